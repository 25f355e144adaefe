/*
 * Requests and releases playback audio focus. On Android O and later it uses an AudioFocusRequest
 * with game usage and music content; below that it uses the stream-based call. Both paths register
 * the same focusListener, so focus changes from either reach onFocusChange. That method logs each
 * known change and posts event 30000 on permanent or transient loss, while ducking only logs. On
 * newer versions requestFocus should run before abandonFocus, since releasing there needs the
 * request that requestFocus stored.
 */
package app.pay;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import app.display.Logger;

import app.event.EventBus;
import app.event.EventMessage;

/**
 * 音频焦点管理器
 */
public final class AudioFocusManager {
    public static final Companion Companion = new Companion();

    public AudioManager audioManager;
    public AudioFocusRequest focusRequest;

    /**
     * One listener instance is kept so the legacy abandonAudioFocus call can match the listener
     * that was registered.
     */
    public final AudioManager.OnAudioFocusChangeListener focusListener =
            AudioFocusManager::onFocusChange;

    /**
     * Static so the listener can be a method reference without an instance; codes outside the four
     * cases fall through with no effect.
     */
    public static void onFocusChange(int focusChange) {


        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                Logger.logError("AudioFocusManager: 抢占后释放 继续播放处理");
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                Logger.logError("AudioFocusManager: 超时间丢失焦点 暂停处理");
                EventBus.getInstance().post(new EventMessage(30000));
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Logger.logError("AudioFocusManager: 短暂性丢失焦点 暂停处理");
                EventBus.getInstance().post(new EventMessage(30000));
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Logger.logError("AudioFocusManager: 短暂性丢失焦点 降低音量处理");
                break;
        }
    }

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }


    public void requestFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // Delayed gain is allowed, so the system may answer AUDIOFOCUS_REQUEST_DELAYED, which
            // handleRequestResult matches to neither case.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attrs)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(focusListener)
                    .build();
            // A null result stands for no AudioManager, and handleRequestResult returns at once
            // for it.
            Integer result = audioManager != null ? audioManager.requestAudioFocus(focusRequest) : null;
            handleRequestResult(result);
        } else {
            Integer result = audioManager != null ? audioManager.requestAudioFocus(
                    focusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
            ) : null;
            handleRequestResult(result);
        }
    }

    public void handleRequestResult(Integer result) {
        if (result == null) {
            return;
        }
        switch (result) {
            case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                Logger.logError("AudioFocusManager: 抢占焦点成功");
                break;
            case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                Logger.logError("AudioFocusManager: 抢占焦点失败");
                break;
        }
    }

    public void abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // focusRequest is only set by requestFocus, so releasing before any request does
            // nothing here.
            if (focusRequest != null) {
                if (audioManager != null) {
                    audioManager.abandonAudioFocusRequest(focusRequest);
                }
            }
        } else {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(focusListener);
            }
        }
    }

    public static final class Companion {
        public Companion() {}
    }
}
