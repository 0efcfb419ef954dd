/*
 * Shows the details of one service station, choosing where its data comes from by the intent
 * extras. onCreate reads the extras first, then gainDatas picks one of two requests by the screen
 * the user came from. Both requests give the same kind of log settings to ResponseTransformer, end
 * when the activity is destroyed, and pass a successful bean to method_loadPage, which fills the
 * nine bound fields. A bean passed in the extras is only used to supply the manager name when the
 * fetched one is empty. The address marquee flips only between onStart and onStop.
 */
package com.minonix.integrated.ui.station;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.resp.HttpEntitySK;
import com.minonix.integrated.resp.station.ServiceStationInfoBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.mqv.MarqueeView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

/**
 * Also implements ErrorParentExtraSingle, whose processExtraData is called from onCreate before
 * any data is requested.
 */
public class ServiceStationInfoActivity  extends ErrorActivity implements ErrorParentExtraSingle {
    @BindView(R.id.textviewsstationname)
    TextView textViewsStationName;
    @BindView(R.id.textviewsstationpersonadmin)
    TextView textViewsStationPersonAdmin;
    @BindView(R.id.textviewsstationplace)
    MarqueeView textViewsStationpPlace;
    @BindView(R.id.textviewgetmoneycodede)
    TextView textViewGetMoneyCode;
    @BindView(R.id.textviewsstationtype)
    TextView textViewsStationType;
    @BindView(R.id.textviewsstationtstate)
    TextView textViewsStationtState;
    @BindView(R.id.textviewsstationtlevel)
    TextView textViewsStationtLevel;
    @BindView(R.id.textviewsstationoperatetime)
    TextView textViewsStationOperateTime;
    @BindView(R.id.textviewsstationtoperateman)
    TextView textViewsStationOperateMan;

    /**
     * Both stay 0 when the intent carries no extras, because only processExtraData assigns them.
     */
    private int extra_station_shopid,
            extra_jumpfrom_where;
    /**
     * Optional bean from the extras, and only its manager name is ever read.
     */
    private ServiceStationInfoBean extra_serviceStationinfobean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service_station_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before gainDatas, which switches on the source value and sends
        // the shop id.
        processExtraData();
        initViews();
        gainDatas();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tying the marquee to onStart and onStop keeps it from animating while the screen is
        // hidden. The null check skips the call when the field is not bound.
        if (null != textViewsStationpPlace){
            textViewsStationpPlace.startFlipping();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != textViewsStationpPlace){
            textViewsStationpPlace.stopFlipping();
        }
    }

    @Override
    protected void initToolBar(ErrorActivity.ToolbarHelper toolbarHelper) {
        // Only the left back button is shown; the close and right slots are turned off with empty
        // values.
        toolbarHelper.setTitle("服务站信息");
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });
        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onClickNodata(View v) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void gainDatas() {
        if (NetworkUtils.isConnected()) {
            // There is no default branch, so a source value matching neither constant sends no
            // request and leaves every field blank. When offline, only a toast is shown and
            // nothing is retried.
            switch (extra_jumpfrom_where) {
                case ExtraValue.VALUE_JUMP_FORM_STATION_MANAGE_ACTIVITY:
                    gaingetSysShopDetailById(extra_station_shopid);
                    break;
                case ExtraValue.VALUE_JUMP_FORM_MINEFRAGMENT:
                    gainGetShopInfoForShopManager();
                    break;
            }
        }else {
            ToastUtils.showShort("连接失败，请稍后重试");
        }
    }

    /**
     * Requests one station by id. The id reaches the ApiService call as a string, while the map
     * holding it is only handed to the log settings.
     */
    private void gaingetSysShopDetailById(int shopid) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("shopId", shopid);

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(67);
        addLogUpLoadInfo.setUrlPath("/system/shop/getShopInfoForShopManager");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(map);
        Observable<HttpEntitySK<ServiceStationInfoBean>> oneResp = NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getSysShopDetailById(NetworkManager.getInstance().getBeforeSwitchUrl(), String.valueOf(shopid));
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so a late
        // response never reaches method_loadPage or its views.
        oneResp.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ServiceStationInfoBean>() {
                    // The override only calls super, so handling of non-success responses is
                    // whatever ApiRequestSubListener does.
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, msg, data);
                    }
                }))
                .subscribe(new Consumer<ServiceStationInfoBean>() {
                    @Override
                    public void accept(ServiceStationInfoBean serviceStationInfoBean) throws Throwable {
                        method_loadPage(serviceStationInfoBean);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }

    /**
     * Requests the station with no id argument. The empty map is only handed to the log settings.
     */
    private void gainGetShopInfoForShopManager() {
        HashMap<String, Object> map = new HashMap<String, Object>();

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(67);
        addLogUpLoadInfo.setUrlPath("/system/shop/getShopInfoForShopManager");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(map);
        Observable<HttpEntitySK<ServiceStationInfoBean>> oneResp = NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getShopInfoForShopManager(NetworkManager.getInstance().getBeforeSwitchUrl());
        oneResp.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ServiceStationInfoBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, msg, data);
                    }
                }))
                .subscribe(new Consumer<ServiceStationInfoBean>() {
                    @Override
                    public void accept(ServiceStationInfoBean serviceStationInfoBean) throws Throwable {
                        method_loadPage(serviceStationInfoBean);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }

    /**
     * Every value is read from the bean up front into final locals, so the Runnable posted below
     * can capture them.
     */
    private void method_loadPage(ServiceStationInfoBean serviceStationInfoBean) {
        final String shopName = serviceStationInfoBean.getShopName();
        // Uses the fetched manager name unless it is null or empty and an extras bean exists; in
        // that case it falls back to the extras bean's name. For example, fetched "" with extras
        // name "A" shows "A", fetched "" with no extras bean shows "", and fetched "B" shows "B"
        // either way.
        String shopManagerName = (!TextUtils.isEmpty(serviceStationInfoBean.getShopManagerName()) || null == extra_serviceStationinfobean) ? serviceStationInfoBean.getShopManagerName() : extra_serviceStationinfobean.getShopManagerName();
        final String finalShopManagerName = shopManagerName;
        final String areaName = serviceStationInfoBean.getAreaName();
        final String siteBankNo = serviceStationInfoBean.getSiteBankNo();
        final String siteTypeMerger = serviceStationInfoBean.getSiteTypeMerger();
        final String siteStatus = serviceStationInfoBean.getSiteStatus();
        final String riskLevel = serviceStationInfoBean.getRiskLevel();
        final String operatedTime = serviceStationInfoBean.getOperateDate();
        final String operatorName = serviceStationInfoBean.getOperatorName();
        // The view updates are handed to Delivery as one Runnable rather than applied directly in
        // the subscriber.
        Delivery.getInstance().post(new Runnable() {
            @Override
            public void run() {
                CommUtils.setText(textViewsStationName,shopName);
                CommUtils.setText(textViewsStationPersonAdmin,finalShopManagerName);
                // The area name goes to the marquee through startWithText rather than through
                // CommUtils.setText like the other fields.
                textViewsStationpPlace.startWithText(areaName);
                CommUtils.setText(textViewGetMoneyCode,siteBankNo);
                CommUtils.setText(textViewsStationType,siteTypeMerger);
                CommUtils.setText(textViewsStationtState,siteStatus);
                CommUtils.setText(textViewsStationtLevel,riskLevel);
                CommUtils.setText(textViewsStationOperateTime,operatedTime);
                CommUtils.setText(textViewsStationOperateMan,operatorName);
            }
        });
    }

    @Override
    protected void methodBack() {
        // Finishes only while the activity is still alive, so a back press after finishing has no
        // effect.
        if (ActivityUtils.isActivityAlive(this)){
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the extras bean when the screen is destroyed.
        if (null != extra_serviceStationinfobean){
            extra_serviceStationinfobean = null;
        }
    }

    @Override
    public void processExtraData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle){
            extra_jumpfrom_where = bundle.getInt("extra_jumpfrom_where");
            extra_station_shopid = bundle.getInt("station_shop_id");
            ServiceStationInfoBean serviceStationInfoBean = bundle.getParcelable("EXTRA_SERVICESTATIONINFOBEAN");
            extra_serviceStationinfobean = serviceStationInfoBean;
        }
    }
}
