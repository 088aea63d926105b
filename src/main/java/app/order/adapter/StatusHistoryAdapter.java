/*
 * Shows an order's status history as a vertical timeline, one card per status entry.
 * getItemViewType maps each position to a line type, and onCreateViewHolder passes it to the
 * holder constructor. That constructor styles the TimelineView from the shared Attributes.
 * onBindViewHolder gives position 0 an active marker and card background, and tints the plain
 * marker on the other rows. It then shows or hides the reason, the city route and the date
 * according to status id and empty fields. The attributes object is read both when a holder is
 * built and on every bind of a row after the first.
 */
package app.order.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.timeline.model.Attributes;

import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.material.card.MaterialCardView;
import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.model.StatusHistory;

import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class StatusHistoryAdapter extends RecyclerView.Adapter<StatusHistoryAdapter.StatusHistoryViewHolder> {
  /**
   * Created lazily from the first parent's context and reused for every later row.
   */
  public LayoutInflater mLayoutInflater;
  public final List<StatusHistory> statuses;
  public Attributes attributes;

  public StatusHistoryAdapter(List<StatusHistory> statuses, Attributes attributes) {
    super();
    this.statuses = statuses;
    this.attributes = attributes;
  }

  @Override
  public int getItemViewType(int position) {
    // With four items, positions 0, 1, 2, 3 give 1, 0, 0, 2. A single item gives 3 whatever its
    // position.
    int itemCount = getItemCount();
    // Line type of the timeline: 3 = only item, 1 = first, 2 = last, 0 = middle
    if (itemCount == 1) {
      return 3;
    } else if (position == 0) {
      return 1;
    } else if (position == itemCount - 1) {
      return 2;
    } else {
      return 0;
    }
  }

  @Override
  public StatusHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (mLayoutInflater == null) {
      mLayoutInflater = LayoutInflater.from(parent.getContext());
    }
    View view = mLayoutInflater.inflate(
        R.layout.status_history_item_timeline, parent, false
    );
    // The line type is fixed when the holder is built, and RecyclerView reuses a holder only for
    // rows of the same view type, so its lines stay correct.
    return new StatusHistoryViewHolder(view, viewType);
  }

  @Override
  public void onBindViewHolder(StatusHistoryViewHolder holder, int position) {
    StatusHistory timelineModel = statuses.get(position);
    // Only the newest row, position 0, gets the active marker and the card_shape background; every
    // other row gets ic_marker.
    if (position == 0) {
      Context context = holder.itemView.getContext();
      holder.timeline.setMarker(VectorDrawableCompat.create(
          context.getResources(),
          R.drawable.ic_marker_active,
          context.getTheme()
      ));
      holder.timelineCardView.setBackground(
          holder.itemView.getContext().getDrawable(R.drawable.card_shape));
    } else {
      Drawable marker = ContextCompat.getDrawable(
          holder.itemView.getContext(),
          R.drawable.ic_marker
      );
      int markerColor = attributes.markerColor;
      holder.timeline.setMarker(marker);
      // SRC_ATOP paints markerColor over the marker's opaque pixels only, keeping its shape;
      // invalidate then redraws the timeline with the tinted marker.
      marker.setColorFilter(markerColor, PorterDuff.Mode.SRC_ATOP);
      holder.timeline.invalidate();
    }

    // Status 14 shows the customer reason trimmed, so "  late  " shows as "late". Status 10 shows
    // who received the order. A reason made only of spaces passes the empty check and shows blank
    // text.
    if (timelineModel.getOrderStatusId() == 14 && !isNullOrEmpty(timelineModel.getReasonCustomer())) {
      holder.reason.setVisibility(View.VISIBLE);
      holder.reason.setText(kotlin.text.StringsKt.trim((CharSequence) timelineModel.getReasonCustomer()).toString());
    } else if (timelineModel.getOrderStatusId() == 10 && !isNullOrEmpty(timelineModel.getReceivedBy())) {
      holder.reason.setVisibility(View.VISIBLE);
      holder.reason.setText(timelineModel.getReceivedBy());
    } else {
      holder.reason.setVisibility(View.GONE);
    }

    // The city row shows only when both cities are non-empty. Status 20 swaps the two, so the
    // route reads destination to origin.
    if (!isNullOrEmpty(timelineModel.getOriginCity()) && !isNullOrEmpty(timelineModel.getDestCity())) {
      // Even with both cities present, only statuses 19 and 20 show the row. Status 19 with origin
      // A and destination B reads A then B; status 20 reads B then A.
      if (timelineModel.getOrderStatusId() == 19) {
        holder.cityLayout.setVisibility(View.VISIBLE);
        holder.originCity.setText(timelineModel.getOriginCity());
        holder.destinationCity.setText(timelineModel.getDestCity());
      } else if (timelineModel.getOrderStatusId() == 20) {
        holder.cityLayout.setVisibility(View.VISIBLE);
        holder.originCity.setText(timelineModel.getDestCity());
        holder.destinationCity.setText(timelineModel.getOriginCity());
      } else {
        holder.cityLayout.setVisibility(View.GONE);
      }
    } else {
      holder.cityLayout.setVisibility(View.GONE);
    }

    if (!isNullOrEmpty(timelineModel.getOrderStatusChangeDate())) {
      holder.date.setVisibility(View.VISIBLE);
      // The input must have seconds and no zone or offset, or parsing throws
      // DateTimeParseException out of onBindViewHolder. The output is day-first with a 12-hour
      // clock and an AM/PM marker.
      holder.date.setText(formatDateTime(timelineModel.getOrderStatusChangeDate(),
          "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy hh:mm a"));
    } else {
      holder.date.setVisibility(View.GONE);
    }
    if (!isNullOrEmpty(timelineModel.getOstatusCustomer())) {
      holder.message.setText(timelineModel.getOstatusCustomer());
    } else {
      // The text is cleared explicitly so a recycled holder never keeps the previous row's
      // message.
      holder.message.setText("");
    }
  }

  @Override
  public int getItemCount() {
    return statuses.size();
  }

  private static boolean isNullOrEmpty(String value) {
    // Only null and zero length count as empty; a string of spaces does not.
    return value == null || value.length() == 0;
  }

  private static String formatDateTime(String value, String originalFormat, String outputFormat) {
    // Locale.ENGLISH fixes how the AM/PM marker is written, whatever the device locale.
    LocalDateTime date = LocalDateTime.parse(value, DateTimeFormatter.ofPattern(originalFormat, Locale.ENGLISH));
    return date.format(DateTimeFormatter.ofPattern(outputFormat, Locale.ENGLISH));
  }

  /**
   * Inner class so its constructor can read the enclosing adapter's attributes.
   */
  public final class StatusHistoryViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatTextView date;
    public final AppCompatTextView message;
    public final TimelineView timeline;
    public final AppCompatTextView reason;
    public final MaterialCardView timelineCardView;
    public final LinearLayout cityLayout;
    public final AppCompatTextView originCity;
    public final AppCompatTextView destinationCity;

    public StatusHistoryViewHolder(View view, int viewType) {
      super(view);
      date = (AppCompatTextView) view.findViewById(R.id.text_timeline_date);
      message = (AppCompatTextView) view.findViewById(R.id.text_timeline_title);
      timeline = (TimelineView) view.findViewById(R.id.timeline);
      reason = (AppCompatTextView) view.findViewById(R.id.text_status_reason);
      timelineCardView = (MaterialCardView) view.findViewById(R.id.timeline_cardview);
      cityLayout = (LinearLayout) view.findViewById(R.id.city_layout);
      originCity = (AppCompatTextView) view.findViewById(R.id.text_origin_city);
      destinationCity = (AppCompatTextView) view.findViewById(R.id.text_destination_city);

      timeline.initLine(viewType);
      // These styles are applied once when the holder is built, so later changes to attributes
      // reach only new holders, apart from markerColor, which onBindViewHolder reads again.
      timeline.setMarkerSize(attributes.markerSize);
      timeline.setMarkerColor(attributes.markerColor);
      timeline.setMarkerInCenter(attributes.markerInCenter);
      timeline.setMarkerPaddingLeft(attributes.markerPaddingLeft);
      timeline.setMarkerPaddingTop(attributes.markerPaddingTop);
      timeline.setMarkerPaddingRight(attributes.markerPaddingRight);
      timeline.setMarkerPaddingBottom(attributes.markerPaddingBottom);
      timeline.setLinePadding(attributes.linePadding);
      timeline.setLineWidth(attributes.lineWidth);
      timeline.setStartLineColor(attributes.lineColor, viewType);
      timeline.initLine(viewType);
      timeline.setEndLineColor(attributes.lineColor, viewType);
      timeline.initLine(viewType);
      timeline.setLineStyle(attributes.lineStyle);
      timeline.setLineStyleDashLength(attributes.lineStyleDashLength);
      timeline.setLineStyleDashGap(attributes.lineStyleDashGap);
    }
  }
}
