/*
 * Shows a paged list of coupons and a filter popup of categories and brands. onCreate reads the
 * brand and sort type from the launching Intent, opens the local database and requests page 1.
 * onRefresh and onLoadMore then start a CouponListTask with the current brand, category, page and
 * sort fields, using refresh type 1 for pull-to-refresh and 2 otherwise. showFilterPopWindow reads
 * the couponcategory and couponbrand tables into a RushGoodsBean, then passes control to
 * mainHandler or to a loader thread. The database and cursor fields are shared across these steps
 * and are released in onPause and onDestroy.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.adapter.BrandAdapter;
import cn.norvovik.adapter.CategoryAdapter;
import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.ListBrandBean;
import cn.norvovik.entity.ListCategoryBean;
import cn.norvovik.entity.RushGoodsBean;
import cn.norvovik.entity.User;
import cn.norvovik.entity.UserInfo;
import cn.norvovik.util.DatabaseHelper;
import cn.norvovik.util.FileUtil;
import cn.norvovik.util.SystemInfoUtil;
import cn.norvovik.view.LoadingDialog;

import com.dodola.model.DuitangInfo;
import com.example.android.bitmapfun.util.ImageFetcher;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * Coupon list screen: loads pages of coupons through XListView pull-to-refresh and load-more, and
 * offers a category and brand filter popup filled from the local couponcategory and couponbrand
 * tables.
 */
public class Coupons_Activity extends BaseActivity implements View.OnClickListener,
		XListView.IXListViewListener {

	/**
	 * Static, so the user read by the most recent onCreate is shared by every instance of this
	 * screen.
	 */
	protected static User user = null;
	protected static UserInfo couponUserInfo = null;
	CouponsMessageHandler appHelper = null;
	BMapApiApplication application = null;
	Button leftButton;
	Button rightButton;
	TextView titleTextView;
	TextView backTextView;
	TextView rightTextView;
	Context activityContext;
	RelativeLayout noDataLayout;
	DatabaseHelper dataHelper;
	SQLiteDatabase database;
	Cursor cursor;
	String dispType;
	/**
	 * Both collect-count helpers set this to false after they change a count in place.
	 */
	boolean canUpdate = true;
	/**
	 * Created only in onCreate, and only when a network is available. showFilterPopWindow calls
	 * show on it without a null check, so it depends on that branch having run.
	 */
	LoadingDialog progressDialog = null;

	/** 筛选弹出框 */
	PopupWindow filterPopWindow;

	private List<ListCategoryBean> categoryData = new ArrayList<ListCategoryBean>();
	private List<ListBrandBean> brandData = new ArrayList<ListBrandBean>();

	CategoryAdapter categoryAdapter;
	BrandAdapter brandAdapter;

	Dialog loadingDialog;

	GridView categoryGrid;
	GridView brandGrid;
	List<ListCategoryBean> categoryList;
	List<ListBrandBean> brandList;
	String sortType = "";
	int categoryId;
	int brandId;

	/**
	 * Kept between popup openings. A value above zero is passed to the new adapter so the earlier
	 * choice shows as selected.
	 */
	int selectedCategoryId;
	int selectedBrandId;

	/**
	 * Rebuilt each time the popup opens, to carry the category and brand lists just read from the
	 * database.
	 */
	RushGoodsBean rushGoods;

	RelativeLayout filterLayout;

	/** 收藏数加一并刷新显示 */
	static void updateCouponTag(Coupons_Activity activity, CouponViewHolder holder,
			DuitangInfo info) {
		try {
			// The parse and the view update share the try block. A non-numeric count such as ""
			// throws before anything changes, so canUpdate keeps its value. Example: "12" becomes
			// 13 both on screen and in info.
			int count = Integer.valueOf(info.getCollects()).intValue() + 1;
			holder.collects.setText(String.valueOf(count));
			info.setCollects(String.valueOf(count));
			activity.canUpdate = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 收藏数减一并刷新显示 */
	static void refreshCouponTag(Coupons_Activity activity, CouponViewHolder holder,
			DuitangInfo info) {
		try {
			// Works like the increment helper but subtracts one, so "12" becomes 11. If parsing
			// fails, the view, info and canUpdate stay untouched.
			int count = Integer.valueOf(info.getCollects()).intValue() - 1;
			holder.collects.setText(String.valueOf(count));
			info.setCollects(String.valueOf(count));
			activity.canUpdate = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static void resetFilterState(Coupons_Activity activity) {
		// Dropping the reference lets the next showFilterPopWindow build a new popup.
		activity.filterPopWindow = null;
	}

	static void reloadCoupons(Coupons_Activity activity) {
		// A filter starts again at page 1; refresh type 2 appends that page to the emptied list
		// with the brand, category and sort settings.
		activity.currentPage = 1;
		activity.loadCoupons(2);
	}

	/**
	 * 显示筛选
	 */
	protected final void showFilterPopWindow() {
		View contentView = getLayoutInflater().inflate(
				R.layout.all_popwindow, null, false);
		// The popup is as large as the screen and focusable, so touches go to it while it is
		// shown.
		filterPopWindow = new PopupWindow(contentView, SystemInfoUtil.getScreenWidth(this), SystemInfoUtil.getScreenHeight(this), true);
		contentView.setFocusable(true);
		contentView.setFocusableInTouchMode(true);

		categoryGrid = (GridView) contentView.findViewById(R.id.all_gridview1);
		brandGrid = (GridView) contentView.findViewById(R.id.all_gridview2);

		
		// The new adapters wrap categoryData and brandData, so both lists are emptied here before
		// the popup is filled again.
		if(categoryList != null) {
			categoryList.clear();
			categoryData.clear();
			categoryAdapter = null;
		}
		if(brandList != null) {
			brandList.clear();
			brandData.clear();
			brandAdapter = null;
		}

		categoryAdapter = new CategoryAdapter(this, categoryData);
		categoryGrid.setAdapter(categoryAdapter);
		

		brandAdapter = new BrandAdapter(this, brandData);
		brandGrid.setAdapter(brandAdapter);
		
		// Zero means nothing has been chosen yet, so only a positive id is restored.
		if(selectedCategoryId > 0) {
			categoryAdapter.setSelectedId(selectedCategoryId);
			categoryAdapter.notifyDataSetChanged();
		}
		if(selectedBrandId > 0) {
			brandAdapter.setSelectedId(selectedBrandId);
			brandAdapter.notifyDataSetChanged();
		}

		categoryGrid.setOnItemClickListener(new CategoryItemClickListener(this));

		brandGrid.setOnItemClickListener(new BrandItemClickListener(this));

		

		// The check means show is only called while the dialog is hidden, so it is not shown
		// twice.
		if (!progressDialog.isShowing())
			progressDialog.show();

		rushGoods = new RushGoodsBean();

		List<ListBrandBean> listBrand = new ArrayList<ListBrandBean>();
		List<ListCategoryBean> listCategory = new ArrayList<ListCategoryBean>();
		ListBrandBean brandBean = null;
		ListCategoryBean categoryBean = null;

		// 查找分类
		cursor = database.query("couponcategory", new String[] { "id", "name" },
				null, null, null, null, null);

		// Each row becomes a ListCategoryBean holding its id and name as strings. An empty table
		// leaves listCategory empty.
		while (cursor.moveToNext()) {
			categoryBean = new ListCategoryBean();
			categoryBean.setID(cursor.getString(cursor.getColumnIndex("id")));
			categoryBean.setName(cursor.getString(cursor
					.getColumnIndex("name")));
			listCategory.add(categoryBean);

			categoryBean = null;
		}
		cursor.close();
		rushGoods.setListCategory(listCategory);

		// 查找品牌
		cursor = database.query("couponbrand", new String[] { "id", "name" },
				null, null, null, null, null);

		while (cursor.moveToNext()) {
			brandBean = new ListBrandBean();
			brandBean.setID(cursor.getString(cursor.getColumnIndex("id")));
			brandBean.setName(cursor.getString(cursor.getColumnIndex("name")));
			listBrand.add(brandBean);

			brandBean = null;
		}
		rushGoods.setListBrand(listBrand);

		// Only the brand list is checked here. With at least one brand row, message 2 goes to
		// mainHandler; with an empty brand table, CouponListLoadThread starts instead.
		if (listBrand.size() > 0) {
			Message message = new Message();
			message.what = 2;
			mainHandler.sendMessage(message);
		} else {
			new CouponListLoadThread(this).start();
		}
		// Anchored below the title with a 20-pixel vertical offset. update applies the touch and
		// focus flags that are set after the popup is shown.
		filterPopWindow.showAsDropDown(titleTextView, 0, 20);
		filterPopWindow.setOutsideTouchable(false);
		filterPopWindow.setFocusable(true);
		filterPopWindow.update();
		// 添加监听
		contentView.setOnTouchListener(new TouchDismissListener2(this));
	}


	XListView listView = null;
	/**
	 * Static, and replaced by each onCreate that finds a network.
	 */
	static CouponsListAdapter listAdapter = null;
	/**
	 * Pages are numbered from 1. onLoadMore increments this before loading, and reloadCoupons sets
	 * it back to 1.
	 */
	int currentPage = 1;
	int pageSize;

	CouponListTask loadTask = new CouponListTask(this, this, 2);

	final void loadCoupons(int refreshType) {
		// A request is only issued while loadTask is not running. Each request itself runs on a
		// new CouponListTask.
		if (loadTask.getStatus() != AsyncTask.Status.RUNNING) {
			// Example: with brand 0, category 0, page 1 and an empty sort type, the query sends
			// brand=0, category=0, pageno=1, the screen width in pixels and an empty disptype.
			String url = "http://api.coupons.example/app/CouponList?brand=" + brandId
					+ "&category=" + categoryId + "&width="
					+ SystemInfoUtil.getScreenWidth(context) + "&pageno="
					+ currentPage + "&disptype=" + sortType;
			System.out.println(url);

			new CouponListTask(this, this, refreshType).execute(url);
		}
	}

	// 标志 用于判断是否有更多产品
	boolean hasMore = true;

	@Override
	public void onLoadMore() {
		// When hasMore is false, currentPage is left unchanged and no request is made.
		if (hasMore) {
			currentPage++;
			int refreshType = 2;
			loadCoupons(refreshType);
		} else {
			System.out.println("");
		}
	}

	@Override
	public void onRefresh() {
		// Type 1 marks a pull-to-refresh request, which uses whatever value currentPage holds.
		int refreshType = 1;
		loadCoupons(refreshType);
		// The list is cleared after the task starts but still before its result arrives, because
		// an AsyncTask delivers results on this same main thread. selectedItem is dropped along
		// with the rows.
		if (itemList.size() > 0) {
			itemList.clear();
			selectedItem = null;
		}
	}

	// 选中的产品信息
	DuitangInfo selectedItem;
	DuitangInfo lastItem;
	int pageIndex;
	LinkedList<DuitangInfo> collectList;
	List<DuitangInfo> itemList;
	ImageFetcher imageFetcher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.coupons);
		FileUtil.MyApplication.getInstance().addActivity(this);
		couponUserInfo = new UserInfo(this);
		user = couponUserInfo.getUser();
		this.activityContext = this;
		initView();

		application = (BMapApiApplication) getApplication();
		appHelper = new CouponsMessageHandler(this);

		// dispType comes from the "isreg" preferences under key "coupon_cellect" and is empty when
		// unset. Requests use sortType from the Intent instead.
		preferences = getSharedPreferences("isreg", MODE_PRIVATE);
		dispType = preferences.getString("coupon_cellect", "");
		System.out.println("-----1------");
		dataHelper = new DatabaseHelper(getApplicationContext());
		// Stays open for the life of the screen to serve showFilterPopWindow's queries; onDestroy
		// closes it.
		database = dataHelper.getWritableDatabase();
		Intent intent = getIntent();
		// Without a "brand" extra, the brand id is 0. A missing "disptype" becomes "", so the
		// query never contains the text null.
		brandId = intent.getIntExtra("brand", 0);
		sortType = intent.getStringExtra("disptype");
		if (sortType == null) {
			sortType = "";
		}
		String brandName = intent.getStringExtra("brandname");
		// Without a network only a toast is shown, and the list, adapter and click listeners are
		// never set up.
		if (SystemInfoUtil.isNetworkAvailable(Coupons_Activity.this)) {
			if (progressDialog == null)
				progressDialog = LoadingDialog.createDialog(context);
			progressDialog.show();
			progressDialog.setCanceledOnTouchOutside(false);

			filterLayout = (RelativeLayout) findViewById(R.id.coupons_rel2);
			titleTextView = (TextView) findViewById(R.id.conpons_title);
			backTextView = (TextView) findViewById(R.id.conpons_back);
			noDataLayout = (RelativeLayout) findViewById(R.id.coupons_nodata);

			listView = (XListView) findViewById(R.id.list);
			listView.setPullLoadEnable(true);
			listView.setXListViewListener(this);
			listView.hidFooterView();

			listAdapter = new CouponsListAdapter(Coupons_Activity.this, this,
					listView);
			imageFetcher = new ImageFetcher(this, 240);
			imageFetcher.setLoadingImage(R.drawable.moren);

			int refreshType = currentPage;
			// The first load requests page 1 with type 2, which appends to the still-empty list.
			loadCoupons(2);
			listView.setAdapter(listAdapter);

			rightTextView = (TextView) findViewById(R.id.coupons_rg);
			if(brandName != null) {
				titleTextView.setText(brandName);
			}

			titleTextView.setOnClickListener(new CloseFilterListener(this));
			backTextView.setOnClickListener(new GoHomeListener(this));
			
			listView.setOnItemClickListener(new CouponItemClickListener(this));
			rightTextView.setOnClickListener(new CouponLoginClickListener(this));
		} else {
			Toast.makeText(Coupons_Activity.this, "请检查你的网络", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Consumes every menu selection without acting on it.
		return true;
	}

	SharedPreferences preferences;

	List<String> nameList = new ArrayList<String>();
	List<String> valueList = new ArrayList<String>();
	List<Integer> idList = new ArrayList<Integer>();

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("---destroy----");
		// valueList and idList are only cleared when nameList has entries.
		if (nameList.size() > 0) {
			nameList.clear();
			valueList.clear();
			idList.clear();
		}
		if (cursor != null) {
			cursor.close();
		}
		// Setting the field to null marks the database as closed for any later check.
		if (this.database != null) {
			this.database.close();
			this.database = null;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back event opens MainActivity and finishes this screen. Repeated events
		// and other keys fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			startActivity(new Intent(Coupons_Activity.this, MainActivity.class));
			finish();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart() {
		System.out.println("---onstart----");
		super.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("---restart---");

	}

	@Override
	protected void onPause() {
		super.onPause();
		System.out.println();
		// The cursor is released when the screen is left; showFilterPopWindow opens a new one each
		// time it runs.
		if (cursor != null) {
			cursor.close();
			cursor = null;
		}
	}

	/**
	 * These handlers are field initializers, so they exist before onCreate. showFilterPopWindow
	 * sends message 2 to mainHandler when the brand list is not empty.
	 */
	Handler mainHandler = new CategoryDataHandler(this);
	Handler popHandler = new CouponTagHandler(this);
	Handler refreshHandler = new CouponTagRefreshHandler(this);

}
