/*
 * Maps BankMiddleLowInfo objects to rows of the BANKMIDDLELOWINFO table for greenDAO: createTable
 * and dropTable manage the table, the two bindValues methods copy an entity's four fields into
 * statement parameters for writes, and the readEntity methods copy a cursor row back into an
 * entity. The column order CUSTOMERID, DICTCODE, DICTLABEL, DICTVALUE is shared by Properties, the
 * CREATE TABLE text, the bind positions 1 to 4 and the cursor offsets 0 to 3. A column change must
 * therefore be made in all of them. CUSTOMERID is the Long primary key that SQLite fills on insert
 * and updateKeyAfterInsert writes back.
 */
package com.minonix.integrated.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.minonix.integrated.resp.station.BankMiddleLowInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BankMiddleLowInfoDao extends AbstractDao<BankMiddleLowInfo, Long> {

    public static final String TABLENAME = "BANKMIDDLELOWINFO";

    /**
     * Properties of entity BankMiddleLowInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name;
         * only CustomerId is flagged as the key.
         */
        public final static Property CustomerId = new Property(0, Long.class, "customerId", true, "CUSTOMERID");
        public final static Property DictCode = new Property(1, String.class, "dictCode", false, "DICTCODE");
        public final static Property DictLabel = new Property(2, String.class, "dictLabel", false, "DICTLABEL");
        public final static Property DictValue = new Property(3, String.class, "dictValue", false, "DICTVALUE");
    }


    public BankMiddleLowInfoDao(DaoConfig config) {
        super(config);
    }

    public BankMiddleLowInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a call on a database that already has the table does nothing
        // instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANKMIDDLELOWINFO\" (" + //
                "\"CUSTOMERID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: customerId
                "\"DICTCODE\" TEXT," + // 1: dictCode
                "\"DICTLABEL\" TEXT," + // 2: dictLabel
                "\"DICTVALUE\" TEXT);"); // 3: dictValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANKMIDDLELOWINFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankMiddleLowInfo entity) {
        // The statement is reused between rows, so old bindings are cleared first; a field left
        // unbound because it is null is then written as SQL NULL instead of the previous row's
        // value.
        stmt.clearBindings();

        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }

        String dictCode = entity.getDictCode();
        if (dictCode != null) {
            stmt.bindString(2, dictCode);
        }

        String dictLabel = entity.getDictLabel();
        if (dictLabel != null) {
            stmt.bindString(3, dictLabel);
        }

        String dictValue = entity.getDictValue();
        if (dictValue != null) {
            stmt.bindString(4, dictValue);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; the two must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BankMiddleLowInfo entity) {
        stmt.clearBindings();

        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }

        String dictCode = entity.getDictCode();
        if (dictCode != null) {
            stmt.bindString(2, dictCode);
        }

        String dictLabel = entity.getDictLabel();
        if (dictLabel != null) {
            stmt.bindString(3, dictLabel);
        }

        String dictValue = entity.getDictValue();
        if (dictValue != null) {
            stmt.bindString(4, dictValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key is read at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BankMiddleLowInfo readEntity(Cursor cursor, int offset) {
        BankMiddleLowInfo entity = new BankMiddleLowInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // customerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dictCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dictLabel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // dictValue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BankMiddleLowInfo entity, int offset) {
        // Fills an existing object in place, reading the same offsets as the constructing overload
        // above.
        entity.setCustomerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDictCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDictLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDictValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BankMiddleLowInfo entity, long rowId) {
        // CUSTOMERID is INTEGER PRIMARY KEY, so SQLite's rowid is the key itself: inserting an
        // entity with a null id that gets rowid 7 leaves customerId set to 7.
        entity.setCustomerId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BankMiddleLowInfo entity) {
        if(entity != null) {
            return entity.getCustomerId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BankMiddleLowInfo entity) {
        return entity.getCustomerId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
