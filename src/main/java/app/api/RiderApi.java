package app.api;

import com.jalvezo.customerapp.model.CancelResponse;
import com.jalvezo.customerapp.model.OrderResponse;
import com.jalvezo.customerapp.model.TraccarDevice;
import com.jalvezo.customerapp.model.TraccarRoute;

import f.h.d.r_2;

import java.util.List;

import w.d;
import w.h0.a;
import w.h0.f_2;
import w.h0.k_2;
import w.h0.o_2;
import w.h0.p_2;
import w.h0.t_2;

public interface RiderApi {
    @k_2({"Content-Type: application/json"})
    @p_2("usermgmtservice/api/Customer/ActivateAccount")
    d<r_2> activateAccount(@a r_2 body);

    @k_2({"Content-Type: application/json"})
    @o_2("orderservice/api/OrderDetailCustomer/AddTrackingHitCount")
    d<r_2> addTrackingHitCount(@a r_2 body);

    @k_2({"Content-Type: application/json"})
    @o_2("usermgmtservice/api/Rider/AddRiderRating")
    d<r_2> addRiderRating(@a r_2 body);

    @k_2({"Content-Type: application/json"})
    @p_2("orderservice/api/OrderDetailCustomer/CancelOrderByCustomer_App")
    d<CancelResponse> cancelOrderByCustomer(@a r_2 body);

    @k_2({"Content-Type: application/json"})
    @o_2("usermgmtservice/api/Customer/CustomerLogin")
    d<r_2> customerLogin(@a r_2 body);

    @f_2("api/devices")
    d<List<TraccarDevice>> getDevices(@t_2("uniqueId") String id);

    @f_2("orderservice/api/Riders/GetNoOfStopsWithTimeRange")
    d<r_2> getNoOfStops(@t_2("riderId") int riderId, @t_2("consignmentId") String consignmentId);

    @k_2({"Content-Type: application/json"})
    @o_2("orderservice/api/OrderDetailCustomer/GetOrderByPhoneAndCnum")
    d<OrderResponse> getOrderByPhoneAndCnum(@a r_2 body);

    @f_2("orderservice/api/OrderDetail/GetOrdersStausesByCNUMandPhone_App")
    d<r_2> getOrderStatuses(@t_2("CNUM") String orderNumber, @t_2("PhoneNum") String phoneNumber);

    @k_2({"Content-Type: application/json"})
    @o_2("orderservice/api/OrderDetailCustomer/GetOrdersByCustomerNum")
    d<List<OrderResponse>> getOrdersByCustomer(@a r_2 body);

    @f_2("api/reports/route")
    d<List<TraccarRoute>> getRoute(@t_2("deviceId") int deviceId, @t_2("from") String fromDate, @t_2("to") String toDate);

    @f_2("usermgmtservice/api/Rider/GetRiderRatingByCNUM")
    d<Integer> getRiderRating(@t_2("rid") int riderId, @t_2("cnum") String orderNumber);

    @f_2("orderservice/api/OrderDetailApp/GetRiderTemperature")
    d<r_2> getRiderTemperature(@t_2("rider_id") int riderId);

    @o_2("v4/inquire-transaction")
    d<r_2> inquireTransaction(@a r_2 body);

    @k_2({"Content-Type: application/json"})
    @o_2("orderservice/api/OrderDetailApp/PushNotification_App")
    d<r_2> pushNotification(@a r_2 body);

    @k_2({"Content-Type: application/json"})
    @o_2("usermgmtservice/api/Customer/RegisterCustomer")
    d<r_2> registerCustomer(@a r_2 body);

    @k_2({"Content-Type: application/json"})
    @o_2("orderservice/api/OrderDetailCustomer/saveActiveCustomerApp")
    d<r_2> saveActiveCustomerApp(@a r_2 body);

    @k_2({"Content-Type: application/json"})
    @o_2("orderservice/api/OrderDetailCustomer/saveSocialMediaHistory")
    d<r_2> saveSocialMediaHistory(@a r_2 body);

    @k_2({"Content-Type: application/json"})
    @o_2("usermgmtservice/api/Customer/SendOTP")
    d<String> sendOtp(@a r_2 body);

    @o_2("orderservice/api/OrderDetailCustomer/UpdatePaymentDetail_App")
    d<r_2> updatePaymentDetail(@a r_2 body);
}
