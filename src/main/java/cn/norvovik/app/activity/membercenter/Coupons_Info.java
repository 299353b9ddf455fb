/*
 * Shows one coupon's detail card and lets the user claim it. onCreate reads the coupon id, item
 * name and collect flag from the intent, binds the card views and starts a CouponDetailThread
 * whose results arrive through detailHandler. The action button first passes the fast-click guard
 * and requires a logged-in user. It then starts CollectedCouponThread when userCollects is above
 * zero, or NewCouponThread otherwise. Without a login it shows a dialog that can open
 * ActivityLogin with jumpLink 5, and the favourite icon either asks for a login or opens the
 * coupon's URL.
 */
package cn.norvovik.app.activity.membercenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.DialogCancelListener;
import cn.norvovik.app.base.DialogDismissListener;
import cn.norvovik.app.bean.Coupons_infoBean;
import cn.norvovik.app.util.OrderInputGuard;
import cn.norvovik.app.util.ActivityNavigator;
import cn.ixronix.library.util.StringUtil;

import com.example.android.bitmapfun.util.ImageFetcher;

import java.util.ArrayList;
import java.util.List;

public class Coupons_Info extends BaseActivity {
	private Context thisActivity;
	Button actionButton;
	ImageView photoView;
	TextView priceView;
	TextView titleView;
	TextView descView;
	TextView countView;
	TextView storeView;
	TextView ruleView;
	TextView expireView;
	TextView subtitleView;
	TextView codeView;
	TextView validView;
	LinearLayout contentLayout;
	LinearLayout footerLayout;
	ImageView collectImage;
	ImageFetcher imageFetcher;
	String itemName;
	String couponTitle;
	Coupons_infoBean couponBean;
	LinearLayout bottomLayout;
	MemberInfo helper = null;
	UIApplication app = null;
	private ImageView titleImage;

	int loadState = 0;
	String couponId;
	String collectFlag;
	Button confirmButton;
	Button cancelButton;
	Dialog communityLoginDialog;
	/**
	 * Chooses which request the action button starts: above zero means the collected-coupon
	 * request.
	 */
	int userCollects;
	private List<RecommendCoupon> recommendList = new ArrayList<RecommendCoupon>();
	private List<ImageView> recommendImages = new ArrayList<ImageView>();
	private int recommendIndex = 0;
	int openMode;
	Dialog loginDialog;

	/**
	 * Each call builds a new dialog and stores it in loginDialog. Both buttons dismiss it only
	 * while it is showing, and confirm then opens ActivityLogin with jumpLink 5.
	 */
	void showLoginDialog() {
		loginDialog = cUtil.createDialog("提示", "请先登录帐号", "取消", "登录");
		Button cancelBtn = (Button)loginDialog.findViewById(R.id.cancel_btn);
		Button confirmBtn = (Button)loginDialog.findViewById(R.id.comfirm_btn);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (loginDialog != null && loginDialog.isShowing()) {
					loginDialog.dismiss();
				}
			}
		});
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (loginDialog != null && loginDialog.isShowing()) {
					loginDialog.dismiss();
				}
				Intent intent = new Intent();
				intent.putExtra("jumpLink", 5);
				ActivityNavigator.startActivity(context, ActivityLogin.class,intent);
			}
		});
		// The cancel and dismiss listeners receive this activity so they can react when the dialog
		// closes.
		loginDialog.setOnCancelListener(new DialogCancelListener(Coupons_Info.this));
		loginDialog.setOnDismissListener(new DialogDismissListener(Coupons_Info.this));
		loginDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_coupons_info);
		app = (UIApplication) getApplication();
		helper = app.getMemberInfo();
		thisActivity = this;
		Intent intent = this.getIntent();
		couponId = intent.getStringExtra("id");
		itemName = intent.getStringExtra("item_cname");
		collectFlag = intent.getStringExtra("shouchang");
		initView("优惠详情");
		showBack();
		hideRight();

		actionButton = (Button) findViewById(R.id.coupon_action);
		titleView = (TextView) findViewById(R.id.coupon_card_title);
		subtitleView = (TextView) findViewById(R.id.coupon_card_stitle);
		priceView = (TextView) findViewById(R.id.coupon_card_price);
		validView = (TextView) findViewById(R.id.coupon_card_valid);
		ruleView = (TextView) findViewById(R.id.coupon_card_rule);
		codeView = (TextView) findViewById(R.id.coupon_card_code);
		storeView = (TextView) findViewById(R.id.coupon_card_store);
		expireView = (TextView) findViewById(R.id.coupon_card_expire);
		countView = (TextView) findViewById(R.id.coupon_card_quantity);

		collectImage = (ImageView) findViewById(R.id.coupon_card_favorite);
		contentLayout = (LinearLayout) findViewById(R.id.coupon_card);
		photoView = (ImageView) findViewById(R.id.coupon_card_photo);
		descView = (TextView) findViewById(R.id.coupon_card_desc);
		titleImage = (ImageView) setView(R.id.title_img);
		footerLayout = (LinearLayout) findViewById(R.id.coupon_footer);

		imageFetcher = new ImageFetcher(this, 240);

		collectImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// In mode 1 the favourite icon asks for a login when there is no account; with an
				// account it opens the URL like any other mode.
				if (openMode == 1 && StringUtil.isEmpty(user.getAccount())) {
					showLoginDialog();
				} else {
					// couponBean must have been filled by the detail request before this click,
					// since its open type, URL and name are read here.
					urlClick(context, couponBean.getOpenType(),couponBean.getUrl(), couponBean.getName());
				}
			}
		});
		actionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap that OrderInputGuard judges too fast returns here before any login check
				// or request.
				if (OrderInputGuard.isFastClick()) {
					return;
				}
					// 如果处于登录状态
				if (user != null && uInfo.isLogin()) {

					// Zero or fewer collects starts the new-coupon request; both branches show
					// loadingDialog before the thread starts.
					if (userCollects > 0) {
						loadingDialog.show();
						new CollectedCouponThread(
								Coupons_Info.this).start();
					} else {
						loadingDialog.show();
						new NewCouponThread(
								Coupons_Info.this).start();
					}
				} else {
					// 登录
					if (communityLoginDialog == null) {
						// The dialog is built only when the field is null. Both buttons null the
						// field after dismissing, so the next tap builds a fresh one, while a
						// dialog that was only hidden is shown again.
						communityLoginDialog =cUtil.createDialog("提示",
								"请先登录您的邻里社区账号", "取消", "确定");
						communityLoginDialog.show();
						confirmButton = (Button) communityLoginDialog.findViewById(R.id.comfirm_btn);
						confirmButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								communityLoginDialog.dismiss();
								communityLoginDialog = null;
								Intent intent = new Intent();
								intent.putExtra("jumpLink", 5);
								ActivityNavigator.startActivity(context, ActivityLogin.class,intent);
							}
						});
						cancelButton = (Button) communityLoginDialog.findViewById(R.id.cancel_btn);
						cancelButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								communityLoginDialog.dismiss();
								communityLoginDialog = null;
							}
						});
					} else if (!communityLoginDialog.isShowing()) {
						communityLoginDialog.show();
					}
				}
			}
		});
		// The detail request starts last, after every view and listener above is in place.
		loadingDialog.show();
		new CouponDetailThread(this).start();
	}
	
	/**
	 * Created at construction with the constructing thread's looper, so detail results are handled
	 * on that thread.
	 */
	Handler detailHandler = new CouponDetailHandler(this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Every back press, repeats included, finishes the screen directly.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			finish();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
