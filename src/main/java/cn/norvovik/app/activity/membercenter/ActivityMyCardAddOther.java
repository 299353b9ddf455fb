/*
 * Lets the user type numbers for extra cards in rows of member_card_add_other. initView creates
 * the first row, and each add-other click appends another row to both cardViews and cardContainer.
 * Saving needs at least one row with a non-empty number; it then sets submitIndex to the last
 * row's index, shows progress and starts a SellerChooseHandler with this activity, or else shows a
 * toast. handler wraps a SellerLoadThread given this activity, and resetIndex sets index back to
 * 0.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.norvovik.app.R;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.CardSupport;
import cn.norvovik.app.api.ActivityHelper;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

import java.util.ArrayList;

/**
 * 补充其他会员卡
 */
public class ActivityMyCardAddOther extends BaseActivity {

	@ViewId(id = R.id.cardContainer)
	private LinearLayout cardContainer;
	@ViewId(id = R.id.addOther)
	private Button addOtherButton;

	ArrayList<View> cardViews;
	ActivityHelper cardHelper;
	ResultBean<CardSupport> cardResult;
	int index, submitIndex = 0;
	String cardCode, cardNumber;
	Handler handler = new Handler(new SellerLoadThread(this));

	/**
	 * Static helper that zeroes index on the given activity; nothing in this class calls it.
	 */
	static void resetIndex(ActivityMyCardAddOther other) {
		other.index = 0;
	}

	/**
	 * 初始化视图
	 */
	@Override
	public void initView(String title) {
		super.initView(title);
		
		addOtherButton.setOnClickListener(this);
		// cardViews is created here rather than at its declaration, so initView must run before
		// any click reads it. onCreate calls initView right after setContentView.
		cardViews = new ArrayList<View>();
		cardViews.add(layoutInflater.inflate(R.layout.member_card_add_other,
				cardContainer, false));
		// size() - 1 addresses the row that was just appended.
		cardContainer.addView((ViewGroup) cardViews.get(cardViews.size() - 1));
	}

	/**
	 * view点击事件
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.tv_top_right_set: {
			// 只要有一张卡填写了卡号就提交
			boolean allEmpty = false;
			if (cardViews.size() > 0) {
				// Stops at the first row with a non-empty number, so one filled row allows saving.
				for (int i = 0; i < cardViews.size(); i++) {
					cardNumber = ((EditText) cardViews.get(i).findViewById(R.id.cardNo)).getText().toString();
					// Prints each row's text to standard output until the first non-empty one.
					System.out.println("no:" + cardNumber);
					if (!StringUtil.isEmpty(cardNumber)) {
						allEmpty = true;
						break;
					}
				}
			}
			if (allEmpty) {
				// For example, with two rows submitIndex becomes 1.
				submitIndex = cardViews.size() - 1;
				showProg();
				new SellerChooseHandler(this).start();
			} else {
				cUtil.showToast("会员卡卡号不能为空");
			}
			break;
		}
		case R.id.addOther:
			// Each click adds one more blank row below the existing ones.
			cardViews.add(layoutInflater.inflate(R.layout.member_card_add_other,
					cardContainer, false));
			cardContainer.addView((ViewGroup) cardViews.get(cardViews.size() - 1));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_card_add_other_list);

		// 初始化视图
		initView("补充其他会员卡");
		showBack();
		hideRight();
		showRightTv("保存");

		// 初始化参数
		cardHelper = new ActivityHelper(context);
	}
}
