/*
 * Shows the amount to collect for an order and lets the customer pay it through the payment SDK.
 * The order arrives in the fragment arguments. Whenever the screen resumes with a non-zero payment
 * status, it asks the server for the transaction's state and lets EasyPaisaPaymentCallback apply
 * the answer. Pressing pay builds an encrypted request, configures the SDK client with it and
 * opens a confirmation dialog, whose confirm button is handled by PaymentConfirmListener. The
 * public lateinit fields are shared with those callbacks, which read and change the order, dialog
 * and view model directly.
 */
package app.albevik

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient2
import app.dialog.LoadingDialog
import app.order.repository.InquiryCallback
import app.secure.AppPrefs
import app.viewmodel.OrderViewModel
import com.google.gson.JsonObject
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.activities.OrderActivity
import com.jalvezo.customerapp.model.OrderResponse
import easypay.sdk.android.client.EasyPayClient
import easypay.sdk.android.client.EasyPayManager
import easypay.sdk.android.client.config.PaymentRequest
import utils.math.extensions.getRoundOff
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class PackageDetailFragment : Fragment() {
    /**
     * Set in onCreate only when arguments exist; without them, every later access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderDetail: OrderResponse
    lateinit var easyPay: EasyPayClient
    lateinit var orderViewModel: OrderViewModel
    /**
     * Created in onViewCreated, which runs before onResume, so onResume and the callbacks can show
     * and dismiss it.
     */
    lateinit var customProgressDialog: Dialog
    lateinit var sessionManager: AppPrefs


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The host must be an OrderActivity; under any other host, the !! below throws when home
        // is pressed.
        val activity = activity as? OrderActivity
        return if (item.itemId == android.R.id.home) {
            // This screen is popped first, so the new OrderDetail entry replaces it and pressing
            // back from the order details does not return here.
            activity!!.supportFragmentManager.popBackStack()
            val fragment: Fragment = OrderDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("packageDetail", orderDetail)
            fragment.arguments = bundle
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            val fragmentTransaction: FragmentTransaction =
                fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.root_layout, fragment, "OrderDetail")
            fragmentTransaction.addToBackStack("OrderDetail")
            fragmentTransaction.commit()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Status 0 means there is no payment attempt to check. Any other value, including 3 for
        // paid, triggers a fresh inquiry every time the screen resumes.
        if (orderDetail.paymentMadeStatusId!= 0){
            customProgressDialog.show()
            val inquiry = JsonObject()
            inquiry.addProperty("orderId", orderDetail.consignment_id)
            inquiry.addProperty("storeId", "YOUR_STORE_ID")
            inquiry.addProperty("accountNum", "YOUR_ACCOUNT_NUMBER")


            // The repository keeps the callback that its response handler reports to
            val easyPaisaPaymentCallback = EasyPaisaPaymentCallback(this)
            val orderRepository = orderViewModel.repository
            // The inquiry reply is routed to EasyPaisaPaymentCallback, which assigns the callback
            // slot again when the result is PAID.
            orderRepository.iCallback = easyPaisaPaymentCallback
            ApiClient2.apiService.inquireTransaction(inquiry).enqueue(InquiryCallback(orderRepository))
            // This uses the stored status, not the inquiry result, so an order already marked paid
            // has its button off while the inquiry is pending.
            if (orderDetail.paymentMadeStatusId == 3){

                val confirmPaymentButton = requireView().findViewById<Button>(R.id.pay_now_button)
                confirmPaymentButton.isEnabled = false
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // The !! throws if the arguments hold no order under this key.
            orderDetail = requireArguments().getParcelable<OrderResponse>("orderDetail")!!
        }

        sessionManager = AppPrefs(requireContext())

        val viewModelProvider = ViewModelProvider(this)
        // Scoped to this fragment, the view model survives configuration changes but is cleared
        // once the fragment is finally removed.
        orderViewModel = viewModelProvider[OrderViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity as? OrderActivity
        val actionBar = activity?.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Without this, onOptionsItemSelected would not receive the home button enabled above.
        setHasOptionsMenu(true)
        customProgressDialog = LoadingDialog(requireContext()).createLoadingDialog(requireActivity())
        val orderAmountTitle = requireView().findViewById<TextView>(R.id.charges_amount_heading_textView)
        // This is the same text that EasyPaisaPaymentCallback rewrites after an inquiry, except
        // that here it uses the stored status title instead of the response status.
        orderAmountTitle.text = "Rs. " + orderDetail.amount_to_collect.toDouble().getRoundOff() + "\n\n" + orderDetail.paymentMadeStatusTitle
        easyPay = EasyPayClient()

        val paySubmit = requireView().findViewById<Button>(R.id.pay_now_button)
        paySubmit.setOnClickListener( object : View.OnClickListener{

            override fun onClick(v: View?) {

                val CurrentDate = Date()
                val cal = Calendar.getInstance()
                cal.time = CurrentDate
                // The expiry is now plus 11 minutes 11 seconds. A press at 14:05:00 gives 14:16:11
                // in the yyyyMMdd HHmmss form, and the date moves to the next day after 23:48:49.
                cal.add(Calendar.MINUTE, 11)
                cal.add(Calendar.SECOND, 11)
                var sdf = SimpleDateFormat("yyyyMMdd HHmmss")
                val endTime: String = sdf.format(cal.time)
                val pattern = "yyyy-MM-dd'T'HH:mm:ss"

                val simpleDateFormat = SimpleDateFormat(pattern)
                val actualDate = simpleDateFormat.format(Date())
                // A 3.5% charge is added, so 1000 to collect gives 35 in charges. Each part is
                // rounded separately, and the payable amount shown in the dialog and signed below
                // is the sum of the two rounded values.
                val charges = orderDetail.amount_to_collect * 0.035
                val total = orderDetail.amount_to_collect + charges
                total.toDouble().getRoundOff().toString()
                val deviceId = ""
                val actualCharges = charges.getRoundOff()
                val actualAmount = orderDetail.amount_to_collect.getRoundOff()
                val amount = (actualAmount + actualCharges).toString()

                // Fields are joined as key=value pairs in alphabetical key order, separated by &.
                // They use the same amount and expiry that the dialog and the payment request use.
                val secret_key =
                    ("amount=" + amount + "&" + "expiryDate=" + endTime + "&"
                            + "orderRefNum=" + orderDetail.consignment_id + "&"
                            + "paymentMethod=" + "InitialRequest" + "&"
                            + "storeId=" + "YOUR_STORE_ID" + "&" + "timeStamp=" + actualDate)
                val key =
                    "YOUR_16_BYTE_KEY"

                var cipher: Cipher? = null
                // Encrypts with AES in ECB mode with PKCS5 padding. The key's bytes must be 16, 24
                // or 32 long, or init throws InvalidKeyException.
                cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                val keySpec =
                    SecretKeySpec(key.toByteArray(), "AES")
                cipher!!.init(Cipher.ENCRYPT_MODE, keySpec)
                val encrypted1 = cipher.doFinal(secret_key.toByteArray())
                // The Base64 text of the ciphertext is what gets passed to PaymentRequest.
                val base64 =
                    Base64.encodeToString(encrypted1, Base64.DEFAULT)

                val context = requireContext()
                val paymentRequest = PaymentRequest(
                    "YOUR_STORE_ID",
                    "EXAMPLE STORE",
                    base64,
                    endTime,
                    deviceId,
                    "https://easypaystg.easypaisa.com.pk/easypay-service/rest",
                    false,
                    null,
                )
                // Sets up the payment client with the request configuration
                val easyPayManager = EasyPayManager(context)
                easyPay.manager = easyPayManager
                easyPayManager.configure(paymentRequest)
                easyPay.instance = easyPay

                // A new dialog is built on each press of pay with the current amounts. Because
                // setCancelable(false) stops back presses and outside touches from closing it,
                // only the close icon and the confirm button remain.
                val confirmationDialog = Dialog(requireActivity())
                confirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val window = confirmationDialog.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                confirmationDialog.setCancelable(false)
                confirmationDialog.setContentView(R.layout.payment_confirmation_dialog)

                confirmationDialog.findViewById<TextView>(R.id.cod_amount_textView).text = actualAmount.toString()
                confirmationDialog.findViewById<TextView>(R.id.charges_amount_textView).text = actualCharges.toString()
                confirmationDialog.findViewById<TextView>(R.id.payable_amount_textView).text = amount
                val easypaisaOtpHeading = confirmationDialog.findViewById<TextView>(R.id.otp_heading_textView)
                val easypaisaOtp: EditText = confirmationDialog.findViewById<EditText>(R.id.easypasia_otp_editText)

                // With the OTP heading and field hidden, the dialog shows only the three amounts.
                easypaisaOtpHeading.visibility = View.GONE
                easypaisaOtp.visibility = View.GONE

                // The listener receives this fragment, the payable amount string, the order's
                // consignment id and the dialog itself.
                confirmationDialog.findViewById<Button>(R.id.confirm_payment_button_dialog)
                    .setOnClickListener(
                        PaymentConfirmListener(
                            this@PackageDetailFragment,
                            amount,
                            orderDetail.consignment_id,
                            confirmationDialog
                        )
                    )

                confirmationDialog.findViewById<ImageView>(R.id.payment_dialog_close_imageView)
                    .setOnClickListener(DialogDismissListener(confirmationDialog))
                confirmationDialog.show()
            }
        })





    }
}
