/*
 * Hands out the greenDAO Book and Chapter DAOs by reading the DaoMaster and DaoSession held by the
 * application object on every request, storing the latest ones in static fields. The close methods
 * release the static helper and clear the session's entity caches. A later getDaoSession call
 * simply fetches the application's session again. setDebug toggles greenDAO's global SQL and
 * parameter logging.
 */
package com.briroto.drama.ireel.tv.db.manager;

import android.database.sqlite.SQLiteOpenHelper;

import com.briroto.drama.ireel.tv.application.IReelsApplication;
import com.briroto.drama.ireel.tv.db.greendao.BookDao;
import com.briroto.drama.ireel.tv.db.greendao.ChapterDao;
import com.briroto.drama.ireel.tv.db.greendao.DaoMaster;
import com.briroto.drama.ireel.tv.db.greendao.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager {
    private static final String TAG = "DaoManager";

    private static DaoMaster.DevOpenHelper helper;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private static volatile DaoManager manager;

    /**
     * Double-checked singleton; the volatile field makes the constructed instance visible to other
     * threads.
     */
    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }

        return manager;
    }

    /**
     * 销毁结束 数据连接
     */
    public void closeConnection() {
        closeHelper();
        closeDaoSession();
    }

    /**
     * 关闭 DaoSession
     */
    public void closeDaoSession() {
        if (daoSession != null) {
            // clear empties the session's entity caches before the static reference is dropped.
            daoSession.clear();
            daoSession = null;
        }
    }

    /**
     * 关闭SQLiteOpenHelper
     */
    public void closeHelper() {
        // Does nothing while helper is null; otherwise it closes the helper and drops the
        // reference, so a second call is a no-op.
        SQLiteOpenHelper openHelper = helper;
        if (openHelper != null) {
            openHelper.close();
            helper = null;
        }
    }

    /**
     * 获取 书架数据库对象
     *
     * @return
     */
    public BookDao getBookDao() {
        return getDaoSession().getBookDao();
    }

    /**
     * 获取 章节数据库对象
     *
     * @return
     */
    public ChapterDao getChapterDao() {
        return getDaoSession().getChapterDao();
    }

    public DaoMaster getDaoMaster() {
        // Overwrites the static field with the application's current master on every call.
        daoMaster = IReelsApplication.getInstance().getDaoMaster();
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        daoSession = IReelsApplication.getInstance().getDaoSession();
        return daoSession;
    }

    public void setDebug(Boolean flag) {
        // flag is unboxed, so it must not be null; the switches are static and affect every
        // QueryBuilder in the process.
        if (flag) {
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        } else {
            QueryBuilder.LOG_SQL = false;
            QueryBuilder.LOG_VALUES = false;
        }
    }
}
