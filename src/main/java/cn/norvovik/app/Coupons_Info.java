/*
 * Shows the details of one coupon, identified by the "id" extra of the launching Intent. onCreate
 * finds the detail views, attaches click listeners to the ad image and the claim button, shows
 * progress and starts CouponInfoLoadThread. The field handler is a CouponInfoHandler bound to this
 * screen. The account name is read from user, or set to "" when no one is logged in, both in
 * onCreate and in onResume. showLoginDialog builds a two-button prompt whose right button leads to
 * login.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.Coupons_infoBean;

import com.example.android.bitmapfun.util.ImageFetcher;

import java.util.ArrayList;
import java.util.List;

public class Coupons_Info extends BaseActivity {

	Context context;
	Button receiveButton;
	TextView shopText;
	TextView couponNameText;
	TextView dateText;
	TextView descriptionText;
	TextView tipText;
	TextView shopDetailText;
	TextView descriptionTitleText;
	TextView tipTitleText;
	TextView priceText;
	ImageView adImage;
	Button shareButton;
	Button collectButton;
	TextView barcodeText;
	ImageView barcodeImage;
	RelativeLayout favoriteLayout;
	int pageIndex;
	RelativeLayout sellLayout;
	ImageFetcher imageFetcher;

	String shouchang;
	LinearLayout photoLayout;

	/**
	 * A plain holder for one recommended item's image, title, price and id, all stored as strings.
	 */
	public class RecommendEntity {
		String adImage;
		String title;
		String price;
		String id;

		public String getAdImage() {
			return adImage;
		}

		public String getTitle() {
			return title;
		}

		public String getPrice() {
			return price;
		}

		public String getId() {
			return id;
		}

		public void setAdImage(String adImage) {
			this.adImage = adImage;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setId(String id) {
			this.id = id;
		}
	}

	Dialog loginDialog;
	Dialog waitDialog;

	String couponId;
	String itemName;
	int favoriteFlag;
	/**
	 * An empty string when no user is logged in; onResume reads it again.
	 */
	String userAccount;
	String pendingValue;

	Coupons_infoBean couponBean;

	/**
	 * Taken from the application rather than created here, unlike the list screen, which builds
	 * its own CouponsMessageHandler.
	 */
	CouponsMessageHandler appHelper = null;
	BMapApiApplication application = null;
	int currentPosition = 0;
	private List<RecommendEntity> recommendList = new ArrayList<RecommendEntity>();
	private List<ImageView> imageViews = new ArrayList<ImageView>();
	private int imageIndex = 0;
	/**
	 * A field initializer, so the handler exists before onCreate starts the loader thread.
	 */
	Handler handler = new CouponInfoHandler(this);

	/**
	 * 提示先登录的对话框
	 */
	static void showLoginDialog(Coupons_Info info) {
		// commonUtil creates the dialog from a title, a message and the left and right button
		// labels. The two buttons are then found by id inside that dialog.
		info.loginDialog = info.commonUtil.createDialog("提示", "请先登录邻里社区帐号",
				"取消", "登录");
		Button leftButton = (Button) info.loginDialog.findViewById(R.id.bt_dialog_left);
		Button rightButton = (Button) info.loginDialog.findViewById(R.id.bt_dialog_right);
		// The cancel-labelled left button and the login-labelled right button get separate
		// listeners. Cancelling and dismissing the dialog each get a listener as well.
		leftButton.setOnClickListener(new DialogDismissListener3(info));
		rightButton.setOnClickListener(new DialogLoginListener(info));
		info.loginDialog.setOnCancelListener(new CancelMaskListener(info));
		info.loginDialog.setOnDismissListener(new DismissMaskListener(info));
		info.loginDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.coupon_info);

		application = (BMapApiApplication) getApplication();
		appHelper = application.getMessageHandler();
		context = this;
		Intent intent = getIntent();
		couponId = intent.getStringExtra("id");
		itemName = intent.getStringExtra("item_cname");
		// getStringExtra returns null for a missing extra, so any of these three fields can be
		// null.
		shouchang = intent.getStringExtra("shouchang");

		initView();
		setMyTitle(getResources().getString(R.string.coupon_detail));
		showBack();
		hideRightAll();

		if (user == null) {
			userAccount = "";
		} else {
			userAccount = user.getAccount();
		}

		receiveButton = (Button) findViewById(R.id.coupon_info_linqu);
		shopText = (TextView) findViewById(R.id.coupon_info_mendian);
		couponNameText = (TextView) findViewById(R.id.coupon_info_couponname);
		descriptionText = (TextView) findViewById(R.id.coupon_info_couponshuoming_info);
		dateText = (TextView) findViewById(R.id.coupon_info_coupondate);
		tipText = (TextView) findViewById(R.id.coupon_info_tishi_info);
		shopDetailText = (TextView) findViewById(R.id.coupon_info_mendian_tv2);
		descriptionTitleText = (TextView) findViewById(R.id.coupon_info_couponshuoming);
		tipTitleText = (TextView) findViewById(R.id.coupon_info_tishi);
		priceText = (TextView) findViewById(R.id.coupon_info_price);
		adImage = (ImageView) findViewById(R.id.coupon_info_guanggao);
		favoriteLayout = (RelativeLayout) findViewById(R.id.coupon_info_shouchang_rel);
		barcodeImage = (ImageView) findViewById(R.id.coupon_info_barcode_iv);
		barcodeText = (TextView) findViewById(R.id.coupon_info_barcode_tv);
		sellLayout = (RelativeLayout) findViewById(R.id.coupon_info_sellrel);

		imageFetcher = new ImageFetcher(this, 240);
		adImage.setOnClickListener(new CouponActionClickListener(this));
		receiveButton.setOnClickListener(new CouponBuyClickListener(this));
		// Progress is shown before the thread starts, so it covers the whole load.
		showProg();
		new CouponInfoLoadThread(this).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back only finishes this screen and returns to the one below it, whereas the list screen
		// starts MainActivity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The member may have logged in from the claim prompt since onCreate.
		userAccount = user == null ? "" : user.getAccount();
	}

}
