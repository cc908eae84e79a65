/*
 * Holds a date split over three JSON keys: the date text, a numeric timezone type and a timezone
 * name, each copied by Gson into its own field.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignedDateTime {

    /**
     * The date stays a string and nothing here parses it, so callers must pair it with timezone
     * themselves.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("timezone_type")
    @Expose
    private Integer timezoneType;
    @SerializedName("timezone")
    @Expose
    private String timezone;

    public String getDate() {
        return date;
    }

    public String getTimezone() {
        return timezone;
    }

    public Integer getTimezoneType() {
        return timezoneType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTimezoneType(Integer timezoneType) {
        this.timezoneType = timezoneType;
    }
}
