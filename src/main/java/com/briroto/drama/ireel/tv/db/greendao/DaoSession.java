/*
 * Builds one session's DAOs over the shared database. It clones each registered DaoConfig so the
 * identity scope (the per-key entity cache) belongs to this session alone. It then creates the
 * DAOs with those configs and registers them by entity class, so generic session calls reach the
 * matching DAO. clear() empties both caches.
 */
package com.briroto.drama.ireel.tv.db.greendao;

import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.db.entity.Chapter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bookDaoConfig;
    private final DaoConfig chapterDaoConfig;

    private final BookDao bookDao;
    private final ChapterDao chapterDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the master's config free of a cache, so sessions
        // never share cached entities; an unregistered DAO class would make get return null and
        // throw here.
        bookDaoConfig = daoConfigMap.get(BookDao.class).clone();
        bookDaoConfig.initIdentityScope(type);

        chapterDaoConfig = daoConfigMap.get(ChapterDao.class).clone();
        chapterDaoConfig.initIdentityScope(type);

        bookDao = new BookDao(bookDaoConfig, this);
        chapterDao = new ChapterDao(chapterDaoConfig, this);

        registerDao(Book.class, bookDao);
        registerDao(Chapter.class, chapterDao);
    }

    /**
     * After clearing, later loads read rows from the database again instead of returning cached
     * objects.
     */
    public void clear() {
        bookDaoConfig.clearIdentityScope();
        chapterDaoConfig.clearIdentityScope();
    }

    public BookDao getBookDao() {
        return bookDao;
    }

    public ChapterDao getChapterDao() {
        return chapterDao;
    }

}
