/*
 * Gives the app one shared entry point for reading and writing stored login records. init opens
 * logininfo.db through the helper and keeps a session on it, and every other method goes through
 * that session's LoginInfoDao. Until init runs the session is null, so the write methods do
 * nothing and the queries return null. Each method catches and prints exceptions instead of
 * passing them on, so a failed call looks like an empty result.
 */
package com.minonix.integrated.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class LoginInfoDaoManager {
    private static LoginInfoDaoManager sInstance;
    /**
     * Set only by init; while it is null the methods do nothing or return null.
     */
    private DaoSession mDaoSession;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each creating a manager.
     */
    public static LoginInfoDaoManager getInstance() {
        if (sInstance == null) {
            synchronized (LoginInfoDaoManager.class) {
                if (sInstance == null) {
                    sInstance = new LoginInfoDaoManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Calling init again opens a new helper and replaces the session, so DAOs taken from the old
     * session are no longer the ones this manager uses.
     */
    public void init(Context context) {

        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, "logininfo.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();

        mDaoSession = new DaoMaster(db).newSession();
    }


    /**
     * 插入一条登录信息
     *
     */
    public void insertLoginInfo(LoginInfo loginInfo) {
        try {
            if (mDaoSession != null && mDaoSession.getLoginInfoDao() != null) {
                // A plain insert fails when a row with the same customerId exists; that exception
                // is printed and swallowed.
                mDaoSession.getLoginInfoDao().insert(loginInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入或替换
     *
     * @param loginInfo
     */
    public void insertOrReplaceLoginInfo(LoginInfo loginInfo) {
        try {
            if (mDaoSession != null && mDaoSession.getLoginInfoDao() != null) {
                // Writes the row whether or not its key exists, replacing any row with the same
                // customerId.
                mDaoSession.getLoginInfoDao().insertOrReplace(loginInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据customerId删除
     *
     * @param customerId customerId
     */
    public void deleteloginInfoById(String customerId) {
        try {
            // Null or empty ids return at once without a query.
            if (!TextUtils.isEmpty(customerId)) {
                if (mDaoSession != null && mDaoSession.getLoginInfoDao() != null) {
                    // unique() returns null when no row matches and throws if several do;
                    // customerId is the primary key, so at most one can match.
                    LoginInfo bean = mDaoSession.getLoginInfoDao().queryBuilder().where(LoginInfoDao.Properties.CustomerId.eq(customerId)).build().unique();
                    if (!ObjectUtils.isEmpty(bean)) {
                        mDaoSession.getLoginInfoDao().delete(bean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除一条登录信息
     *
     */
    public void deleteloginInfo(LoginInfo loginInfo) {
        try {
            if (mDaoSession != null && mDaoSession.getLoginInfoDao() != null) {
                // Deletes by the entity's customerId, not by comparing its other fields.
                mDaoSession.getLoginInfoDao().delete(loginInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 删除所有登录信息
     *
     */
    public void deleteAllLoginInfoBean() {
        try {
            if (mDaoSession != null && mDaoSession.getLoginInfoDao() != null) {
                mDaoSession.getLoginInfoDao().deleteAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新一条数据
     *
     */
    public void updateLoginInfoBean(LoginInfo loginInfoBean) {
        try {
            if (mDaoSession != null && mDaoSession.getLoginInfoDao() != null) {
                mDaoSession.getLoginInfoDao().update(loginInfoBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 查询所有登录信息
     *
     */
    public List<? extends LoginInfo> queryAll(LoginInfo t) {
        List<? extends LoginInfo> list = null;
        try {
            if (mDaoSession != null && mDaoSession.getLoginInfoDao() != null) {
                // Gives an empty list for an empty table; the result stays null when there is no
                // session or loading fails.
                list = mDaoSession.getLoginInfoDao().loadAll();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 查询
     *
     */
    public LoginInfo queryRawOneByUnique(String id) {
        try {
            if (mDaoSession != null && mDaoSession.getLoginInfoDao() != null) {
                // A null result covers no session, no match and any exception alike.
                LoginInfo bean = mDaoSession.getLoginInfoDao().queryBuilder().where(LoginInfoDao.Properties.CustomerId.eq(id)).build().unique();
                if (bean != null) {
                    return bean;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询
     *
     */
    public LoginInfo queryRawOne(String id) {
        try {
            if (mDaoSession != null && mDaoSession.getLoginInfoDao() != null) {
                // Uses list() and takes the first row, so unlike queryRawOneByUnique it cannot
                // throw on several matches.
                List<LoginInfo> list = mDaoSession.getLoginInfoDao().queryBuilder().where(LoginInfoDao.Properties.CustomerId.eq(id)).list();
                if (list != null && !list.isEmpty()) {
                    return list.get(0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询自定义条件
     *
     */
    public List<? extends LoginInfo> queryConditionAll(LoginInfo t, List<WhereCondition> splashWhereConditionList) throws ClassCastException {
        List<? extends LoginInfo> list = null;
        try {
            // No session check here: without init this throws, which is caught and yields null.
            QueryBuilder<LoginInfo> qb = mDaoSession.getLoginInfoDao().queryBuilder();
            if (splashWhereConditionList != null) {
                for (WhereCondition condition : splashWhereConditionList) {
                    // Each where call adds a condition that greenDAO joins with AND; a null list
                    // returns every row.
                    qb.where(condition);
                }
            }
            list = qb.build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 查询自定义条件
     *
     */
    private List<? extends LoginInfo> querySqlAll(LoginInfo t, String sql) throws ClassCastException {
        List<? extends LoginInfo> list = null;
        try {
            // The string becomes a raw piece of the WHERE clause, so it must be valid SQL over the
            // LOGININFO column names.
            WhereCondition.StringCondition condition = new WhereCondition.StringCondition(sql);
            QueryBuilder<LoginInfo> qb = mDaoSession.getLoginInfoDao().queryBuilder();
            qb.where(condition);
            list = qb.build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
