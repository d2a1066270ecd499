/*
 * Maps NotesEditedDBEntity objects to rows of one SQLite table with an autoincrement id and seven
 * data columns in a fixed order. createTable and dropTable build and remove the table; the two
 * bindValues methods write an entity's fields into a statement by position, and the readEntity
 * forms turn a cursor row back into an entity. After an insert, updateKeyAfterInsert writes the
 * new row id into the entity, which getKey and hasKey then report. The column order in Properties,
 * createTable, binding and reading must stay the same everywhere.
 */
package com.drabedex.app.teacher.zxiaotong3.module.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.NotesEditedDBEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTES_EDITED_DBENTITY" (观察记录草稿表): NotesEditedDBEntity.
 * Written as greenDAO's generator writes it for this entity.
 */
public class NotesEditedDBEntityDao extends AbstractDao<NotesEditedDBEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "NOTES_EDITED_DBENTITY";

    /**
     * Properties of entity NotesEditedDBEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its cursor offset from
         * readEntity's start; the bind index is ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ImgUrl = new Property(2, String.class, "imgUrl", false, "IMG_URL");
        public final static Property TheTitle = new Property(3, String.class, "theTitle", false, "THE_TITLE");
        public final static Property AdminName = new Property(4, String.class, "adminName", false, "ADMIN_NAME");
        public final static Property StudentName = new Property(5, String.class, "studentName", false, "STUDENT_NAME");
        public final static Property ImgNum = new Property(6, int.class, "imgNum", false, "IMG_NUM");
        public final static Property AiPoshVosBean = new Property(7, String.class, "aiPoshVosBean", false, "AI_POSH_VOS_BEAN");
    }

    public NotesEditedDBEntityDao(DaoConfig config) {
        super(config);
    }

    public NotesEditedDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this on a database that already has the table makes the
        // statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTES_EDITED_DBENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"IMG_URL\" TEXT ," + // 2: imgUrl
                "\"THE_TITLE\" TEXT ," + // 3: theTitle
                "\"ADMIN_NAME\" TEXT ," + // 4: adminName
                "\"STUDENT_NAME\" TEXT ," + // 5: studentName
                "\"IMG_NUM\" INTEGER NOT NULL ," + // 6: imgNum
                "\"AI_POSH_VOS_BEAN\" TEXT);"); // 7: aiPoshVosBean
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTES_EDITED_DBENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotesEditedDBEntity entity) {
        // Parameters skipped below for null fields must read as SQL NULL, not as a value left from
        // an earlier use of the statement, so all bindings are reset first.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the autoincrement key assigns the row id, for
        // example 1 in a table that has never held rows.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }
        String theTitle = entity.getTheTitle();
        if (theTitle != null) {
            stmt.bindString(4, theTitle);
        }
        String adminName = entity.getAdminName();
        if (adminName != null) {
            stmt.bindString(5, adminName);
        }
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(6, studentName);
        }
        // imgNum is read and written as an int and its column is NOT NULL, so it is always bound;
        // an entity never given a count stores 0.
        stmt.bindLong(7, entity.getImgNum());
        String aiPoshVosBean = entity.getAiPoshVosBean();
        if (aiPoshVosBean != null) {
            stmt.bindString(8, aiPoshVosBean);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotesEditedDBEntity entity) {
        // Same binding as the DatabaseStatement form, for the platform SQLiteStatement; the two
        // must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }
        String theTitle = entity.getTheTitle();
        if (theTitle != null) {
            stmt.bindString(4, theTitle);
        }
        String adminName = entity.getAdminName();
        if (adminName != null) {
            stmt.bindString(5, adminName);
        }
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(6, studentName);
        }
        stmt.bindLong(7, entity.getImgNum());
        String aiPoshVosBean = entity.getAiPoshVosBean();
        if (aiPoshVosBean != null) {
            stmt.bindString(8, aiPoshVosBean);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, so the key sits at offset
        // itself; a NULL key reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NotesEditedDBEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset+7 in Properties order; with offset 0, column 6 is imgNum
        // and is read without a NULL check because the table forbids NULL there.
        return new NotesEditedDBEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imgUrl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // theTitle
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // adminName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // studentName
                cursor.getInt(offset + 6), // imgNum
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // aiPoshVosBean
        );
    }

    /**
     * Fills an existing entity instead of building a new one, with the same column positions and
     * NULL handling as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, NotesEditedDBEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTheTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdminName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStudentName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImgNum(cursor.getInt(offset + 6));
        entity.setAiPoshVosBean(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(NotesEditedDBEntity entity, long rowId) {
        // rowId comes from the insert; copying it into the entity means a later update or delete
        // of the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NotesEditedDBEntity entity) {
        // A null entity gives a null key here, unlike hasKey, which reads the id directly and so
        // needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotesEditedDBEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks entities of this type as changeable in place through their setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
