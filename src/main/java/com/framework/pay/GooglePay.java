/*
 * Offers a static front for in-app billing. initPaySDK creates the single billing client b and
 * keeps the application context. Every other static call reaches the client through the shared
 * instance's getBillingClient, which throws until initialization has happened. Purchase events
 * reach the app through one DelegatingPayListener, and setPayListener replaces its delegate. Some
 * calls drop null or empty string arguments before forwarding, and query calls return the client's
 * answers directly.
 */
package com.framework.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.framework.pay.internal.Product;
import com.google.vending.b;
import com.google.vending.DelegatingPayListener;

import java.util.List;

/**
 * @Explain: 谷歌支付相关 <br>
 * 使用步骤:
 *
 *      初始化 initPaySDK
 *      设置购买的结果事件监听 setPayListener()
 *      请求设置的商品id集合 requestGoogleProducts(list, groupIndex)
 *      购买 payForProductWithId()
 *
 */
public final class GooglePay {
    /**
     * Only the application context is kept, so the static field does not hold on to the activity
     * passed to initPaySDK.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static boolean cnServerEnabled;

    /**
     * 初始化 谷歌支付
     */
    public static void initPaySDK(Context context){
        // Repeated calls are ignored once a client exists, so the first context passed is the one
        // kept.
        if( billingClient != null ){
            return;
        }
        appContext = context.getApplicationContext();
        billingClient = new b();
    }

    /**
     * 使用中国访问地址
     */
    public static void useCnServer(){
        // Only sets the flag that isCnServerEnabled reads; nothing in this class clears it.
        cnServerEnabled = true;
    }


    /**
     * 请求服务器数据
     *
     * @see com.framework.pay.GooglePay#getServerData()
     */
    public static void requestServerData(){
        instance.getBillingClient().e();
    }

    /**
     * 请求设置的商品数据
     *
     * @param list 商品
     * @param groupIndex 分组索引
     */
    public static void requestGoogleProducts(List<Product> list, String groupIndex){
        instance.getBillingClient().a(list, groupIndex);
    }

    /**
     * 查询补正订单数据
     *
     * @param orderIds 需要补正的订单id列表
     */
    public static void requestOwnOrder(List<String> orderIds){
        instance.getBillingClient().a(orderIds);
    }

    /**
     * 购买商品
     *
     * @param productId 特定商品ID
     * @param obfId 混淆ID
     */
    public static void payForProductWithId(Activity activity,String productId,String obfId){
        // A null obfId is forwarded as an empty string, so the client never receives null here.
        if( obfId == null ){
            obfId = "";
        }
        instance.getBillingClient().a(activity, productId, obfId);
    }

    /**
     * 消耗购买
     *
     * @param purchaseToken 交易单
     */
    public static void consumePurchase(String purchaseToken){
        // Null or empty tokens return silently, with no listener callback and no initialization
        // check.
        if( purchaseToken == null || purchaseToken.length() == 0 ){
            return;
        }
        instance.getBillingClient().a(purchaseToken);
    }


    /**
     * 查询谷歌账号的所有权益
     */
    public static void queryOwnedProducts(){
        instance.getBillingClient().b_3();
    }


    /**
     * 判断当前设备是否支持内购
     */
    public static boolean supportPurchase(){
        return instance.getBillingClient().a_6();
    }

    /**
     * 判断当前设备是否支持订阅
     */
    public static boolean supportSubs(){
        return instance.getBillingClient().b();
    }

    /**
     *  跳入到google play内购界面
     *
     * @param productId 商品id
     */
    public static void skipGooglePlayDetail(Activity activity, String productId){
        if( productId == null || productId.length() == 0 ){
            return;
        }
        instance.getBillingClient().a(activity, productId);
    }

    public static b billingClient;

    public static final DelegatingPayListener payListenerHolder = new DelegatingPayListener();

    /**
     * 设置支付监听，具体请查看 OnPayListener
     *
     * @param listener 监听器
     */
    public static void setPayListener(OnPayListener listener){
        instance.getPayListenerHolder().setDelegate(listener);
    }


    /**
     * 获取谷歌本地数据
     *
     */
    public static String getGoogleLocalData(){
        return instance.getBillingClient().a().getProductDetailsJson();
    }

    /**
     * 从服务器获取的数据
     *
     */
    public static String getServerData(){
        return instance.getBillingClient().a_8();
    }

    /**
     * 验证权益是否一致
     *
     * @param data 权益数据
     * @return true一致，false不一致
     */
    public static boolean inspect(String data){
        // Empty input counts as a mismatch without touching the client, so this returns false even
        // before initPaySDK, while non-empty data throws then.
        if( data == null || data.length() == 0 ){
            return false;
        }
        return instance.getBillingClient().a_5().isAcknowledged(data);
    }

    /**
     * All static methods use this instance only to reach the getters below.
     */
    public static final GooglePay instance = new GooglePay();

    public final Context getAppContext(){
        try {
            Context context = appContext;
            if( context == null ){
                throw new Exception("Call initPaySDK before use");
            }
            return context;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final b getBillingClient(){
        // The null check sits inside try so that the checked Exception can be rethrown through
        // sneakyThrow; callers get it even though the method does not declare it.
        try {
            b client = billingClient;
            if( client == null ){
                throw new Exception("Call initPaySDK before use");
            }
            return client;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final DelegatingPayListener getPayListenerHolder(){
        return payListenerHolder;
    }

    public final boolean isCnServerEnabled(){
        return cnServerEnabled;
    }

    /**
     * 重新抛出受检异常而无需声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
