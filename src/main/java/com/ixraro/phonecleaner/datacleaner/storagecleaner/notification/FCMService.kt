/*
 * Receives Firebase Cloud Messaging pushes and turns them into local notifications that open
 * MainActivity. A data payload is shown using its message key, and a notification payload using
 * its body, so a message carrying both leads to two notify calls. Every call uses notification id
 * 0, so each new notification replaces the one before it.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R

class FCMService : FirebaseMessagingService() {

    val TAG: String = "String"

    /**
     * The new token is only logged. Nothing here stores or sends it.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (message.data != null && message.data.isNotEmpty()) {
            // A data payload without a message key shows the text "null", because toString() is
            // called on the missing value.
            showNotification(message.data["message"].toString())
        }

        message.notification?.let {
            showNotification(it.body)
        }
    }

    fun showNotification(messageBody: String?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // With request code 0 and the same intent on every call, each notification points at the
        // same PendingIntent, which reopens MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "default_notification_channel_id")
            .setSmallIcon(R.drawable.ic_noti_logo)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs before every notify. The id matches the one given to the builder, and creating
        // a channel id that already exists does not add a second channel.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "default_notification_channel_id",
                getString(R.string.notifications),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        notificationManager.notify(0, notificationBuilder.build())
    }
}
