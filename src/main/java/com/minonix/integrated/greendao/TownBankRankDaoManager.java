/*
 * Stores county bank ranking rows (TownBankRankBean) in a greenDAO database of their own through
 * one shared DaoSession. Callers take the singleton, call init once with a context to open
 * townbankrankinfo.db, and then insert, load, query by department name or delete through that
 * session. Each method except getInstance catches and prints its exceptions, so a failure shows up
 * as a null result or as no change, never as a throw.
 */
package com.minonix.integrated.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.minonix.integrated.resp.station.TownBankRankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理县域（行政部）银行排名数据
 */
public class TownBankRankDaoManager {
    private DaoSession mDaoSession;

    private static TownBankRankDaoManager sInstance = null;

    public static TownBankRankDaoManager getInstance() {
        if (sInstance == null) {
            // The lock is the StationDaoManager class object, so creation here is serialized with
            // any other code that locks on that same object.
            synchronized (StationDaoManager.class) {
                if (sInstance == null) {
                    sInstance = new TownBankRankDaoManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化DAO管理器
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // Until this succeeds, mDaoSession stays null; methods that check it return null or do
        // nothing, and the others fail inside their own catch.
        try {
            // This manager has its own database file; DaoMaster creates every table in it, but
            // only TOWNBYBANKINFO is used here.
            MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, "townbankrankinfo.db", null);
            SQLiteDatabase db = helper.getWritableDatabase();
            mDaoSession = new DaoMaster(db).newSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入多条县域银行排名数据
     *
     * @param list 实体列表
     */
    public void insertMultTownByBank(final List<TownBankRankBean> list) {
        try {
            if (mDaoSession.getTownBankRankBeanDao() != null) {
                // All inserts run in one transaction, and insertOrReplace overwrites any row that
                // has the same key. A null or empty list commits an empty transaction.
                mDaoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        if (list != null && !list.isEmpty()) {
                            for (TownBankRankBean townBankRankBean : list) {
                                                                mDaoSession.getTownBankRankBeanDao().insertOrReplace(townBankRankBean);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从数据库中获取县域银行排名列表
     */
    public ArrayList<TownBankRankBean> getAllTownByBankEntityBeans() {
        try {
            if (mDaoSession != null && mDaoSession.getTownBankRankBeanDao() != null) {
                ArrayList<TownBankRankBean> list = (ArrayList<TownBankRankBean>) mDaoSession
                        .getTownBankRankBeanDao().loadAll();
                if (list != null) {
                    return list;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers get null, not an empty list, when there is no session or loading fails.
        return null;
    }

    /**
     * 删除单条县域银行排名数据
     *
     * @param townBankRankBean 县域银行排名数据
     */
    public void deleteTownByBankEntry(TownBankRankBean townBankRankBean) {
        try {
            if (mDaoSession != null && mDaoSession.getTownBankRankBeanDao() != null) {
                mDaoSession.getTownBankRankBeanDao().delete(townBankRankBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据库中的全部县域银行排名数据
     */
    public void deleteAllTownByRankEntryInfoBean() {
        try {
            if (mDaoSession != null && mDaoSession.getTownBankRankBeanDao() != null) {
                mDaoSession.getTownBankRankBeanDao().deleteAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除全部数据
     *
     * @param DbBean 实体
     */
    public void deleteAllDbBean(TownBankRankBean DbBean) {
        try {
            // Only the class of the bean is used, so every row of that entity is deleted; a null
            // bean fails inside the catch.
            mDaoSession.deleteAll(DbBean.getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从数据库中按县域名称查询县域银行排名数据
     *
     * @param keyWord deptName实体字段
     */
    public List queryListByKeyWord(String keyWord) {
        try {
            // The keyword is wrapped in %, so it matches anywhere in DeptName, and any % or _
            // inside it also act as wildcards. For example, "东" matches "城东支行". Results are sorted
            // by BusinessDeptId, ascending.
            List list = mDaoSession.queryBuilder(TownBankRankBean.class)
                    .where(TownBankRankBeanDao.Properties.DeptName.like("%" + keyWord + "%"))
                    .orderAsc(TownBankRankBeanDao.Properties.BusinessDeptId).list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
