package app.ads;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

/**
 * 广告监听
 */
public interface AdListener2 {
    // 广告开始播放
    void onAdStarted();
    // 广告加载完成
    void onAdLoaded();
    // 广告加载错误
    void onAdError(boolean paused, AdErrorEvent error);
    // 广告准备好了
    default void onAdReady() {
    }
    // 广告结束，回到内容
    default void onContentResumed() {
    }
    // 播放广告中
    default void onAdPlaying() {
    }
    // 返回按钮被按下
    void onBackPressed();
    // 广告被点击
    default void onAdClicked() {
    }
    // 广告被跳过
    default void onAdSkipped() {
    }
    // 广告播放完毕
    default void onAdCompleted() {
    }
}
