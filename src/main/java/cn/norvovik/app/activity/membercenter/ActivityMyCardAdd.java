/*
 * Builds one editable row per card in cardList and lets the user save card numbers. onCreate
 * starts a CardInfoLoadThread with this activity, and handler wraps a CardAddHandler that holds
 * it. fillCards inflates a row for each card and sets its picture through Universal Image Loader,
 * its name and its number. Saving needs at least one row with a non-empty number; it then sets
 * submitIndex and starts a CardSubmitThread, or else shows a toast. The add-other button opens
 * ActivityMyCardAddOther.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.CardDList;
import cn.norvovik.app.bean.CardSupport;
import cn.norvovik.app.api.ActivityHelper;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 补充我的会员卡
 */
public class ActivityMyCardAdd extends BaseActivity {

	@ViewId(id = R.id.cardContainer)
	private LinearLayout cardContainer;
	@ViewId(id = R.id.addOther)
	private Button addOtherButton;

	/**
	 * Row i here is filled from cardList entry i, and saving reads each row's cardNo field through
	 * this list.
	 */
	ArrayList<View> cardViews = new ArrayList<View>();
	ActivityHelper cardHelper;
	List<CardDList> cardList;
	ResultBean<CardSupport> cardResult;
	int pendingIndex;
	int submitIndex = 0;
	String cardCode, cardNumber;
	Handler handler = new Handler(new CardAddHandler(this));

	/**
	 * Does nothing when cardList is null or empty. Rows are appended to cardViews and the
	 * container, not replacing what is already there.
	 */
	protected final void fillCards() {
		if (cardList != null && cardList.size() > 0) {
			int i = 0;
			while (i < cardList.size()) {
				// The row is inflated with the container as parent but not attached, so it gets
				// the container's layout params. It is then added explicitly on the next line.
				cardViews.add(layoutInflater.inflate(R.layout.member_card_add_item, cardContainer, false));
				cardContainer.addView((ViewGroup) cardViews.get(i));

				// 图片
				ImageLoader.getInstance().displayImage(
						cardList.get(i).getCardPicPath(), (ImageView)cardViews.get(i).findViewById(R.id.cardImage));
				// 卡名称
				((TextView)cardViews.get(i).findViewById(R.id.cardName)).setText(cardList.get(i).getCardName());
				// 卡号
				((EditText) cardViews.get(i).findViewById(R.id.cardNo)).setText(cardList.get(i).getCardCode());
				
				i++;
			}
		}
	}

	/**
	 * 初始化视图
	 */
	@Override
	public void initView(String title) {
		super.initView(title);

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
			// The flag becomes true at the first row whose number is non-empty, and the loop stops
			// there. One filled row is enough to save; with no rows the flag stays false and the
			// toast shows.
			if (cardViews.size() > 0) {
				for (int i = 0; i < cardViews.size(); i++) {
					cardNumber = ((EditText) cardViews.get(i).findViewById(R.id.cardNo)).getText().toString();
					if (!StringUtil.isEmpty(cardNumber)) {
						allEmpty = true;
						break;
					}
				}
			}
			if (allEmpty) {
				// submitIndex is set to the last row's index, for example 2 when there are three
				// rows.
				submitIndex = cardViews.size() - 1;
				showProg();
				new CardSubmitThread(this).start();
			} else {
				cUtil.showToast("会员卡卡号不能为空");
			}
			break;
		}
		case R.id.addOther:
			cUtil.openActivity(ActivityMyCardAddOther.class);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_card_add_list);
		
		// 初始化视图
		initView("添加会员卡");
		showBack();
		hideRight();
		showRightTv("保存");
		addOtherButton.setOnClickListener(this);

		// 初始化参数
		cardHelper = new ActivityHelper(context);
		
		// 请求服务器获取可用会员卡列表
		showProg();
		// This load starts only in onCreate, so the rows are filled once per activity instance.
		new CardInfoLoadThread(this).start();
	}
}
