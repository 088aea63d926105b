/*
 * Handles one of several click actions for an OrderDetailFragment, chosen by the action code given
 * at construction. Every branch reads from the owner: its packageDetail, orderViewModel and
 * sessionManager. Depending on the code, it opens the dialer for the rider's number, or requests a
 * track-status update and opens TrackStatusFragment. Other codes open a cancel-note or
 * date-and-time dialog, or replace root_layout with AlbeVikFragment or PackageDetailFragment on
 * the back stack. The owner must be attached to a context and an activity when a click arrives.
 */
package app.albevik

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.dialog.CancelClickListener
import app.dialog.CancelOrderConfirmHolder
import app.dialog.DateSettingsClickListener
import app.dialog.DismissClickListener
import com.instacart.library.truetime.TrueTime
import com.jalvezo.customerapp.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class OrderActionListener(
    private val action: Int,
    private val owner: OrderDetailFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action codes 0 to 4 each have a branch; any other code throws NullPointerException on
        // click.
        when (action) {
            1 -> {
                val packageDetail = owner.packageDetail
                // A null riderOfficialNumber is replaced by a fixed fallback string, so the dial
                // intent always gets a tel: URI.
                val consigneeNumber: String = packageDetail.riderOfficialNumber ?: "03"
                val dial: Intent?
                dial = Intent(Intent.ACTION_DIAL)
                dial.data = Uri.parse("tel:$consigneeNumber")
                owner.startActivity(dial)
            }
            0 -> {
                val orderViewModel = owner.orderViewModel
                val customerUserId = owner.sessionManager.userId
                val consignmentId = owner.packageDetail.consignment_id
                val auth = owner.sessionManager.getAuth()
                // The update request is issued before navigating; TrackStatusFragment receives
                // only the consignment id in its arguments.
                orderViewModel.updateTrackStatus(customerUserId, consignmentId, auth)
                val fragment = TrackStatusFragment()
                val bundle = Bundle()
                bundle.putString(
                    "consignmentId",
                    owner.packageDetail.consignment_id
                )
                fragment.setArguments(bundle)
                owner.activity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.root_layout, fragment, "TrackStatus")
                    .addToBackStack("TrackStatus")
                    .commit()
            }
            // Cancelling is offered only when the status id is one of four listed values,
            // can_cancel is true and payment_type_id is 1.
            2 -> if ((owner.packageDetail.order_status_id == 4 || owner.packageDetail.order_status_id == 7 || owner.packageDetail.order_status_id == 19 || owner.packageDetail.order_status_id == 17) && owner.packageDetail.can_cancel && owner.packageDetail.payment_type_id == 1) {
                val sdf: DateFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH)
                // Both the phone time and the TrueTime time are formatted in GMT+05:00, matching
                // the label shown in the adjust dialog.
                sdf.timeZone = TimeZone.getTimeZone("GMT+05:00")
                val calendar: Calendar = Calendar.getInstance()
                val resultdate = calendar.time
                val phoneTime = sdf.format(resultdate)

                val trueTime = TrueTime.now()

                val trueTimeText = sdf.format(trueTime)
                val finalDate = trueTime.time
                // Phone time minus TrueTime in milliseconds, positive when the phone clock runs
                // ahead.
                val difference = resultdate.time - finalDate
                // Long division truncates toward zero into whole hours. For example, a phone 50
                // minutes ahead gives 3,000,000 / 3,600,000 = 0, while one 61 minutes behind gives
                // -3,660,000 / 3,600,000 = -1.
                val differenceDates = difference / (1000 * 60 * 60)

                // Passes only while the clocks differ by less than one hour either way; the days
                // check cannot fail once the hours value is 0.
                if ((differenceDates / 24).toInt() == 0 && differenceDates.toInt() == 0) {
                    // Custom Alert Dialog
                    val confirmHolder = CancelOrderConfirmHolder(owner)
                    val context: Context = owner.requireContext()
                    val dialogCancel = Dialog(context)
                    dialogCancel.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Not cancelable, so back presses and outside touches do not close it and the
                    // user must use its buttons.
                    dialogCancel.setCancelable(false)
                    dialogCancel.setContentView(R.layout.cancel_note_dialog)
                    val cancel_note: EditText =
                        dialogCancel.findViewById(R.id.cancel_note_reason_edittext)
                    val confirm: Button =
                        dialogCancel.findViewById(R.id.confirm_cancel_order_button)
                    val dismiss: Button =
                        dialogCancel.findViewById(R.id.close_cancel_order_button)
                    confirm.setOnClickListener(
                        CancelClickListener(
                            confirmHolder,
                            cancel_note,
                            context,
                            dialogCancel
                        )
                    )
                    dismiss.setOnClickListener(
                        DismissClickListener(
                            context,
                            cancel_note,
                            dialogCancel
                        )
                    )
                    dialogCancel.show()
                } else {
                    val context: Context = owner.requireContext()
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.adjust_date_time_dialog)
                    val date_time_show: TextView =
                        dialog.findViewById(R.id.show_datetime_textview)
                    val adjust_date_time: Button =
                        dialog.findViewById(R.id.adjust_datetime_button)
                    // Shows both times side by side so the user can see the gap that blocked the
                    // cancel.
                    date_time_show.text =
                        ("Your phone date and time is:\n $phoneTime \n(Pakistan Standard Time)" +
                                "\n\n&\n\nCurrent date and time is:\n $trueTimeText \n(Pakistan Standard Time)")
                    adjust_date_time.setOnClickListener(DateSettingsClickListener(context, dialog))
                    dialog.show()
                }
            } else {
                // Reached when the status, can_cancel or payment type check fails.
                p.a.a.a.b(
                    owner.requireContext(),
                    "Unable to cancel order. Please contact shipper.",
                    Toast.LENGTH_LONG
                ).show()
            }
            // Passes the whole packageDetail under the key orderDetail, the same key used for
            // PackageDetailFragment in action 3.
            4 -> {
                val fragment = AlbeVikFragment()
                val bundle = Bundle()
                bundle.putParcelable(
                    "orderDetail",
                    owner.packageDetail
                )
                fragment.setArguments(bundle)
                owner.activity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.root_layout, fragment, "albeVik")
                    .addToBackStack("albeVik")
                    .commit()
            }
            3 -> {
                val detailFragment = PackageDetailFragment()
                val bundle = Bundle()
                bundle.putParcelable(
                    "orderDetail",
                    owner.packageDetail
                )
                detailFragment.setArguments(bundle)
                owner.activity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.root_layout, detailFragment, "PackageDetail")
                    .addToBackStack("PackageDetail")
                    .commit()
            }
            else -> throw NullPointerException()
        }
    }

}
