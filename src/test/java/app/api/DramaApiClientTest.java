/*
 * Calls DramaApiClient directly against a LocalServer that is started for each test, with
 * BASE_URL_KEY set as a system property and cleared afterwards. The call helper turns the client's
 * observer callbacks into a Reply by polling the main looper until a callback fires. Because each
 * step waits this way, it reads the server state left by the step before: a repeated check-in, an
 * unlock before and after paying, and a purchase replay all depend on that order.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.briroto.drama.ireel.tv.bean.HomeSingleFeedBean;
import com.briroto.drama.ireel.tv.bean.LoginBean;
import com.briroto.drama.ireel.tv.bean.LoginInfoBean;
import com.briroto.drama.ireel.tv.bean.RechargeResultBean;
import com.briroto.drama.ireel.tv.bean.TaskReceiveRewardDataBean;
import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.bean.VideoUnlockBean;
import com.briroto.drama.ireel.tv.bean.VideoUnlockData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.Consumer;

import app.core.AppContext;
import app.core.AppContextHolder;
import com.tencent.mmkv.MMKV;

import localserver.LocalServer;
import network.RequestClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Starts the local server, points the client at it through RequestClient.BASE_URL_KEY, and makes
 * calls the way the app makes them: guest registration, the daily check-in, an unlock paid with
 * bonus and coins after a verified purchase, and the unlock record. A plain Application stands in
 * for the app's own, so only the network path (and the prefs that keep its session) runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DramaApiClientTest {
    private LocalServer server;

    /** What one call delivered: the bean, or the failure code. */
    private static final class Reply<T> {
        /**
         * Set by either callback, which ends the polling in call().
         */
        boolean done;
        T data;
        /**
         * Stays 200 on success; a failure overwrites it with the server's code.
         */
        int code = 200;
    }

    @Before
    public void startServer() throws Exception {
        AppContextHolder.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication()); // the session is kept in the app's prefs
        // Started with the app's sign key, the key the client's signed traffic relies on; the
        // server's actual address is read back through baseUrl().
        server = LocalServer.start(0, AppContext.getSignKey());
        System.setProperty(RequestClient.BASE_URL_KEY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Cleared before the stop, so no later client can pick up the address of a stopped server.
        System.clearProperty(RequestClient.BASE_URL_KEY);
        server.stop();
    }

    /**
     * The request lambda gets a BaseObserver that fills a Reply. The test fails if neither
     * callback fires in time.
     */
    private static <T> Reply<T> call(Consumer<BaseObserver<T>> request) throws InterruptedException {
        Reply<T> reply = new Reply<>();
        request.accept(new BaseObserver<T>() {
            @Override
            public void onData(T data) {
                reply.data = data;
                reply.done = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                reply.code = code;
                reply.done = true;
            }
        });
        // Sleeps 10 ms and drains the main looper, up to 1000 rounds (about 10 s), so that
        // callbacks queued on the main thread get to run.
        for (int i = 0; i < 1000 && !reply.done; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no reply", reply.done);
        return reply;
    }

    @Test
    public void guestRegistersChecksInAndUnlocksAfterAVerifiedPurchase() throws Exception {
        DramaApiClient api = DramaApiClient.getDefault();
        LoginInfoBean login = call((BaseObserver<LoginInfoBean> o) -> api.loginWithEmail(new LoginBean(), o)).data;
        assertFalse(login.getToken().isEmpty());
        // The same user id from fetchUserInfo shows that the token from registration is the one
        // the client sends.
        assertEquals(login.getUserId(), call(api::fetchUserInfo).data.getUserId());

        // The first check-in grants 10 bonus; repeating the same call returns failure code 625.
        Reply<TaskReceiveRewardDataBean> checkIn = call((BaseObserver<TaskReceiveRewardDataBean> o) -> api.receiveTaskReward(1, 101, 1, null, o));
        assertEquals(10L, checkIn.data.getUserTaskInfo().getBonus());
        assertEquals(625, call((BaseObserver<TaskReceiveRewardDataBean> o) -> api.receiveTaskReward(1, 101, 1, null, o)).code);

        HomeSingleFeedBean feed = call((BaseObserver<HomeSingleFeedBean> o) -> api.fetchHomeFeedForBook("b1002", o)).data;
        // Chapter index 2 (the third chapter) costs 25. With only 10 bonus and no coins, the
        // unlock fails with 615.
        assertEquals(-1, feed.getChapters().get(2).getUnlock_type());
        assertEquals(25L, feed.getChapters().get(2).getPrice());
        assertEquals(615, call((BaseObserver<VideoUnlockBean> o) -> api.unlockVideo("b1002", "b1002-3", 1, o)).code);

        // Only GPA.1/token-1 is recorded as paid. GPA.2 is refused with 622, GPA.1 credits 100
        // coins once, and replaying GPA.1 is refused with 622 again.
        LocalServer.recordPurchase("GPA.1", "token-1", "coins_100");
        assertEquals(622, call((BaseObserver<RechargeResultBean> o) -> api.submitRechargeOrder("GPA.2", "token-2", "android", "g100", "coins_100", "b1002", "b1002-3", o)).code);
        RechargeResultBean recharge = call((BaseObserver<RechargeResultBean> o) -> api.submitRechargeOrder("GPA.1", "token-1", "android", "g100", "coins_100", "b1002", "b1002-3", o)).data;
        assertEquals(100L, recharge.getCoins());
        assertEquals(622, call((BaseObserver<RechargeResultBean> o) -> api.submitRechargeOrder("GPA.1", "token-1", "android", "g100", "coins_100", "b1002", "b1002-3", o)).code);

        // Now there are 10 bonus and 100 coins. The bonus is spent first (10) and the rest of the
        // 25 comes from coins (15), leaving 85 coins and 0 bonus.
        VideoUnlockBean unlock = call((BaseObserver<VideoUnlockBean> o) -> api.unlockVideo("b1002", "b1002-3", 1, o)).data;
        assertEquals(10, unlock.getSpend_bonus());
        assertEquals(15, unlock.getSpend_coins());
        UserInfoBean user = call(api::fetchUserInfo).data;
        assertEquals(85L, user.getCoins());
        assertEquals(0L, user.getBonus());

        // The single record gives the coins part of the price, 15, as text, with the book
        // attached.
        List<VideoUnlockData> records = call((BaseObserver<List<VideoUnlockData>> o) -> api.fetchVideoUnlockList(10, null, null, o)).data;
        assertEquals(1, records.size());
        assertEquals("15", records.get(0).getChapterUnlockRecord().getCostCoins());
        assertNotNull(records.get(0).getBookInfo());
    }

    /**
     * Minimal Retrofit interface for a page outside the app's API, used only to send a request
     * through RequestClient.
     */
    interface Pages {
        @GET("page/terms")
        Call<ResponseBody> terms();
    }

    /** A GET through the app's client, and a reply that is not the signed octet-stream (a web page), reach the caller whole. */
    @Test
    public void aPlainPageComesThroughTheAppsClientWhole() throws Exception {
        // Runs synchronously on the test thread, so no looper polling is needed.
        String page = new RequestClient().create(Pages.class).terms().execute().body().string();
        assertTrue(page, page.contains("<h1>Terms of Service</h1>"));
    }
}
