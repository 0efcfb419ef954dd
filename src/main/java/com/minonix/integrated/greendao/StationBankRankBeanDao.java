package com.minonix.integrated.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.minonix.integrated.resp.station.StationBankRankBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StationBankRankBeanDao extends AbstractDao<StationBankRankBean, Long> {

    public static final String TABLENAME = "STATIONBYBANKINFO";

    /**
     * Properties of entity StationBankRankBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name; NumId is the only key.
         */
        public final static Property NumId = new Property(0, Long.class, "numId", true, "NUMID");
        /**
         * ShopId is a String stored as TEXT, so queries that compare or order by it work on text,
         * not numbers.
         */
        public final static Property ShopId = new Property(1, String.class, "shopId", false, "SHOPID");
        public final static Property Bank = new Property(2, String.class, "bank", false, "BANK");
        public final static Property ShopName = new Property(3, String.class, "shopName", false, "SHOPNAME");
        public final static Property SiteTypeMerger = new Property(4, String.class, "siteTypeMerger", false, "SITETYPEMERGER");
        public final static Property SiteType = new Property(5, String.class, "siteType", false, "SITETYPE");
    };


    public StationBankRankBeanDao(DaoConfig config) {
        super(config);
    }
    
    public StationBankRankBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true, a table that already exists is left untouched instead of making
        // the statement fail.
        db.execSQL("CREATE TABLE " + constraint + "\"STATIONBYBANKINFO\" (" + //
                "\"NUMID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: numId
                "\"SHOPID\" TEXT," + // 1: shopId
                "\"BANK\" TEXT," + // 2: bank
                "\"SHOPNAME\" TEXT," + // 3: shopName
                "\"SITETYPEMERGER\" TEXT," + // 4: siteTypeMerger
                "\"SITETYPE\" TEXT);"); // 5: siteType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATIONBYBANKINFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StationBankRankBean entity) {
        // Clears parameters left from an earlier entity, so each null field skipped below goes in
        // as NULL.
        stmt.clearBindings();
 
        Long numId = entity.getNumId();
        // With numId null, parameter 1 stays NULL and SQLite generates the key; a numId of 9
        // writes the row under key 9.
        if (numId != null) {
            stmt.bindLong(1, numId);
        }
 
        // Parameters 2 to 6 follow Property ordinals 1 to 5, and each text field is bound only
        // when it is non-null.
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(3, bank);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(4, shopName);
        }
 
        String siteTypeMerger = entity.getSiteTypeMerger();
        if (siteTypeMerger != null) {
            stmt.bindString(5, siteTypeMerger);
        }
 
        String siteType = entity.getSiteType();
        if (siteType != null) {
            stmt.bindString(6, siteType);
        }
    }

    /**
     * Same binding as above, for a raw Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StationBankRankBean entity) {
        stmt.clearBindings();
 
        Long numId = entity.getNumId();
        if (numId != null) {
            stmt.bindLong(1, numId);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(3, bank);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(4, shopName);
        }
 
        String siteTypeMerger = entity.getSiteTypeMerger();
        if (siteTypeMerger != null) {
            stmt.bindString(5, siteTypeMerger);
        }
 
        String siteType = entity.getSiteType();
        if (siteType != null) {
            stmt.bindString(6, siteType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so numId is read from
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StationBankRankBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments must stay in the order numId, shopId, bank, shopName,
        // siteTypeMerger, siteType; with offset 0, shopName comes from cursor column 3.
        StationBankRankBean entity = new StationBankRankBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // numId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shopId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bank
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shopName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // siteTypeMerger
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // siteType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StationBankRankBean entity, int offset) {
        // Fills an existing bean in place from the same columns and overwrites every field,
        // setting a field to null when its column is NULL.
        entity.setNumId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShopId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBank(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShopName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSiteTypeMerger(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSiteType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StationBankRankBean entity, long rowId) {
        // Writes the generated row id into numId, for example 15 after inserting a bean with no
        // key, so a later update or delete by key reaches that row.
        entity.setNumId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StationBankRankBean entity) {
        if(entity != null) {
            return entity.getNumId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StationBankRankBean entity) {
        // Needs a non-null entity; returns true once numId is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getNumId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows these entities to be updated in place by key.
        return true;
    }
    
}
