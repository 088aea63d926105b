/*
 * Handles the reply to the payment-detail update that is sent after a wallet payment is confirmed.
 * On success it copies the payment type and title onto the fragment's order and stores the order.
 * It then replaces the payment screen with a fresh OrderDetailFragment that carries the order. On
 * error it shows the message and dismisses the progress dialog. Everything is reached through the
 * PackageDetailFragment it was built with, so that fragment's lateinit fields must already be set.
 */
package app.albevik

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.listener.EventLogger
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.utils.RiderApplication
import p.a.a.a

class CodPaymentCallback(
    val paymentFragment: PackageDetailFragment,
    val paymentMode: Int,
    val paymentTitle: String
) : EventLogger {
    override fun logScreen(vararg args: Any?) {
        paymentFragment.customProgressDialog.dismiss()
        // The detail id and the mode get the same number: 1 for a mobile account or shop payment,
        // 2 for a card, and 0 for any mode code EasyPaisaPaymentCallback does not recognise.
        paymentFragment.orderDetail.thirdPartyPaymentDetailId = paymentMode
        paymentFragment.orderDetail.thirdPartyPaymentMode = paymentMode
        paymentFragment.orderDetail.thirdPartyPaymentTitle = paymentTitle
        // stored through the application's repository: the wallet screen's view model, and its
        // coroutines, are gone as soon as the screen is left below
        RiderApplication.getInstance()!!.orderRepository.updateOrder(paymentFragment.orderDetail)
        a.e(
            paymentFragment.requireActivity(),
            "Thank you paying cod amount successfully.",
            Toast.LENGTH_SHORT,
            true
        ).show()
        // The payment screen's entry is popped first, so the OrderDetail transaction below takes
        // its place instead of stacking on top of it.
        paymentFragment.activity!!.supportFragmentManager.popBackStack()
        val fragment: Fragment = OrderDetailFragment()
        val bundle = Bundle()
        bundle.putParcelable("packageDetail", paymentFragment.orderDetail)
        fragment.arguments = bundle
        val fragmentManager: FragmentManager =
            paymentFragment.activity!!.supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.root_layout, fragment, "OrderDetail")
        fragmentTransaction.addToBackStack("OrderDetail")
        fragmentTransaction.commit()
    }

    override fun logEvent(vararg args: Any?) {
        // The cast binds before the concatenation, so args[0] must itself be a String; any other
        // type throws ClassCastException before the dialog is dismissed.
        a.b(
            paymentFragment.requireActivity(),
            "Update Payment Detail:\n" + args[0] as String,
            Toast.LENGTH_LONG
        ).show()
        paymentFragment.customProgressDialog.dismiss()
    }
}
