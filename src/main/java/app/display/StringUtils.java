/*
 * Text helpers: a Chinese-character test and a string lookup through the app context.
 */
package app.display;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import app.core.AppContext;

public class StringUtils {
    // 检查字符串中是否包含中文
    public static boolean containsChinese(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        // matches() must cover the whole input, hence .* on both sides of the U+4E00–U+9FA5 range.
        String REGEX_CHINESE = ".*[\\u4e00-\\u9fa5].*";
        return input.matches(REGEX_CHINESE);
    }

    public static String getStringById(@StringRes int resId) {
        return AppContext.getContext().getResources().getString(resId);
    }
}
