/*
 * Message-settings screen that shows whether the system allows this app's notifications, opens the
 * app's system settings page, clears all of the app's notifications after a confirm dialog, and
 * keeps five on/off switches in the default MMKV store. Views and the two row clicks are wired by
 * PushUmSettingActivity_ViewBinding through the @BindView and @OnClick fields. Layout, toolbar and
 * status bar come from the ErrorActivity hooks overridden here. The notification status text is
 * set in initViews and set again in every onResume, so it is current after the user comes back
 * from system settings.
 */
package com.minonix.integrated.ui.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.utils.CommUtils;

public class PushUmSettingActivity extends ErrorActivity {
    @BindView(R.id.relativemessagesystemset)
    RelativeLayout relativeMessageSystemset;
    @BindView(R.id.textviewmessagestate)
    TextView textviewMessageState;
    @BindView(R.id.switchbuttonappbanners)
    SwitchButton switchButtonAppBanners;
    @BindView(R.id.switchbuttonappsound)
    SwitchButton switchButtonAppSound;
    @BindView(R.id.switchbuttonappshock)
    SwitchButton switchButtonAppShock;
    @BindView(R.id.switchbuttonappmiddayrest)
    SwitchButton switchButtonAppMiddayrest;
    @BindView(R.id.relativecleanmessage)
    RelativeLayout relativeCleanMessage;
    @BindView(R.id.switchbuttonapppersonalized)
    SwitchButton switchButtonAppPersonalized;

    /**
     * Both rows share this handler and branch on the view id; each branch skips clicks that
     * DoubleClickListener reports as fast repeats.
     */
    @OnClick({R.id.relativemessagesystemset, R.id.relativecleanmessage})
    public void OnClickInPushSetting(View v) {
        switch (v.getId()) {
            case R.id.relativemessagesystemset:
                if (!DoubleClickListener.isFastDoubleClick()) {
                    //直接前往手机应用设置
                    AppUtils.launchAppDetailsSettings();
                }
                break;
            case R.id.relativecleanmessage:
                if (!DoubleClickListener.isFastDoubleClick()) {
                    // The previous dialog goes to checkDialog before mAlertView is replaced by the
                    // new confirm dialog.
                    CommUtils.checkDialog(mAlertView);
                    mAlertView = CommUtils.method_showAlertViewTwoButton(mActivityInstance, "取消", "删除", "确定要清空所有消息吗？", false, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object object, int position) {
                            //点击AlertView，返回的位置是触发时的位置
                            if (position != -1) {
                                //清空所有通知
                                NotificationUtils.cancelAll();
                            }
                        }
                    });
                    mAlertView.show();
                }
                break;
        }
    }

    /**
     * Holds the latest confirm dialog so that the next click can hand it to checkDialog before
     * making a new one.
     */
    private AlertView mAlertView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_push_um_setting;
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("消息设置");
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });
        // The close area and the right-hand area of the toolbar are both switched off; only the
        // back button stays.
        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void onClickNodata(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivityInstance must be set before initViews and before any click, because the dialog
        // and methodBack both use it.
        mActivityInstance = this;
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status is read again on each resume, so a change made in system settings shows up on
        // return.
        methodInitTextIsOpen();
    }

    @Override
    protected void gainDatas() {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar view is given to ImmersionBar as the title bar, so it is laid out below the
        // status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initViews() {
        //判断是否打开了本应用的通知
        methodInitTextIsOpen();
        // A key that has never been written decodes as false, so each switch starts off the first
        // time.
        switchButtonAppBanners.setChecked(MMKV.defaultMMKV().decodeBool("p_switchbuttonappbanners"));
        switchButtonAppSound.setChecked(MMKV.defaultMMKV().decodeBool("p_switchbuttonappsound"));
        switchButtonAppShock.setChecked(MMKV.defaultMMKV().decodeBool("p_switchbuttonappshock"));
        // This key begins with an upper-case "P_", unlike the others; the encode call below uses
        // the same spelling, and the two must stay identical or the saved state is lost.
        switchButtonAppMiddayrest.setChecked(MMKV.defaultMMKV().decodeBool("P_switchbuttonappmiddayrest"));
        switchButtonAppPersonalized.setChecked(MMKV.defaultMMKV().decodeBool("p_switchbuttonapppersonalized"));
        // The listeners are attached after the saved states are restored, so restoring does not
        // fire them and write the values back.
        switchButtonAppBanners.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                MMKV.defaultMMKV().encode("p_switchbuttonappbanners", isChecked);
            }
        });
        switchButtonAppSound.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                MMKV.defaultMMKV().encode("p_switchbuttonappsound", isChecked);
            }
        });
        switchButtonAppShock.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                MMKV.defaultMMKV().encode("p_switchbuttonappshock", isChecked);
            }
        });
        switchButtonAppMiddayrest.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                MMKV.defaultMMKV().encode("P_switchbuttonappmiddayrest", isChecked);
            }
        });
        switchButtonAppPersonalized.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                MMKV.defaultMMKV().encode("p_switchbuttonapppersonalized", isChecked);
            }
        });
    }

    /**
     * 判断是否打开了本应用的通知
     */
    private void methodInitTextIsOpen() {
        // The status text is set inside a Runnable posted through Delivery instead of directly.
        Delivery.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (NotificationUtils.areNotificationsEnabled()) {
                    textviewMessageState.setText("已开启");
                } else {
                    textviewMessageState.setText("未开启，去“设置”修改");
                }
            }
        });
    }

    @Override
    protected void methodBack() {
        // The screen is finished only while the activity is still alive, so a second back press
        // does nothing.
        if (ActivityUtils.isActivityAlive(mActivityInstance)) {
            ActivityUtils.finishActivity(mActivityInstance);
        }
    }
}
