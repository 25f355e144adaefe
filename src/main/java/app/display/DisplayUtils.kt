/*
 * Reads screen metrics and status-bar height and sets the status bar colour; ImmersionBar supplies
 * the status-bar height for both activities and fragments.
 */
package app.display

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

object DisplayUtils {
    /**
     * Density comes from the default display's metrics through WindowManager, while height and
     * width below come from the context resources' metrics.
     */
    fun getDensity(context: Context): Float {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return metrics.density
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getActivityStatusBarHeight(activity: Activity): Int {
        return ImmersionBar.getStatusBarHeight(activity)
    }

    fun getFragmentStatusBarHeight(fragment: Fragment): Int {
        return ImmersionBar.getStatusBarHeight(fragment)
    }

    /**
     * A null activity is ignored. Translucent status has to be cleared and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set before the window draws statusBarColor itself.
     */
    fun setStatusBarColor(activity: Activity?, color: Int) {
        if (activity == null) return

        val window = activity.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = color
    }

}
