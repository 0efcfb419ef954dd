/*
 * This greenDAO data access object stores TownBankRankBean rows in a three-column table: an
 * autoincrement NUMID key and the text columns BUSINESSDEPTID and DEPTNAME. Writes go through
 * bindValues, which binds the fields to statement positions 1 to 3. Reads go through readEntity,
 * which takes the same columns from cursor positions offset to offset+2, and the Properties
 * ordinals 0 to 2 tie the two together. After an insert, the new row id is copied back into the
 * entity so that later updates and deletes can find the row.
 */
package com.minonix.integrated.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.minonix.integrated.resp.station.TownBankRankBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TownBankRankBean to the TOWNBYBANKINFO table, keyed by the nullable Long numId.
 */
public class TownBankRankBeanDao extends AbstractDao<TownBankRankBean, Long> {

    public static final String TABLENAME = "TOWNBYBANKINFO";

    /**
     * Properties of entity TownBankRankBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal (0, 1, 2) is the column's cursor position relative to offset and is one
         * less than its bind position. The true flag marks NumId as the primary key.
         */
        public final static Property NumId = new Property(0, Long.class, "numId", true, "NUMID");
        public final static Property BusinessDeptId = new Property(1, String.class, "businessDeptId", false, "BUSINESSDEPTID");
        public final static Property DeptName = new Property(2, String.class, "deptName", false, "DEPTNAME");
    };


    public TownBankRankBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TownBankRankBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOWNBYBANKINFO\" (" + //
                "\"NUMID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: numId
                "\"BUSINESSDEPTID\" TEXT," + // 1: businessDeptId
                "\"DEPTNAME\" TEXT);"); // 2: deptName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOWNBYBANKINFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TownBankRankBean entity) {
        // Clearing first matters because a null field skips its bind. Without clearing, a reused
        // statement would keep the previous entity's value for that position instead of binding
        // NULL.
        stmt.clearBindings();
 
        Long numId = entity.getNumId();
        // A null numId leaves the key unbound, so the autoincrement column assigns the next id on
        // insert.
        if (numId != null) {
            stmt.bindLong(1, numId);
        }
 
        String businessDeptId = entity.getBusinessDeptId();
        if (businessDeptId != null) {
            stmt.bindString(2, businessDeptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(3, deptName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TownBankRankBean entity) {
        // This overload mirrors the DatabaseStatement version above with the same positions, so a
        // column change must be made in both.
        stmt.clearBindings();
 
        Long numId = entity.getNumId();
        if (numId != null) {
            stmt.bindLong(1, numId);
        }
 
        String businessDeptId = entity.getBusinessDeptId();
        if (businessDeptId != null) {
            stmt.bindString(2, businessDeptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(3, deptName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The column is checked with isNull before reading because the primitive getters cannot
        // represent NULL; a missing key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TownBankRankBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order 0 to 2, matching the Properties ordinals.
        TownBankRankBean entity = new TownBankRankBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // numId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // businessDeptId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // deptName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TownBankRankBean entity, int offset) {
        // This fills an existing entity in place, using the same null checks and offsets as the
        // constructor path above.
        entity.setNumId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBusinessDeptId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeptName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TownBankRankBean entity, long rowId) {
        // Example: inserting an entity with a null numId into a table whose largest id ever used
        // is 7 yields rowId 8, which is written back here.
        entity.setNumId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TownBankRankBean entity) {
        if(entity != null) {
            return entity.getNumId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TownBankRankBean entity) {
        // An entity with no numId counts as not yet saved.
        return entity.getNumId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates, which locate the row through numId.
        return true;
    }
    
}
