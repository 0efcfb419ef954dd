/*
 * Binds each top-level home menu group to a row with a header and a nested four-column grid of its
 * child entries, and routes taps on those entries. For every bound group, convert sets the header
 * text, builds a fresh HomeMainInSideAdapter over the group's children and attaches a click
 * listener to it. The listener lower-cases the tapped entry's path and compares it with each
 * IndexWorkBench value in turn. The first match opens a native activity through ActivityUtils,
 * opens a web view through ViewUitls with an ExtraValue key, or shows a toast. Paths that match
 * none of the values fall through to ViewUitls.method_isFrame_childrenSecond.
 */
package com.minonix.integrated.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.IndexWorkBench;
import com.minonix.integrated.resp.main.ChildrenInSideModuleSecond;
import com.minonix.integrated.resp.main.ChildrenOutSideModuleFirst;
import com.minonix.integrated.ui.asset.AssetManageActivity;
import com.minonix.integrated.ui.businbook.WorkBookAddSubmitActivity;
import com.minonix.integrated.ui.businbook.WorkDailyHistoryActivity;
import com.minonix.integrated.ui.cusinfo.BankTimeCustomerTabActivity;
import com.minonix.integrated.ui.cusinfo.RunManCustomerInfosTabActivity;
import com.minonix.integrated.ui.cusinfo.SafetyTimeCustomerTabActivity;
import com.minonix.integrated.ui.group.RunManGroupManageActivity;
import com.minonix.integrated.ui.manager.ManagerCheckRecordActivity;
import com.minonix.integrated.ui.modify.ModifyRecordTabActivity;
import com.minonix.integrated.ui.rank.BankRankingActivity;
import com.minonix.integrated.ui.rank.SafetyRankingActivity;
import com.minonix.integrated.ui.station.StationManageActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.ViewUitls;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer list adapter whose items are ChildrenOutSideModuleFirst groups; each row hosts its own
 * inner RecyclerView, so there are two levels: group rows, then child grid cells.
 */
public class HomeMainOutSideAdapter extends BaseQuickAdapter<ChildrenOutSideModuleFirst, BaseViewHolder> {

    /**
     * The row layout passed in must contain the header TextView textviewheaderinmain and the
     * RecyclerView recyclerviewinhomemanadapter that convert looks up; data is the list of groups
     * handed to the base adapter.
     */
    public HomeMainOutSideAdapter(int layoutResId, List<ChildrenOutSideModuleFirst> data) {
        super(layoutResId, data);
    }

    /**
     * Runs on every bind of a group row; the grid's layout manager, inner adapter and click
     * listener are created anew on each call rather than reused, so a recycled row carries no grid
     * state over from the group it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ChildrenOutSideModuleFirst item) {
        // A null group is skipped entirely, leaving the row's header and grid as the previous
        // binding left them.
        if (null != item){
            String headerName = item.getMenuName();
            // The children list is handed straight to the inner adapter, so the grid shows exactly
            // these entries in list order.
            final ArrayList<ChildrenInSideModuleSecond> childrenSecond = item.getChildren();
            CommUtils.setText((TextView)helper.getView(R.id.textviewheaderinmain),headerName);
            ((RecyclerView)helper.getView(R.id.recyclerviewinhomemanadapter)).setLayoutManager(new GridLayoutManager(getContext(),4));
            // Each grid cell uses the homemaingridadapter layout.
            HomeMainInSideAdapter homeMainInSideAdapter = new HomeMainInSideAdapter(R.layout.homemaingridadapter,  childrenSecond);
            ((RecyclerView)helper.getView(R.id.recyclerviewinhomemanadapter)).setAdapter(homeMainInSideAdapter);
            homeMainInSideAdapter.notifyDataSetChanged();
            // The listener reads the tapped entry back from the inner adapter by position rather
            // than indexing childrenSecond directly.
            homeMainInSideAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The cast matches what the inner adapter holds, since it was built over a
                    // list of ChildrenInSideModuleSecond.
                    ChildrenInSideModuleSecond childrenItemSecond = (ChildrenInSideModuleSecond) adapter.getItem(position);
                    // A null entry or path is ignored, with no toast and no navigation.
                    if (null != childrenItemSecond && childrenItemSecond.getPath() != null){
                        // Both sides are lower-cased, so matching ignores case: a path of "Abc"
                        // matches an enum value of "aBC" because both become "abc". Each
                        // getValue() must be non-null or toLowerCase throws. Branches are tested
                        // top to bottom and the first matching one wins.
                        if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(), IndexWorkBench.PATH_POLLING.getValue().toLowerCase())){
                            // Web-view branches pass an ExtraValue key together with the tapped
                            // entry to ViewUitls.method_toWebView_childrenSecond; the key is
                            // picked per path, and some paths share one key, for example
                            // PATH_POLLING and PATH_RWZB both use INDEXWORKBENCH_PATH_POLLING.
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXWORKBENCH_PATH_POLLING,childrenItemSecond);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_PERFORMANCE.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXWORKBENCH_PATH_PERFORMANCE,childrenItemSecond);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_YWTZ.getValue().toLowerCase())){
                            // Native-screen branches that need no parameters start their activity
                            // with an empty Bundle.
                            ActivityUtils.startActivity(new Bundle(), WorkBookAddSubmitActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_KHXX.getValue().toLowerCase())){
                            ActivityUtils.startActivity(new Bundle(), RunManCustomerInfosTabActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_GZRB.getValue().toLowerCase())){
                            ActivityUtils.startActivity(new Bundle(), WorkDailyHistoryActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_FWZYHPM.getValue().toLowerCase())){
                            // The three bank ranking paths share BankRankingActivity and differ
                            // only in the PATH_INDEX_VALUE extra. That extra carries the enum's
                            // own value, not the lower-cased tapped path, so the receiving screen
                            // always sees the enum spelling.
                            Bundle bundle = new Bundle();
                            bundle.putString("PATH_INDEX_VALUE",IndexWorkBench.PATH_FWZYHPM.getValue());
                            ActivityUtils.startActivity(bundle,BankRankingActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_XYYHPM.getValue().toLowerCase())){
                            Bundle bundle = new Bundle();
                            bundle.putString("PATH_INDEX_VALUE",IndexWorkBench.PATH_XYYHPM.getValue());
                            ActivityUtils.startActivity(bundle,BankRankingActivity.class);
                        } else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_YHPM.getValue().toLowerCase())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("PATH_INDEX_VALUE",IndexWorkBench.PATH_YHPM.getValue());
                            ActivityUtils.startActivity(bundle,BankRankingActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_FWZBXPM.getValue().toLowerCase())){
                            // Same pattern as the bank rankings: PATH_FWZBXPM, PATH_BXPM and
                            // PATH_XYBXPM all open SafetyRankingActivity and are told apart by
                            // PATH_INDEX_VALUE.
                            Bundle bundle = new Bundle();
                            bundle.putString("PATH_INDEX_VALUE",IndexWorkBench.PATH_FWZBXPM.getValue());
                            ActivityUtils.startActivity(bundle,SafetyRankingActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_BXPM.getValue().toLowerCase())){
                            Bundle bundle = new Bundle();
                            bundle.putString("PATH_INDEX_VALUE",IndexWorkBench.PATH_BXPM.getValue());
                            ActivityUtils.startActivity(bundle,SafetyRankingActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_XYBXPM.getValue().toLowerCase())){
                            Bundle bundle = new Bundle();
                            bundle.putString("PATH_INDEX_VALUE",IndexWorkBench.PATH_XYBXPM.getValue());
                            ActivityUtils.startActivity(bundle,SafetyRankingActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_DQKH.getValue().toLowerCase())){
                            // PATH_DQKH opens nothing; it only shows the funcutionnot string
                            // resource as a short toast.
                            ToastUtils.showShort(StringUtils.getString(R.string.funcutionnot));;
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_XZGL.getValue().toLowerCase())){
                            // This branch and the PATH_FWZGL branch below open their management
                            // screens without extras.
                            ActivityUtils.startActivity(new Bundle(), RunManGroupManageActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_XZYJ.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXWORKBENCH_PATH_XZYJ,childrenItemSecond);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_FWZGL.getValue().toLowerCase())){
                            ActivityUtils.startActivity(new Bundle(), StationManageActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_TZRW.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXWORKBENCH_PATH_TZRW,childrenItemSecond);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_RWZB.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXWORKBENCH_PATH_POLLING,childrenItemSecond);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_BXRW.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXWORKBENCH_PATH_PXFN,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_PXFN.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXWORKBENCH_PATH_PXFN,childrenItemSecond);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_QYX.getValue().toLowerCase())){
                            // From here the keys come from other ExtraValue groups (INDEXTZDY_,
                            // FINANCIALSERVICECHILD_, INSURANCESERVICECHILD_, INDEXXJ_), but the
                            // call and its second argument stay the same; only the key differs.
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXTZDY_PATH_QYX,childrenItemSecond);
                        }   else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_XCDY.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXTZDY_PATH_XCDY,childrenItemSecond);
                        } else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_WQYX.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXTZDY_PATH_WQYX,childrenItemSecond);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_CLZDY.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXTZDY_PATH_CLZDY,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_ZFJL.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXTZDY_PATH_ZFJL,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_TZRW.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXTZDY_PATH_TZRW,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_RWZB.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXWORKBENCH_PATH_POLLING,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_JDGZ.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.FINANCIALSERVICECHILD_PATH_JDGZ,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_BXCP.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INSURANCESERVICECHILD_PATH_BXCP,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_BXDD.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INSURANCESERVICECHILD_PATH_BXDD,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_LPBZ.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INSURANCESERVICECHILD_PATH_LPBZ,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_BDPG.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INSURANCESERVICECHILD_PATH_BDPG,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_XJJL.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXXJ_PATH_XJJL,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_YYXJ.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXXJ_PATH_YYXJ,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_FXXJ.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXXJ_PATH_FXXJ,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_BXXZ.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXXJ_PATH_BXXZ,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_JCJL.getValue().toLowerCase())){
                            // PATH_JCJL and PATH_JCFK both open ManagerCheckRecordActivity, told
                            // apart by the PATH_INDEX_VALUE extra, as with the ranking screens.
                            Bundle bundle = new Bundle();
                            bundle.putString("PATH_INDEX_VALUE",IndexWorkBench.PATH_JCJL.getValue());
                            ActivityUtils.startActivity(bundle,ManagerCheckRecordActivity.class);

                        } else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_JCFK.getValue().toLowerCase())){
                            Bundle bundle = new Bundle();
                            bundle.putString("PATH_INDEX_VALUE",IndexWorkBench.PATH_JCFK.getValue());
                            ActivityUtils.startActivity(bundle,ManagerCheckRecordActivity.class);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_ZGJL.getValue().toLowerCase())){
                            // ModifyRecordTabActivity is started without extras.
                            ActivityUtils.startActivity(new Bundle(), ModifyRecordTabActivity.class);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_PXFN.getValue().toLowerCase())){
                            ToastUtils.showShort(childrenItemSecond.getMenuName() + "_未开发");
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_SGXT.getValue().toLowerCase())){
                            ViewUitls.method_toWebView_childrenSecond(ExtraValue.INDEXXJ_PATH_SGXT,childrenItemSecond);
                        }
                        else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_ZZYW.getValue().toLowerCase())){
                            Bundle bundle = new Bundle();
                            // PATH_ZZYW opens nothing. The toast joins the entry's menu name with
                            // a fixed suffix, so a null menu name appears as the text "null".
                            ToastUtils.showShort(childrenItemSecond.getMenuName() + "_未开发");
                        } else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_ASSETMANAGE.getValue().toLowerCase())){
                            // The last three native branches open asset management and the two
                            // customer tab screens with empty Bundles; any path not matched by
                            // then goes to the isFrame fallback below.
                            ActivityUtils.startActivity(new Bundle(), AssetManageActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_YHDQKH.getValue().toLowerCase())){
                            ActivityUtils.startActivity(new Bundle(), BankTimeCustomerTabActivity.class);
                        }else if (TextUtils.equals(childrenItemSecond.getPath().toLowerCase(),IndexWorkBench.PATH_BXDQKH.getValue().toLowerCase())){
                            ActivityUtils.startActivity(new Bundle(), SafetyTimeCustomerTabActivity.class);
                        } else {
                            //其余菜单按 isFrame 决定跳转
                            ViewUitls.method_isFrame_childrenSecond(childrenItemSecond);
                        }
                    }
                }
            });
        }


    }


}
