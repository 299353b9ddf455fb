/*
 * Feedback form: the user enters contact details and feedback text, and the submit button checks
 * both before showing the loading dialog and starting FeedbackSubmitThread. Results come back
 * through feedbackHandler, and a right-hand top text opens the list of customer service replies.
 */
package cn.norvovik.app.activity.membercenter;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.norvovik.app.R;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;

/**
 * 意见反馈
 */
public class ActivityFeedback extends BaseActivity {

	private EditText contactEdit;
	private Button submitButton;
	
	@Override
	public void initView(String title) {
		super.initView(title);
		contactEdit = (EditText) findViewById(R.id.edit_feedback_contact);
		contentEdit = (EditText) findViewById(R.id.edit_feedback_content);
		submitButton = (Button) findViewById(R.id.button_feedback_submit);
		submitButton.setOnClickListener(this);
	}


	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.button_feedback_submit:
			content = contentEdit.getText().toString();
			contact = contactEdit.getText().toString();
			// Contact is checked before content, so with both empty only the contact prompt shows;
			// focus moves to the field that failed.
			if(StringUtil.isEmpty(contact)){
				msgDialog("请填写联系方式");
				contactEdit.requestFocus();
			}else if(StringUtil.isEmpty(content)){
				msgDialog("请填写反馈内容");
				contentEdit.requestFocus();
			}else{
				loadingDialog.show();
				new FeedbackSubmitThread(this, (byte) 0).start();
			}
			break;
			
		// Opens the reply list directly, without submitting anything.
		case R.id.tv_top_right_set:
			cUtil.openActivity(ActivityFeedbackShow.class);
			break;
			
		default:
			break;
		}
	}
	
	EditText contentEdit;
	
	// 数据接口
	String content, contact;
	ResultStringBean resultBean;
	ActivityHelper dataHelper;

	Dialog messageDialog;
	/**
	 * Created while the activity is constructed, so it is tied to the main thread's looper.
	 */
	Handler feedbackHandler = new FeedbackHandlerCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		initView("意见反馈");
		showBack();
		hideRight();

		// hideRight runs first, then showRightTv brings back the right-hand text used to open the
		// replies.
		showRightTv("回复", user.getPop_FeedBack());
		dataHelper = new ActivityHelper(context);
	}

	private int page = 1;
}
