/*
 * Base for the app's screens: it manages the title bar, the floating cart, the loading dialog, the
 * login state and in-app link routing. onCreate sets context, userInfo and commonUtil, which the
 * other helpers rely on, and loads the user into static fields that every subclass shares.
 * Subclasses must call setContentView and initView before showBack, setMyTitle, hideRightAll or
 * the cart helpers, because those helpers use the views found there. onResume reloads the user and
 * updates the user icon. urlClick sends app links to native screens and web links to a browser or
 * to WebActivity.
 */
package cn.norvovik.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.User;
import cn.norvovik.entity.UserInfo;
import cn.norvovik.util.ActivityUtil;
import cn.norvovik.util.DensityUtil;
import cn.norvovik.util.FileUtil;
import cn.norvovik.util.StringUtil;
import cn.norvovik.view.LoadingDialog;

public class BaseActivity extends Activity implements View.OnClickListener {

	protected Context context;

	/**
	 * Created on the first showProg call and reused after that.
	 */
	private LoadingDialog mprogressDialog;

	private TextView tv_shoppingcart_count;

	private ImageView iv_top_right_user;
	protected ImageView iv_top_right_next;
	protected TextView tv_top_right_set;
	private ImageView iv_top_left_back;
	private TextView tv_top_left_back;
	protected TextView tv_top_left_local;
	private TextView tv_top_title;
	private ImageView tv_top_title_bg;
	private ImageView iv_shoppingcart;
	private View shoppingcart;
	/**
	 * user, uid and userInfo are static, so every screen shares them and the latest onCreate or
	 * onResume overwrites them.
	 */
	protected static User user;
	protected static String uid;
	protected static UserInfo userInfo;
	protected String errString;
	protected String resultString;
	public ActivityUtil commonUtil;
	protected LayoutInflater inflate;
	public Handler baseHandler;

	/**
	 * Measures a view outside a layout pass. The width spec comes from an empty unspecified parent
	 * spec. The height is exact when the layout params give a positive height, for example 48
	 * gives EXACTLY 48; otherwise it is unspecified and the view picks its own height.
	 */
	private final void measureView(View child) {
		android.view.ViewGroup.LayoutParams localLayoutParams = child
				.getLayoutParams();
		if (localLayoutParams == null) {
			// Default is MATCH_PARENT width by WRAP_CONTENT height.
			localLayoutParams = new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0,
				localLayoutParams.width);
		int lpHeight = localLayoutParams.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight,
					View.MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	protected void checkNetWork() {
		// Only shows a toast when there is no network; the screen carries on loading either way.
		if (!commonUtil.isNetworkAvailable()) {
			commonUtil.showToast("请设置网络连接");
		}
	}

	/**
	 * Undoes showProg: it dismisses the dialog and reattaches the cart listeners. Any exception is
	 * printed and swallowed.
	 */
	protected void hideProg() {
		try {
			if (null != mprogressDialog && mprogressDialog.isShowing()) {
				mprogressDialog.dismiss();
			}
			hideShoppingcartMask();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requires initView to have run, because all three views are looked up there.
	 */
	protected final void hideRightAll() {
		iv_top_right_user.setVisibility(View.GONE);
		iv_top_right_next.setVisibility(View.GONE);
		tv_top_right_set.setVisibility(View.GONE);
	}

	protected void hideShoppingcart() {
		shoppingcart.setVisibility(View.GONE);
		tv_shoppingcart_count.setVisibility(View.GONE);
		iv_shoppingcart.setOnClickListener(null);
		tv_shoppingcart_count.setOnClickListener(null);
	}

	/**
	 * The null check lets screens that never called initShoppingcart call this without effect.
	 */
	protected void hideShoppingcartMask() {
		if (null != iv_shoppingcart) {
			iv_shoppingcart.setOnClickListener(BaseActivity.this);
			tv_shoppingcart_count.setOnClickListener(BaseActivity.this);
		}
	}

	protected final void initShoppingcart(Activity activity) {
		shoppingcart = findViewById(R.id.sc);
		DisplayMetrics displayMetrics = ActivityUtil.getDisplayMetrics(activity);
		// The cart is placed 100dp in from the right edge and at 70% of the screen height. For
		// example, 1920 px tall gives 1920 - 576 = 1344.
		shoppingcart.setX(displayMetrics.widthPixels
				- DensityUtil.dip2px(context, 100f));
		shoppingcart
				.setY((int) (displayMetrics.heightPixels - displayMetrics.heightPixels * 0.3));
		iv_shoppingcart = (ImageView) shoppingcart
				.findViewById(R.id.iv_shoppingcart);
		tv_shoppingcart_count = (TextView) shoppingcart
				.findViewById(R.id.tv_shoppingcart_count);
		iv_shoppingcart.setOnClickListener(BaseActivity.this);
		tv_shoppingcart_count.setOnClickListener(BaseActivity.this);
	}

	protected void initView() {
		tv_top_left_local = (TextView) findViewById(R.id.tv_top_left_local);
		tv_top_title = (TextView) findViewById(R.id.tv_top_title);
		tv_top_title_bg = (ImageView) findViewById(R.id.tv_top_title_bg);
		tv_top_left_back = (TextView) findViewById(R.id.tv_top_left_back);
		tv_top_right_set = (TextView) findViewById(R.id.tv_top_right_set);

		iv_top_left_back = (ImageView) findViewById(R.id.iv_top_left_back);
		iv_top_right_next = (ImageView) findViewById(R.id.iv_top_right_next);
		iv_top_right_user = (ImageView) findViewById(R.id.iv_top_right_user);

		tv_top_left_local.setOnClickListener(BaseActivity.this);
		tv_top_left_back.setOnClickListener(BaseActivity.this);
		iv_top_left_back.setOnClickListener(BaseActivity.this);
		tv_top_right_set.setOnClickListener(BaseActivity.this);
		iv_top_right_user.setOnClickListener(BaseActivity.this);
	}

	/**
	 * Shows a one-button message dialog at once and returns it, so the caller can keep a
	 * reference.
	 */
	protected Dialog msgDialog(String message) {
		Dialog dialog = commonUtil.createMessageDialog("提示", message, "确定");
		dialog.findViewById(R.id.bt_dialog_middle).setOnClickListener(
				new BaseDismissListener(BaseActivity.this,
						dialog));
		dialog.show();
		return dialog;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_top_right_user:
			ActivityUtil.launchActivity(context, Member.class);
			break;
		case R.id.iv_top_left_back:
		case R.id.tv_top_left_back:
			finish();
			break;
		case R.id.iv_shoppingcart:
		case R.id.tv_shoppingcart_count:
			// The cart opens only for a non-blank uid and a logged-in user; otherwise this does
			// nothing and subclasses may prompt for login.
			if (!StringUtil.isBlank(uid) && userInfo.getUserIsLogin()) {
				commonUtil.openActivity(ActivityBuyCar.class);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// userInfo and commonUtil must exist before checkNetWork and the user lookup below use
		// them.
		userInfo = new UserInfo(BaseActivity.this);
		commonUtil = new ActivityUtil(context);
		FileUtil.MyApplication.getInstance().addActivity(this);
		checkNetWork();
		user = userInfo.getUser();
		// uid is set only when someone is logged in and is not cleared here. A value left by an
		// earlier screen stays until onResume resets it.
		if (null != user && userInfo.getUserIsLogin()) {
			uid = user.getAccount();
			System.out.println("uid:" + uid.toString());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	@Override
	protected void onResume() {
		// The user state is refreshed before super.onResume, so subclasses that call super first
		// (as Actvie does) already see the current uid.
		user = userInfo.getUser();
		if (null != user && userInfo.getUserIsLogin()) {
			uid = user.getAccount();
			BMapApiApplication.account = uid;
			setUserState();
			// A userId that is non-blank and not "0" switches the icon to the new-message image;
			// otherwise the plain user image is shown.
			if (!StringUtil.isBlank(BMapApiApplication.userId)
					&& !BMapApiApplication.userId.equals("0")) {
				setUserMsg(true);
			} else {
				setUserMsg(false);
			}
		} else {
			// Set to an empty string rather than null, so subclass isBlank checks treat it as
			// logged out.
			uid = "";
			setLoginState(false);
		}
		super.onResume();
	}

	protected void setLoginState(boolean isLogin) {
		if (isLogin) {
			iv_top_right_user.setImageResource(R.drawable.user_default);
		} else {
			iv_top_right_user.setImageResource(R.drawable.user_none);
		}
	}

	protected void setMyTitle(String title) {
		setTitle(title);
		tv_top_title.setText(title);
	}

	protected void setShoppingcartCount(String count) {
		if (null != shoppingcart && null != tv_shoppingcart_count) {
			// For "0", the badge becomes INVISIBLE, not GONE, so it keeps its space. count must
			// not be null.
			if (count.equals("0")) {
				tv_shoppingcart_count.setVisibility(View.INVISIBLE);
			} else {
				tv_shoppingcart_count.setVisibility(View.VISIBLE);
			}
			tv_shoppingcart_count.setText(count);
		}
	}

	protected void setUserMsg(boolean haveNewMsg) {
		if (haveNewMsg) {
			iv_top_right_user.setImageResource(R.drawable.user_msg);
		} else {
			iv_top_right_user.setImageResource(R.drawable.user_default);
		}
	}

	protected final void setUserState() {
		boolean isLogin = userInfo.getUserIsLogin();
		setLoginState(isLogin);
	}

	protected final void showBack() {
		tv_top_left_local.setVisibility(View.GONE);
		tv_top_left_back.setVisibility(View.VISIBLE);
		iv_top_left_back.setVisibility(View.VISIBLE);
	}

	protected void showMyTitleBG() {
		tv_top_title_bg.setVisibility(View.VISIBLE);
	}

	protected void showProg() {
		// If the dialog is already showing, it is dismissed and shown again, so repeated calls
		// leave only one dialog on screen.
		if (null == mprogressDialog) {
			mprogressDialog = LoadingDialog.createDialog(context);
		}
		if (mprogressDialog != null && mprogressDialog.isShowing()) {
			mprogressDialog.dismiss();
		}
		try {
			mprogressDialog.show();
			// Cart taps are blocked while loading; hideProg restores them.
			showShoppingcartMask();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected final void showRightNext() {
		iv_top_right_user.setVisibility(View.GONE);
		iv_top_right_next.setVisibility(View.VISIBLE);
	}

	/**
	 * The text button takes the place of the user icon on the right.
	 */
	protected final void showRightSet(String rightText) {
		iv_top_right_user.setVisibility(View.GONE);
		tv_top_right_set.setText(rightText);
		tv_top_right_set.setVisibility(View.VISIBLE);
	}

	protected void showShoppingcart() {
		shoppingcart.setVisibility(View.VISIBLE);
		iv_shoppingcart.setOnClickListener(this);
		tv_shoppingcart_count.setOnClickListener(this);
	}

	/**
	 * Removes the cart listeners; the null check skips screens that have no cart.
	 */
	protected void showShoppingcartMask() {
		if (null != iv_shoppingcart) {
			iv_shoppingcart.setOnClickListener(null);
			tv_shoppingcart_count.setOnClickListener(null);
		}
	}

	/**
	 * Splits the link on "://". A part before it without "http" is routed by keywords, checked in
	 * order: active, goods, coupon, plist. The segment after the first "/" is passed on as the
	 * key. For example, a link whose part after "://" is goods/123 opens Goods_Detail with goodsno
	 * "123".
	 */
	public void urlClick(int openType, final String url, final String title) {
		if (!url.equals("")) {
			String[] myUrl = url.split("://");
			// A link without "://" yields a single part, so reading myUrl[1] throws and the format
			// toast is shown.
			if (!myUrl[0].contains("http")) {
				try {
					if (myUrl[1].contains("active")) {
						String[] activeUrl = myUrl[1].split("/");
						Intent intent = new Intent(context, ActiveDetail.class);
						if (activeUrl.length > 1) {
							// A non-numeric activity id makes parseInt throw, which leads to the
							// same toast.
							intent.putExtra("aid", Integer.parseInt(activeUrl[1]));
						}
						startActivity(intent);
					} else if (myUrl[1].contains("goods")) {
						String[] activeUrl = myUrl[1].split("/");
						Intent intent = new Intent(context, Goods_Detail.class);
						if (activeUrl.length > 1) {
							intent.putExtra("goodsno", activeUrl[1]);
						}
						startActivity(intent);
					} else if (myUrl[1].contains("coupon")) {
						String[] activeUrl = myUrl[1].split("/");
						Intent intent = new Intent(context, Coupons_Info.class);
						if (activeUrl.length > 1) {
							intent.putExtra("id", activeUrl[1]);
							intent.putExtra("item_cname", "");
							intent.putExtra("shouchang", "1");
						}
						startActivity(intent);
					} else if (myUrl[1].contains("plist")) {
						String[] activeUrl = myUrl[1].split("/");
						Intent intent = new Intent(context, QiangGouList.class);
						if (activeUrl.length > 1) {
							intent.putExtra("tags", activeUrl[1]);
							intent.putExtra("status", 1);
						}
						// When no keyword matches, nothing is opened and no toast is shown.
						startActivity(intent);
					}
				} catch (Exception e) {
					commonUtil.showToast("链接格式不正确");
					e.printStackTrace();
				}
			} else if (myUrl[0].contains("http")) {

				try {
					// This local uid hides the static field. It comes from the current user's
					// account, or is empty when there is none.
					String uid = "";
					if (StringUtil.isBlank(user == null ? "" : user
							.getAccount())) {
						uid = "";
					} else {
						uid = user.getAccount();
					}

					// openType 2 opens the system browser; any other value opens WebActivity. uid
					// is added with "&" when a query already exists, so "page?a=1" becomes
					// "page?a=1&uid=42", and with "?" otherwise.
					if (openType == 2) {// 外部浏览器
						String url1 = "";
						if (url.contains("?")) {
							url1 = url + "&uid=" + uid;
						} else {
							url1 = url + "?uid=" + uid;
						}
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						Uri content_url = Uri.parse(url1);
						intent.setData(content_url);
						startActivity(intent);
					} else {
						String url1 = "";
						if (url.contains("?")) {
							url1 = url + "&uid=" + uid;
						} else {
							url1 = url + "?uid=" + uid;
						}
						Intent intent = new Intent(context, WebActivity.class);
						intent.putExtra("url", new String[] { title, url1 });
						startActivity(intent);
					}
				} catch (Exception e) {
					commonUtil.showToast("链接格式不正确");
					e.printStackTrace();
				}
			}
		}

	}
}
