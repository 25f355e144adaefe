// Stand-in for the VOD playerkit's VideoLayer (com.bytedance.playerkit: vendored source of a native video SDK, not served): one overlay of a VideoView. Its view is made by createView
// the first time it is shown; the hooks hear about the controller, the data source and clicks on the view.
package com.bytedance.playerkit.player.playback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.MediaSource;

public abstract class VideoLayer {
    VideoLayerHost host;
    private View view;

    public abstract String tag();

    public abstract View createView(ViewGroup parent);

    public void onBindPlaybackController(PlaybackController controller) {
    }

    public void onUnbindPlaybackController(PlaybackController controller) {
    }

    public void onVideoViewBindDataSource(MediaSource dataSource) {
    }

    public void onVideoViewClick(VideoView videoView) {
    }

    public void show() {
        if (host == null) return;
        if (view == null) {
            view = createView(host.hostView);
            if (view == null) return;
            host.addLayerView(this);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        if (view != null) view.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public void requestShow(String reason) {
        show();
    }

    public void requestHide(String reason) {
        dismiss();
    }

    public View getView() {
        return view;
    }

    public VideoLayerHost layerHost() {
        return host;
    }

    public VideoView videoView() {
        return host == null ? null : host.videoView();
    }

    public Player player() {
        VideoView videoView = videoView();
        return videoView == null ? null : videoView.player();
    }

    public Context context() {
        return host == null ? null : host.hostView.getContext();
    }

    public FragmentActivity activity() {
        Context context = context();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }
}
