/*
 * Reads and writes Book rows through the greenDAO BookDao, fetched from DaoManager on every call,
 * and keeps each book's Chapter rows in step by deleting them through DBUtils' chapter manager
 * whenever books are removed. Most single-book updates load the row with findBookInfo, change one
 * field and write the whole entity back. They do nothing when the id is empty or no row matches.
 * Lookups that return null on a miss are also offered as RxJava streams. These streams query on
 * the io scheduler, deliver on the Android main thread and turn a miss into an error.
 */
package com.briroto.drama.ireel.tv.db.manager;

import android.text.TextUtils;

import com.briroto.drama.ireel.tv.db.DBUtils;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.db.entity.Chapter;
import com.briroto.drama.ireel.tv.db.greendao.BookDao;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import app.display.ListUtil;
import app.display.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BookManager extends BaseDaoManager<BookDao> {

    private static BookManager instance;

    /**
     * Lazily creates the shared instance with double-checked locking; the manager holds no state
     * of its own, so every caller works against the same DAO.
     */
    public static BookManager getInstance() {
        if (instance == null) {
            synchronized (BookManager.class) {
                if (instance == null) {
                    instance = new BookManager();
                }
            }
        }

        return instance;
    }

    /**
     * 更新章节数
     *
     * @param bid 作品id
     * @param count 章节数
     */
    public void changeChapterCount(String bid, int count) {
        // No-op for an empty id or a missing book; update rewrites every column from the loaded
        // entity, not only chapter_count.
        Book book = findBookInfo(bid);
        if (book != null) {
            book.setChapter_count(count);
            getEntityDao().update(book);
        }
    }

    /**
     * 更新收藏状态
     *
     * @param bid 作品id
     * @param status 状态
     */
    public void changeCollectStatus(String bid, boolean status) {
        // Same load, modify and update steps as changeChapterCount, applied to is_collect.
        Book book = findBookInfo(bid);
        if (book != null) {
            book.setIs_collect(status);
            getEntityDao().update(book);
        }
    }

    /**
     * 删除所有书架
     */
    public void deleteAllBooK() {
        // Removes only Book rows; unlike deleteBook, chapters stay in their own table.
        getEntityDao().deleteAll();
    }

    /**
     * 从书架上删除这本书
     *
     * @param book
     */
    public void deleteBook(Book book) {
        if (book == null || TextUtils.isEmpty(book.getBook_id())) {
            return;
        }

        // The book id is the key; the book row goes first, then its chapters are looked up by
        // book_id and deleted in one batch.
        getEntityDao().deleteByKey(book.getBook_id());
        //根据书籍的章节信息，获取所以章节，
        List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(book.getBook_id());

        // 批量删除该书下所有章节
        DBUtils.getChapterInstance().deleteChapters(chapters);
    }

    public void deleteBooks(List<Book> books) {
        if (ListUtil.isEmpty(books)) {
            return;
        }

        List<String> ids = new ArrayList<>();

        // Books with an empty id are skipped along with their chapters; for the rest, chapters are
        // removed one book at a time while book ids are collected for a single transactional
        // delete at the end.
        for (Book book : books) {
            if (TextUtils.isEmpty(book.getBook_id())) {
                continue;
            }

            List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(book.getBook_id());
            DBUtils.getChapterInstance().deleteChapters(chapters);

            ids.add(book.getBook_id());
        }

        if (!ListUtil.isEmpty(ids)) {
            getEntityDao().deleteByKeyInTx(ids);
        }
    }

    /**
     * 批量删除书架
     *
     * @param bookIds
     */
    public void deleteBooksByKey(List<String> bookIds) {
        if (ListUtil.isEmpty(bookIds)) {
            return;
        }

        List<String> ids = new ArrayList<String>();
        // Same flow as deleteBooks but driven by raw ids; e.g. ["a", "", "b"] deletes the chapters
        // of a and b, then both book rows in one transaction.
        for (String id : bookIds) {
            if (!TextUtils.isEmpty(id)) {
                List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(id);
                DBUtils.getChapterInstance().deleteChapters(chapters);
                ids.add(id);
            }
        }

        if (!ListUtil.isEmpty(ids)) {
            getEntityDao().deleteByKeyInTx(ids);
        }
    }

    /**
     * 清空缓存
     */
    public void detachBook() {
        // Drops greenDAO's cached Book entities so later loads read from the database; stored rows
        // are untouched.
        getEntityDao().detachAll();
    }

    /**
     * 查询所有书架
     *
     * @return
     */
    public List<Book> findAllBooks() {
        return getEntityDao().loadAll();
    }

    /**
     * 根据书籍id 查询书籍的详细信息
     *
     * @return
     */
    public Book findBookInfo(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }

        // queryRaw appends this clause to the DAO's SELECT; if several rows share the id, only the
        // first is returned.
        List<Book> list = getEntityDao().queryRaw("where book_id = ? ", bookId);
        if (!ListUtil.isEmpty(list)) {
            return list.get(0);
        }

        return null;
    }

    /**
     * 查询收藏书籍
     *
     * @return
     */
    public List<Book> findCollectBooks() {
        return getEntityDao().queryBuilder().where(BookDao.Properties.Is_collect.eq(true)).list();
    }

    /**
     * 查询最近浏览的书籍
     *
     * @return
     */
    public List<Book> findRecentlyBooks() {
        // Newest last_view_time first; insertBook sets that time on every insert.
        return getEntityDao().queryBuilder().orderDesc(BookDao.Properties.Last_view_time).build().list();
    }

    /**
     * 获取某一本书的信息
     *
     * @param bookId 书籍id
     * @param subscriber 回调
     */
    public void getBook(String bookId, BookObserver subscriber) {
        // The query runs on the io scheduler and the result arrives on the main thread; a miss or
        // empty id becomes onError with a message-less NullPointerException, which BookObserver
        // reports as error(1, null).
        Observable.<Book>create(emitter -> {
            Book book = findBookInfo(bookId);
            if (book != null) {
                emitter.onNext(book);
                emitter.onComplete();
            } else {
                emitter.onError(new NullPointerException());
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取某一本书的信息
     *
     * @param bookId 书籍id
     * @param subscriber 回调
     */
    public void getBookWithNull(String bookId, SingleObserver<Book> subscriber) {
        // Single form of getBook, with onSuccess for a found book and onError otherwise;
        // subscribeOn still moves the query to io even though it follows observeOn.
        Single.<Book>create(emitter -> {
            Book book = findBookInfo(bookId);
            if (book == null) {
                emitter.onError(new NullPointerException());
            } else {
                emitter.onSuccess(book);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(subscriber);
    }

    /**
     * 添加一本书架
     *
     * @param book
     */
    public boolean insertBook(Book book) {
        if (book == null) {
            return false;
        }
        if (TextUtils.isEmpty(book.getBook_id())) {
            return false;
        }

        // Stamps the view time so this book leads findRecentlyBooks; insertOrReplace overwrites
        // any existing row with the same key.
        book.setLast_view_time(System.currentTimeMillis());
        long index = getEntityDao().insertOrReplace(book);
        Logger.debug("insert boolean = " + index + ";bid=" + book.getBook_id());
        // Returns true whenever the id is present; the row id from insertOrReplace is only logged.
        return true;
    }

    /**
     * 批量添加书架
     *
     * @param list
     */
    public void insertBooks(List<Book> list) {
        // The whole list goes to one transaction, with no null or empty check here.
        getEntityDao().insertOrReplaceInTx(list);
    }

    /**
     * 修改 书
     *
     * @param book
     */
    public void updateBook(Book book) {
        if (book == null) {
            return;
        }
        getEntityDao().updateInTx(book);
    }

    public void updateBookProgress(String bid,int viewChapterNumber) {
        if (TextUtils.isEmpty(bid)) {
            return;
        }

        // Stores the chapter number last viewed; an empty id or unknown book leaves the database
        // unchanged.
        Book book = findBookInfo(bid);
        if (book != null) {
            book.setView_chapter_number(viewChapterNumber);
            getEntityDao().updateInTx(book);
        }
    }

    @Override
    public BookDao getEntityDao() {
        // Fetched per call rather than cached, so it always reflects the session DaoManager
        // currently returns.
        return DaoManager.getInstance().getBookDao();
    }
}
