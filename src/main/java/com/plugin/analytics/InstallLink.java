/*
 * Gathers install attribution from the stored install referrer, Facebook and Google deferred deep
 * links and a stored Adjust deep link, and hands each to a caller-supplied listener. init must run
 * first: it stores the listeners and the hex key in static fields, replays values LocalDataManger
 * already holds, asks for a Facebook deep link when none is stored, and watches the Google
 * deferred deep link preferences file. processInstallReferrer turns the referrer query string into
 * JSON through addReferrerParam, which can decrypt an AES-GCM payload carried in utm_content with
 * the key. All state is static, so a second init replaces every listener and the key.
 */
package com.plugin.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.calbetor.lib.base.LocalDataManger;
import com.calbetor.lib.base.OnCallBackListener;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstallLink {
    /**
     * Hex-encoded AES key set by init; when null or empty, utm_content values are not decrypted.
     */
    public static String key;

    public static OnCallBackListener fbDeepLinkListener;
    public static OnCallBackListener googleDeepLinkListener;
    public static OnCallBackListener adjustDeepLinkListener;
    public static OnCallBackListener referrerListener;
    public static SharedPreferences preferences;

    /**
     * Single instance through which the static methods reach the non-static helpers.
     */
    public static final InstallLink instance = new InstallLink();

    /**
     * The listener is called even when no referrer is stored, receiving "{}" in that case. For
     * example, a stored "utm_source%3Dfacebook%26utm_campaign%3Dspring" decodes to
     * "utm_source=facebook&utm_campaign=spring" and yields {"originalReferrer": that text,
     * "referrer": {"network": "facebook", "campaign": "spring"}}.
     */
    public static void processInstallReferrer() {
        String referrer = LocalDataManger.getInstance().getInstallReferrer();
        final JSONObject _param = new JSONObject();
        if (referrer != null && referrer.length() != 0) {
            try {
                final JSONObject _sourceParam = new JSONObject();
                // Decoding comes before splitting, so encoded separators act as real ones.
                referrer = URLDecoder.decode(referrer, "UTF-8");
                _param.put("originalReferrer", referrer);
                // The nested object is attached before it is filled; later puts into it still show
                // up in _param because the reference is stored.
                _param.put("referrer", _sourceParam);
                String[] splits = referrer.split("&");
                // Default network, kept unless a later utm_source, adjust_external_click_id or
                // gclid entry overwrites it.
                _sourceParam.put("network", "organic");
                for (String split : splits) {
                    String[] stringSplits = split.split("=");
                    // Pairs without "=" are skipped, and text after a second "=" is dropped:
                    // "a=b=c" gives value "b".
                    if (stringSplits.length >= 2) {
                        instance.addReferrerParam(_sourceParam, stringSplits[0], stringSplits[1]);
                    }
                }
            } catch (Exception e) {
                // Parsing stops at the first exception, but the listener below still gets whatever
                // was gathered so far.
                e.printStackTrace();
            }
        }
        if (referrerListener != null) {
            referrerListener.onCallBack(_param.toString());
        }
    }

    /**
     * Only the "deeplink" key is handled. Its value goes to the Google listener, and it is null
     * when the entry was removed.
     */
    public static void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            if (key.hashCode() == 629233382 && key.equals("deeplink")) {
                String deepLink = sharedPreferences.getString(key, null);
                long timestamp = sharedPreferences.getLong("timestamp", 0L);
                if (googleDeepLinkListener != null) {
                    googleDeepLinkListener.onCallBack(deepLink);
                }
            }
        }
    }

    public static void notifyAdjustDeepLink(String adjustDeepLink) {
        if (adjustDeepLink == null || adjustDeepLink.length() == 0) return;
        if (adjustDeepLinkListener != null) {
            adjustDeepLinkListener.onCallBack(adjustDeepLink);
        }
    }

    public static void onFacebookDeepLink(String deepLink) {
        if (fbDeepLinkListener != null) {
            fbDeepLinkListener.onCallBack(deepLink);
        }
    }

    /**
     * Listeners and key are stored before anything is replayed, because the replay paths read them
     * from the static fields.
     */
    @Keep
    public static void init(Context context, String key, OnCallBackListener referrerListener,
                            OnCallBackListener fbDeepLinkListener,
                            OnCallBackListener googleDeepLinkListener,
                            OnCallBackListener adjustDeepLinkListener) {
        InstallLink.fbDeepLinkListener = fbDeepLinkListener;
        InstallLink.googleDeepLinkListener = googleDeepLinkListener;
        InstallLink.adjustDeepLinkListener = adjustDeepLinkListener;
        InstallLink.referrerListener = referrerListener;
        InstallLink.key = key;
        String deepLinkUrl = LocalDataManger.getInstance().getDeepLinkUrl();
        String adjustDeepLink = LocalDataManger.getInstance().getAdjustDeepLinkUrl();
        String referrer = LocalDataManger.getInstance().getInstallReferrer();
        // A stored Facebook deep link is replayed directly; otherwise one is requested, and the
        // answer arrives later through onFacebookDeepLink.
        if (deepLinkUrl == null || deepLinkUrl.length() == 0) {
            instance.requestDeepLink(context);
        } else {
            if (InstallLink.fbDeepLinkListener != null) {
                fbDeepLinkListener.onCallBack(deepLinkUrl);
            }
        }
        notifyAdjustDeepLink(adjustDeepLink);
        if (referrer != null && referrer.length() != 0) {
            processInstallReferrer();
        }
        // Deferred Google deep links arrive through this preferences file
        preferences = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE);
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(InstallLink::onPreferenceChanged);
        }
    }

    /**
     * All three inputs are hex; the key must decode to 16, 24 or 32 bytes, and GCM checks a
     * 128-bit tag. A wrong key, a tampered ciphertext or a non-JSON plaintext lands in the catch,
     * and the method returns null.
     */
    public JSONObject decryptFbReferrer(String data, String key, String nonce) {
        try {
            byte[] ciphertext = hexToBytes(data);
            byte[] cipherKey = hexToBytes(key);
            byte[] iv = hexToBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cipherKey, "AES"), new GCMParameterSpec(128, iv));
            byte[] result = cipher.doFinal(ciphertext);
            String jsonString = new String(result, StandardCharsets.UTF_8);
            return new JSONObject(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public void requestDeepLink(Context context) {
        AnalyticsControl.requestFacebookDeepLink(context, InstallLink::onFacebookDeepLink);
    }

    /**
     * Names other than the five handled here are ignored. A utm_source containing "google" is
     * recorded as organic, not google.
     */
    public void addReferrerParam(JSONObject sourceParam, String sourceName, String sourceValue) throws JSONException {
        if ("utm_source".equals(sourceName)) {
            if (sourceValue.contains("facebook")) {
                sourceParam.put("network", "facebook");
            } else if (sourceValue.contains("google")) {
                sourceParam.put("network", "organic");
            } else {
                sourceParam.put("network", sourceValue);
            }
        } else if ("utm_content".equals(sourceName)) {
            // utm_content is decoded only when a key was given to init. A value that is JSON whose
            // "source" object holds hex "data" and "nonce" is decoded; other values are skipped.
            if (key != null && key.length() != 0) {
                try {
                    JSONObject valueObject = new JSONObject(sourceValue).getJSONObject("source");
                    String data = valueObject.getString("data");
                    String nonce = valueObject.getString("nonce");
                    JSONObject fb_referral = decryptFbReferrer(data, key, nonce);
                    // org.json removes the mapping when given null, so a failed decryption leaves
                    // no fb_referrer entry.
                    sourceParam.put("fb_referrer", fb_referral);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if ("adjust_external_click_id".equals(sourceName)) {
            // The part before the first underscore is the network and the next part is the click
            // id: "abc_123" gives network "abc" and click_id "123".
            String[] split = sourceValue.split("_");
            sourceParam.put("network", split[0]);
            sourceParam.put("click_id", split[1]);
        } else if ("gclid".equals(sourceName)) {
            sourceParam.put("network", "google");
            sourceParam.put("click_id", sourceValue);
        } else if ("utm_campaign".equals(sourceName)) {
            sourceParam.put("campaign", sourceValue);
        }
    }

    // Parses a hex string, two digits per byte
    public byte[] hexToBytes(String hexString) {
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length(); i += 2) {
            // The first digit fills the high four bits; "a3" gives (10 << 4) + 3 = 163, stored as
            // the signed byte -93.
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return bytes;
    }

}
