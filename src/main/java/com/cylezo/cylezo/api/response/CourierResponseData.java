/*
 * Holds the courier list from available_courier_companies together with recommendation settings,
 * and splits that list on demand. getAirCourier, getHyperLocalCourier and getSurfaceCourier each
 * scan the whole list and copy matches into a new list. Hyperlocal couriers go to one list
 * whatever their surface flag, and the rest split by that flag, so every courier lands in exactly
 * one of the three.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cylezo.cylezo.domain.Courier;

import java.util.ArrayList;
import java.util.List;

public class CourierResponseData {

    /** True when the whole result is surface couriers (ShowShipmentRatesActivity then hides the mode tabs). */
    @SerializedName("is_surface")
    @Expose
    private boolean isSurface;

    public boolean isSurface() {
        return isSurface;
    }

    /**
     * Read as an int, and isBlackBox treats only the value 1 as true; 0, 2 or a missing key all
     * give false.
     */
    @SerializedName("is_black_box")
    @Expose
    private int blackBox = 0;

    @SerializedName("is_recommendation_enabled")
    @Expose
    private Integer isRecommendationEnabled;

    @SerializedName("recommended_by")
    @Expose
    private Object recommendedBy;

    /**
     * Both recommendation ids are primitive ints, so a missing key reads as 0 rather than null,
     * and an absent id looks the same as an id of 0.
     */
    @SerializedName("recommended_courier_company_id")
    @Expose
    private int recommendedCourierCompanyId;

    @SerializedName("cylezo_recommended_courier_id")
    @Expose
    private int cylezoCourierCompanyId;

    @SerializedName("available_courier_companies")
    @Expose
    private List<Courier> availableCourierCompanies = null;

    public boolean isBlackBox() {
        return blackBox == 1;
    }

    /**
     * Keeps couriers that are neither hyperlocal nor surface. For a list A (hyperlocal and
     * surface), B (surface only) and C (neither), the result is [C].
     */
    public List<Courier> getAirCourier() {
        List<Courier> tempCouriers = new ArrayList<>();

        if (availableCourierCompanies != null && !availableCourierCompanies.isEmpty()) {
            for (Courier courier : availableCourierCompanies) {
                if (!courier.isHyperlocal() && !courier.isSurface()) {
                    tempCouriers.add(courier);
                }
            }
        }
        return tempCouriers;
    }

    /**
     * Unlike the three filters, this returns the stored list itself, which may be null.
     */
    public List<Courier> getAvailableCourierCompanies() {
        return availableCourierCompanies;
    }

    /**
     * The hyperlocal flag wins over the surface flag, so for the same A, B, C list the result is
     * [A], and A does not appear in the surface list.
     */
    public List<Courier> getHyperLocalCourier() {
        List<Courier> tempCouriers = new ArrayList<>();

        if (availableCourierCompanies != null && !availableCourierCompanies.isEmpty()) {
            for (Courier courier : availableCourierCompanies) {
                if (courier.isHyperlocal()) {
                    tempCouriers.add(courier);
                }
            }
        }
        return tempCouriers;
    }

    public Integer getIsRecommendationEnabled() {
        return isRecommendationEnabled;
    }

    public Object getRecommendedBy() {
        return recommendedBy;
    }

    public int getRecommendedCourierCompanyId() {
        return recommendedCourierCompanyId;
    }

    public int getCylezoCourierCompanyId() {
        return cylezoCourierCompanyId;
    }

    /**
     * Returns [B] for that example. Like the other two filters, it returns a new empty list for a
     * null or empty source, never null, and adding to the result does not change
     * availableCourierCompanies.
     */
    public List<Courier> getSurfaceCourier() {
        List<Courier> tempCouriers = new ArrayList<>();

        if (availableCourierCompanies != null && !availableCourierCompanies.isEmpty()) {
            for (Courier courier : availableCourierCompanies) {
                if (!courier.isHyperlocal() && courier.isSurface()) {
                    tempCouriers.add(courier);
                }
            }
        }
        return tempCouriers;
    }

    public void setAvailableCourierCompanies(List<Courier> availableCouriers) {
        this.availableCourierCompanies = availableCouriers;
    }

    public void setIsBlackBox(Integer isBlackBox) {
        this.blackBox = isBlackBox;
    }

    public void setIsRecommendationEnabled(Integer isRecommendationEnabled) {
        this.isRecommendationEnabled = isRecommendationEnabled;
    }

    public void setRecommendedBy(Object recommendedBy) {
        this.recommendedBy = recommendedBy;
    }

    public void setRecommendedCourierCompanyId(int recommendedCourierCompanyId) {
        this.recommendedCourierCompanyId = recommendedCourierCompanyId;
    }

    public void setCylezoCourierCompanyId(int cylezoCourierCompanyId) {
        this.cylezoCourierCompanyId = cylezoCourierCompanyId;
    }
}
