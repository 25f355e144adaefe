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
    void onAdReady();
    // 广告结束，回到内容
    void onContentResumed();
    // 播放广告中
    void onAdPlaying();
    // 返回按钮被按下
    void onBackPressed();
}
