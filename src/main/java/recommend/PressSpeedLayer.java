/*
 * Shows an animated loading image after a one-second delay and hides it according to playback
 * events from the bound controller. Binding registers eventListener and schedules a show. After
 * that, each event code either restarts the delayed show through showOpt or calls dismiss, which
 * also cancels a pending show. The delay runs on a static Handler that every instance shares,
 * while each instance posts its own showRunnable. createView inflates the layout and puts an
 * APNGDrawable, read from an asset, into the image view. show and dismiss set that drawable's
 * visibility.
 */
package recommend;

import com.briroto.drama.ireel.tv.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.event.InfoBufferingStart;
import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.utils.L;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer;
import com.github.penfeizhou.animation.apng.APNGDrawable;

import com.github.penfeizhou.animation.loader.AssetStreamLoader;

public class PressSpeedLayer extends BaseLayer {
    public APNGDrawable apngDrawable;

    public AppCompatImageView imageView;
    /**
     * The first instance creates the static handler with the no-argument Handler constructor, so
     * it uses the Looper of the thread that runs that constructor. Later instances reuse it.
     * removeCallbacks(showRunnable) only drops this instance's runnable, because each instance
     * owns a separate showRunnable.
     */
    public PressSpeedLayer(boolean multipart) {
        this.persistent = multipart;
        if (handler == null) {
            handler = new Handler();
        }
    }

    @Override
    public String tag() {
        return "layer_tag_recommend_loading";
    }

    @SuppressLint("MissingInflatedId")
    @Nullable
    @Override
    public View createView(@NonNull ViewGroup parent) {
        View decor = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layer_press_speed, parent, false);
        imageView = decor.findViewById(R.id.press_speed);
        // Runs after imageView is assigned, so the new drawable is attached to it. If the order
        // were swapped, the null check in initApngDrawable would skip the attachment.
        initApngDrawable(parent.getContext());
        return decor;
    }

    public final void setRootViewPadding() {


    }

    @Override
    public void show() {
        super.show();
        if (apngDrawable != null) {
            apngDrawable.setVisible(true,true);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels a show that showOpt may still have pending, so the layer does not reappear up to
        // a second after it was dismissed.
        handler.removeCallbacks(showRunnable);
        if (apngDrawable != null) {
            apngDrawable.setVisible(false,true);
        }
    }

    public final void initApngDrawable(Context context) {
        // Each call replaces apngDrawable with a new instance. createView calls it once for each
        // view it builds.
        AssetStreamLoader assetSource = new AssetStreamLoader(context, "vevod_loading_middle.png");
        apngDrawable = new APNGDrawable(assetSource);
        if (imageView != null) {
            imageView.setImageDrawable(apngDrawable);
        }
    }

    public boolean persistent;
    /**
     * Set to true whenever a show is scheduled and to false on dismissal. Only event 3012 reads
     * it, and it dismisses only while this flag is true.
     */
    public boolean loading = false;
    /**
     * Static, so it is shared by every PressSpeedLayer and created by the first constructor call.
     */
    public static Handler handler;
    @Override
    public void onBindPlaybackController(@NonNull PlaybackController controller) {
        controller.addPlaybackListener(eventListener);
        // Binding treats the new controller as loading, so the indicator appears one second later
        // unless an event dismisses it first.
        loading = true;
        showOpt();
    }

    @Override
    public void onUnbindPlaybackController(@NonNull PlaybackController controller) {
        controller.removePlaybackListener(eventListener);
        dismiss();
    }


    public final void showOpt() {
        setRootViewPadding();
        // Waiting 1000 ms means a buffering episode that ends within a second never shows the
        // indicator, because the dismiss removes the pending show.
        showOpt(1000L);
    }
    public final void showOpt(long delay) {
        // Removing before posting restarts the countdown instead of queuing a second show. For
        // example, calls at 0 ms and 600 ms produce a single show at 1600 ms.
        handler.removeCallbacks(showRunnable);
        handler.postDelayed(showRunnable, delay);
    }

    public final Dispatcher.EventListener eventListener = new Dispatcher.EventListener() {
        @Override
        public void onEvent(Event event) {
            // Every event code is logged at error level, whether or not a case below handles it.
            L.e(PressSpeedLayer.this, "layer_tag_recommend_loading", "" + event.code());
            switch (event.code()) {
                case 3007: {
                    InfoBufferingStart start = event.cast(InfoBufferingStart.class);
                    int status = start.bufferId;
                    Player player = event.owner(Player.class);
                    // The delayed show is scheduled only when the owning player reports that it is
                    // playing. Otherwise this event leaves the layer as it is.
                    if (player.isPlaying()) {
                        loading = true;
                        showOpt();
                    }
                    break;
                }
                // Each of these codes clears loading and dismisses the layer, without checking the
                // player's state.
                case 1005:
                case 1006:
                case 10003:
                case 2008:
                case 2009:
                case 3008:
                    loading = false;
                    dismiss();
                    break;
                case 1001: {
                    Player player = event.owner(Player.class);
                    // The layer shows while the player is playing and buffering, or while it is
                    // preparing. In any other state it is dismissed.
                    if (player.isPlaying() && player.isBuffering()) {
                        loading = true;
                        showOpt();
                    } else if (player.isPreparing()) {
                        loading = true;
                        showOpt();
                    } else {
                        loading = false;
                        dismiss();
                    }
                    break;
                }
                case 1002:
                case 1003:
                    loading = true;
                    showOpt();
                    break;
                case 3012:
                    // Dismisses only if a show was requested earlier, so repeated 3012 events call
                    // dismiss at most once.
                    if (loading) {
                        loading = false;
                        dismiss();
                    }
                    break;
                case 2004:
                case 3004:
                case 3006:
                    {
                        Player player = event.owner(Player.class);
                        // Same test as for 1001, but without the preparing branch, so a player
                        // that is only preparing gets dismissed here.
                        if (player.isPlaying() && player.isBuffering()) {
                            loading = true;
                            showOpt();
                        } else {
                            loading = false;
                            dismiss();
                        }
                        break;
                    }
            }
        }
    };

    /**
     * Runs on the shared handler's thread when the delay ends and simply calls this layer's show.
     */
    public final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };

}
