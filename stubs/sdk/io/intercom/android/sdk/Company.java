// Stand-in for the Intercom SDK (not buildable here, see Intercom): a company's attributes.
package io.intercom.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder collects named values in one map and custom ones in another; build copies both, nesting
 * the custom copy under custom_attributes.
 */
public class Company {
  private final Map<String, Object> attributes;

  private Company(Map<String, Object> attributes) {
    this.attributes = attributes;
  }

  public static class Builder {
    private final Map<String, Object> attributes = new HashMap<>();

    private final Map<String, Object> customAttributes = new HashMap<>();

    public Builder withCompanyId(String companyId) {
      attributes.put("id", companyId);
      return this;
    }

    public Builder withName(String name) {
      attributes.put("name", name);
      return this;
    }

    public Builder withCreatedAt(Long createdAt) {
      attributes.put("created_at", createdAt);
      return this;
    }

    public Builder withCustomAttribute(String key, Object value) {
      customAttributes.put(key, value);
      return this;
    }

    public Builder withCustomAttributes(Map<String, ?> attributes) {
      customAttributes.putAll(attributes);
      return this;
    }

    public Company build() {
      Map<String, Object> all = new HashMap<>(attributes);
      all.put("custom_attributes", new HashMap<>(customAttributes));
      return new Company(all);
    }
  }
}
