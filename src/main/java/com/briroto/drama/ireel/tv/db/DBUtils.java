package com.briroto.drama.ireel.tv.db;

import com.briroto.drama.ireel.tv.db.manager.ChapterManager;

/**
 * Static access to the per-table managers.
 */
public class DBUtils {

    /**
     * Hands out ChapterManager's shared instance; nothing is held here.
     */
    public static ChapterManager getChapterInstance() {
        return ChapterManager.getInstance();
    }
}
