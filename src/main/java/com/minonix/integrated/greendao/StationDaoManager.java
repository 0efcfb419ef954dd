/*
 * Opens its own station database and runs a bulk delete and a name search over station entries
 * through one DaoSession. init must run first and succeed. A failed init only prints the exception
 * and leaves the session null, after which deleteAll does nothing and the name search returns
 * null.
 */
package com.minonix.integrated.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.minonix.integrated.resp.station.ManagerStationInfoBean;

import java.util.List;

/**
 * 管理服务站（网点）数据
 */
public class StationDaoManager {
    private DaoSession mDaoSession;

    private static StationDaoManager sInstance = null;

    /**
     * Lazily creates one shared instance, checking for null again inside the lock so that two
     * threads cannot both construct it.
     */
    public static StationDaoManager getInstance() {
        if (sInstance == null) {
            synchronized (StationDaoManager.class) {
                if (sInstance == null) {
                    sInstance = new StationDaoManager();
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
            // This manager has its own database file; only STATIONINFO is used here.
            MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, "stationinfo.db", null);
            SQLiteDatabase db = helper.getWritableDatabase();
            mDaoSession = new DaoMaster(db).newSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据库中的全部服务站数据
     */
    public void deleteAllStationInfoEntryInfoBean() {
        try {
            if (mDaoSession != null && mDaoSession.getManagerStationInfoBeanDao() != null) {
                mDaoSession.getManagerStationInfoBeanDao().deleteAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从数据库中按服务站名称查询服务站数据
     *
     * @param keyWord deptName实体字段
     */
    public List queryListByKeyWord(String keyWord) {
        try {
            // The keyword is wrapped in % on both sides, so "bank" matches any DeptName containing
            // it. Results are sorted by ShopId ascending, and any exception makes the method
            // return null.
            List list = mDaoSession.queryBuilder(ManagerStationInfoBean.class)
                    .where(ManagerStationInfoBeanDao.Properties.DeptName.like("%" + keyWord + "%"))
                    .orderAsc(ManagerStationInfoBeanDao.Properties.ShopId).list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
