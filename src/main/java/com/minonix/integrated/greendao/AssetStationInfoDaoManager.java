/*
 * Gives the app one shared access point to the AssetStationInfoBean table in the
 * assetstationinfo.db file. init must run first, because it opens the database and stores the
 * DaoSession that every other method uses. Each method catches any exception, prints it and
 * returns quietly; methods that return a result give null instead.
 */
package com.minonix.integrated.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.minonix.integrated.resp.station.AssetStationInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:资产网点数据库管理者
 */

public class AssetStationInfoDaoManager {
    private static AssetStationInfoDaoManager sInstance;
    private DaoSession mDaoSession;

    public static AssetStationInfoDaoManager getInstance(){
        if (sInstance == null) {
            synchronized(AssetStationInfoDaoManager.class){
                if (sInstance == null) {
                    sInstance = new AssetStationInfoDaoManager();
                }
            }
        }
        return sInstance;
    }

    //初始化数据库
    public void init(Context context) {
        try {
            // If opening fails, the exception is only printed and mDaoSession keeps its previous
            // value, which is null on a first call.
            SQLiteDatabase db = new MySQLiteOpenHelper(context, "assetstationinfo.db",
                    null).getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            mDaoSession = daoMaster.newSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //insert --- (判断队列是否==null)
    public void insertMultAssetStation(final List<AssetStationInfoBean> _listInAdapter) {
        try {
            if (mDaoSession.getAssetStationInfoBeanDao()!=null){
                // All inserts run in one transaction, so an error on any bean rolls back the whole
                // batch, and a null or empty list commits nothing. insertOrReplace overwrites a
                // row with the same NUMID and gives a bean with a null numId a new id.
                mDaoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        if (_listInAdapter == null || _listInAdapter.isEmpty()) {
                            return;
                        }
                        for (AssetStationInfoBean assetStationInfo : _listInAdapter) {
                            mDaoSession.getAssetStationInfoBeanDao().insertOrReplace(assetStationInfo);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    

    //获取 表全部数据 --- (判断是否有该表，防空指针闪退)
    public ArrayList<AssetStationInfoBean> getAllAssetStationEntityBeans() {
        try {
            if (mDaoSession!=null&&mDaoSession.getAssetStationInfoBeanDao()!=null){
                List<AssetStationInfoBean> list = mDaoSession.getAssetStationInfoBeanDao().loadAll();
                if (list != null) {
                    // Null here means there was no session or an exception was caught, not an
                    // empty table, so callers must check for null.
                    return (ArrayList<AssetStationInfoBean>) list;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    

    //删除单条数据 --- (判断是否有该表，防空指针闪退)
    public void deleteAssetStationEntry(AssetStationInfoBean entryEntity) {
        try {
            if (mDaoSession!=null&&mDaoSession.getAssetStationInfoBeanDao()!=null){
                mDaoSession.getAssetStationInfoBeanDao().delete(entryEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //清除全部数据---(判断是否有该表，防空指针闪退)
    public void deleteAllAssetStationInfoEntryInfoBean() {
        try {
            if (mDaoSession!=null&&mDaoSession.getAssetStationInfoBeanDao()!=null){
                mDaoSession.getAssetStationInfoBeanDao().deleteAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据class删除该表全部数据
    public void deleteAllDbBean(AssetStationInfoBean ASDbBeanInfoClass) {
        try {
            // Only the argument's runtime class is used, to pick the table to empty; a null
            // argument throws, and the exception is caught and printed.
            mDaoSession.deleteAll(ASDbBeanInfoClass.getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public List queryListByKeyWord(String keyWord){
        try {
                // keyWord is wrapped as %keyWord%, so "abc" matches any ShopName containing abc,
                // and a % or _ inside keyWord also acts as a wildcard. Results sort by ShopId as
                // text, so "10" comes before "9".
                return mDaoSession.queryBuilder(AssetStationInfoBean.class)
                        .where(AssetStationInfoBeanDao.Properties.ShopName.like("%" + keyWord + "%")) //查询的名字
                        .orderAsc(AssetStationInfoBeanDao.Properties.ShopId)
                        .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
