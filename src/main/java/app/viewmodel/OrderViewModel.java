package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.ApiClient;
import app.listener.EventLogger;
import app.order.dao.AllOrdersCallable;
import app.order.dao.AllOrdersListCallable;
import app.order.dao.FirstOrderCallable;
import app.order.dao.OrderDao;
import app.order.dao.OrderDaoImpl;
import app.order.repository.EtaCallback;
import app.order.repository.IgnoreCallback;
import app.order.repository.OrderRepository;
import app.order.repository.OrdersCallback;
import app.order.repository.SilentCallback;

import com.jalvezo.customerapp.model.OrderResponse;
import com.jalvezo.customerapp.utils.CustomerRiderDatabase;

import f.h.d.r_2;

import java.util.List;

import n.v.m_2;

import w.f_2;

public final class OrderViewModel extends n.p.a {

    public final OrderRepository repository;
    
    public final LiveData<List<OrderResponse>> getPendingOrders() {
        OrderDaoImpl dao = (OrderDaoImpl) repository.orderDao;
        // orders in any of the eleven listed status ids, newest first
        m_2 query = m_2.e("SELECT *  FROM order_table WHERE order_status_id =?  OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =? OR order_status_id =?  ORDER BY trans_id DESC",
                11);
        query.f(1, 4);
        query.f(2, 6);
        query.f(3, 7);
        query.f(4, 8);
        query.f(5, 9);
        query.f(6, 14);
        query.f(7, 17);
        query.f(8, 18);
        query.f(9, 19);
        query.f(10, 20);
        query.f(11, 22);
        return dao.database.getInvalidationTracker().c(new String[]{"order_table"}, false, new AllOrdersCallable(dao, query));
    }

    public final LiveData<List<OrderResponse>> getActiveOrders() {
        OrderDaoImpl dao = (OrderDaoImpl) repository.orderDao;
        m_2 query = m_2.e("SELECT *  FROM order_table WHERE order_status_id = ? OR order_status_id =  ?  ORDER BY trans_id DESC",
                2);
        query.f(1, 10);
        query.f(2, 11);
        return dao.database.getInvalidationTracker().c(new String[]{"order_table"}, false, new AllOrdersListCallable(dao, query));
    }

    public final LiveData<OrderResponse> getOrderByConsignment(String consignmentId) {
        OrderDaoImpl dao = (OrderDaoImpl) repository.orderDao;
        m_2 query = m_2.e("SELECT *  FROM order_table WHERE consignment_id = ?", 1);
        query.h(1, consignmentId);
        return dao.database.getInvalidationTracker().c(new String[]{"order_table"}, false, new FirstOrderCallable(dao, query));
    }

    public final void insertOrder(OrderResponse order) {
        repository.syncOrder(order);
    }

    public final void deleteOrder(OrderResponse order) {
        repository.updateOrder(order);
    }

    public final List<OrderResponse> fetchCustomerOrders(String phonenNumber, int custid) {
        OrderRepository orderRepository = repository;

        r_2 body = new r_2();
        body.m("phonenum", phonenNumber);
        body.l("custid", custid);
        ApiClient.Companion.getApi().getCustomerOrders(body).c0((f_2<List<OrderResponse>>) (f_2) new OrdersCallback(orderRepository));
        return orderRepository.orders;
    }

    public final void trackConsignment(int userId, String consignmentID, EventLogger iCallback) {
        OrderRepository orderRepository = repository;

        orderRepository.callback = iCallback;
        ApiClient.Companion.getApi().getEta(userId, consignmentID).c0(new EtaCallback(orderRepository));
    }

    public final void logSocialMediaEvent(int userId, String appDateTime, String socialMediaName) {

        r_2 body = new r_2();
        body.l("user_id", userId);
        body.m("app_datetime", appDateTime);
        body.m("social_media_name", socialMediaName);
        body.l("call_origin", 202);
        ApiClient.Companion.getApi().logSocialMediaEvent(body).c0(new SilentCallback());
    }

    public final void postRiderEvent(String consignmentID, String customerContact, int riderId,
                               String riderLatLng, String eventDateTime, String eventType) {

        r_2 body = new r_2();
        body.m("consignment_id", consignmentID);
        body.m("customer_contact", customerContact);
        body.l("rider_id", riderId);
        body.m("rider_latlong", riderLatLng);
        body.m("event_datetime", eventDateTime);
        body.m("event_type", eventType);
        body.l("call_origin", 202);
        body.l("status", 1);
        ApiClient.Companion.getApi().logRiderEvent(body).c0(new IgnoreCallback());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.job.l(null);
    }

    public OrderViewModel(Application application) {
        super(application);
        OrderDao dao = CustomerRiderDatabase.Companion.getDatabase(application).dao();
        repository = new OrderRepository(dao);
    }

}
