/*
 * Checks the recently played list that BookManager builds from insert times. Two books are
 * inserted a moment apart, then the first is inserted again, and a book with an empty id is
 * offered. The expected list shows two things: a repeated insert moves that book to the front
 * without adding a second row, and an empty id is refused.
 */
package com.briroto.drama.ireel.tv.db.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.db.entity.Book;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The local Book table behind the "recently played" bar: newest watched first. */
@RunWith(RobolectricTestRunner.class)
public class BookManagerTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    private static Book book(String id) {
        Book book = new Book();
        book.setBook_id(id);
        return book;
    }

    /** insertBook stamps System.currentTimeMillis(): let both the fake and the real clock move on. */
    private static void later() throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Thread.sleep(5);
    }

    @Test
    public void recentBooksComeNewestWatchedFirstAndBooksWithoutIdAreRefused() throws Exception {
        BookManager books = BookManager.getInstance();
        books.insertBook(book("b1001"));
        later();
        books.insertBook(book("b1002"));
        later();
        books.insertBook(book("b1001"));
        assertFalse(books.insertBook(book("")));

        List<String> ids = new ArrayList<>();
        for (Book b : books.findRecentlyBooks()) ids.add(b.getBook_id());
        // Expected order is b1001 then b1002, because b1001's second insert carries the latest
        // stamp (two ticks in) and b1002's the earlier one (one tick in). The list holds no
        // duplicate b1001 and no entry for the refused empty id.
        assertEquals(Arrays.asList("b1001", "b1002"), ids);
    }
}
