/*
 * Maps Book objects to and from the SQLite table "Book" using greenDAO's AbstractDao, with the
 * text column book_id as the key. Properties gives each column an ordinal. createTable lists the
 * columns in that same order. Both bindValues methods write an entity's fields into statement
 * parameters numbered ordinal + 1. The two readEntity methods read cursor columns at offset +
 * ordinal. The list fields category and tags pass through their own StringConverter on the way in
 * and on the way out, and booleans are stored as 1 or 0. Adding or reordering a column means
 * updating createTable, Properties, both bindValues methods and both readEntity methods together.
 */
package com.briroto.drama.ireel.tv.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.db.entity.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Book".
 */
public class BookDao extends AbstractDao<Book, String> {

    /**
     * Table name shared by createTable, dropTable and the SQL the base class builds; it must match
     * the quoted name used in the DDL strings below.
     */
    public static final String TABLENAME = "Book";

    /**
     * Properties of entity Book.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property is built from the column's ordinal, Java type, entity field name,
         * primary-key flag and column name. The ordinal must match the column's position in
         * createTable and the cursor offsets in readEntity. Only book_id is flagged as the primary
         * key, so the base class treats it as the entity key.
         */
        public final static Property Book_id = new Property(0, String.class, "book_id", true, "book_id");
        public final static Property Category = new Property(1, String.class, "category", false, "category");
        public final static Property Chapter_count = new Property(2, long.class, "chapter_count", false, "chapter_count");
        public final static Property Collect_count = new Property(3, long.class, "collect_count", false, "collect_count");
        public final static Property Description = new Property(4, String.class, "description", false, "description");
        public final static Property Finished = new Property(5, int.class, "finished", false, "finished");
        public final static Property First_chapter_id = new Property(6, String.class, "first_chapter_id", false, "first_chapter_id");
        public final static Property First_chapter_pic = new Property(7, String.class, "first_chapter_pic", false, "first_chapter_pic");
        public final static Property Is_collect = new Property(8, boolean.class, "is_collect", false, "is_collect");
        public final static Property Is_paid = new Property(9, boolean.class, "is_paid", false, "is_paid");
        public final static Property Is_vip_free = new Property(10, boolean.class, "is_vip_free", false, "is_vip_free");
        public final static Property Language = new Property(11, String.class, "language", false, "language");
        public final static Property Paid_start = new Property(12, long.class, "paid_start", false, "paid_start");
        public final static Property Pic = new Property(13, String.class, "pic", false, "pic");
        public final static Property Price = new Property(14, long.class, "price", false, "price");
        public final static Property Publish_at = new Property(15, long.class, "publish_at", false, "publish_at");
        public final static Property Read_count = new Property(16, long.class, "read_count", false, "read_count");
        public final static Property Share_text = new Property(17, String.class, "share_text", false, "share_text");
        public final static Property Share_url = new Property(18, String.class, "share_url", false, "share_url");
        public final static Property Status = new Property(19, int.class, "status", false, "status");
        public final static Property Tags = new Property(20, String.class, "tags", false, "tags");
        public final static Property Title = new Property(21, String.class, "title", false, "title");
        public final static Property Ctitle = new Property(22, String.class, "ctitle", false, "ctitle");
        public final static Property View_chapter_number = new Property(23, long.class, "view_chapter_number", false, "view_chapter_number");
        public final static Property View_chapter_id = new Property(24, String.class, "view_chapter_id", false, "view_chapter_id");
        public final static Property Is_viewed = new Property(25, boolean.class, "is_viewed", false, "is_viewed");
        public final static Property Last_view_time = new Property(26, long.class, "last_view_time", false, "last_view_time");
        public final static Property Bottom_cover_book = new Property(27, boolean.class, "bottom_cover_book", false, "bottom_cover_book");
        public final static Property Is_default_collect = new Property(28, boolean.class, "is_default_collect", false, "is_default_collect");
        public final static Property Book_form = new Property(29, boolean.class, "book_form", false, "book_form");
        public final static Property Book_content_category = new Property(30, String.class, "book_content_category", false, "book_content_category");
    }

    /**
     * One converter per list-valued column. Each is used in bindValues to turn the List<String>
     * into a single TEXT value, and in readEntity to turn that text back into a list, so the two
     * directions must stay symmetric.
     */
    private final StringConverter categoryConverter = new StringConverter();
    private final StringConverter tagsConverter = new StringConverter();

    /**
     * Builds a DAO without a session; the base class takes table and column metadata from config.
     */
    public BookDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-bound variant, used when the DAO is created through a DaoSession so that it shares
     * that session's configuration.
     */
    public BookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Holds either "IF NOT EXISTS " or an empty prefix, which is spliced into both the CREATE
        // TABLE and the CREATE UNIQUE INDEX statements so they both follow the caller's choice.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"Book\" (" + //
                "\"book_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: book_id
                "\"category\" TEXT," + // 1: category
                "\"chapter_count\" INTEGER NOT NULL ," + // 2: chapter_count
                "\"collect_count\" INTEGER NOT NULL ," + // 3: collect_count
                "\"description\" TEXT," + // 4: description
                "\"finished\" INTEGER NOT NULL ," + // 5: finished
                "\"first_chapter_id\" TEXT," + // 6: first_chapter_id
                "\"first_chapter_pic\" TEXT," + // 7: first_chapter_pic
                "\"is_collect\" INTEGER NOT NULL ," + // 8: is_collect
                "\"is_paid\" INTEGER NOT NULL ," + // 9: is_paid
                "\"is_vip_free\" INTEGER NOT NULL ," + // 10: is_vip_free
                "\"language\" TEXT," + // 11: language
                "\"paid_start\" INTEGER NOT NULL ," + // 12: paid_start
                "\"pic\" TEXT," + // 13: pic
                "\"price\" INTEGER NOT NULL ," + // 14: price
                "\"publish_at\" INTEGER NOT NULL ," + // 15: publish_at
                "\"read_count\" INTEGER NOT NULL ," + // 16: read_count
                "\"share_text\" TEXT," + // 17: share_text
                "\"share_url\" TEXT," + // 18: share_url
                "\"status\" INTEGER NOT NULL ," + // 19: status
                "\"tags\" TEXT," + // 20: tags
                "\"title\" TEXT," + // 21: title
                "\"ctitle\" TEXT," + // 22: ctitle
                "\"view_chapter_number\" INTEGER NOT NULL ," + // 23: view_chapter_number
                "\"view_chapter_id\" TEXT," + // 24: view_chapter_id
                "\"is_viewed\" INTEGER NOT NULL ," + // 25: is_viewed
                "\"last_view_time\" INTEGER NOT NULL ," + // 26: last_view_time
                "\"bottom_cover_book\" INTEGER NOT NULL ," + // 27: bottom_cover_book
                "\"is_default_collect\" INTEGER NOT NULL ," + // 28: is_default_collect
                "\"book_form\" INTEGER NOT NULL ," + // 29: book_form
                "\"book_content_category\" TEXT);"); // 30: book_content_category

        // Adds a unique ascending index on book_id. With ifNotExists true, running createTable a
        // second time leaves both the table and this index as they are instead of failing.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_Book_book_id" +
                " ON \"Book\"" +
                " (\"book_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw, so
        // callers that are not sure the table exists should pass true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Book\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Book entity) {
        // Statements can be reused across entities, so bindings are cleared first. A nullable
        // field that is skipped below then binds as SQL NULL rather than keeping the previous
        // entity's value. A null book_id therefore reaches the NOT NULL primary key as NULL, and
        // SQLite rejects the row.
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
 
        List<String> category = entity.getCategory();
        if (category != null) {
            // The list is stored as one TEXT value produced by categoryConverter. A null list
            // skips the bind and the column stays NULL; readEntity then turns NULL back into null.
            stmt.bindString(2, categoryConverter.convertToDatabaseValue(category));
        }
        // Primitive long fields are always bound, because their columns are declared INTEGER NOT
        // NULL and no null check is possible.
        stmt.bindLong(3, entity.getChapter_count());
        stmt.bindLong(4, entity.getCollect_count());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
        // The int field finished is widened to long for bindLong; readEntity narrows it back with
        // getInt.
        stmt.bindLong(6, entity.getFinished());
 
        String first_chapter_id = entity.getFirst_chapter_id();
        if (first_chapter_id != null) {
            stmt.bindString(7, first_chapter_id);
        }
 
        String first_chapter_pic = entity.getFirst_chapter_pic();
        if (first_chapter_pic != null) {
            stmt.bindString(8, first_chapter_pic);
        }
        // Booleans are encoded as 1L or 0L. readEntity decodes them with getShort(...) != 0, so
        // any stored non-zero value, for example 2, reads back as true.
        stmt.bindLong(9, entity.getIs_collect() ? 1L: 0L);
        stmt.bindLong(10, entity.getIs_paid() ? 1L: 0L);
        stmt.bindLong(11, entity.getIs_vip_free() ? 1L: 0L);
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(12, language);
        }
        stmt.bindLong(13, entity.getPaid_start());
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(14, pic);
        }
        stmt.bindLong(15, entity.getPrice());
        stmt.bindLong(16, entity.getPublish_at());
        stmt.bindLong(17, entity.getRead_count());
 
        String share_text = entity.getShare_text();
        if (share_text != null) {
            stmt.bindString(18, share_text);
        }
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(19, share_url);
        }
        stmt.bindLong(20, entity.getStatus());
 
        List<String> tags = entity.getTags();
        if (tags != null) {
            // Parameter 21 matches ordinal 20 (tags), keeping the rule that parameter index =
            // property ordinal + 1.
            stmt.bindString(21, tagsConverter.convertToDatabaseValue(tags));
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(22, title);
        }
 
        String ctitle = entity.getCtitle();
        if (ctitle != null) {
            stmt.bindString(23, ctitle);
        }
        stmt.bindLong(24, entity.getView_chapter_number());
 
        String view_chapter_id = entity.getView_chapter_id();
        if (view_chapter_id != null) {
            stmt.bindString(25, view_chapter_id);
        }
        stmt.bindLong(26, entity.getIs_viewed() ? 1L: 0L);
        stmt.bindLong(27, entity.getLast_view_time());
        stmt.bindLong(28, entity.getBottom_cover_book() ? 1L: 0L);
        stmt.bindLong(29, entity.getIs_default_collect() ? 1L: 0L);
        stmt.bindLong(30, entity.getBook_form() ? 1L: 0L);
 
        String book_content_category = entity.getBook_content_category();
        if (book_content_category != null) {
            // The last parameter, 31, matches the last ordinal, 30. The statement the base class
            // prepares must have exactly 31 placeholders in this order.
            stmt.bindString(31, book_content_category);
        }
    }

    /**
     * Same binding order and null handling as the DatabaseStatement overload above, but written
     * against Android's SQLiteStatement. The two methods must be edited in lockstep, or rows
     * written through one path will differ from rows written through the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Book entity) {
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
 
        List<String> category = entity.getCategory();
        if (category != null) {
            stmt.bindString(2, categoryConverter.convertToDatabaseValue(category));
        }
        stmt.bindLong(3, entity.getChapter_count());
        stmt.bindLong(4, entity.getCollect_count());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
        stmt.bindLong(6, entity.getFinished());
 
        String first_chapter_id = entity.getFirst_chapter_id();
        if (first_chapter_id != null) {
            stmt.bindString(7, first_chapter_id);
        }
 
        String first_chapter_pic = entity.getFirst_chapter_pic();
        if (first_chapter_pic != null) {
            stmt.bindString(8, first_chapter_pic);
        }
        stmt.bindLong(9, entity.getIs_collect() ? 1L: 0L);
        stmt.bindLong(10, entity.getIs_paid() ? 1L: 0L);
        stmt.bindLong(11, entity.getIs_vip_free() ? 1L: 0L);
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(12, language);
        }
        stmt.bindLong(13, entity.getPaid_start());
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(14, pic);
        }
        stmt.bindLong(15, entity.getPrice());
        stmt.bindLong(16, entity.getPublish_at());
        stmt.bindLong(17, entity.getRead_count());
 
        String share_text = entity.getShare_text();
        if (share_text != null) {
            stmt.bindString(18, share_text);
        }
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(19, share_url);
        }
        stmt.bindLong(20, entity.getStatus());
 
        List<String> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(21, tagsConverter.convertToDatabaseValue(tags));
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(22, title);
        }
 
        String ctitle = entity.getCtitle();
        if (ctitle != null) {
            stmt.bindString(23, ctitle);
        }
        stmt.bindLong(24, entity.getView_chapter_number());
 
        String view_chapter_id = entity.getView_chapter_id();
        if (view_chapter_id != null) {
            stmt.bindString(25, view_chapter_id);
        }
        stmt.bindLong(26, entity.getIs_viewed() ? 1L: 0L);
        stmt.bindLong(27, entity.getLast_view_time());
        stmt.bindLong(28, entity.getBottom_cover_book() ? 1L: 0L);
        stmt.bindLong(29, entity.getIs_default_collect() ? 1L: 0L);
        stmt.bindLong(30, entity.getBook_form() ? 1L: 0L);
 
        String book_content_category = entity.getBook_content_category();
        if (book_content_category != null) {
            stmt.bindString(31, book_content_category);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the book_id column at offset + 0. A NULL value gives a null key instead of an
        // empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Book readEntity(Cursor cursor, int offset) {
        // Builds a new Book from one cursor row, with columns starting at offset; for example,
        // with offset 5, ctitle (ordinal 22) is read from column 27. Nullable TEXT columns are
        // checked with isNull so NULL becomes null, and list columns are decoded only when
        // non-null. NOT NULL primitive columns are read directly. The constructor arguments follow
        // the Properties ordinals in order.
        Book entity = new Book( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // book_id
            cursor.isNull(offset + 1) ? null : categoryConverter.convertToEntityProperty(cursor.getString(offset + 1)), // category
            cursor.getLong(offset + 2), // chapter_count
            cursor.getLong(offset + 3), // collect_count
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.getInt(offset + 5), // finished
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // first_chapter_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // first_chapter_pic
            cursor.getShort(offset + 8) != 0, // is_collect
            cursor.getShort(offset + 9) != 0, // is_paid
            cursor.getShort(offset + 10) != 0, // is_vip_free
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // language
            cursor.getLong(offset + 12), // paid_start
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pic
            cursor.getLong(offset + 14), // price
            cursor.getLong(offset + 15), // publish_at
            cursor.getLong(offset + 16), // read_count
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // share_text
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // share_url
            cursor.getInt(offset + 19), // status
            cursor.isNull(offset + 20) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 20)), // tags
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // title
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ctitle
            cursor.getLong(offset + 23), // view_chapter_number
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // view_chapter_id
            cursor.getShort(offset + 25) != 0, // is_viewed
            cursor.getLong(offset + 26), // last_view_time
            cursor.getShort(offset + 27) != 0, // bottom_cover_book
            cursor.getShort(offset + 28) != 0, // is_default_collect
            cursor.getShort(offset + 29) != 0, // book_form
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // book_content_category
        );
        // A fresh instance is returned each time; reusing an existing object is the job of the
        // three-argument readEntity overload below.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Book entity, int offset) {
        // Overwrites every field of an existing entity from the cursor row, which is how the base
        // class refreshes an entity already in memory. All 31 columns are set, so no field keeps a
        // stale value.
        entity.setBook_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Same NULL-to-null rule as in the constructor path: only non-NULL text is handed to
        // categoryConverter.
        entity.setCategory(cursor.isNull(offset + 1) ? null : categoryConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setChapter_count(cursor.getLong(offset + 2));
        entity.setCollect_count(cursor.getLong(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFinished(cursor.getInt(offset + 5));
        entity.setFirst_chapter_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFirst_chapter_pic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Boolean columns are decoded by comparing getShort with zero, matching the 1L/0L encoding
        // in bindValues.
        entity.setIs_collect(cursor.getShort(offset + 8) != 0);
        entity.setIs_paid(cursor.getShort(offset + 9) != 0);
        entity.setIs_vip_free(cursor.getShort(offset + 10) != 0);
        entity.setLanguage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPaid_start(cursor.getLong(offset + 12));
        entity.setPic(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPrice(cursor.getLong(offset + 14));
        entity.setPublish_at(cursor.getLong(offset + 15));
        entity.setRead_count(cursor.getLong(offset + 16));
        entity.setShare_text(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setShare_url(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStatus(cursor.getInt(offset + 19));
        entity.setTags(cursor.isNull(offset + 20) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setTitle(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCtitle(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setView_chapter_number(cursor.getLong(offset + 23));
        entity.setView_chapter_id(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIs_viewed(cursor.getShort(offset + 25) != 0);
        entity.setLast_view_time(cursor.getLong(offset + 26));
        entity.setBottom_cover_book(cursor.getShort(offset + 27) != 0);
        entity.setIs_default_collect(cursor.getShort(offset + 28) != 0);
        entity.setBook_form(cursor.getShort(offset + 29) != 0);
        entity.setBook_content_category(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(Book entity, long rowId) {
        // The key comes from the entity, not the SQLite rowId. Because book_id is a supplied text
        // key, the rowId of the inserted row is ignored here.
        return entity.getBook_id();
    } 
    
    /** @inheritdoc */
    @Override
    public String getKey(Book entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Book entity) {
        // Unlike getKey, this calls getBook_id() directly and so needs a non-null entity. It
        // returns false when no book_id has been set yet.
        return entity.getBook_id() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh Book rows in place by key, using
        // bindValues and the three-argument readEntity.
        return true;
    }
    
}
