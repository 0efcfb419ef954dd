/*
 * Ties the database schema together for greenDAO. It registers the eight DAO classes so each
 * session gets their configuration, and createAllTables and dropAllTables call each DAO's static
 * table methods. A helper opens the database, its onCreate builds all tables on a new file, and a
 * DaoMaster built on that database hands out DaoSession objects. The helpers compare
 * SCHEMA_VERSION with the version stored in the file to decide whether onUpgrade runs.
 */
package com.minonix.integrated.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Opening a database stored at version 27 with this value 28 triggers onUpgrade(db, 27, 28);
     * with DevOpenHelper that wipes all data.
     */
    public static final int SCHEMA_VERSION = 28;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BankRankInfoDao.createTable(db, ifNotExists);
        LoginInfoDao.createTable(db, ifNotExists);
        AssetStationInfoBeanDao.createTable(db, ifNotExists);
        BankMiddleLowInfoDao.createTable(db, ifNotExists);
        ManagerStationInfoBeanDao.createTable(db, ifNotExists);
        SafetyCompanyInfoBeanDao.createTable(db, ifNotExists);
        StationBankRankBeanDao.createTable(db, ifNotExists);
        TownBankRankBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        BankRankInfoDao.dropTable(db, ifExists);
        LoginInfoDao.dropTable(db, ifExists);
        AssetStationInfoBeanDao.dropTable(db, ifExists);
        BankMiddleLowInfoDao.dropTable(db, ifExists);
        ManagerStationInfoBeanDao.dropTable(db, ifExists);
        SafetyCompanyInfoBeanDao.dropTable(db, ifExists);
        StationBankRankBeanDao.dropTable(db, ifExists);
        TownBankRankBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, running onCreate or the dropping onUpgrade as
        // needed, before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so both constructors share one
        // path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap; a DAO left out here would have no
        // config in any session built from this master.
        registerDaoClass(BankRankInfoDao.class);
        registerDaoClass(LoginInfoDao.class);
        registerDaoClass(AssetStationInfoBeanDao.class);
        registerDaoClass(BankMiddleLowInfoDao.class);
        registerDaoClass(ManagerStationInfoBeanDao.class);
        registerDaoClass(SafetyCompanyInfoBeanDao.class);
        registerDaoClass(StationBankRankBeanDao.class);
        registerDaoClass(TownBankRankBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so loading the same row twice in one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates underlying database table using DAOs if it does not exist already.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false works here because onCreate runs only on a database that has no schema
            // version yet, so none of the tables exist.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped with IF EXISTS so a table missing from the old schema does not
            // stop the upgrade, then onCreate rebuilds all eight empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
