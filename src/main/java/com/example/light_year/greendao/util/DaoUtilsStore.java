package com.example.light_year.greendao.util;

import com.example.light_year.greendao.bean.User;

/**
 * Gives the table helpers over the DAOs of DaoManager's current session.
 */
public class DaoUtilsStore {

    private static DaoUtilsStore instance;

    private DaoUtilsStore() {
    }

    public static DaoUtilsStore getInstance() {
        if (instance == null) {
            instance = new DaoUtilsStore();
        }
        return instance;
    }

    public CommonDaoUtils<User> getUserDaoUtils() {
        return new CommonDaoUtils<>(DaoManager.getInstance().getDaoSession().getUserDao());
    }
}
