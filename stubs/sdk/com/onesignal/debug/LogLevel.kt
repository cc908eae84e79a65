// Stand-in for the OneSignal SDK v5 (not served by the registry): its log levels.
package com.onesignal.debug

enum class LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }
