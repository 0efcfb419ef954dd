/*
 * Works like the asset station manager, for BankMiddleLowInfo rows kept in bankmiddlelow.db. init
 * opens the database and stores the DaoSession that every other method uses. Each method catches
 * and prints any exception and gives null where a result is expected.
 */
package com.minonix.integrated.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.ObjectUtils;
import com.minonix.integrated.resp.station.BankMiddleLowInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:BankMiddleLowInfo 数据库管理者
 */

public class BankMiddleLowDaoManager {
    private static BankMiddleLowDaoManager sInstance;
    private DaoSession mDaoSession;

    /**
     * Creates the single instance lazily. The null check is repeated inside the lock because
     * another thread may have created the instance while this one waited.
     */
    public static BankMiddleLowDaoManager getInstance(){
        if (sInstance == null) {
            synchronized(BankMiddleLowDaoManager.class){
                if (sInstance == null) {
                    sInstance = new BankMiddleLowDaoManager();
                }
            }
        }
        return sInstance;
    }

    //初始化数据库
    public void init(Context context) {
        // If opening fails, the exception is only printed and mDaoSession keeps its previous
        // value, which is null on a first call.
        try {
            SQLiteDatabase db = new MySQLiteOpenHelper(context, "bankmiddlelow.db",
                    null).getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            mDaoSession = daoMaster.newSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //insert --- (判断队列是否==null)
    public void insertMultBankMiddleLow(final List<BankMiddleLowInfo> _listInAdapter) {
        try {
            if (mDaoSession.getBankRankInfoDao()!=null){
                // The batch runs in one transaction. A null or empty list commits nothing, and an
                // exception on any row rolls back every insert of that call.
                mDaoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        if (_listInAdapter == null || _listInAdapter.isEmpty()) {
                            return;
                        }
                        for (BankMiddleLowInfo bankMiddleLowInfo : _listInAdapter) {
                            mDaoSession.getBankMiddleLowInfoDao().insertOrReplace(bankMiddleLowInfo);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取 表全部数据 --- (判断是否有该表，防空指针闪退)
    public ArrayList<BankMiddleLowInfo> getAllBankMiddleLowEntityBeans() {
        try {
            if (mDaoSession!=null&&mDaoSession.getBankMiddleLowInfoDao()!=null){
                List<BankMiddleLowInfo> list = mDaoSession.getBankMiddleLowInfoDao().loadAll();
                if (list != null) {
                    // Null signals that there was no session or that an exception was caught; an
                    // empty table comes back from loadAll as an empty list instead.
                    return (ArrayList<BankMiddleLowInfo>) list;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //清除全部数据---(判断是否有该表，防空指针闪退)
    public void deleteAllBankMiddleLowInfoBean() {
        try {
            if (mDaoSession!=null&&mDaoSession.getBankMiddleLowInfoDao()!=null){
                // Removes every row but keeps the table, so inserts can follow without running
                // createTable again.
                mDaoSession.getBankMiddleLowInfoDao().deleteAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据class删除该表全部数据
    public void deleteAllDbBean(BankMiddleLowInfo ASDbBeanInfoClass) {
        try {
            // Only the argument's runtime class is used, to pick which table to empty.
            mDaoSession.deleteAll(ASDbBeanInfoClass.getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches DictLabel exactly, so "Bank" does not find "Bank A"; if there is no session, the
     * method also returns null.
     */
    public BankMiddleLowInfo queryUnique(String name){
        try {
            if (mDaoSession!=null&&mDaoSession.getBankMiddleLowInfoDao()!=null){
                // Null when no DictLabel matches; when several do, only the first one found is
                // returned.
                return mDaoSession.getBankMiddleLowInfoDao()
                        .queryBuilder()
                        .where(BankMiddleLowInfoDao.Properties.DictLabel.eq(name)) //查询的名字
                        .limit(1).unique();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<BankMiddleLowInfo> queryListByKeyWord(String keyWord){
        try {
            // Builds the pattern %keyWord%, so the keyword "bank" matches any DictLabel containing
            // it, and sorts the results by DictCode ascending. A null keyWord becomes the literal
            // pattern %null%.
            return mDaoSession.queryBuilder(BankMiddleLowInfo.class)
                    .where(BankMiddleLowInfoDao.Properties.DictLabel.like("%" + keyWord + "%")) //查询的名字
                    .orderAsc(BankMiddleLowInfoDao.Properties.DictCode)
                    .list();
        } catch (Exception e) {
            ObjectUtils.isEmpty(e);
            e.printStackTrace();
        }
        return null;
    }
}
