/*
 * Turns server error codes into user-facing toast text and into short string names.
 */
package app.display;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.briroto.drama.ireel.tv.R;

import app.core.AppContext;

public class ErrorHandler {

    /**
     * Picks the toast text by code. 401 and 610 replace it with a localized string, 601 keeps the
     * caller's message, and every other code uses failureMessage. Nothing is shown when the chosen
     * text is null or empty. Always returns true, so the result cannot tell whether a toast
     * appeared.
     */
    public static boolean handleErrorCode(int code, @Nullable String message, @Nullable String failureMessage) {
        switch (code) {
            case 401:
                message = AppContext.get().getString(R.string.dialog_login_tip_need_login);
                break;
            case 610:
                message = AppContext.get().getString(R.string.dialog_login_tip_need_subscribe);
                break;
            case 601:
                break;
            default:
                message = failureMessage;
                break;
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showInfoToast(message);
        }
        return true;
    }
    /**
     * Any code that is not listed, success codes included, maps to the fallback name.
     */
    public static String  errorCodeToName(int code) {
        String errorName = "unkown";
        switch (code){
            case 404:
                errorName = "not_found";
                break;
            case 503:
                errorName = "service_unavailable";
                break;
            case 612:
                errorName = "lack_region_plan";
                break;
            case 613:
                errorName = "lack_gift_group";
                break;
            case 622:
                errorName = "android_verify_error";
                break;
            case 623:
                errorName = "recharge_params_error";
                break;
            case 620:
                errorName = "pay_api_error";
                break;
            default:
                break;
        }
        return errorName;
    }

}
