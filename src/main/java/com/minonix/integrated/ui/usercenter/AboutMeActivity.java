/*
 * Shows the installed app's name and its version name with a "v" in front, both read from the
 * package at runtime. A long press on the version text hands the session and this screen to
 * CommUtils.method_open. The toolbar has a title and a back button, and the back button finishes
 * the screen. Nothing is fetched, so gainDatas and onClickNodata are left empty.
 */
package com.minonix.integrated.ui.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.minonix.integrated.R;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.utils.CommUtils;

/**
 * 关于我们：应用名称和版本号；长按版本号切换环境
 */
public class AboutMeActivity extends ErrorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews looks views up with findViewById, so it runs only after super.onCreate.
        initViews();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.aboutmetitle));
        // Only the back button is shown; the close and right slots are switched off.
        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void initViews() {
        TextView textViewAppName = findViewById(R.id.textviewappnameinaboutme);
        TextView textViewVersion = findViewById(R.id.textviewversioninaboutme);
        textViewAppName.setText(AppUtils.getAppName());
        // For example, a version name of 1.2.0 is shown as "v1.2.0".
        textViewVersion.setText("v" + AppUtils.getAppVersionName());
        // 长按版本号：切换测试/正式环境，清除登录后回到登录页
        textViewVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommUtils.method_open(mSession, AboutMeActivity.this);
                // Returning true consumes the long press, so no click or context menu follows it.
                return true;
            }
        });
    }

    @Override
    protected void gainDatas() {

    }

    @Override
    protected void onClickNodata(View v) {

    }

    @Override
    protected void methodBack() {
        // This is the same action the toolbar back button triggers.
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about_me;
    }
}
