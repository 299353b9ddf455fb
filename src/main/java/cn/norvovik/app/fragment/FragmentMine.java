/*
 * Member-center tab that binds the profile header, counters and shortcut rows of
 * fragment_content_layout, fills them from the static BaseActivity.user, and routes taps to member
 * screens. onCreateView inflates the layout. onActivityCreated looks up the views and wires their
 * clicks, then calls refreshUserInfo. onResume starts a MemberInfoThread when logged in and
 * repaints. Every shortcut except sign-in first checks BaseActivity.user and uInfo.isLogin() and
 * sends a logged-out user to ActivityLogin. The gift-code flow shares giftCodeInput and inputCode
 * with the FragmentMine$2 to $5 listeners, which start a CodeExchangeThread; access$5200 reopens a
 * retry dialog with the input cleared.
 */
package cn.norvovik.app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.activity.membercenter.ActivityCoupon;
import cn.norvovik.app.activity.membercenter.ActivityLogin;
import cn.norvovik.app.activity.membercenter.ActivityMyAddress;
import cn.norvovik.app.activity.membercenter.ActivityMyCard;
import cn.norvovik.app.activity.membercenter.ActivityMyInfo;
import cn.norvovik.app.activity.membercenter.ActivityMyMessage;
import cn.norvovik.app.activity.membercenter.ActivityMyPoints;
import cn.norvovik.app.activity.membercenter.ActivityMyVoucher;
import cn.norvovik.app.activity.membercenter.ActivityOrder;
import cn.norvovik.app.activity.membercenter.ActivitySetting;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.helper.ActiveGoodsLoader;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.BaseFragment;
import cn.norvovik.app.bean.CodeExchangeBean;
import cn.norvovik.app.bean.User;
import cn.norvovik.app.view.CircleImageView;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;
import cn.norvovik.app.util.ActivityNavigator;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.view.FitImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 个人中心页
 */
public class FragmentMine extends BaseFragment {
	/**
	 * Badges bound to physical_count, coupon_goods_count and service_count; refreshUserInfo shows
	 * the value "0" as empty text, so a badge only shows non-zero counts.
	 */
	private TextView orderSwCount;
	private TextView orderQtCount;
	private TextView orderFwCount;
	private TextView memberCardCount;
	private TextView giftCardCount;
	// user info
	private CircleImageView avatar;
	private TextView nickname;
	private TextView phone;
	/**
	 * Package-visible sign-in row; refreshUserInfo swaps its icon, text and colour and decides
	 * whether the row takes clicks at all.
	 */
	RelativeLayout signInLayout;
	private RelativeLayout topContainer;
	ImageView signInIcon;
	TextView signInText;
	private LinearLayout statusBarLayout;
	private RelativeLayout couponLayout;
	private RelativeLayout voucherLayout;
	private RelativeLayout addressLayout;
	private TextView voucherCount;
	private TextView ordersCount;
	TextView pointsCount;
	TextView pointsUnit;
	private RelativeLayout pointsLayout;
	private RelativeLayout ordersLayout;
	private RelativeLayout ordersTabLayout;
	private RelativeLayout featureLayout;
	private RelativeLayout memberCardLayout;
	private RelativeLayout giftCodeLayout;
	private ImageView messageButton;
	private ImageView settingButton;
	private TextView msgCount;
	private TextView addressCount;
	private FitImageView headerBackground;

	/**
	 * Holds the EditText of whichever gift-code dialog was created last; the confirm listeners
	 * read it when tapped, so opening a new dialog replaces the box they read.
	 */
	EditText giftCodeInput;

	String resultMessage;
	/**
	 * The code last read from giftCodeInput by a confirm listener, written before
	 * CodeExchangeThread starts; access$5200 resets it to "".
	 */
	String inputCode;
	boolean refreshed = false;

	ResultBean<CodeExchangeBean> exchangeResult;
	ResultStringBean stringResult;

	/**
	 * Both helpers are created in onActivityCreated with the host activity, so they are null
	 * before that call.
	 */
	ActiveGoodsLoader memberInfoRequest;
	ActivityHelper orderCountRequest;

	/**
	 * Becomes 1 in onActivityCreated when the user is logged in at that moment, and stays 0
	 * otherwise.
	 */
	private int loginState = 0;

	/**
	 * A MineHandlerCallback given this fragment, so messages posted to it can reach the fragment's
	 * fields.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new MineHandlerCallback(this);

	/**
	 * Only sets the refreshed flag to true.
	 */
	static void access$4700(FragmentMine mine) {
		mine.refreshed = true;
	}

	/**
	 * Shows a dialog saying the gift code was wrong and asking for it again. It blanks both the
	 * edit box and inputCode so an old code is not sent a second time, and wires cancel to
	 * FragmentMine$4 and confirm to FragmentMine$5.
	 */
	static void access$5200(FragmentMine mine) {
		Dialog dialog = mine.activity.cUtil.createDialog("提示",
				"您输入的礼品码不正确，请重新输入", "取消", "重新输入");
		mine.giftCodeInput = (EditText) dialog
				.findViewById(R.id.middle_edit_text);
		mine.giftCodeInput.setVisibility(View.VISIBLE);
		mine.giftCodeInput.setText("");
		mine.inputCode = "";
		dialog.findViewById(R.id.cancel_btn).setOnClickListener(
				new FragmentMine$4(mine, dialog));
		dialog.findViewById(R.id.comfirm_btn).setOnClickListener(
				new FragmentMine$5(mine, dialog));
		dialog.show();
	}

	/**
	 * Paints the header and counters from BaseActivity.user. When logged out, it clears every
	 * counter, restores the default avatar and turns off sign-in. When logged in, it fills each
	 * field from the user's string values.
	 */
	@SuppressWarnings("deprecation")
	protected final void refreshUserInfo() {
		if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
			nickname.setText("请登录");
			avatar.setImageResource(R.drawable.rounded_avatar);
			phone.setText("");
			signInIcon.setBackgroundResource(R.drawable.sign_in_background);
			signInText.setText("签到赚省点");
			// Removing the listener keeps a logged-out tap from reaching onClick's sign_in_layout
			// case, which runs no login check of its own.
			signInLayout.setOnClickListener(null);
			signInText.setTextColor(getResources().getColor(R.color.yellow));
			voucherCount.setText("");
			ordersCount.setText("");
			pointsCount.setText("");
			orderSwCount.setText("");
			orderQtCount.setText("");
			orderFwCount.setText("");
			memberCardCount.setText("");
			giftCardCount.setText("");
			msgCount.setVisibility(View.GONE);

		} else {
			User u = BaseActivity.user;

			// header
			if (!StringUtil.isEmpty(u.getImgPath())) {
				// The avatar only loads when the user has an image path; with an empty path the
				// view keeps the image it already shows.
				ImageLoader.getInstance().displayImage(u.getImgPath(), avatar,
						UIApplication.displayOptions);
			}
			nickname.setText(u.getNickname());
			// StringUtil.maskMobile produces the masked number, and each "x" in its result is then
			// replaced with "*".
			phone.setText(StringUtil.maskMobile(u.getMobile()).replace("x", "*"));

			// Sign-in is offered only when Pop_Gift is non-empty and not "0". For example, "2"
			// shows the yellow icon and attaches the click, while "0" or empty shows 已签到 in white
			// with no click.
			if (!StringUtil.isEmpty(u.getPop_Gift()) && !u.getPop_Gift().equals("0")) {
				signInIcon
						.setBackgroundResource(R.drawable.sign_in_background_yellow);
				signInText.setText("签到赚省点");
				signInText.setTextColor(getResources().getColor(R.color.yellow));
				// This fragment handles the tap in onClick's sign_in_layout case.
				signInLayout.setOnClickListener(this);
			} else {
				signInIcon
						.setBackgroundResource(R.drawable.sign_in_background);
				signInText.setText("已签到");
				signInText.setTextColor(getResources().getColor(R.color.white));
				signInLayout.setOnClickListener(null);
			}
			// voucher
			voucherCount.setText(StringUtil.isEmpty(u.getPop_Voucher()) ? ""
					: u.getPop_Voucher() + "张即将过期");
			// order count
			ordersCount.setText(StringUtil.isEmpty(u.getPop_Orders()) ? "" : u
					.getPop_Orders());
			// points
			pointsCount.setText(StringUtil.isEmpty(u.getPoints()) ? "0" : u
					.getPoints());

			// orders
			orderSwCount.setText(u.getPop_Orders_SW().equals("0") ? "" : u
					.getPop_Orders_SW());
			// These counts, like the SW count above, call equals("0") with no empty check, so
			// their getters must not return null; "0" shows as blank and, say, "3" shows as 3.
			orderQtCount.setText(u.getPop_Orders_QT().equals("0") ? "" : u
					.getPop_Orders_QT());
			orderFwCount.setText(u.getPop_Orders_FW().equals("0") ? "" : u
					.getPop_Orders_FW());

			memberCardCount.setText(u.getPop_MemberCard().equals("0") ? ""
					: u.getPop_MemberCard());
			giftCardCount.setText(u.getPop_GiftCard().equals("0") ? "" : u
					.getPop_GiftCard());
			// The message badge is hidden for an empty or "0" count and is shown with the count
			// otherwise.
			if (StringUtil.isEmpty(u.getPop_Msg()) || u.getPop_Msg().equals("0")) {
				msgCount.setVisibility(View.GONE);
			} else {
				msgCount.setVisibility(View.VISIBLE);
				msgCount.setText(u.getPop_Msg());
			}

			// postInvalidate asks for a redraw of the header container and, unlike invalidate, may
			// be called from any thread.
			topContainer.postInvalidate();

		}
	}

	/**
	 * Left empty; this tab fills its views in refreshUserInfo, called from onActivityCreated and
	 * onResume.
	 */
	@Override
	protected final void loadData() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.fragment_content_layout, container,
				false);
		return rootView;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The host's title bar and side buttons are hidden here because this layout carries its
		// own header with setting and message buttons.
		activity.hideTop();
		activity.hideLeft();
		activity.hideRight();
		activity.setMyTitle("");

		headerBackground = (FitImageView) findView(R.id.header_background);

		// user
		avatar = (CircleImageView) findView(R.id.avatar);
		avatar.setOnClickListener(this);
		nickname = (TextView) findView(R.id.nickname);
		phone = (TextView) findView(R.id.phone);
		signInLayout = (RelativeLayout) findView(R.id.sign_in_layout);
		statusBarLayout = (LinearLayout) findView(R.id.status_bar);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				(int) getResources().getDimension(R.dimen.top_height));

		// The height starts at top_height. On API 19 and later it becomes the system status bar
		// height, or 0 when the platform dimen cannot be found.
		lp.height = (int) getResources().getDimension(R.dimen.top_height);
		// size the placeholder to the system status bar height
		if (Build.VERSION.SDK_INT >= 19) {
			// getIdentifier returns 0 when no such resource exists, which is what the resourceId >
			// 0 test catches.
			int resourceId = getResources().getIdentifier("status_bar_height",
					"dimen", "android");
			if (resourceId > 0) {
				lp.height = getResources().getDimensionPixelSize(resourceId);
			} else {
				lp.height = 0;
			}

			// The new params are only applied on API 19 and later; older versions keep the
			// placeholder's height from the layout.
			statusBarLayout.setLayoutParams(lp);
		}

		topContainer = (RelativeLayout) findView(R.id.top_container);
		signInIcon = (ImageView) findView(R.id.sign_in_icon);
		signInText = (TextView) findView(R.id.sign_in_text);

		// coupon
		couponLayout = (RelativeLayout) findView(R.id.coupon_layout);
		couponLayout.setOnClickListener(this);
		voucherCount = (TextView) findView(R.id.voucher_count);
		voucherLayout = (RelativeLayout) findView(R.id.voucher_layout);
		voucherLayout.setOnClickListener(this);
		ordersCount = (TextView) findView(R.id.orders_count);
		addressLayout = (RelativeLayout) findView(R.id.address_layout);
		addressLayout.setOnClickListener(this);
		addressCount = (TextView) findView(R.id.address_count);

		// points
		pointsLayout = (RelativeLayout) findView(R.id.points_layout);
		pointsLayout.setOnClickListener(this);
		pointsCount = (TextView) findView(R.id.points_count);
		pointsUnit = (TextView) findView(R.id.points_unit);

		// my orders
		ordersLayout = (RelativeLayout) findView(R.id.orders_layout);
		ordersLayout.setOnClickListener(this);
		ordersTabLayout = (RelativeLayout) findView(R.id.orders_tab_layout);
		ordersTabLayout.setOnClickListener(this);
		featureLayout = (RelativeLayout) findView(R.id.features_layout);
		featureLayout.setOnClickListener(this);
		memberCardLayout = (RelativeLayout) findView(R.id.member_card_layout);
		memberCardLayout.setOnClickListener(this);
		giftCodeLayout = (RelativeLayout) findView(R.id.gift_code_layout);
		giftCodeLayout.setOnClickListener(this);

		// navigation
		settingButton = (ImageView) findView(R.id.setting);
		settingButton.setOnClickListener(this);
		messageButton = (ImageView) findView(R.id.mine_message);
		messageButton.setOnClickListener(this);

		orderSwCount = (TextView) findView(R.id.physical_count);
		orderQtCount = (TextView) findView(R.id.coupon_goods_count);
		orderFwCount = (TextView) findView(R.id.service_count);
		memberCardCount = (TextView) findView(R.id.member_card_count);
		giftCardCount = (TextView) findView(R.id.gift_card_count);
		msgCount = (TextView) findView(R.id.msg_count);

		// This runs after all the view lookups because it writes to nearly every field found
		// above.
		refreshUserInfo();

		orderCountRequest = new ActivityHelper(activity);

		memberInfoRequest = new ActiveGoodsLoader(activity);

		// When logged out, it sets the shared needLogin flag and asks the host to show login. The
		// cast means this fragment must be hosted by MainTabActivity.
		if (BaseActivity.user != null && BaseActivity.uInfo.isLogin()) {
			loginState = 1;
		} else {
			MainTabActivity.needLogin = true;
			((MainTabActivity) activity).showLogin();
		}
	}

	private void jumpToLogin() {
		ActivityNavigator.jump(activity, ActivityLogin.class);
		// Sets the enter and exit animations for the login screen.
		activity.overridePendingTransition(R.anim.silde_in, R.anim.slide_out);
	}

	/**
	 * Dispatches taps by view id; ids not listed here are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setting:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				ActivityNavigator.jump(activity, ActivitySetting.class);
			}
			break;
		case R.id.avatar:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				ActivityNavigator.jump(activity, ActivityMyInfo.class);
			}
			break;
		case R.id.mine_message:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				ActivityNavigator.jump(activity, ActivityMyMessage.class);
			}
			break;
		case R.id.orders_tab_layout:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				// Switches MainTabActivity to tab index 2 instead of opening a new screen.
				MainTabActivity.setCurrentTab(2);
			}
			break;
		case R.id.orders_layout:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				ActivityNavigator.jump(activity, ActivityOrder.class);
			}
			break;
		case R.id.sign_in_layout:
			// Shows progress and signs in on a background thread; no login check is needed here
			// because refreshUserInfo only attaches this listener in its logged-in branch.
			activity.showProg();
			new Thread(new SignInThread(this)).start();
			break;
		case R.id.voucher_layout:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				ActivityNavigator.jump(activity, ActivityMyVoucher.class);
			}
			break;
		case R.id.address_layout:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				ActivityNavigator.jump(activity, ActivityMyAddress.class);
			}
			break;
		case R.id.coupon_layout:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				ActivityNavigator.jump(activity, ActivityCoupon.class);
			}
			break;
		case R.id.member_card_layout:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				ActivityNavigator.jump(activity, ActivityMyCard.class);
			}
			break;
		case R.id.points_layout:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				ActivityNavigator.jump(activity, ActivityMyPoints.class);
			}
			break;
		case R.id.features_layout:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				// When logged in, this row only shows a not-yet-open message.
				activity.msgDialog("暂未开放");
			}
			break;
		case R.id.gift_code_layout:
			if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
				jumpToLogin();
			} else {
				// A fresh dialog is built on each tap, so giftCodeInput always points at the box
				// of the newest dialog.
				final Dialog dialog = activity.cUtil.createDialog("提示", "请输入礼品码", "取消",
						"确定");
				giftCodeInput = (EditText) dialog
						.findViewById(R.id.middle_edit_text);
				// Shows the dialog's edit box so the gift code can be typed into it.
				giftCodeInput.setVisibility(View.VISIBLE);

				dialog.findViewById(R.id.cancel_btn).setOnClickListener(
						new FragmentMine$2(this, dialog));

				dialog.findViewById(R.id.comfirm_btn).setOnClickListener(
						new FragmentMine$3(this, dialog));

				dialog.show();
			}
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The refresh thread starts first. refreshUserInfo then paints whatever BaseActivity.user
		// holds right now, without waiting for the thread to finish.
		if (BaseActivity.user != null && BaseActivity.uInfo.isLogin()) {
			new MemberInfoThread(this, (byte) 0).start();
		}
		refreshUserInfo();
	}

}
