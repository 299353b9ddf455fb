/*
 * Shows one product's detail page, taking its goods number and source from the launching intent.
 * onCreate binds the page views and attaches a click listener to each action, and every onResume
 * starts a server-time thread, plus a user check when a user id exists. setImageView starts one
 * asynchronous download per picture into the bitmaps array; loadPictures then copies those bitmaps
 * into bitmapList, builds one indicator dot per picture and feeds the auto-scrolling gallery. The
 * pay popup fills a store grid from goodsDetail, and the share popup wires four tagged buttons.
 * Both popups are dismissed and their references cleared in onPause, onDestroy and the dialog
 * branches of onClick.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.adapter.AdGalleryAdapter;
import cn.norvovik.adapter.SellerAdapter;
import cn.norvovik.api.ShoppingCartApi;
import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.GoodsDetailBean;
import cn.norvovik.entity.ListPicBean;
import cn.norvovik.entity.ListSellerBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.util.ActivityUtil;
import cn.norvovik.util.FileUtil.ActivityManagerApplication;
import cn.norvovik.util.StringUtil;
import cn.norvovik.util.SystemInfoUtil;
import cn.norvovik.view.AdGallery;
import cn.norvovik.view.DataLoadListener;
import cn.norvovik.view.MyScrollView;
import cn.norvovik.view.ScrollListener;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.melnovio.share.WXUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class Goods_Detail extends BaseActivity implements
		GestureDetector.OnGestureListener, OnTouchListener,DataLoadListener,ScrollListener{
	
	/**
	 * Static, so a single instance is shared by every Goods_Detail; onCreate creates it only while
	 * it is still null, and postPublish relies on it existing.
	 */
	public static Tencent mTencent;
	
	/**
	 * 购买按钮
	 */
	Button goButton,buyButton,confirmButton,dialogButton,extraButtonA,extraButtonB,weixinShareButton,friendShareButton,sinaShareButton,tencentShareButton;
	
	/**
	 * 添加减少数量
	 */
	ImageView quantityMinusView,quantityPlusView;
	
	/**
	 * 商品标题，商品描述，有效期，
	 */
	TextView goodsTitleTextView,listPriceTextView,listOriginalPriceTextView,listValidityTextView,brandNameTextView;
	
	/**
	 * 会员图标
	 */
	ImageView memberIconImageView,memberIconView;
	
	/**
	 * 图片轮播滑动
	 */
	private AdGallery adGallery;
		
	/**
	 * 点点容器
	 */
	LinearLayout indicatorContainer;
	
	/**
	 * 图片在手机中存储对象
	 */
	Bitmap[] bitmaps;
	/**
	 * Rebuilt by loadPictures; its size sets both the number of indicator dots and the number of
	 * gallery items.
	 */
	ArrayList<Bitmap>bitmapList;
	
	/**
	 * 门市数量，名称距离，营业时间
	 */
	TextView titleBarView, salePriceTextView, originalPriceTextView,
			validityTextView, introTextView, specTextView,
			productIntroTextView, timeTextView, reserveTextView,
			rulesTextView, timeLabelTextView, storeCountTextView, storeTextView,
			storeDistanceTextView,storeNameTextView,storeOpenTimeTextView,brandTextView,storeLinkTextView;
	
	
	/**
	 * 数量，提示，门市
	 */
	TextView quantityTextView,limitTextView,popupStoreTextView,popupAddressTextView,storeNameView;

	/**
	 * 滑动层，跟根布局，标题布局
	 */
	
	MyScrollView scrollView;
	/**
	 * Moved by onScroll(int) so the title block stays pinned while the page scrolls.
	 */
	private RelativeLayout titleLayout;
	RelativeLayout rootLayout,detailLayout;
	
	/**
	 * 选标签
	 */
	TextView popupStoreLabel;
	
	/**
	 * 选择门市
	 */
	GridView gridView;
	
	/**
	 * 支付，分享
	 */
	PopupWindow payPopup,sharePopup;
	
	/**
	 * 背景图
	 */
	ImageView maskImageView;
	
	/**
	 * 对话框
	 */
	Dialog exitDialog,secondDialog;
	
	/**
	 * 门市列表
	 */
	List<ListSellerBean>sellerList;
	
	/**
	 * 购物车方法对象
	 */
	ShoppingCartApi cartApi;
	
	/**
	 * 购物车返回值对象
	 */
	ResultStringBean resultBean;
	
	/**
	 * 门市选择器
	 */
	SellerAdapter sellerAdapter;
	
	/**
	 * 分享门户
	 */
	WXUtils wxUtils;
	
	/**
	 * 商品对象
	 */
	GoodsDetailBean goodsDetail;
	
	/**
	 * 商品id
	 */
	String goodsNo,userId;
	
	/**
	 * Read from the intent's "source" extra, which defaults to 0 when absent.
	 */
	int source;
	int state;
	/**
	 * Backing list for each SellerAdapter that showPayPopup creates; it is cleared first, so a
	 * reopened popup starts with no stores before addSellers appends them.
	 */
	private List<ListSellerBean> emptySellers = new ArrayList<ListSellerBean>();

	/**
	 * @see 控件赋值
	 */
	@SuppressWarnings("unchecked")
	private void addSellers(){
		// Any exception, including a null goodsDetail or seller list, is caught and printed,
		// leaving the grid as it was.
		try {
			// An empty seller list skips both the append and the adapter notification.
			if(goodsDetail.getSellr_list().size()!=0){
				List<ListSellerBean> newSellers = new ArrayList<ListSellerBean>();
				for (ListSellerBean seller : goodsDetail.getSellr_list()) {
					// sellerList is taken from the adapter, so the addAll below appends to the
					// list the adapter reports, which in showPayPopup is the one built over
					// emptySellers.
					sellerList = sellerAdapter.getSellers();
					newSellers.add(seller);
				}  
				sellerList.addAll(newSellers);
		    	// Without this notification the GridView would keep drawing the old, empty set of
		    	// stores.
		    	sellerAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 构建选框
	 */
	private void buildIndicators(){
		// Old dots are removed first, so rebuilding for a new picture list does not stack extra
		// dots.
		indicatorContainer.removeAllViews();
		for (int index = 0; index < bitmapList.size(); index++) {
			ImageView imageView = new ImageView(this);
			// The view id equals the picture's position, for example 2 for the third dot.
			imageView.setId(index);
			imageView.setScaleType(ScaleType.FIT_CENTER);
			// These values are pixels: a 24x24 box with 5 px padding on each side.
			imageView.setLayoutParams(new LinearLayout.LayoutParams(24, 24));
			imageView.setPadding(5, 5, 5, 5);
			imageView.setImageResource(R.drawable.dot_normal);
			indicatorContainer.addView(imageView);
		}
	}
	
	/**
	 * @see 分享弹出窗口
	 */
	protected final void showSharePopup() {

		// Width is the full screen and height is a third of it, for example 640 px on a 1920 px
		// tall screen.
		View popup = getLayoutInflater().inflate(R.layout.share, null, false);
		sharePopup = new PopupWindow(popup, SystemInfoUtil.getScreenWidth(this) ,
				SystemInfoUtil.getScreenHeight(this)/3 , true);
		// The content view must be focusable in touch mode for BackKeyListener2 to receive the
		// back key.
		popup.setFocusable(true);
		popup.setFocusableInTouchMode(true);
		popup.setOnKeyListener(new BackKeyListener2(this));
		sinaShareButton = (Button)popup.findViewById(R.id.share_sina);
		tencentShareButton = (Button)popup.findViewById(R.id.share_tencent);
		friendShareButton = (Button)popup.findViewById(R.id.share_friend);
		weixinShareButton = (Button)popup.findViewById(R.id.share_weixin);
		Button canelButton = (Button)popup.findViewById(R.id.share_canel);
		
		// Tags "1" to "4" identify each share button to code that reads a view's tag.
		sinaShareButton.setTag("1");
		tencentShareButton.setTag("2");
		friendShareButton.setTag("3");
		weixinShareButton.setTag("4");
		
		canelButton.setOnClickListener(new CartDismissClickListener(this));
		sinaShareButton.setOnClickListener(new WeiboShareClickListener2(this));
		tencentShareButton.setOnClickListener(new QzoneShareClickListener(this));
		friendShareButton.setOnClickListener(new WechatShareClickListener(this));
		weixinShareButton.setOnClickListener(new WechatMomentsShareClickListener(this));

		// The window is shown first, and update() then applies the animation, focus and
		// outside-touch settings to the already showing popup.
		sharePopup.showAtLocation(rootLayout, Gravity.BOTTOM,0,0);

		sharePopup.setOutsideTouchable(false);
		sharePopup.setAnimationStyle(R.style.PopupAnimation1);
		sharePopup.setFocusable(true);
		sharePopup.update();

		ColorDrawable canvasColor2 = new ColorDrawable(Color.TRANSPARENT);
		sharePopup.setBackgroundDrawable(canvasColor2);
		popup.setOnTouchListener(new CartTouchListener(this));
		
	}
	
	/**
	 * @see 标题栏响应
	 */
	@Override
	public final void onScroll(int y) {
		// Takes the larger of the scroll offset and titleBarView's top. With the top at 300, y =
		// 120 keeps the block at 300 and y = 450 moves it to 450, so it follows the scroll once
		// the page passes it.
		int top = Math.max(y, titleBarView.getTop());
		// layout() keeps the current width and height and only shifts the vertical position.
		titleLayout.layout(0, top, titleLayout.getWidth(), top
				+ titleLayout.getHeight());
	}
	
	/**
	 * @see 加载图片
	 */
	protected final void loadPictures(List<ListPicBean> picList) {

		// A fresh list on every call, so pictures from an earlier load are not carried over.
		bitmapList = new ArrayList<Bitmap>();

		// The loop indexes bitmaps by picList positions, so it needs bitmaps to have at least
		// picList.size() entries; setImageView allocates exactly that many.
		if (bitmaps != null && bitmaps.length > 0) {
			for (int i = 0; i < picList.size(); i++) {
				bitmapList.add(bitmaps[i]);
			}
		}
		buildIndicators(); // 构建focus

		adGallery.setAdapter(new AdGalleryAdapter(this, bitmapList));
		adGallery.setFocusable(true);

		// Selection starts far from position 0 at a multiple of the picture count, for example 300
		// for three pictures.
		adGallery.setSelection(picList.size() * 100);
		adGallery.setOnItemSelectedListener(new DotSelectedListener(this));
		// With zero or one picture, auto-scrolling is stopped and touch handling on the gallery is
		// removed.
		if(picList.size()<2){
			adGallery.stopAutoScroll();
			adGallery.setOnTouchListener(null);
		}
		
	}
	
	
	/**
	 * @see 支付，，弹出窗口
	 */
	protected final void showPayPopup() {

		View popup = getLayoutInflater().inflate(R.layout.gotopaypop, null, false);

		// Half the screen height, for example 960 px on a 1920 px tall screen.
		payPopup = new PopupWindow(popup, SystemInfoUtil.getScreenWidth(this) ,
				SystemInfoUtil.getScreenHeight(this)/2 , true);

		popup.setFocusable(true);
		popup.setFocusableInTouchMode(true);
		popup.setOnKeyListener(new CartKeyListener(this));

		gridView = (GridView)popup.findViewById(R.id.gotopaypop_gridview);
		quantityTextView = (TextView)popup.findViewById(R.id.ogotopaypop_et);
		quantityMinusView = (ImageView)popup.findViewById(R.id.gotopaypop_mum);
		quantityPlusView = (ImageView)popup.findViewById(R.id.gotopaypop_add);
		confirmButton = (Button)popup.findViewById(R.id.gotopaypop_ok);
		popupStoreLabel = (TextView)popup.findViewById(R.id.gotopaypop_address);
		popupStoreTextView = (TextView)popup.findViewById(R.id.gotopaypop_mendian);
		popupAddressTextView = (TextView)popup.findViewById(R.id.gotopaypop_address_tv);
		storeNameView = (TextView)popup.findViewById(R.id.gotopaypop_mendian_tv);
		limitTextView = (TextView)popup.findViewById(R.id.gotopaypop_xiangou);
		// Unlike addSellers, this line has no guard, so goodsDetail must already be loaded when
		// the popup opens.
		limitTextView.setText("每人限购"+goodsDetail.getLimitations()+"件");
		
		quantityMinusView.setOnClickListener(new MinusClickListener(this));
		quantityPlusView.setOnClickListener(new PlusClickListener(this));
		confirmButton.setOnClickListener(new OrderClickListener2(this));
		
		// Clears stale store data from an earlier opening before a new adapter over emptySellers
		// is attached and addSellers refills it.
		if (sellerList != null) {
			sellerList.clear();
			emptySellers.clear();
			sellerAdapter = null;
		}
		sellerAdapter = new SellerAdapter(this,emptySellers);
		gridView.setAdapter(sellerAdapter);
		gridView.setOnItemClickListener(new SellerItemClickListener(this));
		addSellers();

		payPopup
				.showAtLocation(rootLayout, Gravity.BOTTOM,0,0);
		payPopup.showAsDropDown(goButton,0,-goButton.getHeight());

		payPopup.setOutsideTouchable(false);
		payPopup.setAnimationStyle(R.style.PopupAnimation1);
		payPopup.setFocusable(true);
		payPopup.update();
		// The shopping-cart widget is hidden while the pay popup is up.
		hideShoppingcart();

		ColorDrawable canvasColor2 = new ColorDrawable(Color.TRANSPARENT);
		payPopup.setBackgroundDrawable(canvasColor2);
		
		popup.setOnTouchListener(new PopupTouchListener(this));
		
	}
	
	/**
	 * @see 触摸事件
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the event unconsumed so views beneath still receive it.
		return false;
	}
	
	/**
	 * @see OK事件
	 */
	@Override
	public final void loadRemoteData() {
	}
	
	/**
	 * @see 词句
	 */
	String text = "";
	
	/**
	 * The purchase quantity starts at 1 for each new activity instance.
	 */
	int quantity = 1;
	
	/**
	 * @see 背景是否显示
	 */
	boolean maskShown = false;
	
	/**
	 * @see 支付是否可用
	 */
	boolean enabled = true;
	
	/**
	 * @see 倒计时实例
	 */
	long startTime,endTime;

	/**
	 * @see 自定义Handler
	 */
	Handler mainHandler = new Handler();
	
	/**
	 * @see 自定义Handler
	 */
	Handler workHandler = new Handler();
	
	/**
	 * @see 载入主线程
	 */
	Handler sellerHandler = new GoodsDetailHandler(this);
	/**
	 * @see 商品门市详情
	 */
	Handler picHandler = new DetailHandler(this);
	
	/**
	 * @see 倒数计时器
	 */
	Runnable loadRunnable = new CountdownRunnable(this);
	
	
	/**
	 * @see 定时刷新计时器
	 */
	Runnable refreshRunnable = new CountdownTicker(this);
	
	/**
	 * @see 选择第几张图片
	 */
	int selectedIndex = 0;
	
	/**
	 * @see 每页多少条
	 */
	int pageSize = 1,offset = 0;
	
	/**
	 * Set in onCreate from the application's location data.
	 */
	ItemRefreshHandler locationData = null;
	BMapApiApplication app = null;
	
	/**
	 * @see 购买
	 */
	boolean buyEnabled = true;
	
	/**
	 * @see 特殊标签 活动没有门市，  购物车带入的门市信息，从表里收过来的活动商品，活动商品id
	 */
	String extra,title;
	/**
	 * Receives the result of QQ sharing through postPublish.
	 */
	IUiListener shareListener = new QqLoginListener(this);
	  
	/**
	 * Kept so showToast can update one Toast rather than creating another each time.
	 */
	Toast toast = null;
	/**
	 * Receives the messages that showResultDialog posts.
	 */
	Handler messageHandler = new ErrorToastHandler(this);
	StringCallback callback = new ShareResultListener(this);
	AuthCallback goodsCallback = new SinaWeiboAuthCallback(this, this);
	Handler toastHandler = new ToastHandler2(this);
	 
	/**
	 * @see 方法执行初始入口
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// requestWindowFeature must come before setContentView, or Android throws.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gooddetail);
		Intent intent = getIntent();
		// Null when the intent carries no "goodsno" extra.
		goodsNo = intent.getStringExtra("goodsno");
		source = intent.getIntExtra("source", 0);
		
		initView();
		initShoppingcart(this);
		setMyTitle(getResources().getString(R.string.goods_detail));
        showRightSet(getResources().getString(R.string.share));
        showBack();
        showProg();
        
		// The cast requires the app's Application class to be BMapApiApplication, otherwise a
		// ClassCastException is thrown.
		app = (BMapApiApplication) getApplication();
		locationData = app.getLocationData();
		cartApi = new ShoppingCartApi(context);
		wxUtils = WXUtils.getInstance(getBaseContext());	
		//这行代码第一个参数是你申请的APP_ID
		if (mTencent==null) {
			mTencent= Tencent.createInstance("YOUR_QQ_APP_ID", this);   
			System.out.println("AppConstants.APP_ID=YOUR_QQ_APP_ID");
		}
		
		// These lookups rely on setContentView having inflated the gooddetail layout above.
		scrollView = (MyScrollView) findViewById(R.id.good_scroll);
		scrollView.setScrollListener(this);
		titleLayout = (RelativeLayout) findViewById(R.id.goods_title);
		rootLayout = (RelativeLayout)findViewById(R.id.goods_detail_relativeLayout);
		detailLayout = (RelativeLayout) findViewById(R.id.gooddetail_rel);
		goButton = (Button) findViewById(R.id.good_go_btn);
		buyButton = (Button) findViewById(R.id.gooddetail_btn);
		
		titleBarView = (TextView) findViewById(R.id.goodtitle);
		storeLinkTextView = (TextView)findViewById(R.id.good_mendian);
		goodsTitleTextView = (TextView) findViewById(R.id.t_goodtitle);
		salePriceTextView = (TextView) findViewById(R.id.good_price);
		listPriceTextView = (TextView) findViewById(R.id.t_qianggou_list_item_price);
		originalPriceTextView = (TextView) findViewById(R.id.good_yuanjia);
		listOriginalPriceTextView = (TextView) findViewById(R.id.t_qianggou_list_item_yuanjia);
		validityTextView = (TextView) findViewById(R.id.good_youxiaoqi);
		listValidityTextView = (TextView) findViewById(R.id.t_good_youxiaoqi);
		introTextView = (TextView) findViewById(R.id.good_jieshao_tv);
		specTextView = (TextView) findViewById(R.id.good_guige_tv);
		productIntroTextView = (TextView) findViewById(R.id.good_shangpinjieshao_tv);
		timeTextView = (TextView) findViewById(R.id.good_shijian_tv);
		reserveTextView = (TextView) findViewById(R.id.good_yuyue_tv);
		rulesTextView = (TextView) findViewById(R.id.good_guize_tv);
		timeLabelTextView = (TextView) findViewById(R.id.good_time);
		storeCountTextView = (TextView) findViewById(R.id.good_mendian_num);
		storeTextView = (TextView) findViewById(R.id.good_mendian_tv);
		storeDistanceTextView = (TextView) findViewById(R.id.good_mendianjuli);
		storeNameTextView = (TextView) findViewById(R.id.good_mendian_tv1);
		storeOpenTimeTextView = (TextView)findViewById(R.id.good_mendian_opentime);
		brandTextView = (TextView)findViewById(R.id.good_brand);
		brandNameTextView = (TextView)findViewById(R.id.t_good_brand);
		
		maskImageView = (ImageView) findViewById(R.id.allblack_iv);
		memberIconView = (ImageView) findViewById(R.id.good_membericon);
		memberIconImageView = (ImageView) findViewById(R.id.t_qianggou_list_item_membericon);
		indicatorContainer = (LinearLayout) findViewById(R.id.gooddetail_focus_indicator_container);
		adGallery = (AdGallery) findViewById(R.id.gooddetail_gallery);
		
		goButton.setOnClickListener(new GoodsBuyClickListener(this));
			
		storeLinkTextView.setOnClickListener(new GoodsSellListListener(this));

		storeCountTextView.setOnClickListener(new GoodsSaleListListener(this));

		storeTextView.setOnClickListener(new GoodsSellRecordListener(this));

		buyButton.setOnClickListener(new LoginCartClickListener(this));
		
		// Registered on the root layout, so ScrollLayoutListener runs on every global layout pass
		// of the view tree.
		findViewById(R.id.goods_detail_relativeLayout).getViewTreeObserver().addOnGlobalLayoutListener(
				new ScrollLayoutListener(this));
		
	}



	@Override
	public void onClick(View v) {
		// The base class handles its own clicks first; the switch then handles only the cart views
		// and the three dialog buttons.
		super.onClick(v);
		switch(v.getId()){
		case R.id.iv_shoppingcart:
		case R.id.tv_shoppingcart_count:
			{
				
				// A blank uid or a user not marked as logged in gets a login prompt and the
				// shopping-cart mask, and the click stops there.
				if(StringUtil.isBlank(uid)||!userInfo.getUserIsLogin()){
					Dialog dialog = commonUtil.createDialog("提示", "请先登录优选帐号", "取消","登录");
					Button cancelButton = (Button)dialog.findViewById(R.id.bt_dialog_left);
					Button loginButton = (Button)dialog.findViewById(R.id.bt_dialog_right);
					cancelButton.setOnClickListener(new DialogDismissListener4(this, dialog));
					loginButton.setOnClickListener(new DialogLoginListener2(this, dialog));
					dialog.setOnCancelListener(new CancelMaskListener(this));
					dialog.setOnDismissListener(new DismissMaskListener(this));
					dialog.show();
					showShoppingcartMask();
					return;
				}
			}
			break;
		case R.id.bt_dialog_left:
			
			// Tag "2" only closes exitDialog, and tag "4" also finishes the activity; other tags
			// leave the dialog open. In every case the mask is hidden and any pay popup is
			// dismissed.
			Object tag1 = v.getTag();
			if("2".equals(tag1)){
				exitDialog.dismiss();
				exitDialog = null;
			}else if("4".equals(tag1)){
				exitDialog.dismiss();
				exitDialog = null;
				finish();
			}
			
			maskImageView.setVisibility(View.GONE);
			if(payPopup!=null){
				payPopup.dismiss();
				payPopup = null;
			}
			break;
			
		case R.id.bt_dialog_right:
    		// exitDialog is dismissed before the tag is read, so it must be non-null here.
    		exitDialog.dismiss();
    		exitDialog = null;
    		Object tag2 = v.getTag();
    		// Tag "1" opens the login screen with jumpLink 5, and tag "3" registers this activity
    		// under "Goods_Detail" and opens ActivityBuyCar.
    		if("1".equals(tag2)){
    			Intent intent = new Intent();
    			intent.putExtra("jumpLink",5);
    			ActivityUtil.startActivity(context,ActivityLogin.class,intent);
    		}else if("3".equals(tag2)){
    			//继续购买
        		ActivityManagerApplication.addActivity(this,"Goods_Detail");
    			commonUtil.startActivity(ActivityBuyCar.class);
    		}

    		maskImageView.setVisibility(View.GONE);
            if(payPopup!=null){
            	payPopup.dismiss();
            	payPopup = null;
            }
			break;
		case R.id.bt_dialog_middle:
			Object tag3 = v.getTag();
			// Tag "1" blocks further buying, starts OrderExitThread and closes the dialog, mask
			// and pay popup; tag "2" closes only the dialog and mask, leaving the popup open.
			if("1".equals(tag3)){
				buyEnabled = false;
				new OrderExitThread(this).start();
	    		exitDialog.dismiss();
	    		exitDialog = null;
	    		maskImageView.setVisibility(View.GONE);
	            if(payPopup!=null){
	            	payPopup.dismiss();
	            	payPopup = null;
	            }
			}else if("2".equals(tag3)){
				//继续购买
	    		exitDialog.dismiss();
	    		exitDialog = null;
	    		maskImageView.setVisibility(View.GONE);
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//当活动不再可见转到后台时，若有窗口还在展示，将之关闭。
		if(payPopup!=null&&payPopup.isShowing()){
			payPopup.dismiss();
			maskImageView.setVisibility(View.GONE);
			payPopup = null;
		}
		if(sharePopup!=null&&sharePopup.isShowing()){
			sharePopup.dismiss();
			maskImageView.setVisibility(View.GONE);
			sharePopup = null;
		}
	}


	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}


	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}


	@Override
	public void onLongPress(MotionEvent e) {
		
	}


	@Override
	protected void onPause() {
		super.onPause();
		//当活动不再可见转到后台时，若有窗口还在展示，将之关闭。
		if(payPopup!=null&&payPopup.isShowing()){
			payPopup.dismiss();
			maskImageView.setVisibility(View.GONE);
			payPopup = null;
		}
		if(sharePopup!=null&&sharePopup.isShowing()){
			sharePopup.dismiss();
			maskImageView.setVisibility(View.GONE);
			sharePopup = null;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Runs on every return to the page, so the server time is fetched again each time.
		showProg();
		new ServerTimeThread(this).start();

		if (!StringUtil.isBlank(uid)) {// 如果有登录用户
			// With a user id present, also starts a user check and copies the id into the static
			// BMapApiApplication.account.
			new UserCheckThread(this, (byte) 0).start();
			BMapApiApplication.account=uid;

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
		// The cart widget is hidden while the page is not visible; onResume shows it again.
		hideShoppingcart();
	}

	/**
	 * @see 倒计时已启动，不再重复启动
	 */
	void onCountdownStarted() {
		// Sets only maskShown; nothing else changes.
		maskShown = true;
	}

	/**
	 * @see 支付窗口已关闭
	 */
	void onPayDismissed() {
		// Clearing the reference makes the null checks in onClick, onPause and onDestroy skip the
		// closed popup.
		payPopup = null;
	}

	/**
	 * @see 分享窗口已关闭
	 */
	void onShareDismissed() {
		sharePopup = null;
	}

	/**
	 * @see 发送错误提示消息
	 */
	void showResultDialog(int what, String msg) {
		// Posting through messageHandler lets a background thread raise the message;
		// ErrorToastHandler handles it on the handler's thread.
		messageHandler.obtainMessage(what, msg).sendToTarget();
	}

	/**
	 * @see 分享到QQ
	 */
	void postPublish(Bundle params) {
		// Relies on mTencent having been created in onCreate; results go to shareListener.
		mTencent.shareToQQ(this, params, shareListener);
	}

	/**
	 * @see 发送提示消息
	 */
	void handleSinaAuthFailure(String msg) {
		// Always posts with what = 1, carrying the message text.
		toastHandler.obtainMessage(1, msg).sendToTarget();
	}

	/**
	 * @see 逐张下载轮播图片
	 */
	@SuppressWarnings("rawtypes")
	void setImageView(List picList) {
		if (picList != null && picList.size() > 0) {
			// A null or empty list leaves bitmaps unchanged. Otherwise the array is sized to the
			// list, and each download receives its index i so its result can be matched to its
			// position.
			bitmaps = new Bitmap[picList.size()];
			for (int i = 0; i < picList.size(); i++) {
				ImageLoader.getInstance().loadImage(((ListPicBean) picList.get(i)).getPicPath(),
						new ImageLoadListener(this, i, picList));
			}
		}
	}

	/**
	 * @see 显示提示，复用已有的Toast
	 */
	void showToast(String msg) {
		// The existing Toast is reused unless the activity is finishing; otherwise a new one
		// replaces the field.
		if (toast != null && !isFinishing()) {
			toast.setText(msg);
			toast.show();
		} else {
			toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
			toast.show();
		}
	}
}
