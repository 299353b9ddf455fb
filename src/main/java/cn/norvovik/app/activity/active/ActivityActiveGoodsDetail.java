/*
 * Shows one discounted activity goods item and lets the user buy it or share it. onCreate reads
 * the goods id from the intent, binds views, shows progress and starts GoodsDetailThread.
 * updateGoodsInfo and the gallery methods then read the shared fields goodsDetail, activeInfo and
 * sellerInfo, so those must be set before either runs. loadGoodsPictures asks ImageLoader for
 * every picture, passing each one's index, and initGallery copies the slots of goodsBitmaps into
 * the gallery. The top-right button asks a logged-out user to log in, and otherwise toggles a
 * share popup whose buttons post to QQ, WeChat or SinaWeiboUtil. The package's small listener
 * classes read and write the package-private fields here, such as remark, loadingDialog and
 * messageEditText.
 */
package cn.norvovik.app.activity.active;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.membercenter.ActivityLogin;
import cn.norvovik.app.adapter.ActiveSellerAdapter;
import cn.norvovik.app.adapter.AdGalleryAdapter;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.DialogCancelListener;
import cn.norvovik.app.base.DialogDismissListener;
import cn.norvovik.app.bean.ActiveGoodsDetailBean;
import cn.norvovik.app.bean.ListGoodsPicBean;
import cn.norvovik.app.bean.ListSellerBean;
import cn.norvovik.app.bean.ObjActiveBean;
import cn.norvovik.app.bean.ObjShareBean;
import cn.norvovik.app.bean.SellerObjBean;
import cn.norvovik.app.callback.ShareUpdateCallback;
import cn.norvovik.app.helper.ActiveGoodsLoader;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.view.MyScrollView;
import cn.norvovik.app.view.NumberPicker;
import cn.norvovik.app.view.ScrollListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.DensityUtils;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.view.AdGallery;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.melnovio.share.SinaWeiboUtil;
import com.melnovio.share.WXUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 折扣：活动商品详情
 */
public class ActivityActiveGoodsDetail extends BaseActivity implements ScrollListener{
	/**
	 * Made visible when the share popup opens and hidden again by each path that closes it.
	 */
	@ViewId(id = R.id.etwc_llPopParent) ImageView popupArrowView;
	/**
	 * Found in initView and moved by onScroll on every scroll event.
	 */
	private RelativeLayout headerLayout;
	@ViewId(id = R.id.headerContentLayout) private RelativeLayout contentLayout;
	@ViewId(id = R.id.contentLayout) MyScrollView scrollView;
    
    /** 选择的卖家列表*/
    @ViewId(id = R.id.chooseSellerLayout) private RelativeLayout sellerChooseLayout;
    
    
    private TextView titleView1;
    private TextView titleView2;
    private TextView titleView3;
    @ViewId(id = R.id.title) private TextView titleView;
    /**
     * Gets the same styled brand-plus-name title as titleView.
     */
    private TextView priceTitleView;
    private TextView priceTextView1;
    @ViewId(id = R.id.price) private TextView priceView;
    @ViewId(id = R.id.retailPrice) private TextView retailPriceView;
    /**
     * The next two views repeat the discount and retail prices from updateGoodsInfo; the retail
     * copy is struck through like retailPriceView.
     */
    private TextView dialogPriceView;
    private TextView dialogRetailPriceView;
    private ImageView dialogImageView;
    @ViewId(id = R.id.expDate) private TextView expDateTextView;
    /**
     * Second copy of the expiry line, filled with the same text as expDateTextView.
     */
    private TextView expDateView;
    @ViewId(id = R.id.exclusiveTag) private TextView exclusiveTagView;
    /**
     * Shown and hidden together with exclusiveTagView, based on getIsExclusive().
     */
    private TextView exclusiveView;
	/**
	 * Holds one dot per gallery bitmap and is cleared and rebuilt by initIndicator.
	 */
	@ViewId(id = R.id.galleryIndicatorLayout) LinearLayout indicatorLayout;
    /**
     * Hidden as soon as initView binds it.
     */
    private View placeholderView;
    /** 商品描述*/
    @ViewId(id = R.id.name) private TextView nameView;
    @ViewId(id = R.id.standard) private TextView standardView;
    @ViewId(id = R.id.description) private TextView descriptionView;
    @ViewId(id = R.id.expDateDetail) private TextView expDateDetailView;
    @ViewId(id = R.id.reserveInfo) private TextView reserveInfoView;
    @ViewId(id = R.id.clause) private TextView clauseView;
    /** 卖家信息*/
    @ViewId(id = R.id.sellerCount) private TextView sellerCountView;
    @ViewId(id = R.id.sellerName) private TextView sellerNameView;
    @ViewId(id = R.id.distance) private TextView distanceView;
    @ViewId(id = R.id.address) private TextView addressView;
    @ViewId(id = R.id.openingTime) private TextView openingTimeView;
    /**
     * 当前Gallery已滑动的页数
     */
    int currentPage = 0;
    /**
     * 确认登录窗口
     */
    Dialog loginDialog;
    /**
     * 请求所需积分
     */
    int requiredPoints;
    /**
     * 购买留言
     */
    String remark = "";
    /**
     * 选中的商家列表
     */
    List<ListSellerBean> selectedSellers = new ArrayList<ListSellerBean>();
    /**
     * Set to "" each time showBuyDialog runs; the confirm button refuses to go on while it is
     * empty.
     */
    String selectedShopId;
    
    /**
     * The picker's count as text, stored just before the buy dialog closes.
     */
    String buyQuantity;
    
    /**
     * These views and the adapter belong to the buy dialog and are looked up again every time it
     * is shown.
     */
    private GridView sellerGridView;
    TextView sellerTitleView;
    TextView sellerAddressView;
    private ActiveSellerAdapter sellerAdapter;
    private Button confirmButton;
    
    /**
     * activityId comes from the "aid" extra and goodsId from the "id" extra; if reading them
     * fails, they stay at 0 and null.
     */
    int activityId;
    String goodsId;
    
    /**
     * Together with shareFlags, this shapes the QQ share bundle: the default type sends title,
     * targetUrl, summary and imageUrl, and the image type sends imageLocalUrl instead.
     */
    int shareRequestType = QQShare.SHARE_TO_QQ_TYPE_DEFAULT;
    /**
     * Bit flags that are tested first for QZONE_AUTO_OPEN and then for QZONE_ITEM_HIDE; with 0, no
     * hint toast appears.
     */
    int shareFlags = 0;
    
    /** 网络访问工具类*/
    ActiveGoodsLoader activeLoader;
    /** 商品信息结果集*/
    ResultBean<ActiveGoodsDetailBean> goodsDetailResult;
    /** 活动信息*/
    ObjActiveBean activeInfo;
    /** 卖家信息*/
    SellerObjBean sellerInfo;
    /** 商品详细信息*/
    ActiveGoodsDetailBean goodsDetail;
    /** 分享信息*/
    ObjShareBean shareInfo;
    /**
     * Obtained with getBaseContext() in onCreate and used by both share threads.
     */
    WXUtils weixinUtil;
    
    /**
     * Null while no popup is shown; the top-right button uses this to choose between closing and
     * opening it.
     */
    PopupWindow sharePopup;
    private Button shareQzoneButton;
    private Button shareWeiboButton;
    private Button shareWeixinButton;
    private Button shareWeixinFriendButton;
    
    /** 文本编辑框*/
    EditText messageEditText;
    
    /**
     * Static, so it is shared across instances; onCreate creates it only while it is null.
     */
    public static Tencent tencentApi;
    
    @SuppressLint("HandlerLeak")
	Handler goodsHandler = new GoodsDetailHandler(this);
	
	/**
	 * sendBuyMessage posts to this handler, which handles the message on the thread it was created
	 * on.
	 */
	Handler buyHandler = new BuyHandler(this);
	
	/****
	 * 数量选择相关
	 */
	NumberPicker quantityPicker;
	/**
	 * 最大限购量
	 */
	private TextView limitTextView;
    AlertDialog buyDialog;
    
    /**
     * The callback given to SinaWeiboUtil.update when an authorised user shares.
     */
    ShareUpdateCallback goodsListener = new WeiboUpdateListener(this);
    
	/**
	 * Gallery界面
	 */
	@ViewId(id = R.id.adGallery) private AdGallery goodsGallery;
	/**
	 * 商品图片数组
	 */
	Bitmap[] goodsBitmaps;
	/**
	 * 商品图片列表
	 */
    ArrayList<Bitmap> goodsBitmapList;
    /**
     * 网络图片列表
     */
    List<ListGoodsPicBean> goodsPicList;
    /**
     * Gallery适配器
     */
    private AdGalleryAdapter goodsGalleryAdapter;
	
	/**
	 * Passed to SinaWeiboUtil.auth when no authorisation exists yet.
	 */
	SinaWeiboUtil.WeiboListener weiboListener = new WeiboAuthListener(this);
	
	/**
	 * sendShareMessage posts here, always with what = 1.
	 */
	Handler shareHandler = new ShareHandler(this);
	
	/**
	 * Reused by the QQ share hints: it is created again only when it is null or the activity is
	 * finishing, and otherwise only its text changes.
	 */
	Toast toast = null;
	IUiListener qqListener = new QqShareListener(this);
	/**
	 * Set by each share button, from "1" to "4"; buttons "3" and "4" write it from a background
	 * thread.
	 */
	String shareType;

	/**
	 * Lets code on other threads hand a result to buyHandler: what and message go into a Message
	 * that is handled on buyHandler's thread.
	 */
	void sendBuyMessage(int what, String message) {
		buyHandler.obtainMessage(what, message).sendToTarget();
	}

	/**
	 * Same as sendBuyMessage, but for shareHandler with what fixed at 1.
	 */
	void sendShareMessage(String message) {
		shareHandler.obtainMessage(1, message).sendToTarget();
	}

	/**
	 * The first picture of the goods, or null for a goods without pictures, which is shared without
	 * one.
	 */
	String firstPicPath() {
		// Only the empty list is handled here; getListGoodsPic() is used without a null check.
		return goodsDetail.getListGoodsPic().isEmpty() ? null : goodsDetail.getListGoodsPic().get(0).getPicPath();
	}

	/**
	 * Needs initView to have bound the views and goodsDetail, activeInfo and sellerInfo to be
	 * loaded. Example: brand "A" and name "Tea" give the title "【A】Tea", and the colour span
	 * covers characters 0 to 3, which is the bracketed brand.
	 */
	protected final void updateGoodsInfo(){
    	String sellerBrandText = StringUtil.isEmpty(goodsDetail.getSellerBrand_Name()) ? "": ("【" + goodsDetail.getSellerBrand_Name()  +"】");
    	String titleText = sellerBrandText + goodsDetail.getPName();
    	SpannableStringBuilder builder = new SpannableStringBuilder(titleText);
    	ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.rgb(0xff, 0x90, 0x46));
    	// With no brand, the span runs from 0 to 0 and colours nothing.
    	builder.setSpan(foregroundColorSpan, 0, sellerBrandText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		titleView.setText(builder);
		//商品价格和价格等信息
		priceTitleView.setText(builder);
		//原价加中线
		retailPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); 
		dialogRetailPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		priceView.setText(goodsDetail.getDPrice());
		dialogPriceView.setText(goodsDetail.getDPrice());
		retailPriceView.setText(goodsDetail.getRPrice());
		dialogRetailPriceView.setText(goodsDetail.getRPrice());
		//是否独占
		if(goodsDetail.getIsExclusive() == 0){
			exclusiveTagView.setVisibility(View.GONE);
			exclusiveView.setVisibility(View.GONE);
		}else{
			exclusiveTagView.setVisibility(View.VISIBLE);
			exclusiveView.setVisibility(View.VISIBLE);
		}
		//有效期
		expDateTextView.setText("使用有效期：" + activeInfo.getExpDate());
		expDateView.setText("使用有效期：" + activeInfo.getExpDate());
		//商品描述
		nameView.setText(goodsDetail.getPName());
		standardView.setText(goodsDetail.getStandard());
		descriptionView.setText(goodsDetail.getDescriptionApp());
		expDateDetailView.setText(goodsDetail.getExpDate());
		reserveInfoView.setText(goodsDetail.getReserveInfo());
		clauseView.setText(goodsDetail.getClauseApp());
		//卖家信息
		sellerCountView.setText(goodsDetail.getSellerCount());
		sellerNameView.setText(sellerInfo.getSellerName());
		if(StringUtil.isEmpty(sellerInfo.getDistance())){
			// INVISIBLE keeps the distance view's space, so the rows around it do not move when no
			// distance is given.
			distanceView.setVisibility(View.INVISIBLE);
		}else{
			distanceView.setVisibility(View.VISIBLE);
		}
		distanceView.setText(sellerInfo.getDistance());
		addressView.setText(sellerInfo.getAddress());
		openingTimeView.setText("营业时间：" + sellerInfo.getOpeningTime());
    }

	// 头部跟随滚动，不高于标题位置
	@Override
	public final void onScroll(int scrollY) {
		// Example: with a title top of 300, a scrollY of 120 keeps the header at 300, while a
		// scrollY of 450 moves it to 450 so it stays at the visible top.
		int top = Math.max(scrollY, titleView.getTop());
		headerLayout.layout(0, top, headerLayout.getWidth(), headerLayout.getHeight() + top);
	}

	/**
	 * 显示列表popup
	 */
	protected final void showBuyDialog(){
		//构造对话框
		buyDialog = new AlertDialog.Builder(this).create();
		Window dialogViewWindow = buyDialog.getWindow();
		dialogViewWindow.setGravity(Gravity.BOTTOM);
		dialogViewWindow.setWindowAnimations(R.style.AnimBottom);
		// Clears any earlier shop choice, so the user must pick again before confirming.
		selectedShopId = "";
		buyDialog.setOnCancelListener(new BuyDialogCancelListener(this));
		buyDialog.setOnDismissListener(new BuyDialogDismissListener(this));
		//显示
		buyDialog.show();
		// Runs after show(), because AlertDialog installs its own content while it is being shown
		// and would replace a view set before that.
		dialogViewWindow.setContentView(R.layout.activity_shop_list);
		dialogViewWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		//商家列表
		sellerGridView = (GridView) buyDialog.findViewById(R.id.sellerList);
		sellerTitleView = (TextView) buyDialog.findViewById(R.id.sellerTitle);
		sellerAddressView = (TextView) buyDialog.findViewById(R.id.sellerAddress);
		
		/****** 选择数量 ******/
		limitTextView = (TextView) buyDialog.findViewById(R.id.limityTextView);
		quantityPicker = (NumberPicker) buyDialog.findViewById(R.id.numberPicker);
		// The picker starts at 1 and is capped at getLimitations(), and the limit label shows that
		// same number.
		quantityPicker.setNum(1);
        confirmButton = (Button) buyDialog.findViewById(R.id.btnConfirm);
		sellerAdapter = new ActiveSellerAdapter(selectedSellers, context, new SellerVerifyListener(this));
        quantityPicker.setMax(goodsDetail.getLimitations());
        limitTextView.setText(String.valueOf(goodsDetail.getLimitations()));
        sellerGridView.setAdapter(sellerAdapter);
        //监听事件
        confirmButton.setOnClickListener(new View.OnClickListener() {
			private final int pointsConfirmMode = 0;// 1：申请前需要用户确认积分请求；0：不用
			
			@Override
			public void onClick(View v) {
				//如果用户没选商家或者分店，提示
				if(StringUtil.isEmpty(selectedShopId)){
					commonUtil.showToast("请选择门店！");
				}else if(quantityPicker.getNum() == 0){
					commonUtil.showToast("请选择数量！");
				}else{
					buyQuantity = String.valueOf(quantityPicker.getNum());
					loadingDialog.show();
					if(pointsConfirmMode != 0){
						// Example: with requiredPoints = 20, the prompt asks whether to spend 20
						// points.
						String promptContent = "本次活动需要" + requiredPoints + "个省点，您确定要参加吗？";
						final Dialog dialog = cUtil.createDialog("提示", promptContent, "取消", "确定");
						Button okButton = (Button) dialog.findViewById(R.id.comfirm_btn);
						Button cancelButton = (Button) dialog.findViewById(R.id.cancel_btn);
						cancelButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
								
							}
						});
						okButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								remark = "";
								loadingDialog.show();
								dialog.dismiss();
							}
						});
						dialog.setOnCancelListener(new DialogCancelListener(ActivityActiveGoodsDetail.this));
						dialog.setOnDismissListener(new DialogDismissListener(ActivityActiveGoodsDetail.this));
						dialog.show();
					}
					// Dismissing fires the BuyDialogDismissListener registered above, after
					// buyQuantity has been stored and loadingDialog shown.
					buyDialog.dismiss();
				}
			}
		});
	}
	// 加载商品图片
	void loadGoodsPictures() {
		currentPage = 0;
		goodsPicList = goodsDetail.getListGoodsPic();
		if (goodsPicList != null && goodsPicList != null && goodsPicList.size() > 0) {
			goodsBitmaps = new Bitmap[goodsPicList.size()];
			for (int i = 0; i < goodsPicList.size(); i++) {
				ImageLoader.getInstance().loadImage(goodsPicList.get(i).getPicPath(), UIApplication.displayOptions, new GoodsPicLoadingListener(this, i));
			}
		}
	}
	/**
	 * Slots whose pictures have not loaded yet are still null and go into goodsBitmapList as null
	 * entries. goodsPicList must be non-null by the time setSelection runs.
	 */
	protected final void initGallery() {
		goodsBitmapList = new ArrayList<Bitmap>();
		//小于1张的时候
		if (goodsPicList != null && goodsPicList.size() == 1) {
			// With exactly one picture, automatic scrolling is stopped.
			goodsGallery.stopAutoScroll();
		}
		if (goodsBitmaps != null && goodsBitmaps.length > 0) {
			// Loops over goodsPicList.size(), which matches the array length set in
			// loadGoodsPictures.
			for (int i = 0; i < goodsPicList.size(); i++) {
	        	Bitmap bitmap = goodsBitmaps[i];
	            goodsBitmapList.add(bitmap);
			}
		}
		// 相关初始化设置
		initIndicator();
		goodsGalleryAdapter = new AdGalleryAdapter(context, goodsBitmapList);
		goodsGallery.setAdapter(goodsGalleryAdapter);
		goodsGallery.setFocusable(true);
		goodsGalleryAdapter.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// 画廊控件判断指示图片
		goodsGallery.setSelection(goodsPicList.size() * 100);
		goodsGallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
		goodsGallery.setOnItemClickListener(new GalleryItemClickListener(this));
	}
	// 定义广告条图片指示器
	private void initIndicator() {
		// Clearing first means that calling this again does not add extra dots.
		indicatorLayout.removeAllViews();
		for (int i = 0; i < goodsBitmapList.size(); i++) {

			ImageView image = new ImageView(context);
			// The dots get ids 0 to n-1, matching their positions in the list.
			image.setId(i);
			//固定指示图片的大小
			image.setScaleType(ImageView.ScaleType.FIT_XY); 
			// The sizes here are raw pixels, not density-scaled values.
			image.setLayoutParams(new LinearLayout.LayoutParams(24, 24));
			image.setPadding(5, 5, 5, 5);
			image.setImageResource(R.drawable.point_small);

			indicatorLayout.addView(image);
		}

	}
	@Override
	public void initView(String title) {
		super.initView(title);
		//设置头部
		headerLayout = (RelativeLayout) setView(R.id.header);
		priceTitleView = (TextView) setView(R.id.priceTitle);
		priceTextView1 = (TextView) setView(R.id.priceTextView1);
		dialogPriceView = (TextView) setView(R.id.retailPrice1);
		dialogRetailPriceView = (TextView) setView(R.id.retailPrice2);
		dialogImageView = (ImageView) setView(R.id.retailImageView);
		expDateView = (TextView) setView(R.id.expDate1);
		exclusiveView = (TextView) setView(R.id.exclusiveTag1);
		titleView1 = (TextView) setView(R.id.leftTitle);
		titleView2 = (TextView) setView(R.id.title2);
		titleView3 = (TextView) setView(R.id.textView12);
		placeholderView = setView(R.id.placeholderView);
		placeholderView.setVisibility(View.GONE);
		
		scrollView.setOnScrollListener(this);
        // ContentLayoutListener is told about every global layout pass of the content.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ContentLayoutListener(this));
		// Clicks on the seller row go to this activity's onClick.
		sellerChooseLayout.setOnClickListener(this);
	}
	@Override
    public void onClick(View v) {
	    super.onClick(v);
	    Intent intent;
	    // Two cases are handled: the seller row opens ActivitySellerChoose with every seller, and
	    // the top-right button either asks the user to log in or toggles the share popup.
	    switch (v.getId()) {
	    case R.id.chooseSellerLayout:// 选择卖家
	         intent = new Intent();
	        Bundle bundle = new Bundle();
	        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) selectedSellers);
	        intent.putExtras(bundle);//将所有卖家列表传过去
	        ActivityNavigator.startActivity(context, ActivitySellerChoose.class, intent);
        break;
        case R.id.tv_top_right_set:// 分享，积分兑换
            if(!uInfo.isLogin() && !uInfo.isLogin()){
                //用户未登录，提示用户
                loginDialog = cUtil.createDialog("提示", "请先登录邻里社区", "取消", "登录");
                Button cancelButton = (Button) loginDialog.findViewById(R.id.cancel_btn);
                Button okButton = (Button) loginDialog.findViewById(R.id.comfirm_btn);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(loginDialog != null && loginDialog.isShowing()){
                        loginDialog.dismiss();
                        }
                    }
                });
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(loginDialog != null && loginDialog.isShowing()){
                            loginDialog.dismiss();
                        }
                        Intent intent1 = new Intent();
                        // The login screen receives jumpLink = 5.
                        intent1.putExtra("jumpLink", 5);
                        ActivityNavigator.startActivity(context, ActivityLogin.class, intent1);
                    }
                });
                loginDialog.setOnCancelListener(new DialogCancelListener(this));
                loginDialog.setOnDismissListener(new DialogDismissListener(this));
                loginDialog.show();
            }else{
            	//popup窗口
            	if(sharePopup != null && sharePopup.isShowing()){
            		sharePopup.dismiss();
            		sharePopup = null;
            		popupArrowView.setVisibility(View.GONE);
            	}else{
            		popupArrowView.setVisibility(View.VISIBLE);
            		View sharePopupView = getLayoutInflater().inflate(R.layout.popup_share, null,false);// 菜单布局ID;
            		// The popup is as wide as the screen and one third of its height, and
            		// focusable so that it receives key events.
            		sharePopup = new PopupWindow(sharePopupView, DensityUtils.getDisplayMetrics(this).widthPixels, DensityUtils.getDisplayMetrics(this).heightPixels / 3, true);
            		sharePopupView.setFocusable(true);
            		sharePopupView.setFocusableInTouchMode(true);
            		sharePopupView.setOnKeyListener(new PopupKeyListener(this));
            		shareWeiboButton = (Button) sharePopupView.findViewById(R.id.sina_bth);
            		shareWeixinFriendButton = (Button) sharePopupView.findViewById(R.id.weixinFriend_bth);
            		shareQzoneButton = (Button) sharePopupView.findViewById(R.id.qzone_bth);
            		shareWeixinButton = (Button) sharePopupView.findViewById(R.id.weixin_bth);
            		Button shareCancelButton = (Button) sharePopupView.findViewById(R.id.btn_cancel);
                    shareWeiboButton.setTag("1");
                    shareWeixinFriendButton.setTag("2");
                    shareQzoneButton.setTag("3");
                    shareWeixinButton.setTag("4");
                    //关闭
                    shareCancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(sharePopup != null && sharePopup.isShowing()){
                                sharePopup.dismiss();
                                popupArrowView.setVisibility(View.GONE);
                                sharePopup = null;
                            }
                        }
                    });
                    //新浪微博分享
                    shareWeiboButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shareType = "1";
                            // An authorised user posts shareInfo's content with no image at once;
                            // otherwise authorisation starts first, with weiboListener.
                            if(SinaWeiboUtil.getInstance(context).isAuth()){
                                loadingDialog.show();// 显示对话框
                                SinaWeiboUtil.getInstance(context).update(shareInfo.getContent(), null, null, goodsListener);
                            } else {
                                SinaWeiboUtil.getInstance(context).auth(weiboListener);
                            }
                        }
                    });
                    //微信好友分享
                    shareWeixinFriendButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	shareType = "2";
                            final Bundle params = new Bundle();
                            // The image type sends only the image key; other types also carry
                            // title, target URL and summary.
                            if(shareRequestType != QQShare.SHARE_TO_QQ_TYPE_IMAGE){
                            	params.putString("title", shareInfo.getTitle());
                            	params.putString("targetUrl", shareInfo.getWapURL());
                            	params.putString("summary", shareInfo.getContent());
                            }
                    		if(shareRequestType == QQShare.SHARE_TO_QQ_TYPE_IMAGE){
                    			params.putString("imageLocalUrl", firstPicPath());
                    		}else{
                    			params.putString("imageUrl", firstPicPath());
                    		}
                            params.putString(shareRequestType == QQShare.SHARE_TO_QQ_TYPE_IMAGE ? "imageLocalUrl" : "imageUrl", firstPicPath());
                            params.putString("appName", "邻里社区");
                            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, shareRequestType);
                            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, shareFlags);
                             
                            if (shareRequestType == QQShare.SHARE_TO_QQ_TYPE_AUDIO) {
                            		params.putString(QQShare.SHARE_TO_QQ_AUDIO_URL, "mEditTextAudioUrl.getText().toString()");
                            }
                            // At most one hint shows, and QZONE_AUTO_OPEN wins when both bits are
                            // set.
                            if((shareFlags & QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN) != 0){
                            	if (toast == null || isFinishing()) {
                                    toast = Toast.makeText(ActivityActiveGoodsDetail.this, "在好友选择列表会自动打开分享到qzone的弹窗~~~", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                                else {
                                    toast.setText("在好友选择列表会自动打开分享到qzone的弹窗~~~");
                                    toast.show();
                                }
                            }else if((shareFlags & QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE) != 0){
                            	if (toast == null || isFinishing()) {
                                    toast = Toast.makeText(ActivityActiveGoodsDetail.this, "在好友选择列表隐藏了qzone分享选项~~~", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                                else {
                                    toast.setText("在好友选择列表隐藏了qzone分享选项~~~");
                                    toast.show();
                                }
                            }
                            tencentApi.shareToQQ(ActivityActiveGoodsDetail.this, params, qqListener);
                        }
                    });
                    //微信朋友圈分享
                    shareQzoneButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Runs on a new thread: it downloads the first picture, sends a
                            // webpage through weixinUtil with the last flag true, and on success
                            // logs "share_friend" with the user id and starts ShareRecordThread.
                            // On failure it tries sendWebpage2 once with no thumbnail.
                            new Thread() {
                                @Override
                                public void run() {
                                	Bitmap bitmap = null;
                                	try{
                                		// Opens a network stream on its own thread, off the screen's; on
                                		// failure bitmap stays null, createScaledBitmap throws and is
                                		// caught, and no thumbnail is sent.
                                		InputStream in = new URL(firstPicPath()).openStream();
                                		try{
                                			bitmap = BitmapFactory.decodeStream(in);
                                		}finally{
                                			in.close();
                                		}
                                	}catch(MalformedURLException e){
                                		e.printStackTrace();
                                	}catch(IOException e){
                                		e.printStackTrace();
                                	}
                                	Bitmap thumbBitmap = null;
                                	try{
                                		// Scales to exactly 120 by 120 pixels whatever the aspect
                                		// ratio, then frees the full-size bitmap.
                                		thumbBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                                		bitmap.recycle();
                                	}catch(Exception e){
                                		e.printStackTrace();
                                	}
                                	shareType = "3";
                                	if(weixinUtil.sendWebpage(shareInfo.getWapURL(), shareInfo.getContent(), thumbBitmap, shareInfo.getTitle(), true)){
                                		HashMap<String,String> numberList = new HashMap<String,String>();
                                		numberList.put("user", userid);
                                		MobclickAgent.onEvent(context, "share_friend", numberList);
                                		new ShareRecordThread(ActivityActiveGoodsDetail.this).start();
                                	}else{
        								Log.i("c", "false");
        								// The second attempt sends no thumbnail, and only its
        								// success starts ShareRecordThread.
        								if (weixinUtil.sendWebpage2(shareInfo.getWapURL(), shareInfo.getContent(), null, shareInfo.getTitle(), true)) {
        									new ShareRecordThread(ActivityActiveGoodsDetail.this).start();
        								}
                                	}
                                }
                            }.start();
                        }
                    });
                    //微信分享
                    shareWeixinButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same steps as the other thread, but it passes false as the last
                            // flag, sets shareType "4" and logs "share_wechat".
                            new Thread() {
                                @Override
                                public void run() {
                                	Bitmap bitmap = null;
                                	try{
                                		InputStream in = new URL(firstPicPath()).openStream();
                                		try{
                                			bitmap = BitmapFactory.decodeStream(in);
                                		}finally{
                                			in.close();
                                		}
                                	}catch(MalformedURLException e){
                                		e.printStackTrace();
                                	}catch(IOException e){
                                		e.printStackTrace();
                                	}
                                	Bitmap thumbBitmap = null;
                                	try{
                                		thumbBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                                		bitmap.recycle();
                                	}catch(Exception e){
                                		e.printStackTrace();
                                	}
                                	shareType = "4";
                                	if(weixinUtil.sendWebpage(shareInfo.getWapURL(), shareInfo.getContent(), thumbBitmap, shareInfo.getTitle(), false)){
                                		HashMap<String,String> numberList = new HashMap<String,String>();
                                		numberList.put("user", userid);
                                		MobclickAgent.onEvent(context, "share_wechat", numberList);
                                		new ShareRecordThread(ActivityActiveGoodsDetail.this).start();
                                	} else {
        								Log.i("c", "false");
        								if (weixinUtil.sendWebpage2(shareInfo.getWapURL(), shareInfo.getContent(), null, shareInfo.getTitle(), false)) {
        									new ShareRecordThread(ActivityActiveGoodsDetail.this).start();
        								}
                                	}
                                }
                            }.start();
                        }
                    });
                    // Anchored to the bottom of contentLayout; the settings after show() are
                    // applied by the update() call that follows.
                    sharePopup.showAtLocation(contentLayout, Gravity.BOTTOM, 0, 0);// 显示菜单布局父view
                    sharePopup.setOutsideTouchable(false);
                    sharePopup.setAnimationStyle(R.style.PopupAnimBottom);
                    sharePopup.setFocusable(true);
                    sharePopup.update();
                    // 实例化一个透明的ColorDrawable
                    ColorDrawable dw = new ColorDrawable(0000000000);
                    sharePopup.setBackgroundDrawable(dw);
                    sharePopupView.setOnTouchListener(new PopupTouchListener(this));
            	}
            }
            break;
        default:
            break;
       }
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_detail);
		// 设置头布局布局;
		initView("商品详情");
		activeLoader = new ActiveGoodsLoader(context);
		// getExtras() can be null; any exception here is swallowed, leaving activityId at 0 and
		// goodsId null.
		try {
			activityId = getIntent().getExtras().getInt("aid");
			goodsId = getIntent().getExtras().getString("id");
		} catch (Exception e) {
		}
		if(StringUtil.isEmpty(goodsId)){
			cUtil.showToast("活动不能为空。");
			// finish() does not return, so the lines below still run for this instance.
			finish();
		}
		// 显示头布局back;
		showBack();
		hideRight();
		showRightTv("分享");
		weixinUtil = WXUtils.getInstance(getBaseContext());
        // Only the first instance in the process creates the QQ API object; later instances reuse
        // it.
        if(tencentApi == null){
			tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this);
			System.out.println("AppConstants.APP_ID=YOUR_QQ_APP_ID");
		}
		// The progress display is shown before the loading thread starts.
		showProg();
		new GoodsDetailThread(this).start();
	}
	
}
