/*
 * Keeps one shared greenDAO session over the bankrankinfo.db database and wraps BankRankInfoDao
 * calls for inserting, updating, looking up and deleting BankRankInfo rows. init must run first
 * and succeed; until it has, mDaoSession is null and the methods do nothing or return null. Most
 * methods catch and print any exception, so a failed write shows only in the log, while
 * insertBankRankInfoEntity and queryRawOneById let exceptions reach the caller. Because every
 * method reads the same mDaoSession, a second call to init swaps the session for all later calls.
 */
package com.minonix.integrated.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class BankRankDaoManager {
    private static BankRankDaoManager sInstance;
    private DaoSession mDaoSession;

    /**
     * 获取单例引用
     */
    public static BankRankDaoManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two threads that both saw null from creating two managers.
        if (sInstance == null) {
            synchronized (BankRankDaoManager.class) {
                if (sInstance == null) {
                    sInstance = new BankRankDaoManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * If opening the database throws, the exception is only printed and mDaoSession keeps its
     * earlier value, null on the first call.
     */
    public void init(Context context) {
        try {
            MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, "bankrankinfo.db", null);
            SQLiteDatabase db = helper.getWritableDatabase();
            mDaoSession = new DaoMaster(db).newSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入一条BankRankInfo记录
     */
    public void insertBankRankInfoEntity(BankRankInfo entity) {
        // With no try block, an insert whose customerId already exists fails with an SQLite
        // constraint exception that reaches the caller.
        if (null != mDaoSession && null != mDaoSession.getBankRankInfoDao()) {
            mDaoSession.getBankRankInfoDao().insert(entity);
        }
    }

    /**
     * 插入或替换一条BankRankInfo记录
     */
    public void insertOrReplaceBankRankInfoEntity(BankRankInfo entity) {
        try {
            if (null != mDaoSession && null != mDaoSession.getBankRankInfoDao()) {
                // INSERT OR REPLACE: an entity whose customerId matches a stored row overwrites
                // that row, while one with a null customerId gets a new key.
                mDaoSession.getBankRankInfoDao().insertOrReplace(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 在一个事务中插入或替换多条BankRankInfo记录
     */
    public void insertMultBankRank(final List<BankRankInfo> listInAdapter) {
        try {
            if (mDaoSession.getBankRankInfoDao() != null) {
                // All rows are written in one transaction, so if any insertOrReplace throws, none
                // of the list is kept and the exception ends in the catch below.
                mDaoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        if (listInAdapter == null || listInAdapter.isEmpty()) {
                            return;
                        }
                        for (BankRankInfo bankRankInfo : listInAdapter) {
                            mDaoSession.getBankRankInfoDao().insertOrReplace(bankRankInfo);
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新一条BankRankInfo记录，前提是该记录必须在表中已存在
     */
    public void updateBankRankInfoEntity(BankRankInfo entity) {
        try {
            if (null != mDaoSession && null != mDaoSession.getBankRankInfoDao()) {
                mDaoSession.getBankRankInfoDao().update(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BankRankInfo queryRawOneById(String id) {
        // An empty or null id returns null without querying; since CUSTOMERID is the primary key,
        // unique() finds at most one row.
        if (!TextUtils.isEmpty(id) && null != mDaoSession && null != mDaoSession.getBankRankInfoDao()) {
            BankRankInfo queryBuilder = mDaoSession.getBankRankInfoDao().queryBuilder().where(BankRankInfoDao.Properties.CustomerId.eq(id))
                    .build().unique();
            if (!ObjectUtils.isEmpty(queryBuilder)) {
                return queryBuilder;
            }
        }
        return null;
    }


    /**
     * 删除单条BankRankInfo记录
     */
    public void deleteCommunityEntry(BankRankInfo advertsEntity) {
        try {
            if (null != mDaoSession && null != mDaoSession.getBankRankInfoDao()) {
                mDaoSession.getBankRankInfoDao().delete(advertsEntity);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据customerId删除单条BankRankInfo记录
     */
    public void deleteCommunityEntryByIdEq(String id) {
        try {
            if (null != mDaoSession && null != mDaoSession.getBankRankInfoDao()) {
                // Looking the row up first means an id with no matching row deletes nothing
                // instead of failing.
                BankRankInfo advertsEntity = mDaoSession
                        .getBankRankInfoDao()
                        .queryBuilder()
                        .where(BankRankInfoDao.Properties.CustomerId.eq(id))
                        .build().unique();
                if (!ObjectUtils.isEmpty(advertsEntity)) {
                    mDaoSession.getBankRankInfoDao().delete(advertsEntity);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询所有BankRankInfo记录
     */
    public ArrayList<BankRankInfo> getAllCommunityEntityBeans() {
        try {
            ArrayList<BankRankInfo> list = null;
            if (null != mDaoSession && null != mDaoSession.getBankRankInfoDao()) {
                // An empty table gives an empty list, while a missing session or an exception
                // gives null, so callers must handle both.
                list = (ArrayList<BankRankInfo>) mDaoSession.getBankRankInfoDao().loadAll();
                if (null != list) {
                    return list;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void deleteAllBankInfoEntryInfoBean() {

        try {
            if (null != mDaoSession && null != mDaoSession.getBankRankInfoDao()) {
                mDaoSession.getBankRankInfoDao().deleteAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void deleteAllDbBean(BankRankInfo bean) {
        try {
            // Only the runtime class of bean is used, to pick the DAO whose table is emptied; the
            // bean's own values play no part.
            mDaoSession.deleteAll(bean.getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no row has this name, when init has not succeeded, or when the query
     * throws.
     */
    public BankRankInfo queryUnique(String name) {
        try {
            if (null != mDaoSession && null != mDaoSession.getBankRankInfoDao()) {
                // NAME has no unique constraint, so when several rows share the name only the
                // first one found is returned.
                return mDaoSession.getBankRankInfoDao()
                        .queryBuilder().where(BankRankInfoDao.Properties.Name.eq(name)).limit(1).unique();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An empty keyWord gives the pattern %%, which matches every row whose NAME is not NULL; a
     * RANK that is not numeric casts to 0 and sorts with the ranks of 0.
     */
    public List queryListByKeyWord(String keyWord) {
        try {
            // keyWord is placed inside the LIKE pattern, so any % or _ in it also acts as a
            // wildcard, and a null keyWord searches for "%null%". RANK is TEXT, so it is cast to
            // an integer for sorting: "9" comes before "10".
            return mDaoSession.queryBuilder(BankRankInfo.class).where(BankRankInfoDao.Properties.Name.like("%" + keyWord + "%"))
                    .orderRaw("CAST(" + BankRankInfoDao.Properties.Rank.columnName + " AS INTEGER) ASC")
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
