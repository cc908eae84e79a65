/*
 * Reads the couriers array into a list of the nested Courier class, which carries only a name and
 * an id. This nested Courier is a separate type from the domain Courier used by
 * CourierResponseData, so the two lists cannot be swapped for each other.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllCouriersResponse {

    @SerializedName("couriers")
    @Expose
    private List<Courier> couriers = null;

    public List<Courier> getCouriers() {
        return couriers;
    }

    public void setCouriers(List<Courier> couriers) {
        this.couriers = couriers;
    }

    /**
     * The list is null when the couriers key is absent.
     */
    public class Courier {

        @SerializedName("courier_name")
        @Expose
        private String courierName;
        @SerializedName("id")
        @Expose
        private Integer id;

        public String getCourierName() {
            return courierName;
        }

        public Integer getId() {
            return id;
        }

        public void setCourierName(String courierName) {
            this.courierName = courierName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

    }

}
