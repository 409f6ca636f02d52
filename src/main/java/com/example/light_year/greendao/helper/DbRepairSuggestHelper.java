/*
 * Persists the per-image repair verdicts written by the album scan and reads back the images
 * flagged for repair, newest first. Every operation goes through one shared DAO fetched on the
 * first getInstance call.
 */
package com.example.light_year.greendao.helper;

import com.example.light_year.greendao.bean.RepairSuggest;
import com.example.light_year.greendao.db.RepairSuggestDao;
import com.example.light_year.greendao.util.DaoManager;

import java.util.List;

public class DbRepairSuggestHelper {

    private static DbRepairSuggestHelper instance;
    private RepairSuggestDao dao;

    private DbRepairSuggestHelper() {
    }

    /**
     * The DAO is fetched only when the instance is first created, so DaoManager must already
     * provide a session before the first call.
     */
    public static DbRepairSuggestHelper getInstance() {
        if (instance == null) {
            instance = new DbRepairSuggestHelper();
            instance.dao = DaoManager.getInstance().getDaoSession().getRepairSuggestDao();
        }
        return instance;
    }

    public List<RepairSuggest> loadAll() {
        List<RepairSuggest> history = instance.dao.queryBuilder()
                .where(RepairSuggestDao.Properties.IsNeedRepair.eq(true))
                .orderDesc(RepairSuggestDao.Properties.UpdateTime)
                .list();
        return history;
    }

    /**
     * Returns null when no row stores this path, which is what the album scan uses to decide that
     * an image has not been checked yet.
     */
    public RepairSuggest queryByPath(String path) {
        return instance.dao.queryBuilder().where(RepairSuggestDao.Properties.Path.eq(path)).unique();
    }

    public long insert(RepairSuggest suggest) {
        return instance.dao.insertOrReplace(suggest);
    }


}
