/*
 * Opens a greenDAO database through DaoMaster.OpenHelper and hands schema upgrades to
 * MigrationHelper.
 */
package com.minonix.integrated.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // migrate gets a listener through which it drops and recreates all tables via DaoMaster,
        // plus the DAO classes whose tables it migrates; a new DAO has to be added to this list to
        // take part in the upgrade.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, LoginInfoDao.class, BankRankInfoDao.class, ManagerStationInfoBeanDao.class, BankMiddleLowInfoDao.class,
                AssetStationInfoBeanDao.class, StationBankRankBeanDao.class, TownBankRankBeanDao.class,
                SafetyCompanyInfoBeanDao.class);
    }
}
