// Stand-in for TTVideoEngine's ISettingsListener (com.ss.ttvideoengine, native engine, not served): only a parameter type here.
package com.ss.ttvideoengine.setting;

public interface ISettingsListener {
}
