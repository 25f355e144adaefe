/*
 * Sets or clears the app icon badge count, choosing a vendor-specific mechanism from the device
 * manufacturer and brand. updateBadge clamps the count and passes it to one of three paths: a
 * broadcast, a reflective call on the notification manager, or a call to the launcher's content
 * provider. resetBadge is updateBadge with 0. updateBadge catches and prints failures, so they
 * never reach its caller, and on a device that matches none of the vendor checks nothing happens.
 */
package app.badge

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle

object BadgeUtils {
    fun resetBadge(context: Context){
        updateBadge(context,0)
    }

    /**
     * 获取安装之后的应用包名
     */
    fun getLauncherPackageName(context: Context): String? {
        return try {
            val pm = context.packageManager
            val launcherIntent = Intent(Intent.ACTION_MAIN)
                .setPackage(context.packageName)
                .addCategory(Intent.CATEGORY_LAUNCHER)

            var resolveInfo: ResolveInfo? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+ (Android 13)
                resolveInfo = pm.resolveActivity(
                    launcherIntent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                )

                if (resolveInfo == null) {
                    resolveInfo = pm.resolveActivity(
                        launcherIntent,
                        PackageManager.ResolveInfoFlags.of(0L)
                    )
                }
            } else {
                resolveInfo = pm.resolveActivity(launcherIntent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resolveInfo == null) {
                    resolveInfo = pm.resolveActivity(launcherIntent, 0)
                }
            }

            val packageName = resolveInfo?.activityInfo?.packageName
            if (packageName != "android") packageName else null

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 更新应用角标
     */
    fun updateBadge(context: Context, count : Int){

        try {
            // Counts are clamped to 0..99: -5 becomes 0, 42 stays 42, and 150 becomes 99.
            var badgeCount = if (count<=0) 0 else(Math.min(count,99))
            badgeCount = Math.max(0,badgeCount)

            val manufacturer  = Build.MANUFACTURER
            when {
                manufacturer.equals("samsung",ignoreCase = true) ->{
                    updateBroadcastBadge(context,badgeCount)
                }
                manufacturer.equals("xiaomi",ignoreCase = true) ->{
                    updateXiaomiBadge(context,badgeCount)
                }
                // The manufacturer is compared without regard to case, but the brand values must
                // match exactly, so a brand of "huawei" alone does not select this branch.
                manufacturer.equals("HUAWEI", ignoreCase = true) || Build.BRAND == "Huawei" || Build.BRAND == "HONOR" -> {
                    updateHuaweiBadge(context, badgeCount)
                }
            }
        }catch ( e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * 小米手机角标的方式
     */
    fun updateXiaomiBadge(context: Context, count: Int){
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        try {
            // The field and the method are found by reflection, so on a notification manager that
            // lacks them the lookup throws, and the exception is only printed.
            val extraNotificationField = notificationManager.javaClass.getDeclaredField("extraNotification")
            val extraNotification = extraNotificationField.get(notificationManager)

            val setMessageCountMethod = extraNotification.javaClass.getDeclaredMethod(
                "setMessageCount",
                Int::class.java
            )

            setMessageCountMethod.invoke(extraNotification, count)
            
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 兼容三星角标的 广播发送通知的方式
     */
    fun updateBroadcastBadge(context: Context,count: Int){
        // The broadcast is sent only below Android 8.0 (API 26); on later versions this method
        // does nothing. A null launcher package ends the call before any broadcast is sent.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O){
            val packageNames = getLauncherPackageName(context) ?: return
            val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent.putExtra("badge_count", count)
            intent.putExtra("badge_count_package_name", context.packageName)
            intent.putExtra("badge_count_class_name", packageNames)
            context.sendBroadcast(intent)
        }
    }

    fun updateHuaweiBadge(context :Context,count:Int){
        try {
            // Negative counts become 0 here; when called from updateBadge, the count is already
            // capped at 99.
            val badgeCount = if (count < 0) 0 else count

            val bundle = Bundle().apply {
                putString("package", context.packageName)
                val launcherIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                // With no launch intent the !! throws, the catch below prints the exception, and
                // no badge call is made.
                val className = launcherIntent?.component?.className!!
                putString("class", className)
                putInt("badgenumber", badgeCount)
            }
            // The bundle goes to the launcher's settings provider through the "change_badge"
            // method.
            context.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
