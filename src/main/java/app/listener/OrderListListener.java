/*
 * Callback that reports the order list's loading and refresh state and delivers loaded orders with
 * a selected index and a search flag.
 */
package app.listener;

import com.jalvezo.customerapp.model.OrderResponse;

import java.util.ArrayList;

public interface OrderListListener {
    void onLoadingChanged(boolean loading);

    void onOrdersLoaded(ArrayList<OrderResponse> orders, int selectedIndex, boolean searching);

    void onRefreshChanged(boolean refreshing);
}
