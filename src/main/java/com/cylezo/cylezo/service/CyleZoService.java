/*
 * Declares the HTTP endpoints the app calls for login, KYC, orders, couriers, pickups,
 * escalations, billing, dashboards and settings. Retrofit turns each abstract method into a
 * request from its annotations, so no request is built by hand in this interface. Each method
 * returns a Call, which is sent once with execute or enqueue and has to be cloned before it can be
 * sent again. Several endpoints are declared twice: one form takes an explicit Authorization
 * header and parses the reply into a Gson JsonElement, while the other sends no header of its own
 * and yields a typed model or a raw ResponseBody. Paths that start with a slash resolve against
 * the root of the base URL's host, paths without one resolve against the base URL's own path, and
 * @Url methods replace the base URL with whatever string the caller passes.
 */
package com.cylezo.cylezo.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.microsoft.clarity.deliveryaddress.DeliveryAddressUpdateRequest;
import com.microsoft.clarity.deliveryaddress.NewDeliveryAddressRequest;
import com.microsoft.clarity.deliveryaddressresult.AddDeliveryAddressResponse;
import com.cylezo.cylezo.service.AddressOnlyUpdateRequest;
import com.microsoft.clarity.requests.BulkPickupRequest;
import com.microsoft.clarity.requests.BulkPickupSelectAllRequest;
import com.microsoft.clarity.requests.BulkShipNowRequest;
import com.microsoft.clarity.requests.ChangePasswordRequest;
import com.microsoft.clarity.requests.CustomerAddressUpdateRequest;
import com.microsoft.clarity.jo.CustomerDetailsUpdateRequest;
import com.microsoft.clarity.requests.EssentialRequest;
import com.microsoft.clarity.requests.LabelPreviewRequest;
import com.microsoft.clarity.requests.ManifestOrdersRequest;
import com.microsoft.clarity.requests.MultipleShipRequest;
import com.microsoft.clarity.requests.OnboardingFormRequest;
import com.microsoft.clarity.requests.PaymentMethodRequest;
import com.microsoft.clarity.requests.ReturnInitiateRequest;
import com.microsoft.clarity.requests.SocialSignInRequest;
import com.microsoft.clarity.requests.UserProfileRequest;
import com.microsoft.clarity.responses.AddressLookupResponse;
import com.microsoft.clarity.responses.BulkShipNowStatusResponse;
import com.microsoft.clarity.responses.CodRemittanceResponse;
import com.microsoft.clarity.responses.CommunicationSettingRequest;
import com.microsoft.clarity.ko.CompanyDisputeCategoryResponse;
import com.microsoft.clarity.responses.CourierImagesResponse;
import com.microsoft.clarity.responses.CreateOrderResponse;
import com.microsoft.clarity.responses.EscalationHistoryResponse;
import com.microsoft.clarity.responses.EwayDetailsResponse;
import com.microsoft.clarity.responses.GlobalSearchResponse;
import com.microsoft.clarity.responses.HomeBannerResponse;
import com.microsoft.clarity.responses.HomeDetailsResponse;
import com.microsoft.clarity.responses.ManifestCountResponse;
import com.microsoft.clarity.responses.OrderDimensionsResponse;
import com.microsoft.clarity.responses.OrderTagResponse;
import com.microsoft.clarity.responses.OtpVerifyResponse;
import com.microsoft.clarity.responses.PlanDetailResponse;
import com.microsoft.clarity.responses.PodHistoryResponse;
import com.microsoft.clarity.ko.RateCardResponse;
import com.microsoft.clarity.responses.TrackingOtpResponse;
import com.microsoft.clarity.responses.TruecallerLoginResponse;
import com.microsoft.clarity.responses.UpgradePlanTextResponse;
import com.microsoft.clarity.responses.WeightEscalationResponse;
import com.microsoft.clarity.responses.WeightHistoryImageResponse;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import com.cylezo.cylezo.api.request.AddPickupAddressRequest;
import com.cylezo.cylezo.api.request.AddressActiveInactiveRequest;
import com.cylezo.cylezo.api.request.AddressPhoneEditRequest;
import com.cylezo.cylezo.api.request.CancelOrderRequest;
import com.cylezo.cylezo.api.request.CompanyDetailsRequest;
import com.cylezo.cylezo.api.request.CouponValidity;
import com.cylezo.cylezo.api.request.CourierToggleRequest;
import com.cylezo.cylezo.api.request.EditEventSettingRequest;
import com.cylezo.cylezo.api.request.EditPickupAddressRequest;
import com.cylezo.cylezo.api.request.GenerateInternationalInvoiceRequest;
import com.cylezo.cylezo.api.request.GenerateInvoiceRequest;
import com.cylezo.cylezo.api.request.GenerateLabelRequest;
import com.cylezo.cylezo.api.request.GenerateManifestRequest;
import com.cylezo.cylezo.api.request.GenerateManifestResponse;
import com.cylezo.cylezo.api.request.LoginRequest;
import com.cylezo.cylezo.api.request.OndcEnableDisableProductRequest;
import com.cylezo.cylezo.api.request.OrderRequest;
import com.cylezo.cylezo.api.request.PODRequest;
import com.cylezo.cylezo.api.request.PhoneEditRequest;
import com.cylezo.cylezo.api.request.PickupRequest;
import com.cylezo.cylezo.api.request.PrintManifestRequest;
import com.cylezo.cylezo.api.request.ReasssignRequest;
import com.cylezo.cylezo.api.request.SettingRequest;
import com.cylezo.cylezo.api.request.SignUpRequest;
import com.cylezo.cylezo.api.request.SoftAssignCourierRequest;
import com.cylezo.cylezo.api.request.TwoFactorRequest;
import com.cylezo.cylezo.api.request.UpgradePlanRequest;
import com.cylezo.cylezo.api.request.VerifyAdressOtpChangeNumberRequest;
import com.cylezo.cylezo.api.request.VerifyOtpChangeNumberRequest;
import com.cylezo.cylezo.api.request.accountsettings.BankAccountVerificationRequest;
import com.cylezo.cylezo.api.request.courier.SetCourierPriorityRequest;
import com.cylezo.cylezo.api.request.customer_phonebook.AddCustomerRequest;
import com.cylezo.cylezo.api.request.customer_phonebook.AddCustomerRequestWithLocation;
import com.cylezo.cylezo.api.request.customer_phonebook.AddNewCustomerRequest;
import com.cylezo.cylezo.api.request.delivery_escalation.RaiseEscalationRequest;
import com.cylezo.cylezo.api.request.ndrEscalation.INitiateCallRequest;
import com.cylezo.cylezo.api.request.ndrEscalation.RTORequest;
import com.cylezo.cylezo.api.request.ndrEscalation.ReattemptRequest;
import com.cylezo.cylezo.api.request.ndrEscalation.SEndSMSRequest;
import com.cylezo.cylezo.api.request.orderdetail.RemovePackageRequest;
import com.cylezo.cylezo.api.request.pickupEscalation.ConfirmPhoneRequest;
import com.cylezo.cylezo.api.request.pickupEscalation.EscalatePickupRequest;
import com.cylezo.cylezo.api.request.pickupEscalation.NewConfirmPhoneRequest;
import com.cylezo.cylezo.api.request.pickupEscalation.SubmitEscalationRequest;
import com.cylezo.cylezo.api.request.rateus.SaveFeedback;
import com.cylezo.cylezo.api.request.rateus.SaveRatingRequestStepOne;
import com.cylezo.cylezo.api.request.rateus.SaveRatingStepTwo;
import com.cylezo.cylezo.api.response.ActivePickupAddressList;
import com.cylezo.cylezo.api.response.AddPickupAddressResponse;
import com.cylezo.cylezo.api.response.BaseResponse;
import com.cylezo.cylezo.api.response.CourierSettingsModel;
import com.cylezo.cylezo.api.response.CustomerDetailResponse;
import com.cylezo.cylezo.api.response.ImageAddResponse;
import com.cylezo.cylezo.api.response.IndividualAddress;
import com.cylezo.cylezo.api.response.InvoiceResponse;
import com.cylezo.cylezo.api.response.KamDetailResponse;
import com.cylezo.cylezo.api.response.LoginResponse;
import com.cylezo.cylezo.api.response.OTPResponse;
import com.cylezo.cylezo.api.response.PickupAddress;
import com.cylezo.cylezo.api.response.PodResponse;
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse;
import com.cylezo.cylezo.api.response.ProductSearchResponse;
import com.cylezo.cylezo.api.response.ReturnReasonResponse;
import com.cylezo.cylezo.api.response.SingleReassignManifestResponse;
import com.cylezo.cylezo.api.response.StatusResponse;
import com.cylezo.cylezo.api.response.accountsettings.BankBranchSuggestion;
import com.cylezo.cylezo.api.response.channel.Channel;
import com.cylezo.cylezo.api.response.courier.CourierPrioritySettingResponse;
import com.cylezo.cylezo.api.response.customer_phonebook.CustomerAddResponse;
import com.cylezo.cylezo.api.response.kyc.FinalSubmitResponse;
import com.cylezo.cylezo.api.response.kyc.KycLiveImageUploadResponse;
import com.cylezo.cylezo.api.response.kyc.KycUploadDocumentModel;
import com.cylezo.cylezo.api.response.kyc.UploadKycDocumentsResponse;
import com.cylezo.cylezo.api.response.manifest.PrintManifestResponse;
import com.cylezo.cylezo.api.response.ndrescalation.SEndSmsResponse;
import com.cylezo.cylezo.api.response.order_detail.PackageImages;
import com.cylezo.cylezo.api.response.pickupEscalation.SubmitEscalationResponse;
import com.cylezo.cylezo.api.response.plans.AllPlansResponse;
import com.cylezo.cylezo.api.response.profile.ProfileResponse;
import com.cylezo.cylezo.api.response.rateus.SaveStepOneResponse;
import com.cylezo.cylezo.api.response.referral.SendReferralCodeRequest;
import com.cylezo.cylezo.api.response.wallet.WalletBalanceResponse;
import com.cylezo.cylezo.revamp.apiModels.request.InternationalOrderEditRequest;
import com.cylezo.cylezo.revamp.apiModels.response.AccountDetailResponse;
import com.cylezo.cylezo.revamp.apiModels.response.ActivatePlanResponse;
import com.cylezo.cylezo.revamp.apiModels.response.DelayedOrderResponse;
import com.cylezo.cylezo.revamp.apiModels.response.EarlyCodReasonResponse;
import com.cylezo.cylezo.revamp.apiModels.response.LoginWithOtpResponse;
import com.cylezo.cylezo.revamp.apiModels.response.NdrCountResponse;
import com.cylezo.cylezo.revamp.apiModels.response.NewProcessedOrderResponse;
import com.cylezo.cylezo.revamp.apiModels.response.OrderShipmentGifsResponse;
import com.cylezo.cylezo.revamp.apiModels.response.PickUpResponse;
import com.cylezo.cylezo.revamp.apiModels.response.PickupDelayedOrderCountResponse;
import com.cylezo.cylezo.revamp.apiModels.response.ProductWeightResponse;
import com.cylezo.cylezo.revamp.apiModels.response.SignUpResponse;
import com.cylezo.cylezo.revamp.apiModels.response.UploadLogoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CyleZoService {


    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. With a
     * base path of /api/ the request goes to /api/v1/orders/setEssential, whereas a path starting
     * with a slash would drop /api/. The other relative paths in this interface behave the same
     * way.
     */
    @POST("v1/orders/setEssential")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> setEssential(@Body EssentialRequest bodyMap);


    @POST("v1/app/weightescalation/set-reason")
    @FormUrlEncoded
    Call<WeightEscalationResponse> uploadImagesRemarksReason(
            @Field("reason") String reason,
            @Field("comment") String comment,
            @Field("awb_no") String awbNo,
            @Field("package_images[]") List<String> packageImages,
            @Field("is_app") int isApp
    );


    /**
     * Uses the same field layout as uploadImagesRemarksReason, but posts to share-image instead of
     * set-reason. It also adds the int escalation_count, which is always sent, and flags the
     * client with is_web rather than is_app. The image list again expands into one repeated
     * package_images[] pair per URL.
     */
    @POST("v1/app/weightescalation/share-image")
    @FormUrlEncoded
    Call<WeightEscalationResponse> uploadImagesOnly(
            @Field("reason") String reason,
            @Field("comment") String comment,
            @Field("awb_no") String awbNo,
            @Field("escalation_count") int escalationCount,
            @Field("package_images[]") List<String> imageUrls,
            @Field("is_web") int isWeb
    );


    @Multipart
    @POST("v1/weightescalation/upload-image")
    Call<WeightHistoryImageResponse> uploadHistoryDisputePicture(@Part MultipartBody.Part filePart
    );


    /**
     * Password login. signInWithTwoFactorOtp posts to the same path with a TwoFactorRequest body
     * and parses the reply into LoginWithOtpResponse instead of LoginResponse.
     */
    @POST("/v1/app/auth/login")
    Call<LoginResponse> signIn(@Body LoginRequest loginRequest);


    @Deprecated
    @GET("/v1/app/settings/kyc/get")
    Call<JsonElement> getKycDetails(@Header("Authorization") String auth);

    /**
     * The reply comes back as a raw ResponseBody, so the caller must read it and close it; an
     * unclosed body holds on to the connection.
     */
    @GET("/v1/app/settings/kyc/details")
    Call<ResponseBody> getKycStatusDetails();

    /**
     * awb_code is sent as a single query value, and Retrofit drops it from the URL when awb is
     * null. The reply is typed as a Gson JsonArray rather than a model class.
     */
    @GET("v1/app/account/details/get_weight_history")
    Call<JsonArray> getDisputeHistory(@Query("awb_code") String awb);

    /**
     * This GET carries the whole save request in its query string. kyc_with_otp is a primitive
     * int, so it is always present; a null kycType or companyType is simply left off the URL.
     */
    @GET("/v1/app/settings/kyc/save-kyc")
    Call<FinalSubmitResponse> saveKycDetailsFinalAPI(
            @Query("kyc_type") String kycType,
            @Query("company_type") String companyType,
            @Query("kyc_with_otp") int kycWithOtp
    );

    /**
     * The annotation holds an absolute URL, so this request goes to a separate support host
     * whatever base URL the Retrofit instance was built with. The reference query value is dropped
     * when it is null.
     */
    @GET("https://support-api.example/api/search-all-tickets")
    Call<ResponseBody> searchSupportTickets(@Query("reference") String reference);

    /**
     * getCourierList reads the same courierList path, takes an Authorization header and parses
     * into a list of CourierSettingsModel. This form sends no explicit header and returns the raw
     * body.
     */
    @GET("/v1/app/courier/courierList")
    Call<ResponseBody> getCourierList2();


    /**
     * The two social sign-in callbacks share SocialSignInRequest and LoginResponse. They differ
     * only in the provider segment of the path, so the caller picks the method that matches the
     * provider whose token is in the request.
     */
    @POST("v1/app/auth/login/android-google/callback")
    Call<LoginResponse> googeSignIn(@Body SocialSignInRequest params);

    @POST("v1/app/auth/login/android-facebook/callback")
    Call<LoginResponse> fbSignIn(@Body SocialSignInRequest params);


    /**
     * Retrofit keeps the trailing slash, so the request targets users/ and not users. No
     * parameters are sent, and the reply is parsed into ProfileResponse.
     */
    @GET("/v1/app/users/")
    Call<ProfileResponse> getProfileDetails();

    @GET("/v1/orders/currencies")
    Call<ResponseBody> getCurrencies();

    @POST("/v1/auth/logout")
    Call<ResponseBody> hitLogout();

    /**
     * getAllCourier and getAllCourierForFilter read the same courier list. The first adds the
     * Authorization header the caller passes, and Retrofit omits that header when the value is
     * null. The second sends no explicit header at all.
     */
    @GET("/v1/app/courier/list")
    Call<JsonElement> getAllCourier(@Header("Authorization") String auth);

    @GET("/v1/app/courier/list")
    Call<JsonElement> getAllCourierForFilter();

    @GET("/v1/app/countries")
    Call<JsonElement> getCountries();

    /**
     * courierId is a primitive int and is written into the path as decimal text, so 15 yields
     * courierList/15. A negative value is sent as-is, for example -1.
     */
    @GET("/v1/courier/courierList/{courier_id}")
    Call<ResponseBody> getCourierDetails(@Path("courier_id") int courierId);

    /**
     * The id string fills {id} in the path, and the toggle payload travels as the serialized JSON
     * body. A null id makes Retrofit throw IllegalArgumentException before anything is sent,
     * because path values may not be null.
     */
    @POST("/v1/app/courier/toggle_courier/{id}")
    Call<JsonElement> toggleCourierStatus(@Path("id") String id, @Body CourierToggleRequest bodyMap);

    /**
     * The Java parameter is called country_id, but Retrofit binds it by the annotation value id.
     * Renaming the Java parameter therefore changes nothing, while changing the annotation value
     * would break the binding to {id}.
     */
    @GET("/v1/app/countries/show/{id}")
    Call<JsonElement> getZones(@Path("id") String country_id);

    /**
     * sendOTP, submitOTP and sendOtpOnCall share the {user_id} path segment. sendOTP posts a
     * free-form JsonObject, submitOTP posts another JsonObject and parses the reply into
     * OTPResponse, and sendOtpOnCall posts no body. Each takes its own Authorization argument,
     * which is dropped when it is null.
     */
    @POST("/v1/app/auth/{user_id}/otp/send")
    Call<JsonElement> sendOTP(@Path("user_id") String user_id, @Body JsonObject body, @Header("Authorization") String auth);

    @POST("/v1/app/users/{user_id}/confirm/otp")
    Call<OTPResponse> submitOTP(@Path("user_id") String user_id, @Body JsonObject body, @Header("Authorization") String auth);

    @POST("/v1/users/{user_id}/otp/on_call")
    Call<JsonElement> sendOtpOnCall(@Path("user_id") String user_id, @Header("Authorization") String auth);

    /**
     * The reply is left as a raw body, so the caller has to judge success from the HTTP status or
     * parse the body itself.
     */
    @POST("/v1/app/users/change-password")
    Call<ResponseBody> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * Sends UserProfileRequest to the profile update path, which has no app segment, and parses
     * the reply into AccountDetailResponse.
     */
    @POST("/v1/users/update/profile")
    Call<AccountDetailResponse> saveAccountDetails(@Body UserProfileRequest userProfileRequest);

    @GET("/v1/app/settings/plans/all")
    Call<AllPlansResponse> getAllPlans();

    /**
     * The recommendation path is read with GET here and written with POST by setCourierPriority.
     * Both parse into CourierPrioritySettingResponse, so the read and the save share one reply
     * model.
     */
    @GET("/v1/app/settings/recommendation")
    Call<CourierPrioritySettingResponse> getCourierPriority();

    @POST("/v1/app/settings/recommendation")
    Call<CourierPrioritySettingResponse> setCourierPriority(@Body SetCourierPriorityRequest request);

    /**
     * Combines a JSON body with a coupon_code query parameter. If couponCode is null, coupon_code
     * is omitted from the URL; an empty string would instead still send coupon_code with no value.
     */
    @POST("/v1/app/billing/plan/selfupgrade")
    Call<ResponseBody> upgradeUserPlan(@Body UpgradePlanRequest upgradePlanRequest, @Query("coupon_code") String couponCode);


    /**
     * Form-encoded, with plan_id as its only field. It posts to the settings plans upgrade path,
     * which is separate from the billing selfupgrade path that upgradeUserPlan uses.
     */
    @FormUrlEncoded
    @POST("/v1/app/settings/plans/upgrade")
    Call<JsonElement> degradeUserPlan(@Field("plan_id") String plan_id);


    /**
     * The path has no leading slash and no app segment. The reply is parsed into
     * CourierImagesResponse.
     */
    @POST("v1/account/details/get_courier_images")
    Call<CourierImagesResponse> getCourierImages(@Body com.microsoft.clarity.jo.CourierImagesRequest courierImagesRequest);

    /**
     * Eway details are read into a typed model by getEwayDetails and saved as multipart by
     * saveEwayDetails. Both take a Long order id for {id}, and a null id throws before sending.
     */
    @GET("/v1/app/shipments/{id}/eway-details")
    Call<com.microsoft.clarity.ko.ShipmentEwayDetailsResponse> getEwayDetails(@Path("id") Long orderId);

    /**
     * Each MultipartBody.Part in imageList is added as a separate part, in list order. An empty
     * list produces a multipart body with no parts, which OkHttp's MultipartBody.Builder rejects
     * by throwing.
     */
    @POST("/v1/app/shipments/{id}/save-eway-details")
    @Multipart
    Call<ResponseBody> saveEwayDetails(@Path("id") Long orderId, @Part ArrayList<MultipartBody.Part> imageList);

    /**
     * Takes the Authorization value as an argument and returns the statement as an untyped
     * JsonElement.
     */
    @GET("/v1/app/account/details/statement")
    Call<JsonElement> getStatement(@Header("Authorization") String authorization);

    /**
     * Another absolute address on the support host. It has no parameters and returns the raw FAQ
     * body.
     */
    @GET("https://support-api.example/api/hyperlocal/faqs")
    Call<ResponseBody> getHyperLocalFaqData();

    @GET
    Call<JsonElement> getManifestListInScanner(
            @Url String fullUrl
    );

    /**
     * lookupPincode and getPincodeDetails hit the same postcode details endpoint, both with an
     * api-key header and a postcode query. One returns a JsonElement and the other an
     * AddressLookupResponse.
     */
    @GET("/v1/app/postcode/details")
    Call<JsonElement> lookupPincode(@Header("api-key") String apiKey, @Query("postcode") String pincode);


    /**
     * A null addressId throws before sending, because Retrofit does not allow null path values.
     */
    @GET("/v1/app/deliveryaddress/{addressId}")
    Call<JsonElement> getDeliveryAddress(@Path("addressId") String addressId);

    /**
     * The body comes first in the signature and shipment_id second. Retrofit binds by annotation,
     * not by position, so this order does not affect the request. The reply is typed as Object,
     * which leaves its representation to the installed converter.
     */
    @PUT("/v1/app/deliveryaddress/update/{shipment_id}")
    Call<Object> updateDeliveryAddress(
            @Body DeliveryAddressUpdateRequest deliveryAddressUpdateRequest,
            @Path("shipment_id") String shipment_id
    );

    /**
     * Posts NewDeliveryAddressRequest and parses the reply into AddDeliveryAddressResponse.
     */
    @POST("/v1/app/deliveryaddress/add")
    Call<AddDeliveryAddressResponse> addNewDeliveryAddress(
            @Body NewDeliveryAddressRequest newDeliveryAddressRequest

    );

    @GET("/v1/app/postcode/details")
    Call<AddressLookupResponse> getPincodeDetails(@Header("api-key") String apiKey, @Query("postcode") String pincode);


    /**
     * An absolute URL on a separate courier host, so the base URL plays no part in this request.
     * The body is the hyperlocal rate request, and the reply comes back raw.
     */
    @POST("https://courier-api.example/v1/external/courier/realtime-serviceability")
    Call<ResponseBody> getHyperLocalRealTimeServiceability(@Body com.microsoft.clarity.jo.HyperLocalCourierRatesRequest realTimeServiceabilityRequest);

    /**
     * The two cancelOrders overloads post the same CancelOrderRequest to the same path. Java
     * chooses between them by argument count: this one sends no explicit header and returns a raw
     * body, while the two-argument form adds an Authorization header and parses into JsonElement.
     */
    @POST("/v1/app/orders/cancel")
    Call<ResponseBody> cancelOrders(@Body CancelOrderRequest cancelOrderRequest);


    @POST("/v1/app/orders/cancel")
    Call<JsonElement> cancelOrders(
            @retrofit2.http.Header("Authorization") String authHeaderValue,
            @Body CancelOrderRequest cancelOrderRequest
    );

    /**
     * Follows the same overload pattern as cancelOrders, but posts to the shipment-level cancel
     * path.
     */
    @POST("/v1/app/orders/cancel/shipment")
    Call<ResponseBody> cancelShipments(@Body CancelOrderRequest cancelOrderRequest);

    @POST("/v1/app/orders/cancel/shipment")
    Call<JsonElement> cancelShipments(
            @retrofit2.http.Header("Authorization") String authHeaderValue,
            @Body CancelOrderRequest cancelOrderRequest
    );


    /**
     * Retrofit appends company_id, page and per_page to whatever address fullUrl gives. With page
     * 2 and perPage 20 the query ends in page=2&per_page=20, and any query string already inside
     * fullUrl is kept in front of these pairs.
     */
    @GET
    Call<JsonElement> getFreightInvoices(
            @Url String fullUrl,
            @Query("company_id") String companyId,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    /**
     * coupon_type is the only filter sent, and a null value drops it from the URL.
     */
    @GET("/v1/app/coupon/details")
    Call<ResponseBody> getLastRechargeDetail(
            @Query("coupon_type") String couponType
    );


    /**
     * The parameter order here is per_page then page, the reverse of most paging methods in this
     * interface. A call with the arguments (1, 20) therefore asks for one item per page on page
     * 20.
     */
    @GET("/v1/app/coupon")
    Call<JsonElement> getCouponListing(@Query("per_page") int per_page, @Query("page") int page);


    /**
     * The body is a CouponValidity request, and the reply is a Gson JsonObject rather than a typed
     * model.
     */
    @POST("v1/app/coupon/validate")
    Call<JsonObject> checkCouponValidity(@Body CouponValidity couponValidityRequest);

    /**
     * Has no parameters; the home screen details are parsed into HomeDetailsResponse.
     */
    @GET("/v1/app/home/details")
    Call<HomeDetailsResponse> getHomeDetails();


    /**
     * A relative path that returns the banner model HomeBannerResponse.
     */
    @GET("v1/app/cylezo-pilot")
    Call<HomeBannerResponse> getHomeBanner();


    /**
     * Uses the leading-slash path with an Authorization header and a typed reply. getReturnReasons
     * uses the relative form of this path, which reaches the same URL only when the base URL has
     * no path of its own.
     */
    @GET("/v1/orders/return_reason")
    Call<ReturnReasonResponse> getReturnReason(@Header("Authorization") String auth);


    /**
     * pickupAddressForOrder and getRtoAddresses read the same company pickup path into
     * PickupAddress. getRtoAddresses also sends is_rto_addr, which Retrofit writes as true or
     * false.
     */
    @GET("/v1/app/settings/company/pickup")
    Call<PickupAddress> pickupAddressForOrder();

    /**
     * plan_ids[] is bound to a single String, so the caller's pre-joined text goes out as one
     * pair. For example, the text 3,5 gives one plan_ids[] pair holding 3,5 instead of one pair
     * per id.
     */
    @GET("/v1/app/billing/plan/prices")
    Call<ResponseBody> getUpgradePlanPrices(@Query("plan_ids[]") String joinToString);

    /**
     * fetchWalletBalance and getWalletBalance read the same balance path. This one leaves the
     * reply as a JsonElement, while the other parses it into WalletBalanceResponse.
     */
    @GET("/v1/app/balance/details")
    Call<JsonElement> fetchWalletBalance();


    @GET("/v1/app/courier/transaction_summary")
    Call<JsonElement> getTransactionSummary();

    /**
     * page and per_page are primitive ints and are always sent. sort_by, sort, from and to are
     * dropped when null; an empty string would still be sent as a key with no value.
     */
    @GET("/v1/app/courier/client_transactions")
    Call<JsonElement> getTopWalletTransactionHistory(@Query("page") int page, @Query("per_page") int perPage,
                                                     @Query("sort_by") String sortBy, @Query("sort") String sort,
                                                     @Query("from") String from, @Query("to") String to);


    /**
     * The caller builds the logo part, including its name and filename. deleteLogo removes the
     * logo with a DELETE on the same path.
     */
    @Multipart
    @POST("/v1/settings/logo")
    Call<UploadLogoResponse> uploadLogo(
            @Part MultipartBody.Part file
    );

    @DELETE("/v1/settings/logo")
    Call<ResponseBody> deleteLogo();

    /**
     * A DELETE with no body on the channel brand logo path, which is separate from the settings
     * logo path used by deleteLogo.
     */
    @DELETE("/v1/app/channels/brand_logo")
    Call<ResponseBody> deleteBrandLogo();

    /**
     * Verifies a quick-login OTP with a free-form JsonObject body. Its counterpart,
     * sendOTPForQuick, posts to the quick login path.
     */
    @POST("/v1/auth/verify/quick")
    Call<LoginWithOtpResponse> validateQuickLoginOtp(@Body JsonObject params);


    /**
     * signUp and registerUser post the same SignUpRequest to the same path and differ only in how
     * the reply is parsed: SignUpResponse here, JsonElement in registerUser.
     */
    @POST("/v1/app/auth/register")
    Call<SignUpResponse> signUp(@Body SignUpRequest signupRequest);


    @POST("/v1/app/auth/register")
    Call<JsonElement> registerUser(@Body SignUpRequest signupRequest);


    /**
     * The two getAllOrderStatus overloads read the same path. The no-argument form parses into
     * StatusResponse, and the header form returns a JsonElement.
     */
    @GET("/v1/app/orders/status/all")
    Call<StatusResponse> getAllOrderStatus();

    @GET("/v1/app/orders/status/all")
    Call<JsonElement> getAllOrderStatus(@Header("Authorization") String auth);


    /**
     * The query key is_web is bound to a parameter called intWeb. The from and to keys take their
     * values from fromDate and endToDate.
     */
    @GET("/v1/app/account/details/remittance_summary")
    Call<ResponseBody> getCodFreightCharges(@Query("is_web") int intWeb, @Query("from") String fromDate,
                                            @Query("to") String endToDate);


    // Company Details for Profile
    @GET("/v1/app/settings/company")
    Call<ResponseBody> getCompanyDetail();

    // Company Details for Profile
    @GET("/v1/settings/get-company-category")
    Call<CompanyDisputeCategoryResponse> getCompanyCategory();

    // Company Details for Profile
    @POST("/v1/app/settings/company")
    Call<JsonElement> setCompanyDetails(@Body CompanyDetailsRequest request);

    /**
     * A relative path with a typed KamDetailResponse reply and no parameters.
     */
    @GET("v1/app/settings/company/kam-details")
    Call<KamDetailResponse> getKamDetails();

    /**
     * getPickupAddressesListOrderCreation and getShippingAddresses name the same shippingaddresses
     * resource. One uses a leading slash and returns a JsonElement, the other is relative and
     * returns ActivePickupAddressList, so they reach one URL only when the base URL has no path.
     */
    @GET("/v1/app/settings/company/shippingaddresses")
    Call<JsonElement> getPickupAddressesListOrderCreation();


    /**
     * Relative form of the shipping addresses path, parsed into ActivePickupAddressList.
     */
    @GET("v1/app/settings/company/shippingaddresses")
    Call<ActivePickupAddressList> getShippingAddresses();

    // Company Details for Profile
    @POST("/v1/settings/company")
    @Multipart
    Call<ResponseBody> saveProfile(@PartMap Map<String, RequestBody> map);

    // Make call to buyer
    @POST("/v1/app/shipments/customer/call")
    Call<ResponseBody> callBuyer(@Body com.microsoft.clarity.jo.BuyerCallRequest callBuyerRequest);


    @POST("/v1/settings/company")
    @Multipart
    Call<ResponseBody> saveGst(@PartMap Map<String, RequestBody> map);


    /**
     * The body is serialized as-is, and the reply is parsed into the shared status model.
     */
    @POST("/v1/app/orders/add-update-tags")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> addUpdateOrderTags(@Body com.microsoft.clarity.jo.OrderTagsRequest body);

    /**
     * The reply is parsed into an ArrayList of IndividualAddress, so it is read as a top-level
     * JSON array. A null id throws before sending.
     */
    @GET("/v1/app/customers/addresses/{id}")
    Call<ArrayList<IndividualAddress>> getAddressesForCustomer(@Path("id") String id);


    @POST("https://api.olamaps.io/routing/v1/directions")
    @Headers("Content-Type: txt/html")
    Call<ResponseBody> getDirectionsFromOla(@Query("origin") String origin, @Query("destination") String destination, @Query("api_key") String apiKey);


    /**
     * channelId is a Long written into the path, and a null value throws before sending. The body
     * is the channel update request, and the reply comes back raw.
     */
    @PUT("/v1/app/channels/{channel_id}")
    Call<ResponseBody> editShopifyChannelDetail(@Path("channel_id") Long channelId, @Body com.microsoft.clarity.jo.ShopifyChannelUpdateRequest body);

    /**
     * The fixed query type=edit sits in the annotation string. Retrofit keeps it and allows
     * {channel_id} only in the path part, so an id of 9 gives statuses/9?type=edit.
     */
    @GET("/v1/app/channels/statuses/{channel_id}?type=edit")
    Call<ResponseBody> getShopifyChannelStatuses(@Path("channel_id") Long channelId);


    /**
     * The pending, noaction and closed NDR lists take the same ten query parameters in the same
     * order. String filters that are null are left off the URL. page and per_page are ints and
     * always sent, so page 1 with perPage 10 adds page=1&per_page=10.
     */
    @GET("/v1/app/shipments/ndr/pending")
    Call<ResponseBody> getNDRData(
            @Query("aging") String aging,
            @Query("attempts") String attempts,
            @Query("escalation_status") String escalationStatus,
            @Query("from") String from,
            @Query("ndr_status") String ndrStatus,
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("search_awb_no") String searchAwbNo,
            @Query("search_customer_info") String searchCustomerInfo,
            @Query("to") String to
    );

    /**
     * The AWB is the single query value here, and a null awb sends no filter.
     */
    @GET("/v1/app/shipments/future-pickup-dates")
    Call<ResponseBody> getFuturePickupDates(@Query("awb") String awb);

    /**
     * Same parameters and null handling as getNDRData, but reads the noaction list.
     */
    @GET("/v1/app/shipments/ndr/noaction")
    Call<ResponseBody> getNDRDataNoAction(
            @Query("aging") String aging,
            @Query("attempts") String attempts,
            @Query("escalation_status") String escalationStatus,
            @Query("from") String from,
            @Query("ndr_status") String ndrStatus,
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("search_awb_no") String searchAwbNo,
            @Query("search_customer_info") String searchCustomerInfo,
            @Query("to") String to
    );


    /**
     * Same parameters and null handling as getNDRData, but reads the closed list.
     */
    @GET("/v1/app/shipments/ndr/closed")
    Call<ResponseBody> getNDRClosedData(
            @Query("aging") String aging,
            @Query("attempts") String attempts,
            @Query("escalation_status") String escalationStatus,
            @Query("from") String from,
            @Query("ndr_status") String ndrStatus,
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("search_awb_no") String searchAwbNo,
            @Query("search_customer_info") String searchCustomerInfo,
            @Query("to") String to
    );


    /**
     * Posts the template settings request to the bulk edit path and returns the raw reply.
     */
    @POST("/v1/app/template/edit/settings/whatsapp/bulk")
    Call<ResponseBody> changeWhatsappRequest(@Body com.microsoft.clarity.jo.WhatsappSettingsRequest whatsappSettingsRequest);

    /**
     * callHistoryOfNDR and callHistoryOfOrderVerification hit the same calls path. The only
     * difference is the query key that carries the id: shipment_id here, and order_id in the other
     * method, even though its Java parameter is also named shipment_id.
     */
    @GET("/v1/app/shipments/customer/calls")
    Call<ResponseBody> callHistoryOfNDR(@Query("shipment_id") Long shipment_id);


    @GET("/v1/app/shipments/customer/calls")
    Call<ResponseBody> callHistoryOfOrderVerification(@Query("order_id") Long shipment_id);


    /**
     * Posts EscalatePickupRequest to the escalateapp path. escalateUsingPickupId sends the same
     * body type to an orders path instead.
     */
    @POST("/v1/app/manifests/escalateapp")
    Call<SubmitEscalationResponse> escalatePickup(
            @Body EscalatePickupRequest request
    );


    /**
     * ndrId is a primitive long, so it can never be null and is always written into the path.
     */
    @GET("/v1/app/shipments/ndr/customer/address/{ndrId}")
    Call<ResponseBody> getNdrSmsStatus(@Path("ndrId") long ndrId);


    /**
     * Uses the same customer call path as callBuyer, but sends INitiateCallRequest as the body and
     * parses the reply into BaseResponse.
     */
    @POST("/v1/app/shipments/customer/call")
    Call<BaseResponse> initaiteCall(@Body INitiateCallRequest request);


    /**
     * The caller passes the full URL, so this OTP request can reach any host.
     * verifyOtpForTrackingWithoutLogin completes the exchange through the same URL-supplied
     * pattern.
     */
    @POST
    Call<TrackingOtpResponse> sendOtpForTrackingWithoutLogin(
            @Url String fullUrl,
            @Body com.microsoft.clarity.requests.TrackingOtpRequest request
    );


    /**
     * Call<Void> discards the reply body, so success can only be read from the HTTP status.
     * newConfirmPhoneNumber posts to the same path with a NewConfirmPhoneRequest body.
     */
    @POST("/v1/app/manifests/confirm_pickup_mobile_no")
    Call<Void> confirmPhoneNumber(
            @Body ConfirmPhoneRequest request

    );


    /**
     * Sends SEndSMSRequest and parses the reply into SEndSmsResponse.
     */
    @POST("/v1/app/shipments/ndr/customer/sendsms")
    Call<SEndSmsResponse> sendSmsToBuyer(@Body SEndSMSRequest request);


    /**
     * raiseEscalation and raiseRtoEscalation take the same RaiseEscalationRequest. They differ
     * only in path: the app orders escalate path here, and the non-app shipments RTO path in the
     * other.
     */
    @POST("/v1/app/orders/escalate/raise")
    Call<ResponseBody> raiseEscalation(@Body RaiseEscalationRequest raiseEscalationRequest);


    @POST("/v1/shipments/rto/rtoescalate/raise")
    Call<ResponseBody> raiseRtoEscalation(@Body RaiseEscalationRequest raiseEscalationRequest);

    /**
     * A PATCH with a JSON body, for the NDR update action.
     */
    @PATCH("/v1/app/shipments/ndr/update/action")
    Call<ResponseBody> rtoAction(@Body RTORequest rtoRequest);


    /**
     * The whole address comes from the caller, and the result is left untyped as a JsonElement.
     */
    @GET
    Call<JsonElement> getPickupEscalationsList(@Url String fullUrl);


    // Add API - add new address to existing customer
    @POST("/v1/app/customers/add")
    Call<CustomerAddResponse> addExistingCustomerAddress(
            @Body AddCustomerRequestWithLocation addCustomerRequest
    );


    // Update API - update existing customer address
    @PUT("/v1/app/customers/update/{customer_id}/address/{address_id}")
    Call<ResponseBody> updateExistingCustomerAddress(
            @Path("customer_id") String customerId,
            @Path("address_id") String addressId,
            @Body AddCustomerRequestWithLocation updateCustomerRequest
    );


    /**
     * Posts AddNewCustomerRequest to the customers add path, which addExistingCustomerAddress and
     * addCustomer also use. The body type chosen decides which fields go out.
     */
    @POST("/v1/app/customers/add")
    Call<ResponseBody> addNewCustomer(
            @Body AddNewCustomerRequest request
    );


    /**
     * Takes an explicit Authorization header, which is dropped when null, and parses the reply
     * into SubmitEscalationResponse.
     */
    @POST("/v1/app/manifests/escalate")
    Call<SubmitEscalationResponse> submitInitialEscalation(
            @Header("Authorization") String authHeaderValue,
            @Body SubmitEscalationRequest request
    );

    /**
     * manifest_id is the only query value, and a null value drops it.
     */
    @GET("/v1/app/manifests/escalation")
    Call<JsonElement> getPickupEscalationHistory(
            @Query("manifest_id") String manifestId

    );


    /**
     * action is a primitive int sent under the key type, so it is always present.
     */
    @GET("/v1/courier/bulk_details")
    Call<BulkShipNowStatusResponse> bulkShipNowActionStatus(@Query("type") int action);


    @POST
    Call<ResponseBody> multipleShipNow(
            @Url String fullUrl,
            @Body MultipleShipRequest multipleShipRequest
    );

    @POST
    Call<ResponseBody> bulkShipNow(
            @Url String fullUrl,
            @Body BulkShipNowRequest bulkShipNowRequest
    );

    /**
     * The body type is BulkPickupRequest. The select-all variant that follows uses
     * BulkPickupSelectAllRequest.
     */
    @POST
    Call<ResponseBody> bulkPickupRequest(
            @Url String fullUrl,
            @Body BulkPickupRequest bulkPickupRequest
    );


    @POST
    Call<ResponseBody> bulkPickupSelectAllRequest(
            @Url String fullUrl,
            @Body BulkPickupSelectAllRequest bulkPickupRequest
    );


    /**
     * Posts the same EscalatePickupRequest body as escalatePickup, but to the relative orders
     * pickups path. The reply is parsed into SubmitEscalationResponse.
     */
    @POST("v1/app/orders/pickups/escalate")
    Call<SubmitEscalationResponse> escalateUsingPickupId(
            @Body EscalatePickupRequest request


    );

    /**
     * pickupId is a boxed Long, so a null value drops pickup_id from the URL instead of throwing.
     */
    @GET("v1/orders/pickup/history")
    Call<EscalationHistoryResponse> getEscalationHistoryByPickupId(
            @Query("pickup_id") Long pickupId
    );


    /**
     * The body is a SoftAssignCourierRequest, and the reply comes back raw.
     */
    @POST("/v1/app/courier/hyperlocal/soft-assign/awb")
    Call<ResponseBody> softAssignAwb(@Body SoftAssignCourierRequest softAssignCourierRequest);


    /**
     * The assign awb path is shared with reassignAWB and bulkInitiateREturn. The three differ only
     * in body and reply types.
     */
    @POST("/v1/app/courier/assign/awb")
    Call<ResponseBody> assignAWBAndCourier(@Body com.microsoft.clarity.jo.AssignAwbRequest assignAwbRequest);


    /**
     * Has no parameters and returns the package type list as a raw body.
     */
    @GET("/v1/app/packages/package_type")
    Call<ResponseBody> getHyperLocalPackageTypeList();


    /**
     * Sends NewConfirmPhoneRequest to the orders pickups number path. The reply is parsed into
     * SubmitEscalationResponse.
     */
    @POST("v1/app/orders/pickups/number")
    Call<SubmitEscalationResponse> confirmPhoneUsingPickupId(
            @Body NewConfirmPhoneRequest request
    );


    /**
     * Uses the same path as confirmPhoneNumber with a NewConfirmPhoneRequest body. It also uses
     * Call<Void>, so only the status is available.
     */
    @POST("/v1/app/manifests/confirm_pickup_mobile_no")
    Call<Void> newConfirmPhoneNumber(
            @Body NewConfirmPhoneRequest request
    );


    /**
     * The fixed count=1 in the annotation is always sent, and the method adds no other parameters.
     */
    @GET("/v1/app/manifests/show-escalation-order-list?count=1")
    Call<PickupDelayedOrderCountResponse> getPickupDelayedOrdersCount();

    /**
     * manifest_id is the only query key, and a null value drops it.
     */
    @GET("/v1/app/manifests/fe-details")
    Call<PickUpResponse> getPickUpDetails(
            @Query("manifest_id") String manifestId
    );

    /**
     * is_rto_addr is a primitive boolean, so it is always sent as true or false.
     */
    @GET("/v1/app/settings/company/pickup")
    Call<PickupAddress> getRtoAddresses(
            @Query("is_rto_addr") boolean isRtoAddr
    );

    /**
     * podDispute, postRequestPOD, requestPOD and raisePODDisputeWithImages all post to requestPod.
     * They send different bodies: a DeliveryProofRequest, a PODRequest with or without an explicit
     * header, or a multipart list of image parts.
     */
    @POST("/v1/orders/requestPod")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> podDispute(
            @Body com.microsoft.clarity.jo.DeliveryProofRequest request
    );

    /**
     * shipment_id is sent as a string query value and is dropped when null.
     */
    @GET("/v1/orders/get-pod-history")
    Call<PodHistoryResponse> getPODHistory(
            @Query("shipment_id") String shipmentId
    );

    /**
     * Has no parameters and returns the menu as a raw body.
     */
    @GET("/v1/settings/menu")
    Call<ResponseBody> getMenu();

    @GET("/v1/app/getImages")
    Call<OrderShipmentGifsResponse> getOrderShipmentGifs();


    /**
     * Has no body, so Retrofit sends an empty one, and the reply comes back raw.
     */
    @POST("/v1/app/users/deactivate-user")
    Call<ResponseBody> deactivateUser();

    /**
     * sendLoginOtp, storeUTM, resendTwoFactorOtp, resetPassword, confirmPasswordResetOTP,
     * resetPasswordChange and sendOTPForQuick each post a free-form Gson JsonObject and parse into
     * JsonElement. The field names are set by whoever builds the object.
     */
    @POST("/v1/app/auth/login/mobile")
    Call<JsonElement> sendLoginOtp(@Body JsonObject body);


    @POST("/v1/app/auth/store_utm")
    Call<JsonElement> storeUTM(@Body JsonObject body);

    /**
     * Unlike the others in this group, this path is relative and sits under mfa rather than app
     * auth.
     */
    @POST("v1/mfa/otp/resend")
    Call<JsonElement> resendTwoFactorOtp(@Body JsonObject body);

    @POST("/v1/app/auth/forgot/password")
    Call<JsonElement> resetPassword(@Body JsonObject body);

    /**
     * The only call in this group that takes an Authorization argument, and Retrofit drops it when
     * null.
     */
    @POST("/v1/app/users/reset/otp/confirm")
    Call<JsonElement> confirmPasswordResetOTP(@Body JsonObject body, @Header("Authorization") String header);

    @POST("/v1/app/users/password/reset")
    Call<JsonElement> resetPasswordChange(@Body JsonObject body);


    @POST("/v1/auth/login/quick")
    Call<JsonElement> sendOTPForQuick(@Body JsonObject body);

    /**
     * Sends the page size twice, under per_page and perPage, taken from two separate int
     * arguments. The arguments 1, 1, 10, 10 give get_count=1&page=1&per_page=10&perPage=10.
     */
    @GET("v1/orders/manifested")
    Call<ManifestCountResponse> getGenerateManifestAllCount(
            @Query("get_count") int getCount,
            @Query("page") int page,
            @Query("per_page") int per_pageSnake,
            @Query("perPage") int per_pageCamel
    );


    /**
     * Uses the same four-int query layout as getGenerateManifestAllCount, but reads the return
     * processing list.
     */
    @GET("/v1/app/orders/processing/return")
    Call<ManifestCountResponse> getInitiateReturnCount(
            @Query("get_count") int getCount,
            @Query("page") int page,
            @Query("per_page") int per_pageSnake,
            @Query("perPage") int per_pageCamel
    );


    /**
     * Reads the same remittance summary as getCodFreightCharges, but through the relative path,
     * with a header and no query parameters.
     */
    @GET("v1/app/account/details/remittance_summary")
    Call<JsonElement> getCodOverview(@Header("Authorization") String auth);


    /**
     * shipmentId fills the path, and a null value throws before sending.
     */
    @GET("/v1/app/courier/track/shipment/{shipment_id}")
    Call<ResponseBody> getOrderTracking(@Path("shipment_id") String shipmentId);

    /**
     * Takes thirteen parameters, the first being the header. String filters are dropped when null,
     * while page, per_page and is_web are ints and always sent. getWeightDiscrepancyStatus reads
     * the same charge path with the same filters but without the header and is_web.
     */
    @GET("/v1/app/account/details/charge")
    Call<JsonElement> getDesputedOrders(
            @retrofit2.http.Header("Authorization") String authHeaderValue,
            @Query("category") String category,
            @Query("courier_id") String courier_id,
            @Query("from") String from,
            @Query("to") String to,
            @Query("status") String status,
            @Query("page") int page,
            @Query("per_page") int per_pageSnake,
            @Query("search") String search,
            @Query("sku") String sku,
            @Query("sort") String sort,
            @Query("sort_by") String sort_by,
            @Query("is_web") int intWeb
    );


    /**
     * Has no parameters; the reply is parsed into DelayedOrderResponse.
     */
    @GET("/v1/app/orders/show-escalate-button-count")
    Call<DelayedOrderResponse> getDelayedOrder();


    /**
     * A relative dashboard path with the header taken as an argument.
     */
    @GET("v1/app/dashboard/shipment_tats")
    Call<JsonElement> getPickupOverview(@Header("Authorization") String header);


    /**
     * The search text is sent as query_string, and a null value drops it.
     */
    @GET("v1/global/search")
    Call<GlobalSearchResponse> globalSearch(@Query("query_string") String query);



    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithc(@Url String fullUrl);


    /**
     * The dashboard and report calls that follow take their address from the caller and append
     * is_web and sometimes a date pair. The date keys differ between methods: start_date/end_date,
     * date_from/date_to, or from/to. Sending dates through the wrong method therefore uses keys
     * the target may not read.
     */
    @GET
    Call<ResponseBody> getPickupAndDeliveryReport(
            @Url String fullUrl,
            @Query("is_web") int intWeb,
            @Query("start_date") String firstDay,
            @Query("end_date") String endDate
    );


    /**
     * Uses is_web plus start_date and end_date, with the address taken from the first argument.
     */
    @GET
    Call<ResponseBody> getNdrReport(
            @Url String s,
            @Query("is_web") int intWeb,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate
    );

    /**
     * Has the same shape as getNdrReport, but serves the funnel report address that the caller
     * passes.
     */
    @GET
    Call<ResponseBody> getNdrFunnelReport(
            @Url String s,
            @Query("is_web") int intWeb,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate

    );


    /**
     * Sends only is_web, with no date range.
     */
    @GET
    Call<ResponseBody> getRevenueData(
            @Url String s,
            @Query("is_web") int intWeb

    );


    /**
     * Uses the same keys as getPickupAndDeliveryReport: is_web, start_date and end_date.
     */
    @GET
    Call<ResponseBody> getShipmentData(
            @Url String s,
            @Query("is_web") int intWeb,
            @Query("start_date") String firstDay,
            @Query("end_date") String endDate

    );


    /**
     * Has no parameters and returns an untyped JsonElement.
     */
    @GET("/v1/app/billing/discrepancy")
    Call<JsonElement> getDiscrepancy();



    /**
     * getNdrOverview, getShipmentOverview and getWeightOverview all read relative dashboard paths.
     * Each takes its Authorization value as an argument and returns a JsonElement.
     */
    @GET("v1/app/dashboard/ndr_stats")
    Call<JsonElement> getNdrOverview(@Header("Authorization") String header);

    @GET("v1/app/dashboard/shipment_overview")
    Call<JsonElement> getShipmentOverview(@Header("Authorization") String auth);

    @GET("v1/app/dashboard/weight_data")
    Call<JsonElement> getWeightOverview(@Header("Authorization") String auth);


    /**
     * Has no parameters; the result is left as a JsonElement.
     */
    @GET(" /v1/app/billing/sync_statement")
    Call<JsonElement> getStatementSync();


    /**
     * shipment_id is bound to one String, so multiple ids can only travel as a single string that
     * the caller has already joined.
     */
    @GET("/v1/app/courier/track/all")
    Call<JsonElement> initTrackingSync(@Query("shipment_id") String shipmentIds);

    /**
     * The two getServiceAbility overloads share their first ten arguments. This one ends with
     * is_return, while the 17-argument form drops is_return and adds address, state, city, pickup
     * address id, coordinates and order_id. recommended_val is an int in both and is always sent.
     */
    @GET("/v1/app/courier/serviceability")
    Call<JsonElement> getServiceAbility(
            @Header("Authorization") String auth,
            @Query("pickup_postcode") String pickup_postcode,
            @Query("delivery_postcode") String delivery_postcode,
            @Query("weight") String weight,
            @Query("cod") String cod,
            @Query("declared_value") String declared_value,
            @Query("length") String length,
            @Query("breadth") String breadth,
            @Query("height") String height,
            @Query("recommended_val") int recommended_val,
            @Query("is_return") int is_return

    );


    /**
     * The overload with location fields and order_id. Any of its string values that is null, such
     * as latitude, is left off the URL.
     */
    @GET("/v1/app/courier/serviceability")
    Call<JsonElement> getServiceAbility(
            @Header("Authorization") String auth,
            @Query("pickup_postcode") String pickup_postcode,
            @Query("delivery_postcode") String delivery_postcode,
            @Query("weight") String weight,
            @Query("cod") String cod,
            @Query("declared_value") String declared_value,
            @Query("length") String length,
            @Query("breadth") String breadth,
            @Query("height") String height,
            @Query("recommended_val") int recommended_val,
            @Query("address_1") String address1,
            @Query("customer_state") String customer_state,
            @Query("customer_city") String customer_city,
            @Query("pickupaddress_id") String pickupaddress_id,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("order_id") String order_id

    );


    /**
     * Uses a separate ratingserviceability path. The four trailing ints, is_return,
     * rate_calculator, is_dg and recommended_val, are always sent, while null strings are dropped.
     */
    @GET("/v1/app/courier/ratingserviceability")
    Call<JsonElement> getServiceAbilityForRateCalc(
            @Query("pickup_postcode") String originPincode,
            @Query("delivery_postcode") String destPincode,
            @Query("weight") String weight,
            @Query("cod") String cod,
            @Query("declared_value") String orderValue,
            @Query("length") String length,
            @Query("breadth") String breadth,
            @Query("height") String height,
            @Query("is_return") int isReturn,
            @Query("rate_calculator") int rateCalculator,
            @Query("is_dg") int isDg,
            @Query("recommended_val") int recommendedVal

    );


    /**
     * The two getServiceAbilityReassignCase overloads share restricted_couriers and
     * already_assigned_courier_id as plain strings. This form has no header, ends with is_return
     * and returns the raw body; the header form ends with order_id and returns a JsonElement.
     */
    @GET("/v1/app/courier/serviceability")
    Call<ResponseBody> getServiceAbilityReassignCase(
            @Query("pickup_postcode") String pickup_postcode,
            @Query("delivery_postcode") String delivery_postcode,
            @Query("weight") String weight,
            @Query("cod") String cod,
            @Query("declared_value") String declared_value,
            @Query("length") String length,
            @Query("breadth") String breadth,
            @Query("height") String height,
            @Query("restricted_couriers") String restricted_couriers,
            @Query("recommended_val") int recommended_val,
            @Query("already_assigned_courier_id") String already_assigned_courier_id,
            @Query("is_return") int is_return

    );


    @GET("/v1/app/courier/serviceability")
    Call<JsonElement> getServiceAbilityReassignCase(
            @Header("Authorization") String auth,
            @Query("pickup_postcode") String pickup_postcode,
            @Query("delivery_postcode") String delivery_postcode,
            @Query("weight") String weight,
            @Query("cod") String cod,
            @Query("declared_value") String declared_value,
            @Query("length") String length,
            @Query("breadth") String breadth,
            @Query("height") String height,
            @Query("restricted_couriers") String restricted_couriers,
            @Query("recommended_val") int recommended_val,
            @Query("already_assigned_courier_id") String already_assigned_courier_id,
            @Query("order_id") String order_id

    );


    /**
     * The user id fills the path, and a free-form JsonObject carries the new number.
     */
    @POST("/v1/app/auth/{user_id}/mobile/change")
    Call<JsonElement> changeMobile(@Path("user_id") String id, @Body JsonObject body);

    /**
     * A PUT with the customer id in the path and CustomerDetailsUpdateRequest as the body.
     */
    @PUT("v1/app/customers/update/{customer_id}")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> updateCustomer(@Path("customer_id") String customer_id, @Body CustomerDetailsUpdateRequest updateCustomerRequest);


    /**
     * Sends InternationalOrderEditRequest to setExtraInfo and returns the raw reply.
     */
    @POST("/v1/orders/setExtraInfo")
    Call<ResponseBody> updateInternationalOrderDetail(@Body InternationalOrderEditRequest internationalOrderEditRequest);

    /**
     * updateCustomerDetails, updateCustomerDetailsAddressOnly and updateOrderDeliveryDetails share
     * this path. Which fields the server receives depends only on which request type is
     * serialized.
     */
    @POST("/v1/orders/address/update")
    Call<ResponseBody> updateCustomerDetails(@Body CustomerAddressUpdateRequest customerAddressUpdateRequest);


    @POST("/v1/orders/address/update")
    Call<ResponseBody> updateCustomerDetailsAddressOnly(@Body AddressOnlyUpdateRequest customerAddressUpdateRequest);


    /**
     * Builds three kinds of parts: one per map entry named by its key, each element of imageParts
     * as given, and skuBulkFile. Retrofit writes a part's header as name= followed by the
     * annotation value in quotes, so the embedded quotes in the sku value close the name early and
     * add a filename of bulk_sku.csv. A null skuBulkFile or a null imageParts array adds no part.
     */
    @Multipart
    @POST("/v1/package/add-package")
    Call<ResponseBody> addNewPackageType(
            @PartMap Map<String, RequestBody> map,
            @retrofit2.http.Part MultipartBody.Part[] imageParts,
            @retrofit2.http.Part("sku\"; filename=\"bulk_sku.csv\" ") RequestBody skuBulkFile
    );


    /**
     * Reads the images for a shipment and parses them into PackageImages.
     */
    @GET("/v1/shipments/get-package-images")
    Call<PackageImages> getPackageImages(@Query("shipment_id") String shipmentId);


    /**
     * product_ids is one string value, so several ids have to be joined by the caller before the
     * call.
     */
    @GET("/v1/package/show-package-list")
    Call<ResponseBody> getPackageTypes(@Query("product_ids") String product_id);

    /**
     * The HashMap body is serialized as a single JSON object of string pairs, and the reply is a
     * list.
     */
    @POST("/v1/listings/search")
    Call<ArrayList<com.microsoft.clarity.ko.y4>> getProductSuggestions(@Body HashMap<String, String> body);

    @GET
    @Headers("No-Authentication: true")
    @Streaming
    Call<ResponseBody> downloadFile(
            @Url String s
    );


    /**
     * Sends a string map body and returns a list of ProductCategorySuggestionResponse.
     */
    @POST("/v1/app/listings/category_search")
    Call<ArrayList<ProductCategorySuggestionResponse>> getProductCategorySuggestion(@Body HashMap<String, String> body);


    /**
     * Map entries become named text parts, and each array element is added as a ready-made part.
     * createReturnShipment posts to the same path with explicitly named parts instead.
     */
    @Multipart
    @POST("/v1/orders/create/return")
    Call<CreateOrderResponse> addReturnOrder(@PartMap Map<String, RequestBody> map,
                                             @Part MultipartBody.Part[] part);

    /**
     * createOrder and createQuickOrder post to the same adhoc path. This one sends the quick-ship
     * body with no header and parses into CreateOrderResponse; the other adds a header, sends
     * OrderRequest and returns a JsonElement.
     */
    @POST("/v1/app/orders/create/adhoc")
    Call<CreateOrderResponse> createOrder(
            @Body com.microsoft.clarity.jo.QuickShipOrderRequest courierOption
    );


    /**
     * shipment_id fills the path, and the rider data comes back raw.
     */
    @GET("/v1/app/courier/hyperlocal/get_rider_data/{shipment_id}")
    Call<ResponseBody> getRiderData(
            @Path("shipment_id") String shipment_id
    );


    @POST("/v1/app/orders/create/adhoc")
    Call<JsonElement> createQuickOrder(
            @Header("Authorization") String authHeaderValue, @Body OrderRequest orderRequest
    );


    /**
     * Builds one form part for each non-null RequestBody, in parameter order. The productDetails
     * map adds one part per entry, keyed by the map key, and each element of file is appended at
     * the end. A null argument simply contributes no part.
     */
    @POST("/v1/orders/create/return")
    @Multipart
    Call<JsonElement> createReturnShipment(
            @Header("Authorization") String authHeaderValue,
            @Part("order_id") RequestBody orderId,
            @Part("order_date") RequestBody orderDate,
            @PartMap Map<String, RequestBody> productDetails,
            @Part("channel_id") RequestBody channelId,
            @Part("pickup_customer_name") RequestBody pickUpName,
            @Part("pickup_last_name") RequestBody pickUpLastName,
            @Part("pickup_address") RequestBody pickUpAddress,
            @Part("pickup_address_2") RequestBody pickUpAddress2,
            @Part("pickup_city") RequestBody pickUpCity,
            @Part("pickup_location_id") RequestBody pickUpLocationId,
            @Part("pickup_state") RequestBody pickUpState,


            @Part("shipping_city") RequestBody shippingCity,
            @Part("shipping_customer_name") RequestBody shippingName,
            @Part("shipping_phone") RequestBody shippingPhone,
            @Part("shipping_pincode") RequestBody shippingPincode,
            @Part("shipping_state") RequestBody shippingState,
            @Part("shipping_email") RequestBody shippingEmail,
            @Part("shipping_country") RequestBody shippingCountry,
            @Part("shipping_address") RequestBody shippingAddress,


            @Part("pickup_country") RequestBody pickupCountry,
            @Part("pickup_pincode") RequestBody pickUpPincode,
            @Part("pickup_email") RequestBody pickUpEmail,
            @Part("pickup_phone") RequestBody pickUpPhone,

            @Part("qc_check") RequestBody qc_check,
            @Part("sub_total") RequestBody subTotal,
            @Part("is_edit_1") RequestBody isEdit,
            @Part("isWeb") RequestBody isWeb,
            @Part("return_reason") RequestBody returnReason,
            @Part("company_name") RequestBody companyName,

            @Part("return_comment") RequestBody returnComment,

            @Part("total_discount") RequestBody totalDiscount,
            @Part("length") RequestBody length,
            @Part("breadth") RequestBody breath,
            @Part("height") RequestBody height,
            @Part("weight") RequestBody weight,
            @Part("payment_method") RequestBody paymentMethod,
            @Part("shipping_isd_code") RequestBody shippingIsdCode,
            @Part("pickup_isd_code") RequestBody pickUpIsdCode,
            @Part("pickup_last_name") RequestBody pickupLastName,
            @Part() ArrayList<MultipartBody.Part> file

    );

    /**
     * validateLoginOtp posts to the same validate path with the same JsonObject body, but parses
     * into LoginWithOtpResponse.
     */
    @POST("/v1/app/auth/validate/mobile")
    Call<TruecallerLoginResponse> truecallerLogin(@Body JsonObject body);


    /**
     * The crf_id placeholder is bound to the parameter statement_id, and the header is passed
     * first.
     */
    @GET("/v1/app/account/details/remittance/{crf_id}/awbs")
    Call<JsonElement> getCODRemittanceDetail(
            @Header("Authorization") String header,
            @Path("crf_id") String statement_id);



    /**
     * The header-less form of the charge listing, without is_web. Its string filters are dropped
     * when null.
     */
    @GET("/v1/app/account/details/charge")
    Call<ResponseBody> getWeightDiscrepancyStatus(
            @Query("category") String category,
            @Query("courier_id") String courier_id,
            @Query("from") String from,
            @Query("to") String to,
            @Query("status") String status,
            @Query("page") int page,
            @Query("per_page") int per_pageSnake,
            @Query("search") String search,
            @Query("sku") String sku,
            @Query("sort") String sort,
            @Query("sort_by") String sort_by
    );


    /**
     * Takes the header as an argument and returns the categories as a JsonElement.
     */
    @GET("/v1/app/weightdispute/categories")
    Call<JsonElement> getWeightCategories(@Header("Authorization") String auth);

    /**
     * declared_value=100 and cod=1 are fixed in the annotation and always sent. weight is a boxed
     * Double, so a null value drops it, and 0.5 is written as 0.5 while 2 is written as 2.0.
     */
    @GET("/v1/open/courier/serviceability?declared_value=100&cod=1")
    Call<RateCardResponse> calculateShippingRatesWithoutLogin(
            @Query("pickup_postcode") String pickUpPinCode,
            @Query("delivery_postcode") String deliveryPinCode,
            @Query("weight") Double weight
    );


    /**
     * get_count, page and both page-size keys are always sent. ids, rto, rto_status and shop are
     * dropped when null.
     */
    @GET("v1/app/orders/processing")
    Call<ManifestCountResponse> getProcessingCount(
            @Query("get_count") int getCount,
            @Query("ids") String ids,
            @Query("page") int page,
            @Query("per_page") int per_pageSnake,
            @Query("perPage") int per_pageCamel,
            @Query("rto") String rto,
            @Query("rto_status") String rto_status,
            @Query("shop") String shop
    );


    /**
     * A POST whose only data is in the query. The awb string goes out as a single awb_code[] pair,
     * and the request body is empty.
     */
    @POST("v1/app/weightdispute/accept")
    Call<JsonElement> acceptDispute(
            @Header("Authorization") String header,
            @Query("awb_code[]") String awb);

    /**
     * uploadDisputePictures and uploadDisputePicturesSupport share the same part layout: the file
     * list first, then one text part per map entry. They differ only in path.
     */
    @POST("/v1/app/weightdispute/reject")
    @Multipart
    Call<JsonElement> uploadDisputePictures(
            @Header("Authorization") String auth,
            @Part ArrayList<MultipartBody.Part> fileArray,
            @PartMap Map<String, RequestBody> awb
    );


    @POST("/v1/weightdispute/wdGetImageUrl")
    @Multipart
    Call<JsonElement> uploadDisputePicturesSupport(
            @Header("Authorization") String auth,
            @Part ArrayList<MultipartBody.Part> fileArray,
            @PartMap Map<String, RequestBody> awb
    );


    /**
     * The two getShippingChargesListing overloads read the same awb_billing path. The header form
     * returns a JsonElement, and this one returns a raw body.
     */
    @GET("/v1/app/account/details/awb_billing")
    Call<ResponseBody> getShippingChargesListing(@Query("search") String search);

    @GET("/v1/app/account/details/awb_billing")
    Call<JsonElement> getShippingChargesListing(@Header("Authorization") String authHeaderValue, @Query("search") String search);


    /**
     * Uses date_from and date_to, unlike getCodFreightCharges, which sends from and to.
     */
    @GET
    Call<ResponseBody> getCodData(
            @Url String url,
            @Query("is_web") int isWeb,
            @Query("date_from") String fromDate,
            @Query("date_to") String endToDate
    );


    /**
     * is_app=1 is fixed in the annotation. is_hyperlocal is a boxed Integer, so null omits it and
     * 1 appends is_hyperlocal=1 after is_app=1.
     */
    @GET("/v1/app/billing/recharge/amount_weight?is_app=1")
    Call<ResponseBody> getRechargeList(@Query("is_hyperlocal") Integer is_hyperlocal);

    /**
     * Sends the recharge request as JSON together with the same optional is_hyperlocal query as
     * getRechargeList.
     */
    @POST("/v1/app/billing/recharge")
    Call<ResponseBody> getRechargePage2(
            @Body com.microsoft.clarity.jo.WalletRechargeRequest rechargeRequest,
            @Query("is_hyperlocal") Integer is_hyperlocal
    );


    /**
     * setSignature and setCanceledCheque post one file part plus the map's parts to the company
     * docs path. postKycDocument uses the same path with a typed reply.
     */
    @Multipart
    @POST("/v1/app/settings/company/docs")
    Call<JsonElement> setSignature(
            @Part MultipartBody.Part fileParts,
            @PartMap Map<String, RequestBody> allocatedCities);


    @Multipart
    @POST("/v1/app/settings/company/docs")
    Call<JsonElement> setCanceledCheque(
            @Part MultipartBody.Part fileParts,
            @PartMap Map<String, RequestBody> allocatedCities);


    /**
     * Sends the seller feedback request and returns the raw reply.
     */
    @POST("/v1/app/feedback/save")
    Call<ResponseBody> saveFeedback(@Body com.microsoft.clarity.jo.SellerFeedbackRequest feedbackRequest);


    /**
     * getSettings and getShipmentSettings read the same company settings. This form uses the
     * relative path, while getShipmentSettings uses a leading slash.
     */
    @GET("v1/app/settings/company-settings")
    Call<ResponseBody> getSettings();


    /**
     * setSettings and saveShipmentSettings both post to company settings. They differ in body type
     * and in whether the path is relative.
     */
    @POST("v1/app/settings/company-settings")
    Call<JsonElement> setSettings(@Body SettingRequest settingRequest);


    /**
     * getChannels, getChannelsCS and getActiveChannels read the same channels path with no
     * parameters; the header overload of getChannels adds only the Authorization value.
     */
    @GET("/v1/app/channels")
    Call<Channel> getChannels();

    @GET("/v1/app/channels")
    Call<JsonElement> getChannels(@Header("Authorization") String auth);


    /**
     * The header form of requestPOD, which returns a JsonElement instead of PodResponse.
     */
    @POST("/v1/orders/requestPod")
    Call<JsonElement> postRequestPOD(@Header("Authorization") String authHeaderValue, @Body PODRequest request);


    @POST("/v1/orders/requestPod")
    Call<PodResponse> requestPOD(@Body PODRequest request);


    /**
     * Each part in fileArray is added in order. There is no map here, so any other fields have to
     * be carried as parts inside the list.
     */
    @POST("/v1/orders/requestPod")
    @Multipart
    Call<com.microsoft.clarity.ko.ApiStatusResponse> raisePODDisputeWithImages(@Part ArrayList<MultipartBody.Part> fileArray);


    /**
     * A GET that asks for the pickup address OTP to be resent.
     */
    @GET("/v1/app/settings/resend/otp")
    Call<ResponseBody> resendVerifyPickupAddressOtp();


    /**
     * editAddress and the two editPickupAddress overloads all PATCH editpickupcode. The overloads
     * differ only in body type, so Java picks one by the static type of the argument.
     */
    @PATCH("/v1/app/settings/company/editpickupcode")
    Call<JsonElement> editAddress(@Body EditPickupAddressRequest editPickupAddressRequest);


    /**
     * updatePhone and updatePhoneRevamp post the same PhoneEditRequest. Only the header form
     * returns a JsonElement.
     */
    @POST("v1/app/settings/update/phone")
    Call<JsonElement> updatePhone(@Header("Authorization") String header, @Body PhoneEditRequest phoneEditRequest);


    @POST("v1/app/settings/update/phone")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> updatePhoneRevamp(@Body PhoneEditRequest phoneEditRequest);

    @PATCH("/v1/app/settings/company/editpickupcode")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> editPickupAddress(@Body EditPickupAddressRequest request);


    @PATCH("/v1/app/settings/company/editpickupcode")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> editPickupAddress(@Body com.microsoft.clarity.jo.PickupAddressEditRequest pickupCodeEditRequest);


    // tracking screen api
    @GET("/tracking-form-check?track_type=awb")
    Call<Object> trackAWBWithoutLogin(
            @Query("track_id") String track_id
    );

    /**
     * The two trackOrderEscalation overloads both send a string parameter named auth as the search
     * query value. Only the two-argument form also sets the Authorization header.
     */
    @GET("/v1/app/orders/track")
    Call<ResponseBody> trackOrderEscalation(@Header("Authorization")
                                            String authHeaderValue,
                                            @Query("search") String auth);


    @GET("/v1/app/orders/track")
    Call<ResponseBody> trackOrderEscalation(
            @Query("search") String auth
    );


    /**
     * Sends three named text parts, image_type, kyc_type and company_type, followed by the file
     * part the caller built.
     */
    @Multipart
    @POST("/v1/app/settings/kyc/is-live-image")
    Call<KycLiveImageUploadResponse> postPhotoData(
            @Part("image_type") RequestBody image_type,
            @Part("kyc_type") RequestBody kyc_type,
            @Part("company_type") RequestBody company_type,
            @Part MultipartBody.Part file
    );

    /**
     * The remittance summary on the path without the app segment, using the from and to date keys.
     */
    @GET("/v1/account/details/remittance_summary")
    Call<ResponseBody> getCodRemmitanceSummary(@Query("is_web") int isWeb, @Query("from") String fromDate, @Query("to") String endToDate);

    /**
     * Uses the same three query keys as getCodRemmitanceSummary, but on the cod-available path.
     */
    @GET("/v1/app/account/details/cod-available")
    Call<ResponseBody> getCodShipmentValue(@Query("is_web") int isWeb, @Query("from") String fromDate, @Query("to") String endToDate);


    /**
     * track_type=order_id is fixed in the annotation. track_id and cust_key are appended after it
     * and dropped when null.
     */
    @GET("/tracking-form-check?track_type=order_id")
    Call<Object> trackOrderIdWithoutLogin(
            @Query("track_id") String track_id,
            @Query("cust_key") String cust_key
    );


    /**
     * Posts a map of text parts; getAccountIsPrepaidOrPostpaid reads the same path with GET.
     */
    @POST("/v1/app/settings/account_type")
    @Multipart
    Call<ResponseBody> saveAccountIsPrepaidOrPostpaid(@PartMap Map<String, RequestBody> params);


    @GET("/v1/app/settings/account_type")
    Call<ResponseBody> getAccountIsPrepaidOrPostpaid();


    /**
     * A GET on the rider status path for the shipment. It sends no body and returns the raw reply.
     */
    @GET("/v1/courier/hyperlocal/check_rider_status/{shipment_id}")
    Call<ResponseBody> assignDriver(
            @Path("shipment_id") String shipment_id
    );

    /**
     * Sends six named text parts, including proof_audio and proof_image as RequestBody values. Any
     * null argument is skipped, so only the fields that are present reach the server.
     */
    @POST("/v1/app/shipments/ndr/escalate")
    @Multipart
    Call<ResponseBody> reEscalate(
            @Part("order_id") RequestBody ndrId,
            @Part("shipment_id") RequestBody shipmentId,
            @Part("comment") RequestBody comment,
            @Part("reason") RequestBody reason,
            @Part("proof_audio") RequestBody proof_audio,
            @Part("proof_image") RequestBody proof_image

    );


    /**
     * Sends ReattemptRequest to the NDR update details path.
     */
    @POST("/v1/app/shipments/ndr/update/details")
    Call<ResponseBody> reattempt(@Body ReattemptRequest reattemptRequest);


    /**
     * A null shipmentId throws before sending, because path values may not be null.
     */
    @GET("/v1/app/shipments/rto/support-rto-details/{shipmentId}")
    Call<ResponseBody> rtoEscalationDetail(@Path("shipmentId") String shipmentId);


    /**
     * getShopifyRedirectUrl and getShopifyReauthenticationUrl each send only store_url. The
     * reauthentication path keeps its trailing slash.
     */
    @GET("/v1/app/channels/get-shopify-redirect-url")
    Call<ResponseBody> getShopifyRedirectUrl
            (
                    @Query("store_url") String store_url);


    @GET("/v1/app/channels/get-shopify-reauth/")
    Call<ResponseBody> getShopifyReauthenticationUrl
            (
                    @Query("store_url") String store_url);


    @GET("/v1/app/channels")
    Call<ResponseBody> getActiveChannels();


    /**
     * order_id is a primitive long written into the path. The dimensions body is sent as JSON and
     * parsed back into OrderDimensionsResponse.
     */
    @POST("/v1/orders/save/{orderId}")
    Call<OrderDimensionsResponse> updateOrderDimensions(
            @Body com.microsoft.clarity.jo.PackageDimensionsRequest params, @Path("orderId") long order_id);


    /**
     * A PATCH that sends the order pickup address request as its body.
     */
    @PATCH("/v1/orders/address/pickup")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> updateOrderPickupAddress(
            @Body com.microsoft.clarity.jo.OrderPickupAddressRequest pickupAddressUpdateRequest);


    /**
     * The address comes from the caller, with only is_web appended.
     */
    @GET
    Call<ResponseBody> getTodayAndYesterdayOrdersData(
            @Url String s,
            @Query("is_web") int isWeb
    );


    /**
     * getDashboardOrderData and getDashboardWeighData take the same arguments: the address,
     * date_from, date_to and is_web.
     */
    @GET
    Call<ResponseBody> getDashboardOrderData(
            @Url String s,
            @Query("date_from") String startDate,
            @Query("date_to") String endDate,
            @Query("is_web") int isWeb);


    @GET
    Call<ResponseBody> getDashboardWeighData(
            @Url String s,
            @Query("date_from") String startDate,
            @Query("date_to") String endDate,
            @Query("is_web") int isWeb);


    /**
     * weight and the dimensions are doubles written with Java's default formatting, so 1 is sent
     * as 1.0. The breadth value goes out under the query key breath. pickupaddress_id,
     * courier_ship_type and is_international are ints and always sent.
     */
    @GET("/v1/courier/international/serviceability")
    Call<ResponseBody> getInternationalCourierServices(@Query("order_id") String order_id,
                                                       @Query("declared_value") String declared_value,
                                                       @Query("recommended_val") int recommended_val,
                                                       @Query("is_return") int is_return,
                                                       @Query("cod") String cod,
                                                       @Query("blocked") int blocked,
                                                       @Query("delivery_country") String countryIso,
                                                       @Query("pickup_postcode") String pickupPostcode,
                                                       @Query("weight") double weight,
                                                       @Query("length") double length,
                                                       @Query("breath") double breadth,
                                                       @Query("height") double height,
                                                       @Query("pickupaddress_id") int pickupaddress_id,
                                                       @Query("customer_city") String customer_city,
                                                       @Query("customer_state") String customer_state,
                                                       @Query("courier_ship_type") int courier_ship_type,
                                                       @Query("is_international") int is_international
    );


    /**
     * Has no parameters and returns the raw status body.
     */
    @GET("/v1/settings/international/status")
    Call<ResponseBody> getInternationalKycStatus();


    /**
     * The relative form of the return reason path, with no header.
     */
    @GET("v1/orders/return_reason")
    Call<ResponseBody> getReturnReasons();


    /**
     * Keeps the trailing slash on serviceability. getCourierServicesByOrder uses the same path but
     * swaps the location fields for the nullable is_new_hyperlocal and is_ondc flags.
     */
    @GET("/v1/app/courier/serviceability/")
    Call<ResponseBody> getCourierServicesByOrderQuickShip(
            @Query("order_id") String order_id,
            @Query("declared_value") String declared_value,
            @Query("recommended_val") int recommended_val,
            @Query("is_return") int is_return,
            @Query("cod") String cod,
            @Query("blocked") int blocked,
            @Query("delivery_postcode") String delivery_postcode,
            @Query("pickup_postcode") String pickup_postcode,
            @Query("weight") double weight,
            @Query("length") double length,
            @Query("breadth") double breadth,
            @Query("height") double height,
            @Query("pickupaddress_id") int pickupaddress_id,
            @Query("customer_city") String customer_city,
            @Query("customer_state") String customer_state
    );


    /**
     * Uses from and to, plus is_web, appended to the address the caller passes.
     */
    @GET
    Call<ResponseBody> getDashboardFreightCharges(
            @Url String s,
            @Query("from") String fromDate,
            @Query("to") String endToDate,
            @Query("is_web") int intWeb

    );


    /**
     * Sends only start_date and end_date, without is_web.
     */
    @GET
    Call<ResponseBody> getDashboardData(
            @Url String s,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate
    );


    /**
     * Has no parameters and parses into NdrCountResponse.
     */
    @GET("/v1/shipments/ndr/count/outcome")
    Call<NdrCountResponse> getNdrCount();

    @GET("/v1/app/settings/ecd-reason")
    Call<EarlyCodReasonResponse> getEarlyCodCancelReasons();


    /**
     * Sends LabelPreviewRequest and returns the raw preview body.
     */
    @POST("/v1/app/home/label-preview")
    Call<ResponseBody> getLabelPreviews(@Body LabelPreviewRequest labelPreviewRequest);


    /**
     * The two getKycDocumentsDetails overloads are told apart by argument count. This one puts an
     * int in the path, while the other sends document_number and kyc_type as query ints on a
     * different path.
     */
    @GET("/v1/settings/kyc/documents/{document_type}")
    Call<ResponseBody> getKycDocumentsDetails(@Path("document_type") int documentType);


    @GET("/v1/app/settings/kyc/doc-list")
    Call<ResponseBody> getKycDocumentsDetails(@Query("document_number") int documentNumber,
                                              @Query("kyc_type") int kycType);

    /**
     * generateManifestForPickup and the body-only generateManifest post the same request to
     * manifestforpickup, one with a leading slash and one relative. They return JsonElement and
     * GenerateManifestResponse respectively.
     */
    @POST("/v1/app/manifests/manifestforpickup")
    Call<JsonElement> generateManifestForPickup(
            @Body GenerateManifestRequest generateManifestRequest
    );

    /**
     * This generateManifest overload is selected by its single argument. It posts to
     * manifestforpickup, whereas the header-taking overload posts to manifests/generate.
     */
    @POST("v1/app/manifests/manifestforpickup")
    Call<GenerateManifestResponse> generateManifest(
            @Body GenerateManifestRequest generateManifestRequest
    );

    /**
     * Reuses the validate mobile path of truecallerLogin with a JsonObject body.
     */
    @POST("/v1/app/auth/validate/mobile")
    Call<LoginWithOtpResponse> validateLoginOtp(@Body JsonObject body);


    /**
     * The header form of invoice printing. generateInvoiceNew sends the same body without a header
     * and parses into InvoiceResponse.
     */
    @POST("v1/app/orders/print/invoice")
    Call<JsonElement> generateInvoice(
            @Header("Authorization") String authHeaderValue,
            @Body GenerateInvoiceRequest generateInvoiceRequest
    );


    /**
     * The catalog calls that follow use absolute URLs on a separate channel host, so the base URL
     * is ignored for them.
     */
    @PUT("https://channel-api.example/v1/catalog/ondc/sku-enable-disable")
    Call<ResponseBody> enableDisableOndcProduct(@Body OndcEnableDisableProductRequest ondcEnableDisableProductRequest);


    /**
     * product_id and variant_id are optional query values, and each is dropped when null.
     */
    @GET("https://channel-api.example/v1/catalog/get-catalog")
    Call<ResponseBody> getOndcProduct(
            @Query("product_id") String product_id,
            @Query("variant_id") String variantId
    );

    /**
     * The HashMap of String to Object is serialized as one JSON object. Nested values are written
     * by the converter according to their runtime type.
     */
    @PUT("https://channel-api.example/v1/catalog/update-catalog")
    Call<ResponseBody> updateOndcProduct(@Body HashMap<String, Object> hashMapData);

    @GET("https://channel-api.example/v1/catalog/get-category")
    Call<ResponseBody> getOndcProductCategory();

    /**
     * Uses the same map body as updateOndcProduct, but with POST to create-catalog instead of PUT
     * to update-catalog.
     */
    @POST("https://channel-api.example/v1/catalog/create-catalog")
    Call<ResponseBody> addOndcProduct(@Body HashMap<String, Object> hashMapData);


    /**
     * Each array element is sent as its own ready-made part, and a null array adds none.
     */
    @Multipart
    @POST("https://channel-api.example/v1/catalog/upload-image")
    Call<ResponseBody> uploadProductImages(
            @retrofit2.http.Part MultipartBody.Part[] imagesData
    );

    /**
     * Both category and subcategory are optional query values.
     */
    @GET("https://channel-api.example/v1/catalog/get-category-validation")
    Call<ResponseBody> dynamicProductBasedOnCategory(
            @Query("category") String category,
            @Query("subcategory") String subCategory
    );


    /**
     * The AWB is sent as awb, and the reply is parsed into CodRemittanceResponse.
     */
    @GET("/v1/shipments/expected-remittance-date")
    Call<CodRemittanceResponse> getCodRemittance(@Query("awb") String awbCode);


    @GET("/v1/shipments/rto/rto-delay-escalation-history/{shipmentId}")
    Call<ResponseBody> trackRtoEscalation(@Path("shipmentId") String shipmentId);


    /**
     * rtoScoreSubscriptionStatus, getRtoDeactivationReason and getWhatsappDeactivationReason all
     * send vas_name, company_id and user_id. Only the first uses the path without the app segment.
     */
    @GET("/v1/vas/isVasSubscribed")
    Call<ResponseBody> rtoScoreSubscriptionStatus(@Query("vas_name") String vasName, @Query("company_id") String companyId, @Query("user_id") String userId);

    /**
     * subscribeRtoScore and unsubscribeRtoScore post the same request type and differ only in
     * path.
     */
    @POST("/v1/vas/subscribe")
    Call<ResponseBody> subscribeRtoScore(@Body com.microsoft.clarity.jo.RtoScoreSubscriptionRequest rtoSubscriptionRequest);

    @POST("/v1/vas/unsubscribe")
    Call<ResponseBody> unsubscribeRtoScore(@Body com.microsoft.clarity.jo.RtoScoreSubscriptionRequest rtoSubscriptionRequest);


    @GET("/v1/app/vas/isVasSubscribed")
    Call<ResponseBody> getRtoDeactivationReason(
            @Query("vas_name") String vasName, @Query("company_id") String companyId, @Query("user_id") String userId);


    @GET("/v1/app/vas/isVasSubscribed")
    Call<ResponseBody> getWhatsappDeactivationReason(
            @Query("vas_name") String vasName, @Query("company_id") String companyId, @Query("user_id") String userId);


    /**
     * Has no parameters and returns the raw list of cancellation reasons.
     */
    @GET("/v1/orders/cancel/reasons")
    Call<ResponseBody> getBookingCancellationApi();


    /**
     * document_2 is a primitive boolean and is always sent as true or false.
     */
    @GET("/v1/app/settings/kyc/kyc-detail")
    Call<ResponseBody> getDocumentDetails(@Query("document_type") String documentType,
                                          @Query("kyc_type") String kycType,
                                          @Query("document_2") boolean document2);


    /**
     * Has no parameters and parses the tags into OrderTagResponse.
     */
    @GET("/v1/orders/tags")
    Call<OrderTagResponse> getTags();


    /**
     * verifyAddressOtpChangeNumber and verifyPickupAddressOtp post the same request type to
     * confirm/otp. They return JsonElement and the shared status model respectively.
     */
    @POST("v1/app/settings/confirm/otp")
    Call<JsonElement> verifyAddressOtpChangeNumber(@Body VerifyAdressOtpChangeNumberRequest verifyOtpRequest);

    /**
     * This overload pair differs by header and return type. The body-only version parses into
     * com.microsoft.clarity.ko.ApiStatusResponse.
     */
    @POST("v1/app/settings/confirm/otp")
    Call<JsonElement> verifyOtpChangeNumber(
            @Header("Authorization") String header, @Body VerifyOtpChangeNumberRequest verifyOtpRequest);

    @POST("v1/app/settings/confirm/otp")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> verifyOtpChangeNumber(
            @Body VerifyOtpChangeNumberRequest verifyOtpRequest);

    /**
     * saveCommunicationSetting posts the notification settings to the same path this GET reads.
     */
    @GET("/v1/app/settings/company/comm-settings")
    Call<ResponseBody> getCommunicationSetting();

    @POST("/v1/app/settings/company/comm-settings")
    Call<ResponseBody> saveCommunicationSetting(@Body com.microsoft.clarity.models.NotificationSettings communicationSettingRequest);


    /**
     * page and per_page are always sent, and sort is dropped when null. The manifestId string
     * fills the path.
     */
    @GET("/v1/app/manifests/show/{manifestId}")
    Call<JsonElement> getOrderDetail(@Path("manifestId") String manifestId,
                                     @Query("page") int page,
                                     @Query("per_page") int per_page,
                                     @Query("sort") String sort
    );


    /**
     * Posts RemovePackageRequest and returns the raw reply.
     */
    @POST("/v1/shipments/remove-package-images")
    Call<ResponseBody> removePackageImage(@Body RemovePackageRequest removePackageRequest);


    /**
     * The Long channel id fills the path, and the status request is sent as the PATCH body.
     */
    @PATCH("/v1/app/channels/{id}/status/change")
    Call<ResponseBody> changeChannelStatus(@Path("id") Long channelId,
                                           @Body com.microsoft.clarity.jo.ChannelStatusRequest channelStatusRequest);


    @GET("/v1/app/users/upgrade_plans")
    Call<UpgradePlanTextResponse> getUpgradePlanText();


    /**
     * The international invoice path has no app segment. Its reply uses the same InvoiceResponse
     * model as generateInvoiceNew.
     */
    @POST("/v1/orders/international/print/invoice")
    Call<InvoiceResponse> generateInternationalInvoice(@Body GenerateInternationalInvoiceRequest generateInvoiceRequest);

    @POST("v1/app/orders/print/invoice")
    Call<InvoiceResponse> generateInvoiceNew(@Body GenerateInvoiceRequest generateInvoiceRequest);


    /**
     * Posts PrintManifestRequest and parses the reply into PrintManifestResponse.
     */
    @POST("/v1/app/orders/print/manifest")
    Call<PrintManifestResponse> downloadManifest(@Body PrintManifestRequest printManifestRequest);


    /**
     * A POST with no parameters, so the request body is empty.
     */
    @POST("/v1/app/courier/hyperlocal/enable_couriers")
    Call<ResponseBody> enableHyperLocalCourier();

    /**
     * getEventSettingtList and checkWhatsappCommunicationStatus read the same eventslist. Only the
     * latter sends company_id, and it returns a raw body.
     */
    @GET("/v1/app/template/eventslist")
    Call<JsonElement> getEventSettingtList();


    /**
     * Sends GenerateLabelRequest and returns the raw label reply.
     */
    @POST("/v1/app/courier/generate/label")
    Call<ResponseBody> generateLabelNew(@Body GenerateLabelRequest generateLabelRequest);


    /**
     * The header-taking generateManifest overload, which posts to manifests/generate and returns a
     * JsonElement.
     */
    @POST("/v1/app/manifests/generate")
    Call<JsonElement> generateManifest(
            @Header("Authorization") String authHeaderValue,
            @Body GenerateManifestRequest generateManifestRequest
    );


    /**
     * A POST that carries its filters in ManifestOrdersRequest rather than in the query string.
     */
    @POST("/v1/app/manifests/getallpickups")
    Call<ResponseBody> getAllGenerateManifestOrders(
            @Body ManifestOrdersRequest manifestOrdersRequest
    );


    /**
     * The caller supplies the whole address and reads the raw body.
     */
    @GET
    Call<ResponseBody> getAwbDetail(
            @Url String s
    );


    /**
     * Posts ReturnInitiateRequest to the same assign awb path as assignAWBAndCourier and
     * reassignAWB.
     */
    @POST("/v1/app/courier/assign/awb")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> bulkInitiateREturn(@Body ReturnInitiateRequest returnInitiateRequest);


    @POST("v1/products/update/hsn")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> updateHSN(@Body com.microsoft.clarity.jo.HsnUpdateRequest hsnUpdateRequest);


    /**
     * A PATCH that sends the new payment method as its body.
     */
    @PATCH("/v1/orders/payment/edit")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> updatePaymentMethod(@Body PaymentMethodRequest paymentMethodRequest);


    /**
     * Posts the bank verification request on a relative path and returns the raw reply.
     */
    @POST("v1/app/settings/company-bnk-details-update")
    Call<ResponseBody> updateBankVerification(@Body BankAccountVerificationRequest requestModel);


    /**
     * getPrimaryAddressDetail and getPickupAddressById share the path. The latter adds address_id,
     * which is dropped when null.
     */
    @GET("/v1/app/settings/company/primary_pickup_address/{company_id}")
    Call<ResponseBody> getPrimaryAddressDetail(@Path("company_id") String companyId);


    /**
     * A PATCH that sends the active or inactive flag for an address in its body.
     */
    @PATCH("/v1/app/settings/company/changepickupstatus")
    Call<ResponseBody> activeInactiveAddress(@Body AddressActiveInactiveRequest request);


    /**
     * The two getOrderDetails overloads read the same order. This one returns a raw body, and the
     * header form returns a JsonElement.
     */
    @GET("/v1/app/orders/show/{id}")
    Call<ResponseBody> getOrderDetails(@Path("id") String orderId);


    /**
     * activatePlan and deActivatePlan post the same request type to the remittance path.
     * deActivatePlan uses Call<Void>, so its reply body is discarded.
     */
    @POST("/v1/app/settings/remittance")
    Call<ActivatePlanResponse> activatePlan(@Body com.microsoft.clarity.jo.RemittancePlanRequest remittanceRequest);

    /**
     * Posts AddCustomerRequest to the shared customers add path, with an explicit header.
     */
    @POST("/v1/app/customers/add")
    Call<JsonElement> addCustomer(@Header("Authorization") String auth, @Body AddCustomerRequest addCustomerRequest);

    /**
     * Sends AddPickupAddressRequest and parses the reply into AddPickupAddressResponse.
     */
    @POST("/v1/app/settings/company/addpickup")
    Call<AddPickupAddressResponse> addNewAddress(@Body AddPickupAddressRequest addPickupAddressRequest);


    /**
     * The five add-package-image methods post to one path and differ only in the image part's
     * name: height_image, length_image, label_image, weighing_image or width_image. Each
     * annotation closes the name's quote early to add a filename of picture.JPG. shipment_id and
     * the map entries are sent as text parts.
     */
    @Multipart
    @POST("/v1/shipments/add-package-images")
    Call<ImageAddResponse> addPackageImageHeight(
            @Part("shipment_id") RequestBody shipmentId,
            @PartMap Map<String, RequestBody> params,
            @Part("height_image\"; filename=\"picture.JPG\" ") RequestBody image
    );

    @Multipart
    @POST("/v1/shipments/add-package-images")
    Call<ImageAddResponse> addPackageImageLength(
            @Part("shipment_id") RequestBody shipmentId,
            @PartMap Map<String, RequestBody> params,
            @Part("length_image\"; filename=\"picture.JPG\" ") RequestBody image
    );

    @Multipart
    @POST("/v1/shipments/add-package-images")
    Call<ImageAddResponse> addPackageImageShipping(
            @Part("shipment_id") RequestBody shipmentId,
            @PartMap Map<String, RequestBody> params,
            @Part("label_image\"; filename=\"picture.JPG\" ") RequestBody image
    );

    @Multipart
    @POST("/v1/shipments/add-package-images")
    Call<ImageAddResponse> addPackageImageWeight(
            @Part("shipment_id") RequestBody shipmentId,
            @PartMap Map<String, RequestBody> params,
            @Part("weighing_image\"; filename=\"picture.JPG\" ") RequestBody image
    );

    @Multipart
    @POST("/v1/shipments/add-package-images")
    Call<ImageAddResponse> addPackageImageWidth(
            @Part("shipment_id") RequestBody shipmentId,
            @PartMap Map<String, RequestBody> params,
            @Part("width_image\"; filename=\"picture.JPG\" ") RequestBody image
    );


    /**
     * Every map entry becomes one query pair, so a map holding weight=1 adds weight=1. Retrofit
     * throws if the map itself, a key or a value is null, so absent fields have to be left out of
     * the map.
     */
    @GET("/v1/app/courier/partial_serviceability")
    Call<ResponseBody> checkIfAddressIsServiceableOrNot(@QueryMap Map<String, String> queryMap);

    @GET("/v1/app/template/eventslist")
    Call<ResponseBody> checkWhatsappCommunicationStatus(@Query("company_id") String companyId);

    @POST("/v1/app/settings/remittance")
    Call<Void> deActivatePlan(@Body com.microsoft.clarity.jo.RemittancePlanRequest remittanceRequest);

    /**
     * Posts EditEventSettingRequest to the template settings path.
     */
    @POST("/v1/app/template/edit/settings")
    Call<JsonElement> editEventSetting(@Body EditEventSettingRequest editEventSettingRequest);

    /**
     * generateGSTINOtp and verifyGSTINOtp both send kyc_type as a string. The first sends
     * gst_number, and the second sends otp.
     */
    @GET("/v1/app/settings/kyc/generate-gst-otp")
    Call<ResponseBody> generateGSTINOtp(@Query("gst_number") String gstNumber, @Query("kyc_type") String kycType);

    /**
     * kycType is an int here but a String in verifyAadharOtp. Both are sent as the same decimal
     * text, for example 2.
     */
    @GET("v1/app/settings/kyc/generate-aadhar-otp")
    Call<ResponseBody> getAadharOtp(
            @Query("aadhaar_number") String aadhaarNumber,
            @Query("kyc_type") int kycType,
            @Query("company_type") String companyType
    );

    /**
     * All three filters are optional, and each is dropped when null. The reply is a list of
     * BankBranchSuggestion.
     */
    @GET("/v1/app/settings/bank-details")
    Call<ArrayList<BankBranchSuggestion>> getBankBranchIFSCSuggestion(
            @Query("bank_branch") String bankBranch,
            @Query("bank_ifsc_code") String ifscCode,
            @Query("bank_name") String bankName
    );

    @GET("/v1/app/channels")
    Call<Channel> getChannelsCS();

    /**
     * Takes the header and parses the reply into a list of CourierSettingsModel.
     */
    @GET("/v1/app/courier/courierList")
    Call<ArrayList<CourierSettingsModel>> getCourierList(@Header("Authorization") String auth);

    /**
     * Path values are bound by name, not by position. With id 12, from x and to y the request goes
     * to rating/courier/x/y/12. A null value in any of them throws before sending.
     */
    @GET("/v1/app/courier/rating/courier/{from}/{to}/{id}")
    Call<JsonElement> getCourierRating(
            @Header("Authorization") String auth,
            @Path("id") String id,
            @Path("from") String from,
            @Path("to") String to
    );

    /**
     * Uses the same keys as the 17-argument getServiceAbility, minus the header and order_id, and
     * returns a raw body.
     */
    @GET("/v1/app/courier/serviceability")
    Call<ResponseBody> getCourierRecommendations(
            @Query("pickup_postcode") String pickup_postcode,
            @Query("delivery_postcode") String delivery_postcode,
            @Query("weight") String weight,
            @Query("cod") String cod,
            @Query("declared_value") String declared_value,
            @Query("length") String length,
            @Query("breadth") String breadth,
            @Query("height") String height,
            @Query("recommended_val") int recommended_val,
            @Query("address_1") String address1,
            @Query("customer_state") String customer_state,
            @Query("customer_city") String customer_city,
            @Query("pickupaddress_id") String pickupaddress_id,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude
    );

    /**
     * isNewHyperlocal and isOndc are boxed Integers, so null leaves them out while 0 sends them as
     * 0. The other ints are always sent.
     */
    @GET("/v1/app/courier/serviceability/")
    Call<ResponseBody> getCourierServicesByOrder(
            @Query("order_id") String order_id,
            @Query("declared_value") String declared_value,
            @Query("recommended_val") int recommended_val,
            @Query("is_return") int is_return,
            @Query("cod") String cod,
            @Query("blocked") int blocked,
            @Query("delivery_postcode") String delivery_postcode,
            @Query("pickup_postcode") String pickup_postcode,
            @Query("weight") double weight,
            @Query("is_new_hyperlocal") Integer isNewHyperlocal,
            @Query("is_ondc") Integer isOndc
    );

    /**
     * The header overload, which sends only order_id, declared_value and recommended_val to the
     * serviceability path without its trailing slash.
     */
    @GET("/v1/app/courier/serviceability")
    Call<JsonElement> getCourierServicesByOrder(
            @Header("Authorization") String auth,
            @Query("order_id") String order_id,
            @Query("declared_value") String declared_value,
            @Query("recommended_val") int recommended_val
    );

    /**
     * Adds is_return to the four arguments of the header overload of getCourierServicesByOrder.
     */
    @GET("/v1/app/courier/serviceability")
    Call<JsonElement> getCourierServicesByReturnOrder(
            @Header("Authorization") String auth,
            @Query("order_id") String order_id,
            @Query("declared_value") String declared_value,
            @Query("recommended_val") int recommended_val,
            @Query("is_return") int is_return
    );

    /**
     * type and sort_by are both optional query values.
     */
    @GET("/v1/app/courier/courierListWithCounts")
    Call<ResponseBody> getCourierSettingsList(@Query("type") String type, @Query("sort_by") String sortBy);

    @GET("/v1/app/customers/customer/{customer_id}")
    Call<CustomerDetailResponse> getCustomerDetail(@Path("customer_id") String customerId);

    /**
     * The filter string is dropped when null, while page and per_page are always sent.
     */
    @GET("/v1/app/customers/getallcustomers")
    Call<com.cylezo.cylezo.api.response.CustomerListResponse> getDropdownCustomers(
            @Query("filter") String filter,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    /**
     * Fills two path segments, country_iso and then pincode, and sends the api-key header.
     */
    @GET("/v1/countries/location/{country_iso}/{pincode}")
    Call<ResponseBody> getInternationalPincodeDetails(
            @Header("api-key") String apiKey,
            @Path("country_iso") String countryIso,
            @Path("pincode") String pincode
    );

    /**
     * page and per_page are primitive ints, so both are always present.
     */
    @GET("/v1/app/account/details/client_invoices")
    Call<JsonElement> getInvoices(@Query("page") int page, @Query("per_page") int perPage);

    @GET("/v1/app/orders/orderneworinvoiced")
    Call<ArrayList<NewProcessedOrderResponse>> getNewOrderProcessed();

    @GET("/v1/app/orders/show/{id}")
    Call<JsonElement> getOrderDetails(@Header("Authorization") String auth, @Path("id") String orderId);

    /**
     * Has no parameters and returns the selfie setting as a raw body.
     */
    @GET("/v1/app/settings/kyc/is-selfie-enable")
    Call<ResponseBody> getPhotoVerificationStatus();

    @GET("/v1/app/settings/company/primary_pickup_address/{company_id}")
    Call<ResponseBody> getPickupAddressById(@Path("company_id") String companyId, @Query("address_id") String addressId);

    /**
     * The reply is parsed into a list of PlanDetailResponse.
     */
    @GET("/v1/app/settings/remittance")
    Call<ArrayList<PlanDetailResponse>> getPlanDetails();

    @GET("/v1/app/settings/remittance-term-condition")
    Call<Object> getPostRemittanceAgreementData();

    @POST("v1/listings/search")
    Call<ArrayList<ProductSearchResponse>> getProductSearchList(@Header("Authorization") String auth, @Query("query") String query);

    /**
     * product_id fills the path, and the reply is parsed into ProductWeightResponse.
     */
    @GET("/v1/app/product-weight-freeze/status/{product_id}")
    Call<ProductWeightResponse> getProductWeight(@Path("product_id") String productId);

    @GET("/v1/app/referral/referral-code")
    Call<JsonElement> getReferralCode();

    /**
     * An absolute URL on a separate auth host, so the base URL is not used. The header value is
     * the one the caller passes.
     */
    @GET("https://auth-api.example/token/refresh")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> getRefreshToken(@Header("Authorization") String auth);

    /**
     * Unlike getInternationalCourierServices, cod is an int here and the dimensions are strings.
     * It also adds from and is_web.
     */
    @GET("/v1/courier/international/serviceability")
    Call<JsonElement> getServiceabilityForRateCalcInternational(
            @Query("delivery_country") String deliveryCountry,
            @Query("weight") double weight,
            @Query("cod") int cod,
            @Query("courier_ship_type") int courierShipType,
            @Query("length") String length,
            @Query("breath") String breadth,
            @Query("height") String height,
            @Query("pickup_postcode") String pickupPostcode,
            @Query("is_international") int isInternational,
            @Query("from") String from,
            @Query("is_web") int isWeb,
            @Query("recommended_val") int recommendedVal
    );

    @GET("/v1/app/settings/company-settings")
    Call<ResponseBody> getShipmentSettings();

    @GET("/v1/app/channels/{channel_id}/edit")
    Call<ResponseBody> getShopifyChannelDetail(@Path("channel_id") Long channelId);

    @GET("/v1/app/balance/details")
    Call<WalletBalanceResponse> getWalletBalance();

    /**
     * The coordinates are boxed Doubles, so any that are null are left off. skip_courier_rules and
     * is_return are ints and always sent.
     */
    @GET("/v1/app/courier/serviceability")
    Call<ResponseBody> pickupDeliveryAddressServiceabilityCheck(
            @Query("pickup_postcode") String pickup_postcode,
            @Query("delivery_postcode") String delivery_postcode,
            @Query("weight") String weight,
            @Query("cod") String cod,
            @Query("declared_value") String declared_value,
            @Query("length") String length,
            @Query("breadth") String breadth,
            @Query("height") String height,
            @Query("is_return") int is_return,
            @Query("is_new_hyperlocal") Integer isNewHyperlocal,
            @Query("is_ondc") Integer isOndc,
            @Query("lat_from") Double latFrom,
            @Query("long_from") Double longFrom,
            @Query("lat_to") Double latTo,
            @Query("long_to") Double longTo,
            @Query("skip_courier_rules") int skipCourierRules
    );

    /**
     * pickupRequest and requestPickup post the same PickupRequest to generate/pickup. They return
     * a raw body and a JsonElement respectively.
     */
    @POST("/v1/app/courier/generate/pickup")
    Call<ResponseBody> pickupRequest(@Body PickupRequest pickupRequest);

    /**
     * The file part is sent first, then one text part per map entry.
     */
    @Multipart
    @POST("/v1/app/settings/company/docs")
    Call<UploadKycDocumentsResponse> postKycDocument(
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> params
    );

    @POST("/v1/app/courier/assign/awb")
    Call<ResponseBody> reassignAWB(@Body ReasssignRequest reasssignRequest);

    /**
     * The two reassignManifest overloads post the same ReasssignRequest. The header form returns a
     * JsonElement instead of the typed reply.
     */
    @POST("/v1/app/courier/single_reassign_manifest")
    Call<SingleReassignManifestResponse> reassignManifest(@Body ReasssignRequest reasssignRequest);

    @POST("/v1/app/courier/single_reassign_manifest")
    Call<JsonElement> reassignManifest(@Header("Authorization") String auth, @Body ReasssignRequest reasssignRequest);

    @POST("/v1/app/courier/generate/pickup")
    Call<JsonElement> requestPickup(@Body PickupRequest pickupRequest);

    /**
     * A GET that sends kyc_type as an int and company_type as a string, together with the header.
     */
    @GET("/v1/app/settings/kyc/reset-log")
    Call<ResponseBody> resetCompanyType(
            @Header("Authorization") String auth,
            @Query("kyc_type") int kycType,
            @Query("company_type") String companyType
    );

    /**
     * Sends SaveFeedback to the platform rating path.
     */
    @POST("/v1/app/platform/rating/save_feedback")
    Call<ResponseBody> saveRatingFeedback(@Body SaveFeedback saveFeedback);

    /**
     * saveRatingStepOneData and saveRatingStepTwoData post to separate step paths, and only step
     * one has a typed reply.
     */
    @POST("/v1/app/platform/rating/save_rating_step_one")
    Call<SaveStepOneResponse> saveRatingStepOneData(@Body SaveRatingRequestStepOne request);

    @POST("/v1/app/platform/rating/save_rating_step_two")
    Call<ResponseBody> saveRatingStepTwoData(@Body SaveRatingStepTwo request);

    @POST("/v1/app/settings/company-settings")
    Call<ResponseBody> saveShipmentSettings(@Body com.microsoft.clarity.jo.ShipmentSettingsRequest shipmentSettingsRequest);

    /**
     * Sends a file part plus the map's text parts to store-fe-details.
     */
    @Multipart
    @POST("/v1/app/manifests/store-fe-details")
    Call<ResponseBody> saveSignature(
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> params
    );

    @POST("/v1/app/referral/send-referral")
    Call<ResponseBody> sendReferralCode(@Body SendReferralCodeRequest request);

    /**
     * Uses the same login path as signIn, but with a TwoFactorRequest body.
     */
    @POST("/v1/app/auth/login")
    Call<LoginWithOtpResponse> signInWithTwoFactorOtp(@Body TwoFactorRequest twoFactorRequest);

    @POST("/v1/app/settings/onboarding-form")
    Call<ResponseBody> submitSellerOnBoardingForm(@Body OnboardingFormRequest onboardingFormRequest);

    /**
     * updateAddressPhone and updateAddressPhoneNumber post the same body to shipping-phone and
     * differ only in reply type.
     */
    @POST("v1/app/settings/update/shipping-phone")
    Call<JsonElement> updateAddressPhone(@Body AddressPhoneEditRequest addressPhoneEditRequest);

    @POST("v1/app/settings/update/shipping-phone")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> updateAddressPhoneNumber(@Body AddressPhoneEditRequest addressPhoneEditRequest);

    /**
     * A GET whose token travels in the query string.
     */
    @GET("/v1/app/auth/login/user")
    Call<ResponseBody> updateUserDetail(@Query("token") String token);

    /**
     * uploadAudioNdrProof and uploadNdrProof post to the same upload-proof path. Each sends a part
     * named proof, with a filename of audio.mp3 or picture.JPG added inside the annotation.
     */
    @Multipart
    @POST("/v1/app/shipments/ndr/upload-proof")
    Call<ResponseBody> uploadAudioNdrProof(
            @Part("proof_type") RequestBody proofType,
            @Part("proof\"; filename=\"audio.mp3\" ") RequestBody proof
    );

    /**
     * The caller builds the whole part for the brand logo.
     */
    @Multipart
    @POST("/v1/app/channels/brand_logo")
    Call<ResponseBody> uploadBrandLogo(@Part MultipartBody.Part file);

    /**
     * Sends the KYC upload model as a JSON body, not as multipart.
     */
    @POST("/v1/settings/kyc/upload")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> uploadKycDetails(@Body KycUploadDocumentModel kycUploadDocumentModel);

    /**
     * Sends five named text parts followed by two file parts. A null secondFile adds no part.
     */
    @Multipart
    @POST("/v1/app/settings/kyc/upload-document")
    Call<ResponseBody> uploadLiveDocuments(
            @Part("kyc_type") RequestBody kycType,
            @Part("document_number") RequestBody documentNumber,
            @Part("document_type") RequestBody documentType,
            @Part("is_edit_1") RequestBody isEdit1,
            @Part("is_edit_2") RequestBody isEdit2,
            @Part MultipartBody.Part firstFile,
            @Part MultipartBody.Part secondFile
    );

    @Multipart
    @POST("/v1/app/shipments/ndr/upload-proof")
    Call<ResponseBody> uploadNdrProof(
            @Part("proof_type") RequestBody proofType,
            @Part("proof\"; filename=\"picture.JPG\" ") RequestBody proof
    );

    @GET("/v1/app/settings/kyc/verify-aadhar-otp")
    Call<ResponseBody> verifyAadharOtp(
            @Query("otp") String otp,
            @Query("kyc_type") String kycType,
            @Query("company_type") String companyType
    );

    @GET("/v1/app/settings/kyc/verify-gst-otp")
    Call<ResponseBody> verifyGSTINOtp(@Query("otp") String otp, @Query("kyc_type") String kycType);

    /**
     * Sends the COD orders verification request and returns the raw reply.
     */
    @POST("/v1/app/orders/verify-cod-orders")
    Call<ResponseBody> verifyOrder(@Body com.microsoft.clarity.jo.VerifyCodOrdersRequest verifyCodOrderRequest);

    /**
     * The caller supplies the address, and the reply is parsed into OtpVerifyResponse.
     */
    @POST
    Call<OtpVerifyResponse> verifyOtpForTrackingWithoutLogin(
            @Url String fullUrl,
            @Body com.microsoft.clarity.requests.TrackingOtpVerifyRequest request
    );

    /**
     * Uses the same confirm/otp path as verifyAddressOtpChangeNumber, with the same body type but
     * a typed status reply.
     */
    @POST("v1/app/settings/confirm/otp")
    Call<com.microsoft.clarity.ko.ApiStatusResponse> verifyPickupAddressOtp(@Body VerifyAdressOtpChangeNumberRequest verifyOtpRequest);

    /**
     * The same endpoint as updateCustomerDetails, with an order's full delivery details (name,
     * phones, email, place, coordinates).
     */
    @POST("/v1/orders/address/update")
    Call<ResponseBody> updateOrderDeliveryDetails(@Body com.microsoft.clarity.jo.OrderDeliveryDetailsRequest orderDeliveryDetails);
}
