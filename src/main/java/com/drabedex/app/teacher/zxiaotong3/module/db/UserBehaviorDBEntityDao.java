/*
 * Maps UserBehaviorDBEntity objects to rows of one SQLite table with an autoincrement id and eight
 * data columns, two of them required ints (clickType and schoolId) and an optional Long userId
 * among text fields. createTable and dropTable manage the table; the two bindValues forms write an
 * entity into a statement by position, the two readEntity forms rebuild or refill an entity from a
 * cursor row, and updateKeyAfterInsert copies a new row id into the entity. Properties,
 * createTable, binding and reading all share one column order.
 */
package com.drabedex.app.teacher.zxiaotong3.module.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.UserBehaviorDBEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEHAVIOR_DBENTITY" (用户行为数据表): UserBehaviorDBEntity.
 * Written as greenDAO's generator writes it for this entity.
 */
public class UserBehaviorDBEntityDao extends AbstractDao<UserBehaviorDBEntity, Long> {

    /**
     * Has to match the name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_BEHAVIOR_DBENTITY";

    /**
     * Properties of entity UserBehaviorDBEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal is the column position and cursor offset; the bind index is ordinal plus one, so
         * userMobile at ordinal 8 binds at 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * clickType and schoolId are ints with NOT NULL columns, while userId is a Long that may
         * be null.
         */
        public final static Property ClickType = new Property(1, int.class, "clickType", false, "CLICK_TYPE");
        public final static Property CommitMobile = new Property(2, String.class, "commitMobile", false, "COMMIT_MOBILE");
        public final static Property SchoolName = new Property(3, String.class, "schoolName", false, "SCHOOL_NAME");
        public final static Property SchoolId = new Property(4, int.class, "schoolId", false, "SCHOOL_ID");
        public final static Property ClickTime = new Property(5, String.class, "clickTime", false, "CLICK_TIME");
        public final static Property UserId = new Property(6, Long.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(7, String.class, "userName", false, "USER_NAME");
        public final static Property UserMobile = new Property(8, String.class, "userMobile", false, "USER_MOBILE");
    }

    public UserBehaviorDBEntityDao(DaoConfig config) {
        super(config);
    }

    public UserBehaviorDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, a second call on a database that already has the table fails in SQLite.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEHAVIOR_DBENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLICK_TYPE\" INTEGER NOT NULL ," + // 1: clickType
                "\"COMMIT_MOBILE\" TEXT ," + // 2: commitMobile
                "\"SCHOOL_NAME\" TEXT ," + // 3: schoolName
                "\"SCHOOL_ID\" INTEGER NOT NULL ," + // 4: schoolId
                "\"CLICK_TIME\" TEXT ," + // 5: clickTime
                "\"USER_ID\" INTEGER ," + // 6: userId
                "\"USER_NAME\" TEXT ," + // 7: userName
                "\"USER_MOBILE\" TEXT);"); // 8: userMobile
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true avoids an SQL error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEHAVIOR_DBENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBehaviorDBEntity entity) {
        // Reset first so that each field skipped below for null binds as SQL NULL instead of a
        // value from the statement's previous use.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // clickType is declared int in Properties and its column is NOT NULL, so it is bound
        // unconditionally.
        stmt.bindLong(2, entity.getClickType());
        String commitMobile = entity.getCommitMobile();
        if (commitMobile != null) {
            stmt.bindString(3, commitMobile);
        }
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(4, schoolName);
        }
        // Same rule for schoolId at position 5: always bound, never NULL in the table.
        stmt.bindLong(5, entity.getSchoolId());
        String clickTime = entity.getClickTime();
        if (clickTime != null) {
            stmt.bindString(6, clickTime);
        }
        // A null userId leaves position 7 unbound and so NULL, which reads back as null rather
        // than 0.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(7, userId);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(8, userName);
        }
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(9, userMobile);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBehaviorDBEntity entity) {
        // Mirrors the DatabaseStatement form above for the platform SQLiteStatement; both must
        // bind the same positions.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getClickType());
        String commitMobile = entity.getCommitMobile();
        if (commitMobile != null) {
            stmt.bindString(3, commitMobile);
        }
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(4, schoolName);
        }
        stmt.bindLong(5, entity.getSchoolId());
        String clickTime = entity.getClickTime();
        if (clickTime != null) {
            stmt.bindString(6, clickTime);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(7, userId);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(8, userName);
        }
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(9, userMobile);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset itself; NULL reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserBehaviorDBEntity readEntity(Cursor cursor, int offset) {
        // Reads offset through offset+8 in Properties order; offsets 1 and 4 use getInt with no
        // NULL check, matching their NOT NULL columns, and with offset 0 userMobile is column 8.
        return new UserBehaviorDBEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // clickType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // commitMobile
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // schoolName
                cursor.getInt(offset + 4), // schoolId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // clickTime
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // userId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // userMobile
        );
    }

    /**
     * Refills an existing entity in place, column for column like the constructor form, so the two
     * must change together.
     */
    @Override
    public void readEntity(Cursor cursor, UserBehaviorDBEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClickType(cursor.getInt(offset + 1));
        entity.setCommitMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSchoolName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSchoolId(cursor.getInt(offset + 4));
        entity.setClickTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUserName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserMobile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserBehaviorDBEntity entity, long rowId) {
        // Takes the row id from the insert, so an entity inserted with a null id leaves with its
        // assigned id, for example 1 in a table that never held rows.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserBehaviorDBEntity entity) {
        // A null entity yields a null key; hasKey, by contrast, calls getId directly and needs a
        // non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBehaviorDBEntity entity) {
        return entity.getId() != null;
    }

    /**
     * True marks this entity as changeable in place through its setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
