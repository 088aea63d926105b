/*
 * Gives screens order data by two routes. Room queries on order_table return LiveData that re-runs
 * whenever that table changes. Retrofit calls send JSON bodies and are enqueued with callback
 * objects. Callbacks that report back receive the repository. Each such request first stores the
 * caller's EventLogger on that repository, so one listener is shared by whichever request set it
 * last. The constructor builds the repository from the app database's DAO, and onCleared cancels
 * the repository's job.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.api.ApiClient;
import app.listener.EventLogger;
import app.order.dao.AllOrdersCallable;
import app.order.dao.AllOrdersListCallable;
import app.order.dao.FirstOrderCallable;
import app.order.dao.OrderDao;
import app.order.dao.OrderDaoImpl;
import app.order.repository.CancelOrderCallback;
import app.order.repository.EmptyCallback;
import app.order.repository.EtaCallback;
import app.order.repository.IgnoreCallback;
import app.order.repository.NoOpCallback;
import app.order.repository.OrderRepository;
import app.order.repository.OrdersCallback;
import app.order.repository.AddRiderRatingCallback;
import app.order.repository.RiderRatingCallback;
import app.order.repository.SilentCallback;
import app.order.repository.TemperatureCallback;

import com.jalvezo.customerapp.model.OrderResponse;
import com.jalvezo.customerapp.utils.CustomerRiderDatabase;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Callback;

public final class OrderViewModel extends AndroidViewModel {

    /**
     * Owns the DAO, the shared listener and the job cancelled in onCleared; every method reaches
     * data through it.
     */
    public final OrderRepository repository;
    
    public final LiveData<List<OrderResponse>> getPendingOrders() {
        // The cast relies on the DAO being the generated implementation, whose __db field supplies
        // the invalidation tracker.
        OrderDaoImpl dao = (OrderDaoImpl) repository.getOrderDao();
        // orders in any of the eleven listed status ids, newest first
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *  FROM order_table WHERE order_status_id =?  OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =?  ORDER BY trans_id DESC",
                11);
        // Each bind fills the placeholder at that 1-based index, and acquire's count of 11 sizes
        // the binding slots to match the eleven placeholders.
        query.bindLong(1, 4);
        query.bindLong(2, 6);
        query.bindLong(3, 7);
        query.bindLong(4, 8);
        query.bindLong(5, 9);
        query.bindLong(6, 14);
        query.bindLong(7, 17);
        query.bindLong(8, 18);
        query.bindLong(9, 19);
        query.bindLong(10, 20);
        query.bindLong(11, 22);
        // Watching order_table makes the LiveData re-run the callable after each write to that
        // table; false means the query runs outside a transaction.
        return dao.__db.getInvalidationTracker().createLiveData(new String[]{"order_table"}, false, new AllOrdersCallable(dao, query));
    }

    public final LiveData<List<OrderResponse>> getActiveOrders() {
        OrderDaoImpl dao = (OrderDaoImpl) repository.getOrderDao();
        // Only status ids 10 and 11 match, with the newest trans_id first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *  FROM order_table WHERE order_status_id = ? OR order_status_id =  ?  ORDER BY trans_id DESC",
                2);
        query.bindLong(1, 10);
        query.bindLong(2, 11);
        return dao.__db.getInvalidationTracker().createLiveData(new String[]{"order_table"}, false, new AllOrdersListCallable(dao, query));
    }

    public final LiveData<OrderResponse> getOrderByConsignment(String consignmentId) {
        OrderDaoImpl dao = (OrderDaoImpl) repository.getOrderDao();
        // Matches one consignment id; FirstOrderCallable turns the result into a single
        // OrderResponse.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *  FROM order_table WHERE consignment_id = ?", 1);
        query.bindString(1, consignmentId);
        return dao.__db.getInvalidationTracker().createLiveData(new String[]{"order_table"}, false, new FirstOrderCallable(dao, query));
    }

    public final void insertOrder(OrderResponse order) {
        // Adding an order goes through the repository's sync path.
        repository.syncOrder(order);
    }

    public final void updateOrder(OrderResponse order) {
        repository.updateOrder(order);
    }

    public final List<OrderResponse> fetchCustomerOrders(String phonenNumber, int custid) {
        OrderRepository orderRepository = repository;

        JsonObject body = new JsonObject();
        body.addProperty("phonenum", phonenNumber);
        body.addProperty("custid", custid);
        // enqueue returns at once and OrdersCallback handles the response later, so getOrders()
        // below is read before this request completes.
        ApiClient.getService().getOrdersByCustomer(body).enqueue((Callback<List<OrderResponse>>) (Callback) new OrdersCallback(orderRepository));
        return orderRepository.getOrders();
    }

    // The poll's other turn: the same order list, fetched into the cache
    public final List<OrderResponse> activeOrdersList(String phonenNumber, int custid) {
        return fetchCustomerOrders(phonenNumber, custid);
    }

    public final void trackConsignment(int userId, String consignmentID, EventLogger iCallback) {
        OrderRepository orderRepository = repository;

        // The listener is stored on the shared repository before the request starts; any later
        // call that sets one replaces it.
        orderRepository.setICallback(iCallback);
        ApiClient.getService().getNoOfStops(userId, consignmentID).enqueue(new EtaCallback(orderRepository));
    }

    public final void callSocialMediaService(int userId, String appDateTime, String socialMediaName) {

        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId);
        body.addProperty("app_datetime", appDateTime);
        body.addProperty("social_media_name", socialMediaName);
        // Every body built here, except the order fetch's, carries call_origin 202.
        body.addProperty("call_origin", 202);
        // SilentCallback gets no repository, so the response has no path back to the caller.
        ApiClient.getService().saveSocialMediaHistory(body).enqueue(new SilentCallback());
    }

    public final void postRiderEvent(String consignmentID, String customerContact, int riderId,
                               String riderLatLng, String eventDateTime, String eventType) {

        JsonObject body = new JsonObject();
        body.addProperty("consignment_id", consignmentID);
        body.addProperty("customer_contact", customerContact);
        body.addProperty("rider_id", riderId);
        body.addProperty("rider_latlong", riderLatLng);
        body.addProperty("event_datetime", eventDateTime);
        body.addProperty("event_type", eventType);
        body.addProperty("call_origin", 202);
        // status is sent as 1 on every call.
        body.addProperty("status", 1);
        ApiClient.getService().addTrackingHitCount(body).enqueue(new IgnoreCallback());
    }

    public final void updateTrackStatus(int customerUserId, String consignmentID, String auth) {

        JsonObject body = new JsonObject();
        body.addProperty("user_id", customerUserId);
        body.addProperty("consignment_id", consignmentID);
        body.addProperty("auth", auth);
        body.addProperty("call_origin", 202);
        ApiClient.getService().pushNotification(body).enqueue(new NoOpCallback());
    }

    public final void callUpdateTokenService(String token, String phoneNumber, int userId) {

        JsonObject body = new JsonObject();
        body.addProperty("id", userId);
        body.addProperty("phone_num", phoneNumber);
        body.addProperty("tocken", token);
        body.addProperty("call_origin", 202);
        ApiClient.getService().saveActiveCustomerApp(body).enqueue(new EmptyCallback());
    }

    public final void addRiderRating(int riderId, String consignmentID, int userId, int rating, String ratingDateTime, EventLogger iCallback) {
        OrderRepository orderRepository = repository;

        JsonObject body = new JsonObject();
        body.addProperty("rider_id", riderId);
        body.addProperty("consignment_id", consignmentID);
        body.addProperty("user_id", userId);
        body.addProperty("rating", rating);
        body.addProperty("rating_datetime", ratingDateTime);
        body.addProperty("call_origin", 202);
        orderRepository.setICallback(iCallback);
        // AddRiderRatingCallback receives the repository, which at this point holds the listener
        // set just above.
        ApiClient.getService().addRiderRating(body).enqueue(new AddRiderRatingCallback(orderRepository));
    }

    public final void getRiderRating(int riderId, String consignmentID, EventLogger iCallback) {
        OrderRepository orderRepository = repository;

        orderRepository.setICallback(iCallback);
        ApiClient.getService().getRiderRating(riderId, consignmentID).enqueue(new RiderRatingCallback(orderRepository));
    }

    public final void getRiderTemperature(int riderId, EventLogger iCallback) {
        OrderRepository orderRepository = repository;

        orderRepository.setICallback(iCallback);
        ApiClient.getService().getRiderTemperature(riderId).enqueue(new TemperatureCallback(orderRepository));
    }

    public final void cancelOrder(String consignmentID, String orderId, String consigneeName, int userId, String customerName,
                                  String cancelDateTime, String reason, EventLogger iCallback) {
        OrderRepository orderRepository = repository;

        JsonObject body = new JsonObject();
        body.addProperty("consignment_id", consignmentID);
        body.addProperty("order_id", orderId);
        body.addProperty("consignee_name", consigneeName);
        body.addProperty("user_id", userId);
        body.addProperty("customer_name", customerName);
        body.addProperty("cancel_datetime", cancelDateTime);
        body.addProperty("reason", reason);
        body.addProperty("call_origin", 202);
        orderRepository.setICallback(iCallback);
        ApiClient.getService().cancelOrderByCustomer(body).enqueue(new CancelOrderCallback(orderRepository));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels the repository's job when the ViewModel is destroyed, so work started under it
        // stops; null means no cancellation cause is given.
        repository.getJob().cancel(null);
    }

    public OrderViewModel(Application application) {
        super(application);
        // The DAO comes from the application-wide database, which is reached through the
        // Application and so outlives any activity.
        OrderDao dao = CustomerRiderDatabase.Companion.getDatabase(application).dao();
        repository = new OrderRepository(dao);
    }

}
