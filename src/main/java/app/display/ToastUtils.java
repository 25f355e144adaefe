/*
 * Shows toasts with a custom layout from any thread. Each call posts a task to the main thread
 * with a 100 ms delay. The task inflates the layout, shows the icon only for type 8, and places
 * type 7 at the top and every other type at the bottom. The public helpers differ only in the type
 * code and always use the short duration.
 */
package app.display;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.briroto.drama.ireel.tv.R;

import app.core.AppContext;

public final class ToastUtils {

    /**
     * Bound to the main looper, so calls from background threads still create and show the Toast
     * on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    //  type 2 info 3 warnning/tip
    public static void noopToast(final String msg) {

    }
    public static void showInfoToast(final String msg){
        showToast(2,msg, Toast.LENGTH_SHORT);
    }
    public static void showSuccessToast(String msg){
        showToast(8,msg, Toast.LENGTH_SHORT);
    }
    public static void showWarningToast(String msg){
        showToast(3,msg, Toast.LENGTH_SHORT);
    }

    public static void showTopToast(CharSequence msg){
        showToast(7,msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(final int type, final CharSequence msg, final  int duration) {
        final Context context = AppContext.get();
        // Without an application context nothing is posted and the message is dropped.
        if(context == null)
            return;

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast toast = new Toast(context);
                View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);

                ImageView img = (ImageView) layout.findViewById(R.id.image);

                 if(type == 8){
                    img.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.icon_toast);
                } else{
                    img.setVisibility(View.GONE);
                }
                TextView text = (TextView) layout.findViewById(R.id.message);
                text.setText(msg);

                if (type == 7){
                    // Offsets are multiples of the cached 2dp pixel size: 80 steps give 160dp from
                    // the top and 100 steps give 200dp from the bottom. At density 3, for example,
                    // 6px times 80 gives 480px.
                    toast.setGravity(Gravity.TOP, 0, ViewUtils.getTwoDpPx(AppContext.get())* 80);
                }else {
                    toast.setGravity(Gravity.BOTTOM, 0, ViewUtils.getTwoDpPx(AppContext.get())* 100);
                }
                toast.setDuration(duration);
                toast.setView(layout);
                toast.show();
            }
        },100);

    }

}
