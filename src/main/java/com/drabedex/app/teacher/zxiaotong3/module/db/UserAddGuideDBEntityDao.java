/*
 * Maps UserAddGuideDBEntity objects to a three-column SQLite table: an autoincrement id, an
 * optional userId and an optional needTip flag kept as an integer. bindValues writes an entity
 * into a statement, readEntity reads a cursor row back, and updateKeyAfterInsert puts the new row
 * id into the entity after an insert.
 */
package com.drabedex.app.teacher.zxiaotong3.module.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.UserAddGuideDBEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_ADD_GUIDE_DBENTITY" (用户加入提示表): UserAddGuideDBEntity.
 * Written as greenDAO's generator writes it for this entity.
 */
public class UserAddGuideDBEntityDao extends AbstractDao<UserAddGuideDBEntity, Long> {

    public static final String TABLENAME = "USER_ADD_GUIDE_DBENTITY";

    /**
     * Properties of entity UserAddGuideDBEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * SQLite has no boolean column type, so needTip's column is INTEGER in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property NeedTip = new Property(2, Boolean.class, "needTip", false, "NEED_TIP");
    }

    public UserAddGuideDBEntityDao(DaoConfig config) {
        super(config);
    }

    public UserAddGuideDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ADD_GUIDE_DBENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER ," + // 1: userId
                "\"NEED_TIP\" INTEGER);"); // 2: needTip
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ADD_GUIDE_DBENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserAddGuideDBEntity entity) {
        // Reset so that a null userId or needTip binds as SQL NULL rather than keeping a value
        // from the statement's last use.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        // The flag is stored as 1 for true and 0 for false; null leaves the column NULL, keeping
        // three states.
        Boolean needTip = entity.getNeedTip();
        if (needTip != null) {
            stmt.bindLong(3, needTip ? 1L : 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserAddGuideDBEntity entity) {
        // Same encoding as the DatabaseStatement form, for the platform SQLiteStatement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        Boolean needTip = entity.getNeedTip();
        if (needTip != null) {
            stmt.bindLong(3, needTip ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserAddGuideDBEntity readEntity(Cursor cursor, int offset) {
        // needTip is read back by testing getShort against 0: a stored 1 gives true, 0 gives
        // false, any other nonzero value also gives true, and NULL gives null.
        return new UserAddGuideDBEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0 // needTip
        );
    }

    /**
     * Refills an existing entity with the same reading rules as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, UserAddGuideDBEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNeedTip(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserAddGuideDBEntity entity, long rowId) {
        // Copies the insert's row id into the entity so it can be updated or deleted later by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserAddGuideDBEntity entity) {
        // Tolerates a null entity, unlike hasKey, which calls getId directly.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserAddGuideDBEntity entity) {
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
