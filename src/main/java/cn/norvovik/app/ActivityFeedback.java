/*
 * Feedback screen with a paged, pull-to-refresh list of earlier feedback above a form for contact
 * details and content. The list is loaded by FeedbackListThread and the form is sent by
 * FeedbackSubmitThread, and their results return through feedbackHandler. pageNo is the shared
 * page cursor: refresh sets it to 1 and load-more raises it before each list thread starts. The
 * top-right confirm action checks both fields before submitting.
 */
package cn.norvovik.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.norvovik.adapter.FeedbackAdapter;
import cn.norvovik.api.FeedbackApi;
import cn.norvovik.entity.FeedbackBean;
import cn.norvovik.entity.FeedbackPageInfo;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.util.StringUtil;
import cn.norvovik.view.PullRefreshListener;
import cn.norvovik.view.ZListView;

import java.util.List;

// 意见反馈Activity
public class ActivityFeedback extends BaseActivity implements PullRefreshListener {
	FeedbackApi feedbackManager;
	ResultBean<FeedbackPageInfo> pageResult;
	ResultStringBean submitResult;

	FeedbackPageInfo pageInfo;
	List<FeedbackBean> feedbackItems;
	List<FeedbackBean> pageItems;
	FeedbackAdapter feedbackAdapter;

	LinearLayout feedbackLayout;
	ZListView feedbackList;
	private EditText contactInput;
	EditText contentInput;
	private Button submitButton;

	String content, contact;
	/**
	 * Pages are numbered from 1.
	 */
	int pageNo = 1;
	
	
	Handler feedbackHandler = new FeedbackHandler(this);

	// 展示反馈列表，第一页时设置adapter
	static void showFeedbackList(ActivityFeedback feedback) {
		// A null adapter is also rebuilt, so a later page always has an adapter to notify.
		if (feedback.pageNo == 1 || feedback.feedbackAdapter == null) {
			feedback.feedbackAdapter = new FeedbackAdapter(feedback.feedbackItems, feedback.context);
		}
		feedback.feedbackAdapter.notifyDataSetChanged();
		// A new adapter is built and attached on page 1. Later pages rely on feedbackItems having
		// been added to and notify the adapter already shown.
		if (feedback.pageNo == 1) {
			feedback.feedbackList.setAdapter(feedback.feedbackAdapter);
			// The minimum height is the container's measured height, which is 0 if the layout has
			// not been measured yet.
			feedback.feedbackList.setMinimumHeight(feedback.feedbackLayout.getMeasuredHeight());
		}
	}

	static void resetPageNo(ActivityFeedback feedback) {
		feedback.pageNo = 1;
	}

	//下拉刷新数据
	@Override
	public final void onRefresh() {
		pageNo = 1;
		new FeedbackListThread(this, (byte) 0).start();
		// Each refresh turns load-more back on.
		feedbackList.setPullLoadEnable(true);
	}
	//上拉加载更多
	@Override
	public final void onLoadMore() {
		// The number is raised before the thread starts, so after page 1 the thread asks for page
		// 2.
		pageNo++;
		new FeedbackListThread(this, (byte) 0).start();
		// The load-more footer is stopped at once, not when the page arrives.
		feedbackList.stopLoadMore();
	}

	@Override
	protected void initView() {
		super.initView();
		feedbackLayout = (LinearLayout) findViewById(R.id.ll_feedback);
		feedbackList = (ZListView) findViewById(R.id.lv_feedback);
		contactInput = (EditText) findViewById(R.id.et_feedback_lianxi);
		contentInput = (EditText) findViewById(R.id.et_feedback_content);
		submitButton = (Button) findViewById(R.id.bt_feedback_submit);
		
		feedbackList.setPullLoadEnable(true);
		feedbackList.setListViewListener(this);
	}

	@Override
	public void onClick(View v) {
		// The form is validated here, and the base handler then runs for every view.
		switch (v.getId()) {
		case R.id.tv_top_right_set:
			content = contentInput.getText().toString();
			contact = contactInput.getText().toString();
			// Contact is checked before content, so when both are blank only the contact prompt
			// shows and takes focus.
			if (StringUtil.isBlank(contact)) {
				msgDialog("请填写联系方式");
				contactInput.requestFocus();
				break;
			}

			if (StringUtil.isBlank(content)) {
				msgDialog("请填写反馈内容");
				contentInput.requestFocus();
				break;
			}

			// content and contact now hold the values read above for the submit thread.
			showProg();
			new FeedbackSubmitThread(this, (byte) 0).start();
			break;
		}
		super.onClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		initView();
		showBack();
		hideRightAll();
		showRightSet("确定");
		setMyTitle("意见反馈");

		// The API object must exist before the first list thread starts.
		feedbackManager = new FeedbackApi(context);
		showProg();
		new FeedbackListThread(this, (byte) 0).start();
	}

}
