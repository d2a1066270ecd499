/*
 * Maps ShootPicLoggingDBEntity objects to rows of one SQLite table: an autoincrement id, a
 * required int schoolId, three text columns and two optional integer counts. The two bindValues
 * forms write an entity into a statement by position, the readEntity forms rebuild or refill an
 * entity from a cursor row, and updateKeyAfterInsert copies the row id from an insert back into
 * the entity. Column order in Properties, createTable, binding and reading is shared and must not
 * drift apart.
 */
package com.drabedex.app.teacher.zxiaotong3.module.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.ShootPicLoggingDBEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOOT_PIC_LOGGING_DBENTITY" (拍照记录表): ShootPicLoggingDBEntity.
 * Written as greenDAO's generator writes it for this entity.
 */
public class ShootPicLoggingDBEntityDao extends AbstractDao<ShootPicLoggingDBEntity, Long> {

    /**
     * Same name as the one quoted in createTable and dropTable; the two must agree.
     */
    public static final String TABLENAME = "SHOOT_PIC_LOGGING_DBENTITY";

    /**
     * Properties of entity ShootPicLoggingDBEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal is the column position; schoolId is a primitive int while the two counts are
         * Integer, which decides where NULL is allowed.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SchoolId = new Property(1, int.class, "schoolId", false, "SCHOOL_ID");
        public final static Property DateTime = new Property(2, String.class, "dateTime", false, "DATE_TIME");
        public final static Property StartTime = new Property(3, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, String.class, "endTime", false, "END_TIME");
        public final static Property ShootNumb = new Property(5, Integer.class, "shootNumb", false, "SHOOT_NUMB");
        public final static Property UploadNumb = new Property(6, Integer.class, "uploadNumb", false, "UPLOAD_NUMB");
    }

    public ShootPicLoggingDBEntityDao(DaoConfig config) {
        super(config);
    }

    public ShootPicLoggingDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes a second call on an existing table a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHOOT_PIC_LOGGING_DBENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SCHOOL_ID\" INTEGER NOT NULL ," + // 1: schoolId
                "\"DATE_TIME\" TEXT ," + // 2: dateTime
                "\"START_TIME\" TEXT ," + // 3: startTime
                "\"END_TIME\" TEXT ," + // 4: endTime
                "\"SHOOT_NUMB\" INTEGER ," + // 5: shootNumb
                "\"UPLOAD_NUMB\" INTEGER);"); // 6: uploadNumb
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOOT_PIC_LOGGING_DBENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShootPicLoggingDBEntity entity) {
        // Reset first so that a count or text left unbound for null reads as SQL NULL, not a value
        // from the statement's last use.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // schoolId is always bound, as its column is NOT NULL; an unset int field stores 0.
        stmt.bindLong(2, entity.getSchoolId());
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(3, dateTime);
        }
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
        // A null count is stored as NULL and read back as null, so a missing count stays distinct
        // from 0.
        Integer shootNumb = entity.getShootNumb();
        if (shootNumb != null) {
            stmt.bindLong(6, shootNumb);
        }
        Integer uploadNumb = entity.getUploadNumb();
        if (uploadNumb != null) {
            stmt.bindLong(7, uploadNumb);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShootPicLoggingDBEntity entity) {
        // Mirrors the DatabaseStatement form for the platform SQLiteStatement; keep both in step.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSchoolId());
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(3, dateTime);
        }
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
        Integer shootNumb = entity.getShootNumb();
        if (shootNumb != null) {
            stmt.bindLong(6, shootNumb);
        }
        Integer uploadNumb = entity.getUploadNumb();
        if (uploadNumb != null) {
            stmt.bindLong(7, uploadNumb);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ShootPicLoggingDBEntity readEntity(Cursor cursor, int offset) {
        // Column offset+1 is read with getInt and no NULL check, which matches its NOT NULL
        // column; offsets 5 and 6 check NULL first and box the int.
        return new ShootPicLoggingDBEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // schoolId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dateTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endTime
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // shootNumb
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // uploadNumb
        );
    }

    /**
     * Refills an existing entity in place with the same positions as the constructor form, so both
     * must change together.
     */
    @Override
    public void readEntity(Cursor cursor, ShootPicLoggingDBEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSchoolId(cursor.getInt(offset + 1));
        entity.setDateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShootNumb(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUploadNumb(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ShootPicLoggingDBEntity entity, long rowId) {
        // Writing the insert's row id into the entity lets later updates and deletes of that
        // object address its row; an entity inserted with a null id into a table that never held
        // rows gets id 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShootPicLoggingDBEntity entity) {
        // A null entity gives a null key; hasKey below reads getId directly and so expects a
        // non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShootPicLoggingDBEntity entity) {
        return entity.getId() != null;
    }

    /**
     * True tells the base class this entity can be changed through its setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
