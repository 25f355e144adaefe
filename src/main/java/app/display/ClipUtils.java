/*
 * Moves text to and from the system clipboard and builds an IRAttributionInfo from an encrypted
 * JSON string. readClipboardCode consumes only clipboard text that starts with a fixed tag: it
 * clears the clipboard and returns the text with the tag removed. parseAttribution decrypts its
 * input with CryptoUtil.instance, reads the result as a JSON object and copies fourteen fields
 * into a new bean.
 */
package app.display;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briroto.drama.ireel.tv.bean.IRAttributionInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClipUtils {

    /**
     * Any failure is swallowed, for example a null clipboard service, so copying is best effort
     * and reports nothing.
     */
    public static void copyToClipboard(Context context, @Nullable CharSequence content) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", content));
        } catch (Throwable ignored) {
        }
    }


    /**
     * Looks only at the first clip item. Returns "" when there is no clipboard, no item, no tag or
     * an exception, so the result is never null.
     */
    public static @NonNull
    String readClipboardCode(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    String ClipboardStr = String.valueOf(clip.getItemAt(0).coerceToText(context));
                    // Untagged clipboard content is left untouched and ignored.
                    if (ClipboardStr.startsWith("[ireeltv]")) {
                        //清空剪贴板 将ClipData的内容设置为""
                        clipboard.setText("");
                        // replace removes every occurrence of the tag, not only the leading one.
                        ClipboardStr = ClipboardStr.replace("[ireeltv]", "");
                        Logger.debug( "ClipboardStr:::" + ClipboardStr);
                        return ClipboardStr;
                    }
                }
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
        return "";
    }

    /**
     * Returns null for null or empty input, and for decrypted text that JSONObject rejects.
     * Otherwise every field is read with an opt getter, so an absent key becomes "" for strings
     * and 0 for click_time instead of raising an error.
     */
    public static IRAttributionInfo parseAttribution(String data) {

        if (!TextUtils.isEmpty(data)) {
            data = CryptoUtil.instance.decrypt(data);
            JSONObject transObj = null;
            try {
                transObj = new JSONObject(data);
                Logger.debug(transObj.toString());

                String distinct_id = transObj.optString("distinct_id");
                String nbid = transObj.optString("nbid");
                String h5tgaid = transObj.optString("h5tgaid");

                String book_id = transObj.optString("book_id");
                String book_name = transObj.optString("book_name");
                String book_name_zh = transObj.optString("book_name_zh");
                String chapter_number = transObj.optString("chapter_number");
                String campaign = transObj.optString("campaign");
                String adgroup = transObj.optString("adgroup");
                String creative = transObj.optString("creative");
                String network = transObj.optString("network");
                String click_name = transObj.optString("click_name");
                // click_time is the only numeric field. A value that cannot be read as a number
                // also falls back to 0.
                long click_time = transObj.optLong("click_time");
                String ref = transObj.optString("ref");

                IRAttributionInfo bean = new IRAttributionInfo();
                bean.setDistinct_id(distinct_id);
                bean.setNbid(nbid);
                bean.setH5tgaid(h5tgaid);
                bean.setBook_id(book_id);
                bean.setBook_name(book_name);
                bean.setBook_name_zh(book_name_zh);
                bean.setChapter_number(chapter_number);
                bean.setCampaign(campaign);
                bean.setAdgroup(adgroup);
                bean.setCreative(creative);
                bean.setNetwork(network);
                bean.setClick_name(click_name);
                bean.setClick_time(click_time);
                bean.setRef(ref);
                return bean;

            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

}
