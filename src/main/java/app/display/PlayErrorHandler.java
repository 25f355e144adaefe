/*
 * Turns a player error code into a user-facing message and a result type. classifyErrorCode sorts
 * the code into a category. buildErrorResult then picks a string resource based on that category,
 * whether the network call succeeded, whether going back is allowed and how many retries have
 * happened, inserting the code into the string.
 */
package app.display;

import com.briroto.drama.ireel.tv.R;
import android.app.Activity;

import com.briroto.drama.ireel.tv.bean.PlayerErrorResult;

import java.util.Arrays;

public final class PlayErrorHandler {
    public static final Companion companion = new Companion();

    public static final class Companion {

        public Companion() {
            super();
        }

        // Maps a player error code to a category: 1, 2, 4 or 5.
        public final int classifyErrorCode(int code) {
            // Collects the first group of listed codes; together with the 402 to 599 range they
            // form category 1.
            boolean isUrlError;
            switch (code) {
                case -1094995529:
                case -499998:
                case -499980:
                case -499963:
                case -59983:
                case -499988:
                case -499987:
                case -499985:
                case -499984:
                case -499983:
                case -499974:
                case -499973:
                case -499972:
                case -499971:
                case -499899:
                case -499898:
                case -499897:
                case -499896:
                case -499895:
                case -499894:
                case -499893:
                case -499892:
                case -499891:
                case -499799:
                case -499798:
                case -30001:
                    isUrlError = true;
                    break;
                default:
                    isUrlError = false;
                    break;
            }

            // This check runs before the second switch, so category 1 takes precedence. Example:
            // 404 gives 1 through the range.
            if (isUrlError || (code >= 402 && code < 600)) {
                return 1;
            }
            switch (code) {
                case -2139062143:
                case -499999:
                case -499981:
                case -499697:
                case -499997:
                case -499996:
                case -499995:
                case -499994:
                case -499993:
                case -499992:
                case -499991:
                case -499990:
                case -499989:
                case -499979:
                case -499978:
                case -499977:
                case -499976:
                case -499696:
                    return 2;
                case -1414092869:
                case -59989:
                case -59987:
                case -499797:
                case -499796:
                case -499795:
                case -499794:
                case -499793:
                case -499792:
                case -59998:
                case -59997:
                case -1129137469:
                    return 4;
                case -499982:
                case -499975:
                case -1:
                case -59990:
                    return 5;
                // Unlisted codes such as 0 fall back to category 2, the same result as the
                // explicit list above.
                default:
                    return 2;
            }
        }

        /**
         * Needs a non-null activity for string lookups. The result type starts at 2; it is lowered
         * to 1 on the failed-network path, or raised to 3 once retries run out with going back
         * allowed.
         */
        public final com.briroto.drama.ireel.tv.bean.PlayerErrorResult buildErrorResult(Activity activity, int code, int retryNumber, boolean isSuccessNet, boolean canFormatted, boolean canGoBack) {
            int resultType = 2;
            // When formatting is not possible, the code is ignored and the generic network-lost
            // message is returned with type 2, skipping the retry check below.
            if (!canFormatted) {
                String string = activity.getString(R.string.str_network_lost);
                return new PlayerErrorResult(string, 2);
            }
            int errorType = classifyErrorCode(code);
            String message = "";
            // On a successful network call the type stays 2 and the category picks the message;
            // category 5 uses the unformatted network-lost text.
            if (isSuccessNet) {
                if (errorType == 1) {
                    String string = activity.getString(R.string.str_video_loading_error);
                    // Arrays.copyOf just yields a one-element array holding the code as text,
                    // which fills the resource's format placeholder.
                    message = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(code)}, 1));
                } else if (errorType == 2) {
                    String string = activity.getString(R.string.str_player_error_wait);
                    message = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(code)}, 1));
                } else if (errorType == 4) {
                    String string = activity.getString(R.string.str_network_error_wait);
                    message = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(code)}, 1));
                } else if (errorType == 5) {
                    message = activity.getString(R.string.str_network_lost);
                }
            } else if (errorType == 1) {
                // canGoBack selects between the two "next" variants of the URL error message.
                int toastRes = canGoBack ? R.string.str_url_error_next : R.string.str_url_error_next_drama;
                String string = activity.getString(toastRes);
                message = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(code)}, 1));
                resultType = 1;
            } else if (errorType == 2 || errorType == 4) {
                int toastRes = canGoBack ? R.string.str_player_error_next : R.string.str_player_error_next_drama;
                String string = activity.getString(toastRes);
                message = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(code)}, 1));
                resultType = 1;
            } else {
                message = activity.getString(R.string.str_network_lost);
                resultType = 1;
            }
            // Overrides any earlier message. From the fourth retry on, if going back is allowed,
            // category 1 uses the URL back message and every other category the player back
            // message, with type 3. Example: code -1, retryNumber 4 and canGoBack true give
            // str_player_error_back and type 3.
            if (retryNumber >= 4 && canGoBack) {
                if (errorType == 1) {
                    String string = activity.getString(R.string.str_url_error_back);
                    message = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(code)}, 1));
                } else {
                    String string = activity.getString(R.string.str_player_error_back);
                    message = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(code)}, 1));
                }
                resultType = 3;
            }
            return new PlayerErrorResult(message, resultType);
        }
    }
}
