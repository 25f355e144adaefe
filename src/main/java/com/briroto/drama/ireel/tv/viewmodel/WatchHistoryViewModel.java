/*
 * Loads and deletes the signed-in user's watch history through DramaApiClient and reports the
 * results to the screen. The list goes out through watchHistoryLiveData, while the no-data,
 * has-more, network and delete-success states are signalled through setters inherited from
 * BaseViewModel. Both requests register their subscription with the RxManager from getRxObManager
 * when one exists.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.briroto.drama.ireel.tv.bean.HistoryListBean;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

import java.util.List;

import app.api.BaseObserver;
import app.api.DramaApiClient;
import app.display.ErrorHandler;
import app.display.PrefsFacade;
import app.rx2.RxManager;

import kotlin.jvm.internal.Intrinsics;

public final class WatchHistoryViewModel extends BaseViewModel {
    /**
     * Receives only non-empty lists; an empty or failed load leaves the previous value in place.
     */
    private MutableLiveData<List<HistoryListBean>> watchHistoryLiveData = new MutableLiveData<>();

    public WatchHistoryViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData<List<HistoryListBean>> getWatchHistoryLiveData() {
        return watchHistoryLiveData;
    }

    public final void setWatchHistoryLiveData(MutableLiveData<List<HistoryListBean>> mutableLiveData) {
        // Rejects null with a NullPointerException; observers attached to the replaced instance
        // stop receiving updates.
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        watchHistoryLiveData = mutableLiveData;
    }

    public final void requestHistoryList(boolean loadMore) {
        // Without a stored token no request is made, and the screen is told the network is
        // unavailable instead.
        String token = PrefsFacade.getToken();
        if (token == null || token.length() == 0) {
            setIsNetworkAvailable(false);
            return;
        }

        DramaApiClient.getDefault()
                .fetchHistoryList(
                        new BaseObserver<List<HistoryListBean>>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                Intrinsics.checkNotNullParameter(d, "d");
                                super.onSubscribe(d);
                                RxManager rxOb = getRxObManager();
                                if (rxOb != null) {
                                    rxOb.add(d);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                // A failure reports both no data and no further pages before
                                // handing the error code to ErrorHandler.
                                setHasMore(false);
                                setIsNoData(true);
                                ErrorHandler.handleErrorCode(code, message, "");
                            }

                            @Override
                            @SuppressWarnings("unchecked")
                            public void onData(List<HistoryListBean> data) {
                                // Null and empty responses are treated alike: the no-data state is
                                // raised and watchHistoryLiveData is not touched. Every outcome,
                                // success included, sets hasMore to false.
                                if (data == null || data.isEmpty()) {
                                    setHasMore(false);
                                    setIsNoData(true);
                                } else {
                                    getWatchHistoryLiveData().setValue((List<HistoryListBean>) data);
                                    setHasMore(false);
                                    setIsNoData(false);
                                }
                            }
                        });
    }

    /**
     * Sends the given ids to the server; on success only setIsSuccess(true) is raised and
     * watchHistoryLiveData is not updated here.
     */
    public final void deleteWatchHistory(List<Integer> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        DramaApiClient.getDefault()
                .deleteVodHistory(
                        items,
                        new BaseObserver<Object>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                Intrinsics.checkNotNullParameter(d, "d");
                                super.onSubscribe(d);
                                RxManager rxOb = getRxObManager();
                                if (rxOb != null) {
                                    rxOb.add(d);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                // A failed delete only reaches ErrorHandler, so the success flag
                                // is not raised.
                                ErrorHandler.handleErrorCode(code, message, "");
                            }

                            @Override
                            public void onData(Object t) {
                                setIsSuccess(true);
                            }
                        });
    }
}
