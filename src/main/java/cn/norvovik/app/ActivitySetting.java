/*
 * Settings screen that sends every row's click to this activity's onClick, copies the stored push
 * preference into the toggle and shows the installed version name. The update check and cache
 * clearing each show the loading dialog and then start a worker thread that is given this
 * activity. Logging out goes through a two-button confirm dialog whose button listeners hold both
 * the activity and the dialog. onCreate must set the layout before initView, because initView
 * looks up every row by id.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.norvovik.entity.UpdateInfo;
import cn.norvovik.util.UpdateManager;
import cn.norvovik.util.VersionInfo;

public class ActivitySetting extends BaseActivity {
	private RelativeLayout openPushLayout;
	private RelativeLayout checkUpdateLayout;
	private RelativeLayout cleanCacheLayout;
	private RelativeLayout commonQuestionLayout;
	private RelativeLayout feedbackLayout;
	private RelativeLayout aboutViewLayout;// 关于引导
	private RelativeLayout aboutUsLayout;
	private RelativeLayout likeMeLayout;
	private LinearLayout exitLoginLayout;

	private ToggleButton pushToggle;
	private TextView versionText;
	int versionCode;
	private String versionName;
	private Dialog logoutDialog;

	UpdateInfo updateInfo;
	Handler checkUpdateHandler = new SettingHandler(ActivitySetting.this);
	Handler cleanCacheHandler = new SettingUpdateHandler(
			ActivitySetting.this);
	public UpdateManager cacheCleaner;

	protected void initView() {
		super.initView();

		openPushLayout = (RelativeLayout) findViewById(R.id.rl_open_push);
		checkUpdateLayout = (RelativeLayout) findViewById(R.id.rl_check_update);
		cleanCacheLayout = (RelativeLayout) findViewById(R.id.rl_clean_cache);
		commonQuestionLayout = (RelativeLayout) findViewById(R.id.rl_common_question);
		feedbackLayout = (RelativeLayout) findViewById(R.id.rl_feedback);
		aboutViewLayout = (RelativeLayout) findViewById(R.id.rl_about_view);
		aboutUsLayout = (RelativeLayout) findViewById(R.id.rl_about_us);
		likeMeLayout = (RelativeLayout) findViewById(R.id.rl_like_me);
		exitLoginLayout = (LinearLayout) findViewById(R.id.ll_exit_login);

		pushToggle = (ToggleButton) findViewById(R.id.sw_push_msg);

		openPushLayout.setOnClickListener(this);
		// The toggle is set from the saved preference before its change listener is attached at
		// the end of initView, so this first setChecked does not fire that listener.
		if (userInfo.getPushMsg()) {
			pushToggle.setChecked(true);
		} else {
			pushToggle.setChecked(false);
		}
		checkUpdateLayout.setOnClickListener(this);
		cleanCacheLayout.setOnClickListener(this);
		commonQuestionLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		aboutViewLayout.setOnClickListener(this);
		aboutUsLayout.setOnClickListener(this);
		likeMeLayout.setOnClickListener(this);
		exitLoginLayout.setOnClickListener(this);

		versionText = (TextView) findViewById(R.id.tv_version);
		// user is the static field loaded by BaseActivity. When no user is stored, the logout row
		// is removed from the layout.
		if (null == user) {
			exitLoginLayout.setVisibility(View.GONE);
		}

		VersionInfo versionInfo = new VersionInfo(context);
		versionCode = versionInfo.getVersionCode();
		versionName = versionInfo.getVersionName();
		// versionName is reused by onClick when it builds the about-us address, so clicks depend
		// on initView having run first.
		versionText.setText("当前版本v" + versionName);

		pushToggle.setOnCheckedChangeListener(new PushSwitchListener(ActivitySetting.this));
	}

	public void onClick(View v) {
		// The base handler runs first and deals with the back buttons and the user icon. This
		// switch only handles ids the base ignores.
		super.onClick(v);

		switch (v.getId()) {
		case R.id.rl_check_update:
			// The loading dialog is shown before the worker starts. This method never hides it
			// again.
			showProg();
			new LoadUserThread(ActivitySetting.this).start();
			break;
		case R.id.rl_clean_cache:
			showProg();
			new ClearCacheThread(ActivitySetting.this).start();
			break;
		case R.id.rl_common_question:
			Intent intent = new Intent(context, WebActivity.class);
			// WebActivity receives a two-element array: the page title first, then the address.
			intent.putExtra("url", new String[] { "常见问题",
					"http://www.app.example/Aboutus/question" });
			startActivity(intent);
			break;
		case R.id.rl_feedback:
			commonUtil.openActivity(ActivityFeedback.class);
			break;
		case R.id.rl_about_view:
			Intent aboutViewIntent = new Intent(context, GuideActivity.class);
			aboutViewIntent.putExtra("about", "about");
			startActivity(aboutViewIntent);
			break;
		case R.id.rl_about_us:
			Intent aboutUsIntent = new Intent(context, WebActivity.class);
			aboutUsIntent
					.putExtra("url", new String[] { "关于我们",
							"http://www.app.example/Aboutus?version="
									+ versionName });
			startActivity(aboutUsIntent);
			break;
		case R.id.ll_exit_login:
			// The left button cancels and the right button confirms. Each gets a listener built
			// with this activity and the dialog, so it can close that dialog.
			Dialog dialog = commonUtil.createDialog("提示", "是否退出登录？",
					"取消", "确定");
			dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(
					new DialogDismissListener2(ActivitySetting.this, dialog));
			dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(
					new LogoutClickListener(ActivitySetting.this, dialog));
			dialog.show();
			break;
		case R.id.bt_dialog_middle:
			if (null != logoutDialog && logoutDialog.isShowing()) {
				logoutDialog.dismiss();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout has to be in place before initView runs findViewById.
		setContentView(R.layout.setting);

		initView();
		showBack();
		hideRightAll();
		setMyTitle("设置");
	}
}
