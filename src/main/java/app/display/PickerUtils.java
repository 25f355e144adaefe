/*
 * Configures the system bars for an activity through ImmersionBar, with each argument mapped to a
 * bar setting.
 */
package app.display;

import android.app.Activity;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;

public class PickerUtils {

    /**
     * maxSelectNum and minSelectNum become the status and navigation bar colours, and crop turns
     * on keyboard handling. compress selects dark status bar icons, showCamera sets
     * fitsSystemWindows, and a non-empty checkedNumStyle is added as a tag. The caller must still
     * call init on the returned bar.
     */
    public static ImmersionBar buildPictureSelector(Activity activity, int maxSelectNum, int minSelectNum, boolean showCamera, String checkedNumStyle, boolean crop, boolean compress){
        ImmersionBar pictureSelector = ImmersionBar.with(activity)
                .keyboardEnable(crop)
                .statusBarDarkFont(compress, 0.2f)
                .navigationBarColor(minSelectNum)
                .fitsSystemWindows(showCamera)
                .statusBarColor(maxSelectNum);
        if (!TextUtils.isEmpty(checkedNumStyle))
            pictureSelector.addTag(checkedNumStyle);
        return pictureSelector;
    }

}
