package com.briroto.drama.ireel.tv.ui;

import static org.junit.Assert.assertEquals;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.bean.LoginBean;
import com.briroto.drama.ireel.tv.bean.LoginInfoBean;
import com.briroto.drama.ireel.tv.bean.ReadResultBean;
import com.briroto.drama.ireel.tv.bean.RechargeResultBean;
import com.briroto.drama.ireel.tv.bean.TaskReceiveRewardDataBean;
import com.briroto.drama.ireel.tv.bean.TaskReportAdDataBean;
import com.briroto.drama.ireel.tv.bean.VideoUnlockBean;

import java.util.function.Consumer;

import app.account.LoginManager;
import app.api.BaseObserver;
import app.api.DramaApiClient;
import localserver.LocalServer;

/**
 * Puts a guest's history, follows and money on the local server the way the app's own calls do,
 * before a screen under test reads them back.
 */
public final class GuestAccount {
    private static final DramaApiClient api = DramaApiClient.getDefault();

    private GuestAccount() {
    }

    /** Makes one call and waits for its reply; a failure code fails the test. */
    public static <T> T call(Consumer<BaseObserver<T>> request) throws InterruptedException {
        // One-element arrays let the observer's callbacks hand results to this method after the
        // wait.
        Object[] reply = new Object[1];
        int[] code = {0};
        boolean[] done = {false};
        request.accept(new BaseObserver<T>() {
            @Override
            public void onData(T data) {
                reply[0] = data;
                done[0] = true;
            }

            @Override
            public void onFailure(int c, String msg) {
                code[0] = c;
                done[0] = true;
            }
        });
        // Blocks until either callback fires; any onData or onFailure ends the wait.
        LocalServerTestSupport.runUntil(() -> done[0]);
        // A failure reported with code 0 passes this check, and call then returns null.
        assertEquals("failure code", 0, code[0]);
        @SuppressWarnings("unchecked") T data = (T) reply[0];
        return data;
    }

    /** Registers a guest and keeps the session, as the main screen's boot does. */
    public static void signIn() throws InterruptedException {
        LoginInfoBean info = call((BaseObserver<LoginInfoBean> o) -> api.loginWithEmail(new LoginBean(), o));
        LoginManager.INSTANCE.saveLoginInfo(info, false);
    }

    public static void watch(String bookId, int episode) throws InterruptedException {
        // Episode ids take the form "<bookId>-<episode>", so b1001 episode 1 is "b1001-1"; unlock
        // builds them the same way.
        call((BaseObserver<ReadResultBean> o) -> api.fetchReadResult(bookId, bookId + "-" + episode, o));
    }

    public static void follow(String bookId) throws InterruptedException {
        call(o -> api.setChapterCollected(bookId, "", true, o));
    }

    /** The daily check-in: 10 bonus. */
    public static void checkIn() throws InterruptedException {
        call((BaseObserver<TaskReceiveRewardDataBean> o) -> api.receiveTaskReward(1, 101, 1, null, o));
    }

    /** A verified 100-coin purchase. */
    public static void buyCoins(String orderId) throws InterruptedException {
        buy(orderId, "g100", "coins_100");
    }

    /** A verified purchase of the server's gift giftId (Play product productId). */
    public static void buy(String orderId, String giftId, String productId) throws InterruptedException {
        // The purchase is recorded on the local server before the order is submitted, with the
        // same "token-" + orderId token, so the submitted order matches a known purchase.
        LocalServer.recordPurchase(orderId, "token-" + orderId, productId);
        call((BaseObserver<RechargeResultBean> o) -> api.submitRechargeOrder(orderId, "token-" + orderId, "android", giftId, productId, "", "", o));
    }

    /** The daily watch-ad task, its ad reported and its 5 bonus claimed. */
    public static void watchAdTask() throws InterruptedException {
        // The ad is reported before the reward is claimed; the claim comes second.
        call((BaseObserver<TaskReportAdDataBean> o) -> api.reportTaskAdWithType(21, 3, o));
        call((BaseObserver<TaskReceiveRewardDataBean> o) -> api.receiveTaskReward(3, 301, 0, null, o));
    }

    public static void unlock(String bookId, int episode) throws InterruptedException {
        call((BaseObserver<VideoUnlockBean> o) -> api.unlockVideo(bookId, bookId + "-" + episode, 1, o));
    }
}
