/*
 * Shows one consignment's details and its map, and runs live rider tracking for it. The order
 * first arrives as a Parcelable argument; onResume then observes a fresh copy from OrderViewModel.
 * Each emission replaces packageDetail and runs updateOrderViews, which sets rows, texts, button
 * states, orderLatLng, hasOrderCoordinates and markerIconRes, then calls loadMapAsync. onMapReady
 * reads those fields to place markers, and only statuses 8 and 18 go on to the device lookup and
 * the route polling that refreshRunnable drives on the main-thread Handler. Cancelling, rating and
 * temperature lookups go through OrderViewModel with EventLogger callbacks, where logScreen
 * carries the result.
 */
package app.albevik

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
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import app.api.LiveTrackingClient
import app.dialog.LoadingDialog
import app.dialog.RatingHolder
import app.dialog.CancelOrderConfirmHolder.CancelOrderConfirmListener
import app.listener.EventLogger
import app.listener.MessageListener
import app.secure.AppPrefs
import app.viewmodel.OrderViewModel
import com.google.gson.JsonObject
import com.telvino.CameraPosition
import com.telvino.IconFactory
import com.telvino.LngLat
import com.telvino.MapController
import com.telvino.MapMode
import com.telvino.MapView
import com.telvino.Marker
import com.telvino.MarkerOptions
import com.telvino.PolylineOptions
import com.telvino.sdk.model.Bounds
import com.telvino.sdk.model.IconSize
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.activities.OrderActivity
import com.jalvezo.customerapp.model.ETAPayload
import com.jalvezo.customerapp.model.OrderResponse
import com.jalvezo.customerapp.model.TemperatureResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import util.dpToPx

class OrderDetailFragment : Fragment(), MapView.OnMapReadyCallback, CancelOrderConfirmListener {
    /**
     * Map point for the order. Every updateOrderViews run sets it, either from parsed coordinates
     * or from defaultLatLng, before loadMapAsync can lead to onMapReady. Reading it before the
     * first run throws UninitializedPropertyAccessException.
     */
    lateinit var orderLatLng: LngLat
    /**
     * Set, together with destinationLatLng, only for status 19 when both warehouse strings are
     * valid and the cities differ. They can stay unset, which is why onMapReady checks
     * isInitialized before using them.
     */
    lateinit var originLatLng: LngLat
    lateinit var destinationLatLng: LngLat
    /**
     * Drawable id for the order marker, chosen per status in section 3 of updateOrderViews; it is
     * zero until that section first runs.
     */
    var markerIconRes = 0
    /**
     * The current order. onCreate fills it from the arguments, and each LiveData emission in
     * onResume replaces it; every status check in this class reads order_status_id from it.
     */
    lateinit var packageDetail: OrderResponse
    /**
     * When true, onCreate refetches the order by phone number and consignment number.
     */
    var paymentMade = false
    /**
     * Null until onMapReady stores it; the !! uses throughout the class throw if they run before
     * that.
     */
    @JvmField var mapController: MapController? = null
    /**
     * onAttach sets it from the host OrderActivity, which runs before onCreate posts the title
     * through it.
     */
    lateinit var mIMainToolBar: MessageListener
    lateinit var progressDialog: Dialog
    lateinit var sessionManager: AppPrefs
    /**
     * Copied from packageDetail.rider_id each time fetchRiderDevice runs.
     */
    var riderId = 0
    lateinit var orderViewModel: OrderViewModel
    lateinit var mainHandler: Handler
    /**
     * When true, onResume resumes polling instead of starting a new device lookup. A status change
     * away from 8 and 18 then also triggers resetMap and a closing rider event. Within this class
     * only resetMap assigns it, and only to false.
     */
    @JvmField var refreshEnabled = false
    /**
     * Last rider position, sent in the closing rider event as "lat,lng". This class only reads
     * these two fields, so the text is "0.0,0.0" unless something outside sets them.
     */
    @JvmField var currentLatitude = 0.0
    @JvmField var currentLongitude = 0.0
    @JvmField var segmentEndIndex = 0
    /**
     * Nothing in this class sets it back to false, so the rating lookup runs at most once per
     * fragment instance.
     */
    var ratingRequested = false
    /**
     * Kept so that onResume can remove the old observers before subscribing again. Without that,
     * each resume would add one more observer, and every emission would run updateOrderViews once
     * per observer.
     */
    private var orderLiveData: LiveData<*>? = null

    /**
     * Asks OrderViewModel for the rider's existing rating on this consignment and reacts in the
     * callback. A value of -1 in objects[0] opens the rating dialog; any other value goes into the
     * read-only rating bar. updateOrderViews calls this for status 10 on every emission, so the
     * flag check below keeps it to one request.
     */
    fun requestRiderRating(
        packageRiderId: Int,
        consignmentId: String
    ) {

        // Prevent double/triple calls
        if (ratingRequested) return
        ratingRequested = true

        // Only logScreen acts here; logEvent is empty, so a failed lookup leaves the rating rows
        // as they were.
        val messageListener: EventLogger =
            object : EventLogger {
                override fun logEvent(vararg objects: Any?) {}

                override fun logScreen(vararg objects: Any?) {
                    // activity is null once the fragment is detached, and returning then avoids
                    // touching a missing view.
                    val fm = activity?.supportFragmentManager ?: return

                    // the screen might not be visible, we should only show rating once it is visible!!!
                    val currentFragment = fm.findFragmentByTag("OrderDetail") as? OrderDetailFragment ?: return

                    if (currentFragment.isVisible) {
                        // objects[0] must be an Int, and -1 means no rating exists yet. For
                        // example, a value of 4 sets the bar to 4.0 stars without opening a
                        // dialog.
                        val ratingTemp = objects[0] as Int

                        if (ratingTemp == -1) {
                            val ratingListener: RatingHolder.RatingListener =
                                object : RatingHolder.RatingListener {
                                    // Runs when the user submits the dialog. It shows the rating
                                    // rows with the chosen value, then sends that value to
                                    // addRiderRating with the rider id, consignment id, user id
                                    // and a local timestamp.
                                    override fun onRatingSubmitted(rating: Int) {
                                        if (currentFragment.isVisible) {
                                            val ridertitle = requireView().findViewById<TextView>(R.id.heading_pd_rider_rating_textview)
                                            ridertitle.visibility = View.VISIBLE

                                            val riderRating =
                                                requireView().findViewById<RatingBar>(R.id.show_rider_rate_ratingBar)
                                            riderRating.visibility = View.VISIBLE

                                            val riderRate =
                                                requireView().findViewById<RatingBar>(R.id.show_rider_rate_ratingBar)

                                            riderRate.rating = rating.toFloat()

                                            val riderId = packageDetail.rider_id
                                            val cnNumber = packageDetail.consignment_id
                                            val userId = sessionManager.userId

                                            // Uses the device's default time zone and the 24-hour
                                            // clock, so 2:05:09 PM is written as 14:05:09 after
                                            // the date part.
                                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                            val calendar = Calendar.getInstance()
                                            val currentTime = sdf.format(calendar.time)

                                            val ratingCallback: EventLogger = RatingCallback()

                                            orderViewModel.addRiderRating(
                                                riderId,
                                                cnNumber,
                                                userId,
                                                rating,
                                                currentTime,
                                                ratingCallback
                                            )
                                        }
                                    }
                                }

                            // The dialog is built from requireContext at the moment the callback
                            // fires, not when requestRiderRating was called.
                            val showRating = RatingHolder(ratingListener).createRatingDialog(
                                requireContext()
                            )

                            showRating.show()
                        } else {
                            if (currentFragment.isVisible) {
                                val ridertitle = requireView().findViewById<TextView>(R.id.heading_pd_rider_rating_textview)
                                ridertitle.visibility = View.VISIBLE

                                val riderRate =
                                    requireView().findViewById<RatingBar>(R.id.show_rider_rate_ratingBar)
                                riderRate.visibility = View.VISIBLE

                                riderRate.rating = ratingTemp.toFloat()
                            }
                        }
                    }
                }
            }

        // All UI work for this request happens in logScreen above; nothing after this call depends
        // on the answer.
        orderViewModel.getRiderRating(
            packageRiderId,
            consignmentId,
            messageListener
        )
    }

    /**
     * Runs after onAttach, so mIMainToolBar is already set. It reads the order and the paymentMade
     * flag from the arguments and builds the helpers the rest of the class uses: prefs, the main
     * Handler, the loading dialog and the ViewModel. After a payment it also refetches the order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            packageDetail = arguments!!.getParcelable<OrderResponse>("packageDetail")!!
            paymentMade = arguments!!.getBoolean("paymentMade")
        }

        // The title is the fixed prefix plus the consignment id, for example "Consignment #
        // 12345".
        mIMainToolBar.onMessage("Consignment # " + packageDetail.consignment_id)

        sessionManager = AppPrefs(requireContext())

        // refreshRunnable is posted and removed through this single Handler on the main Looper, so
        // removeCallbacks in onPause and in resetMap stops exactly the polling loop.
        mainHandler = Handler(Looper.getMainLooper())

        // One shared loading dialog, shown before several requests; the listeners defined in this
        // class dismiss it when their answer arrives.
        progressDialog = LoadingDialog(requireContext()).createLoadingDialog(requireActivity())

        // Scoped to this fragment through ViewModelProvider(this), so it lives as long as the
        // fragment, not as long as the activity.
        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)

        if (paymentMade) {
            val userPhone = sessionManager.userPhone
            val cnNumber = packageDetail.consignment_id
            val userId = sessionManager.userId
            progressDialog.show()
            // The request body uses the keys phonenum, cnum and custid, and the response goes to
            // ActionCallback together with this fragment.
            val jsonObject = JsonObject()
            jsonObject.addProperty("phonenum", userPhone)
            jsonObject.addProperty("cnum", cnNumber)
            jsonObject.addProperty("custid", userId)
            ApiClient.getService().getOrderByPhoneAndCnum(jsonObject).enqueue(ActionCallback(this))
        }
    }

    /**
     * Undoes what onViewCreated set up. It hides the up arrow, drops the options menu and destroys
     * the MapView while the view still exists, before super tears the view down.
     */
    override fun onDestroyView() {
        val activity = activity as? OrderActivity
        val actionBar = activity?.supportActionBar

        actionBar?.setDisplayHomeAsUpEnabled(false)
        setHasOptionsMenu(false)
        view?.findViewById<MapView>(R.id.map)?.onDestroy()

        super.onDestroyView()
    }

    /**
     * Redraws the map from the fields updateOrderViews set. Every branch except statuses 8 and 18
     * returns before fetchRiderDevice, so device lookup and route polling start only for those
     * two. The MapView check first skips all work when the view is already gone by the time the
     * async load finishes.
     */
    override fun onMapReady(_mapController: MapController) {
        if (view?.findViewById<MapView>(R.id.map) != null) {
            mapController = _mapController
            // Removes markers and lines from any earlier load, since updateOrderViews calls
            // loadMapAsync on each emission.
            _mapController.clearMap()
            Log.e("Map Controller", mapController!!.toString())
            // Enable all Maps3D features
            requireView().findViewById<MapView>(R.id.map).setMapMode(MapMode.DEFAULT)
            requireView().findViewById<MapView>(R.id.map).setBuildingsEnabled(true)
            requireView().findViewById<MapView>(R.id.map).setPOIsEnabled(true)
            requireView().findViewById<MapView>(R.id.map).setTrafficEnabled(true)
            // Do not touch the map if its a returned order.
            if (packageDetail.order_status_id == 11) {
                requireView().findViewById<MapView>(R.id.map).setBuildingsEnabled(false)
                requireView().findViewById<MapView>(R.id.map).setPOIsEnabled(false)
                requireView().findViewById<MapView>(R.id.map).setTrafficEnabled(false)
                requireView().findViewById<MapView>(R.id.map).setMapStyle(R.raw.sample_map_style1)
                // Status 11 turns every gesture off and loads a custom style, so the map stays
                // fixed. Further down it is centered at zoom 13 with no marker.
                val uiSettings = mapController!!.uiSettings
                uiSettings.setAllMapGesturesEnabled(false)
            }
            // For status 8 the ETA marker comes from EtaMarkerCallback once trackConsignment
            // answers; this method does not dismiss the dialog it shows here.
            if (packageDetail.order_status_id == 8) {
                progressDialog.show()
                val etaCallback = EtaMarkerCallback(this)
                orderViewModel.trackConsignment(
                    packageDetail.rider_id,
                    packageDetail.consignment_id,
                    etaCallback
                )
            } else if (packageDetail.order_status_id == 18) {
                // Status 18 shows a fixed text and a fixed marker instead of asking for an ETA.
                resetRiderAfterCheck()
            } else {
                requireView().findViewById<TextView>(R.id.rider_arrived_eta_orders_textview).visibility =
                    GONE
                // Inter-city transfer view. It needs status 19, different origin and destination
                // cities, and both warehouse points set by updateOrderViews. The isInitialized
                // checks guard the lateinit fields, which stay unset when the warehouse strings
                // fail validation.
                if (packageDetail.order_status_id == 19 && packageDetail.originCityId != packageDetail.destination_city_id && this::originLatLng.isInitialized && this::destinationLatLng.isInitialized) {
                    mapController!!.addMarker(
                        MarkerOptions()
                            .position(originLatLng)
                            .icon(
                                IconFactory.fromResource(
                                    markerIconRes,
                                    IconSize(45, 60)
                                )
                            )
                    )
                    mapController!!.addMarker(
                        MarkerOptions()
                            .position(destinationLatLng)
                            .icon(
                                IconFactory.fromResource(
                                    markerIconRes,
                                    IconSize(45, 60)
                                )
                            )
                    )
                    // A straight blue line joins the two warehouses; it is drawn point to point
                    // and does not follow roads.
                    mapController!!.addPolyline(
                        PolylineOptions()
                            .add(originLatLng, destinationLatLng)
                            .color(Color.BLUE)
                            .width(3)
                            .order(5)
                            .order(5)
                            .outlineWidth(0)
                            .clickable(true)
                    )
                    val points = ArrayList<LngLat>()
                    points.add(originLatLng)
                    points.add(destinationLatLng)
                    // Fits the camera to both warehouse points with a padding of 200.
                    mapController!!.setBounds(
                        Bounds.makeBoundsForLocations(points),
                        200
                    )
                } else {
                    // Status 11 gets no marker here. Any other status gets the order marker at
                    // zoom 16, whether orderLatLng holds parsed coordinates or a city default.
                    if (packageDetail.order_status_id != 11) {
                        mapController!!.addMarker(
                            MarkerOptions()
                                .position(orderLatLng)
                                .flat(true)
                                .icon(IconFactory.fromResource(markerIconRes))
                        )
                        mapController!!.animateCamera(
                            CameraPosition.Builder(mapController!!)
                                .position(orderLatLng)
                                .zoom(16f)
                                .build(), 0
                        )
                    }
                }
                // Status 11 is centered on orderLatLng at zoom 13, a wider view than the zoom 16
                // used for other statuses.
                if (packageDetail.order_status_id == 11) {
                    mapController!!.animateCamera(
                        CameraPosition.Builder(mapController!!)
                            .position(orderLatLng)
                            .zoom(13f)
                            .build(), 0
                    )
                }
                return
            }
            fetchRiderDevice()
        }
    }

    /**
     * Used for status 18. It stores the rider temperature, shows a fixed arrival text and, when
     * real order coordinates exist, adds a marker whose bitmap reads "30" over "mins". When only a
     * city default is available, no marker is added.
     */
    private fun resetRiderAfterCheck() {
        loadRiderTemperature(packageDetail.rider_id)
        requireView().findViewById<TextView>(R.id.rider_arrived_eta_orders_textview).visibility =
            VISIBLE
        requireView().findViewById<TextView>(R.id.rider_arrived_eta_orders_textview).text =
            "Rider is coming to your location."
        if (hasOrderCoordinates) {
            mapController!!.addMarker(
                MarkerOptions()
                    .position(orderLatLng)
                    .flat(true)
                    .icon(
                        IconFactory.fromBitmap(
                            createMarkerBitmap(
                                "30\nmins",
                                false
                            )
                        )
                    )
            )
        }
    }

    /**
     * Fetches the rider's temperature and writes it to prefs as a Float under "riderTemperature".
     * logScreen expects a TemperatureResponse.Result in objects[0]. logEvent does nothing, so a
     * failed fetch leaves any earlier stored value in place.
     */
    fun loadRiderTemperature(packageRiderId: Int) {
        val messageListener: EventLogger = object : EventLogger {
            override fun logEvent(vararg objects: Any?) {
            }

            override fun logScreen(vararg objects: Any?) {
                val temperatureResponse = objects[0] as TemperatureResponse.Result
                sessionManager
                    .editor
                    .putFloat("riderTemperature", temperatureResponse.temperature.toFloat()).commit()
            }
        }
        orderViewModel.getRiderTemperature(packageRiderId, messageListener)
    }

    /**
     * True only when updateOrderViews parsed real order coordinates; false means orderLatLng holds
     * a defaultLatLng city point. resetMap, resetRiderAfterCheck and the ETA callbacks check it
     * before adding a marker.
     */
    @JvmField var hasOrderCoordinates = false
    /**
     * Looks up the rider's tracking device, using the rider id as decimal text for the user name
     * (rider 42 becomes "42"). The answer goes to DeviceCallback along with the current order; the
     * loading dialog is shown before the request.
     */
    fun fetchRiderDevice() {
        riderId = packageDetail.rider_id
        val userName = riderId.toString()
        progressDialog.show()
        LiveTrackingClient.getService()
            .getDevices(userName)
            .enqueue(DeviceCallback(this, packageDetail))
    }

    @JvmField var riderMarker: Marker? = null
    @JvmField var segmentEnd: LngLat? = null
    @JvmField var animatedLatitude = 0.0
    @JvmField var animatedLongitude = 0.0
    @JvmField var segmentIndex = 0

    /**
     * Stops tracking. It clears refreshEnabled, cancels pending refreshRunnable runs and shows the
     * detail card again, then redraws only the order marker at zoom 16 when real coordinates
     * exist. onResume and its observer call it when the order leaves status 8 or 18 while
     * refreshEnabled is set.
     */
    fun resetMap() {
        refreshEnabled = false

        val conLayout = requireView().findViewById<ConstraintLayout>(R.id.package_detail_card)
        conLayout.visibility = VISIBLE

        // removeCallbacks only drops posts that have not run yet. Clearing refreshEnabled first
        // means onResume will not restart the loop.
        mainHandler.removeCallbacks(refreshRunnable)

        if (view?.findViewById<MapView>(R.id.map) != null) {

            if (mapController != null) {
                mapController!!.clearMap()
                if (hasOrderCoordinates) {
                    mapController!!.addMarker(
                        MarkerOptions()
                            .position(orderLatLng)
                            .flat(true)
                            .icon(IconFactory.fromResource(markerIconRes))
                    )
                    mapController!!.animateCamera(
                        CameraPosition.Builder(mapController!!)
                            .position(orderLatLng)
                            .zoom(16f)
                            .build(), 0
                    )
                }
            }
        }
    }

    /**
     * Polls the rider's route every 10 seconds while tracking is on. The query window runs from 10
     * seconds before now to 1 hour after now, both in UTC. For example, at 12:00:00 it asks for
     * 11:59:50 to 13:00:00.
     */
    @JvmField val refreshRunnable = object : Runnable {
        override fun run() {

            val today = Date()

            val fromCal = Calendar.getInstance()
            fromCal.time = today
            fromCal.add(Calendar.SECOND, -10)
            // The pattern writes a literal Z, so the UTC zone set on the next line is needed.
            // Without it, local time would be labelled as UTC.
            val apiFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            apiFormat.timeZone = TimeZone.getTimeZone("UTC")
            val fromDate = apiFormat.format(fromCal.time)

            val toCal = Calendar.getInstance()
            toCal.time = today
            // For add, Calendar.HOUR moves the time forward by one hour, just as HOUR_OF_DAY
            // would.
            toCal.add(Calendar.HOUR, 1)

            val toDate = apiFormat.format(toCal.time)

            // A value of -1 means no device id is stored. This class only reads the key, so until
            // it is stored each tick skips the request.
            val deviceId = sessionManager.prefs.getInt("deviceId", -1)
            if (deviceId != -1) {
                // Passing false for loadMarker keeps the loading dialog hidden on these background
                // refreshes.
                fetchDeviceRoute(
                    this@OrderDetailFragment,
                    deviceId,
                    fromDate,
                    toDate,
                    false,
                    packageDetail
                )
            }

            // Reschedules itself on every run, even without a device id, so the loop continues
            // until onPause or resetMap removes it.
            mainHandler.postDelayed(this, 10000)
        }
    }

    companion object {
        /**
         * Static, so code that holds only a fragment reference can request a route. It shows the
         * loading dialog only when loadMarker is true, and passes the flag and the order on to
         * RouteCallback.
         */
        @JvmStatic fun fetchDeviceRoute(
            fragment: OrderDetailFragment,
            deviceId: Int,
            fromDate: String,
            toDate: String,
            loadMarker: Boolean,
            packageDetail: OrderResponse
        ) {
            if (loadMarker) {
                fragment.progressDialog.show()
            }
            (LiveTrackingClient.getService()
                .getRoute(deviceId, fromDate, toDate))
                .enqueue(RouteCallback(fragment, loadMarker, packageDetail))
        }
    }

    /**
     * Within this class, only onResume sets this, to true, when it restarts polling.
     */
    @JvmField var routeDrawn = false

    @JvmField val routePoints = ArrayList<LngLat>()

    /**
     * Rounds to the nearest hour and prints it on a 12-hour clock with the default locale's AM/PM
     * marker. For example, 14:29 gives "02 PM", 14:30 gives "03 PM", and 23:45 rolls over to "12
     * AM". Used for the ETA range texts.
     */
    fun formatHour(date: Date?): String {
        val calendar = GregorianCalendar()
        calendar.time = date
        // apply appropriate rounding
        if (calendar[Calendar.MINUTE] >= 30) {
            calendar.add(Calendar.HOUR, 1)
        }
        // reset back to '00' for both minutes and seconds
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        val format = SimpleDateFormat("hh a")
        return format.format(calendar.time)
    }

    /**
     * Parses a timestamp with no zone, read in the default zone, adds one calendar day and prints
     * day-month-two-digit-year. For example, 23:00 on the last day of a month prints the first day
     * of the next month. Returns an empty string when the text does not parse.
     */
    fun formatDeliveryDate(date: String?): String {
        try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val formatter = SimpleDateFormat("dd-MM-yy")
            val dateTime = parser.parse(date)

            // 1. Create a calendar instance and set it to the parsed date
            val calendar = Calendar.getInstance()
            calendar.time = dateTime

            // 2. Add exactly 1 day
            calendar.add(Calendar.DATE, 1)

            // 3. Format the resulting date
            return formatter.format(calendar.time)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Uses the same parsing as formatDeliveryDate but adds no day; the time part is dropped from
     * the output.
     */
    fun formatCollectedDate(date: String?): String {
        try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val formatter = SimpleDateFormat("dd-MM-yy")
            val dateTime = parser.parse(date)
            return formatter.format(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Keeps the time on a 12-hour clock with an AM/PM marker, so 14:05 prints as 02:05 PM after
     * the date.
     */
    fun formatDateTime(date: String?): String {
        try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val formatter = SimpleDateFormat("dd-MM-yy hh:mm aa")
            val dateTime = parser.parse(date)
            return formatter.format(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Renders view_custom_marker off-screen into a bitmap for IconFactory.fromBitmap. With
     * hideMarker false, the text and pin image show and the bike image is hidden; with true, only
     * the bike image shows. On any exception it returns a 1x1 bitmap, so callers always get a
     * bitmap.
     */
    fun createMarkerBitmap(text: String, hideMarker: Boolean): Bitmap {
        try {
            // Inflated with no parent because the view is only drawn into a bitmap and never
            // attached to a window.
            val markerLayout = layoutInflater.inflate(R.layout.view_custom_marker, null)
            val markerTextView = markerLayout.findViewById<TextView>(R.id.eta_marker_icon_textview)
            val markerLayout_iconimg = markerLayout.findViewById<ImageView>(R.id.marker_icon_imageview)
            val markerLayout_iconimg_bike = markerLayout.findViewById<ImageView>(R.id.bike_marker_icon_imageview)
            if (hideMarker == false) {
                markerTextView.visibility = VISIBLE
                markerLayout_iconimg.visibility = VISIBLE
                markerLayout_iconimg_bike.visibility = GONE
                markerTextView.text = text
            } else {
                markerTextView.visibility = GONE
                markerLayout_iconimg.visibility = GONE
                markerLayout_iconimg_bike.visibility = VISIBLE
            }

            // Measuring with UNSPECIFIED gives the view its natural size, which the bitmap copies.
            // Without measure and layout, measuredWidth stays 0, createBitmap throws, and the
            // method falls back to the 1x1 bitmap.
            markerLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            markerLayout.layout(0, 0, markerLayout.measuredWidth, markerLayout.measuredHeight)
            markerLayout.buildDrawingCache()

            val returnedBitmap = Bitmap.createBitmap(
                markerLayout.measuredWidth,
                markerLayout.measuredHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(returnedBitmap)

            val white = Color.WHITE
            canvas.drawColor(white, PorterDuff.Mode.SRC_IN)

            // The background is drawn first, then the whole view, so the view's content paints
            // over it.
            val drawable = markerLayout.background
            drawable?.draw(canvas)
            markerLayout.draw(canvas)
            return returnedBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    lateinit var segmentStart: LngLat

    /**
     * Returns null instead of throwing when the view is gone, unlike the requireView calls used
     * elsewhere.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * The host must be an OrderActivity; with any other activity this cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIMainToolBar = activity as OrderActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_package_detail, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (view?.findViewById<MapView>(R.id.map) != null) {
            view?.findViewById<MapView>(R.id.map)?.onDestroy()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()

        if (view?.findViewById<MapView>(R.id.map) != null) {
            view?.findViewById<MapView>(R.id.map)?.onLowMemory()
        }
    }

    /**
     * The up arrow enabled in onViewCreated maps to the activity's back action; every other item
     * falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity: OrderActivity? = activity as? OrderActivity

        return if (item.itemId == android.R.id.home) {
            activity!!.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Stops the polling loop while the fragment is paused; onResume posts it again if
     * refreshEnabled is still set.
     */
    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(refreshRunnable)
        if (view?.findViewById<MapView>(R.id.map) != null) {
            view?.findViewById<MapView>(R.id.map)?.onPause()
        }
    }

    /**
     * Restarts tracking for statuses 8 and 18. If tracking was already set up and the map is
     * ready, the polling loop resumes at once; otherwise a fresh device lookup starts. It then
     * subscribes to the order's LiveData, and each emission refreshes packageDetail, the button
     * states and the whole view through updateOrderViews.
     */
    override fun onResume() {
        super.onResume()

        try {

            if (view?.findViewById<MapView>(R.id.map) != null) {
                view?.findViewById<MapView>(R.id.map)?.onResume()
            }

            val status = packageDetail.order_status_id
            // The tracking statuses are exactly 8 and 18, the same pair onMapReady lets through to
            // fetchRiderDevice.
            val isTrackingEnabled = status == 8 || status == 18

            if (refreshEnabled && isTrackingEnabled && mapController != null && view?.findViewById<MapView>(R.id.map) != null) {
                routeDrawn = true
                mainHandler.post(refreshRunnable)

            } else if (isTrackingEnabled && mapController != null && view?.findViewById<MapView>(R.id.map) != null) {
                fetchRiderDevice()
            }

            // A status other than 8 or 18 while refreshEnabled is set closes tracking. The map
            // resets and a rider event reports the close with the last rider position, which is
            // "0.0,0.0" when none was set.
            if (status != 8 && status != 18) {
                if (refreshEnabled) {
                    resetMap()
                    requireView().findViewById<TextView>(R.id.rider_arrived_eta_orders_textview).visibility =
                        GONE
                    val currentTime = Date()
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val riderRequestTime = formatter.format(currentTime)

                    orderViewModel.postRiderEvent(
                        packageDetail.consignment_id,
                        sessionManager.userPhone,
                        packageDetail.rider_id,
                        "$currentLatitude,$currentLongitude",
                        riderRequestTime,
                        "Closed by Order Status Change"
                    )
                }
            }

            orderLiveData?.removeObservers(this)
            orderViewModel.getOrderByConsignment(packageDetail.consignment_id).also { orderLiveData = it }.observe(
                this, Observer<OrderResponse> {
                    try {
                        val returnedObject = it

                        // packageDetail is replaced before the status test below, so the button
                        // rules and updateOrderViews see the new order.
                        packageDetail = returnedObject

                        if (returnedObject.order_status_id != 8 && returnedObject.order_status_id != 18) {
                            if (refreshEnabled) {
                                resetMap()
                                packageDetail = returnedObject
                                requireView().findViewById<TextView>(R.id.rider_arrived_eta_orders_textview).visibility =
                                    GONE
                                var currentTime = Date()

                                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                var riderRequestTime = formatter.format(currentTime)

                                orderViewModel.postRiderEvent(
                                    packageDetail.consignment_id,
                                    sessionManager.userPhone,
                                    packageDetail.rider_id,
                                    "$currentLatitude,$currentLongitude",
                                    riderRequestTime,
                                    "Closed by Order Status Change"
                                )
                            }
                        }

                        // Cancel needs status 4, 7, 17 or 19, can_cancel true, payment type 1 and
                        // a delivery type other than 3. For example, status 7 with can_cancel
                        // true, payment 1 and delivery 2 enables it, while the same order with
                        // delivery 3 does not. updateOrderViews then sets all three buttons again
                        // by the same rules.
                        requireView().findViewById<Button>(R.id.cancel_order_button).isEnabled =
                            (returnedObject.order_status_id == 4 || returnedObject.order_status_id == 7 || returnedObject.order_status_id == 19 || returnedObject.order_status_id == 17) && returnedObject.can_cancel && (returnedObject.payment_type_id == 1) && returnedObject.delivery_type_id != 3
                        // Paying cash also allows statuses 8 and 18, and requires no third-party
                        // payment record: both the detail id and the mode must be 0.
                        requireView().findViewById<Button>(R.id.pay_cod_amount_button).isEnabled =
                            (returnedObject.order_status_id == 4 || returnedObject.order_status_id == 7 || returnedObject.order_status_id == 8
                                    || returnedObject.order_status_id == 18 || returnedObject.order_status_id == 19 || returnedObject.order_status_id == 17) && (returnedObject.payment_type_id == 1) && returnedObject.delivery_type_id != 3 && (packageDetail.thirdPartyPaymentDetailId == 0 && packageDetail.thirdPartyPaymentMode == 0)
                        // Paying by card allows the same statuses, and stays enabled unless the
                        // third-party status code is 100 or 481.
                        requireView().findViewById<Button>(R.id.pay_cod_through_card_button).isEnabled =
                            (packageDetail.order_status_id == 4 || packageDetail.order_status_id == 7 || packageDetail.order_status_id == 8
                                    || packageDetail.order_status_id == 18 || packageDetail.order_status_id == 19 || packageDetail.order_status_id == 17) && (packageDetail.payment_type_id == 1) && packageDetail.delivery_type_id != 3 && (packageDetail.thirdPartyPaymentStatusCode != 100 && packageDetail.thirdPartyPaymentStatusCode != 481)

                        updateOrderViews()

                    } catch (e: Exception) {
                        // Any failure, including requireView when the view is gone, is logged and
                        // that emission is dropped.
                        e.printStackTrace()
                        Log.e("OnResume Exception", e.message!!)
                    }
                })

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * onStart, onResume, onPause, onStop, onDestroy and onLowMemory each pass the same event on to
     * the MapView. Each checks for the view first, since view is null outside the view lifecycle.
     */
    override fun onStart() {
        super.onStart()
        if (view?.findViewById<MapView>(R.id.map) != null) {
            view?.findViewById<MapView>(R.id.map)?.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (view?.findViewById<MapView>(R.id.map) != null) {
            view?.findViewById<MapView>(R.id.map)?.onStop()
        }
    }

    /**
     * Shows the up arrow, turns on the options menu so that onOptionsItemSelected receives items,
     * hides any open keyboard and starts the MapView lifecycle with the saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity: OrderActivity? = activity as? OrderActivity

        if (activity != null) {
            val actionBar = activity.supportActionBar

            actionBar?.setDisplayHomeAsUpEnabled(true)
        }

        if (activity != null) {
            val actionBar = activity.supportActionBar
            actionBar?.setHomeButtonEnabled(true)
        }

        setHasOptionsMenu(true)

        // clear keyboard
        val currentFocusedView = activity?.currentFocus

        if (currentFocusedView != null) {
            val inputMethodManager =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // Starts the MapView lifecycle that the forwarded onStart through onDestroy calls
        // continue.
        if (requireView().findViewById<MapView>(R.id.map) != null) {
            requireView().findViewById<MapView>(R.id.map).onCreate(savedInstanceState)
        }
    }

    /**
     * Returns a compass bearing in degrees from begin to end, clockwise from north. It takes atan
     * of the longitude difference over the latitude difference and places the angle in the
     * matching quadrant, treating degrees as flat x/y units. With both differences equal to 1:
     * north-east gives 45, south-east 135, south-west 225, north-west 315. The four branches cover
     * every combination of the two comparisons.
     */
    fun calculateBearing(begin: LngLat, end: LngLat): Double {
        val latitudeDifference = Math.abs(begin.latitude - end.latitude)
        val longitudeDifference = Math.abs(begin.longitude - end.longitude)
        var bearing = -1.0
        if (begin.latitude < end.latitude && begin.longitude < end.longitude) {
            bearing = Math.toDegrees(Math.atan(longitudeDifference / latitudeDifference))
        } else if (begin.latitude >= end.latitude && begin.longitude < end.longitude) {
            bearing =
                90 - Math.toDegrees(Math.atan(longitudeDifference / latitudeDifference)) + 90
        } else if (begin.latitude >= end.latitude && begin.longitude >= end.longitude) {
            bearing = 180 + Math.toDegrees(Math.atan(longitudeDifference / latitudeDifference))
        } else if (begin.latitude < end.latitude && begin.longitude >= end.longitude) {
            bearing =
                270 + (90 - Math.toDegrees(Math.atan(longitudeDifference / latitudeDifference)))
        }
        return bearing
    }

    /**
     * Fallback point when an order has no usable coordinates: one fixed point for city id 2,
     * another for 3, and a third for every other id, including 0. LngLat takes longitude first, as
     * in every call in this class.
     */
    private fun defaultLatLng(destinationCityId: Int): LngLat {
        if (destinationCityId == 2) {
            return LngLat(
                74.35874938964844,
                31.52392005920410
            )
        }
        if (destinationCityId == 3) {
            return LngLat(
                68.336045,
                25.377149
            )
        }
        return LngLat(
            67.09764099121094,
            24.829639434814453
        )
    }

    /**
     * Rebuilds the detail card from packageDetail in sections: row visibility by status,
     * coordinate parsing, the status 19 warehouse case, marker icon and position by status, then
     * texts, buttons and click listeners. It ends with loadMapAsync, so every call makes
     * onMapReady redraw the map from the values set here. Statuses missing from the first when
     * keep whatever row visibility was there before.
     */
    fun updateOrderViews() {
// -----------------------------------------
// SECTION 0: DETAIL ROWS FOR THE STATUS
// -----------------------------------------
        when (packageDetail.order_status_id) {
            // These statuses show the estimated delivery and amount rows and hide the failure,
            // receiver and rating rows.
            4, 6, 7, 8, 17, 18, 19 -> {
                requireView().findViewById<TextView>(R.id.heading_pd_est_delivery_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.pd_estimited_delivery_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.heading_pd_amount_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.pd_order_amount_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.heading_pd_failed_date_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_order_failed_date_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_failed_reason_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_order_failed_reason_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_reciever_name_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_order_reciever_name_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_rider_rating_textview).visibility = GONE
                requireView().findViewById<RatingBar>(R.id.show_rider_rate_ratingBar).visibility = GONE
            }

            // These statuses also hide the estimated delivery rows and keep only the amount.
            9, 11, 20, 22 -> {
                requireView().findViewById<TextView>(R.id.heading_pd_est_delivery_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_estimited_delivery_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_amount_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.pd_order_amount_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.heading_pd_failed_date_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_order_failed_date_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_failed_reason_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_order_failed_reason_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_reciever_name_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_order_reciever_name_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_rider_rating_textview).visibility = GONE
                requireView().findViewById<RatingBar>(R.id.show_rider_rate_ratingBar).visibility = GONE
            }

            // Status 14 adds the failure reason rows to the amount rows.
            14 -> {
                requireView().findViewById<TextView>(R.id.heading_pd_est_delivery_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_estimited_delivery_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_amount_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.pd_order_amount_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.heading_pd_failed_date_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_order_failed_date_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_failed_reason_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.pd_order_failed_reason_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.heading_pd_reciever_name_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_order_reciever_name_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_rider_rating_textview).visibility = GONE
                requireView().findViewById<RatingBar>(R.id.show_rider_rate_ratingBar).visibility = GONE
            }

            // Status 10 shows the receiver rows and leaves the rating rows to requestRiderRating,
            // which makes them visible once a rating is known.
            10 -> {
                requireView().findViewById<TextView>(R.id.heading_pd_est_delivery_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_estimited_delivery_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_amount_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.pd_order_amount_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.heading_pd_failed_date_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_order_failed_date_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_failed_reason_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.pd_order_failed_reason_textview).visibility = GONE
                requireView().findViewById<TextView>(R.id.heading_pd_reciever_name_textview).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.pd_order_reciever_name_textview).visibility = VISIBLE
                // ratingRequested keeps later emissions from sending this request again.
                requestRiderRating(packageDetail.rider_id, packageDetail.consignment_id)
            }
        }

        var orderLatitude: Double
        var orderLongitude: Double
        // Accepts "lat,lng" with latitude from -90 to 90 and longitude from -180 to 180, optional
        // signs and decimals, and optional spaces after the comma. For example, "24.86,67.01"
        // matches, "95,10" fails on the latitude, and "24.86" alone fails. The parts are later
        // split on the comma, latitude first.
        val validCoordinatePattern = Pattern.compile(
            "^[-+]?([1-8]?\\d(\\.\\d+)?|90(\\.0+)?),\\s*[-+]?(180(\\.0+)?|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)?)$"
        )

        orderLatitude = 0.0
        orderLongitude = 0.0

// -----------------------------------------
// SECTION 1: VALIDATE ORDER LAT/LNG
// -----------------------------------------
        val orderCoords = packageDetail.order_latlong

        // Valid coordinates set hasOrderCoordinates; anything else falls back to the default point
        // for the destination city. The contains test rejects any text that holds the substring
        // "0,0".
        if (orderCoords != null &&
            validCoordinatePattern.matcher(orderCoords).matches() &&
            !orderCoords.contains("0,0")
        ) {

            val parts = orderCoords.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            orderLatitude = parts[0].toDouble()
            orderLongitude = parts[1].toDouble()

            // For example, "24.86,67.01" becomes LngLat(67.01, 24.86).
            orderLatLng = LngLat(orderLongitude, orderLatitude)
            hasOrderCoordinates = true

        } else {

            hasOrderCoordinates = false
            orderLatLng = defaultLatLng(packageDetail.destination_city_id)
        }

// -----------------------------------------
// SECTION 2: IF TRANSFERRED TO HUB (19)
// -----------------------------------------
        if (packageDetail.order_status_id == 19) {

            val originLocation = packageDetail.originWarehouseLatlong
            val destinationLocation = packageDetail.destinationWarehouseLatlong

            // For status 19 between different cities, the warehouse pair drives the map. If either
            // warehouse string is invalid, the order coordinates are dropped too:
            // hasOrderCoordinates becomes false and orderLatLng the city default, even when
            // section 1 had parsed a valid point.
            if (originLocation != null &&
                destinationLocation != null &&
                packageDetail.originCityId != packageDetail.destination_city_id
            ) {

                if (validCoordinatePattern.matcher(originLocation).matches() &&
                    validCoordinatePattern.matcher(destinationLocation).matches() &&
                    !originLocation.contains("0,0") &&
                    !destinationLocation.contains("0,0")
                ) {

                    val oParts = originLocation.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    // Warehouse strings are also latitude first, so index 1 goes first into
                    // LngLat.
                    originLatLng = LngLat(oParts[1].toDouble(), oParts[0].toDouble())

                    val dParts =
                        destinationLocation.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    destinationLatLng = LngLat(dParts[1].toDouble(), dParts[0].toDouble())

                } else {
                    hasOrderCoordinates = false
                    orderLatLng = defaultLatLng(packageDetail.destination_city_id)
                }
            } else {

                // Otherwise use the order coordinates
                if (orderCoords != null &&
                    validCoordinatePattern.matcher(orderCoords).matches() &&
                    !orderCoords.contains("0,0")
                ) {
                    // For the same city or missing warehouse data, this repeats the result section
                    // 1 already reached.
                    orderLatLng = LngLat(orderLongitude, orderLatitude)
                    hasOrderCoordinates = true
                } else {
                    hasOrderCoordinates = false
                    orderLatLng = defaultLatLng(packageDetail.destination_city_id)
                }
            }

            // Section 3 sets the same bag pin again for status 19 through its else branch.
            markerIconRes = R.drawable.ic__map_pin_bag
        }

// -----------------------------------------
// SECTION 3: STATUS → MARKER ICON & LATLNG
// -----------------------------------------
        val status = packageDetail.order_status_id

        when (status) {

            // Statuses 8 and 18 use the ETA pin and, when a rider is assigned (rider_id is not 0),
            // open the rider panel.
            8, 18 -> {

                if (hasOrderCoordinates) {
                    orderLatLng = LngLat(orderLongitude, orderLatitude)
                }

                markerIconRes = R.drawable.ic_pin_eta

                if (packageDetail.rider_id != 0) {
                    // Sets a 230 dp bottom margin on empty_view at the same time as the rider
                    // panel is made visible.
                    requireView().findViewById<View>(R.id.empty_view).layoutParams =
                        (requireView().findViewById<View>(R.id.empty_view).layoutParams as MarginLayoutParams).apply {
                            setMargins(0, 0, 0, dpToPx(230.0f).toInt())
                        }
                    requireView().findViewById<ConstraintLayout>(R.id.rider_data_layout).visibility =
                        VISIBLE
                    requireView().findViewById<TextView>(R.id.rider_name_textView).text =
                        packageDetail.riderName
                    // The call icon appears only when the official number is not blank.
                    requireView().findViewById<ImageView>(R.id.call_to_rider_imageView).visibility =
                        if (packageDetail.riderOfficialNumber.isNullOrBlank()) GONE else VISIBLE

                    if (packageDetail.vaccineStatus == 1) {

                        requireView().findViewById<ImageView>(R.id.covid_vaccine_imageView).visibility =
                            VISIBLE

                        // Builds "Your Rider is Vaccinated" with the last word bold and green.
                        // Kotlin evaluates the setSpan arguments left to right, so the start is
                        // read as 14 before append grows the text to 24, giving the span 14 to 24.
                        var s = SpannableStringBuilder()
                            .append("Your Rider is ")

                        val fcsGreen = ForegroundColorSpan(resources.getColor(R.color.green500))
                        var spanStart = s.length
                        s.setSpan(
                            StyleSpan(Typeface.BOLD),
                            s.length,
                            s.append("Vaccinated").length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        s.setSpan(
                            fcsGreen,
                            spanStart,
                            s.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        requireView().findViewById<TextView>(R.id.rider_textView).text = s

                    }

                }
            }

            // Status 14 opens the rider panel only when a rider is assigned and the name is not
            // blank, whereas 8 and 18 need only the rider id.
            14 -> {
                if (hasOrderCoordinates) {
                    orderLatLng = LngLat(orderLongitude, orderLatitude)
                }

                markerIconRes = R.drawable.ic_pin_failed

                if (packageDetail.rider_id != 0) {
                    if (!packageDetail.riderName.isNullOrBlank()) {
                        requireView().findViewById<View>(R.id.empty_view).layoutParams =
                            (requireView().findViewById<View>(R.id.empty_view).layoutParams as MarginLayoutParams).apply {
                                setMargins(0, 0, 0, dpToPx(230.0f).toInt())
                            }
                        requireView().findViewById<ConstraintLayout>(R.id.rider_data_layout).visibility =
                            VISIBLE
                        requireView().findViewById<TextView>(R.id.rider_name_textView).text =
                            packageDetail.riderName
                        requireView().findViewById<ImageView>(R.id.call_to_rider_imageView).visibility =
                            if (packageDetail.riderOfficialNumber.isNullOrBlank()) GONE else VISIBLE

                        if (packageDetail.vaccineStatus == 1) {

                            requireView().findViewById<ImageView>(R.id.covid_vaccine_imageView).visibility =
                                VISIBLE

                            var s = SpannableStringBuilder()
                                .append("Your Rider is ")

                            val fcsGreen = ForegroundColorSpan(resources.getColor(R.color.green500))
                            var spanStart = s.length
                            s.setSpan(
                                StyleSpan(Typeface.BOLD),
                                s.length,
                                s.append("Vaccinated").length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            s.setSpan(
                                fcsGreen,
                                spanStart,
                                s.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            requireView().findViewById<TextView>(R.id.rider_textView).text = s

                        }

                    }
                }
            }

            // Status 10 moves the point to pod_latlong when that string is valid. Because
            // hasOrderCoordinates still comes from section 1, the pod_latlong point is used only
            // when the order coordinates were valid too; otherwise the city default is used.
            10 -> {
                if (packageDetail.pod_latlong != null) {
                    if (validCoordinatePattern.matcher(packageDetail.pod_latlong).matches() && !packageDetail.pod_latlong!!.contains("0,0")) {
                        val pod = packageDetail.pod_latlong!!.split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }
                        orderLatitude = pod[0].toDouble()
                        orderLongitude = pod[1].toDouble()
                    } else {
                        hasOrderCoordinates = false
                        orderLatLng = defaultLatLng(packageDetail.destination_city_id)
                    }
                } else {
                    hasOrderCoordinates = false
                    orderLatLng = defaultLatLng(packageDetail.destination_city_id)
                }

                if (hasOrderCoordinates) {
                    orderLatLng = LngLat(orderLongitude, orderLatitude)
                } else {
                    orderLatLng = defaultLatLng(packageDetail.destination_city_id)
                }

                markerIconRes = R.drawable.ic_pin_delivered
            }

            // Status 11 keeps the point from section 1, and onMapReady draws no marker for it.
            11 -> {
                if (!hasOrderCoordinates) {
                    orderLatLng = defaultLatLng(packageDetail.destination_city_id)
                }

                markerIconRes = R.drawable.ic_pin_returned
            }

            9, 20, 22 -> {
                if (!hasOrderCoordinates) {
                    orderLatLng = defaultLatLng(packageDetail.destination_city_id)
                }

                markerIconRes = R.drawable.ic_pin_awaiting_return
            }

            // Statuses 4, 6, 7 and 17, and any status not listed, share the bag pin and the point
            // from section 1.
            4, 6, 7, 17 -> {
                if (!hasOrderCoordinates) {
                    orderLatLng = defaultLatLng(packageDetail.destination_city_id)
                }

                markerIconRes = R.drawable.ic__map_pin_bag
            }

            else -> {
                if (!hasOrderCoordinates) {
                    orderLatLng = defaultLatLng(packageDetail.destination_city_id)
                }

                markerIconRes = R.drawable.ic__map_pin_bag
            }
        }

// -----------------------------------------
// SECTION 4: UI DISPLAY
// -----------------------------------------
        requireView().findViewById<TextView>(R.id.pd_order_number_textview).text =
            packageDetail.order_id
        requireView().findViewById<TextView>(R.id.order_pd_address_textview).text =
            packageDetail.delivery_address

        // Delivery type 1 shows the collection date. Type 2 with a delivery_date shows a range from
        // the day after collection to delivery_date. Other cases leave the text unchanged.
        if (packageDetail.collected_datetime != null) {
            if (packageDetail.delivery_type_id == 1) {
                requireView().findViewById<TextView>(R.id.pd_estimited_delivery_textview).text =
                    formatCollectedDate(packageDetail.collected_datetime)
            } else if (packageDetail.delivery_type_id == 2 && packageDetail.delivery_date != null) {
                requireView().findViewById<TextView>(R.id.pd_estimited_delivery_textview).text =
                    formatDeliveryDate(packageDetail.collected_datetime) + " to " +
                            formatCollectedDate(packageDetail.delivery_date)
            }
        }

        // Amount text. With a third-party record (detail id above 0) in mode 3, the suffix depends
        // on the status code; otherwise the text is the plain amount in rupees. For example, 1500
        // with code 481 gives "1500 Rs. Your Transaction On Hold", code 0 gives the cancelled
        // text, and any code not listed gives the failed text.
        requireView().findViewById<TextView>(R.id.pd_order_amount_textview).text =
            if (packageDetail.thirdPartyPaymentDetailId > 0 && packageDetail.thirdPartyPaymentMode == 3)
                (if (packageDetail.thirdPartyPaymentStatusCode == 100)
                    (packageDetail.amount_to_collect.toString() + " Rs. Paid by Card")
                else if (packageDetail.thirdPartyPaymentStatusCode == 481)
                    (packageDetail.amount_to_collect.toString() + " Rs. Your Transaction On Hold")
                else if (packageDetail.thirdPartyPaymentStatusCode == 0)
                    (packageDetail.amount_to_collect.toString() + " Rs. Your Transaction Cancelled")
                else
                    (packageDetail.amount_to_collect.toString() + " Rs. Your Transaction Failed"))
            else
                packageDetail.amount_to_collect.toString() + " Rs."


        // Status 10 appends delivery_date_wr, formatted by formatDateTime, to the status text when
        // it is present, and fills in the receiver name.
        if (packageDetail.order_status_id == 10) {

            if (packageDetail.delivery_date_wr != null) {
                val riderEta = formatDateTime(packageDetail.delivery_date_wr)
                requireView().findViewById<TextView>(R.id.pd_order_status_textview).text =
                    packageDetail.order_status + " " + riderEta
            } else {
                requireView().findViewById<TextView>(R.id.pd_order_status_textview).text =
                    packageDetail.order_status
            }

            requireView().findViewById<TextView>(R.id.pd_order_reciever_name_textview).text =
                packageDetail.received_by

        } else {
            requireView().findViewById<TextView>(R.id.pd_order_status_textview).text =
                packageDetail.order_status
        }

        requireView().findViewById<TextView>(R.id.pd_order_failed_date_textview).text = ""

        if (packageDetail.order_status_id == 14) {
            requireView().findViewById<TextView>(R.id.pd_order_failed_reason_textview).text =
                packageDetail.reason
        }

        // An empty listener makes the card clickable, so taps on the card are consumed there.
        requireView().findViewById<ConstraintLayout>(R.id.package_detail_card)
            .setOnClickListener { }

        // Uses the same rules as the onResume observer; both run on each emission, and this one
        // runs last.
        requireView().findViewById<Button>(R.id.cancel_order_button).isEnabled =
            (packageDetail.order_status_id == 4 || packageDetail.order_status_id == 7 || packageDetail.order_status_id == 19 || packageDetail.order_status_id == 17) && packageDetail.can_cancel && (packageDetail.payment_type_id == 1) && packageDetail.delivery_type_id != 3

        requireView().findViewById<Button>(R.id.pay_cod_amount_button).isEnabled =
            (packageDetail.order_status_id == 4 || packageDetail.order_status_id == 7 || packageDetail.order_status_id == 8
                    || packageDetail.order_status_id == 18 || packageDetail.order_status_id == 19 || packageDetail.order_status_id == 17) && (packageDetail.payment_type_id == 1) && packageDetail.delivery_type_id != 3 && (packageDetail.thirdPartyPaymentDetailId == 0 && packageDetail.thirdPartyPaymentMode == 0)

        requireView().findViewById<Button>(R.id.pay_cod_through_card_button).isEnabled =
            (packageDetail.order_status_id == 4 || packageDetail.order_status_id == 7 || packageDetail.order_status_id == 8
                    || packageDetail.order_status_id == 18 || packageDetail.order_status_id == 19 || packageDetail.order_status_id == 17) && (packageDetail.payment_type_id == 1) && packageDetail.delivery_type_id != 3 && (packageDetail.thirdPartyPaymentStatusCode != 100 && packageDetail.thirdPartyPaymentStatusCode != 481)

        // Each action gets an OrderActionListener with its own code: 0 for the history button, 1
        // for the call icon, 2 for cancel, 3 for the cash button and 4 for the card button.
        requireView().findViewById<Button>(R.id.track_status_history_button)
            .setOnClickListener(OrderActionListener(0, this))

        requireView().findViewById<ImageView>(R.id.call_to_rider_imageView)
            .setOnClickListener(OrderActionListener(1, this))

        requireView().findViewById<Button>(R.id.cancel_order_button)
            .setOnClickListener(OrderActionListener(2, this))

        // Tapping the ETA text acts only for status 8. It refreshes the ETA marker and, without
        // waiting for that answer, starts a new device lookup.
        requireView().findViewById<TextView>(R.id.rider_arrived_eta_orders_textview)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (packageDetail.order_status_id == 8) {
                        progressDialog.show()

                        orderViewModel.trackConsignment(
                            packageDetail.rider_id,
                            packageDetail.consignment_id,
                            object : EventLogger {
                                // logEvent dismisses the dialog and places the plain pin when
                                // coordinates exist; the ETA text is left unchanged.
                                override fun logEvent(vararg objects: Any?) {
                                    progressDialog.dismiss()
                                    if (hasOrderCoordinates) {
                                        mapController!!.addMarker(
                                            MarkerOptions()
                                                .position(orderLatLng)
                                                .flat(true)
                                                .icon(
                                                    IconFactory.fromResource(markerIconRes)
                                                )
                                        )
                                    }
                                }

                                // logScreen receives an ETAPayload whose range strings parse with
                                // a US-locale 12-hour pattern, and formatHour rounds each end. The
                                // range text appears only when noOfSteps is above 0, but the
                                // marker is drawn either way when coordinates exist.
                                override fun logScreen(vararg objects: Any?) {
                                    progressDialog.dismiss()
                                    var payload = objects[0] as ETAPayload
                                    val format = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)


                                    // Parse the dates
                                    var fromDate = format.parse(payload.startingRange)
                                    var fromHrDate = (formatHour(fromDate))
                                    var toDate = format.parse(payload.endingRange)
                                    var toHrDate = (formatHour(toDate))

                                    if (payload.noOfSteps > 0) {

                                        requireView().findViewById<TextView>(R.id.rider_arrived_eta_orders_textview).visibility =
                                            VISIBLE

                                        requireView().findViewById<TextView>(R.id.rider_arrived_eta_orders_textview).text =
                                            "Arriving today between " + fromHrDate + " and " + toHrDate + ".\nOur rider is currently " + payload.noOfSteps + " stops away."

                                    }

                                    // Strips the AM/PM marker, so "02 PM" becomes "02 " with a
                                    // trailing space. A range from 02 PM to 04 PM gives a marker
                                    // reading ETA, then "02 -04 " on the next line.
                                    var removeAM = fromHrDate
                                        .replace(
                                            Pattern.compile("([APMamp])\\w+").toRegex(),
                                            ""
                                        )

                                    var removePM = toHrDate
                                        .replace(
                                            Pattern.compile("([APMamp])\\w+").toRegex(),
                                            ""
                                        )

                                    val currentEta = "ETA\n" + removeAM + "-" + removePM

                                    if (hasOrderCoordinates) {
                                        mapController!!.addMarker(
                                            MarkerOptions()
                                                .position(orderLatLng)
                                                .flat(true)
                                                .icon(
                                                    IconFactory.fromBitmap(
                                                        createMarkerBitmap(
                                                            currentEta,
                                                            false
                                                        )
                                                    )
                                                )
                                        )
                                    }

                                    // The rider temperature is refreshed after each ETA answer.
                                    loadRiderTemperature(packageDetail.rider_id)
                                }
                            })

                        fetchRiderDevice()
                    }
                }
            })

        requireView().findViewById<Button>(R.id.pay_cod_amount_button)
            .setOnClickListener(OrderActionListener(3, this))

        requireView().findViewById<Button>(R.id.pay_cod_through_card_button)
            .setOnClickListener(OrderActionListener(4, this))

        // Loads the map on every call, so onMapReady redraws the markers from the values computed
        // above.
        if (view?.findViewById<MapView>(R.id.map) != null) {
            requireView().findViewById<MapView>(R.id.map).loadMapAsync(this)
        }
    }


    /**
     * Called with the message entered in the cancel confirmation. Sends the cancel with
     * consignment id, order id, customer name, user id, user name and a local timestamp. order_id
     * and name must be non-null, since the !! casts throw otherwise.
     */
    override fun onConfirm(message: String) {
        progressDialog.show()

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        val orderRequestTime = sdf.format(calendar.time)

        val cNumber = packageDetail.consignment_id
        val ordID = packageDetail.order_id!!
        val customer = packageDetail.name!!
        val userId = sessionManager.userId
        val customerName = sessionManager.userName

        val messageListener: EventLogger = object : EventLogger {
            // On the error path, objects[0] is read as a String and the dialog is dismissed before
            // the text is passed on.
            override fun logEvent(vararg objects: Any?) {
                val errorMessage = objects[0] as String
                progressDialog.dismiss()
                p.a.a.a.b(
                    requireContext(),
                    errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun logScreen(vararg objects: Any?) {
                var resultMessage = objects[0] as String
                // The reply "Record Updated" is replaced by a cancellation message; any other
                // reply is passed on unchanged.
                if (resultMessage == "Record Updated") {
                    resultMessage = "Your order has been cancelled !!"
                }
                progressDialog.dismiss()
                // On success the local copy is marked as status 14 with a refusal reason before it
                // is passed to updateOrder.
                packageDetail.order_status_id = 14
                packageDetail.order_status = "Delivery Attempt Failed"
                packageDetail.reason = "REFUSED TO ACCEPT"
                // packageDetail is changed in place, so the fragment's own copy and the one sent
                // to updateOrder are the same object.
                orderViewModel.updateOrder(packageDetail)

                p.a.a.a.e(
                    requireContext(),
                    resultMessage,
                    Toast.LENGTH_LONG,
                    true
                ).show()
            }
        }

        orderViewModel.cancelOrder(
            cNumber,
            ordID,
            customer,
            userId,
            customerName,
            orderRequestTime,
            message,
            messageListener
        )
    }

}
