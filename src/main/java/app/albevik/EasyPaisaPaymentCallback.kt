/*
 * Receives the result of a wallet transaction inquiry and applies it to the order on the payment
 * screen. The response status sets paymentMadeStatusId: FAILED gives 2, PAID gives 3, and anything
 * else gives 4. The order is then saved through the fragment's view model, and the status is shown
 * under the amount. For PAID it also disables the pay button and posts the payment details,
 * handing the reply to CodPaymentCallback. Three seconds later the progress dialog is dismissed,
 * and a paid order that is still attached moves on to the order details.
 */
package app.albevik

import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.api.ApiClient
import app.listener.EventLogger
import app.model.InquireTransactionResponse
import app.order.repository.UpdatePaymentCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.model.EasypaisaTransactionResponse
import utils.math.extensions.getRoundOff
import java.text.SimpleDateFormat
import java.util.Date

class EasyPaisaPaymentCallback(val paymentFragment: PackageDetailFragment) :
    EventLogger {

    override fun logScreen(vararg args: Any?) {
        // args[0] must be an InquireTransactionResponse. The same object is serialised to JSON
        // once and sent as transaction_response.
        val inquireTransactionResponse = args[0] as InquireTransactionResponse
        val transactionJson: String = Gson().toJson(inquireTransactionResponse)

        if (inquireTransactionResponse.transactionStatus == "FAILED") {
            paymentFragment.orderDetail.paymentMadeStatusId = 2
        } else if (inquireTransactionResponse.transactionStatus == "PAID") {
            paymentFragment.orderDetail.paymentMadeStatusId = 3
            val confirmPaymentButton =
                paymentFragment.requireView().findViewById<Button>(R.id.pay_now_button)
            confirmPaymentButton.isEnabled = false

            var actualPaymentMode = ""
            var paymentType = 0
            // Type and title come from the mode code. "MA" and "OTC" give type 1, and "CC" gives
            // 2. An unknown code leaves type 0 and an empty title, which CodPaymentCallback still
            // stores on the order.
            when (inquireTransactionResponse.paymentMode) {
                "MA" -> {
                    actualPaymentMode = "EasyPaisa Mobile Acc"
                    paymentType = 1
                }
                "OTC" -> {
                    actualPaymentMode = "EasyPaisa Shop"
                    paymentType = 1
                }
                "CC" -> {
                    actualPaymentMode = "EasyPaisa Credit Card"
                    paymentType = 2
                }
            }

            // Throws if the session holds no phone number, so nothing is sent in that case.
            val customerPhone: String = paymentFragment.sessionManager.getUserPhone()!!
            val amount = paymentFragment.orderDetail.amount_to_collect.toString()
            // Formatted in the device's default time zone, to whole seconds.
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val formattedDate = df.format(Date())

            val deliveryPartnerResponse: EasypaisaTransactionResponse =
                Gson().fromJson(transactionJson, EasypaisaTransactionResponse::class.java)

            val updateDeliveryPartnerDetail = JsonObject()
            updateDeliveryPartnerDetail.addProperty("payment_type", paymentType)
            updateDeliveryPartnerDetail.addProperty("payment_date", formattedDate)
            updateDeliveryPartnerDetail.addProperty("consignment_id", paymentFragment.orderDetail.consignment_id)
            updateDeliveryPartnerDetail.addProperty("cod_amount", amount)
            updateDeliveryPartnerDetail.addProperty("customer_phone", customerPhone)
            updateDeliveryPartnerDetail.addProperty("user_id", paymentFragment.sessionManager.getUserId())
            updateDeliveryPartnerDetail.addProperty("transaction_response", transactionJson)

            // The repository keeps the callback that its response handler reports to
            val codPaymentCallback = CodPaymentCallback(paymentFragment, paymentType, actualPaymentMode)
            val orderRepository = paymentFragment.orderViewModel.repository
            // Assigned before the request is enqueued, so the update's outcome goes to
            // CodPaymentCallback rather than back to this inquiry callback.
            orderRepository.iCallback = codPaymentCallback
            ApiClient.getService().updatePaymentDetail(updateDeliveryPartnerDetail)
                .enqueue(UpdatePaymentCallback(orderRepository))
        } else {
            paymentFragment.orderDetail.paymentMadeStatusId = 4
        }

        paymentFragment.orderDetail.paymentMadeStatusTitle = inquireTransactionResponse.transactionStatus
        // Runs for every status, so the local order holds the latest inquiry status title even
        // while the update request for a paid order is still in flight.
        paymentFragment.orderViewModel.updateOrder(paymentFragment.orderDetail)

        val orderAmountTitle = paymentFragment.requireView().findViewById<TextView>(R.id.charges_amount_heading_textView)
        orderAmountTitle.text = "Rs. " + paymentFragment.orderDetail.amount_to_collect.toDouble().getRoundOff() + "\n\n" + inquireTransactionResponse.transactionStatus
        // The no-argument Handler runs this task on the calling thread's looper after 3000 ms. By
        // then CodPaymentCallback may already have navigated away, which is what the isAdded check
        // below covers.
        Handler().postDelayed(runnable@ object : Runnable {
            override fun run() {
                paymentFragment.customProgressDialog.dismiss()
                // Once the recorded payment has already left this screen (CodPaymentCallback),
                // the fragment has no activity any more
                if (paymentFragment.orderDetail.paymentMadeStatusId == 3 && paymentFragment.isAdded) {
                    // Same navigation as CodPaymentCallback: the payment entry is dropped, then
                    // OrderDetailFragment opens with the updated order.
                    paymentFragment.activity!!.supportFragmentManager.popBackStack()
                    val fragment: Fragment = OrderDetailFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("packageDetail", paymentFragment.orderDetail)
                    fragment.arguments = bundle
                    val fragmentManager: FragmentManager =
                        paymentFragment.activity!!.supportFragmentManager
                    val fragmentTransaction: FragmentTransaction =
                        fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.root_layout, fragment, "OrderDetail")
                    fragmentTransaction.addToBackStack("OrderDetail")
                    fragmentTransaction.commit()
                }
            }
        }, 3000)
    }

    override fun logEvent(vararg args: Any?) {
        val response = args[0] as String
        // Only an error containing INVALID changes the order. Status 0 makes
        // PackageDetailFragment.onResume skip further inquiries, while other errors leave the
        // stored status as it was.
        if (response.contains("INVALID")) {
            paymentFragment.orderDetail.paymentMadeStatusId = 0
            paymentFragment.orderDetail.paymentMadeStatusTitle = "Not Paid"
            paymentFragment.orderViewModel.updateOrder(paymentFragment.orderDetail)
        }
        paymentFragment.customProgressDialog.dismiss()
    }
}
