/*
 * Shows a paged, pull-to-refresh list of coupons fetched from a remote CouponList endpoint,
 * filtered by brand, category, display type and keyword. onCreate reads the brand and display type
 * from the launching intent. Only when a network is available does it build the XListView and
 * adapter and request page 1; otherwise it just shows a toast and listView stays null. Refresh
 * resets pageNo to 1, and load-more increments it while hasMore holds. The filter button opens
 * ActivityTypeChoose, and its result changes brand or category and keyword, then reloads from page
 * 1; onRefresh passes mode 1 to CouponLoadTask and every other caller passes 2.
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.o2o.ActivityTypeChoose;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.util.DBHelper;
import cn.norvovik.app.util.FileUtil;
import cn.norvovik.app.util.OrderInputGuard;
import cn.ixronix.library.util.StringUtil;

import com.dodola.model.DuitangInfo;
import com.example.android.bitmapfun.util.ImageFetcher;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.maxwin.view.XListView;

public class Activity_Coupons extends BaseActivity implements
		View.OnClickListener, XListView.IXListViewListener {
	int categoryId;
	TextView titleView;
	int brandId;
	MemberInfo helper = null;
	UIApplication app = null;
	Context activityContext;
	int dataType;
	static CouponListAdapter couponAdapter = null;
	List<String> timeList = new ArrayList<String>();
	List<String> itemcNameList = new ArrayList<String>();
	List<Integer> quotesId = new ArrayList<Integer>();
	LinkedList<DuitangInfo> couponitemInfo;
	DuitangInfo duitangInfo;
	boolean haveSaveTime = true;
	String dispType = "";// 状态
	int totalPages;
	SharedPreferences prefs;
	ImageFetcher imageFetcher;
	SQLiteDatabase sdb;
	DBHelper dbHelper;
	Cursor cursor;
	List<DuitangInfo> infoList;
	String selectedCoupon;
	String keyword="";
	XListView listView = null;
	int pageNo = 1;
	DuitangInfo scroll;
	int pickedId;
	String pickedName;

	/**
	 * Builds the request from the current filter fields and pageNo, then starts a new
	 * CouponLoadTask with arg, so callers must set pageNo before calling. Nothing is requested
	 * while loadTask reports RUNNING.
	 */
	private void loadCoupons(int arg) {
		if (loadTask.getStatus() != AsyncTask.Status.RUNNING) {
			// pageNo and dispType are joined into the query unencoded; the keyword is encoded.
			String url = "http://api.example/app/CouponList?brand=" + brandId
					+ "&category=" + categoryId + "&width="
					+ OrderInputGuard.getImageWidth(activityContext) + "&pageno="
					+ pageNo + "&disptype=" + dispType+"&keyword="+Uri.encode(keyword);
			System.out.println(url);
			new CouponLoadTask(this,
					this, arg).execute(url);
		}
	}

	// 收藏数加一
	void addCollect(CouponViewHolder holder, DuitangInfo info) {
		try {
			// Parses the collect count, adds one and writes the result to both the row's text and
			// the item, so view and model stay equal; "12" becomes "13". A non-numeric count
			// throws, is caught, and leaves both untouched.
			int count = Integer.valueOf(info.getCollects()).intValue() + 1;
			holder.collectsText.setText(String.valueOf(count));
			info.setCollects(String.valueOf(count));
			haveSaveTime = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 收藏数减一
	void removeCollect(CouponViewHolder holder, DuitangInfo info) {
		try {
			// Same path as addCollect in the other direction: "13" becomes "12", and "0" gives
			// "-1".
			int count = Integer.valueOf(info.getCollects()).intValue() - 1;
			holder.collectsText.setText(String.valueOf(count));
			info.setCollects(String.valueOf(count));
			haveSaveTime = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int arg0, int arg1, Intent arg2) {
		super.onActivityResult(arg0, arg1, arg2);
		// arg2 is used without a null check; RESULT_OK with no data intent would throw here. A
		// screen opened without a network has no list, so a filter picked there loads nothing.
		if (arg1 == RESULT_OK && listView != null) {
			// A result type of 1 means a brand was picked; any other type sets the category. The
			// id replaces only that one field, so the other filter keeps its value.
			if (arg2.getExtras().getInt("type") == 1) {
				brandId = arg2.getExtras().getInt("id");
			} else {
				categoryId = arg2.getExtras().getInt("id");
			}
			// An empty or missing etString clears the keyword, so an earlier search is not carried
			// into the new query.
			if(StringUtil.isNotEmpty(arg2.getExtras().getString("etString"))){
				keyword = arg2.getExtras().getString("etString");
			}else{
				keyword = "";
			}
			// pickedId and pickedName are kept so the next filter click can send the current
			// choice back to ActivityTypeChoose; an exception here skips only the title update.
			try {
				pickedId = arg2.getExtras().getInt("id");
				pickedName = arg2.getExtras().getString("name");
				setMyTitle(pickedName);
			} catch (Exception e) {
				e.printStackTrace();
			}
			loadingDialog.show();
			// pageNo is reset before loadCoupons because the URL is built from it; the adapter is
			// then reattached to the list.
			pageNo = 1;
			loadCoupons(2);
			listView.setAdapter(couponAdapter);
		}

	}

	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		Intent intent;
		switch (arg0.getId()) {

		// 标题栏右侧的"筛选"
		case R.id.tv_top_right_set:
			// Sends the current pick with type 3; the answer comes back through onActivityResult,
			// which looks only at the result code, not the request code 1.
			intent = new Intent(activityContext, ActivityTypeChoose.class);
			intent.putExtra("id",pickedId);
			intent.putExtra("name", pickedName);
			intent.putExtra("type", 3);
			this.startActivityForResult(intent, 1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_listview);

		FileUtil.MyApplication.getInstance().addActivity(this);
		activityContext = this;
		app = (UIApplication) getApplication();
		helper = new MemberInfo(Activity_Coupons.this);

		initView("优惠资讯");
		showBack();
		showRightTv("筛选");
		
		prefs = getSharedPreferences("isreg", MODE_PRIVATE);
		System.out.println("dfsdfsd");
		// The coupon_cellect value from the isreg preferences is read once, when the screen is
		// created.
		selectedCoupon = prefs.getString("coupon_cellect", "");
		System.out.println("-----1------");

		dbHelper = new DBHelper(getApplicationContext());
		// The writable database is held for the activity's life and closed in onDestroy.
		sdb = dbHelper.getWritableDatabase();

		Intent intent = this.getIntent();
		brandId = intent.getIntExtra("brand", 0);
		dispType = intent.getStringExtra("disptype");

		// Without this, a missing disptype extra would be joined into the URL as the text "null";
		// with it the query carries "disptype=".
		if (dispType == null) {
			dispType = "";
		}

		String title = intent.getStringExtra("brandname");

		boolean isnet = false;
		if (this != null) {
			ConnectivityManager cm = (ConnectivityManager) this
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// isnet is true only when an active network exists and reports itself available; with
			// no active network it stays false.
			NetworkInfo net = cm.getActiveNetworkInfo();
			if (net != null) {
				isnet = net.isAvailable();
			}
		}

		if (isnet) {
			loadingDialog.show();
			titleView = (TextView) setView(R.id.rightButton);

			listView = (XListView) findViewById(R.id.acticity_brand_listview);
			listView.setPullLoadEnable(true);
			listView.setXListViewListener(this);
			listView.hidFooterView();
			couponAdapter = new CouponListAdapter(Activity_Coupons.this,Activity_Coupons.this ,listView);
			

			imageFetcher = new ImageFetcher(this, 240);

			imageFetcher.setLoadingImage(R.drawable.empty_photo);

			loadCoupons(2);
			listView.setAdapter(couponAdapter);

			listView.setOnItemClickListener(new CouponItemClickListener(this));
		} else {
			Toast.makeText(Activity_Coupons.this, "请检查你的网络", Toast.LENGTH_LONG)
					.show();
		}



	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("---destroy----");
		// The three lists are cleared together, with only timeList's size checked. onPause closes
		// and nulls the cursor, so the null check here stops it being closed twice.
		if (timeList.size() > 0) {
			timeList.clear();
			itemcNameList.clear();
			quotesId.clear();
		}
		if (cursor != null) {
			cursor.close();
		}

		if (sdb != null) {
			sdb.close();
			sdb = null;
		}

	}

	@Override
	public void onLoadMore() {
		// hasMore starts true; once it is false, pageNo stays where it is and no request is sent.
		if (hasMore) {
			pageNo++;
			loadCoupons(2);
		} else {
			System.out.println("");
		}
	}

	@Override
	public void onRefresh() {
		// Page 1 is requested before infoList is emptied, and infoList must be non-null by the
		// time a refresh happens.
		pageNo = 1;
		loadCoupons(1);

		if (infoList.size()>0) {
			infoList.clear();
			duitangInfo = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.out.println();
		if (cursor != null) {
			cursor.close();
			cursor = null;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("---restart---");
	}

	@Override
	protected void onStart() {
		System.out.println("---onstart----");
		super.onStart();
	}

	/**
	 * These initialisers run when the activity is constructed, before onCreate, so the handlers,
	 * hasMore and the loadTask whose status loadCoupons checks already exist at that point.
	 */
	CouponLoadTask loadTask = new CouponLoadTask(this, this, 2);
	boolean hasMore = true;
	Handler listHandler = new CouponListHandler(this);
	Handler stateHandler = new CouponStateHandler(this);

}
