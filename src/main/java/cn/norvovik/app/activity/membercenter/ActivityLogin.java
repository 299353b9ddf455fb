/*
 * Login screen: it checks phone and password, then runs LoginThread on a new thread, with results
 * and input errors delivered through handler. The register and forgot-password screens are opened
 * for a result, and any RESULT_OK coming back closes this screen too. initView runs on create and
 * again on every resume, so it rebinds listeners and rechecks uInfo each time.
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

public class ActivityLogin extends BaseActivity {

	@ViewId(id = R.id.edit_forget_phone)
	EditText phoneEdit;
	@ViewId(id = R.id.edit_login_password)
	EditText passwordEdit;
	@ViewId(id = R.id.button_set_new_password)
	private Button loginButton;
	@ViewId(id = R.id.txt_login_phone2)
	private TextView forgetLinkView;
	@ViewId(id = R.id.txt_login_register)
	private TextView registerView;
	@ViewId(id = R.id.txt_login_phone)
	private TextView forgetPasswordView;
	@ViewId(id = R.id.layout_bottom)
	private LinearLayout bottomLayout;
	
	@Override
	public void initView(String title) {
		super.initView(title);
		loginButton.setOnClickListener(this);
		forgetLinkView.setOnClickListener(this);
		registerView.setOnClickListener(this);
		forgetPasswordView.setOnClickListener(this);
		dataHelper = new ActivityHelper(context);

		// The bottom layout shows only when uInfo exists and reports an earlier login; a null
		// uInfo hides it.
		if(uInfo != null && uInfo.hasLoginBefore()){
			bottomLayout.setVisibility(View.VISIBLE);
		}else{
			bottomLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked, so success from either the register or the reset screen
		// finishes login.
		if (resultCode == RESULT_OK) {
			this.finish();
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.txt_login_register:
			startActivityForResult(new Intent(context, ActivityReg.class), 1);
			overridePendingTransition(R.anim.silde_in, R.anim.slide_out);
			break;

		// Both forgot-password links open the same reset screen with request code 1.
		case R.id.txt_login_phone2:
		case R.id.txt_login_phone:
			startActivityForResult(new Intent(context, ActivityForget.class), 1);
			overridePendingTransition(R.anim.silde_in, R.anim.slide_out);
			break;

		case R.id.button_set_new_password:
			if (commonUtil.isNetworkConnected()) {
				String phone = phoneEdit.getText().toString();
				String password = passwordEdit.getText().toString();
				// Either field empty sends -1; a phone that fails StringUtil.isMobile sends -2.
				if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(password)) {
					handler.sendEmptyMessage(-1);
				} else if (StringUtil.isMobile(phone)) {
					loadingDialog.show();
					// Cleared so that a previous attempt's response is not left in resultBean
					// while this request runs.
					resultBean = null;
					new Thread(new LoginThread(this, (byte) 0)).start();
				} else {
					handler.sendEmptyMessage(-2);
				}
			} else {
				commonUtil.showToast("请检查你的网络");
			}
			break;

		default:
			break;
		}
	}

	private int countdown = 120;
	private boolean rememberLogin = true;

	// 数据接口
	ResultStringBean resultBean;
	int loginAttempts = 0;
	ActivityHelper dataHelper;

	Handler handler = new Handler(new LoginHandlerCallback(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initView("登    录");
		showBack();
		hideRight();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reruns initView so the bottom layout follows the current login history whenever the
		// screen comes back; dataHelper is recreated each time.
		initView("登    录");
	}
}
