/*
 * Maps LoginInfo objects to rows of the LOGININFO table and back for greenDAO. The Properties
 * ordinals fix the column order that createTable, both bindValues methods and both readEntity
 * methods share: ordinal n is cursor column offset + n and statement parameter n + 1. customerId
 * is the key; when it is null on insert the database assigns one and updateKeyAfterInsert writes
 * it back onto the entity. The base DAO calls these hooks itself during inserts, updates, loads
 * and queries.
 */
package com.minonix.integrated.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGININFO".
*/
public class LoginInfoDao extends AbstractDao<LoginInfo, Long> {

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "LOGININFO";

    /**
     * Properties of entity LoginInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key (fourth argument true); its Long
         * type and position must agree with readKey, getKey and the INTEGER key column.
         */
        public final static Property CustomerId = new Property(0, Long.class, "customerId", true, "CUSTOMERID");
        /**
         * Ordinals 1 to 13 are all String properties stored as TEXT; changing an ordinal means
         * changing the matching bind index (ordinal + 1) and cursor offset in every method below.
         */
        public final static Property TimeStampCurrent = new Property(1, String.class, "timeStampCurrent", false, "TIMESTAMPCURRENT");
        public final static Property Uuid = new Property(2, String.class, "uuid", false, "UUID");
        public final static Property UserToken = new Property(3, String.class, "userToken", false, "USERTOKEN");
        public final static Property TrueName = new Property(4, String.class, "trueName", false, "TRUENAME");
        public final static Property CustomerInfoId = new Property(5, String.class, "customerInfoId", false, "CUSTOMERINFOID");
        public final static Property LoginName = new Property(6, String.class, "loginName", false, "LOGINNAME");
        public final static Property Email = new Property(7, String.class, "email", false, "EMAIL");
        public final static Property PhotoUrl = new Property(8, String.class, "photoUrl", false, "PHOTOURL");
        public final static Property Password = new Property(9, String.class, "password", false, "PASSWORD");
        public final static Property CreateBy = new Property(10, String.class, "createBy", false, "CREATEBY");
        public final static Property NickName = new Property(11, String.class, "nickName", false, "NICKNAME");
        public final static Property IdCard = new Property(12, String.class, "idCard", false, "IDCARD");
        public final static Property Phonenumber = new Property(13, String.class, "phonenumber", false, "PHONENUMBER");
    }


    /**
     * Constructor without a session, so the DAO has no session to link back to.
     */
    public LoginInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used by DaoSession, which passes its own cloned config and itself.
     */
    public LoginInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, creating an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the ordinals noted on each line. INTEGER PRIMARY KEY lets SQLite
        // assign the key when the parameter is left NULL, and AUTOINCREMENT keeps it from reusing
        // keys of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGININFO\" (" + //
                "\"CUSTOMERID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: customerId
                "\"TIMESTAMPCURRENT\" TEXT," + // 1: timeStampCurrent
                "\"UUID\" TEXT," + // 2: uuid
                "\"USERTOKEN\" TEXT," + // 3: userToken
                "\"TRUENAME\" TEXT," + // 4: trueName
                "\"CUSTOMERINFOID\" TEXT," + // 5: customerInfoId
                "\"LOGINNAME\" TEXT," + // 6: loginName
                "\"EMAIL\" TEXT," + // 7: email
                "\"PHOTOURL\" TEXT," + // 8: photoUrl
                "\"PASSWORD\" TEXT," + // 9: password
                "\"CREATEBY\" TEXT," + // 10: createBy
                "\"NICKNAME\" TEXT," + // 11: nickName
                "\"IDCARD\" TEXT," + // 12: idCard
                "\"PHONENUMBER\" TEXT);"); // 13: phonenumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGININFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database wrapper; parameter index is
     * property ordinal plus one, so customerId goes to 1 and phonenumber to 14.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginInfo entity) {
        // greenDAO reuses statements, so clearing first matters: a field that is null now is
        // simply not bound, and without this it would keep the previous entity's value instead of
        // NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 as NULL, so an insert gets its key from SQLite.
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }
 
        String timeStampCurrent = entity.getTimeStampCurrent();
        if (timeStampCurrent != null) {
            stmt.bindString(2, timeStampCurrent);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
 
        String userToken = entity.getUserToken();
        if (userToken != null) {
            stmt.bindString(4, userToken);
        }
 
        String trueName = entity.getTrueName();
        if (trueName != null) {
            stmt.bindString(5, trueName);
        }
 
        String customerInfoId = entity.getCustomerInfoId();
        if (customerInfoId != null) {
            stmt.bindString(6, customerInfoId);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(7, loginName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
 
        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.bindString(9, photoUrl);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(10, password);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(12, nickName);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(13, idCard);
        }
 
        String phonenumber = entity.getPhonenumber();
        if (phonenumber != null) {
            stmt.bindString(14, phonenumber);
        }
    }

    /**
     * Same binding as the overload above but on a raw Android SQLiteStatement; the two must stay
     * in step so both paths write identical rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginInfo entity) {
        // Cleared for the same reason as above: a reused statement would otherwise keep stale
        // values for fields that are null now.
        stmt.clearBindings();
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }
 
        String timeStampCurrent = entity.getTimeStampCurrent();
        if (timeStampCurrent != null) {
            stmt.bindString(2, timeStampCurrent);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
 
        String userToken = entity.getUserToken();
        if (userToken != null) {
            stmt.bindString(4, userToken);
        }
 
        String trueName = entity.getTrueName();
        if (trueName != null) {
            stmt.bindString(5, trueName);
        }
 
        String customerInfoId = entity.getCustomerInfoId();
        if (customerInfoId != null) {
            stmt.bindString(6, customerInfoId);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(7, loginName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
 
        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.bindString(9, photoUrl);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(10, password);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(12, nickName);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(13, idCard);
        }
 
        String phonenumber = entity.getPhonenumber();
        if (phonenumber != null) {
            stmt.bindString(14, phonenumber);
        }
    }

    /**
     * Reads only the key column at offset + 0, giving null for a NULL key; the base DAO uses it to
     * look an entity up in the identity scope.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LoginInfo readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward because a query may place this table's columns after
        // others; with offset 3, customerId is column 3 and phonenumber column 16. The isNull
        // checks turn SQL NULL into Java null rather than the 0 getLong would return.
        LoginInfo entity = new LoginInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // customerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // timeStampCurrent
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uuid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userToken
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // trueName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // customerInfoId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // loginName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // email
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // photoUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // password
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // nickName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // idCard
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // phonenumber
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LoginInfo entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the constructor
        // form, overwriting every field, including with null where the column is NULL.
        entity.setCustomerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeStampCurrent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTrueName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCustomerInfoId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLoginName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhotoUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPassword(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNickName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIdCard(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPhonenumber(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LoginInfo entity, long rowId) {
        // SQLite returns the new row id, which for an INTEGER PRIMARY KEY column is the key
        // itself; writing it back lets the entity be updated or deleted by key later. Example:
        // inserting with a null customerId when the largest id used so far is 7 sets customerId to
        // 8.
        entity.setCustomerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LoginInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getCustomerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LoginInfo entity) {
        // Unlike getKey this dereferences the entity, so a null entity throws; an entity not yet
        // inserted with a null customerId reports false.
        return entity.getCustomerId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO run update on LoginInfo rows.
        return true;
    }
    
}
