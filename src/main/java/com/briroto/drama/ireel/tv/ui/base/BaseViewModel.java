package com.briroto.drama.ireel.tv.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.rx2.RxManager;

/**
 * Base of every screen's ViewModel: the page-state flags the screens observe (no data, network
 * available, more pages, success) and the bag of request subscriptions, disposed when the screen
 * is destroyed or the ViewModel is cleared.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    private RxManager rxObManager = new RxManager();
    private final MutableLiveData<Boolean> isNoData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isNetworkAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** Called by the screen once the ViewModel is bound; opens a subscription bag if none is open. */
    public void onCreate() {
        if (rxObManager == null) {
            rxObManager = new RxManager();
        }
    }

    /**
     * Hook for a ViewModel that subscribes to the event bus to drop that subscription; the base
     * holds none.
     */
    public void removeRxBus() {
    }

    /**
     * Called by the screen on destroy: disposes the requests still running. Until the next
     * onCreate getRxObManager() is null, so late requests are not collected.
     */
    public void onDestroy() {
        if (rxObManager != null) {
            rxObManager.clear();
            rxObManager = null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        onDestroy();
    }

    public RxManager getRxObManager() {
        return rxObManager;
    }

    public MutableLiveData<Boolean> isNoData() {
        return isNoData;
    }

    public MutableLiveData<Boolean> isNetworkAvailable() {
        return isNetworkAvailable;
    }

    public MutableLiveData<Boolean> getHasMore() {
        return hasMore;
    }

    public MutableLiveData<Boolean> isSuccess() {
        return isSuccess;
    }

    public void setIsNoData(boolean noData) {
        isNoData.setValue(noData);
    }

    public void setIsNetworkAvailable(boolean available) {
        isNetworkAvailable.setValue(available);
    }

    public void setHasMore(boolean more) {
        hasMore.setValue(more);
    }

    public void setIsSuccess(boolean success) {
        isSuccess.setValue(success);
    }
}
