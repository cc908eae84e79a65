// Stand-in for the OneSignal SDK v5 (not served by the registry): the debug settings.
package com.onesignal.debug

class IDebugManager {
    var logLevel: LogLevel = LogLevel.WARN
}
