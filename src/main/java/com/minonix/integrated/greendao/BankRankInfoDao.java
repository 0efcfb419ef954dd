/*
 * Lets greenDAO store BankRankInfo objects in the BANKRANKINFO table. Properties names the six
 * columns for queries, createTable and dropTable manage the table, bindValues turns an entity into
 * statement parameters and readEntity turns a cursor row back into an entity. Every part uses the
 * same column order, CUSTOMERID, MONTHLYAVERAGEDAILYSUM, NAME, ORDERNUM, RANK, ACCRUINGAMOUNTS, so
 * ordinal n is bind position n + 1 and cursor column offset + n. BankRankDaoManager drives this
 * class through the session, searching on Name and sorting on Rank.
 */
package com.minonix.integrated.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BankRankInfoDao extends AbstractDao<BankRankInfo, Long> {

    public static final String TABLENAME = "BANKRANKINFO";

    /**
     * Properties of entity BankRankInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only CustomerId is flagged as primary key; the other five are stored as TEXT, so
         * numeric-looking values such as rank are compared as strings unless a query casts them.
         */
        public final static Property CustomerId = new Property(0, Long.class, "customerId", true, "CUSTOMERID");
        public final static Property MonthlyAverageDailySum = new Property(1, String.class, "monthlyAverageDailySum", false, "MONTHLYAVERAGEDAILYSUM");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property OrderNum = new Property(3, String.class, "orderNum", false, "ORDERNUM");
        public final static Property Rank = new Property(4, String.class, "rank", false, "RANK");
        public final static Property AccruingAmounts = new Property(5, String.class, "accruingAmounts", false, "ACCRUINGAMOUNTS");
    }


    public BankRankInfoDao(DaoConfig config) {
        super(config);
    }

    public BankRankInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing false makes the statement fail when the table is already there, which is what
        // onCreate in DaoMaster does on a fresh database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite pick a key above every key the table has used, so a deleted
        // row's id is not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"BANKRANKINFO\" (" + //
                "\"CUSTOMERID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: customerId
                "\"MONTHLYAVERAGEDAILYSUM\" TEXT," + // 1: monthlyAverageDailySum
                "\"NAME\" TEXT," + // 2: name
                "\"ORDERNUM\" TEXT," + // 3: orderNum
                "\"RANK\" TEXT," + // 4: rank
                "\"ACCRUINGAMOUNTS\" TEXT);"); // 5: accruingAmounts
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANKRANKINFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankRankInfo entity) {
        // Clearing first matters because greenDAO reuses the prepared statement: without it, a
        // null name would keep the previous entity's NAME binding instead of becoming NULL.
        stmt.clearBindings();

        // A null key leaves parameter 1 as NULL, which lets SQLite assign the next CUSTOMERID on
        // insert.
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }

        String monthlyAverageDailySum = entity.getMonthlyAverageDailySum();
        if (monthlyAverageDailySum != null) {
            stmt.bindString(2, monthlyAverageDailySum);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String orderNum = entity.getOrderNum();
        if (orderNum != null) {
            stmt.bindString(4, orderNum);
        }

        String rank = entity.getRank();
        if (rank != null) {
            stmt.bindString(5, rank);
        }

        String accruingAmounts = entity.getAccruingAmounts();
        if (accruingAmounts != null) {
            stmt.bindString(6, accruingAmounts);
        }
    }

    /**
     * Mirror of the DatabaseStatement version for Android's own statement type; both must bind the
     * same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BankRankInfo entity) {
        stmt.clearBindings();

        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }

        String monthlyAverageDailySum = entity.getMonthlyAverageDailySum();
        if (monthlyAverageDailySum != null) {
            stmt.bindString(2, monthlyAverageDailySum);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String orderNum = entity.getOrderNum();
        if (orderNum != null) {
            stmt.bindString(4, orderNum);
        }

        String rank = entity.getRank();
        if (rank != null) {
            stmt.bindString(5, rank);
        }

        String accruingAmounts = entity.getAccruingAmounts();
        if (accruingAmounts != null) {
            stmt.bindString(6, accruingAmounts);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL key is returned as null instead of whatever getLong
        // gives for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public BankRankInfo readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + 0 to offset + 5 in Properties order; offset lets the entity
        // start partway through a wider cursor.
        BankRankInfo entity = new BankRankInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // customerId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // monthlyAverageDailySum
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orderNum
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // rank
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // accruingAmounts
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BankRankInfo entity, int offset) {
        // Refreshes an existing object from the row, overwriting every field, with null wherever
        // the column is NULL.
        entity.setCustomerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMonthlyAverageDailySum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRank(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccruingAmounts(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(BankRankInfo entity, long rowId) {
        // Because CUSTOMERID is an INTEGER PRIMARY KEY, the insert's rowId is the new key, and it
        // is copied into the entity so later update or delete calls find the row.
        entity.setCustomerId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BankRankInfo entity) {
        if (entity != null) {
            return entity.getCustomerId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BankRankInfo entity) {
        return entity.getCustomerId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
