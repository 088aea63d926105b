/*
 * Shows one order's details: a status stepper, the order fields, a status history list, and a map
 * with the order pin and, for statuses 8 and 18, a live rider marker. onCreate reads the order
 * from the launching intent, may check payment, requests the map and fetches the history.
 * bindOrderDetails turns the order into view state and sets hasValidLocation, orderLatLng and
 * markerIconRes, which onMapReady, resetMapView and the callbacks then read. For 8 and 18 the map
 * path asks for an ETA or rider location, then rider positions; updateRiderMarker creates the
 * rider marker once and afterwards animates and rotates it. trackingRunnable polls routes on
 * mainHandler while the screen is resumed and is removed in onPause and resetMapView.
 */
package com.jalvezo.customerapp.view.activities

import actions.RiderCardToggleListener
import adapters.StatusHistoryAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ResponseCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.squareup.picasso.Picasso
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.model.ETAPayload
import com.jalvezo.customerapp.model.OrderResponse
import com.jalvezo.customerapp.model.StatusHistory
import databinding.ActivityOrderDetailsScreenBinding
import dialogs.CancelOrderDialog
import dialogs.LoadingDialog
import dialogs.RiderDetailsClickListener
import dialogs.TrackHistoryClickListener
import extensions.ViewExtensions
import formatting.AmountFormatter
import fragments.ConfirmationDialog
import handlers.EtaResponseCallback
import handlers.MarkerRotationRunnable
import handlers.OrderClickListener
import handlers.OrderHistoryCallback
import handlers.OrientationChangeHandler
import handlers.PaymentStatusCallback
import handlers.RiderCameraCallback
import handlers.RiderLocationCallback
import handlers.RiderPositionsCallback
import handlers.RouteCallback
import handlers.StatusHistoryListHelper
import listeners.CancelOrderClickListener
import listeners.TrackRiderClickListener
import navigation.ScreenActionListener
import network.ApiClient
import network.TraccarClient
import observers.OrderObserver
import request.ApiParams
import timeline.Orientation
import timeline.TimelineAttributes
import toast.CustomToast
import utils.PicassoMarker
import utils.RiderInfoWindow
import utils.SessionManager
import viewmodel.OrderViewModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Activity that is also the map-ready callback and the cancel-dialog listener. Its fields are
 * public so that the helper listeners and callbacks, which are handed this activity, can read and
 * update them.
 */
class OrderDetailsScreen : AppCompatActivity(), OnMapReadyCallback, CancelOrderDialog.OnCancelListener {
    /**
     * Read in onResume to choose between restarting trackingRunnable and a one-shot position
     * fetch, and to end tracking once the status leaves 8 and 18; resetMapView clears it.
     */
    var isTrackingActive: Boolean = false
    /**
     * True only after a coordinate string passed the pattern checks in bindOrderDetails. The map
     * code checks it before reading orderLatLng, which is lateinit and stays unassigned when no
     * valid location was parsed.
     */
    var hasValidLocation = false
    /**
     * Drawable id for the order pin, chosen by status in bindOrderDetails and 0 until then; used
     * by onMapReady, resetMapView and EtaCallback.onFailure.
     */
    var markerIconRes: Int = 0

    /**
     * Joined as "lat,lng" into the closeTracking call in onResume; both start at 0.0.
     */
    var currentLatitude: Double = 0.0
    var currentLongitude: Double = 0.0

    /**
     * Main-looper handler that runs trackingRunnable; it is created in onCreate, so
     * trackingRunnable must not be posted before that.
     */
    lateinit var mainHandler: Handler
    /**
     * Set to true when onResume restarts the route poll.
     */
    var isRefreshing = false
    lateinit var sessionManager: SessionManager
    /**
     * Options of the last order pin added to the map; replaced each time a pin is drawn.
     */
    lateinit var riderMarker: MarkerOptions
    /**
     * Rider bike marker, created on the first updateRiderMarker call and reused afterwards, so
     * later fixes animate it instead of adding new markers.
     */
    var markerRider: PicassoMarker? = null
    /**
     * Set only for status 19 when both warehouse strings are valid and the cities differ;
     * onMapReady skips the order pin when both are non-null.
     */
    var originWarehouseLatLng: LatLng? = null
    var destinationWarehouseLatLng: LatLng? = null

    lateinit var binding: ActivityOrderDetailsScreenBinding
    lateinit var packageDetail: OrderResponse
    lateinit var consignmentId: String
    lateinit var orderViewModel: OrderViewModel

    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Backing list handed to StatusHistoryAdapter in setupHistoryList; it must hold at least one
     * entry when that runs.
     */
    var statusHistory = ArrayList<StatusHistory>()
    lateinit var mAttributes: TimelineAttributes
    lateinit var progressDialog: Dialog

    lateinit var googleMap: GoogleMap
    var paymentMade = false
    /**
     * Keeps onResume from registering OrderObserver again on every resume, which would deliver
     * each order update once per registration.
     */
    private var orderObserverAdded = false
    /**
     * Assigned only when a valid location is parsed; read only behind hasValidLocation in the map
     * code.
     */
    lateinit var orderLatLng: LatLng

    /**
     * Polls the route for a window from 10 s before now to 1 h after now, in UTC. For example, at
     * 14:00:00 the window is 13:59:50 to 15:00:00.
     */
    val trackingRunnable = object : Runnable {
        override fun run() {
            val date = Date()
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.SECOND, -10)
            // The 'Z' is a quoted literal, not a zone pattern. It is only correct because the next
            // line sets the formatter to UTC.
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val fromDateText = utcFormat.format(calendar.time)
            val calendarNew = Calendar.getInstance()
            calendarNew.time = date
            calendarNew.add(Calendar.HOUR, 1)
            val toDateText = utcFormat.format(calendarNew.time)
            // A stored device id of -1 skips the request, but the runnable still reschedules
            // itself. Polling continues until removeCallbacks runs in onPause or resetMapView.
            if (sessionManager.getTraccarDeviceId() != -1) {
                loadRoute(
                    sessionManager.getTraccarDeviceId(), fromDateText, toDateText, false, packageDetail
                )
            }
            // Fetch updated route every 10 seconds
            mainHandler.postDelayed(this, 10000)
        }
    }

    /**
     * Requests the device's route between two UTC timestamps. showLoader both shows the progress
     * dialog and is passed to RouteCallback along with the order. The 10 s poll passes false, so
     * the dialog does not appear on every cycle.
     */
    fun loadRoute(
        riderId: Int,
        startDate: String,
        endDate: String,
        showLoader: Boolean,
        packageDetail: OrderResponse
    ) {
        if (showLoader) progressDialog.show()
        TraccarClient.getApi().getRoute(riderId, startDate, endDate)
            .enqueue(RouteCallback(this, showLoader, packageDetail))
    }

    /**
     * Latest accepted rider fix, set in updateRiderMarker.
     */
    var riderLatLng: LatLng? = null
    /**
     * Scratch pair [latitude, longitude] holding the newest rider fix written by
     * updateRiderMarker.
     */
    val coordinates = DoubleArray(2)

    /**
     * The order of setup matters: binding, order, session, handler and dialog must exist before
     * the payment check and the history request use them, and mAttributes is built before the
     * history request is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_order_details_screen)
        // The intent must carry an OrderResponse under "packageDetail"; without it the !! throws
        // and the screen cannot open.
        packageDetail = intent.getParcelableExtra<OrderResponse>("packageDetail")!!
        paymentMade = intent.getBooleanExtra("paymentMade", false)
        sessionManager = SessionManager(this)
        mainHandler = Handler(Looper.getMainLooper())
        progressDialog = LoadingDialog(this@OrderDetailsScreen).create(this)

        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        // When the screen is opened after a payment, the payment status is checked by phone
        // number, consignment id and customer id, and PaymentStatusCallback is handed the
        // activity.
        if (paymentMade) {
            val phoneNum = sessionManager.getPhoneNumber()
            val cNum = packageDetail.consignment_id
            val custId = sessionManager.getCustomerId()
            progressDialog.show()
            val parametersMap = ApiParams()
            parametersMap.put("phonenum", phoneNum)
            parametersMap.put("cnum", cNum)
            parametersMap.put("custid", custId)
            ApiClient.getApi().checkPaymentStatus(parametersMap).enqueue(PaymentStatusCallback(this))
        }

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later and reads hasValidLocation, orderLatLng and markerIconRes. If it
        // runs before bindOrderDetails has set them, hasValidLocation is still false and no order
        // pin is drawn.
        mapFragment.getMapAsync(this)
        // Timeline styling for the history list, with sizes converted from dp. setupHistoryList
        // reads its orientation, so it has to exist before the list is set up.
        mAttributes = TimelineAttributes(
            ViewExtensions.dpToPx(17.0f),
            ViewExtensions.getColorCompat(R.color.green_new),
            true,
            ViewExtensions.dpToPx(0.0f),
            ViewExtensions.dpToPx(0.0f),
            ViewExtensions.dpToPx(0.0f),
            ViewExtensions.dpToPx(0.0f),
            ViewExtensions.dpToPx(2.0f),
            ViewExtensions.dpToPx(2.0f),
            ViewExtensions.getColorCompat(R.color.colorAccent),
            ViewExtensions.getColorCompat(R.color.colorAccent),
            0,
            ViewExtensions.dpToPx(4.0f),
            ViewExtensions.dpToPx(2.0f)
        )
        mAttributes.onOrientationChanged = OrientationChangeHandler(this)
        consignmentId = packageDetail.consignment_id
        progressDialog.show()
        // History is fetched by consignment id and phone number. OrderHistoryCallback gets the
        // activity so it can fill the screen from the result.
        orderViewModel.fetchOrderHistory(
            consignmentId, sessionManager.getPhoneNumber(),
            OrderHistoryCallback(this)
        )
    }

    /**
     * Turns packageDetail into view state in fixed steps: click listeners, stepper styling by
     * order_status_id, coordinate parsing into orderLatLng and hasValidLocation, pin icon and
     * rider card by status, text fields, delivery date, amount text and cancel state. The map code
     * depends on the location fields set here.
     */
    @SuppressLint("SetTextI18n")
    fun bindOrderDetails() {
        binding.btnBack.setOnClickListener(OrderClickListener(this, 0))
        binding.btnTrackHistory.setOnClickListener(TrackHistoryClickListener(binding, this, 3))
        binding.btnTrackRider.setOnClickListener(TrackRiderClickListener(binding, 4))
        binding.riderCard.btnCollapseRider.setOnClickListener(RiderCardToggleListener(binding, 6))
        binding.btnSupport.setOnClickListener(ScreenActionListener(this, 3))
        // Statuses that no branch lists leave the stepper as the layout defines it.
        when (packageDetail.order_status_id) {
            // Step one keeps a dotted connector and its label turns black; the truck stays hidden.
            1, 3 -> {
                binding.lineStepOne.background = ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.doted_line
                )
                binding.inTransitTruckV.visibility = View.GONE
                binding.tvStepOne.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.black
                    )
                )
            }

            // Step two becomes active: its circle gets the animated border, the truck shows, and
            // step one's connector turns solid.
            4, 5, 6, 7, 19 -> {
                binding.lineStepOne.background = ContextCompat.getDrawable(
                    applicationContext,
                    R.color.colorPrimary
                )
                binding.tvStepTwo.setTextColor(ContextCompat.getColor(applicationContext, R.color.black))
                binding.stepTwoCircle.background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.circle_back_anim_boarder)
                binding.inTransitTruckV.visibility = View.VISIBLE
                binding.stepTwoIndicator.visibility = View.GONE
            }

            // Step three becomes active. Status 14 swaps the track-rider button for the history
            // button, while 8 and 18 show track-rider.
            8, 14, 18 -> {
                if (packageDetail.order_status_id == 14) {
                    binding.btnTrackRider.visibility = View.GONE
                    binding.btnTrackHistory.visibility = View.VISIBLE
                } else {
                    binding.btnTrackRider.visibility = View.VISIBLE
                    binding.btnTrackHistory.visibility = View.GONE
                }
                binding.lineStepOne.background = ContextCompat.getDrawable(
                    applicationContext,
                    R.color.colorPrimary
                )
                binding.tvStepThree.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.black
                    )
                )
                binding.lineStepTwo.background = ContextCompat.getDrawable(
                    applicationContext,
                    R.color.colorPrimary
                )
                binding.inTransitTruckV.visibility = View.GONE
                binding.stepTwoIndicator.visibility = View.VISIBLE
                binding.stepThreeCircle.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.circle_back_anim_boarder
                )
                binding.stepThreeIndicator.visibility = View.VISIBLE
                binding.stepFourIndicator.visibility = View.GONE

            }

            // These statuses, and 10, 17 and 22 below, grey the stepper through resetStatusStyles
            // and then set the reason text and the step-four label.
            9, 11, 15, 16, 20 -> {
                resetStatusStyles()
                binding.tvStatusReason.text = packageDetail.reason
                binding.tvStepFour.text = getString(R.string.returned)
            }

            10 -> {
                resetStatusStyles()
                // A Kotlin string template prints a null received_by as "null".
                binding.tvStatusReason.text = "Received by ${packageDetail.received_by}"
            }

            // The reason is set before resetStatusStyles here. The order does not matter, because
            // resetStatusStyles never touches tvStatusReason.
            17 -> {
                binding.tvStatusReason.text = packageDetail.reason
                resetStatusStyles()
                binding.tvStepFour.text = getString(R.string.cancelled)
            }

            22 -> {
                resetStatusStyles()
                binding.tvStatusReason.text = packageDetail.reason
                binding.tvStepFour.text = getString(R.string.lost)
            }
        }
        // Accepts "lat,lng" text. The first part is an optional sign and then 0 to 89 with
        // optional decimals, or 90 with only zero decimals. A comma and optional spaces follow.
        // The second part is an optional sign and then 0 to 179 with optional decimals, or 180
        // with zero decimals. "12.5, 45.25" matches; "91,10" and "12.5" do not.
        val pattern =
            Pattern.compile("^[-+]?([1-8]?\\d(\\.\\d+)?|90(\\.0+)?),\\s*[-+]?(180(\\.0+)?|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)?)$")
        var lat = 0.0
        var lng = 0.0
        // The "0,0" test checks for a substring, so any text containing those three characters is
        // rejected: "0,0" itself, and also values such as "10.0,0.5".
        if (packageDetail.order_latlong != null && pattern.matcher(packageDetail.order_latlong)
                .matches() && !packageDetail.order_latlong.contains("0,0")
        ) {
            val latlong = packageDetail.order_latlong!!
                .split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // The first part goes into lat and the second into lng, and then LatLng(lng, lat) puts
            // the second part in the latitude slot: "10.5,20.25" gives latitude 20.25 and
            // longitude 10.5. The regex guarantees exactly two parts, so both indexes exist.
            lat = latlong[0].toDouble()
            lng = latlong[1].toDouble()
            orderLatLng = LatLng(lng, lat)
            hasValidLocation = true
        } else {
            hasValidLocation = false
        }
        // Status 19 uses the warehouse coordinates when both are present and the cities differ.
        // They are parsed with the same part order as the order location.
        if (packageDetail.order_status_id == 19) {
            if (packageDetail.originWarehouseLatlong != null && packageDetail.destinationWarehouseLatlong != null && packageDetail.originCityId != packageDetail.destination_city_id) {
                if (pattern.matcher(packageDetail.originWarehouseLatlong).matches() &&
                    pattern.matcher(packageDetail.destinationWarehouseLatlong).matches() &&
                    !packageDetail.originWarehouseLatlong.contains("0,0") &&
                    !packageDetail.destinationWarehouseLatlong.contains("0,0")
                ) {
                    originWarehouseLatLng = packageDetail.originWarehouseLatlong?.let {
                        val latLngParts = it.split(",".toRegex())
                            .dropLastWhile { part -> part.isEmpty() }
                            .toTypedArray()
                        LatLng(latLngParts[1].toDouble(), latLngParts[0].toDouble())
                    } ?: run {
                        // Fallback location
                        LatLng(74.35874938964844, 31.5239200592041)
                    }

                    destinationWarehouseLatLng = packageDetail.destinationWarehouseLatlong?.let {
                        val latLngParts = it.split(",".toRegex())
                            .dropLastWhile { part -> part.isEmpty() }
                            .toTypedArray()
                        LatLng(latLngParts[1].toDouble(), latLngParts[0].toDouble())
                    } ?: run {
                        // Fallback location
                        LatLng(74.35874938964844, 31.5239200592041)
                    }

                } else {
                    // A malformed warehouse string clears hasValidLocation even when the order
                    // location parsed above was valid, so no order pin is drawn.
                    hasValidLocation = false
                }
            } else {
                // Check if packageDetail contains a valid order location
                if (packageDetail.order_latlong != null &&
                    pattern.matcher(packageDetail.order_latlong).matches() &&
                    !packageDetail.order_latlong.contains("0,0")
                ) {
                    val latLngParts = packageDetail.order_latlong!!
                        .split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    lat = latLngParts[0].toDouble()
                    lng = latLngParts[1].toDouble()
                    orderLatLng = LatLng(lng, lat)
                    hasValidLocation = true
                } else {
                    hasValidLocation = false
                }
            }

            markerIconRes = R.drawable.ic__map_pin_bag
        } else {
            // For the other statuses this step only picks the pin icon and, for the rider
            // statuses, fills the rider card.
            when (packageDetail.order_status_id) {
                4, 6, 7, 17 -> {
                    markerIconRes = R.drawable.ic__map_pin_bag
                }

                9, 20, 22 -> {
                    markerIconRes = R.drawable.ic_pin_awaiting_return
                }

                11 -> {
                    markerIconRes = R.drawable.ic_pin_returned
                }

                // orderLatLng is reassigned from the same lat and lng, so it does not change. The
                // rider card is filled only when rider_id is non-zero.
                8, 18 -> {
                    if (hasValidLocation) {
                        orderLatLng = LatLng(lng, lat)
                    }
                    markerIconRes = R.drawable.icc_box_on_map

                    if (packageDetail.rider_id != 0) {
                        binding.riderCard.tvRiderName.text = packageDetail.riderName
                        binding.riderCard.btnCallRider.visibility =
                            if (!packageDetail.riderOfficialNumber.isNullOrBlank()) View.VISIBLE else View.GONE
                        if (packageDetail.vaccineStatus == 1) {
                            // Both spans start at the builder length before "Vaccinated" is
                            // appended, which is 14 for "Your Rider is ", and both end at 24. So
                            // bold and green cover only that word.
                            val nameVaccinatedSpan = SpannableStringBuilder().append("Your Rider is ").apply {
                                val highlightSpan =
                                    ForegroundColorSpan(ContextCompat.getColor(this@OrderDetailsScreen, R.color.md_green_500))
                                val startIndex = length
                                val boldSpan = StyleSpan(Typeface.BOLD)
                                val boldStartIndex = length
                                append("Vaccinated")
                                setSpan(boldSpan, boldStartIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                setSpan(highlightSpan, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            binding.riderCard.tvVaccineStatus.text = nameVaccinatedSpan
                        }
                    }
                }

                // The proof-of-delivery point replaces lat and lng, but orderLatLng moves there
                // only when the order location was also valid. A valid delivery point with an
                // invalid order location draws no pin. The delivery point gets no "0,0" test.
                10 -> {
                    if (packageDetail.pod_latlong != null && pattern.matcher(packageDetail.pod_latlong).matches()) {
                        val latlong = packageDetail.pod_latlong!!
                            .split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        lat = latlong[0].toDouble()
                        lng = latlong[1].toDouble()
                    } else {
                        hasValidLocation = false
                    }
                    if (hasValidLocation) {
                        orderLatLng = LatLng(lng, lat)
                    }
                    markerIconRes = R.drawable.ic_pin_delivered
                }

                // Unlike 8 and 18, the rider card here also requires a non-blank riderName.
                14 ->  {
                    if (hasValidLocation) {
                        orderLatLng = LatLng(lng, lat)
                    }
                    markerIconRes = R.drawable.ic_pin_failed
                    if (packageDetail.rider_id != 0 && !packageDetail.riderName.isNullOrBlank()) {
                        binding.riderCard.tvRiderName.text = packageDetail.riderName
                        binding.riderCard.btnCallRider.visibility =
                            if (!packageDetail.riderOfficialNumber.isNullOrBlank()) View.VISIBLE else View.GONE
                        if (packageDetail.vaccineStatus == 1) {
                            val nameVaccinatedSpan = SpannableStringBuilder().append("Your Rider is ").apply {
                                val highlightSpan =
                                    ForegroundColorSpan(resources.getColor(R.color.md_green_500))
                                val startIndex = length
                                val boldSpan = StyleSpan(Typeface.BOLD)
                                val boldStartIndex = length
                                append("Vaccinated")
                                setSpan(boldSpan, boldStartIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                setSpan(highlightSpan, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            binding.riderCard.tvVaccineStatus.text = nameVaccinatedSpan
                        }
                    }
                }

                else -> {
                    markerIconRes =
                        R.drawable.ic__map_pin_bag
                }
            }
        }
        binding.tvOrderId.text = packageDetail.order_id
        binding.tvCustomerName.text = packageDetail.name
        binding.riderCard.tvDeliveryAddress.text = packageDetail.delivery_address
        binding.riderCard.tvCustomerName.text = packageDetail.name
        binding.tvDeliveryAddress.text = packageDetail.delivery_address
        binding.tvConsignmentId.text = packageDetail.consignment_id
        binding.tvConsignmentNumber.text = packageDetail.consignment_id
        // Delivery type 1 shows the collection date. Type 2 shows a range from the day after
        // collection to delivery_date, both as dd-MM-yy. Other types, or a null
        // collected_datetime, leave the field as the layout defines it.
        if (packageDetail.collected_datetime != null) {
            if (packageDetail.delivery_type_id == 1) binding.tvDeliveryDate.text =
                formatDate(packageDetail.collected_datetime)
            else if (packageDetail.delivery_type_id == 2) {
                // The delivery window starts the day after collection
                val nextDate = try {
                    val srcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    val destFormat = SimpleDateFormat("dd-MM-yy")
                    val calendar = Calendar.getInstance()
                    calendar.time = srcFormat.parse(packageDetail.collected_datetime)
                    calendar.add(Calendar.DATE, 1)
                    destFormat.format(calendar.time)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    ""
                }
                binding.tvDeliveryDate.text = "$nextDate to ${formatDate(packageDetail.delivery_date)}"
            }
        }
        // The text is the formatted amount plus a suffix. The status code picks the message only
        // when a third-party payment detail exists and its mode is 3. Code 100 gives "<amount> Rs.
        // Paid by Card"; any code other than 0, 100 or 481 gives the failed message.
        binding.tvAmount.text =
            (AmountFormatter.format(packageDetail.amount_to_collect) + if (packageDetail.thirdPartyPaymentDetailId > 0 && packageDetail.thirdPartyPaymentMode == 3) {
                when (packageDetail.thirdPartyPaymentStatusCode) {
                    0 -> {
                        " Rs. Your Transaction Cancelled"
                    }
                    100 -> {
                        " Rs. Paid by Card"
                    }
                    481 -> {
                        " Rs. Your Transaction On Hold"
                    }
                    else -> {
                        " Rs. Your Transaction Failed"
                    }
                }
            } else {
                " Rs."
            })
        if (packageDetail.order_status_id == 10 && packageDetail.delivery_date_wr != null) {
            val time: String = packageDetail.delivery_date_wr
            try {
                @SuppressLint("SimpleDateFormat") val input =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                @SuppressLint("SimpleDateFormat") val destFormat =
                    SimpleDateFormat("dd-MM-yy hh:mm aa")
                val convertedDate = input.parse(time)
                destFormat.format(convertedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
            // Cancel is enabled only for statuses 4, 6, 7, 17 and 19, and only when can_cancel is
            // set, payment_type_id is 1 and delivery_type_id is not 3. Its visibility is not
            // changed here.
            binding.btnCancel.isEnabled =
                when (packageDetail.order_status_id) {
                    4, 6, 7, 19, 17 -> {
                        if (packageDetail.can_cancel && packageDetail.payment_type_id == 1 && packageDetail.delivery_type_id != 3) {
                            true
                        } else {
                            false
                        }

                    }
                    else -> {
                        false
                    }
                }
        // These listeners are set after the status branches, so they are attached for every
        // status, including those where resetStatusStyles hid the cancel button.
        binding.riderCard.btnCallRider.setOnClickListener(OrderClickListener(this, 1))
        binding.btnCancel.setOnClickListener(CancelOrderClickListener(this, 3))
        binding.riderCard.btnExpandRider.setOnClickListener(RiderDetailsClickListener(this, binding, 1))
    }

    /**
     * Gives the stepper its final-state look. All connectors and the step one, two and four
     * indicators get the light primary tint, and step four is circled with a black label. The
     * other labels use black_60, the truck and step-three indicator are hidden, and the
     * track-rider and cancel buttons are hidden. Callers set the reason and step-four label
     * afterwards.
     */
    @SuppressLint("RestrictedApi")
    fun resetStatusStyles() {
        binding.btnTrackRider.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE
        binding.lineStepOne.background = ContextCompat.getDrawable(
            applicationContext,
            R.color.color_primary_light
        )
        binding.lineStepTwo.background = ContextCompat.getDrawable(
            applicationContext,
            R.color.color_primary_light
        )
        binding.lineStepThree.background = ContextCompat.getDrawable(
            applicationContext,
            R.color.color_primary_light
        )
        binding.inTransitTruckV.visibility = View.GONE
        binding.stepTwoIndicator.visibility = View.VISIBLE
        binding.stepThreeIndicator.visibility = View.GONE
        binding.stepFourIndicator.visibility = View.VISIBLE
        binding.tvStepFour.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.stepFourCircle.background = ContextCompat.getDrawable(
            applicationContext,
            R.drawable.circle_cp
        )
        binding.stepOneIndicator.supportBackgroundTintList = ContextCompat.getColorStateList(
            this,
            R.color.color_primary_light
        )
        binding.stepFourIndicator.supportBackgroundTintList = ContextCompat.getColorStateList(
            this,
            R.color.color_primary_light
        )
        binding.stepTwoIndicator.supportBackgroundTintList = ContextCompat.getColorStateList(
            this,
            R.color.color_primary_light
        )
        binding.tvStepTwo.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.black_60
            )
        )
        binding.tvStepOne.setTextColor(ContextCompat.getColor(applicationContext, R.color.black_60))
        binding.tvStepThree.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.black_60
            )
        )
        binding.tvStepFour.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.black
            )
        )
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Attaches the history list to rvStatusHistory with a horizontal or vertical
         * LinearLayoutManager, chosen by mAttributes.orientation. mAttributes must be initialized,
         * and statusHistory must hold at least one entry, because statusHistory[INITIAL_INDEX] is
         * read for the log line and throws on an empty list.
         */
        fun setupHistoryList(
            it: OrderDetailsScreen,
        ) {
            it.mLayoutManager = if (it.mAttributes.orientation == Orientation.HORIZONTAL) LinearLayoutManager(
                it,
                RecyclerView.HORIZONTAL,
                false
            ) else LinearLayoutManager(
                it,
                RecyclerView.VERTICAL,
                false
            )
            it.binding.rvStatusHistory.layoutManager = it.mLayoutManager
            val b =
                StatusHistoryAdapter(
                    it.statusHistory, it.mAttributes
                )
            it.binding.rvStatusHistory.adapter = b
            Log.e("check", it.statusHistory[INITIAL_INDEX].receivedBy + " not empty")
            it.binding.rvStatusHistory.isNestedScrollingEnabled = false
            it.binding.rvStatusHistory.h(StatusHistoryListHelper())
        }
    }

    /**
     * For statuses 8 and 18, an active tracking session restarts the 10 s poll; otherwise one
     * position fetch is made. For any other status, an active session is ended: resetMapView also
     * clears isTrackingActive, so this happens once, and closeTracking is sent with the last known
     * point and the local time. Every exception here is caught and only printed.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (isTrackingActive && (packageDetail.order_status_id == 8 || packageDetail.order_status_id == 18)) {
                isRefreshing = true
                mainHandler.post(trackingRunnable)
            } else if (packageDetail.order_status_id == 8 || packageDetail.order_status_id == 18) {
                fetchRiderTracking()
            }
            if (packageDetail.order_status_id != 8 && packageDetail.order_status_id != 18) {
                if (isTrackingActive) {
                    resetMapView()
                    binding.riderCard.tvEtaMessage.visibility = View.GONE

                    @SuppressLint("SimpleDateFormat") val dateFormat: DateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                    val date = Date()
                    val eventDateText: String = dateFormat.format(date)
                    orderViewModel.closeTracking(
                        packageDetail.consignment_id, sessionManager.getPhoneNumber(),
                        packageDetail.rider_id,
                        "$currentLatitude,$currentLongitude", eventDateText, closeReason = "Closed by Order Status Change"
                    )
                }
            }
            // Registered once for the activity's lifetime; LiveData removes it when the activity
            // is destroyed.
            if (!orderObserverAdded) {
                orderViewModel.getOrder(packageDetail.consignment_id).observe(this, OrderObserver(this, 3))
                orderObserverAdded = true
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Converts "yyyy-MM-dd'T'HH:mm:ss" text to "dd-MM-yy" and returns "" on a ParseException. The
     * parse reads from the start and ignores anything after the seconds, so a value with a
     * trailing fraction or zone still converts.
     */
    fun formatDate(inputDate: String?): String {
        var formattedDate = ""
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val destFormat = SimpleDateFormat("dd-MM-yy")
        try {
            val convertedDate = inputFormat.parse(inputDate)
            formattedDate = destFormat.format(convertedDate)
            // Output: 31-05-24
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return formattedDate
    }

    /**
     * Clears the map, then branches on status. Status 8 requests the ETA with EtaResponseCallback.
     * Status 18 requests the rider location and draws the pin with a fixed "30\nmins" label. Any
     * other status draws only the static icon pin and returns early. So only 8 and 18 reach
     * fetchRiderTracking at the end.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap.clear()
        val settings = googleMap.uiSettings
        try {
            (settings.p as m5.d_2).V(false)
        } catch (e: RemoteException) {
            // The checked RemoteException is rethrown as the Maps runtime exception, so it
            // propagates instead of being swallowed.
            throw RuntimeRemoteException(e)
        }
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        if (packageDetail.order_status_id == 8) {
            progressDialog.show()
            orderViewModel.fetchEta(
                packageDetail.rider_id,
                packageDetail.consignment_id, EtaResponseCallback(this@OrderDetailsScreen)
            )
        } else if (packageDetail.order_status_id == 18) {
            val rid = packageDetail.rider_id
            orderViewModel.fetchRiderLocation(rid, RiderLocationCallback(this@OrderDetailsScreen))
            binding.riderCard.tvEtaMessage.visibility = View.VISIBLE
            binding.riderCard.tvEtaMessage.text = "Rider is coming to your location."
            // The pin label here is fixed text, not a computed ETA.
            if (hasValidLocation) {
                riderMarker = MarkerOptions()
                    .position(orderLatLng)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            createMarkerBitmap(
                                "30\nmins",
                                false
                            )
                        )
                    )
                googleMap.addMarker(riderMarker)
            }
        } else {
            binding.riderCard.tvEtaMessage.visibility = View.GONE
            if (hasValidLocation) {
                riderMarker = MarkerOptions()
                    .position(orderLatLng)
                    .icon(createMarkerIcon(markerIconRes))
                // Warehouse transfers between cities and returned orders get no order marker
                if ((packageDetail.order_status_id != 19 ||
                            packageDetail.originCityId == packageDetail.destination_city_id ||
                            originWarehouseLatLng == null ||
                            destinationWarehouseLatLng == null) &&
                    packageDetail.order_status_id != 11
                ) {
                    googleMap.addMarker(riderMarker)
                }
            }
            return
        }
        fetchRiderTracking()
    }

    /**
     * Handles an ETA result: it hides the loader, shows the arrival window when the rider has
     * stops left, draws the order pin labelled with the rounded hours, and then asks for the rider
     * location. On failure only the plain icon pin is drawn.
     */
    class EtaCallback(
        private val sCont: OrderDetailsScreen, private val bindng: ActivityOrderDetailsScreenBinding
    ) : ResponseCallback {
        @SuppressLint("SimpleDateFormat", "SetTextI18n")
        override fun onSuccess(vararg objects: Any) {
            sCont.progressDialog.dismiss()
            val etaPayload = objects[0] as ETAPayload
            // Both range strings must match MM/dd/yyyy hh:mm:ss a; a mismatch throws
            // ParseException, which this method does not catch.
            val df = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a")
            val startTemp = df.parse(etaPayload.getStartingRange())
            val startFormatted = sCont.formatEtaHour(
                startTemp
            )
            val srtEndTemp =
                df.parse(etaPayload.getEndingRange())
            val emdFormatted = sCont.formatEtaHour(srtEndTemp)
            // With zero or fewer stops, the message view keeps its previous visibility and text.
            if (etaPayload.getNoOfSteps() > 0) {
                bindng.riderCard.tvEtaMessage.visibility = View.VISIBLE
                bindng.riderCard.tvEtaMessage.text = "Arriving today between $startFormatted and $emdFormatted." + "\nOur rider is currently ${etaPayload.getNoOfSteps()} stops away."
            }
            // Removes the AM/PM word so only the hours remain: "02 PM" and "04 PM" become "02 "
            // and "04 ", giving the title "ETA\n02 -04 ".
            val p = Pattern.compile("([APMamp])\\w+")
            val m1: Matcher = p.matcher(startFormatted)
            val str = m1.replaceAll("")
            val m2: Matcher = p.matcher(emdFormatted)
            val str2 = m2.replaceAll("")
            val title = "ETA\n$str-$str2"
            if (sCont.hasValidLocation) {
                sCont.riderMarker = MarkerOptions()
                    .position(sCont.orderLatLng)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            sCont.createMarkerBitmap(
                                title,
                                false
                            )
                        )
                    )
                sCont.googleMap.addMarker(sCont.riderMarker)
            }
            val riderId = sCont.packageDetail.rider_id
            sCont.orderViewModel.fetchRiderLocation(
                riderId, RiderLocationCallback(sCont)
            )
        }

        override fun onFailure(vararg objects: Any) {
            sCont.progressDialog.dismiss()
            if (sCont.hasValidLocation) {
                sCont.riderMarker = MarkerOptions()
                    .position(sCont.orderLatLng)
                    .icon(sCont.createMarkerIcon(sCont.markerIconRes))
                sCont.googleMap.addMarker(sCont.riderMarker)
            }
        }


    }

    /**
     * Shows the loader and asks the tracking server for positions, using rider_id as the device id
     * text. RiderPositionsCallback receives the order as well.
     */
    fun fetchRiderTracking() {
        val deviceId = packageDetail.rider_id.toString()
        val response = packageDetail
        progressDialog.show()
        val call = TraccarClient.getApi().getPositions(deviceId)
        Log.e("checkTracking", "2048 : " + response.rider_id)
        call.enqueue(RiderPositionsCallback(this, response))
        Log.e("checkTracking", "1395")
    }

    /**
     * Rounds to the nearest hour using minutes only, then formats as "hh a". 14:30 gives "03 PM",
     * 14:29:59 gives "02 PM", and 23:45 rolls over to "12 AM".
     */
    fun formatEtaHour(date: Date?): String {
        var emdFormatted = ""
        val c = GregorianCalendar()

        c.time = date
        // Round to the nearest full hour
        if (c.get(Calendar.MINUTE) >= 30) {
            c.add(Calendar.HOUR, 1)
        }
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)

        val simpleDateFormat = SimpleDateFormat("hh a")
        emdFormatted = simpleDateFormat.format(c.time)
        return emdFormatted
    }

    /**
     * Ends live tracking: it clears the flag, stops the poll and removes every marker, including
     * the rider marker, then redraws the order pin. The camera jumps to zoom 13 on the pin and
     * then animates out to 11. googleMap must already be set, so this works only after onMapReady.
     */
    fun resetMapView() {
        isTrackingActive = false

        mainHandler.removeCallbacks(trackingRunnable)
        googleMap.clear()
        if (hasValidLocation) {
            riderMarker = MarkerOptions().apply {
                position(orderLatLng)
                icon(createMarkerIcon(markerIconRes))
            }
            googleMap.addMarker(riderMarker)
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    orderLatLng, 13f
                )
            )
            val cameraUpdate =
                CameraUpdateFactory.newLatLngZoom(orderLatLng, 11f)
            googleMap.animateCamera(cameraUpdate)
        }
    }

    /**
     * Moves the live rider marker to a new fix. The first call adds a bike marker at the fix,
     * titled with the stored rider temperature, and zooms to 17; later calls reuse that marker. A
     * fix with 0.0 or -1.0 in either coordinate is not animated and shows a toast instead. Any
     * exception is printed and ignored.
     */
    fun updateRiderMarker(newRiderLatLng: LatLng, bearing: Float) {
        try {
            coordinates[0] = newRiderLatLng.latitude
            coordinates[1] = newRiderLatLng.longitude
            val infoWindow = RiderInfoWindow(this@OrderDetailsScreen)
            googleMap.f(infoWindow)

            if (markerRider == null) {
                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(coordinates[0], coordinates[1]))
                        .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap("", true)))
                        .title(sessionManager.preferences.getFloat("riderTemperature", 0f).toString() + " ℉")
                )
                markerRider = PicassoMarker(marker)
                // Picasso loads the bike image at 60x42 px into the PicassoMarker wrapper. Until
                // the image arrives, the marker shows the bitmap from createMarkerBitmap.
                Picasso.get().load(R.drawable.ic_bike_top).resize(60, 42).into(markerRider!!)
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(coordinates[0], coordinates[1]), 17f
                    ))
                try {
                    googleMap.g(
                        RiderCameraCallback(this, bearing)
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Zero and -1 each count as no fix on either axis; for example, (0.0, 45.5) is
            // rejected.
            if (coordinates[0] != -1.0 && coordinates[0] != 0.0 && coordinates[1] != -1.0 && coordinates[1] != 0.0) {
                if (markerRider != null) {
                    // The position glides over 3000 ms while the rotation runs over 1555 ms, each
                    // on its own handler.
                    animateMarker(markerRider!!.getmMarker(), newRiderLatLng)
                    rotateMarker(markerRider!!.getmMarker(), bearing)
                }

                val ds1 = coordinates
                val d1 = ds1[0]
                val d2 = ds1[1]
                riderLatLng = LatLng(d1, d2)

                val userLatitude = riderLatLng!!.latitude
                val userLongitude = riderLatLng!!.longitude

                val pkgLatLng = orderLatLng

                val orderLatitude = pkgLatLng.latitude
                val orderLongitude = pkgLatLng.longitude

                val lat1 = userLatitude * 3.14159 / 180
                val lon1 = userLongitude * 3.14159 / 180
                val lat2 = orderLatitude * 3.14159 / 180

                val dLon = orderLongitude * 3.14159 / 180 - lon1
                val y = sin(dLon) * cos(lat2)
                val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
                // Bearing from the rider toward the order location; the result is not used
                Math.toDegrees(atan2(y, x))

            } else {
                Toast.makeText(this, "Location Not Found", Toast.LENGTH_LONG).show()
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Starts a MarkerAnimator on a new Handler bound to the calling thread's looper. It must be
     * called from a looper thread, and marker calls need the main thread anyway.
     */
    fun animateMarker(
        myMarker: Marker,
        toPosition: LatLng
    ) {
        val startPosition = myMarker.position
        val handler = Handler()
        val start = SystemClock.uptimeMillis()
        val interpolator = AccelerateDecelerateInterpolator()
        handler.post(MarkerAnimator(start, 3000f, interpolator, startPosition, toPosition, myMarker, handler, false))
    }

    /**
     * Posts a MarkerRotationRunnable that turns the marker from its current rotation to
     * destination over 1555 ms on a linear curve. The runnable also receives the activity and its
     * handler.
     */
    fun rotateMarker(
        liveMarker: Marker,
        destination: Float
    ) {
        val handler = Handler()
        val start = SystemClock.uptimeMillis()
        val startRotation = liveMarker.rotation
        val interpolator = LinearInterpolator()
        handler.post(MarkerRotationRunnable(start, interpolator, 1555L, destination, startRotation, liveMarker, this@OrderDetailsScreen, handler))
    }

    /**
     * Called by CancelOrderDialog with the chosen message. It sends the cancellation stamped with
     * the local time as yyyy-MM-dd HH:mm:ss. order_id and name must be non-null, or the !! throws
     * before the request is sent.
     */
    override fun onCancelOrder(message: String) {
        progressDialog.show()
        @SuppressLint("SimpleDateFormat") val dateFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val cal = Calendar.getInstance()
        val appDateTime: String = dateFormat.format(cal.time)
        orderViewModel.cancelOrder(
            packageDetail.consignment_id,
            packageDetail.order_id!!,
            packageDetail.name!!,
            sessionManager.getCustomerId(),
            sessionManager.getCustomerName(),
            appDateTime, message, CancelOrder(this)
        )
    }

    /**
     * Result handler for the cancel request. Both paths dismiss the loader and show a toast with
     * the response text.
     */
    private class CancelOrder(
        private val sCont: OrderDetailsScreen,
    ) : ResponseCallback {
        /**
         * Any success response, not only "Record Updated", marks the local order as status 14 with
         * a fixed status text and reason and saves it through the repository. Only "Record
         * Updated" shows the confirmation dialog and swaps the toast text. objects[0] must be a
         * String.
         */
        override fun onSuccess(vararg objects: Any) {
            var status = objects[0] as String
            if (status == "Record Updated") {
                ConfirmationDialog().show(
                    sCont.supportFragmentManager, "Confirmation Dialog"
                )
                status = "Your order has been cancelled !!"
            }
            sCont.progressDialog.dismiss()
            sCont.packageDetail.order_status_id = 14
            sCont.packageDetail.order_status = "Delivery Attempt Failed"
            sCont.packageDetail.reason = "REFUSED TO ACCEPT"
            sCont.orderViewModel.repository.updateOrder(sCont.packageDetail)
            CustomToast.success(sCont, status, 1).show()
        }

        /**
         * objects[0] must be a String, or the cast throws before the loader is dismissed.
         */
        override fun onFailure(vararg objects: Any) {
            val status = objects[0] as String
            sCont.progressDialog.dismiss()
            CustomToast.error(sCont, status, 1).show()
        }

    }

    /**
     * Moves a marker from one point to another in frames. Each run computes progress p as elapsed
     * time over duration, capped at 1, eases it, and blends latitude and longitude linearly. With
     * a duration of 3000 ms and 1500 ms elapsed, p is 0.5 and the accelerate-decelerate curve also
     * gives 0.5, the midpoint. It reposts itself until p reaches 1, then makes the marker visible.
     */
    class MarkerAnimator(
        private val startTime: Long,
        private val duration: Float,
        private val interpolator: AccelerateDecelerateInterpolator,
        private val from: LatLng,
        private val to: LatLng,
        private val marker: Marker,
        private val handler: Handler,
        private val z: Boolean
    ) : Runnable {

        private var p = 0f

        override fun run() {
            val elapsed = SystemClock.uptimeMillis() - startTime
            p = ((elapsed) / duration).coerceAtMost(1f)
            val t = interpolator.getInterpolation(p)
            val lat = (1 - t) * from.latitude + t * to.latitude
            val lng = (1 - t) * from.longitude + t * to.longitude
            val intermediatePosition = LatLng(lat, lng)
            marker.position = intermediatePosition
            if (p < 1) {
                // Next frame in ~16 ms
                handler.postDelayed(this, 16)
            } else {
                marker.isVisible = true
            }
        }

    }

    /**
     * Stops the route poll. onResume posts it again while tracking is active, so polling runs only
     * while the screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(trackingRunnable)
    }

    /**
     * Draws a drawable at its intrinsic size into a marker icon. A missing drawable falls back to
     * the label bitmap with empty text. Any exception, such as a drawable with no intrinsic size
     * making createBitmap fail, gives a 1x1 blank bitmap.
     */
    fun createMarkerIcon(id: Int): BitmapDescriptor {
        return try {
            val context: Context = this
            // Drawable icons are only rendered directly when hosted by an activity
            if ((context as? AppCompatActivity) != null) {
                val drawable = ContextCompat.getDrawable(this, id)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    drawable.draw(Canvas(bitmap))
                    return BitmapDescriptorFactory.fromBitmap(bitmap)
                }
                BitmapDescriptorFactory.fromBitmap(createMarkerBitmap("", false))
            } else {
                BitmapDescriptorFactory.fromBitmap(createMarkerBitmap("", false))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            val conf = Bitmap.Config.ARGB_8888
            BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(1, 1, conf))
        }
    }

    /**
     * Inflates the custom marker layout and draws it into a bitmap. Label mode shows the eta text
     * and the pin image; rider mode shows only the bike image. measure(0, 0) passes UNSPECIFIED
     * specs, so the view takes its natural size, which becomes the bitmap size. Any exception,
     * including a zero measured size, gives a 1x1 bitmap.
     */
    fun createMarkerBitmap(eta: String, isRiderMarker: Boolean): Bitmap {
        return try {
            val view = layoutInflater.inflate(R.layout.view_custom_marker, null)
            val text = view.findViewById<View>(R.id.eta_marker_icon_textview) as TextView
            val markerIconImage = view.findViewById<View>(R.id.marker_icon_imageview) as ImageView
            val bikeMarkerIcon = view.findViewById<View>(R.id.bike_marker_icon_imageview) as ImageView

            //Check if the selected marker is for label or rider
            if (!isRiderMarker) {
                text.visibility = View.VISIBLE
                markerIconImage.visibility = View.VISIBLE
                bikeMarkerIcon.visibility = View.GONE
                text.text = eta
            } else {
                text.visibility = View.GONE
                markerIconImage.visibility = View.GONE
                bikeMarkerIcon.visibility = View.VISIBLE
            }

            // This is required for the bitmap creation flow
            view.measure(0, 0)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.buildDrawingCache()
            val bitmap =
                Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            val drawable = view.background
            drawable?.draw(canvas)
            view.draw(canvas)

            bitmap
        } catch (ex: Exception) {
            ex.printStackTrace()
            val conf = Bitmap.Config.ARGB_8888
            Bitmap.createBitmap(1, 1, conf)
        }
    }

}
