/*
 * Declares the Retrofit endpoints as Call factories, with proxies created by ApiClient and by
 * LiveTrackingClient. Each relative path resolves against the base URL of the Retrofit that made
 * the proxy: a base path of /staging/ plus orderservice/api/Riders/GetNoOfStopsWithTimeRange gives
 * /staging/orderservice/api/Riders/GetNoOfStopsWithTimeRange. Nothing is sent until the caller
 * runs execute() or enqueue().
 */
package app.api;

import com.jalvezo.customerapp.model.CancelResponse;
import com.jalvezo.customerapp.model.OrderResponse;
import com.jalvezo.customerapp.model.TraccarDevice;
import com.jalvezo.customerapp.model.TraccarRoute;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface RiderApi {
    /**
     * Gson writes a JsonObject body as the exact tree given, so callers must build the field names
     * the server expects themselves.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("usermgmtservice/api/Customer/ActivateAccount")
    Call<JsonObject> activateAccount(@Body JsonObject body);

    @Headers({"Content-Type: application/json"})
    @POST("orderservice/api/OrderDetailCustomer/AddTrackingHitCount")
    Call<JsonObject> addTrackingHitCount(@Body JsonObject body);

    @Headers({"Content-Type: application/json"})
    @POST("usermgmtservice/api/Rider/AddRiderRating")
    Call<JsonObject> addRiderRating(@Body JsonObject body);

    @Headers({"Content-Type: application/json"})
    @PUT("orderservice/api/OrderDetailCustomer/CancelOrderByCustomer_App")
    Call<CancelResponse> cancelOrderByCustomer(@Body JsonObject body);

    @Headers({"Content-Type: application/json"})
    @POST("usermgmtservice/api/Customer/CustomerLogin")
    Call<JsonObject> customerLogin(@Body JsonObject body);

    /**
     * Retrofit leaves null query values out of the URL, so a null id sends the request without
     * uniqueId.
     */
    @GET("api/devices")
    Call<List<TraccarDevice>> getDevices(@Query("uniqueId") String id);

    /**
     * Int parameters are written as decimal strings; for example, riderId 42 becomes riderId=42 in
     * the query.
     */
    @GET("orderservice/api/Riders/GetNoOfStopsWithTimeRange")
    Call<JsonObject> getNoOfStops(@Query("riderId") int riderId, @Query("consignmentId") String consignmentId);

    @Headers({"Content-Type: application/json"})
    @POST("orderservice/api/OrderDetailCustomer/GetOrderByPhoneAndCnum")
    Call<OrderResponse> getOrderByPhoneAndCnum(@Body JsonObject body);

    @GET("orderservice/api/OrderDetail/GetOrdersStausesByCNUMandPhone_App")
    Call<JsonObject> getOrderStatuses(@Query("CNUM") String orderNumber, @Query("PhoneNum") String phoneNumber);

    @Headers({"Content-Type: application/json"})
    @POST("orderservice/api/OrderDetailCustomer/GetOrdersByCustomerNum")
    Call<List<OrderResponse>> getOrdersByCustomer(@Body JsonObject body);

    /**
     * from and to are passed through as given, and Retrofit only URL-encodes them, so their date
     * format is up to the caller.
     */
    @GET("api/reports/route")
    Call<List<TraccarRoute>> getRoute(@Query("deviceId") int deviceId, @Query("from") String fromDate, @Query("to") String toDate);

    /**
     * With ApiClient's converters, ScalarsConverterFactory is asked first and reads the plain-text
     * body as an Integer rather than as JSON.
     */
    @GET("usermgmtservice/api/Rider/GetRiderRatingByCNUM")
    Call<Integer> getRiderRating(@Query("rid") int riderId, @Query("cnum") String orderNumber);

    @GET("orderservice/api/OrderDetailApp/GetRiderTemperature")
    Call<JsonObject> getRiderTemperature(@Query("rider_id") int riderId);

    /**
     * Unlike most POSTs here, no Content-Type header is fixed, so the body's media type comes from
     * the Gson converter.
     */
    @POST("v4/inquire-transaction")
    Call<JsonObject> inquireTransaction(@Body JsonObject body);

    @Headers({"Content-Type: application/json"})
    @POST("orderservice/api/OrderDetailApp/PushNotification_App")
    Call<JsonObject> pushNotification(@Body JsonObject body);

    @Headers({"Content-Type: application/json"})
    @POST("orderservice/api/OrderDetailApp/LogCallStart_App")
    Call<JsonObject> logCallStart(@Body JsonObject body);

    @Headers({"Content-Type: application/json"})
    @POST("usermgmtservice/api/Customer/RegisterCustomer")
    Call<JsonObject> registerCustomer(@Body JsonObject body);

    @Headers({"Content-Type: application/json"})
    @POST("orderservice/api/OrderDetailCustomer/saveActiveCustomerApp")
    Call<JsonObject> saveActiveCustomerApp(@Body JsonObject body);

    @Headers({"Content-Type: application/json"})
    @POST("orderservice/api/OrderDetailCustomer/saveSocialMediaHistory")
    Call<JsonObject> saveSocialMediaHistory(@Body JsonObject body);

    /**
     * When called through ApiClient, the scalars converter takes the String response as the raw
     * body text.
     */
    @Headers({"Content-Type: application/json"})
    @POST("usermgmtservice/api/Customer/SendOTP")
    Call<String> sendOtp(@Body JsonObject body);

    @POST("orderservice/api/OrderDetailCustomer/UpdatePaymentDetail_App")
    Call<JsonObject> updatePaymentDetail(@Body JsonObject body);
}
