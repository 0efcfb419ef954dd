package com.minonix.integrated.ui.download;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.ALog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.minonix.integrated.R;
import com.minonix.integrated.databinding.ActivityDownloadGroupBinding;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.utils.CommUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * 附件下载: downloads every attachment link it is given (extra fileurls_attachment_address, with
 * extra_jumpfrom_where 69744) into the app cache, one Aria task per link. Each link has a row with
 * its state, the bar shows the overall progress, and the button copies all links.
 */
public class DownloadGroupActivity extends ErrorActivity {

	private ActivityDownloadGroupBinding mBinding;
	//附件的地址，去重且不为空
	private final ArrayList<String> fileUrls = new ArrayList<>();
	//地址 对应 行的名称（序号+文件名）
	private final LinkedHashMap<String, String> hashMapRowName = new LinkedHashMap<>();
	//地址 对应 文件保存的完整路径
	private final HashMap<String, String> hashMapFilePath = new HashMap<>();
	//地址 对应 下载进度
	private final HashMap<String, Integer> hashMapPercent = new HashMap<>();
	//已经结束的（完成或失败）
	private final HashSet<String> hashSetFinished = new HashSet<>();
	private int countComplete = 0;
	//文件保存的目录
	private String saveDirPath = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mActivityInstance = this;
		mBinding = ActivityDownloadGroupBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

		this.processExtraData();

		this.initViews();

		// Registers this activity for the running, taskComplete, taskCancel and taskFail
		// callbacks. It runs after the rows exist, because the callbacks update them.
		Aria.download(this).register();

		this.gainDatas();
	}

	/**
	 * Keeps the non-empty links in order, without repeats, and names each row and file.
	 */
	private void processExtraData() {
		Bundle bundle = getIntent().getExtras();
		ArrayList<String> urlsFromExtra = null;
		if (bundle != null) {
			urlsFromExtra = bundle.getStringArrayList("fileurls_attachment_address");
		}
		if (urlsFromExtra != null) {
			LinkedHashSet<String> urlSet = new LinkedHashSet<>();
			for (String url : urlsFromExtra) {
				if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url.trim())) {
					urlSet.add(url.trim());
				}
			}
			fileUrls.addAll(urlSet);
		}

		//文件保存在应用的缓存目录下
		String cachePath = PathUtils.getExternalAppCachePath();
		if (TextUtils.isEmpty(cachePath)) {
			cachePath = PathUtils.getInternalAppCachePath();
		}
		saveDirPath = cachePath + File.separator + "download";

		HashSet<String> fileNames = new HashSet<>();
		for (int index = 0; index < fileUrls.size(); index++) {
			String url = fileUrls.get(index);
			String fileName = methodGetFileName(url, index);
			// Two links with the same file name get the row number in front, so neither file
			// overwrites the other.
			if (!fileNames.add(fileName)) {
				fileName = (index + 1) + "_" + fileName;
				fileNames.add(fileName);
			}
			hashMapRowName.put(url, (index + 1) + "、" + fileName);
			hashMapFilePath.put(url, saveDirPath + File.separator + fileName);
			hashMapPercent.put(url, 0);
		}
	}

	/**
	 * The last path segment of the link, without query or fragment and URL-decoded; "附件N" when the
	 * link has none.
	 */
	private String methodGetFileName(String url, int index) {
		String name = url;
		int end = name.length();
		int queryIndex = name.indexOf('?');
		if (queryIndex >= 0) {
			end = Math.min(end, queryIndex);
		}
		int fragmentIndex = name.indexOf('#');
		if (fragmentIndex >= 0) {
			end = Math.min(end, fragmentIndex);
		}
		name = name.substring(0, end);
		name = name.substring(name.lastIndexOf("/") + 1);
		name = Uri.decode(name);
		// Path separators left after decoding would point outside the download folder.
		name = name.replace("/", "_").replace("\\", "_");
		if (TextUtils.isEmpty(name.trim())) {
			name = "附件" + (index + 1);
		}
		return name;
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
	}

	@Override
	protected void initToolBar(ToolbarHelper th) {
		th.setLayoutClose(false, "", null);
		th.setTitle("附件下载");
		th.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				methodBack();
			}
		});
		th.setLayoutRight(false, 0, "", null);
	}

	@Override
	protected void initViews() {

		//每个附件一行
		mBinding.childList.setSubTasks(new ArrayList<>(hashMapRowName.values()));
		for (String rowName : hashMapRowName.values()) {
			mBinding.childList.updateSubTask(rowName, "等待下载");
		}

		mBinding.plprogresslayout.setProgress(0);

		//文件保存的位置
		mBinding.linearlayoutfilepath.removeAllViews();
		TextView textViewFilePath = new TextView(this);
		textViewFilePath.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		textViewFilePath.setText("文件保存位置：" + saveDirPath);
		mBinding.linearlayoutfilepath.addView(textViewFilePath, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		//复制所有附件的地址
		mBinding.layoutbuttonworkcopyurls.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!DoubleClickListener.isFastDoubleClick()) {
					if (fileUrls.isEmpty()) {
						ToastUtils.showShort("暂无可复制的附件地址~");
						return;
					}
					//复制地址，多个地址以逗号分隔
					CommUtils.methodCopyClip(TextUtils.join(",", fileUrls), true);
				}
			}
		});
	}

	/**
	 * Starts the first link; each ended link starts the next (methodTaskEnd).
	 */
	@Override
	protected void gainDatas() {
		if (fileUrls.isEmpty()) {
			ToastUtils.showShort("暂无可下载的附件~");
			return;
		}
		if (!NetworkUtils.isConnected()) {
			ToastUtils.showShort("网络未连接~");
		}

		FileUtils.createOrExistsDir(saveDirPath);

		methodStartNext();
	}

	/**
	 * Starts the download of the first link that has not ended. One link at a time: Aria runs two
	 * tasks at once and stops a running task when it resumes a waiting one, and a stopped task sends
	 * none of the events this screen handles. A link Aria refuses (for example not http/https) is
	 * marked as failed right away.
	 */
	private void methodStartNext() {
		String url = fileUrls.get(hashSetFinished.size());
		long taskId = -1;
		try {
			// The app cache needs no storage permission. An old record with the same path is
			// replaced, so opening the screen again downloads the file again.
			taskId = Aria.download(this)
					.load(url)     //读取下载地址
					.setFilePath(hashMapFilePath.get(url), true) //设置文件保存的完整路径
					.ignoreCheckPermissions()
					.ignoreFilePathOccupy()
					.create();   //创建并启动下载
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogUtils.d("applog-->附件下载-->" + url + "-->taskId=" + taskId);
		if (taskId == -1) {
			methodTaskEnd(url, false, "下载失败");
		}
	}

	/**
	 * Marks one link as ended, updates the bar and starts the next link; when every link has ended,
	 * tells how many files were saved.
	 */
	private void methodTaskEnd(String url, boolean isComplete, String state) {
		if (hashSetFinished.contains(url)) {
			return;
		}
		hashSetFinished.add(url);
		if (isComplete) {
			countComplete++;
			hashMapPercent.put(url, 100);
		}
		mBinding.childList.updateSubTask(hashMapRowName.get(url), state);
		methodUpdateProgress();

		if (hashSetFinished.size() < fileUrls.size()) {
			methodStartNext();
		} else {
			if (countComplete == fileUrls.size()) {
				ToastUtils.showShort("附件已全部下载完成~");
			} else {
				ToastUtils.showShort("附件下载结束，成功" + countComplete + "个，失败" + (fileUrls.size() - countComplete) + "个");
			}
		}
	}

	/**
	 * 总进度：各个附件进度的平均值
	 */
	private void methodUpdateProgress() {
		if (fileUrls.isEmpty()) {
			return;
		}
		int sum = 0;
		for (String url : fileUrls) {
			Integer percent = hashMapPercent.get(url);
			if (percent != null) {
				sum += percent;
			}
		}
		mBinding.plprogresslayout.setProgress(sum / fileUrls.size());
	}

	/**
	 * Aria sends the events of every download task to every registered screen, so only the links
	 * of this screen are handled.
	 */
	private boolean isMyTask(DownloadTask task) {
		return task != null && mBinding != null && hashMapRowName.containsKey(task.getKey());
	}

	/** ----------------------------AriaDetail start ----------------*/
	@Download.onTaskRunning
	protected void running(DownloadTask task) {
		if (!isMyTask(task)) {
			return;
		}
		String url = task.getKey();
		if (hashSetFinished.contains(url)) {
			return;
		}
		int percent = task.getPercent();    //任务进度百分比
		hashMapPercent.put(url, percent);
		mBinding.childList.updateSubTask(hashMapRowName.get(url), "下载中 " + percent + "%  " + task.getConvertSpeed());
		methodUpdateProgress();
	}

	@Download.onTaskComplete
	void taskComplete(DownloadTask task) {
		if (!isMyTask(task)) {
			return;
		}
		LogUtils.d("applog-->附件下载完毕后的地址-->" + task.getFilePath());
		methodTaskEnd(task.getKey(), true, "已完成");
	}

	@Download.onTaskCancel
	void taskCancel(DownloadTask task) {
		if (!isMyTask(task)) {
			return;
		}
		methodTaskEnd(task.getKey(), false, "已取消");
	}

	@Download.onTaskFail
	void taskFail(DownloadTask task, Exception e) {
		if (!isMyTask(task)) {
			return;
		}
		if (!TextUtils.isEmpty(ALog.getExceptionString(e))) {
			LogUtils.d("applog-->附件下载报错--->" + ALog.getExceptionString(e));
		}
		methodTaskEnd(task.getKey(), false, "下载失败");
	}
	/** ---------------------------AriaDetail end -------------------*/

	@Override
	protected void onDestroy() {
		// Downloads still running carry on; this screen just stops receiving their events.
		Aria.download(this).unRegister();
		super.onDestroy();
	}

	@Override
	protected void onClickNodata(View v) {

	}

	@Override
	protected void methodBack() {
		ActivityUtils.finishActivity(this);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_download_group;
	}
}
