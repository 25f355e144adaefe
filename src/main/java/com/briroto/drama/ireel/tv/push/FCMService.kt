/*
 * Receives Firebase Cloud Messaging callbacks and turns messages that carry a data payload into
 * local notifications that open SplashActivity. onMessageReceived builds a PushMessageBean from
 * the data map and reads title, body and image from the notification part. It passes them to
 * dispatchPushMessage, which packs the bean into intent extras and calls showNotification with the
 * application context. showNotification checks a preference flag and the "activity" channel,
 * downloads the image on the calling thread, updates the badge and posts the notification. Token
 * refreshes go through handleFcmToken to uploadToken, which sends the token only when PrefsFacade
 * holds a user token.
 */
package com.briroto.drama.ireel.tv.push

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.api.BaseObserver
import app.api.DramaApiClient
import app.badge.BadgeUtils
import app.core.AppContextHolder
import app.display.Logger
import app.display.PrefsFacade
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.PushMessageBean
import com.briroto.drama.ireel.tv.ui.SplashActivity
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random

class FCMService : FirebaseMessagingService() {
    /**
     * Makes no network call when the FCM token is null or empty, or when no user token is stored,
     * so a token that refreshes before a user token exists is not uploaded by this path.
     */
    fun uploadToken(token: String?) {
        if (TextUtils.isEmpty(token)) return
        val userCode: String? = PrefsFacade.getToken()
        if (userCode.isNullOrEmpty()) {
            return
        }
        DramaApiClient.getDefault().uploadFirebaseToken(token, TokenUploadCallback())
    }

    /**
     * Empty hook, called with the bean after validation and before the intent is built.
     */
    fun onPushBeanReady(pushMessageBean: PushMessageBean?) {
    }

    /**
     * Both callbacks have empty bodies, so the upload result is not acted on here.
     */
    internal class TokenUploadCallback : BaseObserver<Any?>() {
        override fun onData(obj: Any?) {
        }

        override fun onFailure(errCode: Int, errMsg: String?) {
        }
    }

    /**
     * Downloads and decodes the image synchronously, blocking the caller until the stream is read;
     * returns null for a null uri, for an IOException, or for bytes BitmapFactory cannot decode.
     */
    fun loadBitmap(uri: Uri?): Bitmap? {
        if (uri == null) {
            return null
        }
        var myBitmap: Bitmap? = null
        try {
            val url = URL(uri.toString())
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input: InputStream = connection.inputStream
            myBitmap = BitmapFactory.decodeStream(input)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return myBitmap
    }

    fun dispatchPushMessage(
        context: Context, pushMessageBean: PushMessageBean?,
        mTitle: String, mContent: String, mImage: Uri?, sendTimestamp: Long
    ) {
        // A message whose data map has no "type" key gets type "" from onMessageReceived and is
        // dropped here without a notification.
        if (pushMessageBean == null || TextUtils.isEmpty(pushMessageBean.type)) {
            return
        }
        onPushBeanReady(pushMessageBean)
        val intent = Intent(context, SplashActivity::class.java)
        //设置推送消息数据
        intent.putExtra("push_id", pushMessageBean.push_id)
        intent.putExtra("type", pushMessageBean.type)
        intent.putExtra("book_id", pushMessageBean.book_id)
        intent.putExtra("url", pushMessageBean.url)
        intent.putExtra("open_chapter_type", pushMessageBean.open_chapter_type)
        intent.putExtra("chapter_number", pushMessageBean.chapter_number)
        // sentTime is the RemoteMessage send time in milliseconds since the epoch.
        intent.putExtra("google.sent_time", sendTimestamp)
        // NEW_TASK is needed because the service context is not an Activity; CLEAR_TOP reuses an
        // existing SplashActivity and finishes the activities above it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The notification is built with the application context rather than the context passed
        // in, and nothing is shown when AppContextHolder has no application.
        val app: Application? = AppContextHolder.getApplication()
        if (app != null) {
            showNotification(app, intent, mTitle, mContent, mImage)
        }
    }

    fun handleFcmToken(token: String?) {
        Logger.d("FCMService FCM token::$token")
        uploadToken(token)
    }

    /**
     * Posts under a random id in [0, 100000), so successive pushes usually stack instead of
     * replacing each other; all share the group "Group" and none is a summary.
     */
    fun showNotification(
        context: Context,
        intent: Intent,
        mTitle: String,
        mContent: String,
        mImage: Uri?
    ) {
        // When this preference returns true, no notification is posted at all.
        if (PrefsFacade.isPushGuidePoint()) {
            return
        }
        val manager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        //创建通道
        var builder: NotificationCompat.Builder? = null
        // On Android O and later, IMPORTANCE_NONE means the "activity" channel is blocked, so the
        // builder stays null and the method returns before the image download; a channel that does
        // not exist still gets a builder.
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = manager.getNotificationChannel(
                "activity"
            )
            if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                null
            } else NotificationCompat.Builder(
                context, "activity"
            )
        } else {
            NotificationCompat.Builder(context, "activity")
        }
        if (builder == null) {
            return
        }
        //大图
        val myBitmap = loadBitmap(mImage)
        //设置icon角标
        BadgeUtils.updateBadge(context, 1)
        //设置标题，内容，声音等
        var requestCode: Int = try {
            // toInt keeps the low 32 bits of the millisecond clock, so the code can be negative.
            // Adding a random 0..99999 makes codes very likely distinct, so FLAG_UPDATE_CURRENT
            // does not overwrite the extras of an earlier notification's PendingIntent.
            System.currentTimeMillis().toInt() + Random().nextInt(100000)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        // Android 12 and later require PendingIntents to state their mutability, hence
        // FLAG_IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentTitle(mTitle)
        builder.setContentText(mContent)
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setSmallIcon(R.drawable.small_notify)
        builder.setTicker(mContent)
        builder.setWhen(System.currentTimeMillis())
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setGroupSummary(false)
        builder.setGroup("Group") //分组
        var style = NotificationCompat.BigPictureStyle()
        style.bigPicture(myBitmap)
            .setBigContentTitle(mTitle)
            .setSummaryText(mContent)
        // showBigPictureWhenCollapsed is only applied from API 31 (Android S).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            style.showBigPictureWhenCollapsed(true)
        }
        builder.setStyle(style)
        //发送通知
        manager.notify(Random().nextInt(100000), builder.build())
    }

    /**
     * Only a non-empty data map leads to a notification, while a notification-only message is just
     * logged. Title and body default to "" and the image to null. Exceptions from building or
     * dispatching the message are caught and printed.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.d("FCMService From: " + remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.d("FCMService  Message data payload: " + remoteMessage.data)

            // 通知跳转使用
            try {
                val pushMessageBean: PushMessageBean = PushMessageBean(
                    remoteMessage.data.getOrElse("push_id") { "" },
                    remoteMessage.data.getOrElse("type") { "" },
                    remoteMessage.data.getOrElse("book_id") { "" },
                    remoteMessage.data.getOrElse("url") { "" },
                    "",
                    ""
                )
                val title: String = remoteMessage.notification?.title ?: ""
                val content: String = remoteMessage.notification?.body ?: ""
                val image = remoteMessage.notification?.imageUrl
                dispatchPushMessage(
                    this,
                    pushMessageBean,
                    title,
                    content,
                    image,
                    remoteMessage.sentTime
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Logger.d("FCMService Message Notification Body: " + remoteMessage.notification!!.body)
        }
    }

    /**
     * Called by FCM when the registration token is created or rotated.
     */
    override fun onNewToken(token: String) {
        Logger.d("FCMService  Refreshed token: $token")
        handleFcmToken(token)
    }

    companion object {
    }
}
