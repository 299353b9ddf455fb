/*
 * Shows one activity's detail screen: a header image, title, date, rules, a goods list, and a join
 * button whose click action depends on the activity's status and type. ActiveDetailLoadThread
 * loads the data using the aid from the launching intent; it starts in onCreate and again in each
 * onResume. Other threads post messages and toasts to the Handler fields. updateViews fills the
 * views from activeDetail and goodsList, so both must be set before it runs. Every dialog follows
 * one pattern: the button listeners receive this activity, the mask listeners handle cancel and
 * dismiss, and showShoppingcartMask runs after show. A popup share menu offers four channels,
 * tagged "1" to "4".
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.adapter.GoodsListAdapter;
import cn.norvovik.api.ActivityApi;
import cn.norvovik.api.ShoppingCartApi;
import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.ActiveDetailBean;
import cn.norvovik.entity.ActiveListGoodsBean;
import cn.norvovik.entity.CodeExchangeBean;
import cn.norvovik.entity.ObjShareBean;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.util.StringUtil;
import cn.norvovik.util.SystemInfoUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.melnovio.share.WXUtils;

import java.util.List;

/**
 * 活动详情页面
 *
 */
public class ActiveDetail extends BaseActivity {

	/**
	 * Point cost of a type-6 activity. updateViews copies it from the detail, and submitPoints
	 * shows it in the confirmation text.
	 */
	int points;
	
	/**
	 * Text used by the message listeners on the join button. Only statuses -1, 1, 3, 4 and 9 set
	 * it; other statuses leave its previous value.
	 */
	String statusMessage;

	WXUtils wxUtils;
	/**
	 * 分享菜单顶层视图
	 */
	private RelativeLayout parentLayout;
	
	/**
	 * 新浪微博分享按钮
	 */
	private Button shareSinaButton;
	
	/**
	 * 微信分享按钮
	 */
	private Button shareWeixinButton;
	/**
	 * 腾讯分享按钮
	 */
	private Button shareTencentButton;
	/**
	 * 朋友圈分享按钮
	 */
	private Button shareFriendButton;
	
	/**
	 * 分享菜单
	 */
	PopupWindow popupWindow;
	
	/**
	 * 分享菜单底部的范围
	 */
	ImageView maskView;

	/**
	 * 商品列表
	 */
	ListView listView;

	/**
	 * 活动头图
	 */
	ImageView activeImage;

	/**
	 * 活动名
	 */
	TextView titleView;

	/**
	 * 活动日期
	 */
	TextView dateView;

	/**
	 * 规则内容
	 */
	TextView ruleView;

	
	/**
	 * 规则链接
	 */
	private TextView goRuleView;
	
	/**
	 * 参加按钮
	 */
	Button joinButton;

	/**
	 * 参加须知
	 */
	TextView joinRuleView;

	/**
	 * 参加内容
	 */
	TextView joinTextView;

	/**
	 * 参加时间
	 */
	TextView joinTimeView;

	/**
	 * 适配数据
	 */
	List<ActiveListGoodsBean> goodsList;

	/**
	 * 适配器
	 */
	GoodsListAdapter goodsAdapter;

	/**
	 * 登录提示对话框
	 */
	Dialog loginDialog;

	/**
	 * Input field of the code dialog shown most recently; showInputCodeDialog and showErrorDialog
	 * each point it at their own dialog's field.
	 */
	EditText inputView;

	String tempCode;

	/**
	 * showErrorDialog resets this together with the input field before a retry.
	 */
	String activationCode = "";

	/**
	 * 活动详情返回对象
	 */
	ResultBean<ActiveDetailBean> detailResult;

	/**
	 * 字符串返回对象
	 */
	ResultStringBean response;

	/**
	 * 活动参加返回对象
	 */
	ResultBean<CodeExchangeBean> codeResult;

	/**
	 * 活动详情对象
	 */
	ActiveDetailBean activeDetail;
	
	/**
	 * 分享对象
	 */
	ObjShareBean shareContent;

	/**
	 * 分享渠道：1 新浪微博，2 QQ空间，3 朋友圈，4 微信
	 */
	String shareType;
	
	/**
	 * QQ分享类型（req_type）
	 */
	int shareMode = 1;

	/**
	 * QQ分享标记（cflag）
	 */
	int shareFlags = 0;

	/**
	 * Activity id read from the launching intent's "aid" extra; it is 0 when the extra is missing.
	 */
	int aid;

	/**
	 * 活动详情接口调用
	 */
	ActivityApi dataLoader;

	ShoppingCartApi cartLoader;
	

	/**
	 * Static, so every ActiveDetail screen shares one instance; onCreate creates it only while it
	 * is still null.
	 */
	public static Tencent tencent;
	/**
	 * 详情页异步执行handler
	 */
	Handler handler = new ActiveDetailHandler(this);
	
	/**
	 * 消息异步执行handler
	 */
	Handler messageHandler = new ActiveDetailHandler2(this);
	
	StringCallback sinaUploadCallback = new ActiveDetailShareCallback(this);
	
	MessageCallback sinaAuthCallback = new ActiveDetailMessageCallback(this,this);
	
	/**
	 * 提示异步执行handler
	 */
	Handler toastHandler = new ActiveDetailToastHandler(this);


	/**
	 * Builds a new dialog on each call and stores it in loginDialog, so the field refers to the
	 * one shown last; showShoppingcartMask is called only after show().
	 */
	final void showLoginDialog() {

		loginDialog = commonUtil.createDialog("提示", "请先登录邻里社区帐号", "取消", "登录");

		Button cancellButton = (Button) loginDialog
				.findViewById(R.id.bt_dialog_left);
		Button sendButton = (Button) loginDialog
				.findViewById(R.id.bt_dialog_right);

		cancellButton.setOnClickListener(new ActiveDetailDismissListener(this));

		sendButton.setOnClickListener(new ActiveDetailLoginListener(this));

		loginDialog.setOnCancelListener(new CancelMaskListener(this));

		loginDialog.setOnDismissListener(new DismissMaskListener(this));

		loginDialog.show();
		showShoppingcartMask();
	}

	/**
	 * QQ分享
	 */
	static void shareToQQ(ActiveDetail detail, Bundle bundle) {
		// Uses the static tencent instance, so onCreate must have created it first; shareListener
		// receives the result of the share.
		tencent.shareToQQ(detail, bundle, detail.shareListener);
	}

	/**
	 * 省点不足时提示获取省点
	 */
	static void showFailure(ActiveDetail detail, String message) {
		// Unlike the login dialog, this one is not kept in a field; only its two button listeners
		// receive it.
		Dialog dialog = detail.commonUtil.createDialog("提示", message, "取消", "获取省点");
		dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new ActiveDetailDismissListener2(detail, dialog));
		dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new RechargeRedirectListener(detail, dialog));
		dialog.setOnCancelListener(new CancelMaskListener(detail));
		dialog.setOnDismissListener(new DismissMaskListener(detail));
		dialog.show();
		detail.showShoppingcartMask();
	}

	static void displayMessage(ActiveDetail detail, String message) {
		// Posts what=1 with the text to messageHandler, so a worker thread can ask for a message
		// without touching any views.
		detail.messageHandler.obtainMessage(1, message).sendToTarget();
	}

	/**
	 * 显示活动详情并根据活动状态设置参加按钮
	 */
	static void updateViews(ActiveDetail detail) {
		// Needs activeDetail, goodsList and the views from initView to be set; a null activeDetail
		// throws here.
		ImageLoader.getInstance().displayImage(detail.activeDetail.getDPicPathApp(), detail.activeImage);
		detail.titleView.setText(detail.activeDetail.getAName());
		detail.dateView.setText(detail.activeDetail.getExpDate());
		detail.joinButton.setText(detail.activeDetail.getButtonName());
		detail.ruleView.setText(detail.activeDetail.getAContent());
		// Each call builds a new adapter over the current goodsList and replaces the one the list
		// had.
		detail.goodsAdapter = new GoodsListAdapter(detail.context, detail.goodsList);
		detail.listView.setAdapter(detail.goodsAdapter);
		detail.listView.setOnItemClickListener(new ActiveDetailGoodsClickListener(detail));
		// The listener is cleared first, so a status with no case below, such as 5, leaves the
		// button with no click action.
		detail.joinButton.setOnClickListener(null);
		detail.goodsAdapter.notifyDataSetChanged();
		// Only the background follows getButtonEnable (1 gives the active drawable, anything else
		// the inactive one); the click action is chosen separately by status.
		if (detail.activeDetail.getButtonEnable() == 1) {
			detail.joinButton.setBackgroundResource(R.drawable.bt_active);
		} else {
			detail.joinButton.setBackgroundResource(R.drawable.bt_active_no);
		}
		// The join text and join time are hidden by default and shown again only for status 3.
		detail.joinTextView.setVisibility(View.GONE);
		detail.joinTimeView.setVisibility(View.GONE);
		detail.joinRuleView.setText(detail.activeDetail.getNoticeText());
		// Statuses -1, 1, 3, 4 and 9 pair a message with a message listener; statuses 0 and 2
		// install action listeners instead.
		switch (detail.activeDetail.getStatus()) {
			case -1:
				detail.statusMessage = "活动已结束。";
				detail.joinButton.setOnClickListener(new ActiveDetailMsgClickListener(detail));
				break;
			case 0:
				detail.joinButton.setOnClickListener(new ActiveDetailActionClickListener(detail));
				break;
			case 1:
				detail.statusMessage = "活动未开始。";
				detail.joinButton.setOnClickListener(new ActiveDetailMsgClickListener2(detail));
				break;
			case 2:
				// Type 1 and any unlisted type share ActiveDetailClickListener, and type 6 also
				// copies the point cost for submitPoints. The returns end updateViews, which has
				// nothing after the switch, so they act like break.
				switch (detail.activeDetail.getAType()) {
					case 1:
						detail.joinButton.setOnClickListener(new ActiveDetailClickListener(detail));
						return;
					case 2:
						detail.joinButton.setOnClickListener(new TypeTwoJoinListener(detail));
						return;
					case 6:
						detail.points = detail.activeDetail.getPoints();
						detail.joinButton.setOnClickListener(new DetailNoticeClickListener(detail));
						return;
					default:
						detail.joinButton.setOnClickListener(new ActiveDetailClickListener(detail));
						return;
				}
			case 3:
				detail.joinTextView.setVisibility(View.VISIBLE);
				detail.joinTimeView.setVisibility(View.VISIBLE);
				detail.joinTimeView.setText(detail.activeDetail.getRChance());
				detail.statusMessage = "您已经参加本活动，可以领取商品。";
				detail.joinButton.setOnClickListener(new ActiveDetailMsgDialogClickListener(detail));
				break;
			case 4:
				detail.statusMessage = "您已经参加本活动，商品份额领满。";
				detail.joinButton.setOnClickListener(new ActiveDetailMsgDialogListener(detail));
				break;
			case 9:
				detail.statusMessage = "商品无余量。";
				detail.joinButton.setOnClickListener(new ActiveMsgDialogListener(detail));
				break;
			default:
				break;
		}
	}

	/**
	 * Posts what=1 with the text to toastHandler, so other threads can ask for a toast.
	 */
	static void postToast(ActiveDetail detail, String message) {
		detail.toastHandler.obtainMessage(1, message).sendToTarget();
	}

	/**
	 * 活动码错误时提示重新输入
	 */
	static void showErrorDialog(ActiveDetail detail) {
		Dialog dialog = detail.commonUtil.createDialog("提示",
				"您输入的活动码不正确，请重新输入",
				"取消", "重新输入");
		// Points inputView at this new dialog's field, so later reads get the retry entry and not
		// the first dialog's text.
		detail.inputView = (EditText) dialog.findViewById(R.id.et_dialog_input);
		detail.inputView.setVisibility(View.VISIBLE);
		// The previous entry is cleared from both the field and activationCode so that a retry starts
		// empty.
		detail.inputView.setText("");
		detail.activationCode = "";
		dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new DismissDialogCancelListener(detail, dialog));
		dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new ActivationConfirmListener(detail, dialog));
		dialog.setOnCancelListener(new CancelMaskListener(detail));
		dialog.setOnDismissListener(new DismissMaskListener(detail));
		dialog.show();
		detail.showShoppingcartMask();
	}

	static void showToast(ActiveDetail detail, String message) {
		// Reuses one Toast by changing its text, so a new message replaces the one showing instead
		// of waiting behind it; a new Toast is made when none exists or the activity is finishing.
		if (detail.toast != null && !detail.isFinishing()) {
			detail.toast.setText(message);
			detail.toast.show();
		} else {
			detail.toast = Toast.makeText(detail, message, Toast.LENGTH_SHORT);
			detail.toast.show();
		}
	}

	/**
	 * 输入活动码对话框
	 */
	static void showInputCodeDialog(ActiveDetail detail) {
		Dialog dialog = detail.commonUtil.createDialog("提示", "请输入活动码", "取消",
				"确定");
		detail.inputView = (EditText) dialog.findViewById(R.id.et_dialog_input);
		detail.inputView.setVisibility(View.VISIBLE);
		dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new DismissDialogCloseListener(detail, dialog));
		dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new ActivationCodeSubmitListener(detail, dialog));
		dialog.setOnCancelListener(new CancelMaskListener(detail));
		dialog.setOnDismissListener(new DismissMaskListener(detail));
		dialog.show();
		detail.showShoppingcartMask();
	}

	/**
	 * 确认消耗省点参加活动对话框
	 */
	static void submitPoints(ActiveDetail detail) {
		// For example, with points at 30 the text reads 本次活动需要30个省点，您确定要参加吗？. points stays 0
		// unless updateViews ran its type-6 case.
		Dialog dialog = detail.commonUtil.createDialog("提示",
				"本次活动需要" + detail.points
				+ "个省点，您确定要参加吗？", "取消",
				"确定");
		dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new DismissDialogListener2(detail, dialog));
		dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new ActivationRetryListener(detail, dialog));
		dialog.setOnCancelListener(new CancelMaskListener(detail));
		dialog.setOnDismissListener(new DismissMaskListener(detail));
		dialog.show();
		detail.showShoppingcartMask();
	}

	static void clearPopupWindow(ActiveDetail detail) {
		// Drops the reference without dismissing the window, so onClick builds a fresh menu on the
		// next share tap.
		detail.popupWindow = null;
	}

	/**
	 * 初始界面
	 */
	@Override
	protected void initView() {
		super.initView();
		/**
		 * 隐藏菜单顶层范围
		 */
		parentLayout = (RelativeLayout) findViewById(R.id.parent_layout);
		// Both top-right views lead to the share branch of onClick.
		iv_top_right_next.setOnClickListener(this);
		tv_top_right_set.setOnClickListener(this);
		/**
		 * 隐藏菜单底部的范围
		 */
		maskView = (ImageView) findViewById(R.id.allblack_iv);
		listView = (ListView) findViewById(R.id.lv_list);

		activeImage = (ImageView) findViewById(R.id.active_iv);


		titleView = (TextView) findViewById(R.id.active_title);
		dateView = (TextView) findViewById(R.id.active_date);
		ruleView = (TextView) findViewById(R.id.active_rule);
		goRuleView = (TextView) findViewById(R.id.active_go_rule);
		goRuleView.setOnClickListener(this);
		joinButton = (Button) findViewById(R.id.bt_join);
		joinRuleView = (TextView) findViewById(R.id.tv_joinrule);
		joinTextView = (TextView) findViewById(R.id.tv_jointext);
		joinTimeView = (TextView) findViewById(R.id.tv_jointime);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
			case R.id.active_go_rule:
				// Null rule fields are passed as empty strings, and the link does nothing until
				// the detail has loaded.
				if (activeDetail != null) {
					urlClick(1,
							activeDetail.getRuleContent() == null ? "" : activeDetail.getRuleContent(),
							activeDetail.getRuleTitle() == null ? "" : activeDetail.getRuleTitle());
				}
				break;
			case R.id.iv_shoppingcart:
			case R.id.tv_shoppingcart_count:
				if(!StringUtil.isBlank(uid)&&userInfo.getUserIsLogin()){
				}else{
					// Tapping the cart without a non-blank uid and a logged-in flag opens the
					// login dialog.
					showLoginDialog();
				}
				break;
			case R.id.tv_top_right_set:
			case R.id.iv_top_right_next:
				if(userInfo.getUserIsLogin()||userInfo.getUserIsLogin()){//分享菜单按钮
					// The share button toggles the menu: an open menu is closed and forgotten,
					// otherwise a new one is built.
					if (popupWindow != null) {
						popupWindow.dismiss();
						popupWindow = null;
						maskView.setVisibility(View.GONE);
						showShoppingcart();
					} else {
						hideShoppingcart();
						maskView.setVisibility(View.VISIBLE);
						View shareView = getLayoutInflater().inflate(R.layout.share, null,false);
						 // The menu spans the full screen width and a third of its height, for
						 // example 1080 by 640 on a 1080 by 1920 screen; the final true makes the
						 // window focusable.
						 popupWindow = new PopupWindow(shareView,SystemInfoUtil.getScreenWidth(ActiveDetail.this),
								(SystemInfoUtil.getScreenHeight(ActiveDetail.this)/3), true);
						 shareView.setFocusable(true);
						 shareView.setFocusableInTouchMode(true);

						// The view has to be focusable, as set just above, for back-key events to
						// reach this listener while the menu is open.
						shareView.setOnKeyListener(new BackKeyDismissListener(ActiveDetail.this));
						//分享新浪
						shareSinaButton = (Button) shareView.findViewById(R.id.share_sina);
						//分享腾讯
						shareTencentButton = (Button) shareView.findViewById(R.id.share_tencent);
						//分享朋友圈
						shareFriendButton = (Button) shareView.findViewById(R.id.share_friend);
						//分享微信
						shareWeixinButton=(Button) shareView.findViewById(R.id.share_weixin);
						//分享取消
						Button shareClose = (Button) shareView.findViewById(R.id.share_canel);
						//分享按钮标记
						shareSinaButton.setTag(1+"");
						// The tags are the channel codes as strings, following the 1 to 4 scheme
						// described for shareType.
						shareTencentButton.setTag(2+"");
						shareFriendButton.setTag(3+"");
						shareWeixinButton.setTag(4+"");
						shareClose.setOnClickListener(new PopupDismissListener(ActiveDetail.this));
						//新浪微博分享
						shareSinaButton.setOnClickListener(new SinaWeiboShareListener(ActiveDetail.this));
						//腾讯空间分享
						shareTencentButton.setOnClickListener(new QzoneShareListener(ActiveDetail.this));
						//朋友圈分享
						shareFriendButton.setOnClickListener(new WeixinShareListener(ActiveDetail.this));
						//微信分享
						shareWeixinButton.setOnClickListener(new ShareClickListener(ActiveDetail.this));

						//显示菜单的位置
						popupWindow.showAtLocation(parentLayout, Gravity.BOTTOM, 0, 0);
						//外部不可触摸
						popupWindow.setOutsideTouchable(false);
						//设置动画
						popupWindow.setAnimationStyle(R.style.PopupAnimation1);
						//设置其为焦点
						popupWindow.setFocusable(true);
						//刷新状态
						popupWindow.update();
						// A color of 0x00 has zero alpha, so the menu's own layout shows through
						// the background.
						ColorDrawable dw = new ColorDrawable(0x00);
						//透明背景
						popupWindow.setBackgroundDrawable(dw);
						//菜单触摸监听
						shareView.setOnTouchListener(new ShoppingcartTouchListener(ActiveDetail.this));
					}
				}else{
					showLoginDialog();
				}
				break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.active_detail);
		initView();
		showBack();
		showRightSet(getResources().getString(R.string.share));
		initShoppingcart(this);
		setMyTitle("活动详情");

		aid = getIntent().getIntExtra("aid", 0);

		/**
		 * 活动接口调用
		 */
		dataLoader = new ActivityApi(context);
		cartLoader = new ShoppingCartApi(context);
		wxUtils = WXUtils.getInstance(getBaseContext());
		//获取QQ实例
		if(tencent == null){
			tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
			System.out.println("AppConstants.APP_ID=YOUR_QQ_APP_ID");
		}

		//活动加载进程
		showProg();
		new ActiveDetailLoadThread(this, (byte) 0).start();
	}

	/**
	 * QQ分享的监听
	 */
	IUiListener shareListener = new ShareUiListener(this);
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The menu is dismissed and its mask hidden before the activity goes away, so no popup is
		// left attached to it.
		if (popupWindow != null&&popupWindow.isShowing()) {
			popupWindow.dismiss();
			maskView.setVisibility(View.GONE);
			popupWindow = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Same teardown as onDestroy, so the screen comes back without the share menu open.
		if (popupWindow != null&&popupWindow.isShowing()) {
			popupWindow.dismiss();
			maskView.setVisibility(View.GONE);
			popupWindow = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		showProg();
		new ActiveDetailLoadThread(this, (byte) 0).start();
		// The cart count is fetched and the account stored on the application only when the uid is
		// not blank.
		if (!StringUtil.isBlank(uid)) {
			new ShoppingcartCountThread(this, (byte) 0).start();
			BMapApiApplication.account = uid;
		}
		showShoppingcart();
	}


	@Override
	protected void onStop() {
		super.onStop();

		// Matches the showShoppingcart call in onResume.
		hideShoppingcart();
	}
	/**
	 * Shared by showToast, which creates it on first use.
	 */
	Toast toast = null;
}
