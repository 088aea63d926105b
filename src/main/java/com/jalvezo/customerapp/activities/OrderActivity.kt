/*
 * Hosts the customer's order screen: a toolbar, a fragment in root_layout and a profile bottom
 * sheet whose buttons are handled by ButtonClickListener. On creation it picks the first fragment:
 * order detail when a push notification names an order that the repository finds, otherwise the
 * order search list. It also creates the notification channel and sends the Firebase instance
 * token to the server. The sheet is collapsed by Back, by touches outside it and by the sheet's
 * own callback, and each of these keeps the sheet's tint and the profile button's visibility in
 * step. The follow-us dialog calls back into onFacebookClick and onLinkedInClick, which log the
 * click through the view model and open the page.
 */
package com.jalvezo.customerapp.activities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.iid.FirebaseInstanceId
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.utils.RiderApplication

import app.auth.UpdateActivity
import app.dialog.FollowUsHolder
import app.albevik.OrderDetailFragment
import app.albevik.OrderSearchFragment
import app.listener.MessageListener
import app.listener.Validator
import app.secure.AppPrefs
import app.viewmodel.OrderViewModel

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.text.SimpleDateFormat
import java.util.Date

class OrderActivity : UpdateActivity(), MessageListener, FollowUsHolder.OnFollowUsListener {

    /**
     * These lateinit fields are set in onCreate and read by ButtonClickListener, so no click may
     * happen before onCreate has run.
     */
    lateinit var toolbar: Toolbar
    lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var rootLayout: FrameLayout
    lateinit var orderViewModel: OrderViewModel
    lateinit var sessionManager: AppPrefs
    /**
     * Used by onFacebookClick to build both the web link and the app links.
     */
    var facebookUrl = "https://www.facebook.com/Example-Courier-Page-100000000000001"
    var facebookPageId = "Example-Courier-Page-100000000000001"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        sheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.bottom_sheet))
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        rootLayout = findViewById(R.id.root_layout)
        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        sessionManager = AppPrefs(this)

        // The flag is false when the extra is absent, which is the case on every launch that does
        // not come from a notification.
        val isFromPushNotification = intent.getBooleanExtra("push_notification", false)
        // Fragments are added on a fresh start, or when a recreated activity has none yet. After a
        // configuration change the fragment manager restores the ones already added, so adding
        // them again would stack duplicates.
        if (savedInstanceState == null || supportFragmentManager.findFragmentById(R.id.root_layout) == null) {
            if (isFromPushNotification) {
                val consignmentId = intent.getStringExtra("consignment_id")
                // The coroutine runs only once the activity is started. The repository lookup runs
                // on the IO dispatcher, and the fragment commit then runs back on the main thread.
                // A missing consignment_id or an unknown order both give null, which falls through
                // to the search list.
                lifecycleScope.launchWhenStarted {
                    val order = withContext(Dispatchers.IO) {
                        consignmentId?.let {
                            orderViewModel.repository.getOrderById(it)
                        }
                    }
                    if (order != null) {
                        val orderDetailFragment = OrderDetailFragment()
                        val args = Bundle()
                        args.putParcelable("packageDetail", order)
                        orderDetailFragment.arguments = args
                        supportFragmentManager.commit {
                            add(R.id.root_layout, orderDetailFragment, "OrderDetail")
                        }

                    } else {
                        supportFragmentManager.commit {
                            add(R.id.root_layout, OrderSearchFragment(), "OrderList")
                        }
                    }
                }
            } else {
                supportFragmentManager.commit {
                    add(R.id.root_layout, OrderSearchFragment(), "OrderList")
                }
            }

        }

        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id and name come from string resources. Creating a channel whose id
            // already exists does not add a second one, so running this on every onCreate is
            // harmless.
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW
                )
            )
        }

        // The token is fetched asynchronously. If the task fails, the failure is logged and
        // nothing is sent to the server.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("OrderActivity", "getInstanceId failed", task.exception)
                return@OnCompleteListener
            }

            // Get new Instance ID token
            val token = task.result?.token

            // Log the token
            val msg = getString(R.string.msg_token_fmt, token)
            Log.d("OrderActivity", msg)

            //Sending firebase token to server
            orderViewModel.callUpdateTokenService(
                token!!,
                sessionManager.getUserPhone(),
                sessionManager.getUserId()
            )
            RiderApplication.instance!!.telloApiClient.updateFcmToken(token)
        })

        // Each sheet button gets its own ButtonClickListener, and the index passed selects the
        // branch in onClick: 0 opens the profile, 1 logs out, 2 opens orders, 3 sends feedback, 4
        // shows follow-us and 5 shows help.
        val openProfileLayoutButton = findViewById<ImageView>(R.id.open_profile_ImageButton)
        openProfileLayoutButton.setOnClickListener(
            ButtonClickListener(
                0,
                this
            )
        )

        findViewById<TextView>(R.id.profile_username_textView).text =
            sessionManager.getUserName()
        findViewById<TextView>(R.id.profile_phone_number_textView).text =
            sessionManager.getUserPhone()

        findViewById<Button>(R.id.profile_logout_button).setOnClickListener(
            ButtonClickListener(
                1,
                this
            )
        )

        findViewById<Button>(R.id.profile_order_button).setOnClickListener(
            ButtonClickListener(
                2,
                this
            )
        )

        findViewById<Button>(R.id.profile_feedback_button).setOnClickListener(
            ButtonClickListener(
                3,
                this
            )
        )

        findViewById<Button>(R.id.social_media_follow_us_button).setOnClickListener(
            ButtonClickListener(
                4,
                this
            )
        )

        findViewById<Button>(R.id.profile_help_button).setOnClickListener(
            ButtonClickListener(
                5,
                this
            )
        )

        // A click listener makes the sheet clickable, so touches on its empty areas are consumed
        // by the sheet instead of reaching the views beneath it.
        findViewById<ConstraintLayout>(R.id.bottom_sheet).setOnClickListener(
            EmptyClickListener
        )

        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Dragging tints the sheet and hides the profile button, the same as tapping
                    // that button does.
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        findViewById<ImageView>(R.id.open_profile_ImageButton).visibility =
                            View.INVISIBLE
                        setBottomSheetBackground(true)

                    }
                    // A hidden sheet is put back to collapsed, so the sheet cannot be left out of
                    // view.
                    BottomSheetBehavior.STATE_HIDDEN -> sheetBehavior.setState(
                        BottomSheetBehavior.STATE_COLLAPSED
                    )
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setBottomSheetBackground(false)
                        findViewById<ImageView>(R.id.open_profile_ImageButton).visibility =
                            View.VISIBLE
                    }
                    // Once the sheet is fully open, the keyboard is hidden. This is done both for
                    // the focused view's window and for the root layout's window.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        val view = currentFocus
                        if (view != null) {
                            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                            imm.hideSoftInputFromWindow(rootLayout.windowToken, 0)
                        }

                    }
                }
            }

            // Empty because the callback class requires onSlide, but this screen does not react to
            // slide progress.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

    }

    override fun onFacebookClick() {
        // The timestamp uses the default locale and time zone in the form year-month-day
        // hour:minute:second, with 24-hour time.
        val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        orderViewModel.callSocialMediaService(sessionManager.getUserId(), timeStamp, "Facebook")
        val facebookIntent = Intent(Intent.ACTION_VIEW)
        val manager: PackageManager? = packageManager
        // Link for the Facebook app, depending on its version; the web URL is what gets opened
        val facebookAppUrl = try {
            // getPackageInfo throws NameNotFoundException when the Facebook app is not installed,
            // and that case falls to the catch branch.
            if (manager!!.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                "fb://facewebmodal/f?href=$facebookUrl"
            } else {
                "fb://page/$facebookPageId"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            facebookUrl
        }
        facebookIntent.data = Uri.parse(facebookUrl)
        startActivity(facebookIntent)
    }

    override fun onLinkedInClick() {
        val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        orderViewModel.callSocialMediaService(sessionManager.getUserId(), timeStamp, "LinkedIn")
        val linkedInIntent = Intent(Intent.ACTION_VIEW)
        linkedInIntent.data = Uri.parse("linkedin://examplecourier")
        // MATCH_DEFAULT_ONLY lists only activities that can take this implicit intent.
        val list = packageManager.queryIntentActivities(
            linkedInIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // An empty list means no installed app handles the linkedin scheme, so the intent is
        // switched to the web page before it starts.
        if (list.size == 0) {
            linkedInIntent.data = Uri.parse("http://www.linkedin.com/company/examplecourier")
        }
        startActivity(linkedInIntent)
    }

    /**
     * True sets md_grey_600_alpha and false sets transparent_color on the sheet. From API 23 the
     * overload with a theme parameter is used, passing null; older versions use the one-argument
     * call.
     */
    fun setBottomSheetBackground(isTransparent: Boolean) {
        if (isTransparent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                findViewById<ConstraintLayout>(R.id.bottom_sheet).setBackgroundColor(
                    resources.getColor(R.color.md_grey_600_alpha, null)
                )
            } else {
                findViewById<ConstraintLayout>(R.id.bottom_sheet).setBackgroundColor(
                    resources.getColor(R.color.md_grey_600_alpha)
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                findViewById<ConstraintLayout>(R.id.bottom_sheet).setBackgroundColor(
                    resources.getColor(R.color.transparent_color, null)
                )
            } else {
                findViewById<ConstraintLayout>(R.id.bottom_sheet).setBackgroundColor(
                    resources.getColor(R.color.transparent_color)
                )
            }
        }
    }

    /**
     * Every fragment currently added receives each result whatever its requestCode, so each
     * fragment has to check the requestCode itself.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Fragments report a title through this callback. The null check keeps it from throwing in a
     * layout where the toolbar has no toolbar_title.
     */
    override fun onMessage(fragmentTag: String) {
        if (findViewById<TextView>(R.id.toolbar_title) != null) {
            findViewById<TextView>(R.id.toolbar_title).text = fragmentTag
        }
    }


    /**
     * Back works in this order: an expanded sheet is collapsed, then any back stack is popped, and
     * only then does the activity's default handling run.
     */
    override fun onBackPressed() {
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            setBottomSheetBackground(false)
            return
        }

        val backStackCount = supportFragmentManager.backStackEntryCount
        if (backStackCount > 0) {
            Log.e("OrderActivity", "onBackPressed: ${supportFragmentManager.backStackEntryCount}")
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. With three entries, for
            // example, one press returns straight to the first fragment.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            Log.e("OrderActivity", "onBackPressed: Else Condition ")
            // The safe cast gives null when root_layout holds no fragment or its fragment is not a
            // Validator, and both cases fall back to the default Back.
            val validator = supportFragmentManager.findFragmentById(R.id.root_layout) as? Validator

            // A fragment that undoes its own state on Back (leaving search mode) keeps the screen.
            if (validator == null || !validator.isValid) {
                super.onBackPressed()
            }

        }


    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a single gesture collapses the sheet at most once.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                val outRect = Rect()
                findViewById<ConstraintLayout>(R.id.bottom_sheet).getGlobalVisibleRect(outRect)

                // The touch's raw coordinates are compared with the sheet's visible rectangle.
                // Only a touch outside it collapses the sheet, and the event is still dispatched
                // below either way.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt()))
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }

        }

        return super.dispatchTouchEvent(event)
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }


}
