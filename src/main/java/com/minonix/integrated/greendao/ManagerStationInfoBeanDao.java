/*
 * Maps ManagerStationInfoBean objects to rows of the STATIONINFO table for greenDAO, which calls
 * these methods while it inserts, loads, updates and deletes. createTable and dropTable build the
 * table's SQL. bindValues copies an entity's fields into statement parameters 1 to 4, and
 * readEntity and readKey read them back from cursor columns offset to offset+3. The CREATE column
 * order, the Property ordinals, the bind indexes and the cursor offsets must all agree, so a new
 * column has to go at the same position in each.
 */
package com.minonix.integrated.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.minonix.integrated.resp.station.ManagerStationInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ManagerStationInfoBeanDao extends AbstractDao<ManagerStationInfoBean, Long> {

    public static final String TABLENAME = "STATIONINFO";

    /**
     * Properties of entity ManagerStationInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. NumId is the only key, and its ordinal 0 is the cursor offset that readKey uses.
         */
        public final static Property NumId = new Property(0, Long.class, "numId", true, "NUMID");
        public final static Property BusinessDeptId = new Property(1, int.class, "businessDeptId", false, "BUSINESSDEPTID");
        public final static Property DeptName = new Property(2, String.class, "deptName", false, "DEPTNAME");
        public final static Property ShopId = new Property(3, int.class, "shopId", false, "SHOPID");
    };


    public ManagerStationInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ManagerStationInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "STATIONINFO", so
        // it does nothing on a database that already has the table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STATIONINFO\" (" + //
                "\"NUMID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: numId
                "\"BUSINESSDEPTID\" INTEGER NOT NULL ," + // 1: businessDeptId
                "\"DEPTNAME\" TEXT," + // 2: deptName
                "\"SHOPID\" INTEGER NOT NULL );"); // 3: shopId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATIONINFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ManagerStationInfoBean entity) {
        // Clears parameters from an earlier bind, so a null numId or deptName, which is skipped
        // below, goes in as NULL rather than as the previous entity's value.
        stmt.clearBindings();
 
        Long numId = entity.getNumId();
        // When numId is null, parameter 1 stays NULL and SQLite assigns the next AUTOINCREMENT
        // key; with numId 5 the row is written under key 5.
        if (numId != null) {
            stmt.bindLong(1, numId);
        }
        // businessDeptId and shopId are int and their columns are NOT NULL, so they are bound
        // without a null check.
        stmt.bindLong(2, entity.getBusinessDeptId());
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(3, deptName);
        }
        stmt.bindLong(4, entity.getShopId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ManagerStationInfoBean entity) {
        stmt.clearBindings();
 
        Long numId = entity.getNumId();
        if (numId != null) {
            stmt.bindLong(1, numId);
        }
        stmt.bindLong(2, entity.getBusinessDeptId());
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(3, deptName);
        }
        stmt.bindLong(4, entity.getShopId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ManagerStationInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order numId, businessDeptId, deptName, shopId; the int
        // columns are read with getInt directly because they cannot hold NULL.
        ManagerStationInfoBean entity = new ManagerStationInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // numId
            cursor.getInt(offset + 1), // businessDeptId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deptName
            cursor.getInt(offset + 3) // shopId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ManagerStationInfoBean entity, int offset) {
        entity.setNumId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBusinessDeptId(cursor.getInt(offset + 1));
        entity.setDeptName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShopId(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ManagerStationInfoBean entity, long rowId) {
        // Stores the row id SQLite generated so the entity can later be updated or deleted by key;
        // for example, inserting with numId null and getting row 12 sets numId to 12.
        entity.setNumId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ManagerStationInfoBean entity) {
        if(entity != null) {
            return entity.getNumId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ManagerStationInfoBean entity) {
        // Unlike getKey, this expects a non-null entity; a null numId means no key is assigned.
        return entity.getNumId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
