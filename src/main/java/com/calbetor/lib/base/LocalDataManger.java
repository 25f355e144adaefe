/*
 * Keeps per-install tracking and revenue state in one shared instance that is created on first
 * use: group labels, first-event flags, purchase totals, per-network ad revenue maps, deep links,
 * install referrer and online play counters. readLocalConfig fills these fields from a JSON string
 * stored in the "start_data" preferences, keeps the current value for any missing key, then limits
 * firebaseTime and fills in the install time. saveLocalConfig writes the same fields back under
 * the same keys and skips calls that come within 2000 ms of the last save. Separate read and save
 * pairs pass raw strings through FileHelper to fixed file names under the app's files directory.
 * The fields are public, so callers can change them directly as well as through the accessors.
 */
package com.calbetor.lib.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class LocalDataManger {
    /**
     * Created by the first getInstance call and returned by every later call.
     */
    public static LocalDataManger instance = null;
    /**
     * The default is the four-letter text "null", not a null reference. It stays until
     * readLocalConfig finds a stored value or the setter replaces it.
     */
    public String groupA = "null";
    public String groupC = "null";
    /**
     * Both first-event flags start true and are saved, so a false value set in one session carries
     * over to the next.
     */
    public boolean firstTracking = true;
    public boolean firstPurchaseTracking = true;
    public int policyAge = 0;
    /**
     * There is no setter, so only readLocalConfig changes this field. saveLocalConfig always
     * stores true, so after any save the next launch reads true and takes a missing install time
     * from the package's first install time.
     */
    public boolean oldDevice = false;
    /**
     * Set to true by every save that gets past the 2000 ms limit, and stored with the other
     * fields.
     */
    public boolean readOldData = false;
    public String deviceId = "";
    public String userId = "";
    public int playDay = 0;
    public double purchaseSum = 0;
    public int purchaseCount = 0;
    /**
     * Loaded from the stored "lastOpenDate", which saveLocalConfig fills from currentOpenData.
     * After a launch it therefore holds the open time of the last session that saved.
     */
    public long lastOpenDate = 0;
    /**
     * Set to the current time at the start of readLocalConfig and used as "now" by
     * clampFirebaseTime.
     */
    public long currentOpenData = 0;
    /**
     * After readLocalConfig this is never more than one day behind currentOpenData (see
     * clampFirebaseTime).
     */
    public long firebaseTime = 0;
    /**
     * Time in ms of the last save that was written; it is not stored. Because it starts at 0, the
     * first save in a process always passes the 2000 ms check.
     */
    public long lastSaveTime = 0;
    /**
     * The three revenue maps are stored under "aDTotalPrices", "aDFacebookTotalPrices" and
     * "aDAppsfyerTotalPrices". Their getters return the live object, so a caller's puts are
     * written on the next save.
     */
    public JSONObject firebaseTotalPrices = new JSONObject();
    public JSONObject facebookTotalPrices = new JSONObject();
    public JSONObject appsflyerTotalPrices = new JSONObject();
    public String deepLinkUrl = "";
    /**
     * Stored under the key "mmpDeepLinkUrl".
     */
    public String adjustDeepLinkUrl = "";
    /**
     * Stored under the key "installReference".
     */
    public String installReferrer = "";
    /**
     * Has no accessor here and is reached only through the public field. It is saved and loaded
     * under "prediction".
     */
    public JSONObject prediction = new JSONObject();
    public double adLtvTotalPrice = 0;
    /**
     * Stored under the key "isLogLtv".
     */
    public JSONObject adLtvLog = new JSONObject();
    /**
     * Not part of save or load, so it starts empty on each launch.
     */
    public JSONObject mAdjustEventToken = new JSONObject();
    public boolean bindTes = false;
    public int onLineCount = 0;
    /**
     * This is a boxed Double and the setter accepts null. Saving null removes the key from the
     * JSON, so the next load keeps the 0.0 default.
     */
    public Double onLineAllTime =0.0;
    /**
     * Saved and loaded under the key spelled "mTFEventVaule". The event data and platform fields
     * below are held in memory only, and the platform starts as null.
     */
    public JSONObject mTFEventValue = new JSONObject();
    public JSONObject mTFEventData = new JSONObject();
    public String mTFEventData_platform;

    /**
     * These static flags are shared by everyone who uses the class and are never saved.
     */
    public  static boolean isOnLinePlay = true;
    public static boolean IsInEu = false;
    public long mCalculateDateCD = 2000;

    public long getCalculateDateCD() {
        return mCalculateDateCD;
    }

    public void setCalculateDateCD(long calculateDateCD) {
        mCalculateDateCD = calculateDateCD;
    }

    /**
     * There is no setter: only readLocalConfig fills it, and 0 means it has not been resolved yet.
     */
    public long mInstallTime = 0;

    public long getInstallTime() {
        return mInstallTime;
    }

    /**
     * Stored under "firebaseADImpressTotalPrices"; the spelling of the key differs from the field
     * name.
     */
    public double mFirebaseADImpressToTalPrices = 0;

    public double getFirebaseADImpressToTalPrices() {
        return mFirebaseADImpressToTalPrices;
    }

    public void setFirebaseADImpressToTalPrices(double firebaseADImpressToTalPrices) {
        mFirebaseADImpressToTalPrices = firebaseADImpressToTalPrices;
    }
    /**
     * Stored under "ecpmEventData" and replaced as a whole by readLocalConfig when that key is
     * present.
     */
    public JSONObject mEcpmEventData = new JSONObject();
    public JSONObject getEcpmEventData() {
        return mEcpmEventData;
    }

    public void setEcpmEventData(JSONObject ecpmEventData) {
        mEcpmEventData = ecpmEventData;
    }

    public String getTFEventData_platform() {
        return mTFEventData_platform;
    }

    public void setTFEventData_platform(String TFEventData_platform) {
        mTFEventData_platform = TFEventData_platform;
    }


    public JSONObject getTFEventData() {
        return mTFEventData;
    }

    public void setTFEventData(JSONObject TFEventData) {
        mTFEventData = TFEventData;
    }

    public JSONObject getTFEventValue() {
        return mTFEventValue;
    }

    public void setTFEventValue(JSONObject TFEventValue) {
        mTFEventValue = TFEventValue;
    }

    public void setOnLineCount(int onLineCount) {
        this.onLineCount = onLineCount;
    }

    public void setOnLineAllTime(Double onLineAllTime) {
        this.onLineAllTime = onLineAllTime;
    }

    public int getOnLineCount() {
        return onLineCount;
    }

    public Double getOnLineAllTime(){
        return onLineAllTime;
    }


    public boolean isBindTes() {
        return bindTes;
    }

    public void setBindTes(boolean bindTes) {
        this.bindTes = bindTes;
    }

    public JSONObject getAdjustEventToken() {
        return mAdjustEventToken;
    }

    public void setAdjustEventToken(JSONObject adjustEventToken) {
        mAdjustEventToken = adjustEventToken;
    }

    /**
     * The first call creates the instance; it starts with the defaults above until readLocalConfig
     * runs.
     */
    public static LocalDataManger getInstance() {
        if (instance == null) {
            instance = new LocalDataManger();
        }
        return instance;
    }

    public String getGroupA() {
        return groupA;
    }

    public void setGroupA(String groupA) {
        this.groupA = groupA;
    }
    public String getGroupC() {
        return groupC;
    }

    public void setGroupC(String groupC) {
        this.groupC = groupC;
    }

    public boolean isFirstTracking() {
        return firstTracking;
    }

    public void setFirstTracking(boolean firstTracking) {
        this.firstTracking = firstTracking;
    }

    public boolean isFirstPurchaseTracking() {
        return firstPurchaseTracking;
    }

    public void setFirstPurchaseTracking(boolean firstPurchaseTracking) {
        this.firstPurchaseTracking = firstPurchaseTracking;
    }

    public int getPolicyAge() {
        return policyAge;
    }

    public void setPolicyAge(int policyAge) {
        this.policyAge = policyAge;
    }

    public boolean isOldDevice() {
        return oldDevice;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPlayDay() {
        return playDay;
    }

    public void setPlayDay(int playDay) {
        this.playDay = playDay;
    }

    public double getPurchaseSum() {
        return purchaseSum;
    }

    public void setPurchaseSum(double purchaseSum) {
        this.purchaseSum = purchaseSum;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public long getLastOpenDate() {
        return lastOpenDate;
    }

    public void setLastOpenDate(long lastOpenDate) {
        this.lastOpenDate = lastOpenDate;
    }

    public long getCurrentOpenData() {
        return currentOpenData;
    }

    public void setCurrentOpenData(long currentOpenData) {
        this.currentOpenData = currentOpenData;
    }

    /**
     * The name says "AD" but the getter returns the same map stored under "aDTotalPrices".
     */
    public JSONObject getFirebaseADTotalPrices() {
        return firebaseTotalPrices;
    }

    public void setFirebaseADTotalPrices(JSONObject aDTotalPrices) {
        this.firebaseTotalPrices = aDTotalPrices;
    }

    public JSONObject getFacebookADTotalPrices() {
        return facebookTotalPrices;
    }

    public void setFacebookADTotalPrices(JSONObject aDTotalPrices) {
        this.facebookTotalPrices = aDTotalPrices;
    }

    public JSONObject getAppsflyerADTotalPrices() {
        return appsflyerTotalPrices;
    }

    public void setAppsflyerADTotalPrices(JSONObject adTotalPrices) {
        this.appsflyerTotalPrices = adTotalPrices;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public String getAdjustDeepLinkUrl() {
        return adjustDeepLinkUrl;
    }

    public void setAdjustDeepLinkUrl(String url) {
        this.adjustDeepLinkUrl = url;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public void setInstallReferrer(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public double getADLtvTotalPrice() {
        return adLtvTotalPrice;
    }

    public void setADLtvTotalPrice(double aDLtvTotalPrice) {
        this.adLtvTotalPrice = aDLtvTotalPrice;
    }

    public JSONObject getADLtvLog() {
        return adLtvLog;
    }

    public void setADLtvLog(JSONObject aDLtvLog) {
        this.adLtvLog = aDLtvLog;
    }

    /**
     * Each read and save pair shares one fixed path under getFilesDir(). The read returns exactly
     * what the matching save stored, with no parsing in this class. This pair uses "2.dat".
     */
    public String readShopServeConfig(Context mContext) {
        return FileHelper.readCfgFile(mContext.getFilesDir().getPath() + "/2" + ".dat");
    }

    public void saveShopServeConfig(Context mContext, String orderData) {
        FileHelper.saveCfgFile(mContext.getFilesDir().getPath() + "/2" + ".dat", orderData);
    }

    /**
     * This pair uses "l.dat", spelled with a lowercase letter L.
     */
    public String readOrderConfig(Context mContext) {
        return FileHelper.readCfgFile(mContext.getFilesDir().getPath() + "/" + "l.dat");
    }

    public void saveOrderConfig(Context mContext, String orderData) {
        FileHelper.saveCfgFile(mContext.getFilesDir().getPath() + "/" + "l.dat", orderData);
    }

    /**
     * This pair uses "ad_data", which has no extension.
     */
    public String readAdConfig(Context mContext) {
        return FileHelper.readCfgFile(mContext.getFilesDir().getPath() + "/" + "ad_data");
    }

    public void saveAdConfig(Context mContext, String adDataStr) {
        FileHelper.saveCfgFile(mContext.getFilesDir().getPath() + "/" + "ad_data", adDataStr);
    }

    @Nullable
    public String readPayingCache(Context mContext) {
        return FileHelper.readCfgFile(mContext.getFilesDir().getPath() + "/" + "ping.dat");
    }

    public void savePayingCache(Context mContext, String purchaseInfoStr) {
        FileHelper.saveCfgFile(mContext.getFilesDir().getPath() + "/" + "ping.dat", purchaseInfoStr);
    }

    /**
     * Sets currentOpenData first, so clampFirebaseTime compares against this launch. A key that is
     * absent leaves the field unchanged rather than resetting it. Any exception, such as a value
     * of the wrong type, stops the remaining keys and the clamp, but fields already set keep their
     * new values. The install-time fallback still runs because it sits outside the try block.
     */
    public void readLocalConfig(Context mContext) {
        currentOpenData = System.currentTimeMillis();
        // The preferences name and the key are both "start_data". The default "" means nothing has
        // been saved yet.
        String startDataStr = (new SharedPreferencesUtils(mContext, "start_data")).get("start_data", "");

        try {
            // On a first launch the string is empty and no key is read, but the clamp still runs.
            // With firebaseTime at 0, now minus 0 exceeds one day, so firebaseTime becomes
            // currentOpenData.
            if (!TextUtils.isEmpty(startDataStr)) {
                JSONObject startDataObj = new JSONObject(startDataStr);
                if (startDataObj.has("readOldData")) {
                    readOldData = startDataObj.getBoolean("readOldData");
                }

                if (startDataObj.has("groupA")) {
                    groupA = startDataObj.getString("groupA");
                }

                if (startDataObj.has("groupC")) {
                    groupC = startDataObj.getString("groupC");
                }

                if (startDataObj.has("firstTracking")) {
                    firstTracking = startDataObj.getBoolean("firstTracking");
                }

                if (startDataObj.has("firstPurchaseTracking")) {
                    firstPurchaseTracking = startDataObj.getBoolean("firstPurchaseTracking");
                }

                if (startDataObj.has("policyAge")) {
                    policyAge = startDataObj.getInt("policyAge");
                }

                // The stored value is the previous session's currentOpenData, because
                // saveLocalConfig writes it under this key.
                if (startDataObj.has("lastOpenDate")) {
                    lastOpenDate = startDataObj.getLong("lastOpenDate");
                }

                // Each map replaces the field object outright, so a reference a caller held
                // earlier no longer points at the live map.
                if (startDataObj.has("aDTotalPrices")) {
                    firebaseTotalPrices = startDataObj.getJSONObject("aDTotalPrices");
                }

                if (startDataObj.has("aDFacebookTotalPrices")) {
                    facebookTotalPrices = startDataObj.getJSONObject("aDFacebookTotalPrices");
                }


                if (startDataObj.has("aDAppsfyerTotalPrices")) {
                    appsflyerTotalPrices = startDataObj.getJSONObject("aDAppsfyerTotalPrices");
                }

                if (startDataObj.has("deepLinkUrl")) {
                    deepLinkUrl = startDataObj.getString("deepLinkUrl");
                }
                // Reads "mmpDeepLinkUrl" into adjustDeepLinkUrl, the same key that saveLocalConfig
                // writes.
                if (startDataObj.has("mmpDeepLinkUrl")) {
                    adjustDeepLinkUrl = startDataObj.getString("mmpDeepLinkUrl");
                }
                if (startDataObj.has("purchaseSum")) {
                    purchaseSum = startDataObj.getDouble("purchaseSum");
                }

                if (startDataObj.has("purchaseCount")) {
                    purchaseCount = startDataObj.getInt("purchaseCount");
                }

                if (startDataObj.has("oldDevice")) {
                    oldDevice = startDataObj.getBoolean("oldDevice");
                }
                if (startDataObj.has("playDay")) {
                    playDay = startDataObj.getInt("playDay");
                }
                if (startDataObj.has("installTime")) {
                    mInstallTime = startDataObj.getLong("installTime");
                }

                if (startDataObj.has("deviceId")) {
                    deviceId = startDataObj.getString("deviceId");
                }
                if (startDataObj.has("userId")) {
                    userId = startDataObj.getString("userId");
                }

                if (startDataObj.has("prediction")) {
                    prediction = startDataObj.getJSONObject("prediction");
                }

                if (startDataObj.has("firebaseTime")) {
                    firebaseTime = startDataObj.getLong("firebaseTime");
                }

                if (startDataObj.has("installReference")) {
                    installReferrer = startDataObj.getString("installReference");
                }
                if (startDataObj.has("mTFEventVaule")) {
                    mTFEventValue = startDataObj.getJSONObject("mTFEventVaule");
                }
                if (startDataObj.has("onLineCount")) {
                    onLineCount = startDataObj.getInt("onLineCount");
                }

                if (startDataObj.has("onLineAllTime")) {
                    onLineAllTime = startDataObj.getDouble("onLineAllTime");
                }
                if (startDataObj.has("ecpmEventData")) {
                    mEcpmEventData = startDataObj.getJSONObject("ecpmEventData");
                }
                if (startDataObj.has("firebaseADImpressTotalPrices")) {
                    mFirebaseADImpressToTalPrices = startDataObj.getDouble("firebaseADImpressTotalPrices");
                }
                if (startDataObj.has("adLtvPrice")) {
                    adLtvTotalPrice = startDataObj.getDouble("adLtvPrice");
                }
                if (startDataObj.has("isLogLtv")) {
                    adLtvLog = startDataObj.getJSONObject("isLogLtv");
                }
            }

            // Runs after firebaseTime may have been loaded, so it checks the stored value against
            // this launch.
            clampFirebaseTime();

        } catch (Exception e) {
        }

        // A value of 0 means no "installTime" was stored. An install that has saved before gets
        // the package's first install time. A fresh install, where oldDevice is still false, gets
        // the current time.
        if (mInstallTime == 0) {
            if (oldDevice) {
                mInstallTime = Tools.getFirstInstallTime(mContext);
            } else {
                mInstallTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Skips the write when called within 2000 ms of the last write. For example, after a save at
     * 10000 ms, a call at 11500 gives a difference of 1500, which is less than 2000, so it is
     * dropped. A call at 12000 gives 2000, which is not less, so it writes.
     */
    public void saveLocalConfig(Context mContext) {
        long curTime = System.currentTimeMillis();
        if (curTime - lastSaveTime < 2000) {
            return;
        }
        lastSaveTime = curTime;

        // Set before the JSON is built, so the stored readOldData is always true.
        readOldData = true;
        JSONObject saveStartData = new JSONObject();
        putValue(saveStartData, "readOldData", readOldData);
        putValue(saveStartData, "groupA", groupA);
        putValue(saveStartData, "groupC", groupC);
        putValue(saveStartData, "firstTracking", firstTracking);
        putValue(saveStartData, "firstPurchaseTracking", firstPurchaseTracking);
        putValue(saveStartData, "policyAge", policyAge);
        // Writes currentOpenData under "lastOpenDate", so the next launch loads this launch's open
        // time as its previous open.
        putValue(saveStartData, "lastOpenDate", currentOpenData);
        putValue(saveStartData, "aDTotalPrices", firebaseTotalPrices);
        putValue(saveStartData, "aDFacebookTotalPrices", facebookTotalPrices);
        putValue(saveStartData, "aDAppsfyerTotalPrices", appsflyerTotalPrices);
        putValue(saveStartData, "deepLinkUrl", deepLinkUrl);
        putValue(saveStartData, "mmpDeepLinkUrl", adjustDeepLinkUrl);
        putValue(saveStartData, "purchaseSum", purchaseSum);
        putValue(saveStartData, "purchaseCount", purchaseCount);
        // Always stores true, whatever this instance currently holds in oldDevice.
        putValue(saveStartData, "oldDevice", true);
        putValue(saveStartData, "installReference", installReferrer);
        putValue(saveStartData, "playDay", playDay);
        putValue(saveStartData, "installTime", mInstallTime);
        putValue(saveStartData, "deviceId", deviceId);
        putValue(saveStartData, "userId", userId);
        putValue(saveStartData, "prediction", prediction);
        putValue(saveStartData, "firebaseTime", firebaseTime);
        putValue(saveStartData, "mTFEventVaule", mTFEventValue);
        putValue(saveStartData, "onLineCount", onLineCount);
        putValue(saveStartData, "onLineAllTime", onLineAllTime);
        putValue(saveStartData, "ecpmEventData", mEcpmEventData);
        putValue(saveStartData, "firebaseADImpressTotalPrices", mFirebaseADImpressToTalPrices);
        putValue(saveStartData, "adLtvPrice", adLtvTotalPrice);
        putValue(saveStartData, "isLogLtv", adLtvLog);
        // commit() is called after put(), so the new JSON replaces the old string in "start_data".
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(mContext, "start_data");
        preferences.put("start_data", saveStartData.toString());
        preferences.commit();
    }

    /**
     * Primitives arrive boxed. Any exception from JSONObject.put, such as a NaN or infinite
     * double, is swallowed, and that key is simply left out of the saved JSON.
     */
    public final void putValue(JSONObject startData, String key, Object value) {
        try {
            startData.put(key, value);
        } catch (Exception e) {
        }
    }

    // Moves the firebase time to the current open time once more than a day has passed.
    public final void clampFirebaseTime() {
        // 86400000 ms is 24 hours. For example, with currentOpenData at 100000000 and firebaseTime
        // at 10000000, the gap of 90000000 is larger, so firebaseTime moves up. A gap of exactly
        // 86400000, or a firebaseTime later than now, leaves it unchanged.
        if (currentOpenData - firebaseTime > 86400000) {
            firebaseTime = currentOpenData;
        }
    }
}
