/*
 * Handles the reply to an order search in OrderSearchFragment. Each reply resets the fragment's
 * order list. A successful reply puts the screen into searching mode, adds the found order and
 * picks the view pager page and selectedIndex from the order's status id. For the listed statuses
 * it also stores the order through the view model, and it refreshes the adapter. A null response
 * or a failure shows a message in the activity, and the given dialog is dismissed in both
 * callbacks.
 */
package app.albevik;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jalvezo.customerapp.model.OrderResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderResponseCallback implements Callback<OrderResponse> {
    public final Dialog dialog;
    public final OrderSearchFragment fragment;

    public OrderResponseCallback(OrderSearchFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // Callback
    public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
        // The list is replaced before the response is checked, so a null or unsuccessful reply
        // leaves orders empty. It holds the found order only after a 200 with a body.
        this.fragment.orders = new ArrayList<>();
        if (response != null) {
            if (response.isSuccessful()) {
                // Searching mode and the "Reset" label are set whenever the response is successful,
                // including on non-200 codes.
                this.fragment.setSearching(true);
                this.fragment.getSearchButton().setText("Reset");
                if (response.code() == 200) {
                    OrderResponse order = response.body();
                    if (order != null) {
                        this.fragment.orders.add(order);
                        // Statuses 4, 6 to 9, 14, 17 to 20 and 22 go to page 0 and are stored.
                        // Statuses 10 and 11 go to page 1 and are stored. Example: status 11
                        // selects page 1.
                        if (order.getOrder_status_id() == 4 || order.getOrder_status_id() == 6 || order.getOrder_status_id() == 7 || order.getOrder_status_id() == 8 || order.getOrder_status_id() == 9 || order.getOrder_status_id() == 14 || order.getOrder_status_id() == 17 || order.getOrder_status_id() == 18 || order.getOrder_status_id() == 19 || order.getOrder_status_id() == 20 || order.getOrder_status_id() == 22) {
                            this.fragment.getViewPager().setCurrentItem(0);
                            this.fragment.selectedIndex = 0;
                            this.fragment.getOrderViewModel().insertOrder(order);
                        } else if (order.getOrder_status_id() == 10 || order.getOrder_status_id() == 11) {
                            this.fragment.getViewPager().setCurrentItem(1);
                            this.fragment.selectedIndex = 1;
                            this.fragment.getOrderViewModel().insertOrder(order);
                        } else {
                            // Any other status still lands on page 0 and stays in orders, but it
                            // is not inserted into the view model.
                            this.fragment.getViewPager().setCurrentItem(0);
                            this.fragment.selectedIndex = 0;
                        }
                    } else {
                        this.fragment.getViewPager().setCurrentItem(0);
                        this.fragment.selectedIndex = 0;
                    }
                } else {
                    this.fragment.getViewPager().setCurrentItem(0);
                    this.fragment.selectedIndex = 0;
                }
                // This runs for every successful reply, so the adapter picks up either the emptied
                // list or the one-order list.
                this.fragment.getAdapter().notifyDataSetChanged();
            }
        } else {
            FragmentActivity fragmentActivity = this.fragment.getActivity();
            if (fragmentActivity != null) {
                p.a.a.a.b(fragmentActivity, "Ops.., Server not Responding", Toast.LENGTH_LONG).show();
            }
        }
        this.dialog.dismiss();
    }

    @Override // Callback
    public void onFailure(Call<OrderResponse> call, Throwable t) {
        this.dialog.dismiss();
        if (t != null) {
            FragmentActivity fragmentActivity = this.fragment.getActivity();
            if (fragmentActivity != null) {
                p.a.a.a.b(fragmentActivity, "Failed to connect with Parcelon Server. Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    }
}
