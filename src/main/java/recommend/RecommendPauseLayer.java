/*
 * Puts a pause layout over the video and passes clicks on the video view to a VideoEventListener,
 * together with the item position set through setPosition. Binding and unbinding add and remove a
 * playback listener that only reads each event's code.
 */
package recommend;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.VideoEventListener;

public class RecommendPauseLayer extends BaseLayer {
    public Boolean responseEnabled = true;
    public void setIsResponse(boolean isResponse) {
        responseEnabled = isResponse;
    }


    public int position = 0;
    public VideoEventListener videoEventListener = null;
    public void setPosition(int pos) {
        position = pos;
    }



    public RecommendPauseLayer(VideoEventListener videoEventListener) {
        super();
        this.videoEventListener = videoEventListener;

    }

    @Override
    public String tag() {
        return "recommend_pause";
    }

    @Nullable
    @Override
    public View createView(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layer_recommend_pause, parent, false);
        // In Android, setOnClickListener makes a view clickable even when the listener is null.
        // setClickable(false) must therefore come after it, so this view does not consume the
        // touches that should reach the views below.
        view.setOnClickListener(null);
        view.setClickable(false);
        return view;
    }

    @Override
    public void onBindPlaybackController(@NonNull PlaybackController controller) {
        controller.addPlaybackListener(eventListener);
    }



    @Override
    public void onUnbindPlaybackController(@NonNull PlaybackController controller) {
        controller.removePlaybackListener(eventListener);
    }

    @Override
    public void onVideoViewClick(VideoView videoView) {
        // Without a listener, clicks are ignored. The position passed on is the value from the
        // last setPosition call, and 0 if setPosition was never called.
        if (videoEventListener != null) {
            videoEventListener.onVideoTouch(position);
        }
    }


    public final Dispatcher.EventListener eventListener = new Dispatcher.EventListener() {
        @Override
        public void onEvent(Event event) {
            event.code();
        }
    };


}
