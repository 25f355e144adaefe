/*
 * Holds one device's identity and environment as string fields plus a simulator flag, for Gson to
 * write or read as JSON under the snake_case keys named in the annotations. A caller either passes
 * all twenty-one values to the full constructor, or starts from the no-argument constructor and
 * fills fields through the setters. The no-argument constructor leaves every string empty and the
 * flag false. No method checks or transforms a value, so each getter returns exactly what was last
 * stored.
 */
package com.briroto.drama.ireel.tv.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceInfo {

    @SerializedName(value = "device_id")
    private String deviceId;

    @SerializedName(value = "bind_type")
    private String bindType;

    @SerializedName(value = "bind_id")
    private String bindId;

    @SerializedName(value = "device_brand")
    private String deviceBrand;

    @SerializedName(value = "device_model")
    private String deviceModel;

    private String os;

    @SerializedName(value = "os_version")
    private String osVersion;

    @SerializedName(value = "client_version")
    private String clientVersion;

    private String carrier;

    private String mac;

    private String imei;

    @SerializedName(value = "time_zone")
    private String timeZone;

    @SerializedName(value = "app_id")
    private String appId;

    @SerializedName(value = "install_time")
    private String installTime;

    private String chid;

    private String mchid;

    @SerializedName(value = "current_language")
    private String currentLanguage;

    @SerializedName(value = "origin_language")
    private String originLanguage;

    @SerializedName(value = "android_id")
    private String androidId;

    @SerializedName(value = "ga_id")
    private String gaId;

    /**
     * A primitive, so unlike the string fields it is never null; every default path sets it to
     * false.
     */
    private boolean simulator;

    /**
     * Primary constructor that every other constructor reaches. It stores each argument as given,
     * with no null or format checks, so a null string passed here is kept and later returned
     * unchanged by its getter.
     */
    public DeviceInfo(String deviceId, String bindType, String bindId, String deviceBrand, String deviceModel, String os, String osVersion, String clientVersion, String carrier, String mac, String imei, String timeZone, String appId, String installTime, String chid, String mchid, String currentLanguage, String originLanguage, String androidId, String gaId, boolean simulator) {
        this.deviceId = deviceId;
        this.bindType = bindType;
        this.bindId = bindId;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.os = os;
        this.osVersion = osVersion;
        this.clientVersion = clientVersion;
        this.carrier = carrier;
        this.mac = mac;
        this.imei = imei;
        this.timeZone = timeZone;
        this.appId = appId;
        this.installTime = installTime;
        this.chid = chid;
        this.mchid = mchid;
        this.currentLanguage = currentLanguage;
        this.originLanguage = originLanguage;
        this.androidId = androidId;
        this.gaId = gaId;
        this.simulator = simulator;
    }

    public final String getAndroidId() {
        return this.androidId;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getBindId() {
        return this.bindId;
    }

    public final String getBindType() {
        return this.bindType;
    }

    public final String getCarrier() {
        return this.carrier;
    }

    public final String getChid() {
        return this.chid;
    }

    public final String getClientVersion() {
        return this.clientVersion;
    }

    public final String getCurrentLanguage() {
        return this.currentLanguage;
    }

    public final String getDeviceBrand() {
        return this.deviceBrand;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getGaId() {
        return this.gaId;
    }

    public final String getImei() {
        return this.imei;
    }

    public final String getInstallTime() {
        return this.installTime;
    }

    public final String getMac() {
        return this.mac;
    }

    public final String getMchid() {
        return this.mchid;
    }

    public final String getOriginLanguage() {
        return this.originLanguage;
    }

    public final String getOs() {
        return this.os;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    /**
     * The getter keeps the get prefix for a boolean. Gson reads and writes the field directly
     * rather than through this method.
     */
    public final boolean getSimulator() {
        return this.simulator;
    }

    public final String getTimeZone() {
        return this.timeZone;
    }

    /**
     * Setters replace a single field and return nothing. None of them validates its argument, so
     * the value's format is left entirely to the caller.
     */
    public final void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public final void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public final void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public final void setChid(String chid) {
        this.chid = chid;
    }

    public final void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public final void setCurrentLanguage(String currentLanguage) {
        this.currentLanguage = currentLanguage;
    }

    public final void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public final void setGaId(String gaId) {
        this.gaId = gaId;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }

    public final void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public final void setMac(String mac) {
        this.mac = mac;
    }

    public final void setMchid(String mchid) {
        this.mchid = mchid;
    }

    public final void setOriginLanguage(String originLanguage) {
        this.originLanguage = originLanguage;
    }

    public final void setOs(String os) {
        this.os = os;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setSimulator(boolean simulator) {
        this.simulator = simulator;
    }

    public final void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    // Each bit set in defaultMask replaces the matching parameter with its default value.
    public DeviceInfo(String deviceId, String bindType, String bindId, String deviceBrand, String deviceModel, String os, String osVersion, String clientVersion, String carrier, String mac, String imei, String timeZone, String appId, String installTime, String chid, String mchid, String currentLanguage, String originLanguage, String androidId, String gaId, boolean simulator, int defaultMask, DefaultConstructorMarker marker) {
        // Bit i, counting from 0, selects parameter i+1: bit 0 (1) is deviceId, bit 11 (2048) is
        // timeZone and bit 20 (1048576) is simulator. Strings default to "" and simulator to
        // false. For example, mask 2049 = 1 + 2048 blanks deviceId and timeZone and keeps every
        // other argument. The marker argument is never read.
        this((defaultMask & 1) != 0 ? "" : deviceId, (defaultMask & 2) != 0 ? "" : bindType, (defaultMask & 4) != 0 ? "" : bindId, (defaultMask & 8) != 0 ? "" : deviceBrand, (defaultMask & 16) != 0 ? "" : deviceModel, (defaultMask & 32) != 0 ? "" : os, (defaultMask & 64) != 0 ? "" : osVersion, (defaultMask & 128) != 0 ? "" : clientVersion, (defaultMask & 256) != 0 ? "" : carrier, (defaultMask & 512) != 0 ? "" : mac, (defaultMask & 1024) != 0 ? "" : imei, (defaultMask & 2048) != 0 ? "" : timeZone, (defaultMask & 4096) != 0 ? "" : appId, (defaultMask & 8192) != 0 ? "" : installTime, (defaultMask & 16384) != 0 ? "" : chid, (defaultMask & 32768) != 0 ? "" : mchid, (defaultMask & 65536) != 0 ? "" : currentLanguage, (defaultMask & 131072) != 0 ? "" : originLanguage, (defaultMask & 262144) != 0 ? "" : androidId, (defaultMask & 524288) != 0 ? "" : gaId, (defaultMask & 1048576) != 0 ? false : simulator);
    }

    public DeviceInfo() {
        // 2097151 is 2^21 − 1, so all 21 bits are set and every null and false passed here is
        // replaced, leaving strings as "" rather than null. Gson builds an instance through this
        // no-argument constructor when one exists, so any JSON key absent from the input leaves
        // its field at "".
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 2097151, null);
    }
}
