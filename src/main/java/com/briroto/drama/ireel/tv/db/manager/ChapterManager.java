/*
 * Reads and writes Chapter rows through the greenDAO ChapterDao, fetched from DaoManager on each
 * call. Chapters are tied to books by book_id and ordered by chapter_number. The raw queries use
 * that order to pick the first paid chapter or the last chapter of a book. Multi-row deletes and
 * inserts go through greenDAO's transactional batch calls. BookManager relies on findAllByBookId
 * and deleteChapters to clear a book's chapters.
 */
package com.briroto.drama.ireel.tv.db.manager;

import android.text.TextUtils;

import com.briroto.drama.ireel.tv.db.DBUtils;
import com.briroto.drama.ireel.tv.db.entity.Chapter;
import com.briroto.drama.ireel.tv.db.greendao.ChapterDao;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import app.display.ListUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.thread.DelayedRunner;

public class ChapterManager extends BaseDaoManager<ChapterDao> {
    private static ChapterManager instance;

    /**
     * Lazy double-checked singleton; the manager keeps no state beyond this reference.
     */
    public static ChapterManager getInstance() {
        if (instance == null) {
            synchronized (ChapterManager.class) {
                if (instance == null) {
                    instance = new ChapterManager();
                }
            }
        }

        return instance;
    }

    /**
     * 删除该表中所有数据
     */
    public void deleteAllChapter() {
        // Clears the chapter table for every book at once.
        getEntityDao().deleteAll();
    }

    /**
     * 删除某一章节
     *
     * @param chapterId
     */
    public void deleteChapter(String chapterId) {
        // chapterId is passed straight to deleteByKey as the key, with no empty check, unlike the
        // Chapter overload below.
        getEntityDao().deleteByKey(chapterId);
    }

    public void deleteChapters(List<Chapter> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }

        // Collects chapter_id keys so all rows go in one transaction; e.g. three chapters give
        // three keys and one deleteByKeyInTx call.
        List<String> ids = new ArrayList<>();
        for (Chapter chapter : list) {
            ids.add(chapter.getChapter_id());
        }

        if (!ListUtil.isEmpty(ids)) {
            getEntityDao().deleteByKeyInTx(ids);
        }
    }

    /**
     * 清空缓存
     */
    public void detachAll() {
        getEntityDao().detachAll();
    }

    /**
     * 查询某一本书下所有章节列表
     *
     * @param bookId
     * @return
     */
    public List<Chapter> findAllByBookId(String bookId) {
        // Returns null, not an empty list, for an empty id; otherwise the list is empty when the
        // book has no chapters.
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        return getEntityDao().queryRaw("where book_id = ?", bookId);

    }

    /**
     * 获取某一章节的详情
     *
     * @param bookId
     * @param chapterId
     * @return
     */
    public Chapter findChapterInfo(String bookId, String chapterId) {
        // An empty chapterId string is not rejected here and is matched literally in the query.
        if (TextUtils.isEmpty(bookId) || chapterId == null) {
            return null;
        }
        // A null chapterId returns null above, since no row is expected to match it.
        List<Chapter> list = getEntityDao().queryRaw("where book_id = ? and chapter_id = ?", bookId, chapterId);
        if (!ListUtil.isEmpty(list)) {
            return list.get(0);
        }

        return null;
    }

    /**
     * 获取某一章节的详情
     *
     * @param bookId 本章节的书籍id
     * @param chapterId 章节id。当id是null的时候，该方法会以onError方式进行回调
     * @param subscriber 结果回调
     */
    public void findChapterWithNull(String bookId, String chapterId, SingleObserver<Chapter> subscriber) {
        Single.<Chapter>create(emitter -> {
            // Goes through the shared chapter manager from DBUtils on the io scheduler; a miss,
            // including an empty bookId or null chapterId, is delivered as onError on the main
            // thread.
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
            if (chapter != null) {
                emitter.onSuccess(chapter);
            } else {
                emitter.onError(new NullPointerException());
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询 第一个收费章节
     *
     * @param bookId 书籍id
     * @return
     */
    public Chapter findFirstTollChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }

        // Lowest-numbered chapter with a positive price; e.g. prices 0, 0, 0, 5 for chapters 1 to
        // 4 give chapter 4, and an all-free book gives null.
        List<Chapter> list = getEntityDao().queryRaw(
                "where book_id = ? and price > 0 order by chapter_number limit 1",
                bookId
        );

        if (ListUtil.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }

    /**
     * 获取 某一作品的最后一章
     *
     * @param bookId
     * @return
     */
    public Chapter findLastChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }

        // Sorting descending with limit 1 yields the highest chapter_number; e.g. chapters 1 to 40
        // give chapter 40.
        List<Chapter> list = getEntityDao().queryRaw("where book_id = ? order by chapter_number desc limit 1", bookId);
        if (ListUtil.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }

    /**
     * 增加一个新章节
     *
     * @param chapter
     */
    public boolean insertChapter(Chapter chapter) {
        if (chapter == null) {
            return false;
        }

        // insertOrReplace replaces a row with the same key, so re-saving a fetched chapter updates
        // it; returns true for any non-null chapter.
        getEntityDao().insertOrReplaceInTx(chapter);
        return true;
    }

    /**
     * 批量插入章节列表
     *
     * @param list
     */
    public void insertChapters(List<Chapter> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }

        getEntityDao().insertOrReplaceInTx(list);
    }

    /**
     * 更新一条章节信息
     *
     * @param chapter
     */
    public void updateChapter(Chapter chapter) {
        if (chapter == null) {
            return;
        }

        getEntityDao().updateInTx(chapter);
    }

    /**
     * 修改章节信息
     *
     * @param list
     */
    public void updateChapters(List<Chapter> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }

        // Writes the whole list in one transaction.
        getEntityDao().updateInTx(list);
    }

    /**
     * 更新章节播放的时间
     *
     * @param bid
     * @param cid
     * @param duration
     */
    public void updatePlayDuration(final String bid, final String cid, final long duration) {
        // The lookup and write run later inside a task handed to DelayedRunner, not on the
        // caller's stack; bid, cid and duration are final, so the task uses the values passed in
        // this call.
        DelayedRunner.post(new Runnable() {
            @Override
            public void run() {
                Chapter chapter = findChapterInfo(bid, cid);
                // If no row matches this book and chapter, nothing is stored.
                if (chapter != null) {
                    chapter.setCurrent_duration(duration);
                    updateChapter(chapter);
                }
            }
        });
    }

    @Override
    public ChapterDao getEntityDao() {
        // Fetched on each call, so it follows whatever session DaoManager returns at that moment.
        return DaoManager.getInstance().getChapterDao();
    }

    public void deleteChapter(Chapter chapter) {

        // Null-safe overload that deletes by the chapter's own id.
        if (chapter!=null){
            getEntityDao().deleteByKey(chapter.getChapter_id());
        }

    }
}
