// Stand-in for the Intercom SDK (not buildable here, see Intercom): a user's attributes.
package io.intercom.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder fills named and custom maps; build copies both, nesting the custom ones under
 * custom_attributes and storing a Company as the object itself.
 */
public class UserAttributes {
  private final Map<String, Object> attributes;

  private UserAttributes(Map<String, Object> attributes) {
    this.attributes = attributes;
  }

  public static class Builder {
    private final Map<String, Object> attributes = new HashMap<>();

    private final Map<String, Object> customAttributes = new HashMap<>();

    public Builder withUserId(String userId) {
      attributes.put("user_id", userId);
      return this;
    }

    public Builder withName(String name) {
      attributes.put("name", name);
      return this;
    }

    public Builder withEmail(String email) {
      attributes.put("email", email);
      return this;
    }

    public Builder withPhone(String phone) {
      attributes.put("phone", phone);
      return this;
    }

    public Builder withCompany(Company company) {
      attributes.put("company", company);
      return this;
    }

    public Builder withCustomAttribute(String key, Object value) {
      customAttributes.put(key, value);
      return this;
    }

    public UserAttributes build() {
      Map<String, Object> all = new HashMap<>(attributes);
      all.put("custom_attributes", new HashMap<>(customAttributes));
      return new UserAttributes(all);
    }
  }
}
