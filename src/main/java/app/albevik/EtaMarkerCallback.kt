/*
 * Handles the replies of an ETA lookup for the order shown by OrderDetailFragment, and both
 * handlers first dismiss its progress dialog. logEvent places a plain icon marker at the order
 * location. logScreen reads an ETAPayload, shows a stop-count message while the rider still has
 * stops left, and places a marker whose bitmap shows the ETA range. It then asks the controller to
 * load the rider's temperature.
 */
package app.albevik

import android.view.View
import android.widget.TextView
import app.listener.EventLogger
import com.telvino.IconFactory
import com.telvino.MarkerOptions
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.model.ETAPayload
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

class EtaMarkerCallback(
    val controller: OrderDetailFragment
) : EventLogger {

    override fun logEvent(vararg args: Any?) {
        controller.progressDialog.dismiss()

        // The marker is added only when the order has coordinates, and mapController is then
        // assumed to be non-null.
        if (controller.hasOrderCoordinates) {
            controller.mapController!!.addMarker(
                MarkerOptions()
                    .position(controller.orderLatLng)
                    .flat(true)
                    .icon(IconFactory.fromResource(controller.markerIconRes))
            )
        }
    }

    override fun logScreen(vararg args: Any?) {
        controller.progressDialog.dismiss()

        // The first argument must be an ETAPayload, or the cast throws.
        val payload = args[0] as ETAPayload

        val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)

        val startHour = controller.formatHour(sdf.parse(payload.startingRange))
        val endHour = controller.formatHour(sdf.parse(payload.endingRange))


        // The rider message is shown only when one or more stops remain.
        if (payload.noOfSteps > 0) {
            val riderETA = controller.view?.findViewById<TextView>(
                R.id.rider_arrived_eta_orders_textview
            )!!
            riderETA.visibility = View.VISIBLE
            riderETA.text =
                "Arriving today between $startHour and $endHour.\n" +
                        "Our rider is currently ${payload.noOfSteps} stops away."
        }

        // This removes each run that starts with A, P or M (either case) and has at least one more
        // word character. If formatHour gave "2:30 PM", the result would be "2:30 " with the space
        // kept.
        val pattern = Pattern.compile("([APMamp])\\w+")
        val cleanStart = pattern.matcher(startHour).replaceAll("")
        val cleanEnd = pattern.matcher(endHour).replaceAll("")

        val etaLabel = "ETA\n$cleanStart-$cleanEnd"

        if (controller.hasOrderCoordinates) {
            controller.mapController!!.addMarker(
                MarkerOptions()
                    .position(controller.orderLatLng)
                    .flat(true)
                    .icon(
                        IconFactory.fromBitmap(
                            controller.createMarkerBitmap(etaLabel, false)
                        )
                    )
            )
        }

        // This runs whether or not a marker was added.
        controller.loadRiderTemperature(controller.packageDetail.rider_id)
    }
}
