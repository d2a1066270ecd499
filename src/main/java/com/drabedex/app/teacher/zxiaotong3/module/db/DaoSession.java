/*
 * Builds, for one database connection, a DAO for each of the four local tables and registers each
 * under its entity class, so the inherited generic calls and the typed getters reach the same
 * objects. Each table's config is cloned from the shared map before use, so the identity cache set
 * up here belongs to this session alone.
 */
package com.drabedex.app.teacher.zxiaotong3.module.db;

import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.NotesEditedDBEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.ShootPicLoggingDBEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.UserAddGuideDBEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.UserBehaviorDBEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity, sharing one database and, per type, one identity scope.
 * Written as greenDAO's generator writes it.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs in the map, each holding this session's identity cache for
     * its table.
     */
    private final DaoConfig notesEditedDBEntityDaoConfig;
    private final DaoConfig shootPicLoggingDBEntityDaoConfig;
    private final DaoConfig userAddGuideDBEntityDaoConfig;
    private final DaoConfig userBehaviorDBEntityDaoConfig;

    private final NotesEditedDBEntityDao notesEditedDBEntityDao;
    private final ShootPicLoggingDBEntityDao shootPicLoggingDBEntityDao;
    private final UserAddGuideDBEntityDao userAddGuideDBEntityDao;
    private final UserBehaviorDBEntityDao userBehaviorDBEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the four DAO classes, or get returns null and
        // this line throws; the clone keeps this session's identity scope out of the shared map.
        notesEditedDBEntityDaoConfig = daoConfigMap.get(NotesEditedDBEntityDao.class).clone();
        // With IdentityScopeType.Session, entities loaded by key are cached so loading the same
        // row twice yields the same object, while None keeps no cache.
        notesEditedDBEntityDaoConfig.initIdentityScope(type);

        shootPicLoggingDBEntityDaoConfig = daoConfigMap.get(ShootPicLoggingDBEntityDao.class).clone();
        shootPicLoggingDBEntityDaoConfig.initIdentityScope(type);

        userAddGuideDBEntityDaoConfig = daoConfigMap.get(UserAddGuideDBEntityDao.class).clone();
        userAddGuideDBEntityDaoConfig.initIdentityScope(type);

        userBehaviorDBEntityDaoConfig = daoConfigMap.get(UserBehaviorDBEntityDao.class).clone();
        userBehaviorDBEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, since each DAO takes its
        // config at construction.
        notesEditedDBEntityDao = new NotesEditedDBEntityDao(notesEditedDBEntityDaoConfig, this);
        shootPicLoggingDBEntityDao = new ShootPicLoggingDBEntityDao(shootPicLoggingDBEntityDaoConfig, this);
        userAddGuideDBEntityDao = new UserAddGuideDBEntityDao(userAddGuideDBEntityDaoConfig, this);
        userBehaviorDBEntityDao = new UserBehaviorDBEntityDao(userBehaviorDBEntityDaoConfig, this);

        // Registering by entity class lets the inherited session methods, given just an entity,
        // find the DAO that owns its table.
        registerDao(NotesEditedDBEntity.class, notesEditedDBEntityDao);
        registerDao(ShootPicLoggingDBEntity.class, shootPicLoggingDBEntityDao);
        registerDao(UserAddGuideDBEntity.class, userAddGuideDBEntityDao);
        registerDao(UserBehaviorDBEntity.class, userBehaviorDBEntityDao);
    }

    /**
     * Empties the four identity caches so later loads build fresh objects; stored rows are left as
     * they are.
     */
    public void clear() {
        notesEditedDBEntityDaoConfig.clearIdentityScope();
        shootPicLoggingDBEntityDaoConfig.clearIdentityScope();
        userAddGuideDBEntityDaoConfig.clearIdentityScope();
        userBehaviorDBEntityDaoConfig.clearIdentityScope();
    }

    public NotesEditedDBEntityDao getNotesEditedDBEntityDao() {
        return notesEditedDBEntityDao;
    }

    public ShootPicLoggingDBEntityDao getShootPicLoggingDBEntityDao() {
        return shootPicLoggingDBEntityDao;
    }

    public UserAddGuideDBEntityDao getUserAddGuideDBEntityDao() {
        return userAddGuideDBEntityDao;
    }

    public UserBehaviorDBEntityDao getUserBehaviorDBEntityDao() {
        return userBehaviorDBEntityDao;
    }
}
