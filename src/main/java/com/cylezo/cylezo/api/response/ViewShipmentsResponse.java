/*
 * Models a paged list of orders with their shipments as Gson reads it: the top level holds "data",
 * a list of Datum orders, and "meta" with pagination counters. Each Datum nests lists of Product
 * lines and Shipment records. The Meta and Pagination declared here are member classes, and inside
 * this class those simple names resolve to them rather than to the package-level Meta, so the meta
 * field never holds the top-level type. All nested classes are non-static inner classes, so
 * building one by hand needs an enclosing instance, as in response.new Datum().
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewShipmentsResponse {
    /**
     * Explicitly null: a reply without "data" leaves null rather than an empty list, so iterate
     * only after a null check.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    /**
     * Resolves to the inner ViewShipmentsResponse.Meta, whose pagination field is in turn the
     * inner Pagination.
     */
    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<Datum> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * One order row. Identifiers, money and dates are kept as strings as sent (a total of
     * "1250.00" stays text), while channel id, expedited, status code and purpose of shipment are
     * Integers that Gson reads with nextInt; every field is null when its key is absent.
     */
    public class Datum {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("channel_id")
        @Expose
        private Integer channelId;
        @SerializedName("channel_name")
        @Expose
        private String channelName;
        @SerializedName("base_channel_code")
        @Expose
        private String baseChannelCode;
        @SerializedName("channel_order_id")
        @Expose
        private String channelOrderId;
        @SerializedName("customer_name")
        @Expose
        private String customerName;
        @SerializedName("customer_email")
        @Expose
        private String customerEmail;
        @SerializedName("customer_phone")
        @Expose
        private String customerPhone;
        @SerializedName("payment_status")
        @Expose
        private String paymentStatus;
        /**
         * Total and tax are strings; Gson also accepts unquoted numbers here and keeps their
         * literal text, so any arithmetic on them requires parsing first.
         */
        @SerializedName("total")
        @Expose
        private String total;
        @SerializedName("tax")
        @Expose
        private String tax;
        @SerializedName("sla")
        @Expose
        private String sla;
        @SerializedName("shipping_method")
        @Expose
        private String shippingMethod;
        /**
         * A numeric flag rather than a Boolean, so 0 or 1 parse but a JSON true here fails the
         * whole parse.
         */
        @SerializedName("expedited")
        @Expose
        private Integer expedited;
        /**
         * The status text and its numeric statusCode arrive as separate keys; nothing here derives
         * one from the other.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_code")
        @Expose
        private Integer statusCode;
        @SerializedName("payment_method")
        @Expose
        private String paymentMethod;
        /**
         * Kept as a String, not a Boolean, so callers compare text; a JSON true or false is turned
         * into "true" or "false" by Gson's string reading.
         */
        @SerializedName("is_international")
        @Expose
        private String isInternational;
        @SerializedName("purpose_of_shipment")
        @Expose
        private Integer purposeOfShipment;
        @SerializedName("channel_created_at")
        @Expose
        private String channelCreatedAt;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * The three lists have no initializer, so each is null when its key is missing, while an
         * empty JSON array gives an empty list.
         */
        @SerializedName("products")
        @Expose
        private List<Product> products;
        @SerializedName("shipments")
        @Expose
        private List<Shipment> shipments;
        /**
         * Elements must be JSON strings or numbers; an object inside the array fails the parse.
         */
        @SerializedName("activities")
        @Expose
        private List<String> activities;
        @SerializedName("pickup_exception_reason")
        @Expose
        private String pickupExceptionReason;

        public List<String> getActivities() {
            return activities;
        }

        public String getBaseChannelCode() {
            return baseChannelCode;
        }

        public String getChannelCreatedAt() {
            return channelCreatedAt;
        }

        public Integer getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelOrderId() {
            return channelOrderId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getCustomerEmail() {
            return customerEmail;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public Integer getExpedited() {
            return expedited;
        }

        public Integer getId() {
            return id;
        }

        public String getIsInternational() {
            return isInternational;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getPickupExceptionReason() {
            return pickupExceptionReason;
        }

        public List<Product> getProducts() {
            return products;
        }

        public Integer getPurposeOfShipment() {
            return purposeOfShipment;
        }

        public List<Shipment> getShipments() {
            return shipments;
        }

        public String getShippingMethod() {
            return shippingMethod;
        }

        public String getSla() {
            return sla;
        }

        public String getStatus() {
            return status;
        }

        public Integer getStatusCode() {
            return statusCode;
        }

        public String getTax() {
            return tax;
        }

        public String getTotal() {
            return total;
        }

        public void setActivities(List<String> activities) {
            this.activities = activities;
        }

        public void setBaseChannelCode(String baseChannelCode) {
            this.baseChannelCode = baseChannelCode;
        }

        public void setChannelCreatedAt(String channelCreatedAt) {
            this.channelCreatedAt = channelCreatedAt;
        }

        public void setChannelId(Integer channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelOrderId(String channelOrderId) {
            this.channelOrderId = channelOrderId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCustomerEmail(String customerEmail) {
            this.customerEmail = customerEmail;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setExpedited(Integer expedited) {
            this.expedited = expedited;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsInternational(String isInternational) {
            this.isInternational = isInternational;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setPickupExceptionReason(String pickupExceptionReason) {
            this.pickupExceptionReason = pickupExceptionReason;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }

        public void setPurposeOfShipment(Integer purposeOfShipment) {
            this.purposeOfShipment = purposeOfShipment;
        }

        public void setShipments(List<Shipment> shipments) {
            this.shipments = shipments;
        }

        public void setShippingMethod(String shippingMethod) {
            this.shippingMethod = shippingMethod;
        }

        public void setSla(String sla) {
            this.sla = sla;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusCode(Integer statusCode) {
            this.statusCode = statusCode;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Holds a "next" key as plain text, with no URL parsing or validation.
     */
    public class Links {
        @SerializedName("next")
        @Expose
        private String next;

        public String getNext() {
            return next;
        }

        public void setNext(String next) {
            this.next = next;
        }
    }

    /**
     * Its pagination field is filled straight from the "pagination" object of the reply, and both
     * this object and its pagination stay null when the reply omits them.
     */
    public class Meta {
        @SerializedName("pagination")
        @Expose
        private Pagination pagination;

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }

    /**
     * Five Integer counters taken as sent; none is computed here from the others, and each is null
     * when absent, so a loop such as currentPage < totalPages must null-check before unboxing.
     */
    public class Pagination {
        @SerializedName("total")
        @Expose
        private Integer total;
        @SerializedName("count")
        @Expose
        private Integer count;
        @SerializedName("per_page")
        @Expose
        private Integer perPage;
        @SerializedName("current_page")
        @Expose
        private Integer currentPage;
        @SerializedName("total_pages")
        @Expose
        private Integer totalPages;

        public Integer getCount() {
            return count;
        }

        public Integer getCurrentPage() {
            return currentPage;
        }

        public Integer getPerPage() {
            return perPage;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public void setPerPage(Integer perPage) {
            this.perPage = perPage;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }
    }

    /**
     * One line item of an order: name, SKU, availability and status are text, quantity is an
     * Integer, productId is untyped and categoryId is a Long.
     */
    public class Product {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("channel_order_product_id")
        @Expose
        private String channelOrderProductId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("channel_sku")
        @Expose
        private String channelSku;
        @SerializedName("quantity")
        @Expose
        private Integer quantity;
        /**
         * Typed Object, so Gson yields a Double for a numeric id (42 becomes 42.0), a String for a
         * quoted id, or null; cast with care.
         */
        @SerializedName("product_id")
        @Expose
        private Object productId;
        /**
         * Availability is a String, so a JSON true arrives as "true" and 3 as "3".
         */
        @SerializedName("available")
        @Expose
        private String available;
        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("category_name")
        private String categoryName;

        @SerializedName("category_code")
        private String categoryCode;

        /**
         * Long, so ids beyond int range parse, but a fractional JSON number fails the parse.
         */
        @SerializedName("category_id")
        private Long categoryId;

        public Long getCategoryId() {
            return categoryId;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }


        public String getAvailable() {
            return available;
        }

        public String getChannelOrderProductId() {
            return channelOrderProductId;
        }

        public String getChannelSku() {
            return channelSku;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getProductId() {
            return productId;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public String getStatus() {
            return status;
        }

        public void setAvailable(String available) {
            this.available = available;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setCategoryId(Long categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setChannelOrderProductId(String channelOrderProductId) {
            this.channelOrderProductId = channelOrderProductId;
        }

        public void setChannelSku(String channelSku) {
            this.channelSku = channelSku;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
    /**
     * One courier shipment of an order: weight and dimensions are text, volumetric weight is a
     * Double, and all dates are strings as sent.
     */
    public class Shipment {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("courier")
        @Expose
        private String courier;
        @SerializedName("weight")
        @Expose
        private String weight;
        @SerializedName("dimensions")
        @Expose
        private String dimensions;
        /**
         * Forward and return AWB are plain strings; returnAwb is typed String here, so a JSON
         * object in that key fails the parse, unlike the Object-typed return code in Statement.
         */
        @SerializedName("awb")
        @Expose
        private String awb;
        @SerializedName("return_awb")
        @Expose
        private String returnAwb;
        /**
         * A Double here, while Statement keeps its volumetric weight as a String; a quoted number
         * such as "1.5" is still accepted by Gson's double reading.
         */
        @SerializedName("volumetric_weight")
        @Expose
        private Double volumetricWeight;
        @SerializedName("pickup_scheduled_date")
        @Expose
        private String pickupScheduledDate;
        @SerializedName("etd")
        @Expose
        private String etd;
        /**
         * Delivery and RTO delivery dates are raw strings, null while the key is missing.
         */
        @SerializedName("delivered_date")
        @Expose
        private String deliveredDate;
        @SerializedName("rto_delivered_date")
        @Expose
        private String rtoDeliveredDate;
        @SerializedName("etd_escalation_btn")
        private boolean etdEscalationBtn;
        @SerializedName("pickup_token_number")
        private String pickupTokenNumber;

        public String getAwb() {
            return awb;
        }

        public String getCourier() {
            return courier;
        }

        public String getDeliveredDate() {
            return deliveredDate;
        }

        public String getDimensions() {
            return dimensions;
        }

        public String getEtd() {
            return etd;
        }

        public Integer getId() {
            return id;
        }

        public String getPickupReferenceNumber() {
            return pickupTokenNumber;
        }

        public String getPickupScheduledDate() {
            return pickupScheduledDate;
        }

        public String getReturnAwb() {
            return returnAwb;
        }

        public String getRtoDeliveredDate() {
            return rtoDeliveredDate;
        }

        public Double getVolumetricWeight() {
            return volumetricWeight;
        }

        public String getWeight() {
            return weight;
        }

        public void setAwb(String awb) {
            this.awb = awb;
        }

        public void setCourier(String courier) {
            this.courier = courier;
        }

        public void setDeliveredDate(String deliveredDate) {
            this.deliveredDate = deliveredDate;
        }

        public void setDimensions(String dimensions) {
            this.dimensions = dimensions;
        }

        public void setEtd(String etd) {
            this.etd = etd;
        }

        public void setEtdEscalationBtn(boolean etdEscalationBtn) {
            this.etdEscalationBtn = etdEscalationBtn;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPickupReferenceNumber(String pickupTokenNumber) {
            this.pickupTokenNumber = pickupTokenNumber;
        }

        public void setPickupScheduledDate(String pickupScheduledDate) {
            this.pickupScheduledDate = pickupScheduledDate;
        }

        public void setReturnAwb(String returnAwb) {
            this.returnAwb = returnAwb;
        }

        public void setRtoDeliveredDate(String rtoDeliveredDate) {
            this.rtoDeliveredDate = rtoDeliveredDate;
        }

        public void setVolumetricWeight(Double volumetricWeight) {
            this.volumetricWeight = volumetricWeight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
