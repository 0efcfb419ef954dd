/*
 * Base fragment with the same loading, empty-data and network-error overlay as the activity base
 * class in this document. onCreate stores the fragment itself and its host activity. After
 * inflating, a subclass passes its root view to initLoading, which finds R.id.loadingfragmentall,
 * caches the overlay's child views, hides it and sends taps to NodataClicker. loadingGone,
 * fillNullDataView and netWorkError then switch states, and each does nothing while the overlay is
 * null.
 */
package com.minonix.integrated.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.ViewUitls;

public abstract class FragmentClamour extends FragmentEventSK implements OnRequestListenFragment {


    protected FragmentClamour mFragmentInstance = null;
    /**
     * Taken from getActivity() in onCreate and not updated afterwards.
     */
    protected Activity mActivityInstance = null;

    private RelativeLayout layoutNoData;
    protected TextView no_data_one;
    private RelativeLayout layoutNullData;
    private ImageView imageViewErrorNull;
    private TextView textViewErrorNull;

    protected FrameLayout loading;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentInstance = this;
        mActivityInstance = getActivity();
    }

    /**
     * 初始化局部加载
     */
    protected void initLoading(View rootview) {
        // A null root view or a layout without the overlay leaves loading null, so the overlay
        // state methods do nothing.
        if (rootview != null) {
            loading = rootview.findViewById(R.id.loadingfragmentall);
            if (loading != null) {
                if (NetworkUtils.isConnected()) {
                    loading.setFocusable(false);
                    loading.setPressed(false);
                    loading.setOnClickListener(new NodataClicker());

                } else {
                    // Offline, the overlay is marked focusable and pressed, but online it is
                    // neither; both branches install NodataClicker, which checks the network again
                    // when tapped.
                    loading.setFocusable(true);
                    loading.setPressed(true);
                    loading.setOnClickListener(new NodataClicker());
                }

                layoutNoData = ViewUitls.getLayoutNoData(loading);
                no_data_one = ViewUitls.getNo_data_one(loading);

                layoutNullData = ViewUitls.getLayoutNullData(loading);
                imageViewErrorNull = ViewUitls.getImageViewErrorNull(loading);
                textViewErrorNull = ViewUitls.getTextViewErrorNull(loading);
                if (loading.getVisibility() == View.VISIBLE) {
                    loading.setVisibility(View.GONE);
                }

            }
        }


    }

    public class NodataClicker implements View.OnClickListener {
        private AlertView alertViewNet;

        @Override
        public void onClick(View v) {
            if (!DoubleClickListener.isFastDoubleClick()) { // 自定义的快速双击控制
                if (NetworkUtils.isConnected()) {
                    //没数据的点击
                    onClickNodata(v);
                } else {
                    //网络异常
                    CommUtils.checkDialog(alertViewNet);
                    // The dialog is built with the host returned by getActivity() at tap time; as
                    // in the activity, position -1 is ignored and any other index opens wireless
                    // settings.
                    alertViewNet = new AlertView("提示", "网络未连接，是否打开设置？", "取消", new String[]{"打开"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position != -1) {
                                //打开网络设置
                                NetworkUtils.openWirelessSettings();
                            }
                        }
                    });
                    alertViewNet.setCancelable(true).show();

                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the inherited onEventlistener reference once the fragment is destroyed.
        if (onEventlistener != null) {
            onEventlistener = null;
        }
    }


    //=====================================我的本地方法--HANDLER的obj============================
    protected void sendMsg(Handler handler, int operation, Object obj) {
        // Same as the activity version: the message's what is operation, obj is attached, and the
        // handler must not be null.
        Message message = handler.obtainMessage(operation);
        message.obj = obj;
        handler.sendMessage(message);
    }


    /**
     * 这里可以重写
     */
    protected void methodLoadCache(String cacheInfor) {
    }

    /**
     * 这里可以重写
     */
    public void methodNotSuccessData(int stae, String message, String resultContent) {
    }

    /**
     * 这个方法里面需要重写--UI加载数据是成功的那方的地方
     */

    public void loadingGone() {
        // Unlike the activity version, the whole method is guarded by the loading null check.
        if (loading != null) {
            ViewUitls.LoadingGone((FrameLayout) loading);

            if (layoutNoData != null) {
                if (layoutNoData.getVisibility() == View.VISIBLE) {
                    layoutNoData.setVisibility(View.GONE);
                }
            }

            if (layoutNullData != null) {
                if (layoutNullData.getVisibility() == View.VISIBLE) {
                    layoutNullData.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 显示空数据布局，带提示文字和图片
     */

    public void fillNullDataView(String message, int error) {
        if (loading != null) {
            ViewUitls.LoadingVisible((FrameLayout) loading);

            if (layoutNoData != null) {
                if (layoutNoData.getVisibility() == View.VISIBLE) {
                    layoutNoData.setVisibility(View.GONE);
                }
            }

            if (layoutNullData != null) {
                if (layoutNullData.getVisibility() == View.GONE) {
                    layoutNullData.setVisibility(View.VISIBLE);
                }
            }
            if (textViewErrorNull != null) {
                textViewErrorNull.setText(message);
            }
            if (imageViewErrorNull != null) {
                imageViewErrorNull.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), error));
            }
        }

    }


    /**
     * 显示网络错误布局
     */

    public void netWorkError() {
        // Skipped while the fragment is not added to an activity, so a response arriving after
        // detach changes no views.
        if (isAdded()) {
            if (loading != null) {
                ViewUitls.LoadingVisible((FrameLayout) loading);

                if (layoutNoData != null) {
                    if (layoutNoData.getVisibility() == View.GONE) {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }

                if (layoutNullData != null) {
                    if (layoutNullData.getVisibility() == View.VISIBLE) {
                        layoutNullData.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * 加载数据
     */
    protected abstract void gainDatas();


    /**
     * 把视图从它的父布局中移除
     */
    public void handlerFragment(View fragment) {
        // Detaches the view from its current parent so it can be added to another; a view with no
        // parent is left as it is.
        ViewGroup parent = (ViewGroup) fragment.getParent();
        if (parent != null) {
            parent.removeView(fragment);
        }

    }

}
