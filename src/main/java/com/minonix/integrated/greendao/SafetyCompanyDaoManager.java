/*
 * Keeps one process-wide DaoSession on the file safetycompanyinfo.db and offers insert, load,
 * delete and keyword search for SafetyCompanyInfoBean rows. init must run before any other method.
 * Until it succeeds, mDaoSession stays null, and each method catches the resulting exception,
 * prints it, and returns null or does nothing. Multi-row inserts run inside one transaction.
 */
package com.minonix.integrated.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.minonix.integrated.resp.station.SafetyCompanyInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全公司管理
 */
public class SafetyCompanyDaoManager {

    /**
     * Set only by init; it is null until init succeeds.
     */
    private DaoSession mDaoSession;

    private static SafetyCompanyDaoManager sInstance = null;

    public static SafetyCompanyDaoManager getInstance() {
        if (sInstance == null) {
            // Double-checked creation that locks on StationDaoManager's class object, the same
            // lock StationBankRankDaoManager.getInstance takes.
            synchronized (StationDaoManager.class) {
                if (sInstance == null) {
                    sInstance = new SafetyCompanyDaoManager();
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
            MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, "safetycompanyinfo.db", null);
            // Opening for writing runs MySQLiteOpenHelper.onUpgrade when the schema version
            // changed; an exception here leaves mDaoSession null.
            SQLiteDatabase db = helper.getWritableDatabase();
            mDaoSession = new DaoMaster(db).newSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入多条安全公司数据
     *
     * @param list 实体列表
     */
    public void insertMultSafetyCompany(final List<SafetyCompanyInfoBean> list) {
        try {
            if (mDaoSession.getSafetyCompanyInfoBeanDao() != null) {
                // All inserts share one transaction, so if one fails the whole batch is rolled
                // back and the exception reaches the catch below.
                mDaoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        if (list != null && !list.isEmpty()) {
                            for (SafetyCompanyInfoBean safetyCompanyInfoBean : list) {
                                // insertOrReplace overwrites a stored row with the same numId; for
                                // example, a bean with numId 3 replaces row 3, while a bean with
                                // numId null is added as a new row.
                                mDaoSession.getSafetyCompanyInfoBeanDao().insertOrReplace(safetyCompanyInfoBean);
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
     * 从数据库中获取安全公司列表
     */
    public ArrayList<SafetyCompanyInfoBean> getAllSafetyCompanyEntityBeans() {
        try {
            if (mDaoSession != null && mDaoSession.getSafetyCompanyInfoBeanDao() != null) {
                // The cast expects loadAll to return an ArrayList; a ClassCastException is caught,
                // and the method returns null, the same result as an uninitialised session.
                ArrayList<SafetyCompanyInfoBean> list = (ArrayList<SafetyCompanyInfoBean>) mDaoSession
                        .getSafetyCompanyInfoBeanDao().loadAll();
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
     * 删除单条安全公司数据
     *
     * @param holeConstructionBean 安全公司数据
     */
    public void deleteSafetyCompanyEntry(SafetyCompanyInfoBean holeConstructionBean) {
        try {
            if (mDaoSession != null && mDaoSession.getSafetyCompanyInfoBeanDao() != null) {
                mDaoSession.getSafetyCompanyInfoBeanDao().delete(holeConstructionBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据库中的全部安全公司数据
     */
    public void deleteAllSafetyCompanyInfoBeanEntryInfoBean() {
        try {
            if (mDaoSession != null && mDaoSession.getSafetyCompanyInfoBeanDao() != null) {
                mDaoSession.getSafetyCompanyInfoBeanDao().deleteAll();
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
    public void deleteAllDbBean(SafetyCompanyInfoBean DbBean) {
        try {
            // Removes every row of the bean's table and uses the argument only for its class; a
            // null argument throws, is caught, and nothing is deleted.
            mDaoSession.deleteAll(DbBean.getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从数据库中查询安全公司信息
     *
     * @param keyWord companyName实体字段
     */
    public List queryListByKeyWord(String keyWord) {
        try {
            // keyWord "bank" becomes the pattern %bank%, which matches any companyName containing
            // it, and results are sorted by numId ascending; a % or _ inside keyWord also acts as
            // a LIKE wildcard.
            List list = mDaoSession.queryBuilder(SafetyCompanyInfoBean.class)
                    .where(SafetyCompanyInfoBeanDao.Properties.CompanyName.like("%" + keyWord + "%"))
                    .orderAsc(SafetyCompanyInfoBeanDao.Properties.NumId).list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
