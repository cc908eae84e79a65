package com.microsoft.clarity.sms;

/**
 * Holds the last message the SMS retriever delivered to SMSBroadcastReceiver and hands it on to the
 * OTP screens, which observe com.microsoft.clarity.dq.SmsOtpObservable.
 */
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
    com.microsoft.clarity.dq.SmsOtpObservable.a().setMessage(message);
  }
}
