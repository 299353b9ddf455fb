/*
 * Shows the detail page of one voucher, picked by the integer "id" extra, and lets the user scan a
 * code, choose a seller, open a member card or save the voucher as a picture. onCreate builds the
 * views through initView and then starts DetailLoadTask with this activity. bindVoucherData,
 * loadGalleryImages and initGallery read the voucherDetail, nearestSeller and picList fields, so
 * those fields must be filled before these methods run. Every click goes through one onClick
 * switch keyed by view id, including the popup menu items. The scanner's answer comes back in
 * onActivityResult under request code 1. buildShareView fills an off-screen layout that
 * takeScreenShot can turn into a bitmap, which it writes to storage and to the media store.
 */
package cn.norvovik.app.activity.membercenter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.activity.active.ActivitySellerChoose;
import cn.norvovik.app.MipcaActivityCapture;
import cn.norvovik.app.adapter.AdGalleryAdapter;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.DialogCancelListener;
import cn.norvovik.app.base.DialogDismissListener;
import cn.norvovik.app.bean.ListSellerBean;
import cn.norvovik.app.bean.ObjMsg;
import cn.norvovik.app.bean.SellerObjBean;
import cn.norvovik.app.bean.VoucherDetail;
import cn.norvovik.app.bean.VoucherListPicBean;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.util.CacheHelper;
import cn.norvovik.app.view.MyScrollView;
import cn.norvovik.app.view.ScrollListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.DensityUtils;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.view.AdGallery;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 我的省券详情
 *
 */
public class ActivityMyVoucherDetail extends BaseActivity implements ScrollListener{
	@ViewId(id = R.id.v_title_bar)
	private RelativeLayout rlTitleBar;
	@ViewId(id = R.id.sc_my_voucher_detail)
	MyScrollView scrollView;//自定义可滚动的视图
	@ViewId(id = R.id.rl_savaphoto)
	private RelativeLayout rlSavePhoto;
	@ViewId(id = R.id.g_voucher_detail_top)
	private AdGallery gallery;//省券图片画廊
	@ViewId(id = R.id.ll_image_dots)
	LinearLayout llDots;//图片点点
	@ViewId(id = R.id.b_bottom)
	Button btnBottom;//底部按钮
	
	/**
	 * Sized to picList in loadGalleryImages; initGallery reads slot i as the bitmap of picture i.
	 */
	Bitmap[] galleryBitmaps;//顶部画廊里面的图片集
	/**
	 * Reset to 0 each time loadGalleryImages starts a new round of downloads.
	 */
	int loadedCount=0;
	/**
	 * Built fresh by initGallery from galleryBitmaps; it backs the gallery adapter and sets how
	 * many indicator dots buildDots creates.
	 */
	ArrayList<Bitmap> galleryImages;//存储顶部画廊图片信息
	List<VoucherListPicBean> picList;
	private AdGalleryAdapter galleryAdapter;//图库适配器
	private LinearLayout llContainer;
	@ViewId(id = R.id.iv_voucher_pic_top)
	private ImageView ivVoucherPic;//顶部省券的图片
	private ImageView ivHeadPic;//头顶上的图片
	@ViewId(id = R.id.tv_voucher_title)
	private TextView tvTitle;//图片上的标题
	private TextView tvTitleTop;
	@ViewId(id = R.id.tv_voucher_original_price)
	private TextView tvDPrice;//优惠价
	@ViewId(id = R.id.tv_voucher_sale_price)
	private TextView tvRPrice;//原价
	private TextView tvPriceTop;
	private TextView tvDPriceTop;
	@ViewId(id = R.id.tv_sold_count)
	private TextView tvVoucherSeller;//商家名
	private TextView tvRPriceTop;
	private TextView tvVoucherSellerTop;
	@ViewId(id = R.id.b_buy_voucher)
	private Button btnBuy;//抢购按钮
	private Button btnBuyTop;
	@ViewId(id = R.id.tv_voucher_title_ex_using)
	private TextView tvGoodsName;//再次标题
	@ViewId(id = R.id.tv_voucher_ex)
	private TextView tvStandard;//省券规格
	@ViewId(id = R.id.tv_voucher_desc)
	private TextView tvDescription;//省券描述
	@ViewId(id = R.id.tv_voucher_use_time)
	private TextView tvExpDate;//有效期
	@ViewId(id = R.id.tv_voucher_reserve_info)
	private TextView tvReserveInfo;//活动预定信息
	@ViewId(id = R.id.tv_voucher_clause)
	private TextView tvClause;//省券活动条款
	@ViewId(id = R.id.rl_seller)
	private RelativeLayout rlSeller;//选择具体商家
	@ViewId(id = R.id.tv_seller_name)
	private TextView tvSellerCount;//所有的商家数量
	@ViewId(id = R.id.tv_first_seller_name)
	private TextView tvNearSellerName;//离您最近的商家名
	@ViewId(id = R.id.tv_first_seller_distance)
	private TextView tvNearSellerDistance;//离您最近 的商家距离
	@ViewId(id = R.id.tv_first_seller_address)
	private TextView tvNearSellerAddress;//离您最近 的商家地址
	@ViewId(id = R.id.tv_first_seller_time)
	private TextView tvNearSellerTime;//离您最近 的商家营业时间
	@ViewId(id = R.id.rl_scrollable_title_container)
	private LinearLayout llFloatTitle;//悬浮在上内容的省券名字的布局
	/**
	 * Set from the "result" extra of the scanner reply in onActivityResult, just before
	 * ScanResultTask starts.
	 */
	String scanResult;//扫描二维条码后的返回信息
	
	@ViewId(id=R.id.iv_barcode_img)
	ImageView ivScan;//二维码图片

	@ViewId(id=R.id.ll_my_card_bg)
	RelativeLayout rlCardInfo;
	@ViewId(id=R.id.tv_my_card_order_number)
	TextView tvCardText1;
	@ViewId(id=R.id.tv_my_card_use_number)
	TextView tvCardText2;
	@ViewId(id=R.id.tv_my_card_use_time)
	TextView tvCardText3;
	@ViewId(id=R.id.tv_my_card_exclusiver_serial)
	TextView tvCardText4;
	@ViewId(id=R.id.tv_my_voucher_vip_level)
	TextView tvCardText5;
	
	@ViewId(id=R.id.rl_barcode)
	private RelativeLayout rlBarcode;
	@ViewId(id=R.id.rl_my_card)
	private RelativeLayout rlMyCard;
	
	
	@ViewId(id=R.id.tv_my_card_code)
	private TextView tvUsingDate;//使用时间
	@ViewId(id=R.id.iv_my_card_photo)
	private ImageView ivBarcode;//二维码图片
	
	/**
	 * Set only for exchange type 3, from the voucher's barcode.
	 */
	String cardBarcode;//二维码内容
	Dialog promptDialog;//弹窗
	@ViewId(id=R.id.tv_my_card_detail)
	private TextView tvBarcode;//券码
	PopupWindow popupWindow;
	private TextView tvPopSaveBarcode;
	private TextView tvPopMyCard;
	Dialog savedDialog;
	private View shareView;
	private ImageView ivSharePic;
	VoucherDetail voucherDetail;
	CacheHelper cacheHelper;
	Dialog loginDialog;
	List<ListSellerBean> sellerList = new ArrayList<>();
	
	ActivityHelper activityHelper;
	ResultStringBean scanResultBean;
	
	ResultBean<ObjMsg> objMsgResult;
	ObjMsg objMsg;
	ResultBean<VoucherDetail> detailResult;
	SellerObjBean nearestSeller;
	private int pageIndex = 1;
	private int currentIndex = 0;
	
	 private ImageView ivTopIcon;
	 
	 Button btnLeft;
	 Button btnRight;
	 int voucherId;
	 Drawable barcodeDrawable;
	 @SuppressLint("HandlerLeak")
	 Handler detailHandler = new DetailHandler(this);
	 Handler imageHandler = new ImageHandler(this);
	 
	 /**
	  * setContentView must come before initView, because initView calls methods on views of the
	  * inflated layout. The load task starts last, once the progress dialog is up and the views
	  * exist. A missing "id" extra gives voucherId 0. Only logged-in users see the bottom button.
	  */
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_my_voucher_detail);
		initView("省券详情");
		activityHelper = new ActivityHelper(context);
		showBack();
		hideRight();

		showProg();//弹出加载框
		Intent im_detail = getIntent();
		voucherId = im_detail.getIntExtra("id", 0);
		cacheHelper = new CacheHelper(context);
		if(!uInfo.isLogin()){
			btnBottom.setVisibility(View.GONE);
		}else{
			btnBottom.setVisibility(View.VISIBLE);
		}
		new DetailLoadTask(this).start();
	}
	
	@Override
	public void initView(String title) {
		// Besides the on-screen views, this inflates voucher_share with no parent, so it stays
		// off-screen; buildShareView later fills, measures and lays it out by hand. Both original
		// price views get a strike-through paint flag. Scroll events come back to onScroll, and a
		// layout listener on the title bar receives this activity.
		super.initView(title);
		// 用于生成截图的省券视图
		shareView = getLayoutInflater().inflate(R.layout.voucher_share, null);
		shareView.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT));
		ivSharePic = (ImageView) shareView.findViewById(R.id.voucher_share_pic);
		llContainer = (LinearLayout) setView(2131362062);
		ivHeadPic = (ImageView) setView(R.id.iv_voucher_head_pic);
		ivVoucherPic.setOnClickListener(this);
		ivHeadPic.setOnClickListener(this);
		rlSavePhoto.setOnClickListener(this);
		tvTitleTop = (TextView) setView(R.id.tv_voucher_title_top);
		tvPriceTop = (TextView) setView(R.id.tv_voucher_original_price_topx);
		tvDPriceTop = (TextView) setView(R.id.tv_voucher_sale_price_topx);
		tvRPriceTop = (TextView) setView(R.id.tv_sold_count_topx);
		tvVoucherSellerTop = (TextView) setView(R.id.tv_voucher_seller_top);
		btnBuyTop = (Button) setView(R.id.b_buy_voucher_topx);
		ivTopIcon = (ImageView) setView(2131362134);
		tvRPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		tvRPriceTop.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		scrollView.setOnScrollListener(this);
		rlTitleBar.getViewTreeObserver().addOnGlobalLayoutListener(new TitleLayoutListener(this));
		rlSeller.setOnClickListener(this);
		ivScan.setOnClickListener(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cacheHelper is released and nulled after the superclass call, so nothing may use it once
		// the activity is destroyed.
		cacheHelper.release();
		cacheHelper = null;
	}
	
	// 加载画廊中的各张图片
	void loadGalleryImages() {
		// Each picture is requested asynchronously. GalleryImageListener receives the index i, so
		// its result can be tied to slot i of galleryBitmaps. With a null or empty picture list
		// nothing is requested, and galleryBitmaps keeps its earlier value, which may be null.
		loadedCount = 0;
		picList = voucherDetail.getListGoodsPic();
		if (picList != null && picList.size() > 0) {
			galleryBitmaps = new Bitmap[picList.size()];
			for (int i = 0; i < picList.size(); i++) {
				ImageLoader.getInstance().loadImage(picList.get(i).getPicPath(), UIApplication.displayOptions,
						new GalleryImageListener(this, i));
			}
		}
	}
	
	void clearPopupWindow() {
		// Only drops the reference, so the next top-right click builds a new popup; it does not
		// dismiss the window.
		popupWindow = null;
	}
	
	// 省券详情页面区域的点击
	@Override
	public void onClick(View v) {
		// One dispatcher for every listener set to this, including the two popup items built in
		// the bt_top_right case. A tap on either top picture flips the save-photo overlay. Any
		// state other than INVISIBLE becomes INVISIBLE, so a GONE overlay first turns INVISIBLE,
		// not VISIBLE.
		super.onClick(v);
		Intent intent ;
		Bundle bundle;
		switch (v.getId()) {
		case R.id.iv_voucher_pic_top:
			
			if(rlSavePhoto.getVisibility()!=View.INVISIBLE){
				rlSavePhoto.setVisibility(View.INVISIBLE);
			}else{
				rlSavePhoto.setVisibility(View.VISIBLE);
			}
			
			
			break;
		case R.id.iv_voucher_head_pic:
			if(rlSavePhoto.getVisibility()!=View.INVISIBLE){
				rlSavePhoto.setVisibility(View.INVISIBLE);
			}else{
				rlSavePhoto.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.rl_seller://选择具体商家
			
			intent = new Intent();
			bundle = new Bundle();
			// The cast needs getListSeller to return an ArrayList at runtime; any other List type
			// throws ClassCastException here. The chooser receives the sellers under the key
			// "list".
			bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) voucherDetail.getListSeller());
			
			intent.putExtras(bundle);
			ActivityNavigator.startActivity(context, ActivitySellerChoose.class,intent);
			
			break;
		case R.id.rl_savaphoto:
			if(rlSavePhoto.getVisibility()==View.VISIBLE){
				rlSavePhoto.setVisibility(View.INVISIBLE);
			}
			break;
		case R.id.iv_barcode_img:
			//扫描条码
			intent = new Intent();
			intent.setClass(context, MipcaActivityCapture.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Request code 1 is the one onActivityResult handles; the scanned text arrives there.
			startActivityForResult(intent, 1); 
			break;
			//弹出框的取消键
		case R.id.b_face_dialog_cancle:
			// Both dialog buttons dismiss promptDialog. The confirm button then opens the scanner
			// with the same request code 1 as the barcode image.
			promptDialog.dismiss();
			break;
			//弹出框的确定键
		case R.id.b_face_dialog_true:
			promptDialog.dismiss();
			showProg();//弹出加载框
			intent = new Intent();
			intent.setClass(ActivityMyVoucherDetail.this, MipcaActivityCapture.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 1); 
			hideProg();
			break;
		case R.id.bt_top_right:
			View popupView =this.getLayoutInflater().inflate(R.layout.pop_qr_code_photo, null, false);
			// The width is 120 dp converted to pixels for this screen, and the height wraps its
			// content. The last argument makes the popup focusable, so while shown it takes focus
			// and key events from the activity.
			popupWindow = new PopupWindow(popupView,DensityUtils.dip2px(context, 120),ViewGroup.LayoutParams.WRAP_CONTENT , true);
			//设置popwindow不是全屏
            popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
            popupWindow.showAsDropDown(v);
            popupView.setOnTouchListener(new PopupTouchListener2(ActivityMyVoucherDetail.this));
            tvPopSaveBarcode=(TextView) popupView.findViewById(R.id.tv_pop_qr_barcode_phot);
            tvPopMyCard=(TextView) popupView.findViewById(R.id.tv_pop_qr_code_screen);
            // Both menu items call back into this same onClick, where the next two cases handle
            // them.
            tvPopSaveBarcode.setOnClickListener(this);
            tvPopMyCard.setOnClickListener(this);
			break;
		case R.id.tv_pop_qr_barcode_phot://二维码保存到相册
			
			try {
				// The barcode image is fetched asynchronously, and BarcodeSaveListener, built with
				// this activity, receives the loaded image. Any exception thrown while starting
				// the request is printed and ignored.
				ImageLoader.getInstance().loadImage(voucherDetail.getBarcodePath(), new BarcodeSaveListener(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			break;
		case R.id.tv_pop_qr_code_screen:
			cUtil.openActivity(ActivityMyCard.class);
			break;
		case R.id.tv_top_right_set://登录后进入我的会员卡
			// When the user is not logged in, this builds a two-button dialog instead of opening
			// the card. Its confirm button opens the login page with jumpLink 5.
			if(!uInfo.isLogin() && !uInfo.isLogin()){
				//显示弹出框
				loginDialog = cUtil.createDialog("提示","请先登录邻里社区", "取消","登录");
				
				Button cancle_true = (Button)loginDialog.findViewById(R.id.cancel_btn);
				Button ok_true =(Button)loginDialog.findViewById(R.id.comfirm_btn);
				cancle_true.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(loginDialog!=null&&loginDialog.isShowing()){
							loginDialog.dismiss();
						}
						
					}
				});
				ok_true.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(loginDialog!=null&&loginDialog.isShowing()){
							loginDialog.dismiss();
						}
						Intent intent = new Intent();
						intent.putExtra("jumpLink", 5);
						ActivityNavigator.startActivity(context, ActivityLogin.class, intent);
						
					}

				});
				// The cancel and dismiss listeners both receive this activity, so closing the
				// dialog by either path reports back to it.
				loginDialog.setOnCancelListener(new DialogCancelListener(ActivityMyVoucherDetail.this));
				loginDialog.setOnDismissListener(new DialogDismissListener(ActivityMyVoucherDetail.this));
				loginDialog.show();
			}else{
				cUtil.openActivity(ActivityMyCard.class);
			}
			break;
		default:
			break;
		}
	}
	//二维码的处理
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			// Only request code 1 with RESULT_OK is handled; a cancelled scan or any other request
			// code does nothing. The scanned text is stored in scanResult before ScanResultTask
			// starts with this activity.
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				scanResult=bundle.getString("result");
			
				new ScanResultTask(this).start();
			}
			break;
		}
	}
	
	@Override
	public final void onScroll(int y) {
		// The floating title sits at the scroll offset, but never above tvTitle's own top.
		// Example: with tvTitle at 400 px, a scroll to 100 keeps it at 400, and a scroll to 650
		// moves it to 650, so it follows the scroll once y passes the title. Its current width and
		// height are kept.
		int top=  Math.max(y, tvTitle.getTop());
		llFloatTitle.layout(0, top, llFloatTitle.getWidth(), top+llFloatTitle.getHeight());
		// Any scroll hides the save-photo overlay.
		if(rlSavePhoto.getVisibility()==View.VISIBLE){
			rlSavePhoto.setVisibility(View.INVISIBLE);
		}
	}
	
	
   // 根据任务模块设置页面内容
	protected final void bindVoucherData() {
		
		// 根据交易方式判断是否要显示 二维码 

		//根据isExclusive判断是否显示抢购按钮
		if(voucherDetail.getIsExclusive()==0){
			
			// voucherDetail and nearestSeller are dereferenced here without checks, so both must
			// be set first. An isExclusive of 0 hides the in-page buy button and its floating
			// copy, and INVISIBLE keeps their space in the layout; any other value shows them.
			btnBuy.setVisibility(View.INVISIBLE);
			btnBuyTop.setVisibility(View.INVISIBLE);
		}else{

			btnBuy.setVisibility(View.VISIBLE);
			btnBuyTop.setVisibility(View.VISIBLE);
		}
		// The seller name is prefixed in brackets and coloured orange by a span over exactly its
		// length. Example: seller "AB" and goods "Tea" give "[AB]Tea" with the span over
		// characters 0 to 4. An empty seller name gives a zero-length span, so the title stays
		// uncoloured.
		String sellerName = "";
		if(!StringUtil.isEmpty(voucherDetail.getSellerName())){
			sellerName = "["+voucherDetail.getSellerName()+"]";
		}
		String title = sellerName + voucherDetail.getGoodsName();
		SpannableStringBuilder styleTitle = new SpannableStringBuilder(title);
		
		styleTitle.setSpan(new ForegroundColorSpan(
				Color.rgb(0xff, 0x90, 0x46)), 0, sellerName.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		tvTitle.setText(styleTitle);
		//向下滚动时，悬浮的省券名字
		tvTitleTop.setText(styleTitle);
		ImageLoader.getInstance().displayImage(voucherDetail.getPicPath(), ivVoucherPic, UIApplication.displayOptions);
		ImageLoader.getInstance().displayImage(voucherDetail.getPicPath(), ivHeadPic, UIApplication.displayOptions);
		// Each value is written twice, to the in-page view and to its copy in the floating title.
		tvDPrice.setText(voucherDetail.getDPrice());
		tvDPriceTop.setText(voucherDetail.getDPrice());
		tvRPrice.setText(voucherDetail.getRPrice());
		tvRPriceTop.setText(voucherDetail.getRPrice());
		tvVoucherSeller.setText(voucherDetail.getSellerName());
		tvVoucherSellerTop.setText(voucherDetail.getSellerName());
		tvGoodsName.setText(voucherDetail.getGoodsName());
		tvStandard.setText(voucherDetail.getStandard());
		tvDescription.setText(voucherDetail.getDescriptionApp());
		tvExpDate.setText(voucherDetail.getExpDate());
		tvReserveInfo.setText(voucherDetail.getReserveInfo());
		tvClause.setText(voucherDetail.getClauseApp());
		tvSellerCount.setText(voucherDetail.getSellerCount());
		//离您最近的商家信息
		tvNearSellerName.setText(nearestSeller.getSellerName());
		tvNearSellerDistance.setText(nearestSeller.getDistance());
		tvNearSellerAddress.setText(nearestSeller.getAddress());
		// The distance and opening time are shown as received, with a label put before the time.
		tvNearSellerTime.setText("营业时间:"+nearestSeller.getOpeningTime());
		try {
			// If there is no ObjMsg, toString throws and the empty catch leaves the card box and
			// scan image as they were. If it is present and not empty, the card box replaces the
			// scan image and its five texts are filled.
			if(!StringUtil.isEmpty(voucherDetail.getObjMsg().toString())){
				//如果这个对象不为空就让框框出来
				rlCardInfo.setVisibility(View.VISIBLE);
				ivScan.setVisibility(View.GONE);
				
				tvCardText1.setText(voucherDetail.getObjMsg().getText1());
				tvCardText2.setText(voucherDetail.getObjMsg().getText2());
				tvCardText3.setText(voucherDetail.getObjMsg().getText3());
				tvCardText4.setText(voucherDetail.getObjMsg().getText4());
				tvCardText5.setText(voucherDetail.getObjMsg().getText5());
			}
		} catch (Exception e) {
		}
		
		// Exchange types 1 and 2 show the barcode section with its image and a right title button.
		// Type 3 hides that section, shows the member card section, keeps the barcode in
		// cardBarcode and puts a text label on the right. Any other type changes none of these
		// views.
		if(voucherDetail.getExchangeType()==1||voucherDetail.getExchangeType()==2){
			rlBarcode.setVisibility(View.VISIBLE);
			rlMyCard.setVisibility(View.GONE);
			
			tvUsingDate.setText(voucherDetail.getUsingDate());
			tvBarcode.setText(voucherDetail.getBarcode());

			// The barcode image falls back to a default icon for an empty URI or a failed load. It
			// is cached in memory and on disc and decoded as RGB_565, at two bytes per pixel.
			ImageLoader.getInstance().displayImage(voucherDetail.getBarcodePath(), ivBarcode, new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.icon_barcode_default).showImageOnFail(R.drawable.icon_barcode_default)
					.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build());
			showRightBt();
			ivBarcode.setScaleType(ScaleType.FIT_XY);
		}else if(voucherDetail.getExchangeType()==3){
			 cardBarcode = voucherDetail.getBarcode();
			
			rlBarcode.setVisibility(View.GONE);
			rlMyCard.setVisibility(View.VISIBLE);
			showRightTv("会员卡");
		}
		
		// The large picture goes into the off-screen share view so that the saved voucher image
		// includes it.
		ImageLoader.getInstance().displayImage(voucherDetail.getPicPathBig(), ivSharePic, UIApplication.displayOptions);
		ivSharePic.setScaleType(ScaleType.FIT_XY);
		
	}
	
	// 图片轮播画廊的适配
	protected final void initGallery() {

		// Copies the downloaded bitmaps into galleryImages in picture order. The loop runs over
		// picList.size(), so galleryBitmaps needs at least that many slots; that holds when
		// loadGalleryImages sized it from the same list. Slots that are still null are added as
		// null. With a single picture, auto-scrolling stops.
		galleryImages = new ArrayList();
		if(picList!=null&&picList.size()==1){
			gallery.stopAutoScroll();
		}
		if(galleryBitmaps!=null){
			if(galleryBitmaps.length>0){
				for(int i=0;i<picList.size();i++){
					galleryImages.add(galleryBitmaps[i]);
				}
				
			}
		}
		// Must run after galleryImages is filled, because it makes one dot per entry.
		buildDots();
		galleryAdapter = new AdGalleryAdapter(context, galleryImages);
		galleryAdapter.setScaleType(ScaleType.CENTER_INSIDE);
		gallery.setAdapter(galleryAdapter);
		
		gallery.setFocusable(true);
		// The starting position is the picture count times 100; for example, 3 pictures start at
		// position 300, a multiple of the count far from position 0. picList must be non-null
		// here.
		gallery.setSelection(picList.size()*100);
		
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
		
		gallery.setOnItemClickListener(new GalleryItemClickListener(this));
	
	}
	
	// 图片轮播的点点
		private void buildDots() {
			// 首先移除原有内容
			llDots.removeAllViews();
			
			// One indicator per gallery image, with each dot's view id equal to its index, 0 to
			// n-1. The 24 by 24 size and the padding of 5 are raw pixels, not dp, which leaves 14
			// px for the drawable.
			for (int i = 0; i < galleryImages.size(); i++) {
				ImageView view = new ImageView(context);
				// 根据数据的顺序设置VIEW的ID
				view.setId(i);
				view.setScaleType(ScaleType.FIT_XY);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						24, 24);
				view.setLayoutParams(params);
				view.setPadding(5, 5, 5, 5);
				view.setImageResource(R.drawable.v_image_indicator);
				llDots.addView(view);
			}
		}

		
	/**
	 * Fills the share layout with the current voucher and lays it out off-screen at screen width.
	 * It then builds the view's drawing cache, so the returned view can be read as a bitmap.
	 * voucherDetail and its seller object must be set.
	 */
	public final View       buildShareView() {
		// 获得各边的屏幕信息
		int w = DensityUtils.getDisplayMetrics(this).widthPixels;
		int h = DensityUtils.getDisplayMetrics(this).heightPixels;
		((RelativeLayout) shareView.findViewById(R.id.rl_voucher_share)).setMinimumWidth(w);
		((ImageView) shareView.findViewById(R.id.iv_barcode_img_screen)).setMinimumWidth(w);
		// 二维码图片容器
		ImageView imgBarCode = ((ImageView) shareView.findViewById(R.id.iv_barcode_img_screenxx));
		// 判断是否需要绘制二维码图片
		if (!"".equals(voucherDetail.getBarcodePath())) {
			// The background is set whenever the barcode path is not the empty string, including
			// when it is null, and it uses whatever barcodeDrawable holds at that moment.
			imgBarCode.setBackgroundDrawable(barcodeDrawable);
		}
		

		TextView tvShareTitle=((TextView) shareView.findViewById(R.id.tv_my_voucher_goods_title));
		// The title width is the screen width minus 60 dp in pixels, and the expiry width is the
		// screen width minus 90 dp. Example: on a 1080 px screen at density 3, they come to 900 px
		// and 810 px.
		tvShareTitle.setWidth(w-DensityUtils.dip2px(context, 60));
		String sellerName = "";
		//分享标题
		if(!StringUtil.isEmpty(voucherDetail.getSellerObj().getSellerBand_Name())){
			sellerName = "【"+voucherDetail.getSellerObj().getSellerBand_Name()+"】";
		}
		// Uses the same colouring rule as bindVoucherData, but with the seller object's brand name
		// in full-width brackets.
		String title = sellerName + voucherDetail.getGoodsName();
		SpannableStringBuilder styleTitle = new SpannableStringBuilder(title);
		
		styleTitle.setSpan(new ForegroundColorSpan(
				Color.rgb(0xff, 0x90, 0x46)), 0, sellerName.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvShareTitle.setText(styleTitle);
		// 有效期
		TextView tvShareExpDate=((TextView) shareView.findViewById(R.id.tv_my_voucher_use_period));

		tvShareExpDate.setWidth(w-DensityUtils.dip2px(context, 90));
		tvShareExpDate.setText("使用有效期："+ voucherDetail.getExpDate());
		TextView tvExclusive=((TextView) shareView.findViewById(R.id.tv_exclusive));
		
		// The exclusive label follows the buy buttons: it is hidden only when isExclusive is 0.
		if (voucherDetail.getIsExclusive() == 0) {
			tvExclusive.setVisibility(View.INVISIBLE);
		} else {
			tvExclusive.setVisibility(View.VISIBLE);
		}
		// 原价
		TextView tvOriginPrice=((TextView) shareView.findViewById(R.id.tv_my_voucher_original_price));
		tvOriginPrice.setText(voucherDetail.getRPrice());
		tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		//优惠价
		TextView tvSalePrice=((TextView) shareView.findViewById(R.id.tv_my_voucher_sale_price));
		
		tvSalePrice.setText(voucherDetail.getDPrice());
		// 使用时间

		((TextView) shareView.findViewById(R.id.tv_my_voucher_use_time))
				.setText(voucherDetail.getUsingDate());
		
		 
		

		((TextView) shareView.findViewById(R.id.tv_my_voucher_barcode))
				.setText(voucherDetail.getBarcode());
		((TextView) shareView.findViewById(R.id.tv_savephoto))
				.setText("本省券图片保存于"+StringUtil.getSaveDir());

		shareView.setDrawingCacheEnabled(true);

		// Measuring with UNSPECIFIED in both directions lets the view take its natural size. The
		// layout call then places it at that size from 0,0. Both steps are needed because the
		// system never measures or lays out a view that is not attached to a window.
		shareView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// 布局view
		shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());

		// The cache is built only after layout, so it holds the final size and content.
		shareView.buildDrawingCache();
		return shareView;

	}
	//点击保存到相册方法
	@SuppressWarnings("deprecation")
	 public void takeScreenShot(View view) 
	    { 
	        // The view's drawing cache becomes the picture; buildShareView's result fits because
	        // its cache is already built at full layout size. The file goes to /sdcard/ and is
	        // named by the current time in milliseconds, giving "/sdcard/<millis>.jpg".
	        view.setDrawingCacheEnabled(true); 
	        view.buildDrawingCache(); 
	        Bitmap savePhoto = view.getDrawingCache(); 
	        //获得到图片的宽，高 
	        Canvas canvas= new Canvas(savePhoto); 
	        int width = savePhoto.getWidth(); 
	        int height = savePhoto.getHeight(); 
	         
	        // 生成路径 
	        String dirPath = "/sdcard/"; 
	         
	        String fileName = dirPath+String.valueOf(System.currentTimeMillis())+".jpg"; 
	
	        FileOutputStream out; 
	        try 
	        { 
	            out = new FileOutputStream(fileName); 
	            // PNG compression is lossless, so the quality value of 100 has no effect.
	            savePhoto.compress(Bitmap.CompressFormat.PNG, 100, out); 
	            // A second copy goes into the media store with the title "myPhoto". A scan
	            // broadcast is then sent for the external storage root, so gallery apps pick up
	            // new files.
	            MediaStore.Images.Media.insertImage(getContentResolver(),
	                    savePhoto, "myPhoto","this is a Photo");
	            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
	            	            Uri.parse("file://" + android.os.Environment.getExternalStorageDirectory())));

	            // The confirmation dialog is created once and then reused; later saves only show
	            // it again if it is hidden. Back and outside touches cannot cancel it, so only its
	            // button closes it.
	            if(savedDialog==null){
	            	
	            	savedDialog = cUtil.createDialog("提示","您的省券已保存至相册，请查看！", "确定");
	            	savedDialog.show();
					savedDialog.setCancelable(false);
					savedDialog.setCanceledOnTouchOutside(false);
					Button ok_true =(Button)savedDialog.findViewById(R.id.confirm_btn);
					ok_true.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							savedDialog.dismiss();
						}

					});
	            }else{
	            	if(!savedDialog.isShowing()){
	            		savedDialog.show();
	            	}
	            	
	            }
	          
	            out.close(); 
	        }
	        catch (Exception e) 
	        { 
	            // Failures are logged with their cause and stack trace. A failure before the
	            // dialog step leaves the user with no message.
	            Log.e("TakeViewShot", String.valueOf(e.getCause())); 
	            e.printStackTrace(); 
	        }         
	    } 
}
