package com.example.light_year.greendao.util;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * The operations the screens run on one table, over its DAO.
 */
public class CommonDaoUtils<T> {

    private final AbstractDao<T, Long> dao;

    public CommonDaoUtils(AbstractDao<T, Long> dao) {
        this.dao = dao;
    }

    public void update(T entity) {
        dao.update(entity);
    }

    public void delete(T entity) {
        dao.delete(entity);
    }

    public void deleteAll() {
        dao.deleteAll();
    }

    /**
     * Null when there is no row with this key.
     */
    public T queryById(long key) {
        return dao.load(key);
    }

    /**
     * Runs "SELECT T.* FROM table T " followed by sql, a where and/or order by clause such as
     * "where _id = ?"; its ? values come in conditions, which may be null.
     */
    public List<T> queryByNativeSql(String sql, String[] conditions) {
        return dao.queryRaw(sql, conditions);
    }
}
