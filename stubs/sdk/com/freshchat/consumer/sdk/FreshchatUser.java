// Stand-in for the Freshchat SDK (not served by the registry): the chat user, empty until the SDK
// knows one (the stand-in never does).
package com.freshchat.consumer.sdk;

public class FreshchatUser {
  private String firstName;

  private String email;

  private String phone;

  public String getFirstName() {
    return firstName;
  }

  public String getEmail() {
    return email;
  }

  public String getPhone() {
    return phone;
  }
}
