/*
 * Receives Firebase Cloud Messaging pushes and turns them into a local notification that opens
 * OrderActivity. Data messages are parsed for body, phone number, consignment id and update type,
 * then passed to handleNow. handleNow shows the notification, logs a call start to the API when
 * the update type is 1, and asks the application's order repository to fetch the order.
 * Notification-only messages just show their body, and token refreshes are only logged.
 */
package com.jalvezo.customerapp.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalvezo.customerapp.R
import app.api.ApiClient
import com.google.gson.JsonObject
import com.jalvezo.customerapp.activities.OrderActivity
import unnamed.PrefUtils
import java.text.SimpleDateFormat
import java.util.Date

class RiderCustomerMessagingService: FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("MyFirebaseMsgService", "From: ${remoteMessage.from}")

        remoteMessage.notification?.let {
            Log.e("MyFirebaseMsgService", "Message Notification Body: ${it.body}")
        }

        if(remoteMessage.data.isNotEmpty()){
            Log.e("MyFirebaseMsgService", "Message data payload: ${remoteMessage.data}")
            try {

                val dataMessage = remoteMessage.data
                Log.e("MyFirebaseMsgService", "onMessageReceived: FROM: ${remoteMessage.from}")
                Log.e("MyFirebaseMsgService", "onMessageReceived: Data: $dataMessage")
                val title = dataMessage["Title"]
                val body = dataMessage["Body"]
                val consignmentId = dataMessage["consignment_id"]
                val phoneNumber = dataMessage["phone_number"]
                // If update_type is missing, the !! throws, and if it is not numeric, toInt
                // throws; either way the catch below logs it and no notification appears.
                val updateType = dataMessage["update_type"]!!.toInt()

                // A payload lacking Body, phone_number or consignment_id throws here, so that
                // message produces neither a notification nor an order fetch.
                handleNow(body!!, phoneNumber!!, consignmentId!!, updateType)
            }catch (e: Exception){
                e.printStackTrace()
                Log.e("MyFirebaseMsgService", "onMessageReceived: Send Notification Exception: ${e.message}")
            }
        }else{
            // Notification-only messages open OrderActivity with an empty consignment id; a
            // null body shows nothing.
            if (remoteMessage.notification != null) {
                remoteMessage.notification!!.apply {

                    val tmpBody = body

                    if(tmpBody != null){
                        showNotification(tmpBody, "")
                    }

                }
            }
            Log.e("MyFirebaseMsgService", "Message data payload is empty")


        }

        Log.d("onMessageReceived", "Fcm message received is : $remoteMessage")
    }

    override fun onNewToken(token: String) {
        Log.e("MyFirebaseMsgService", "Refreshed token: $token")
        sendRegistrationTokenToServer(token)
    }

    /**
     * Only logs the token; it is not passed on to any API call here.
     */
    private fun sendRegistrationTokenToServer(tokenValue: String?) {
        Log.e("MyFirebaseMsgService", "sendRegistrationTokenToServer($tokenValue)")
    }

    fun handleNow(message: String, phoneNumber: String, consignmentId: String, updateType: Int) {
        Log.d("MyFirebaseMsgService", "Short lived task is done.")
        showNotification(message, consignmentId)

        // Only update type 1 logs a call start; any other value goes straight to the order fetch
        // below.
        if(updateType == 1){
            // Formats with the device's default locale and time zone as a 24-hour timestamp with
            // seconds.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val currentDate = sdf.format(Date())

            // When no customer_id is stored, the default 0 is sent as user_id.
            val userId = PrefUtils.getInstance(applicationContext).getInt("customer_id", 0)

            Log.e("MyFirebaseMsgService", "handleNow: User Id: $userId")

            val application = RiderApplication.getInstance()!!
            // throws if the repository has not been initialised yet
            application.orderRepository

            val params = JsonObject()
            params.addProperty("user_id", userId)
            params.addProperty("phone_number", phoneNumber)
            params.addProperty("app_datetime", currentDate)
            params.addProperty("call_origin", 202)

            // The request runs asynchronously and CallLogCallback handles its result, so
            // fetchOrder below starts without waiting for it.
            ApiClient.getService().logCallStart(params)
                .enqueue(CallLogCallback())

        }

        // The stored "id" defaults to -1 when absent and is passed on to fetchOrder.
        val sharedPreference =
            applicationContext.getSharedPreferences("RiderAppPref", Context.MODE_PRIVATE)

        val instance = RiderApplication.getInstance()!!

        // Runs for every data message that reaches handleNow, whatever its update type.
        instance.orderRepository.fetchOrder(phoneNumber, consignmentId, sharedPreference.getInt("id", -1))

    }

    // Method to display the notifications
    fun showNotification(
        message: String,
        consignmentId: String
    ) {
        val intent = Intent(this, OrderActivity::class.java)
        intent.putExtra("push_notification", true)
        intent.putExtra("consignment_id", consignmentId)

        // If OrderActivity is already in the task, the activities above it are cleared, so the
        // extras reach that existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Every message uses request code 0; FLAG_UPDATE_CURRENT gives the pending intent this
        // message's extras, and FLAG_ONE_SHOT lets it be sent only once. Android 12 and later
        // require the mutability to be given.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)

        // The same id is used for the builder and for the channel created below, which on Android
        // 8 and later must match for the notification to be posted.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =  NotificationCompat.Builder(this, channelId)
            .apply {setSmallIcon(R.drawable.rider_logo)
            setContentTitle(
                getString(R.string.app_name)
            )
            setContentText(message)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
                .apply {
                    this.setDefaults(Notification.DEFAULT_ALL)
                    val `when` = System.currentTimeMillis()
                    this.setWhen(`when`)
                    this.setAutoCancel(true)
                    this.setTicker(message)
                    // BigTextStyle lets a long message expand past the single collapsed line.
                    val bigText =
                        NotificationCompat.BigTextStyle()
                    bigText.bigText(
                        message
                    )
                    this.setStyle(bigText)

                }
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel that already exists does not reset settings the user has
            // changed, so this runs on every notification.
            val channel = NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Every notification uses id 7, so each new message replaces the previous one and only the
        // latest stays visible.
        notificationManager.notify(7 /* ID of notification */, notificationBuilder.build())
    }



}
