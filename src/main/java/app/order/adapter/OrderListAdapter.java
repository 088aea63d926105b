/*
 * Binds a list of orders to RecyclerView rows, one inflated order_list_item per row. Each holder
 * looks up its text views once, and onBindViewHolder fills them from the order at that position.
 * The amount text and the visibility of the delivery code depend on payment and status fields. Row
 * taps go from the holder to the adapter's clickListener, which the caller sets after
 * construction.
 */
package app.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.model.OrderResponse;

import java.util.List;

public final class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

  /**
   * Assigned by the caller, not by the constructor; OrderViewHolder.onClick calls it on every row
   * tap, so it must be set before any row can be clicked.
   */
  public OrderClickListener clickListener;
  /**
   * The constructor keeps the caller's list reference, and getItemCount and onBindViewHolder read
   * it directly, so the caller's later edits to that list are what the rows show.
   */
  public List<OrderResponse> ordersList;

  public OrderListAdapter(List<OrderResponse> ordersList) {
    super();
    this.ordersList = ordersList;
  }

  /**
   * Receives the holder's adapter position and the tapped row view.
   */
  public interface OrderClickListener {
    void onItemClick(int position, View v);
  }

  @Override
  public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The parent is passed so the row's layout params resolve, but attachToRoot is false because
    // RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(
        R.layout.order_list_item, parent, false
    );
    return new OrderViewHolder(view);
  }

  @Override
  public void onBindViewHolder(OrderViewHolder holder, int position) {
    OrderResponse order = ordersList.get(position);
    // Every view is null-checked because findViewById yields null when the inflated layout has no
    // view with that id.
    if (holder.consignmentNumberView != null) {
      holder.consignmentNumberView.setText(order.getConsignment_id());
    }
    if (holder.orderNumberView != null) {
      holder.orderNumberView.setText(order.getOrder_id());
    }
    if (holder.productView != null) {
      holder.productView.setText(order.getOrder_detail());
    }
    if (holder.shipperView != null) {
      holder.shipperView.setText(order.getName());
    }
    if (holder.statusView != null) {
      holder.statusView.setText(order.getOrder_status());
    }

    // The amount always starts with the amount to collect followed by " Rs.". A payment-status suffix is added
    // only when the detail id is positive and the mode is 3. For example, cod 250 with status 100
    // gives "250 Rs. Paid by Card". Any status other than 100, 481 or 0 shows "Failed".
    TextView amountView = holder.amountView;
    if (order.getThirdPartyPaymentDetailId() > 0 && order.getThirdPartyPaymentMode() == 3) {
      if (order.getThirdPartyPaymentStatusCode() == 100) {
        if (amountView != null) {
          amountView.setText(String.valueOf(order.getAmount_to_collect()) + " Rs. Paid by Card");
        }
      } else if (order.getThirdPartyPaymentStatusCode() == 481) {
        if (amountView != null) {
          amountView.setText(String.valueOf(order.getAmount_to_collect()) + " Rs. Your Transaction On Hold");
        }
      } else if (order.getThirdPartyPaymentStatusCode() == 0) {
        if (amountView != null) {
          amountView.setText(String.valueOf(order.getAmount_to_collect()) + " Rs. Your Transaction Cancelled");
        }
      } else {
        if (amountView != null) {
          amountView.setText(String.valueOf(order.getAmount_to_collect()) + " Rs. Your Transaction Failed");
        }
      }
    } else {
      if (amountView != null) {
        amountView.setText(String.valueOf(order.getAmount_to_collect()) + " Rs.");
      }
    }
    // The delivery code and its label are made visible only for status ids 8, 18, 14 and 10. Other
    // statuses hide both views.
    if (order.getOrder_status_id() == 8 || order.getOrder_status_id() == 18 ||
        order.getOrder_status_id() == 14 || order.getOrder_status_id() == 10) {
      if (holder.deliveryCodeLabelView != null) {
        holder.deliveryCodeLabelView.setVisibility(View.VISIBLE);
      }
      if (holder.deliveryCodeView != null) {
        holder.deliveryCodeView.setVisibility(View.VISIBLE);
      }
      // Both branches set visibility on both views, so a recycled holder never keeps the
      // visibility left by the previous order; the hidden branch leaves old text in place, unseen.
      if (holder.deliveryCodeView != null) {
        holder.deliveryCodeView.setText(order.getDeliveryCode());
      }
    } else {
      if (holder.deliveryCodeLabelView != null) {
        holder.deliveryCodeLabelView.setVisibility(View.GONE);
      }
      if (holder.deliveryCodeView != null) {
        holder.deliveryCodeView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public int getItemCount() {
    // The row count is the list size, so an empty list shows no rows.
    return ordersList.size();
  }

  /**
   * Non-static inner class so onClick can reach the enclosing adapter's clickListener.
   */
  public final class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView consignmentNumberView;
    public TextView orderNumberView;
    public TextView productView;
    public TextView shipperView;
    public TextView statusView;
    public TextView amountView;
    public TextView deliveryCodeLabelView;
    public TextView deliveryCodeView;

    public OrderViewHolder(View itemView) {
      super(itemView);
      // The holder listens for clicks on the whole row, not on a single text view.
      itemView.setOnClickListener(this);
      consignmentNumberView = (TextView) itemView.findViewById(R.id.order_consignment_number_textview);
      orderNumberView = (TextView) itemView.findViewById(R.id.order_number_textview);
      productView = (TextView) itemView.findViewById(R.id.order_product_textview);
      shipperView = (TextView) itemView.findViewById(R.id.order_shipper_textview);
      statusView = (TextView) itemView.findViewById(R.id.order_status_textview);
      amountView = (TextView) itemView.findViewById(R.id.order_amount_textview);
      deliveryCodeLabelView = (TextView) itemView.findViewById(R.id.heading_delivery_code_textview);
      deliveryCodeView = (TextView) itemView.findViewById(R.id.order_delivery_code_textview);
    }

    @Override
    public void onClick(View v) {
      // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removal is pending layout,
      // and that value is passed to the listener unchanged.
      clickListener.onItemClick(getAdapterPosition(), v);
    }
  }

}
