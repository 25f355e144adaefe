package app.display;

import android.app.Activity;
import android.text.TextUtils;

import picker.ActivityUtils;

public class PickerUtils {

    /**
     * Compression is fixed at 0.2; an empty style keeps the picker's default.
     */
    public static ActivityUtils buildPictureSelector(Activity activity, int maxSelectNum, int minSelectNum, boolean showCamera, String checkedNumStyle, boolean crop, boolean compress){
        ActivityUtils pictureSelector = ActivityUtils.create(activity)
                .setCrop(crop)
                .setCompress(compress, 0.2f)
                .setMinSelectNum(minSelectNum)
                .setShowCamera(showCamera)
                .setMaxSelectNum(maxSelectNum);
        if (!TextUtils.isEmpty(checkedNumStyle))
            pictureSelector.setCheckedNumStyle(checkedNumStyle);
        return pictureSelector;
    }

}
