package com.microsoft.clarity.sms;

/** Holds the last message the SMS retriever delivered to SMSBroadcastReceiver. */
public final class SmsMessageHolder {
  private static final SmsMessageHolder INSTANCE = new SmsMessageHolder();

  private String message;

  private SmsMessageHolder() {
  }

  public static SmsMessageHolder getInstance() {
    return INSTANCE;
  }

  public synchronized void setMessage(String message) {
    this.message = message;
  }
}
