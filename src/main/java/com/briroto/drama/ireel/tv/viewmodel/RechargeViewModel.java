/*
 * Fetches VIP center data for a given bundle id and publishes it in vipCenterDataBean. A missing
 * or empty token skips the request silently. Failures and null bodies leave the LiveData
 * unchanged, so observers only see successful non-null results.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.briroto.drama.ireel.tv.bean.VipCenterDataBean;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

import app.rx2.RxManager;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.display.PrefsFacade;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public final class RechargeViewModel extends BaseViewModel {

    private MutableLiveData<VipCenterDataBean> vipCenterDataBean = new MutableLiveData<>();

    public RechargeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * bundleIID is passed straight to the request, and nothing here checks its range.
     */
    public final void getVipCenter(int bundleIID) {
        String token = PrefsFacade.getToken();
        if (token == null || token.length() == 0) {
            // Unlike MyListViewModel, no base-class flag is set here, so the screen gets no signal
            // that nothing was loaded.
            return;
        }
        DramaApiClient.getDefault().fetchVipCenterData(bundleIID, new BaseObserver<VipCenterDataBean>() {

            @Override
            public void onData(VipCenterDataBean t) {
                if (t != null) {
                    RechargeViewModel.this.getVipCenterDataBean().setValue(t);
                }
            }

            // Errors are swallowed with no toast, no ErrorHandler call and no state change.
            @Override
            public void onFailure(int code, String errorMsg) {
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = RechargeViewModel.this.getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }
        });
    }

    @NonNull
    public final MutableLiveData<VipCenterDataBean> getVipCenterDataBean() {
        return this.vipCenterDataBean;
    }

    public final void setVipCenterDataBean(@NonNull MutableLiveData<VipCenterDataBean> liveData) {
        this.vipCenterDataBean = liveData;
    }
}
