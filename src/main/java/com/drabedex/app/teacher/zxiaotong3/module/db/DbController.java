package com.drabedex.app.teacher.zxiaotong3.module.db;

import com.drabedex.app.teacher.MyApplication;

/**
 * 数据库管理: opens the app's local SQLite database (greenDAO) once and hands out its session.
 */
public class DbController {

    private static final String DB_NAME = "zxiaotong3.db";

    private static DbController dbController;

    private final DaoSession daoSession;

    private DbController() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Lazy and synchronized: the database is opened on first use, from any thread.
     */
    public static synchronized DbController instance() {
        if (dbController == null) {
            dbController = new DbController();
        }
        return dbController;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
