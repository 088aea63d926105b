/*
 * Handles the device lookup for an order. From a successful 200 reply with devices, it saves the
 * first device's id in the session preferences, builds a UTC time window around now and asks
 * OrderDetailFragment to fetch that device's route. It then posts the fragment's refreshRunnable
 * to its main handler. The start of the window depends on the fragment's hasOrderCoordinates flag.
 * A null response or a failure shows a message in the fragment's activity, and the progress dialog
 * is dismissed on each path that completes normally.
 */
package app.albevik;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.secure.AppPrefs;

import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.model.OrderResponse;
import com.jalvezo.customerapp.model.TraccarDevice;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeviceCallback implements Callback<List<TraccarDevice>> {
    public final OrderResponse order;
    public final OrderDetailFragment fragment;

    public DeviceCallback(OrderDetailFragment fragment, OrderResponse order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<List<TraccarDevice>> call, Response<List<TraccarDevice>> response) {
        if (response != null) {
            if (response.isSuccessful()) {
                if(response.code() == 200) {
                List<TraccarDevice> devices = response.body();
                // An empty or missing list leaves the rider unplaced.
                if (devices != null && !devices.isEmpty()) {
                    // Only the first device in the list is used, and any others are ignored.
                    TraccarDevice traccarDevice = devices.get(0);

                    // Both bounds come from this one Date, so the window is measured from a single
                    // instant.
                    Date date = new Date();
                    Calendar fromDate = Calendar.getInstance();
                    fromDate.setTime(date);
                    // The window, in UTC, starts 30 s or 10 min before now and ends 1 hour after
                    // now. Example at 12:00:00: with coordinates it runs from 11:59:30 to
                    // 13:00:00, without them from 11:50:00.
                    // Seconds when the order has coordinates, minutes otherwise
                    int calendarField = this.fragment.hasOrderCoordinates ? Calendar.SECOND : Calendar.MINUTE;
                    int offset = this.fragment.hasOrderCoordinates ? -30 : -10;
                    fromDate.add(calendarField, offset);
                    // The 'Z' is a literal, so the text is only UTC because the formatter's zone
                    // is set to UTC on the next line.
                    SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String fromDateText = utcFormat.format(fromDate.getTime());

                    Calendar toDate = Calendar.getInstance();
                    toDate.setTime(date);
                    toDate.add(Calendar.HOUR, 1);
                    String toDateText = utcFormat.format(toDate.getTime());

                    AppPrefs sessionManager = this.fragment.getSessionManager();
                    int deviceId = traccarDevice.getId();
                    sessionManager.editor.putInt("deviceId", deviceId);
                    // commit writes the preference synchronously, unlike apply.
                    sessionManager.editor.commit();
                    // The card is hidden and refreshEnabled is set only on the first reply while
                    // refresh is off. Later replies find refreshEnabled already true and leave the
                    // card as it is.
                    if (this.fragment.findCachedViewById(R.id.package_detail_card) != null && !this.fragment.refreshEnabled) {
                        this.fragment.findCachedViewById(R.id.package_detail_card).setVisibility(View.GONE);
                        this.fragment.refreshEnabled = true;
                    }
                    OrderDetailFragment.fetchDeviceRoute(this.fragment, traccarDevice.getId(), fromDateText, toDateText, true, this.order);
                    Handler handler = this.fragment.mainHandler;
                    if (handler != null) {
                        handler.post(this.fragment.refreshRunnable);
                    } else {
                        throw null;
                    }
                }
                }
            }
        } else {
            // Only a null response reaches here. An unsuccessful or non-200 reply only gets the
            // dialog dismissal below.
            FragmentActivity fragmentActivity = this.fragment.getActivity();
            if (fragmentActivity != null) {
                p.a.a.a.b(fragmentActivity, "Ops.., Server not Responding", Toast.LENGTH_LONG).show();
            }
        }
        this.fragment.getProgressDialog().dismiss();
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<List<TraccarDevice>> call, Throwable t) {
        this.fragment.getProgressDialog().dismiss();
        // The message is shown only when a throwable is given and the fragment is still attached
        // to an activity.
        if (t != null) {
            FragmentActivity fragmentActivity = this.fragment.getActivity();
            if (fragmentActivity != null) {
                p.a.a.a.b(fragmentActivity, "Failed to connect with Parcelon Server. Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    }
}
