/*
 * Shows one order's details, loading them in one of two ways. With a network connection, a loader
 * thread fetches them. Without one, the first matching row of the local SQLite table orderinfo
 * fills an OrderDetailBean, and message 1 is posted to the handler. Large pictures load
 * asynchronously into bigBitmaps, one slot per picBeans entry. initGallery then builds the
 * thumbnail list, indicator dots and gallery adapter from the slots that are filled. The top-right
 * button fills an off-screen layout with the order's fields and the downloaded barcode bitmap,
 * then saves it as an image. A dialog button opens the scan screen with request code 1, and its
 * result starts EwmCodeLoader.
 */
package cn.norvovik.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.adapter.AdGalleryAdapter;
import cn.norvovik.entity.EwmBean;
import cn.norvovik.entity.Ewm_msgBean;
import cn.norvovik.entity.OrderDetailBean;
import cn.norvovik.entity.OrderDetail_ListPicBean;
import cn.norvovik.util.ActivityUtil;
import cn.norvovik.util.AvatarCache;
import cn.norvovik.util.DatabaseHelper;
import cn.norvovik.util.DensityUtil;
import cn.norvovik.view.AdGallery;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Off-screen bitmaps, the database handle and the cursor are all held as fields so that onDestroy
 * can recycle and close them.
 */
public class Order_detail extends BaseActivity{
	/**
	 * orderId comes from the "id" intent extra and falls back to 0 when the extra is missing.
	 */
	int orderId,page=1;
	/**
	 * Empty string when no user is logged in, otherwise the user's account.
	 */
	String account;
	RelativeLayout bigPicLayout,detailLayout,type1Layout,type2Layout,ewmResultLayout,scanLayout;
	OrderDetailBean orderDetail;
	/**
	 * scanResult holds the "result" extra returned by the scan activity, set just before
	 * EwmCodeLoader starts.
	 */
	String scanResult,barcodeNumber,pickupCode,shareText;
	DatabaseHelper dbHelper;
	/**
	 * Opened writable in onCreate and closed and nulled in onDestroy.
	 */
	SQLiteDatabase database;
	/**
	 * Kept as a field, not a local, so onDestroy can close the offline query's cursor.
	 */
	Cursor cursor;
	Button outnetButton;
	EwmBean ewmBean;
	//收藏alert时间截图
	View shareView;
	/**
	 * Image view inside shareView.
	 */
	ImageView shareIv;
	AdGallery adGallery;
	LinearLayout indicatorContainer;
	int currentIndex = 0;// 循环指示点标识当前所在广告的位置
	/**
	 * Indexed like picBeans; slot i is meant for the picture loaded by PicLoadingListener for
	 * index i, and any slot not yet filled is null.
	 */
	Bitmap[] bigBitmaps;
	Bitmap barcodeBitmap;// 截屏用的条形码图片，由加载线程下载
	/**
	 * The non-null entries of bigBitmaps in index order; these are the same Bitmap objects, not
	 * copies made here.
	 */
	ArrayList<Bitmap> thumbBitmaps;
	TextView titleTv;

	List<OrderDetail_ListPicBean> picBeans;
	Dialog confirmDialog,saveDialog;
	Button leftButton,rightButton;
	TextView priceTv,originalPriceTv,mapTv,mapBrandTv,introTv,specTv,goodsIntroTv,
	timeTv,reserveTv,ruleTv,bigTv,bigTv1,usingDateTv,barcodeTv,numTv;
	TextView ewmText1,ewmText2,ewmText3,ewmText4,ewmText5,mendianTv,distanceTv,mendianTv1,openTimeTv;
	ImageView shopIv,barcodePicIv,ewmIv,mapIconIv;

	/**
	 * The offline branch of onCreate sends what=1 through this handler.
	 */
	Handler handler=new OrderDetailHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			this.setContentView(R.layout.order_detail);
			// penaltyLog only logs disk and network access on the main thread and does not crash;
			// the offline branch below queries SQLite on the main thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
			StrictMode.setThreadPolicy(policy);
			initView();
			this.showBack();
			this.showRightSet("截屏");
			this.setMyTitle(getResources().getString(
				R.string.order_detail));
			dbHelper = new DatabaseHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			// The same id is used as the selection argument of the offline query.
			orderId=getIntent().getIntExtra("id", 0);
			if(user==null){
				account="";
			}else{
				account=user.getAccount();
			}
			//收藏截屏的view初始化
			LayoutInflater inflater = getLayoutInflater();
			// Inflated with no parent, so it is never attached to the window and must be measured
			// and laid out by hand before it can be drawn.
			shareView = inflater.inflate(R.layout.saveimage, null);
			// Explicit WRAP_CONTENT params, because an inflated view with no parent gets none from
			// a container.
			shareView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// 截屏时显示的图片
			shareIv = (ImageView) shareView
					.findViewById(R.id.saveimage_iv);
			bigPicLayout = (RelativeLayout)this.findViewById(R.id.order_detail_bigpic);
			detailLayout = (RelativeLayout)this.findViewById(R.id.order_detail_rel);
			titleTv=(TextView)findViewById(R.id.order_detail_title);
			priceTv=(TextView)findViewById(R.id.order_detail_price);
			originalPriceTv=(TextView)findViewById(R.id.order_detail_yuanjia);
			mapTv=(TextView)findViewById(R.id.order_detail_map_tv);
			mapBrandTv=(TextView)findViewById(R.id.order_detail_map_brand);
			introTv=(TextView)findViewById(R.id.order_jieshao_tv);
			specTv=(TextView)findViewById(R.id.order_guige_tv);
			goodsIntroTv=(TextView)findViewById(R.id.order_shangpinjieshao_tv);
			timeTv=(TextView)findViewById(R.id.order_shijian_tv);
			reserveTv=(TextView)findViewById(R.id.order_yuyue_tv);
			ruleTv=(TextView)findViewById(R.id.order_guize_tv);
			bigTv=(TextView)findViewById(R.id.order_detail_big_tv);
			bigTv1=(TextView)findViewById(R.id.order_detail_big_tv1);
			usingDateTv=(TextView)findViewById(R.id.order_detail_usingdate);
			barcodeTv=(TextView)findViewById(R.id.order_detail_barcode);
			numTv=(TextView)findViewById(R.id.order_detail_num);
			mendianTv=(TextView)findViewById(R.id.order_detail_mendian_tv);
			openTimeTv=(TextView)findViewById(R.id.order_detail_mendian_opentime);
			distanceTv=(TextView)findViewById(R.id.order_detail_mendianjuli);
			mendianTv1=(TextView)findViewById(R.id.order_detail_mendian_tv1);
			shopIv=(ImageView)findViewById(R.id.order_detail_iv2);
			barcodePicIv=(ImageView)findViewById(R.id.order_detail_barcode_pic);
			ewmIv=(ImageView)findViewById(R.id.order_detail_ewm);
			mapIconIv=(ImageView)findViewById(R.id.order_detail_map_icon);
			type1Layout=(RelativeLayout)findViewById(R.id.order_detail_type1);
			type2Layout=(RelativeLayout)findViewById(R.id.order_detail_type2);
			ewmResultLayout=(RelativeLayout)findViewById(R.id.order_detail_ewmresult_rel);
			scanLayout=(RelativeLayout)findViewById(R.id.order_detail_ewm_rel);
			ewmText1=(TextView)findViewById(R.id.ewm_text1);
			ewmText2=(TextView)findViewById(R.id.ewm_text2);
			ewmText3=(TextView)findViewById(R.id.ewm_text3);
			ewmText4=(TextView)findViewById(R.id.ewm_text4);
			ewmText5=(TextView)findViewById(R.id.ewm_text5);

			// The big-picture area starts hidden.
			bigPicLayout.setVisibility(View.GONE);
			outnetButton=(Button)findViewById(R.id.myorder_detailoutnet);
			detailLayout.setOnClickListener(new HideViewClickListener(this));
			ewmIv.setOnClickListener(new ScanClickListener(this));
			numTv.setOnClickListener(new SellListClickListener(this));
			mendianTv.setOnClickListener(new SellListLinkListener(this));
			shopIv.setOnClickListener(new ToggleDetailClickListener(this));
			indicatorContainer = (LinearLayout) findViewById(R.id.order_detail_focus_indicator_container);
			adGallery = (AdGallery) findViewById(R.id.order_detail_gallery);
			showProg();
			// The network check picks the data source: the remote loader thread, or the cached row
			// in orderinfo.
			if(commonUtil.isNetworkAvailable()){
				new OrderDetailLoader(this).start();
				outnetButton.setVisibility(View.GONE);
			}else{
				outnetButton.setVisibility(View.VISIBLE);
				// The bean is created before the query, so if no row matches, an empty bean with
				// only the empty Ewm_msgBean attached still reaches the handler.
				orderDetail=new OrderDetailBean();
				Ewm_msgBean ewm_msgBean=new Ewm_msgBean();
				// Selects by id=? with orderId as a string; the 23 named columns map one-to-one
				// onto the setters below.
				cursor=database.query("orderinfo", new String[]{"id","barcode","barcodepath","clauseapp","rprice","descriptionapp","expdate","isexclusive","goodsname","notice","noticetext","picpath","distance","reserveinfo","standard","usingdate","exchangetype","picpathbig","dprice","sellername","texto","textw","textt"}, "id=?", new String[]{String.valueOf(orderId)}, null, null, null);
				System.out.println("数量="+cursor.getCount());
				// Only the first matching row is read; an empty cursor leaves every field at its
				// default.
				if(cursor.moveToNext()){
					orderDetail.setBarcode(cursor.getString(cursor.getColumnIndex("barcode")));
					orderDetail.setBarcodePath(cursor.getString(cursor.getColumnIndex("barcodepath")));
					orderDetail.setClauseApp(cursor.getString(cursor.getColumnIndex("clauseapp")));
					orderDetail.setRPrice(cursor.getString(cursor.getColumnIndex("rprice")));
					orderDetail.setDescriptionApp(cursor.getString(cursor.getColumnIndex("descriptionapp")));
					orderDetail.setExpDate(cursor.getString(cursor.getColumnIndex("expdate")));
					orderDetail.setIsExclusive(cursor.getInt(cursor.getColumnIndex("isexclusive")));
					orderDetail.setID(cursor.getInt(cursor.getColumnIndex("id")));
					orderDetail.setGoodsName(cursor.getString(cursor.getColumnIndex("goodsname")));
					orderDetail.setNotice(cursor.getString(cursor.getColumnIndex("notice")));
					orderDetail.setNoticeText(cursor.getString(cursor.getColumnIndex("noticetext")));
					orderDetail.setPicPath(cursor.getString(cursor.getColumnIndex("picpath")));
					orderDetail.setDistance(cursor.getString(cursor.getColumnIndex("distance")));
					orderDetail.setReserveInfo(cursor.getString(cursor.getColumnIndex("reserveinfo")));
					orderDetail.setStandard(cursor.getString(cursor.getColumnIndex("standard")));
					orderDetail.setUsingDate(cursor.getString(cursor.getColumnIndex("usingdate")));
					orderDetail.setExchangeType(cursor.getInt(cursor.getColumnIndex("exchangetype")));
					orderDetail.setPicPathBig(cursor.getString(cursor.getColumnIndex("picpathbig")));
					orderDetail.setDPrice(cursor.getString(cursor.getColumnIndex("dprice")));
					orderDetail.setSellerName(cursor.getString(cursor.getColumnIndex("sellername")));
					// The texto, textw and textt columns become the three message lines of the
					// Ewm_msgBean.
					ewm_msgBean.setEwm_msg_tv1(cursor.getString(cursor.getColumnIndex("texto")));
					ewm_msgBean.setEwm_msg_tv2(cursor.getString(cursor.getColumnIndex("textw")));
					ewm_msgBean.setEwm_msg_tv3(cursor.getString(cursor.getColumnIndex("textt")));
				}
				orderDetail.setEwm_msgBean(ewm_msgBean);
				// orderDetail was assigned above, so on the offline path message 1 is sent whether
				// or not a row matched.
				if(orderDetail!=null){
					Message msg=new Message();
					msg.what=1;
					handler.sendMessage(msg);
				}
			}
	}
	
	/**
	 * 
	 * 生成图片并报存
	 */
	public void takeScreenShot(View view) {
	    // 1.构建Bitmap  
	    view.setDrawingCacheEnabled(true);
	    // The cache has to be built before getDrawingCache returns the rendered bitmap of the
	    // view's current layout.
	    view.buildDrawingCache();
	    Bitmap bitmap = view.getDrawingCache();                     //drawingCache是有限的，使用完要调用destroyDrawingCache()清除，避免duplicate bitmap
	    Canvas canvas = new Canvas(bitmap);
	    int width = bitmap.getWidth();
	    int height = bitmap.getHeight();
	    try{
	    // 2.图片保存到sdcard
	        String filePath = "/sdcard/"+System.currentTimeMillis()+".jpg"; 
	        FileOutputStream fos = new FileOutputStream(filePath); 
	        
	        // Writes PNG-encoded data to the stream; Android ignores the quality argument of 100
	        // for PNG.
	        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
	        //保存图片到相册
	        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "myPhoto", "this is a Photo");
	        //更新相册
	        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +  Environment.getExternalStorageDirectory())));
	        
	        // The save dialog is built once and reused; later saves only show it again when it is
	        // not already showing.
	        if(saveDialog==null){
	        	saveDialog=commonUtil.createDialog("提示", "您的省券已保存至相册，请查看！", "确定");
	        	saveDialog.show();
	        	saveDialog.setCancelable(false);
	        	saveDialog.setCanceledOnTouchOutside(false);
	        	Button bt=(Button) saveDialog.findViewById(R.id.bt_dialog_middle);
	        	bt.setOnClickListener(new SaveDialogDismissListener(this));
	        }else{
	        	if(!saveDialog.isShowing()){
	        		saveDialog.show();
	        	}
	        }
	        
	        fos.close(); 
	    } catch (Exception e) {
	        // Only the exception's cause is logged, which is null for exceptions that have no
	        // cause.
	        Log.e("TakeViewShot", String.valueOf(e.getCause()));
	        e.printStackTrace();
	    }
	}

	/**
	 * 
	 * 加载所有大图，全部加载完成后初始化广告图片
	 */
	static void loadBigPictures(Order_detail activity) {
		// Does nothing when picBeans is null or empty; otherwise bigBitmaps is sized to picBeans
		// so every listener index has a slot.
		if(activity.picBeans!=null&&activity.picBeans.size()>0){
			activity.bigBitmaps=new Bitmap[activity.picBeans.size()];
			for(int i=0;i<activity.picBeans.size();i++){
				// Loads run asynchronously, and each listener carries its index so results land in
				// the right slot whatever order they finish in.
				ImageLoader.getInstance().loadImage(activity.picBeans.get(i).getPicPathBig(),new PicLoadingListener(activity, i));
			}
		}
	}
	
		/**
		 * 
		 * 初始化指示点
		 */
		private void addIndicatorDots() {
			// Clears earlier dots so that calling this again does not stack a second set.
			indicatorContainer.removeAllViews();
			// One dot per thumbnail, so the dot count equals the number of pictures that actually
			// loaded.
			for (int i = 0; i < thumbBitmaps.size(); i++) {
				ImageView dot = new ImageView(this);

				// Each dot's view id is set to its index.
				dot.setId(i);
				dot.setScaleType(ImageView.ScaleType.FIT_CENTER);
				// 24 by 24 raw pixels, not density-independent units, so the dots look smaller on
				// denser screens.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(24, 24);
				dot.setLayoutParams(params);
				dot.setPadding(5, 5, 5, 5);
				dot.setImageResource(R.drawable.dot_normal);
				indicatorContainer.addView(dot);
			}
		}
		
		/**
		 * 
		 * 初始化广告图片
		 */
		protected final void initGallery() {
			// 初始化广告图片小列表
			thumbBitmaps = new ArrayList<Bitmap>();
			// Null slots are skipped. For example, with three picBeans and slot 1 still empty,
			// thumbBitmaps holds slots 0 and 2, giving two dots and two gallery items.
			if(bigBitmaps!=null){
				if(bigBitmaps.length>0){
					// The bound is picBeans.size(), which equals bigBitmaps.length when
					// loadBigPictures created the array.
					for(int i=0;i<picBeans.size();i++){
						if(bigBitmaps[i]!=null){
							thumbBitmaps.add(bigBitmaps[i]);
						}
					}
				}
			}
			// Dots are created before the adapter is set, so they exist when the gallery reports a
			// selection.
			addIndicatorDots();
			AdGalleryAdapter adapter = new AdGalleryAdapter(this, thumbBitmaps);
			adGallery.setAdapter(adapter);
			adGallery.setFocusable(true);
			/* gallery listener for a change in state */
			adGallery.setOnItemSelectedListener(new DotSelectionListener(this));
		}
	 	
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// Request code 1 matches the startActivityForResult call in onClick; only RESULT_OK
			// starts EwmCodeLoader, and other results do nothing.
			switch (requestCode) {
			case 1:
				switch (resultCode) {
				case Activity.RESULT_OK:
					Bundle bundle = data.getExtras();
					scanResult = bundle.getString("result");
					new EwmCodeLoader(this).start();
					break;
				}
				break;
			default:
				break;
			}
		}
		
		@Override
		public void onClick(View v) {
			super.onClick(v);
			switch (v.getId()) {
			// The confirm dialog's left button only closes it.
			case R.id.bt_dialog_left:
				confirmDialog.dismiss();
				break;
				
			// The top-right "截屏" button set up in onCreate.
			case R.id.tv_top_right_set:
				try {
					//设置时间截图大小
					int op1=ActivityUtil.getDisplayMetrics(this).widthPixels;
					int op2=ActivityUtil.getDisplayMetrics(this).heightPixels;
					
					ImageView iv=(ImageView) shareView.findViewById(R.id.saveimage_barcode_iv);
					//设置二维码图片
					if(!"".equals(orderDetail.getBarcodePath())){
						Bitmap barcodeIcon=AvatarCache.zoomToWidth(barcodeBitmap, 
								op1);
						iv.setBackgroundDrawable(new BitmapDrawable(barcodeIcon));
					}
					//设置标题
					TextView tv=(TextView) shareView.findViewById(R.id.saveimage_title);
					// Screen width minus 60dp; on a 1080-pixel-wide screen at density 3, dip2px
					// gives 180, leaving 900 pixels.
					tv.setWidth(op1-DensityUtil.dip2px(context, 60));
					tv.setText(orderDetail.getGoodsName());
					//设置标题2
					TextView tv2=(TextView) shareView.findViewById(R.id.saveimage_title2);
					// Same scheme minus 90dp, so the second title is 30dp narrower than the first.
					tv2.setWidth(op1-DensityUtil.dip2px(context, 90));
					tv2.setText(orderDetail.getStandard());
					//设置品牌提示
					TextView tv3=(TextView) shareView.findViewById(R.id.saveimage_brand);
					tv3.setText(orderDetail.getSellerName());
					//设置原价
					TextView tv6=(TextView) shareView.findViewById(R.id.saveimage_yuanjia);
					tv6.setText(orderDetail.getRPrice());
					// The original price is drawn with a strike-through line.
					tv6.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
					//设置折扣价
					TextView tv4=(TextView) shareView.findViewById(R.id.saveimage_price_icon);
					tv4.setText("￥"+orderDetail.getDPrice());
					//设置使用时间
					TextView tv5=(TextView) shareView.findViewById(R.id.saveimage_usertv);
					tv5.setText(orderDetail.getUsingDate());
					//设置条形码
					TextView tv7=(TextView) shareView.findViewById(R.id.saveimage_barcode_tv);
					tv7.setText(orderDetail.getBarcode());
					//设置保存时间
					TextView tv8=(TextView) shareView.findViewById(R.id.saveimage_savedate);
					// Stamps the save date in the given pattern using the device's default time
					// zone.
					tv8.setText("本省券图片保存于"+new SimpleDateFormat("yyyy年MM月dd日")
					  .format(new Date()));
					shareView.setDrawingCacheEnabled(true);
					//设置整体布局的大小
					shareView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),   
							MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
					// Layout must run after measure and before the cache is built; without it the
					// view has zero size and draws nothing.
					shareView.layout(0, 0, shareView.getMeasuredWidth(),shareView.getMeasuredHeight());
					shareView.buildDrawingCache();
					takeScreenShot(shareView);
				} catch (Exception e) {
				}
				break;
				
			case R.id.bt_dialog_right:
				// Closes the confirm dialog, then opens the scanner; its result comes back to
				// onActivityResult with request code 1.
				confirmDialog.dismiss();
				showProg();
				//到摄像头扫描页
				Intent intent=new Intent();
				intent.setClass(this, MipcaActivityCapture.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivityForResult(intent, 1);	
				// startActivityForResult returns at once, so the progress indicator is hidden
				// right after it is shown.
				hideProg();
				break;
			default:
				break;
			}
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			// thumbBitmaps and the gallery adapter hold these same objects, so recycling them here
			// also invalidates the gallery's images.
			if(bigBitmaps!=null&&bigBitmaps.length>0){
				for(int i=0;i<bigBitmaps.length;i++){
					if(bigBitmaps[i]!=null){
						bigBitmaps[i].recycle();
					}
				}
			}
			// The cursor exists only if the offline branch ran.
			if(cursor!=null){
				cursor.close();
			}
			// Nulled after closing so the handle is not used again.
			if(database!=null){
				database.close();
				database=null;
			}
		}

		@Override
		protected void onResume() {
			super.onResume();
		}
}
