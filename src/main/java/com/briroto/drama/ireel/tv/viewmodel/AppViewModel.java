/*
 * Holds application-wide observable state as LiveData holders that other screens read and write:
 * the recharge list, a start-up feed item, a deep link string, a clipboard-clear flag, three
 * layered match configs, and subscription info and style. It extends AndroidViewModel but takes
 * its Application from AppContextHolder instead of a constructor argument, so it can be built
 * without one. Each getter returns the current holder. Each setter swaps the holder object itself
 * rather than its value, so observers must attach after any swap to see later updates.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.briroto.drama.ireel.tv.bean.HomeSingleFeedBean;
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate;
import com.briroto.drama.ireel.tv.bean.UserLayeredMatchedBean;
import com.briroto.drama.ireel.tv.bean.UserSubscriptionInfoBean;

import app.core.AppContextHolder;

import java.util.List;
import java.util.Objects;

public final class AppViewModel extends AndroidViewModel {

    /**
     * Objects.requireNonNull throws NullPointerException if AppContextHolder has no Application
     * yet, so this must only be built after that holder is filled.
     */
    public AppViewModel() {
        super(Objects.requireNonNull(AppContextHolder.INSTANCE.getApplication()));
    }

    /**
     * Every holder starts with a null value until some caller sets one, so readers must treat null
     * as not yet loaded.
     */
    private MutableLiveData<List<RechargeCenterDate>> rechargeListLiveData = new MutableLiveData<>();
    private MutableLiveData<HomeSingleFeedBean> startUpBookLiveData = new MutableLiveData<>();
    private MutableLiveData<String> deeplinkStrLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> needClearClipboardLiveData = new MutableLiveData<>();
    /**
     * The three UserLayeredMatchedBean holders share a type but are separate streams, and setting
     * one does not touch the others.
     */
    private MutableLiveData<UserLayeredMatchedBean> configGiftMatched = new MutableLiveData<>();
    private MutableLiveData<UserLayeredMatchedBean> configTlGiftMatched = new MutableLiveData<>();
    private MutableLiveData<UserLayeredMatchedBean> configSubscriptionMatched = new MutableLiveData<>();
    private MutableLiveData<UserSubscriptionInfoBean> subscriptionInfo = new MutableLiveData<>();
    /**
     * The initial value is null, so unboxing it to int before anything is posted would throw
     * NullPointerException.
     */
    private MutableLiveData<Integer> subscriptionStyle = new MutableLiveData<>();

    /**
     * Returns the same instance on every call until a setter swaps it, so code that observes and
     * code that sets must go through the same reference.
     */
    @NonNull
    public final MutableLiveData<UserLayeredMatchedBean> getConfigGiftMatched() {
        return this.configGiftMatched;
    }

    @NonNull
    public final MutableLiveData<UserLayeredMatchedBean> getConfigSubscriptionMatched() {
        return this.configSubscriptionMatched;
    }

    @NonNull
    public final MutableLiveData<UserLayeredMatchedBean> getConfigTlGiftMatched() {
        return this.configTlGiftMatched;
    }

    @NonNull
    public final MutableLiveData<String> getDeeplinkStrLiveData() {
        return this.deeplinkStrLiveData;
    }

    @NonNull
    public final MutableLiveData<Boolean> getNeedClearClipboardLiveData() {
        return this.needClearClipboardLiveData;
    }

    /**
     * 充值数据
     */
    @NonNull
    public final MutableLiveData<List<RechargeCenterDate>> getRechargeListLiveData() {
        return this.rechargeListLiveData;
    }

    @NonNull
    public final MutableLiveData<HomeSingleFeedBean> getStartUpBookLiveData() {
        return this.startUpBookLiveData;
    }

    @NonNull
    public final MutableLiveData<UserSubscriptionInfoBean> getSubscriptionInfo() {
        return this.subscriptionInfo;
    }

    @NonNull
    public final MutableLiveData<Integer> getSubscriptionStyle() {
        return this.subscriptionStyle;
    }

    /**
     * This replaces the holder object, so anything observing the previous instance keeps watching
     * it and never sees values set on the new one.
     */
    public final void setConfigGiftMatched(@NonNull MutableLiveData<UserLayeredMatchedBean> liveData) {
        this.configGiftMatched = liveData;
    }

    public final void setConfigSubscriptionMatched(@NonNull MutableLiveData<UserLayeredMatchedBean> liveData) {
        this.configSubscriptionMatched = liveData;
    }

    public final void setConfigTlGiftMatched(@NonNull MutableLiveData<UserLayeredMatchedBean> liveData) {
        this.configTlGiftMatched = liveData;
    }

    public final void setDeeplinkStrLiveData(@NonNull MutableLiveData<String> liveData) {
        this.deeplinkStrLiveData = liveData;
    }

    public final void setNeedClearClipboardLiveData(@NonNull MutableLiveData<Boolean> liveData) {
        this.needClearClipboardLiveData = liveData;
    }

    public final void setRechargeListLiveData(@NonNull MutableLiveData<List<RechargeCenterDate>> liveData) {
        this.rechargeListLiveData = liveData;
    }

    public final void setStartUpBookLiveData(@NonNull MutableLiveData<HomeSingleFeedBean> liveData) {
        this.startUpBookLiveData = liveData;
    }

    public final void setSubscriptionInfo(@NonNull MutableLiveData<UserSubscriptionInfoBean> liveData) {
        this.subscriptionInfo = liveData;
    }

    public final void setSubscriptionStyle(@NonNull MutableLiveData<Integer> liveData) {
        this.subscriptionStyle = liveData;
    }
}
