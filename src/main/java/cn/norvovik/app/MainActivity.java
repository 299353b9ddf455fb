/*
 * The home screen stacks two panes in one layout: a scrolling top page (ad gallery, channel tiles,
 * flash-sale grid) inside refreshRoot, and a brand list that replaces it. Touches on those views
 * go through one GestureDetector, and vertical flings in onFling swap the panes with slide
 * animations. onCreate binds the views and builds a reusable city dialog, then starts a
 * DataLoadRunnable thread and posts message 1 to the handler after one second. The show methods
 * render the adverts, channels, goods and brands lists into their views. onClick maps channel tile
 * ids back to list indexes according to which tile layout the channel count selected.
 */
package cn.norvovik.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.adapter.AdGalleryAdapter;
import cn.norvovik.adapter.BrandListAdapter;
import cn.norvovik.adapter.CityAdapter;
import cn.norvovik.adapter.FlashSaleAdapter;
import cn.norvovik.api.CityApi;
import cn.norvovik.api.HomePageApi;
import cn.norvovik.api.MemberApi;
import cn.norvovik.api.ShoppingCartApi;
import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.City;
import cn.norvovik.entity.IndexAdv;
import cn.norvovik.entity.IndexBrand;
import cn.norvovik.entity.IndexChannel;
import cn.norvovik.entity.IndexGoods;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.service.AlarmService;
import cn.norvovik.util.ActivityUtil;
import cn.norvovik.util.FileUtil;
import cn.norvovik.util.StringUtil;
import cn.norvovik.view.AdGallery;
import cn.norvovik.view.DataLoadListener;
import cn.norvovik.view.DownRefreshView;
import cn.norvovik.view.ScrollViewX;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Also serves as its own GestureDetector listener, so onTouch forwards raw events to the detector
 * and the detector calls back onFling here.
 */
public class MainActivity extends BaseActivity implements
		GestureDetector.OnGestureListener, View.OnTouchListener, DataLoadListener {

	/**
	 * These four API objects are created in onCreate with the activity context and are not used
	 * elsewhere in this class.
	 */
	HomePageApi shoppingCartHelper;
	ShoppingCartApi cacheHelper;
	MemberApi historyHelper;
	CityApi favoriteHelper;
	private BMapApiApplication mapApp;
	private GestureDetector gestureDetector;
	private ScrollViewX topScrollView;
	private RelativeLayout mainLayout;
	/**
	 * Static, so the first-press state is not tied to one activity instance; it is set on the
	 * first back press, and a ResetFlagTask is scheduled to run 2000 ms later.
	 */
	static Boolean backPressed = false;

	private ImageView innerNextArrow;
	private ImageView outerNextArrow;

	private Button gpsCityButton;
	private TextView activityText;

	private CityAdapter cityAdapter;
	/**
	 * Receives the delayed message 1 that onCreate sends one second after startup.
	 */
	Handler handler = new MainMessageHandler(this);

	Dialog loginDialog;
	String userMessage;
	ResultStringBean homeResult;
	AlertDialog cityDialog;
	private Window cityDialogWindow;

	TextView localText;
	private GridView cityGrid;

	private TextView flashSaleText;
	private TextView couponText;
	String statusText;

	DownRefreshView refreshRoot;
	ListView brandList;

	/**
	 * These lists start empty rather than null, so loadAdImages and the show methods see size 0
	 * until data arrives.
	 */
	List<IndexAdv> adverts = new ArrayList<IndexAdv>();
	List<IndexBrand> brands = new ArrayList<IndexBrand>();
	List<IndexChannel> channels = new ArrayList<IndexChannel>();
	List<IndexGoods> goods = new ArrayList<IndexGoods>();

	BrandListAdapter brandAdapter;
	FlashSaleAdapter flashSaleAdapter;

	/**
	 * Built in initView from the user's saved city, or as City(0) when no city ID is saved.
	 */
	private City gpsCity;
	/**
	 * The city dialog opens only while this is non-null.
	 */
	City localCity;
	/**
	 * When false and localCity is enabled, the city dialog shows the located city name instead of
	 * keeping the current label.
	 */
	boolean gpsMode = true;
	/**
	 * The dialog grid is filled from this list only when it holds more than one city; otherwise a
	 * CityLoadTask is started.
	 */
	List<City> cities = new ArrayList<City>();

	// region views
	private AdGallery adGallery;
	LinearLayout indicatorContainer;
	/**
	 * One slot per advert, allocated before the image requests start; each BitmapLoadingListener
	 * is given its slot index.
	 */
	Bitmap[] adBitmaps;
	/**
	 * Rebuilt by setupAdGallery on each call; it is also the source for the indicator dot count.
	 */
	ArrayList<Bitmap> adBitmapList;

	GridView flashSaleGrid;
	Button nextOpenButton;
	LinearLayout featureContainer;
	// endregion

	boolean dataStarted = false;
	int adIndex = 0;
	/**
	 * slideToRefresh acts only while this is true.
	 */
	boolean brandListShown = false;

	/**
	 * onCreate starts the initial load only when this is still null. loadRemoteData never assigns
	 * it.
	 */
	DataLoadRunnable dataLoadRunnable;
	String launchSource;

	// 根据首屏内容高度与屏幕高度切换下滑提示箭头
	final void updateArrowVisibility() {
		// Compares the measured height of the top page plus the arrow to the screen height. For
		// example, 1800 + 150 = 1950 > 1920 shows the inner arrow, while 1600 + 150 = 1750 shows
		// the outer one.
		int adgalleryTop = ActivityUtil.getViewHeight(topScrollView);
		int downArrowHeight = ActivityUtil.getViewHeight(innerNextArrow);
		DisplayMetrics dm = new DisplayMetrics();
		// The DisplayMetrics created above is discarded and replaced by the one the utility
		// returns.
		dm = ActivityUtil.getDisplayMetrics(this);
		if ((adgalleryTop + downArrowHeight) > dm.heightPixels) {
			innerNextArrow.setVisibility(View.VISIBLE);
			outerNextArrow.setVisibility(View.GONE);
		} else {
			innerNextArrow.setVisibility(View.GONE);
			outerNextArrow.setVisibility(View.VISIBLE);
		}
	}

	// 品牌馆上划回到刷新区
	final void slideToRefresh() {
		// Needs both the brand list on screen and the flag set, so a fling that arrives while the
		// top page is showing does nothing.
		if (brandList.getVisibility() == View.VISIBLE && brandListShown) {
			Animation animUpOut = AnimationUtils.loadAnimation(context,
					R.anim.slide_up_out);
			brandList.setAnimation(animUpOut);
			brandList.setVisibility(View.GONE);

			Animation animUpIn = AnimationUtils.loadAnimation(context,
					R.anim.slide_up_in);
			refreshRoot.setAnimation(animUpIn);
			refreshRoot.setVisibility(View.VISIBLE);
			// slideToBrandList hid both arrows, so their visibility has to be worked out again
			// once the top page is back.
			updateArrowVisibility();
		}
	}

	// 刷新区下滑显示品牌馆列表
	private void slideToBrandList() {
		// Switches only when the top page is scrolled to its start, so a fling in the middle of
		// the page does not jump to the brands.
		if (refreshRoot.getVisibility() == View.VISIBLE
				&& topScrollView.isAtTop()) {
			Animation animDownOut = AnimationUtils.loadAnimation(context,
					R.anim.slide_down_out);
			refreshRoot.setAnimation(animDownOut);
			refreshRoot.setVisibility(View.GONE);
			innerNextArrow.setVisibility(View.GONE);
			outerNextArrow.setVisibility(View.GONE);

			Animation animDownIn = AnimationUtils.loadAnimation(context,
					R.anim.slide_down_in);
			brandList.setAnimation(animDownIn);
			brandList.setVisibility(View.VISIBLE);
		}
	}

	// 适配器对应的广告指示器
	private void refreshAdIndicator() {
		// Old dots are removed first so repeated calls do not pile up extra dots.
		indicatorContainer.removeAllViews();
		for (int i = 0; i < adBitmapList.size(); i++) {
			ImageView imageView = new ImageView(this);
			// Each dot's id equals its advert index, so a dot can be looked up by gallery
			// position.
			imageView.setId(i);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// These sizes are raw pixels, not density-independent units, so the dots look smaller
			// on dense screens.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(24, 24);
			imageView.setLayoutParams(layoutParams);
			imageView.setPadding(5, 5, 5, 5);
			imageView.setImageResource(R.drawable.dot_normal);
			indicatorContainer.addView(imageView);
		}
	}

	final void showCityList() {
		// A fresh adapter is built on every call and passed the user's saved city ID, so the grid
		// reflects the current choice.
		cityAdapter = new CityAdapter(cities, context, userInfo.getCityID());
		cityGrid.setAdapter(cityAdapter);
		cityAdapter.notifyDataSetChanged();
	}

	// 逐张异步加载广告图片
	void loadAdImages() {
		// The array is sized before any request starts, so every listener index from 0 to size-1
		// has a slot. Images arrive asynchronously, so slots stay null until their load completes.
		if (adverts != null && adverts.size() > 0) {
			adBitmaps = new Bitmap[adverts.size()];
			for (int i = 0; i < adverts.size(); i++) {
				ImageLoader.getInstance().loadImage(adverts.get(i).getPicPath(),
						new BitmapLoadingListener(this, i));
			}
		}
	}

	// 购物车用户未登录提示
	final void showLoginDialog() {
		// Left button gets a dismiss listener and right button a login listener. Cancel and
		// dismiss listeners are added on the dialog itself, so the mask shown below is handled
		// however the dialog closes.
		loginDialog = commonUtil.createDialog("提示", "请先登录邻里社区帐号", "取消", "登录");
		Button btnLeft = (Button) (loginDialog.findViewById(R.id.bt_dialog_left));
		Button btnRight = (Button) (loginDialog
				.findViewById(R.id.bt_dialog_right));
		btnLeft.setOnClickListener(new DismissPopupClickListener2(this));
		btnRight.setOnClickListener(new PopupLoginClickListener(this));
		loginDialog.setOnCancelListener(new CancelMaskListener(this));
		loginDialog.setOnDismissListener(new DismissMaskListener(this));
		loginDialog.show();
		showShoppingcartMask();
	}

	void showFlashSale() {
		flashSaleAdapter = new FlashSaleAdapter(goods, context);
		flashSaleGrid.setAdapter(flashSaleAdapter);
	}

	// 按频道数量选用不同的特色区布局
	void showChannels() {
		// The tile layout is chosen by exact channel count from 2 to 5. Any other count leaves the
		// container empty because it is cleared first.
		if (channels != null) {
			featureContainer.removeAllViews();
			if (channels.size() == 2) {
				// Passing featureContainer as root attaches the inflated layout and returns the
				// container itself, so the findViewById calls search inside it.
				View layout = inflate.inflate(R.layout.ts_layout_1x1,
						featureContainer);
				ImageView left = (ImageView) layout.findViewById(R.id.iv_ts_left);
				ImageView right = (ImageView) layout
						.findViewById(R.id.iv_ts_right);
				ImageLoader.getInstance().displayImage(
						channels.get(0).getPicPath(), left);
				ImageLoader.getInstance().displayImage(
						channels.get(1).getPicPath(), right);
				// Each tile gets a click listener for navigation and the touch listener, so a
				// fling that starts on a tile can still switch panes.
				left.setOnClickListener(this);
				right.setOnClickListener(this);
				left.setOnTouchListener(this);
				left.setLongClickable(true);
				right.setOnTouchListener(this);
				right.setLongClickable(true);
			}
			if (channels.size() == 3) {
				// Three channels: index 0 goes to the left tile and indexes 1 and 2 to the two
				// right tiles, which onClick maps back the same way.
				View layout = inflate.inflate(R.layout.ts_layout_1x2,
						featureContainer);
				ImageView left = (ImageView) layout.findViewById(R.id.iv_ts_left);
				ImageView right01 = (ImageView) layout
						.findViewById(R.id.iv_ts_right01);
				ImageView right02 = (ImageView) layout
						.findViewById(R.id.iv_ts_right02);
				ImageLoader.getInstance().displayImage(
						channels.get(0).getPicPath(), left);
				ImageLoader.getInstance().displayImage(
						channels.get(1).getPicPath(), right01);
				ImageLoader.getInstance().displayImage(
						channels.get(2).getPicPath(), right02);
				left.setOnClickListener(this);
				right01.setOnClickListener(this);
				right02.setOnClickListener(this);
				left.setOnTouchListener(this);
				left.setLongClickable(true);
				right01.setOnTouchListener(this);
				right01.setLongClickable(true);
				right02.setOnTouchListener(this);
				right02.setLongClickable(true);
			}
			if (channels.size() == 4) {
				View layout = inflate.inflate(R.layout.ts_layout_2x2,
						featureContainer);
				ImageView left01 = (ImageView) layout
						.findViewById(R.id.iv_ts_left01);
				ImageView left02 = (ImageView) layout
						.findViewById(R.id.iv_ts_left02);
				ImageView right01 = (ImageView) layout
						.findViewById(R.id.iv_ts_right01);
				ImageView right02 = (ImageView) layout
						.findViewById(R.id.iv_ts_right02);
				ImageLoader.getInstance().displayImage(
						channels.get(0).getPicPath(), left01);
				ImageLoader.getInstance().displayImage(
						channels.get(1).getPicPath(), left02);
				ImageLoader.getInstance().displayImage(
						channels.get(2).getPicPath(), right01);
				ImageLoader.getInstance().displayImage(
						channels.get(3).getPicPath(), right02);
				left01.setOnClickListener(this);
				left02.setOnClickListener(this);
				right01.setOnClickListener(this);
				right02.setOnClickListener(this);
				left01.setOnTouchListener(this);
				left01.setLongClickable(true);
				left02.setOnTouchListener(this);
				left02.setLongClickable(true);
				right01.setOnTouchListener(this);
				right01.setLongClickable(true);
				right02.setOnTouchListener(this);
				right02.setLongClickable(true);
			}
			if (channels.size() == 5) {
				View layout = inflate.inflate(R.layout.ts_layout_1x4,
						featureContainer);
				ImageView left = (ImageView) layout.findViewById(R.id.iv_ts_left);
				ImageView rightTop01 = (ImageView) layout
						.findViewById(R.id.iv_ts_right_top01);
				ImageView rightTop02 = (ImageView) layout
						.findViewById(R.id.iv_ts_right_top02);
				ImageView rightBottom01 = (ImageView) layout
						.findViewById(R.id.iv_ts_right_bottom01);
				ImageView rightBottom02 = (ImageView) layout
						.findViewById(R.id.iv_ts_right_bottom02);
				ImageLoader.getInstance().displayImage(
						channels.get(0).getPicPath(), left);
				ImageLoader.getInstance().displayImage(
						channels.get(1).getPicPath(), rightTop01);
				ImageLoader.getInstance().displayImage(
						channels.get(2).getPicPath(), rightTop02);
				ImageLoader.getInstance().displayImage(
						channels.get(3).getPicPath(), rightBottom01);
				ImageLoader.getInstance().displayImage(
						channels.get(4).getPicPath(), rightBottom02);
				left.setOnClickListener(this);
				rightTop01.setOnClickListener(this);
				rightTop02.setOnClickListener(this);
				rightBottom01.setOnClickListener(this);
				rightBottom02.setOnClickListener(this);
				left.setOnTouchListener(this);
				left.setLongClickable(true);
				rightTop01.setOnTouchListener(this);
				rightTop01.setLongClickable(true);
				rightTop02.setOnTouchListener(this);
				rightTop02.setLongClickable(true);
				rightBottom01.setOnTouchListener(this);
				rightBottom01.setLongClickable(true);
				rightBottom02.setOnTouchListener(this);
				rightBottom02.setLongClickable(true);
			}
		}
	}

	void showBrands() {
		brandAdapter = new BrandListAdapter(brands, context);
		brandList.setAdapter(brandAdapter);
		brandAdapter.notifyDataSetChanged();
	}

	// 品牌视图滚动偏移
	public final int getBrandListOffset() {
		int offset = 0;
		View subView = brandList.getChildAt(0);
		if (subView != null) {
			int position = brandList.getFirstVisiblePosition();
			// Assumes rows of equal height. Example: first visible position 2, its top at -30, row
			// height 100 gives 30 + 200 = 230. A result of 0 means the list is at its very top,
			// which onFling requires before leaving the brands.
			offset = -subView.getTop() + position * subView.getHeight();
		}
		return offset;
	}

	// 广告对应的图片适配器
	protected final void setupAdGallery() {
		adBitmapList = new ArrayList<Bitmap>();
		// Copies only when bitmaps were requested; with no adverts the gallery gets an empty list
		// and no dots.
		if (adBitmaps != null && adBitmaps.length > 0) {
			for (int i = 0; i < adverts.size(); i++) {
				adBitmapList.add(adBitmaps[i]);
			}
		}
		refreshAdIndicator();
		adGallery.setAdapter(new AdGalleryAdapter(this, adBitmapList));
		adGallery.setFocusable(true);
		// Starts the selection at adverts.size() * 100, a multiple of the advert count; for
		// example, three adverts give 300.
		adGallery.setSelection(adverts.size() * 100);
		adGallery.setOnItemSelectedListener(new DotIndicatorSelectListener(this));

		adGallery.setOnItemClickListener(new AdvClickListener(this));
	}

	// 多线程加载远程数据
	@Override
	public final void loadRemoteData() {
		// DataLoadListener callback; initView hands this activity to refreshRoot as its refresh
		// listener. It starts a data load thread and a user refresh thread, and does nothing while
		// dataStarted is true.
		if (!dataStarted) {
			Thread thread = new Thread(new DataLoadRunnable(this, (byte) 0));
			thread.start();
			thread = new Thread(new UserRefresher(this));
			thread.start();
		}

	}

	@Override
	protected void initView() {
		super.initView();
		refreshRoot = (DownRefreshView) findViewById(R.id.refresh_root);
		mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
		topScrollView = (ScrollViewX) findViewById(R.id.sv_main_TopPage);
		innerNextArrow = (ImageView) findViewById(R.id.iv_main_gonextpage_inner);
		outerNextArrow = (ImageView) findViewById(R.id.iv_main_gonextpage_outter);
		indicatorContainer = (LinearLayout) findViewById(R.id.ll_focus_indicator_container);
		adGallery = (AdGallery) findViewById(R.id.ad_gallery);
		couponText = (TextView) findViewById(R.id.tv_main_yhzx);
		couponText.setOnClickListener(this);
		flashSaleText = (TextView) findViewById(R.id.tv_main_xsqg);
		flashSaleText.setOnClickListener(this);
		activityText = (TextView) findViewById(R.id.tv_main_zthd);
		activityText.setOnClickListener(this);
		tv_top_left_local.setVisibility(View.GONE);
		brandList = (ListView) findViewById(R.id.lv_main_Brand);
		// With a saved city ID, the label shows that city and gpsCity is marked enabled with 1;
		// otherwise gpsCity is built with 0.
		if (!StringUtil.isBlank(userInfo.getCityID())) {
			gpsCity = new City(userInfo.getCityID(), 1, userInfo.getCityName());
			tv_top_left_local.setText(gpsCity.getCName());
		} else {
			gpsCity = new City(0);
		}
		// 品牌馆列表头部的下箭头
		ImageView headerArrow = new ImageView(this);
		headerArrow.setImageResource(R.drawable.arrow_down);
		headerArrow.setBackgroundColor(getResources().getColor(R.color.black10));
		// The header is added before any adapter is set, which older ListView versions require. It
		// occupies position 0, so brand rows start at position 1.
		brandList.addHeaderView(headerArrow);
		headerArrow.setOnClickListener(new MainActionClickListener(this));
		flashSaleGrid = (GridView) findViewById(R.id.gv_main_mrqg);
		nextOpenButton = (Button) findViewById(R.id.bt_main_nextopen);
		featureContainer = (LinearLayout) findViewById(R.id.ll_main_tese);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.iv_ts_left:
			urlClick(channels.get(0).getOpenType(), channels.get(0).getUrl(),
					channels.get(0).getTags());
			break;
		case R.id.iv_ts_right:
			urlClick(channels.get(1).getOpenType(), channels.get(1).getUrl(),
					channels.get(1).getTags());
			break;
		case R.id.iv_ts_right01:
			// This tile id exists in both the 1x2 and 2x2 layouts. With four channels it is the
			// third tile (index 2); with three it is the second (index 1).
			urlClick(channels.get(channels.size() == 4 ? 2 : 1).getOpenType(),
					channels.get(channels.size() == 4 ? 2 : 1).getUrl(),
					channels.get(channels.size() == 4 ? 2 : 1).getTags());
			break;
		case R.id.iv_ts_right02:
			// Same shift for the last right tile: index 3 with four channels, index 2 with three.
			urlClick(channels.get(channels.size() == 4 ? 3 : 2).getOpenType(),
					channels.get(channels.size() == 4 ? 3 : 2).getUrl(),
					channels.get(channels.size() == 4 ? 3 : 2).getTags());
			break;
		case R.id.iv_ts_right_top01:
			urlClick(channels.get(1).getOpenType(), channels.get(1).getUrl(),
					channels.get(1).getTags());
			break;
		case R.id.iv_ts_right_top02:
			urlClick(channels.get(2).getOpenType(), channels.get(2).getUrl(),
					channels.get(2).getTags());
			break;
		case R.id.iv_ts_right_bottom01:
			urlClick(channels.get(3).getOpenType(), channels.get(3).getUrl(),
					channels.get(3).getTags());
			break;
		case R.id.iv_ts_right_bottom02:
			urlClick(channels.get(4).getOpenType(), channels.get(4).getUrl(),
					channels.get(4).getTags());
			break;
		case R.id.iv_ts_left01:
			urlClick(channels.get(0).getOpenType(), channels.get(0).getUrl(),
					channels.get(0).getTags());
			break;
		case R.id.iv_ts_left02:
			urlClick(channels.get(1).getOpenType(), channels.get(1).getUrl(),
					channels.get(1).getTags());
			break;
		case R.id.tv_main_yhzx:
			Intent intent = new Intent();
			intent.putExtra("disptype", "2");
			ActivityUtil.startActivity(context, Coupons_Activity.class, intent);
			break;
		case R.id.tv_main_xsqg:
			ActivityUtil.startActivity(context, QiangGouList.class);
			break;
		case R.id.tv_main_zthd:
			ActivityUtil.startActivity(context, Actvie.class);
			break;
		case R.id.bt_main_nextopen:
			Intent it = new Intent();
			it.putExtra("status", 2);
			ActivityUtil.startActivity(context, QiangGouList.class, it);
			break;
		case R.id.iv_main_gonextpage_inner:
		case R.id.iv_main_gonextpage_outter:
			slideToBrandList();
			break;
		case R.id.tv_top_left_local:
			if (localCity != null) {
				cityDialog.show();
				showShoppingcartMask();
				// The content is replaced after show(), because the AlertDialog installs its own
				// content when it is first shown, and anything set earlier would be overwritten.
				cityDialogWindow
						.setContentView(R.layout.acitivity_top_local);
				ImageView imageView = (ImageView) cityDialogWindow
						.findViewById(R.id.iv_top_right_user);
				localText = (TextView) cityDialogWindow
						.findViewById(R.id.tv_top_left_local);
				localText.setText(tv_top_left_local.getText());
				gpsCityButton = (Button) cityDialogWindow
						.findViewById(R.id.bt_gps_city);
				// Both views start hidden on every opening; the branches below fill in their text
				// and state.
				localText.setVisibility(View.GONE);
				gpsCityButton.setVisibility(View.GONE);
				if (localCity == null) {
					localCity = new City(-1);
				}
				// The GPS button only gets a click listener when the located city is enabled and
				// has an ID.
				if (localCity.getIsEnable() == 1
						&& !StringUtil.isBlank(localCity.getCityID())) {
					gpsCityButton
							.setOnClickListener(new CityConfirmClickListener(this));
				}
				cityGrid = (GridView) cityDialogWindow
						.findViewById(R.id.gv_city_list);
				imageView.setOnClickListener(this);
				cityGrid.setOnItemClickListener(new CityItemClickListener(this));
				// 设置用户图片，未登陆与登陆默认不同图标
				if (userInfo.getUserIsLogin()) {
					if (StringUtil.isBlank(BMapApiApplication.userId)
							|| BMapApiApplication.userId.equals("0")) {
						imageView.setImageResource(R.drawable.user_default);
					} else {
						imageView.setImageResource(R.drawable.user_msg);

					}
				} else {
					imageView.setImageResource(R.drawable.user_none);
				}
				if (localCity == null) {
					localCity = new City(0);
				}
				// The GPS button is highlighted (white text on a different background) when the
				// located city matches the user's saved city.
				if (!StringUtil.isBlank(userInfo.getCityID())
						&& localCity.getCityID().equals(userInfo.getCityID())) {
					gpsCityButton.setTextColor(getResources().getColor(
							R.color.white));
					gpsCityButton
							.setBackgroundResource(R.drawable.gps_local_city_back02);
				} else {
					gpsCityButton.setTextColor(getResources().getColor(
							R.color.black));
					gpsCityButton
							.setBackgroundResource(R.drawable.gps_local_city_back01);
				}
				gpsCityButton.setText(localCity.getCName());
				// When gpsMode is off and the located city is enabled, the labels show the saved
				// city name, falling back to the located name when none is saved. Otherwise the
				// button is disabled and greyed.
				if (!gpsMode && localCity.getIsEnable() == 1) {
					gpsCityButton.setText(localCity.getCName());
					if (StringUtil.isBlank(userInfo.getCityName())) {
						localText.setText(localCity.getCName());
						tv_top_left_local.setText(localCity.getCName());
					} else {
						localText.setText(userInfo.getCityName());
						tv_top_left_local.setText(userInfo.getCityName());
					}
				} else {
					localText.setText(tv_top_left_local.getText());
					gpsCityButton.setEnabled(false);
					gpsCityButton
							.setBackgroundResource(R.drawable.gps_local_city_back00);
				}
				// Requires more than one city, so a list with only one entry still triggers a
				// fresh load task.
				if (cities != null && cities.size() > 1) {
					showCityList();
				} else {
					new CityLoadTask(this, (byte) 0).execute(new String[] { "1" });
				}
				// Full width and content height, with gravity TOP from onCreate, so the dialog
				// hangs from the top edge.
				cityDialogWindow.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
						android.view.WindowManager.LayoutParams.WRAP_CONTENT);
			}
			break;

		case R.id.iv_shoppingcart:
		case R.id.tv_shoppingcart_count:
			// Only prompts for login when there is no uid or the user is not logged in; this
			// method does nothing more for logged-in users.
			if (StringUtil.isBlank(uid) || !userInfo.getUserIsLogin()) {
				showLoginDialog();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		mapApp = (BMapApiApplication) getApplication();
		inflate = LayoutInflater.from(this);
		launchSource = this.getIntent().getStringExtra("where");

		initView();
		showMyTitleBG();
		setUserState();
		// The dialog is built once here and reused by every city-label click; its window is placed
		// at the top with a custom animation.
		cityDialog = new AlertDialog.Builder(this).setTitle("title")
				.setMessage("message").create();
		cityDialogWindow = cityDialog.getWindow();
		cityDialogWindow.setGravity(Gravity.TOP);
		cityDialogWindow.setWindowAnimations(R.style.citydialogstyle);
		cityDialog.setOnCancelListener(new CancelMaskListener(this));
		cityDialog.setOnDismissListener(new DismissMaskListener(this));

		gestureDetector = new GestureDetector(this, this);
		setTitle(getResources().getString(R.string.tilte_index));
		// 刷新类
		refreshRoot.setOnRefreshListener(this);
		// 手势类
		topScrollView.setOnTouchListener(this);
		// onDown returns false, so the detector does not claim ACTION_DOWN. Being long-clickable
		// makes the view itself consume the down event, so the later move and up events still
		// reach onTouch and flings can be detected.
		topScrollView.setLongClickable(true);
		// 品牌馆
		brandList.setOnTouchListener(this);
		brandList.setLongClickable(true);

		// 各种组件注册
		innerNextArrow.setOnClickListener(this);
		outerNextArrow.setOnClickListener(this);
		nextOpenButton.setOnClickListener(this);
		topScrollView.setScrollListener(new MainViewListener(this));
		brandList.setOnScrollListener(new ListScrollListener(this));
		// 布局完成相应
		mainLayout.post(new MainRefreshRunnable(this));
		initShoppingcart(this);
		shoppingCartHelper = new HomePageApi(context);
		favoriteHelper = new CityApi(context);
		cacheHelper = new ShoppingCartApi(context);
		historyHelper = new MemberApi(context);

		// Shows progress and starts the first load only once per instance, since this field is set
		// right after the check.
		if (dataLoadRunnable == null) {
			showProg();
			dataLoadRunnable = new DataLoadRunnable(this, (byte) 0);
			Thread thread = new Thread(dataLoadRunnable);
			thread.start();
		}
		// When push messages are enabled in user settings, sets the static flag and starts
		// AlarmService.
		if (userInfo.getPushMsg()) {
			BMapApiApplication.pushEnabled = true;
			ActivityUtil.startService(context, AlarmService.class);
		}
		// Message 1 reaches the handler one second after startup.
		handler.sendEmptyMessageDelayed(1, 1000);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning false here leaves the down event to the view.
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		try {
			if (e1.getX() - e2.getX() > 150) {
			} else if (e1.getX() - e2.getX() < -150) {
			}
			// A positive difference means the finger moved up by more than 100 px. An upward fling
			// goes from the top page to the brands when the top page is at its start, or back from
			// the brands when the list is at offset 0.
			if (e1.getY() - e2.getY() > 100) {
				// 向上甩动
				if (refreshRoot.getVisibility() == View.VISIBLE) {
					if (topScrollView.isAtTop()) {
						slideToBrandList();
					}
				} else if (brandList.getVisibility() == View.VISIBLE
						&& getBrandListOffset() == 0) {
					slideToRefresh();
				}
			} else if (e1.getY() - e2.getY() < -100) {
				// 向下甩动
				if (brandList.getVisibility() == View.VISIBLE
						&& getBrandListOffset() == 0) {
					slideToRefresh();
				}
			}
		} catch (Exception e) {
			// Any exception during fling handling is printed and swallowed, and the method still
			// returns true.
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// First back press shows a toast and arms the flag. A second press while the flag is
			// set exits the application and finishes this activity.
			if (!backPressed) {
				backPressed = true;
				Toast.makeText(this, "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				Timer timer = new Timer();
				timer.schedule(new ResetFlagTask(this), 2000);
			} else {
				FileUtil.MyApplication.getInstance().exit();
				finish();
			}
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Resets the pull-to-refresh header so a half-pulled state is not shown when the screen
		// returns.
		refreshRoot.resetHeader();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// With a uid, starts a UserInfoLoader and stores the uid as the static account. When a
		// user object exists and login is set, it also starts a user refresh thread. The cart
		// display is refreshed either way.
		if (!StringUtil.isBlank(uid)) {
			UserInfoLoader uidCheckThread = new UserInfoLoader(this);
			uidCheckThread.start();
			BMapApiApplication.account = uid;
			if (user != null && userInfo.getUserIsLogin()) {
				Thread thread = new Thread(new UserRefresher(this));
				thread.start();
			}
		}
		showShoppingcart();
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops location updates and hides the cart while the screen is not visible.
		mapApp.stopLocation();
		hideShoppingcart();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns the detector's result, which stays false for a down event because onDown returns
		// false.
		return gestureDetector.onTouchEvent(event);
	}

}
