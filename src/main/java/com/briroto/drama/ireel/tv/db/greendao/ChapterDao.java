/*
 * Maps Chapter objects to rows of the Chapter table for greenDAO. createTable and dropTable manage
 * the schema, bindValues writes an entity into a prepared statement, and readKey and readEntity
 * rebuild it from a cursor. Positions are fixed: property ordinal n is cursor column offset+n and
 * statement parameter n+1. Because of this, Properties, createTable, both bindValues and both
 * readEntity must change together. The key is the entity's own chapter_id string, never a rowid.
 */
package com.briroto.drama.ireel.tv.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.briroto.drama.ireel.tv.db.entity.Chapter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Chapter".
 */
public class ChapterDao extends AbstractDao<Chapter, String> {

    /**
     * Table name used in the generated SQL; createTable and dropTable quote it literally.
     */
    public static final String TABLENAME = "Chapter";

    /**
     * Properties of entity Chapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal must equal the column's position in createTable.
         */
        public final static Property Chapter_id = new Property(0, String.class, "chapter_id", true, "chapter_id");
        public final static Property Book_id = new Property(1, String.class, "book_id", false, "book_id");
        public final static Property Chapter_number = new Property(2, long.class, "chapter_number", false, "chapter_number");
        public final static Property Video_pic = new Property(3, String.class, "video_pic", false, "video_pic");
        public final static Property Price = new Property(4, long.class, "price", false, "price");
        public final static Property Unlock_type = new Property(5, int.class, "unlock_type", false, "unlock_type");
        public final static Property Paid_type = new Property(6, long.class, "paid_type", false, "paid_type");
        public final static Property Chapter_unlock_type = new Property(7, int.class, "chapter_unlock_type", false, "chapter_unlock_type");
        public final static Property Duration = new Property(8, long.class, "duration", false, "duration");
        public final static Property Current_duration = new Property(9, long.class, "current_duration", false, "current_duration");
    }

    public ChapterDao(DaoConfig config) {
        super(config);
    }

    public ChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds on a database that already has the table;
        // with false it fails there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields give NOT NULL INTEGER columns, while String fields other than the key
        // stay nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"Chapter\" (" + //
                "\"chapter_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: chapter_id
                "\"book_id\" TEXT," + // 1: book_id
                "\"chapter_number\" INTEGER NOT NULL ," + // 2: chapter_number
                "\"video_pic\" TEXT," + // 3: video_pic
                "\"price\" INTEGER NOT NULL ," + // 4: price
                "\"unlock_type\" INTEGER NOT NULL ," + // 5: unlock_type
                "\"paid_type\" INTEGER NOT NULL ," + // 6: paid_type
                "\"chapter_unlock_type\" INTEGER NOT NULL ," + // 7: chapter_unlock_type
                "\"duration\" INTEGER NOT NULL ," + // 8: duration
                "\"current_duration\" INTEGER NOT NULL);"); // 9: current_duration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping a missing table succeed instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Chapter\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Chapter entity) {
        // The statement is reused between entities, so clearing is required: a null string that is
        // skipped below would otherwise keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so it binds as SQL NULL against a NOT NULL primary key.
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(1, chapter_id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(2, book_id);
        }
        // SQLite parameters are 1-based, so ordinal 2 (chapter_number) binds at index 3.
        stmt.bindLong(3, entity.getChapter_number());
 
        String video_pic = entity.getVideo_pic();
        if (video_pic != null) {
            stmt.bindString(4, video_pic);
        }
        stmt.bindLong(5, entity.getPrice());
        // The int fields unlock_type and chapter_unlock_type are widened to long for binding.
        stmt.bindLong(6, entity.getUnlock_type());
        stmt.bindLong(7, entity.getPaid_type());
        stmt.bindLong(8, entity.getChapter_unlock_type());
        stmt.bindLong(9, entity.getDuration());
        stmt.bindLong(10, entity.getCurrent_duration());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Chapter entity) {
        stmt.clearBindings();
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(1, chapter_id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(2, book_id);
        }
        stmt.bindLong(3, entity.getChapter_number());
 
        String video_pic = entity.getVideo_pic();
        if (video_pic != null) {
            stmt.bindString(4, video_pic);
        }
        stmt.bindLong(5, entity.getPrice());
        stmt.bindLong(6, entity.getUnlock_type());
        stmt.bindLong(7, entity.getPaid_type());
        stmt.bindLong(8, entity.getChapter_unlock_type());
        stmt.bindLong(9, entity.getDuration());
        stmt.bindLong(10, entity.getCurrent_duration());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset lets the Chapter columns start later in a row, for
        // example after another table's columns in a join.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Chapter readEntity(Cursor cursor, int offset) {
        // With offset 0 this reads chapter_id from column 0 through current_duration from column
        // 9. Only the TEXT columns are null-checked, because the INTEGER columns are NOT NULL.
        Chapter entity = new Chapter( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chapter_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // book_id
            cursor.getLong(offset + 2), // chapter_number
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // video_pic
            cursor.getLong(offset + 4), // price
            cursor.getInt(offset + 5), // unlock_type
            cursor.getLong(offset + 6), // paid_type
            cursor.getInt(offset + 7), // chapter_unlock_type
            cursor.getLong(offset + 8), // duration
            cursor.getLong(offset + 9) // current_duration
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Chapter entity, int offset) {
        // Overwrites every field of an existing instance in place, so a held reference sees the
        // current row after a refresh.
        entity.setChapter_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBook_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_number(cursor.getLong(offset + 2));
        entity.setVideo_pic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.getLong(offset + 4));
        entity.setUnlock_type(cursor.getInt(offset + 5));
        entity.setPaid_type(cursor.getLong(offset + 6));
        entity.setChapter_unlock_type(cursor.getInt(offset + 7));
        entity.setDuration(cursor.getLong(offset + 8));
        entity.setCurrent_duration(cursor.getLong(offset + 9));
    }

    @Override
    public final String updateKeyAfterInsert(Chapter entity, long rowId) {
        return entity.getChapter_id();
    }

    @Override
    public String getKey(Chapter entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getChapter_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Chapter entity) {
        // True only when chapter_id is set.
        return entity.getChapter_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
