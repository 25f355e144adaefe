/*
 * applySettings takes a settings listener and a video id but does nothing.
 */
package app.player;

import com.ss.ttvideoengine.setting.ISettingsListener;

public final class PlayerSettings {
    public static void applySettings(ISettingsListener helper, int videoId) {
        // 空实现
    }

}
