/*
 * Builds one DAO for each of the four tables over the given database. Each DAO gets its own copy
 * of the shared DaoConfig and a fresh identity scope of the chosen type. Each DAO is then
 * registered under its entity class, so the session's generic entity calls reach it, and the
 * getters hand out those same DAO objects.
 */
package com.example.light_year.greendao.db;

import com.example.light_year.greendao.bean.BuyRequest;
import com.example.light_year.greendao.bean.RepairSuggest;
import com.example.light_year.greendao.bean.ScanImage;
import com.example.light_year.greendao.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity over one database, written by hand in the shape the greenDAO generator
 * gives.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each DAO is made once in the constructor and shared by every caller of its getter.
     */
    private final BuyRequestDao buyRequestDao;
    private final RepairSuggestDao repairSuggestDao;
    private final ScanImageDao scanImageDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // config needs daoConfigMap to hold an entry for each DAO class. Each DAO has to exist
        // before the registerDao calls below.
        buyRequestDao = new BuyRequestDao(config(daoConfigMap, BuyRequestDao.class, type), this);
        repairSuggestDao = new RepairSuggestDao(config(daoConfigMap, RepairSuggestDao.class, type), this);
        scanImageDao = new ScanImageDao(config(daoConfigMap, ScanImageDao.class, type), this);
        userDao = new UserDao(config(daoConfigMap, UserDao.class, type), this);

        // Maps each entity class to its DAO, so the session's methods that take a bare entity find
        // the right table.
        registerDao(BuyRequest.class, buyRequestDao);
        registerDao(RepairSuggest.class, repairSuggestDao);
        registerDao(ScanImage.class, scanImageDao);
        registerDao(User.class, userDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloned so that initIdentityScope gives this session its own cache rather than changing
        // the map's shared config.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public BuyRequestDao getBuyRequestDao() {
        return buyRequestDao;
    }

    public RepairSuggestDao getRepairSuggestDao() {
        return repairSuggestDao;
    }

    public ScanImageDao getScanImageDao() {
        return scanImageDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }
}
