/*
 * Base for managers exposing one greenDAO DAO of type Dao.
 */
package com.briroto.drama.ireel.tv.db.manager;

import org.greenrobot.greendao.AbstractDao;

public abstract class BaseDaoManager<Dao extends AbstractDao> {
    public abstract Dao getEntityDao();
}
