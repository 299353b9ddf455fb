/*
 * Base screen that activities extend, giving them shared session state, a common title bar and URL
 * routing. onCreate creates the loading dialog, the navigators and the static uInfo/user. initView
 * must then be called after setContentView, because every title-bar show/hide helper uses the
 * views it binds. onResume rereads the user, publishes the account to UIApplication.userId and
 * reports to Umeng analytics. The static urlClick turns a URL into either an in-app screen chosen
 * by its first path segment, or a web page opened in WebActivity or an outside app.
 */
package cn.norvovik.app.base;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.active.ActivityActiveDetail;
import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.activity.b2c.ActivityGoodsSqDetail;
import cn.norvovik.app.activity.common.WebActivity;
import cn.norvovik.app.activity.homepage.Activity_More;
import cn.norvovik.app.activity.membercenter.Activity_Coupons;
import cn.norvovik.app.activity.membercenter.Coupons_Info;
import cn.norvovik.app.activity.o2o.ActivityGoodsDetail;
import cn.norvovik.app.activity.o2o.Activity_DList;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.bean.User;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.util.UserInfo;
import cn.norvovik.app.view.LoadingDialog;
import cn.norvovik.app.view.StatusBarHelper;
import cn.ixronix.library.util.ContentViewHelper;
import cn.ixronix.library.util.Logger;
import cn.ixronix.library.util.StringUtil;

import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends FragmentActivity implements View.OnClickListener{

	/**
	 * Separate ActivityNavigator instance from cUtil, although both are built from the same
	 * context in onCreate.
	 */
	public ActivityNavigator commonUtil;

	private ImageView iv_top_left_back;
	private TextView tv_top_left_back;
	private ImageView iv_title;
	private TextView tv_top_title;
	private ImageView iv_top_right;
	private TextView tv_top_right_set;
	private TextView tv_top_right_num;
	private ImageView iv_top_right_next;
	private ImageView bt_top_right;
	public EditText et_search;
	public LoadingDialog loadingDialog;
	/**
	 * Static, so it is shared by every activity and replaced each time any BaseActivity is
	 * created.
	 */
	public static UserInfo uInfo;
	public static User user;
	public Context context;
	public ActivityNavigator cUtil;
	/**
	 * Set together with UIApplication.userId in onResume, so it holds the account of the most
	 * recently resumed screen.
	 */
	public static String userid;
	private View top;//头部
	protected Handler baseHandler;
	protected RelativeLayout rl_top;//头部布局

	public static final int NET_ERR = -100;//网络错误
	public static final int LOAD_START= -1;//读取数据开始
	public static final int LOAD_END = -200;//读取数据结束

	public static final int LOAD_MSG = 100;
	public static final int LOAD_EMPTY = 0;//读取数据为空
	public static final int LOAD_SUCCESS = 1;//读取数据成功
	public static final int LOAD_ERR = 2;//读取数据失败
	public static final int LOAD_NOMORE = 3;//读取数据完毕

	protected FragmentManager fManager;
	protected LayoutInflater inflate;
	
	protected LayoutInflater layoutInflater;


	/**
	 * Messages posted to this handler are handled by a MessageCallback bound to this activity.
	 */
	public Handler handler = new Handler(new MessageCallback(this));

	@SuppressWarnings("deprecation")
	public static void urlClick(Context context, int openType, String url, String title){
		if (!"".equals(url)){
			// Short-circuit: uInfo is only consulted when a user exists, and user is only ever set
			// from uInfo.
			if (user == null||!uInfo.isLogin()){
				url = url.replaceAll("\\{mobile\\}", "");
				url = url.replaceAll("\\{name\\}", "");
			}else{
				url = url.replaceAll("\\{mobile\\}", user.getMobile());
				url = url.replaceAll("\\{name\\}", user.getNickname());
			}
			System.out.println("url:" + url);
			if(url.contains("http://page.linkhost.example/info/")){
				url = url.replace("http://page.linkhost.example/info/", "shopapp://");
			}
			String[] urls = url.split("://");
			if(!urls[0].equals("http") && !urls[0].equals("https")){
				Intent intent;
				try{
					// With no "://", urls[1] throws an index exception, which is caught below and
					// shown as the bad-link toast.
					String[] path = urls[1].split("/");
					if(path.length <= 0){

					}else if(path[0].equals("active")){
						intent = new Intent(context, ActivityActiveDetail.class);
						// A non-numeric id throws NumberFormatException, handled by the same
						// catch.
						if(path.length > 1) intent.putExtra("aid", Integer.parseInt(path[1]));
						context.startActivity(intent);
					  }else if(path[0].equals("goodsb2c")){
						intent = new Intent(context, ActivityGoodsSqDetail.class);
						if(path.length > 1) intent.putExtra("goodsno", path[1]);
						context.startActivity(intent);
					}else if(path[0].equals("goods")){
						intent = new Intent(context, ActivityGoodsDetail.class);
						if(path.length > 1) intent.putExtra("goodsno", path[1]);
						context.startActivity(intent);
					}else if(path[0].equals("coupon")){
						intent = new Intent(context, Coupons_Info.class);
						if(path.length > 1) {
							intent.putExtra("id", path[1]);
							intent.putExtra("item_cname", "");
							intent.putExtra("shouchang", "1");
						}
						context.startActivity(intent);
					}
					else if(path[0].equals("plistb2c")){
						intent = new Intent(context, ActivityB2C.class);
						if (path.length > 1) {
							intent.putExtra("p_id", path[1]);
							// The single path segment is passed as both p_id and tags.
							intent.putExtra("tags", path[1]);
						}
						context.startActivity(intent);
					}
					else if(path[0].equals("plist")){
							intent = new Intent(context, Activity_DList.class);
						if (path.length > 1) {
							intent.putExtra("tags", path[1]);
							intent.putExtra("status", 1);
						}
						context.startActivity(intent);
					}
					else if(path[0].equals("more")){
						intent = new Intent(context, Activity_More.class);
						context.startActivity(intent);
					}
					else if(path[0].equals("CouponList")){
						intent = new Intent(context, Activity_Coupons.class);
						context.startActivity(intent);
					}

				}catch(Exception e){
					Toast.makeText(context, "链接格式不正确", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}else if(urls[0].equals("http") || urls[0].equals("https")){
				try {
					String userid = "";
					userid = (user == null) ? "" : user.getAccount();
					userid = StringUtil.isEmpty(userid) ? "" : user.getAccount();
					String openUrl;
					// openType 2 hands the link to another app through ACTION_VIEW; any other
					// value opens it inside WebActivity.
					if (openType == 2){ 
						if(url.contains("?")){
							openUrl = url + "&uid=" + userid;
						}else{
							openUrl = url + "?uid=" + userid;
						}
						//用其它应用打开
						Intent intent = new Intent();        
				        intent.setAction("android.intent.action.VIEW");
				         Uri content_url = Uri.parse(openUrl);   
				         intent.setData(content_url);  
				         context.startActivity(intent);
					}else{
						Intent intent = new Intent(context, WebActivity.class);
						if(url.contains("?")){
							openUrl = url + "&uid=" + userid;
						}else{
							openUrl = url + "?uid=" + userid;
						}
						// WebActivity receives a two-element array: the title first, then the
						// final URL.
						intent.putExtra("url", new String[]{title,openUrl });
						context.startActivity(intent);
					}
				}catch(Exception e){
					Logger.log((Object) ("Url:" + url));
					System.out.println("openType:" + openType);
					// openType 11 reports an invalid QR code (无效二维码) instead of the generic
					// bad-link message.
					if(openType == 11){
						new ActivityNavigator(context).showToast("无效二维码");
					}else 
						new ActivityNavigator(context).showToast("链接格式不正确");
				}
			}
		}
	}
	/**
	 * 获得状态栏高度
	 * 
	 * @return
	 */
	protected int getStatusBarHeight() {
		int result = 0;
		// Reads the platform's status_bar_height dimension by name. If it is not found, the id is
		// 0 and the method returns 0.
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
	/**
	 * 隐藏左侧返回
	 */
	public void hideLeft(){
		// Uses views bound in initView, so it must run after initView.
		iv_top_left_back.setVisibility(View.GONE);
		tv_top_left_back.setVisibility(View.GONE);
	}
	/**
	 * 隐藏对话框
	 */
	public void hideProg() {
		if (loadingDialog!= null&&loadingDialog.isShowing())
			loadingDialog.dismiss();
	}


	/**
	 * 隐藏右侧
	 */
	public void hideRight() {
		iv_top_right.setVisibility(View.GONE);
		tv_top_right_set.setVisibility(View.GONE);
		tv_top_right_num.setVisibility(View.GONE);
		iv_top_right_next.setVisibility(View.GONE);
		bt_top_right.setVisibility(View.GONE);
	}
	/**
	 * 隐藏头部
	 */
	public void hideTop() {
		// Collapses the header to 1 px high instead of hiding it; showTop restores the full
		// height.
		RelativeLayout.LayoutParams vlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 1);
		top.setLayoutParams(vlp);
	}
	/**
	 * 隐藏搜索框
	 */
	protected void hideTopSearch() {
		et_search.setVisibility(View.GONE);
		tv_top_title.setVisibility(View.VISIBLE);
	}
	/**
	 * 初始化头部布局
	 */
	public void initView(String text) {

		// Must be called after setContentView, since the views are looked up in the inflated
		// layout.
		top = setView(R.id.rl_top);
		// On API 19+ the status bar becomes translucent, so the header is padded down by its
		// height to keep the title bar content below it.
		if (Build.VERSION.SDK_INT >= 19) {
			setTranslucentStatus(true);
			StatusBarHelper tintManager = new StatusBarHelper(this);
			tintManager.enableTint();
			tintManager.applyTint();
			top.setPadding(0, this.getStatusBarHeight(), 0, 0);
		}
		iv_title = setView(R.id.iv_title);
		tv_top_title = setView(R.id.tv_top_title);
		iv_top_left_back = setView(R.id.iv_top_left_back);
		// This activity receives the header clicks; subclasses that override onClick get the
		// right-side controls here too.
		iv_top_left_back.setOnClickListener(this);
		tv_top_left_back = setView(R.id.tv_top_left_back);
		tv_top_left_back.setOnClickListener(this);
		et_search = setView(R.id.et_search);
		iv_top_right = setView(R.id.iv_top_right);
		iv_top_right.setOnClickListener(this);
		bt_top_right = setView(R.id.bt_top_right);
		bt_top_right.setOnClickListener(this);

		tv_top_title.setText(text);
		tv_top_right_set = setView(R.id.tv_top_right_set);
		tv_top_right_num = setView(R.id.tv_top_right_num);
		iv_top_right_next = setView(R.id.iv_top_right_next);

	}

	public Dialog msgDialog(String msg){
		// The dialog comes from ActivityNavigator; its confirm button only dismisses it. The
		// dialog is shown before being returned.
		final Dialog dialog = cUtil.createDialog("提示", msg, "确定");

		View btnTwo = dialog.findViewById(R.id.confirm_btn);
		btnTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			} 
		});
		dialog.show();
		return dialog;
	}







	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.tv_top_left_back:
		case R.id.iv_top_left_back:
			// Both back controls finish the screen; an overriding subclass keeps this only by
			// calling super.
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fManager = getSupportFragmentManager();
		// Later calls use the context field, so it is set before the helpers below are built.
		context = this;
		layoutInflater = LayoutInflater.from(this);
		loadingDialog = new LoadingDialog(context);
		loadingDialog.setCanceledOnTouchOutside(false);
		commonUtil = new ActivityNavigator(context);
		cUtil = new ActivityNavigator(context);
		uInfo = new UserInfo(context);
		// May be null when no user is stored; urlClick and onResume both handle a null user.
		user =  uInfo.getUser();

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}




	@Override
	protected void onResume() {
		// Refreshed on every resume so a login or logout done on another screen is seen here.
		user =  uInfo.getUser();
		if(user != null) {
			// The chained assignment sets both the static userid and UIApplication.userId to the
			// account.
			UIApplication.userId = userid = user.getAccount();
		} else {
			UIApplication.userId = userid = "";
		}

		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		ContentViewHelper helper = ContentViewHelper.from(this);
		helper.setup();
	}

	public void setMyTitle(String text) {
		// The "邻里社区" title shows the image instead of text; the text is still set in both
		// branches.
		if(text.equals("邻里社区")) {
			iv_title.setVisibility(View.VISIBLE);
			tv_top_title.setVisibility(View.GONE);
			tv_top_title.setText(text);
		} else {
			iv_title.setVisibility(View.GONE);
			tv_top_title.setVisibility(View.VISIBLE);
			tv_top_title.setText(text);
		}
	}


	@TargetApi(Build.VERSION_CODES.KITKAT)
	protected void setTranslucentStatus(boolean on) {
		Window win = getWindow();  
		WindowManager.LayoutParams winParams = win.getAttributes();  
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;  
		if (on) {  
			// OR sets the translucent-status flag and AND with its complement clears it; the
			// change applies only through setAttributes.
			winParams.flags |= bits;  
		} else {  
			winParams.flags &= ~bits;  
		}  
		win.setAttributes(winParams);  
	}

	public final <E extends View> E setView(int id) {
		try {
			// Unchecked cast to whatever type the caller assigns; returns null when the id is not
			// in the layout.
			return (E) findViewById(id);
		} catch (ClassCastException ex) {
			Logger.log((Object) ("Could not cast View to concrete class." + ex));
			throw ex;
		}
	}

	protected void showBack(){
		iv_top_left_back.setVisibility(View.VISIBLE);
		tv_top_left_back.setVisibility(View.VISIBLE);
	}




	/**
	 * 提示框
	 */
	public void showProg() {
		// Any exception thrown while showing the dialog is discarded, so a failed show leaves no
		// spinner and no error.
		if (loadingDialog!=null) {
			try {
				loadingDialog.show();
			}catch(Exception err){

			}
		}
	}

	protected void showRightBt() {
		iv_top_right.setVisibility(View.GONE);
		tv_top_right_set.setVisibility(View.GONE);
		tv_top_right_num.setVisibility(View.GONE);
		iv_top_right_next.setVisibility(View.GONE);
		bt_top_right.setVisibility(View.VISIBLE);

	}


	/**
	 * 显示右侧图片
	 */
	public void showRightIv() {
		iv_top_right.setVisibility(View.VISIBLE);
		tv_top_right_set.setVisibility(View.GONE);
		tv_top_right_num.setVisibility(View.GONE);
		iv_top_right_next.setVisibility(View.GONE);
		bt_top_right.setVisibility(View.GONE);

	}

	/**
	 * 显示右侧字
	 * @param text
	 */
	public void showRightTv(String text) {
		iv_top_right.setVisibility(View.GONE);
		tv_top_right_set.setVisibility(View.VISIBLE);
		tv_top_right_num.setVisibility(View.GONE);
		iv_top_right_next.setVisibility(View.GONE);
		bt_top_right.setVisibility(View.GONE);
		tv_top_right_set.setText(text);
		tv_top_right_set.setOnClickListener(this);
	}
	protected void showRightTv(String text, String num) {
		iv_top_right.setVisibility(View.GONE);
		bt_top_right.setVisibility(View.GONE);
		tv_top_right_set.setVisibility(View.VISIBLE);
		// The count badge is hidden for a null, empty or "0" count; e.g. "3" is shown beside the
		// text.
		if (StringUtil.isEmpty(num) || num.equals("0"))
			tv_top_right_num.setVisibility(View.GONE);
		else {
			tv_top_right_num.setVisibility(View.VISIBLE);
			tv_top_right_num.setText(num);
		}
		iv_top_right_next.setVisibility(View.GONE);
		tv_top_right_set.setText(text);
		tv_top_right_set.setOnClickListener(this);
	}

	public void showTop() {
		RelativeLayout.LayoutParams vlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				(int)this.getResources().getDimension(R.dimen.top_height));
		// On API 19+ the status-bar height is added to match the padding initView puts on the
		// header.
		vlp.height = ((int)this.getResources().getDimension(R.dimen.top_height));
		if(Build.VERSION.SDK_INT >= 19 )
			vlp.height += this.getStatusBarHeight();
		top.setLayoutParams(vlp);
	}
	/**
	 * 显示搜索框
	 * @param sstr
	 */
	protected void showTopSearch(String sstr) {
		et_search.setVisibility(View.VISIBLE);
		et_search.setText(sstr);
		// Puts the cursor after the text, e.g. "abc" gives position 3.
		et_search.setSelection(sstr.length());
		tv_top_title.setVisibility(View.GONE);
	}


}
