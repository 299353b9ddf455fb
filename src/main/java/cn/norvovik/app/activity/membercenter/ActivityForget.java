/*
 * Password reset screen: the user requests a verification code for a phone number, then submits
 * the code with a new password. Both requests run on new threads after input checks, and invalid
 * input is reported by sending a numbered empty message to handler. canGetCode gates code
 * requests, and countdown, timerHandler and countdownTask hold the countdown state used with
 * CountdownRunnable.
 */
package cn.norvovik.app.activity.membercenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

public class ActivityForget extends BaseActivity {

	@ViewId(id = R.id.edit_forget_phone)
	EditText phoneEdit;
	@ViewId(id = R.id.edit_forget_code)
	EditText confirmEdit;
	@ViewId(id = R.id.txt_forget_code)
	TextView getCodeView;
	@ViewId(id = R.id.edit_reset_passowrd)
	EditText passwordEdit;
	@ViewId(id = R.id.txt_reset_password)
	private TextView showPasswordView;
	@ViewId(id = R.id.button_set_new_password)
	private Button submitButton;
	
	@Override
	public void initView(String title) {
		super.initView(title);
		getCodeView.setOnClickListener(this);
		showPasswordView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.txt_forget_code:
			// Taps do nothing while canGetCode is false; it starts true.
			if (canGetCode) {
				if (commonUtil.isNetworkConnected()) {
					phoneNumber = phoneEdit.getText().toString();
					// An empty phone sends -1 and a phone that fails StringUtil.isMobile sends -2;
					// only a valid mobile number starts a request.
					if (StringUtil.isEmpty(phoneNumber)) {
						handler.sendEmptyMessage(-1);
					} else if (StringUtil.isMobile(phoneNumber)) {
						loadingDialog.show();
						new Thread(new SendCodeThread2(this, (byte) 0)).start();
					} else {
						handler.sendEmptyMessage(-2);
					}
				} else {
					commonUtil.showToast("请检查你的网络");
				}
			}

			break;

		case R.id.txt_reset_password:
			// The label text doubles as the state: while it reads 显示密码 the password is hidden, so
			// the tap reveals it and swaps the label, and the other branch does the reverse.
			if (showPasswordView.getText().equals("显示密码")) {
				showPasswordView.setText("隐藏密码");
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
			} else {
				showPasswordView.setText("显示密码");
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
			passwordEdit.requestFocus();
			break;

		case R.id.button_set_new_password:
			if (commonUtil.isNetworkConnected()) {
				// Fields are checked in the order phone, new password, code, sending -1, -3 and -4
				// respectively.
				if (StringUtil.isEmpty(phoneEdit.getText().toString())) {
					handler.sendEmptyMessage(-1);
				} else if (StringUtil.isEmpty(passwordEdit.getText().toString())) {
					handler.sendEmptyMessage(-3);
				} else if (StringUtil.isEmpty(confirmEdit.getText().toString())) {
					handler.sendEmptyMessage(-4);
				} else {
					loadingDialog.show();
					// Cleared before each attempt so an earlier response is not left in resultBean
					// while the new request runs.
					resultBean = null;
					new Thread(new ResetPasswordThread(this, (byte) 0)).start();
				}
			} else {
				commonUtil.showToast("请检查你的网络");
			}
			break;

		default:
			break;
		}
	}

	String verifyCode;
	String phoneNumber;
	int countdown = 120;
	boolean canGetCode = true;
	@SuppressLint("HandlerLeak")
	Handler handler = new ForgetHandlerCallback(this);

	// 数据接口
	ResultStringBean resultBean;
	ActivityHelper dataHelper;

	Handler timerHandler = new Handler();
	Runnable countdownTask = new CountdownRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget);
		initView("重置密码");
		showBack();
		dataHelper = new ActivityHelper(context);
	}
}
