/*
 * Loads profile data (bonus, recharge and unlock records, today's task status, user info and the
 * VIP centre) from DramaApiClient and publishes each result through its own MutableLiveData for
 * the UI to observe. Each fetch first checks PrefsFacade for a stored token and returns early
 * without a request when there is none. Otherwise it passes a BaseObserver whose onSubscribe hands
 * the Disposable to the RxManager from getRxObManager, when one exists. Results arrive in onData
 * and are pushed into the matching LiveData, while the three record fetches also set the base
 * class's no-data, has-more and network flags. User info is also copied into PrefsFacade and
 * passed to analytics and GooglePayHelper.
 */
package com.briroto.drama.ireel.tv.ui.profile.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.briroto.drama.ireel.tv.bean.BonusDate;
import com.briroto.drama.ireel.tv.bean.RecharageData;
import com.briroto.drama.ireel.tv.bean.TaskTodayStatusDataBean;
import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.bean.VideoUnlockData;
import com.briroto.drama.ireel.tv.bean.VipCenterDataBean;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

import java.util.List;

import app.analytics.AnalyticsReporter;

import app.rx2.RxManager;

import app.pay.GooglePayHelper;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.display.ErrorHandler;
import app.display.PrefsFacade;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ProfileViewModel extends BaseViewModel {
    private MutableLiveData<UserInfoBean> userInfoLiveData;

    private MutableLiveData<List<RecharageData>> recharageRecode;

    private MutableLiveData<List<BonusDate>> bonusRecode;

    private MutableLiveData<List<VideoUnlockData>> videoUnlockRecode;

    private MutableLiveData<TaskTodayStatusDataBean> taskTodayStatusDataBean;

    private MutableLiveData<VipCenterDataBean> vipCenterDataBean;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        // Every LiveData is created up front, so the getters return a usable instance unless a
        // setter later swaps it for another.
        userInfoLiveData = new MutableLiveData<>();
        recharageRecode = new MutableLiveData<>();
        bonusRecode = new MutableLiveData<>();
        videoUnlockRecode = new MutableLiveData<>();
        taskTodayStatusDataBean = new MutableLiveData<>();
        vipCenterDataBean = new MutableLiveData<>();
    }

    /**
     * 获取礼金记录列表
     */
    public final void getBonusList() {
        // TextUtils.isEmpty treats both null and "" as empty. Either way no request is made, and
        // the page is told the network is unavailable through the base class flag.
        if (TextUtils.isEmpty(PrefsFacade.getToken())) {
            setIsNetworkAvailable(false);
            return;
        }

        DramaApiClient.getDefault().fetchBonusDates(new BaseObserver<List< BonusDate>>() {
            @Override
            public void onFailure(int code, @Nullable String msg) {
                setIsNetworkAvailable(false);
                // The empty third argument is passed as-is; only the code and message come from
                // the failed call.
                ErrorHandler.handleErrorCode(code, msg, "");
            }


            @Override
            public void onData(List<BonusDate> bonusDates) {
                // A null or empty list sets no-data. A non-empty one clears it and sets hasMore
                // false, because this fetch takes no page arguments and so has nothing further to
                // load.
                if(bonusDates == null || bonusDates.isEmpty()){
                    setIsNoData(true);
                }else{
                    setIsNoData(false);
                    setHasMore(false);
                }
                // An empty list is still published, so observers replace older content with it;
                // only a null result leaves the LiveData unchanged.
                if (bonusDates != null) {
                    getBonusRecode().setValue(bonusDates);
                }
            }


            @Override
            public void onSubscribe(Disposable d) {
                // The parent's onSubscribe runs first. The Disposable is registered only when
                // getRxObManager returns non-null, otherwise it is not tracked here.
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if( rxObManager != null ){
                    rxObManager.add(d);
                }
            }
        });
    }


    public final MutableLiveData<List<BonusDate>> getBonusRecode() {
        return bonusRecode;
    }

    public final MutableLiveData<List<RecharageData>> getRecharageRecode() {
        return recharageRecode;
    }

    public final MutableLiveData<TaskTodayStatusDataBean> getTaskTodayStatusDataBean() {
        return taskTodayStatusDataBean;
    }

    /**
     * 获取今日任务
     */
    public final void getTodayTaskStatus(@NonNull List< Integer> supportList) {
        // Unlike the record fetches, a missing token here returns silently and leaves the network
        // flag untouched.
        if (TextUtils.isEmpty(PrefsFacade.getToken())) {
            return;
        }


        DramaApiClient.getDefault().fetchTaskTodayStatus(supportList, new BaseObserver<TaskTodayStatusDataBean>() {
            // Failures are ignored, so the LiveData keeps whatever value it held before.
            @Override
            public void onFailure(int code, @Nullable String msg) {
            }


            @Override
            public void onData(TaskTodayStatusDataBean taskDateBean) {
                if (taskDateBean != null) {
                    getTaskTodayStatusDataBean().setValue(taskDateBean);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if( rxObManager != null ){
                    rxObManager.add(d);
                }
            }
        });

    }

    /**
     * 获取用户信息
     */
    public final void getUserInfo() {
        if (TextUtils.isEmpty(PrefsFacade.getToken())) {
            return;
        }

        DramaApiClient.getDefault().fetchUserInfo(new BaseObserver<UserInfoBean>() {
            @Override
            public void onFailure(int code, @Nullable String msg) {
                    // Errors go to ErrorHandler, but no flag is set, so the page state is not
                    // changed on failure.
                    ErrorHandler.handleErrorCode(code, msg, "");
            }

            @Override
            public void onData(UserInfoBean userInfoBean) {
                // A null body is dropped before any side effect, so the prefs, analytics and
                // payment helper never see a null user.
                if (userInfoBean == null) {
                    return;
                }
                // The order is fixed: observers get the bean first, then coins and bonus are
                // stored, and the coin/bonus report and GooglePayHelper run only after both values
                // are saved.
                getUserInfoLiveData().setValue(userInfoBean);
                PrefsFacade.setCoins(userInfoBean.getCoins());
                PrefsFacade.setBonus(userInfoBean.getBonus());
                AnalyticsReporter.INSTANCE.reportCoinAndBonus();
                GooglePayHelper googlePayHelper = GooglePayHelper.INSTANCE;
                googlePayHelper.postUserInfo(userInfoBean);
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if( rxObManager != null ){
                    rxObManager.add(d);
                }
            }
        });
    }

    public final MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;

    }


    /**
     * 获取解锁记录
     */
    public final void getVideoUnlockList(int page, long size, String createTime) {
        // page, size and createTime are forwarded unchanged to fetchVideoUnlockList; this class
        // does not keep any paging position.
        if (TextUtils.isEmpty(PrefsFacade.getToken())) {
            setIsNetworkAvailable(false);
            return;
        }

        DramaApiClient.getDefault().fetchVideoUnlockList(page, size, createTime, new BaseObserver<List<VideoUnlockData>>() {
            @Override
            public void onFailure(int code, @Nullable String msg) {
                setIsNetworkAvailable(false);
                ErrorHandler.handleErrorCode(code, msg, "");
            }

            @Override
            public void onData(List<VideoUnlockData> videoUnlockDataBean) {
            // Unlike the bonus and recharge lists, an empty result is not published here, so the
            // previous page stays in the LiveData. hasMore is never set by this method.
            if(videoUnlockDataBean == null || videoUnlockDataBean.isEmpty()){
                setIsNoData(true);
            }else{
                setIsNoData(false);
                getVideoUnlockRecode().setValue(videoUnlockDataBean);
            }
            }


            @Override
            public void onSubscribe(@NotNull Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if( rxObManager != null ){
                    rxObManager.add(d);
                }
            }
        });
    }



    public final MutableLiveData<List<VideoUnlockData>> getVideoUnlockRecode() {
        return videoUnlockRecode;
    }

    /**
     * 获取会员中心数据
     */
    public final void getVipCenter(int techScene) {
        // The token is read into a local only for the emptiness check and is not passed to the
        // request.
        String token = PrefsFacade.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // techScene is forwarded as-is to the VIP centre request.
        DramaApiClient.getDefault().fetchVipCenterData(techScene, new BaseObserver<VipCenterDataBean>() {
            @Override
            public void onData(VipCenterDataBean dataBean) {
                if (dataBean != null) {
                    getVipCenterDataBean().setValue(dataBean);
                    // The user-layer report is sent only when data arrived, using the bean's
                    // matched subscription page value.
                    AnalyticsReporter.INSTANCE.reportUserLayered(dataBean.getConfigSubscriptionPageMatched());
                }
            }


            // Failures are ignored: the VIP LiveData keeps its last value and no report is sent.
            @Override
            public void onFailure(int code, @Nullable String msg) {
            }


            @Override
            public void onSubscribe(@NotNull Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if( rxObManager != null ){
                    rxObManager.add(d);
                }
            }
        });
    }



    public final MutableLiveData<VipCenterDataBean> getVipCenterDataBean() {
        return vipCenterDataBean;
    }

    public final void loadRecharageRecode() {
        if (TextUtils.isEmpty(PrefsFacade.getToken())) {
            setIsNetworkAvailable(false);
            return;
        }


        DramaApiClient.getDefault().fetchRecharageList(new BaseObserver< List<RecharageData>>() {
            @Override
            public void onData( List<RecharageData> recharageData) {
               // This follows the same rules as getBonusList: null or empty sets no-data,
               // non-empty clears it and sets hasMore false, and any non-null list, even an empty
               // one, is published.
               if(recharageData == null || recharageData.isEmpty()){
                   setIsNoData(true);
               }else{
                   setIsNoData(false);
                   setHasMore(false);
               }
                if (recharageData != null) {
                    getRecharageRecode().setValue(recharageData);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String msg) {
                    // Failure marks the network unavailable and then delegates the code and
                    // message to ErrorHandler.
                    setIsNetworkAvailable(false);
                    ErrorHandler.handleErrorCode(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if( rxObManager != null ){
                    rxObManager.add(d);
                }
            }
        });
    }

    /**
     * Setters replace the LiveData object itself. Observers still attached to the old instance
     * stop getting updates, since every callback fetches the LiveData through its getter at
     * delivery time.
     */
    public final void setBonusRecode(@NonNull MutableLiveData<List<BonusDate>> bonusRecode) {
        this.bonusRecode = bonusRecode;
    }

    public final void setRecharageRecode(@NonNull MutableLiveData<List<RecharageData>> recharageRecode) {
       this.recharageRecode = recharageRecode;
    }

    public final void setTaskTodayStatusDataBean( @NonNull MutableLiveData<TaskTodayStatusDataBean> taskTodayStatusDataBean) {
        this.taskTodayStatusDataBean = taskTodayStatusDataBean;
    }

    public final void setUserInfoLiveData(@NonNull MutableLiveData<UserInfoBean> userInfoLiveData) {
        this.userInfoLiveData = userInfoLiveData;
    }

    public final void setVideoUnlockRecode(@NonNull MutableLiveData<List<VideoUnlockData>> videoUnlockRecode) {
        this.videoUnlockRecode = videoUnlockRecode;
    }

    public final void setVipCenterDataBean(@NonNull MutableLiveData<VipCenterDataBean> vipCenterDataBean) {
        this.vipCenterDataBean = vipCenterDataBean;
    }

}
