/*
 * Settings screen that wires each row to an action: checking for an update, clearing the image
 * cache, opening web pages, feedback, the welcome pages and logout. Work that may take time runs
 * on UpdateCheckTask, ClearCacheTask and LogoutTask. Each of these receives this activity, so it
 * can reach updateResult, logoutResult, cacheSize and the three handlers declared here. initView
 * must run after setContentView because it looks up the views. onCreate creates dataManager,
 * fileManager and helper only after initView has finished.
 */
package cn.norvovik.app.activity.membercenter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.common.WebActivity;
import cn.norvovik.app.activity.discover.ActivityWelcome;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.UpdateInfo;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.data.DataStore;
import cn.norvovik.app.util.CacheHelper;
import cn.norvovik.app.util.PreferenceHelper;
import cn.norvovik.app.util.VersionInfo;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.ViewId;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * 设置一级页面
 * 
 */
public class ActivitySetting extends BaseActivity {

	private RelativeLayout profileLayout, updateLayout, clearCacheLayout,
			faqLayout, feedbackLayout, aboutWelcomeLayout, aboutUsLayout,
			notifyLayout;

	private LinearLayout logoutLayout;

	ToggleButton pushToggle;
	/**
	 * 版本
	 */
	private TextView versionText;
	private String versionName;
	int versionCode;

	@ViewId(id = R.id.cacheSizeText)
	TextView cacheSizeText;

	public PreferenceHelper settingsHelper;

	DataStore fileManager;

	int state = 1;

	ResultBean<UpdateInfo> updateResult;
	private Dialog updateDialog;
	ActivityHelper dataManager;

	/**
	 * Messages on this handler are processed by SettingMessageCallback, which holds this activity.
	 */
	Handler updateHandler = new Handler(new SettingMessageCallback(this));

	Dialog logoutDialog;
	ResultStringBean logoutResult;

	CacheHelper helper;

	File cacheDir;

	String cacheSize;

	Handler cacheHandler = new SettingCacheHandler(this);

	Handler logoutHandler = new SettingLogoutHandler(this);

	@Override
	public void initView(String title) {
		super.initView(title);

		profileLayout = (RelativeLayout) this.findViewById(R.id.profileLayout);
		updateLayout = (RelativeLayout) this.findViewById(R.id.updateLayout);
		clearCacheLayout = (RelativeLayout) this
				.findViewById(R.id.clearCacheLayout);
		faqLayout = (RelativeLayout) this.findViewById(R.id.faqLayout);
		feedbackLayout = (RelativeLayout) this
				.findViewById(R.id.feedbackLayout);
		aboutWelcomeLayout = (RelativeLayout) this
				.findViewById(R.id.aboutWelcomeLayout);
		aboutUsLayout = (RelativeLayout) this.findViewById(R.id.aboutUsLayout);
		notifyLayout = (RelativeLayout) this.findViewById(R.id.notifyLayout);
		logoutLayout = (LinearLayout) this.findViewById(R.id.logoutLayout);
		pushToggle = (ToggleButton) this.findViewById(R.id.pushToggle);

		profileLayout.setOnClickListener(this);
		// Mirrors the saved push preference from uInfo onto the toggle.
		if (uInfo.isPushEnabled()) {
			pushToggle.setChecked(true);
		} else {
			pushToggle.setChecked(false);
		}

		updateLayout.setOnClickListener(this);
		clearCacheLayout.setOnClickListener(this);
		faqLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		aboutWelcomeLayout.setOnClickListener(this);
		aboutUsLayout.setOnClickListener(this);
		notifyLayout.setOnClickListener(this);
		logoutLayout.setOnClickListener(this);

		versionText = (TextView) this.findViewById(R.id.versionText);

		// With no logged-in user the logout row is hidden.
		if (user == null) {
			logoutLayout.setVisibility(View.GONE);
		}

		// Cache size is measured on the GoImage/Cache directory in the app's own storage and shown
		// beside the clear-cache row.
		cacheDir = StorageUtils.getOwnCacheDirectory(context, "GoImage/Cache");
		cacheSize = cn.ixronix.library.util.FileSizeUtil.formatSize(cn.ixronix.library.util.FileSizeUtil
				.getSize(cacheDir));
		// A formatted size of exactly 0.0B is shown as an empty label instead of a zero.
		if (cacheSize.equals("0.0B")) {
			cacheSize = "";
		} else {
			cacheSize = cn.ixronix.library.util.FileSizeUtil
					.formatSize(cn.ixronix.library.util.FileSizeUtil.getSize(cacheDir));
		}

		cacheSizeText.setText(cacheSize);

		VersionInfo version = new VersionInfo(context);
		versionCode = version.getVersionCode();
		versionName = version.getVersionName();
		versionText.setText("当前版本v" + versionName);

		// Attached last, so the setChecked call made above from the saved preference does not
		// reach PushToggleListener.
		pushToggle
				.setOnCheckedChangeListener(new PushToggleListener(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.updateLayout:// 版本
			// Update checking and cache clearing both show the loading dialog first, then run on a
			// background task started with this activity.
			loadingDialog.show();
			new UpdateCheckTask(this, (byte) 0).start();
			break;
		case R.id.clearCacheLayout:
			loadingDialog.show();
			new ClearCacheTask(this, (byte) 0).start();
			break;
		case R.id.faqLayout: {
			Intent intent = new Intent(context, WebActivity.class);
			intent.putExtra("url", new String[] { "常见问题",
					"http://www.app.example/Aboutus/question" });
			startActivity(intent);
			break;
		}
		case R.id.feedbackLayout:
			commonUtil.openActivity(ActivityFeedback.class);
			break;
		case R.id.aboutWelcomeLayout: {
			Intent intent = new Intent(context, ActivityWelcome.class);
			intent.putExtra("about", "about");
			startActivity(intent);
			break;
		}
		case R.id.aboutUsLayout: {
			Intent intent = new Intent(context, WebActivity.class);
			// The about page address carries the versionName read in initView, so initView must
			// have run before this click is handled.
			intent.putExtra("url", new String[] { "关于我们",
					"http://www.app.example/Aboutus?version=" + versionName });
			startActivity(intent);
			break;
		}
		// 关闭提示
		case R.id.confirm_btn:
			// The update dialog's close button routes here; the null and isShowing checks make a
			// tap harmless when no update dialog is open.
			if (updateDialog != null && updateDialog.isShowing()) {
				updateDialog.dismiss();
			}
			break;

		case R.id.logoutLayout:
			// A new dialog is created on each tap and stored in logoutDialog, which
			// ActivitySetting$5 reads to dismiss it.
			logoutDialog = cUtil.createDialog("提示", "是否退出登录？", "取消", "确定");
			logoutDialog.findViewById(R.id.cancel_btn).setOnClickListener(
					new ActivitySetting$5(this));
			logoutDialog.findViewById(R.id.comfirm_btn).setOnClickListener(
					new ActivitySetting$6(this));
			logoutDialog.show();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		initView("设置");

		showBack();
		hideRight();

		dataManager = new ActivityHelper(context);
		fileManager = new DataStore(context);
		helper = new CacheHelper(context);
	}

}
