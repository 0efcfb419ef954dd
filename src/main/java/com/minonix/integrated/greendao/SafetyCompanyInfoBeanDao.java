/*
 * Maps SafetyCompanyInfoBean objects to rows of the SAFETYCOMPANYDB table for greenDAO, which
 * calls these methods while it inserts, loads, updates and deletes. createTable and dropTable
 * issue the table's SQL. bindValues writes numId, companyCode and companyName to statement
 * parameters 1 to 3, and readEntity and readKey read the same fields from cursor columns offset to
 * offset+2. The CREATE column order, Property ordinals, bind indexes and cursor offsets must line
 * up.
 */
package com.minonix.integrated.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.minonix.integrated.resp.station.SafetyCompanyInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SafetyCompanyInfoBeanDao extends AbstractDao<SafetyCompanyInfoBean, Long> {

    public static final String TABLENAME = "SAFETYCOMPANYDB";

    /**
     * Properties of entity SafetyCompanyInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * SafetyCompanyDaoManager.queryListByKeyWord filters on CompanyName and sorts by NumId.
         */
        public final static Property NumId = new Property(0, Long.class, "numId", true, "NUMID");
        public final static Property CompanyCode = new Property(1, String.class, "companyCode", false, "COMPANYCODE");
        public final static Property CompanyName = new Property(2, String.class, "companyName", false, "COMPANYNAME");
    };


    public SafetyCompanyInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SafetyCompanyInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // numId is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite generates a key when none is
        // bound; companyCode and companyName are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SAFETYCOMPANYDB\" (" + //
                "\"NUMID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: numId
                "\"COMPANYCODE\" TEXT," + // 1: companyCode
                "\"COMPANYNAME\" TEXT);"); // 2: companyName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAFETYCOMPANYDB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SafetyCompanyInfoBean entity) {
        // Resets every parameter, so a field that is null and skipped below is written as NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long numId = entity.getNumId();
        // A null numId leaves parameter 1 NULL and SQLite assigns the next key; a set numId, say
        // 7, writes the row under key 7.
        if (numId != null) {
            stmt.bindLong(1, numId);
        }
 
        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(2, companyCode);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(3, companyName);
        }
    }

    /**
     * Same binding as above, for a plain Android SQLiteStatement instead of greenDAO's Database
     * wrapper.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SafetyCompanyInfoBean entity) {
        stmt.clearBindings();
 
        Long numId = entity.getNumId();
        if (numId != null) {
            stmt.bindLong(1, numId);
        }
 
        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(2, companyCode);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(3, companyName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so numId is always at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SafetyCompanyInfoBean readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each one is checked with isNull and a NULL column becomes a
        // null field.
        SafetyCompanyInfoBean entity = new SafetyCompanyInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // numId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // companyCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // companyName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SafetyCompanyInfoBean entity, int offset) {
        entity.setNumId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompanyCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompanyName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SafetyCompanyInfoBean entity, long rowId) {
        // Copies the id SQLite generated into numId, for example 4 after inserting a bean without
        // a key, so later update or delete calls find the row.
        entity.setNumId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SafetyCompanyInfoBean entity) {
        if(entity != null) {
            return entity.getNumId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SafetyCompanyInfoBean entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getNumId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
