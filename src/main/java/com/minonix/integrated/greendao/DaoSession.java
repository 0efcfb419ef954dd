/*
 * Builds one session over a database that owns a DAO for each of eight entity types, each DAO with
 * its own copy of the shared configuration. The constructor clones every configuration from the
 * map, gives the clone an identity scope of the requested type, builds the DAO on it and registers
 * it under its entity class, so generic session calls can find the DAO for an entity. The getters
 * return those same DAO instances for the life of the session, and clear() empties every cache at
 * once without touching stored rows.
 */
package com.minonix.integrated.greendao;

import com.minonix.integrated.resp.station.AssetStationInfoBean;
import com.minonix.integrated.resp.station.BankMiddleLowInfo;
import com.minonix.integrated.resp.station.ManagerStationInfoBean;
import com.minonix.integrated.resp.station.SafetyCompanyInfoBean;
import com.minonix.integrated.resp.station.StationBankRankBean;
import com.minonix.integrated.resp.station.TownBankRankBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configurations; each holds the table metadata and the identity
     * scope that caches loaded entities for this session only.
     */
    private final DaoConfig bankRankInfoDaoConfig;
    private final DaoConfig loginInfoDaoConfig;
    private final DaoConfig assetStationInfoBeanDaoConfig;
    private final DaoConfig bankMiddleLowInfoDaoConfig;
    private final DaoConfig managerStationInfoBeanDaoConfig;
    private final DaoConfig safetyCompanyInfoBeanDaoConfig;
    private final DaoConfig stationBankRankBeanDaoConfig;
    private final DaoConfig townBankRankBeanDaoConfig;

    /**
     * Built once in the constructor and returned unchanged by the getters, so all callers of one
     * session share these instances.
     */
    private final BankRankInfoDao bankRankInfoDao;
    private final LoginInfoDao loginInfoDao;
    private final AssetStationInfoBeanDao assetStationInfoBeanDao;
    private final BankMiddleLowInfoDao bankMiddleLowInfoDao;
    private final ManagerStationInfoBeanDao managerStationInfoBeanDao;
    private final SafetyCompanyInfoBeanDao safetyCompanyInfoBeanDao;
    private final StationBankRankBeanDao stationBankRankBeanDao;
    private final TownBankRankBeanDao townBankRankBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up below private to this session; without it,
        // sessions built from the same map would share one cache. A DAO class missing from the map
        // makes get return null and the clone call throw.
        bankRankInfoDaoConfig = daoConfigMap.get(BankRankInfoDao.class).clone();
        // The scope must be on the config before the DAO is constructed below, because the DAO
        // picks up the config's identity scope when it is built.
        bankRankInfoDaoConfig.initIdentityScope(type);

        loginInfoDaoConfig = daoConfigMap.get(LoginInfoDao.class).clone();
        loginInfoDaoConfig.initIdentityScope(type);

        assetStationInfoBeanDaoConfig = daoConfigMap.get(AssetStationInfoBeanDao.class).clone();
        assetStationInfoBeanDaoConfig.initIdentityScope(type);

        bankMiddleLowInfoDaoConfig = daoConfigMap.get(BankMiddleLowInfoDao.class).clone();
        bankMiddleLowInfoDaoConfig.initIdentityScope(type);

        managerStationInfoBeanDaoConfig = daoConfigMap.get(ManagerStationInfoBeanDao.class).clone();
        managerStationInfoBeanDaoConfig.initIdentityScope(type);

        safetyCompanyInfoBeanDaoConfig = daoConfigMap.get(SafetyCompanyInfoBeanDao.class).clone();
        safetyCompanyInfoBeanDaoConfig.initIdentityScope(type);

        stationBankRankBeanDaoConfig = daoConfigMap.get(StationBankRankBeanDao.class).clone();
        stationBankRankBeanDaoConfig.initIdentityScope(type);

        townBankRankBeanDaoConfig = daoConfigMap.get(TownBankRankBeanDao.class).clone();
        townBankRankBeanDaoConfig.initIdentityScope(type);

        // Each DAO is handed this session as well as its config, linking it back to the session
        // that owns it.
        bankRankInfoDao = new BankRankInfoDao(bankRankInfoDaoConfig, this);
        loginInfoDao = new LoginInfoDao(loginInfoDaoConfig, this);
        assetStationInfoBeanDao = new AssetStationInfoBeanDao(assetStationInfoBeanDaoConfig, this);
        bankMiddleLowInfoDao = new BankMiddleLowInfoDao(bankMiddleLowInfoDaoConfig, this);
        managerStationInfoBeanDao = new ManagerStationInfoBeanDao(managerStationInfoBeanDaoConfig, this);
        safetyCompanyInfoBeanDao = new SafetyCompanyInfoBeanDao(safetyCompanyInfoBeanDaoConfig, this);
        stationBankRankBeanDao = new StationBankRankBeanDao(stationBankRankBeanDaoConfig, this);
        townBankRankBeanDao = new TownBankRankBeanDao(townBankRankBeanDaoConfig, this);

        // Registration maps an entity class to its DAO, letting the base session's generic insert,
        // load, update and delete methods pick the right DAO from an entity's class.
        registerDao(BankRankInfo.class, bankRankInfoDao);
        registerDao(LoginInfo.class, loginInfoDao);
        registerDao(AssetStationInfoBean.class, assetStationInfoBeanDao);
        registerDao(BankMiddleLowInfo.class, bankMiddleLowInfoDao);
        registerDao(ManagerStationInfoBean.class, managerStationInfoBeanDao);
        registerDao(SafetyCompanyInfoBean.class, safetyCompanyInfoBeanDao);
        registerDao(StationBankRankBean.class, stationBankRankBeanDao);
        registerDao(TownBankRankBean.class, townBankRankBeanDao);
    }
    
    /**
     * Drops every cached entity from all eight identity scopes, so later loads read from the
     * database again; rows already stored are untouched.
     */
    public void clear() {
        bankRankInfoDaoConfig.clearIdentityScope();
        loginInfoDaoConfig.clearIdentityScope();
        assetStationInfoBeanDaoConfig.clearIdentityScope();
        bankMiddleLowInfoDaoConfig.clearIdentityScope();
        managerStationInfoBeanDaoConfig.clearIdentityScope();
        safetyCompanyInfoBeanDaoConfig.clearIdentityScope();
        stationBankRankBeanDaoConfig.clearIdentityScope();
        townBankRankBeanDaoConfig.clearIdentityScope();
    }

    public BankRankInfoDao getBankRankInfoDao() {
        return bankRankInfoDao;
    }

    public LoginInfoDao getLoginInfoDao() {
        return loginInfoDao;
    }

    public AssetStationInfoBeanDao getAssetStationInfoBeanDao() {
        return assetStationInfoBeanDao;
    }

    public BankMiddleLowInfoDao getBankMiddleLowInfoDao() {
        return bankMiddleLowInfoDao;
    }

    public ManagerStationInfoBeanDao getManagerStationInfoBeanDao() {
        return managerStationInfoBeanDao;
    }

    public SafetyCompanyInfoBeanDao getSafetyCompanyInfoBeanDao() {
        return safetyCompanyInfoBeanDao;
    }

    public StationBankRankBeanDao getStationBankRankBeanDao() {
        return stationBankRankBeanDao;
    }

    public TownBankRankBeanDao getTownBankRankBeanDao() {
        return townBankRankBeanDao;
    }

}
