/*
 * Registers a new account from phone number, verification code, password and invite code fields.
 * onClick checks the network and the required fields, shows the loading dialog and starts
 * SendCodeThread or RegisterThread on a new thread. Validation failures are posted as negative
 * message codes to messageHandler, a RegisterHandler that holds this activity. The dialogs,
 * result, phone and countdown fields are shared with those helper classes.
 */
package cn.norvovik.app.activity.membercenter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.common.WebActivity;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.api.ActivityHelper;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

/**
 * 注册页面
 * 
 */
public class ActivityReg extends BaseActivity {

	@ViewId(id = R.id.phoneEdit)
	EditText phoneEdit;

	@ViewId(id = R.id.codeEdit)
	EditText codeEdit;

	@ViewId(id = R.id.passwordEdit)
	EditText passwordEdit;

	@ViewId(id = R.id.inviteCodeEdit)
	EditText inviteCodeEdit;

	@ViewId(id = R.id.sendCode)
	TextView sendCodeButton;

	@ViewId(id = R.id.showpassword)
	private TextView showPasswordButton;

	@ViewId(id = R.id.submit)
	private Button submitButton;

	@ViewId(id = R.id.agreement)
	private TextView agreementText;

	ResultStringBean result;

	ActivityHelper dataManager;

	/**
	 * phone is set only when a verification code is requested, not when the form is submitted.
	 */
	String verifyCode, phone;

	Dialog successDialog, loginPromptDialog;

	/**
	 * Countdown length in seconds and the flag that must be true before a code request starts;
	 * CountdownTask receives this activity and so can reach both.
	 */
	int countdownSeconds = 120;
	boolean canSendCode = true;

	@SuppressLint("HandlerLeak")
	Handler messageHandler = new RegisterHandler(this);

	Handler timerHandler = new Handler();

	Runnable countdownTask = new CountdownTask(this);

	private NumberKeyListener keyListener = new NumberInputListener(this);

	@Override
	public void initView(String title) {
		super.initView(title);
		sendCodeButton.setOnClickListener(this);
		showPasswordButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		agreementText.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.sendCode:
			// While canSendCode is false, taps on the send-code button do nothing.
			if (canSendCode) {

				if (commonUtil.isNetworkConnected()) {
					phone = phoneEdit.getText().toString();
					if (StringUtil.isEmpty(phone)) {
						// -1 reports an empty phone and -2 a number that fails
						// StringUtil.isMobile; -3 and -4 below cover an empty password and an
						// empty code.
						messageHandler.sendEmptyMessage(-1);
					} else {
						if (StringUtil.isMobile(phone)) {
							loadingDialog.show();
							new Thread(new SendCodeThread(this, (byte) 0)).start();
						} else {
							messageHandler.sendEmptyMessage(-2);
						}
					}
				} else {
					commonUtil.showToast("请检查你的网络");
				}

			}
			break;
		case R.id.showpassword:
			// The button's own label holds the toggle state: while it shows the show-password
			// text, a tap switches the field to plain text and changes the label.
			if (showPasswordButton.getText().equals("显示密码")) {
				showPasswordButton.setText("隐藏密码");
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_NORMAL);
			} else {
				showPasswordButton.setText("显示密码");
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
			// Keeps input focus in the password field after its input type changes.
			passwordEdit.requestFocus();
			break;
		case R.id.submit:// 注册

			if (commonUtil.isNetworkConnected()) {

				// Fields are checked in the order phone, password, code, so only the first empty
				// one is reported; the invite code is not checked here.
				if (StringUtil.isEmpty(phoneEdit.getText().toString())) {
					messageHandler.sendEmptyMessage(-1);
				} else if (StringUtil.isEmpty(passwordEdit.getText().toString())) {
					messageHandler.sendEmptyMessage(-3);
				} else if (StringUtil.isEmpty(codeEdit.getText().toString())) {
					messageHandler.sendEmptyMessage(-4);
				} else {
					loadingDialog.show();
					// Clears any result left by an earlier attempt before the new request thread
					// starts.
					result = null;
					new Thread(new RegisterThread(this, (byte) 0)).start();
				}

			} else {
				commonUtil.showToast("请检查你的网络");
			}

			break;
		case R.id.agreement:

			Intent intent = new Intent(context, WebActivity.class);
			intent.putExtra("url", new String[] { "用户协议",
					"http://www.app.example/Aboutus/useragreement" });
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg);
		initView("注    册");
		showBack();

		dataManager = new ActivityHelper(context);
	}

}
