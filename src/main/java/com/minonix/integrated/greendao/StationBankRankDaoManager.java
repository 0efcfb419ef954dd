/*
 * Keeps one process-wide DaoSession on the file stationbybankrankinfo.db and offers insert, load,
 * delete and shop-name search for StationBankRankBean rows. init has to run first. Until it
 * succeeds, mDaoSession is null, and each method catches the resulting exception, prints it, and
 * returns null or does nothing. Bulk inserts run in one transaction.
 */
package com.minonix.integrated.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.minonix.integrated.resp.station.StationBankRankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理站点银行排名数据
 */
public class StationBankRankDaoManager {
    private DaoSession mDaoSession;

    private static StationBankRankDaoManager sInstance = null;

    public static StationBankRankDaoManager getInstance() {
        if (sInstance == null) {
            // Locks on StationDaoManager's class object, the same lock
            // SafetyCompanyDaoManager.getInstance uses, and checks sInstance again inside the lock
            // so only one instance is built.
            synchronized (StationDaoManager.class) {
                if (sInstance == null) {
                    sInstance = new StationBankRankDaoManager();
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
        try {
            MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, "stationbybankrankinfo.db", null);
            // Opening for writing runs MySQLiteOpenHelper.onUpgrade when the schema version
            // changed; an exception here leaves mDaoSession null.
            SQLiteDatabase db = helper.getWritableDatabase();
            mDaoSession = new DaoMaster(db).newSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入多条站点银行排名数据
     *
     * @param list 实体列表
     */
    public void insertMultStationByBank(final List<StationBankRankBean> list) {
        try {
            // Without a successful init, mDaoSession is null here and the NullPointerException is
            // caught below, so nothing is inserted.
            if (mDaoSession.getStationBankRankBeanDao() != null) {
                mDaoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty list just commits an empty transaction. Otherwise each
                        // bean goes through insertOrReplace, so one with numId 2 overwrites row 2
                        // and one with numId null becomes a new row.
                        if (list != null && !list.isEmpty()) {
                            for (StationBankRankBean stationBankRankBean : list) {
                                mDaoSession.getStationBankRankBeanDao().insertOrReplace(stationBankRankBean);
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
     * 从数据库中获取站点银行排名列表
     */
    public ArrayList<StationBankRankBean> getAllStationByBankEntityBeans() {
        try {
            if (mDaoSession != null && mDaoSession.getStationBankRankBeanDao() != null) {
                // Returns null, not an empty list, when the session is missing or loading fails,
                // so callers have to handle null.
                ArrayList<StationBankRankBean> list = (ArrayList<StationBankRankBean>) mDaoSession
                        .getStationBankRankBeanDao().loadAll();
                if (list != null) {
                    return list;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除单条站点银行排名数据
     *
     * @param stationBankRankBean 站点银行排名数据
     */
    public void deleteStationByBankEntry(StationBankRankBean stationBankRankBean) {
        try {
            if (mDaoSession != null && mDaoSession.getStationBankRankBeanDao() != null) {
                mDaoSession.getStationBankRankBeanDao().delete(stationBankRankBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据库中的全部站点银行排名数据
     */
    public void deleteAllStationByRankEntryInfoBean() {
        try {
            if (mDaoSession != null && mDaoSession.getStationBankRankBeanDao() != null) {
                mDaoSession.getStationBankRankBeanDao().deleteAll();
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
    public void deleteAllDbBean(StationBankRankBean DbBean) {
        try {
            // Clears the whole table of DbBean's class and ignores the argument's field values.
            mDaoSession.deleteAll(DbBean.getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从数据库中按站点名称查询站点银行排名数据
     *
     * @param keyWord shopName实体字段
     */
    public List queryListByKeyWord(String keyWord) {
        try {
            // keyWord "east" becomes %east%, which matches any shopName containing it; ShopId is
            // TEXT, so ordering is textual and "10" sorts before "9".
            List list = mDaoSession.queryBuilder(StationBankRankBean.class)
                    .where(StationBankRankBeanDao.Properties.ShopName.like("%" + keyWord + "%"))
                    .orderAsc(StationBankRankBeanDao.Properties.ShopId).list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
