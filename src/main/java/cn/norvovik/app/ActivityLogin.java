/*
 * Login with a phone number and a verification code. The "get code" and "login" taps check the
 * network and the account, then run LoginSendCodeRunnable or LoginRunnable on a new thread.
 * Results and input errors go to loginHandler: -1 means a blank account and -2 means the phone
 * check failed. canGetCode blocks repeat code requests, and countdownSeconds and countdownTask
 * hold the countdown run through timerHandler.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.norvovik.api.MemberApi;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.util.StringUtil;

/**
 * 登陆注册activity
 */
public class ActivityLogin extends BaseActivity {
	String account, checkCode; // 账号、验证码
	MemberApi loginManager; // login业务
	ResultStringBean loginResult; // 登陆结果
	EditText accountInput, checkCodeInput, recommendInput;
	TextView getCodeText; // 获取验证码
	private TextView agreementLink; // 用户协议
	private CheckBox agreeBox; // 是否同意用户协议
	private Button loginButton; // 登录按钮
	/**
	 * countdownSeconds starts at 120. jumpLink comes from the intent extra of the same name and is
	 * 0 when that extra is absent.
	 */
	int countdownSeconds = 120, jumpLink = 0; // 倒计时秒数，跳转连接
	/**
	 * While this is false, taps on "get code" do nothing.
	 */
	boolean canGetCode = true; // 是否可获取验证码

	Handler loginHandler = new LoginHandler(this); // 接收获取验证码、登陆消息
	/**
	 * A plain Handler created when the activity object is constructed, used for the countdown
	 * runnable.
	 */
	Handler timerHandler = new Handler(); // 倒计时handler
	Runnable countdownTask = new LoginCountdownRunnable(this); // 倒计时逻辑

	/**
	 * 初始化控件
	 */
	@Override
	protected void initView() {
		// The views are looked up and their listeners set before super.initView runs.
		accountInput = (EditText) findViewById(R.id.et_login_account);
		checkCodeInput = (EditText) findViewById(R.id.et_login_checkcode);
		getCodeText = (TextView) findViewById(R.id.tv_login_getcode);
		getCodeText.setOnClickListener(this);
		recommendInput = (EditText) findViewById(R.id.et_login_recommend);
		agreeBox = (CheckBox) findViewById(R.id.cb_regin);
		agreementLink = (TextView) findViewById(R.id.tv_login_useragreement);
		agreementLink.setOnClickListener(this);
		loginButton = (Button) findViewById(R.id.bt_login_ok);
		loginButton.setOnClickListener(this);

		// Read during setup, so the value is ready before any click.
		jumpLink = this.getIntent().getIntExtra("jumpLink", 0);

		super.initView();

	}

	/**
	 * 点击事件处理
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_login_getcode:
			// A tap while canGetCode is false reaches break without any message.
			if (canGetCode) {
				if (commonUtil.isNetworkAvailable()) {
					account = accountInput.getText().toString();
					
					// Blank is tested before format, so an empty field gives message -1, not -2.
					if (StringUtil.isBlank(account)) {
						loginHandler.sendEmptyMessage(-1);
						break;
					}
					if (!StringUtil.isPhoneNumber(account)) {
						loginHandler.sendEmptyMessage(-2);
						break;
					}
					
					showProg();
					// loginResult is reset to null before each request starts.
					loginResult = null;
					new Thread(new LoginSendCodeRunnable(this, (byte) 0)).start();
				} else {
					commonUtil.showToast("请检查你的网络");
				}
			}
			break;

		case R.id.tv_login_useragreement:

			Intent intent = new Intent(context,
					WebActivity.class);
			intent.putExtra("url", new String[] { "用户协议",
					"http://www.mall.example/Aboutus/useragreement" });
			startActivity(intent);
			break;
		case R.id.bt_login_ok:
			// The checks run in order: agreement, network, then account. The code field is read
			// without any check.
			if (agreeBox.isChecked()) {
				if (commonUtil.isNetworkAvailable()) {
					account = accountInput.getText().toString();
					
					if (StringUtil.isBlank(account)) {
						loginHandler.sendEmptyMessage(-1);
						break;
					}
					if (!StringUtil.isPhoneNumber(account)) {
						loginHandler.sendEmptyMessage(-2);
						break;
					}
					checkCode = checkCodeInput.getText().toString();
					showProg();
					loginResult = null;
					new Thread(new LoginRunnable(this, (byte) 0)).start();

				} else {
					commonUtil.showToast("请检查你的网络");
				}
			} else {
				commonUtil.showToast("请先同意用户协议。");
			}
			break;
		}
		// The base handler runs after these cases for every view.
		super.onClick(v);
	}

	/**
	 * 进入登陆页面
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.login);
		initView();
		hideRightAll();
		showBack();
		setMyTitle("登录");
		loginManager = new MemberApi(context);
	}
}
