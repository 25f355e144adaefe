/*
 * Converts book data into new Book entities: one method copies an existing Book field by field,
 * and the other maps an ExitRecommendBookBean onto a Book. Both return null for null input. Both
 * replace null text in the string fields they guard with an empty string, so those fields on the
 * result are never null.
 */
package app.display;

import com.briroto.drama.ireel.tv.bean.ExitRecommendBookBean;
import com.briroto.drama.ireel.tv.db.entity.Book;

public final class BookDbHelper {
    /**
     * Single shared Companion through which callers reach both conversion methods.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {

        public Companion() {
            super();
        }

        /**
         * Builds a fresh Book rather than returning the argument, so later changes to the copy
         * leave the source untouched. Fields not set here, such as bottom_cover_book and
         * view_chapter_id, stay as a new Book leaves them.
         */
        public final Book copyBook(Book book) {
            if (book != null) {
                Book book2 = new Book();
                book2.setBook_id(book.getBook_id());
                book2.setTitle(book.getTitle());
                // Only ctitle and book_content_category are null-guarded here; the other values,
                // book_id included, pass through as they are.
                String ctitle = book.getCtitle();
                if (ctitle == null) {
                    ctitle = "";
                }
                book2.setCtitle(ctitle);
                String book_content_category = book.getBook_content_category();
                if (book_content_category == null) {
                    book_content_category = "";
                }
                book2.setBook_content_category(book_content_category);
                book2.setDescription(book.getDescription());
                book2.setStatus(book.getStatus());
                book2.setFinished(book.getFinished());
                book2.setPic(book.getPic());
                book2.setFirst_chapter_id(book.getFirst_chapter_id());
                book2.setFirst_chapter_pic(book.getFirst_chapter_pic());
                book2.setCollect_count(book.getCollect_count());
                book2.setIs_collect(book.getIs_collect());
                book2.setChapter_count(book.getChapter_count());
                book2.setView_chapter_number(book.getView_chapter_number());
                return book2;
            }
            return null;
        }

        /**
         * Maps the bean's camel-case getters to Book's setters. Unlike copyBook, it sets
         * bottom_cover_book and view_chapter_id but not the first-chapter id or picture.
         */
        public final Book toBook(ExitRecommendBookBean book2) {
            if (book2 != null) {
                Book book3 = new Book();
                String bookId = book2.getBookId();
                // A missing book id becomes an empty string rather than null.
                if (bookId == null) {
                    bookId = "";
                }
                book3.setBook_id(bookId);
                book3.setTitle(book2.getTitle());
                String ctitle = book2.getCtitle();
                if (ctitle == null) {
                    ctitle = "";
                }
                book3.setCtitle(ctitle);
                String bookContentCategory = book2.getBookContentCategory();
                if (bookContentCategory == null) {
                    bookContentCategory = "";
                }
                book3.setBook_content_category(bookContentCategory);
                book3.setDescription(book2.getDescription());
                book3.setStatus(book2.getStatus());
                book3.setFinished(book2.getFinished());
                book3.setPic(book2.getPic());
                book3.setCollect_count(book2.getCollectCount());
                // The bean's collect status feeds Book's is_collect flag.
                book3.setIs_collect(book2.getCollectStatus());
                book3.setChapter_count(book2.getChapterCount());
                book3.setView_chapter_number(book2.getViewChapterNumber());
                book3.setBottom_cover_book(book2.getBottomCoverBook());
                book3.setView_chapter_id(book2.getViewChapterId());
                return book3;
            }
            return null;
        }
    }
}
