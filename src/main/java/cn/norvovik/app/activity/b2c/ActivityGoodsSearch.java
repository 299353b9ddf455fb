/*
 * Runs a goods search screen that loads pages of goods on GoodsLoadThread instances and shows them
 * in either a list or a grid. showGoodsList writes each page into both adapters, so switching view
 * mode needs no reload. Keyword, search mode, sort field and direction, category and pageNo are
 * kept as fields; every new query sets pageNo to 1 before starting a thread, and load-more
 * increments it. The cart is the static ActivityB2C.cartGoods list, which is loaded or emptied by
 * login state in initView and totalled on each resume. Other screens return a category or address
 * choice through onActivityResult, and the result code tells which one arrived.
 */
package cn.norvovik.app.activity.b2c;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.membercenter.ActivityLogin;
import cn.norvovik.app.activity.shoppingcar.ActivityBuyCar;
import cn.norvovik.app.adapter.CategoryListAdapter;
import cn.norvovik.app.adapter.B2CGoodsAdapter;
import cn.norvovik.app.adapter.GridGoodsAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.DialogCancelListener;
import cn.norvovik.app.base.DialogDismissListener;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.bean.ListCategory;
import cn.norvovik.app.bean.PListB2C;
import cn.norvovik.app.data.CartManager;
import cn.norvovik.app.view.PullLinearLayout;
import cn.norvovik.app.view.PullRefreshListener;
import cn.ixronix.library.action.ResultBean;
import cn.norvovik.app.util.ActivityNavigator;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.view.LinearListView;
import cn.ixronix.library.view.NoScrollGridView;

import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered as the pull layout's refresh listener in initView, so pulling down calls onRefresh
 * and reaching the end calls onLoadMore.
 */
public class ActivityGoodsSearch extends BaseActivity implements PullRefreshListener {
	@ViewId(id = R.id.pullLayout)
	PullLinearLayout pullLayout;
	@ViewId(id = R.id.listView)
	LinearListView listView;
	@ViewId(id = R.id.addressText)
	TextView addressText;
	@ViewId(id = R.id.mall_category_text)
	private TextView categoryTab;
	@ViewId(id = R.id.mall_category_arrow)
	private ImageView categoryArrow;
	@ViewId(id = R.id.mall_sort_number_text)
	private TextView sortNumberTab;
	@ViewId(id = R.id.mall_sort_number_arrow)
	private ImageView sortNumberArrow;
	@ViewId(id = R.id.mall_sort_price_text)
	private TextView sortPriceTab;
	@ViewId(id = R.id.mall_sort_price_arrow)
	private ImageView sortPriceArrow;
	@ViewId(id = R.id.mall_view_mode)
	private ImageView viewModeIcon;
	@ViewId(id = R.id.grid)
	NoScrollGridView gridView;
	@ViewId(id = R.id.addressIcon)
	private ImageView addressIcon;
	private ImageView cartIcon;
	private TextView cartCountText;
	private TextView totalPriceText;
	private Button cartButton;
	private LinearListView popupListView;
	private CategoryListAdapter categoryAdapter;
	private List<ListCategory> categories;
	private String[] categoryNames;
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Set true by loadCategories only when the result holds a non-empty category list; nothing
	 * shown here sets it back to false.
	 */
	boolean hasCategories = false;
	CartManager cartManager;
	Dialog loginDialog;//登录 请求
	TextView emptyView;
	int categoryId;
	int subCategoryId;
	private int resultId;
	private int resultType;
	private String resultName;
	List<B2CList> goodsList;//产品列表
	ResultBean<PListB2C> result;//社区购物
	B2CGoodsAdapter listAdapter;
	GridGoodsAdapter gridAdapter;

	Dialog addressDialog;

	/**
	 * One-based page index. Any new query resets it to 1, and showGoodsList then overwrites it
	 * with the page number the result reports.
	 */
	int pageNo = 1;
	private int pageSize=1;
	private int pageState=1;
	private String allLabel = "全部";
	String categoryIdText = "0";
	String tags = "";
	String keyword = "";
	private Intent intent=null;
	ListCategory selectedCategory;
	String userTag;
	boolean pending = false;
	/**
	 * A single direction shared by both sort tabs, flipped on every tap of either one.
	 */
	int sortDirection = 0;//0,1
	int viewMode = 1;//1：列表 2：网格
	/**
	 * Stays empty until a sort tab is tapped, then holds sortNumberKey or sortPriceKey.
	 */
	String sortField = "";// 排序字段
	private String sortNumberKey = "SNumber_NP";
	private String sortPriceKey = "DPrice";
	PopupWindow categoryPopup;
	private int scrollPos = 0;
	private int lastCount = 0;
	/**
	 * Recomputed from keyword in onCreate, onResume and when the search button is tapped.
	 */
	int searchMode = 1;//关键字为空时为 1，否则为 0
	Handler handler = new Handler(new SearchHandlerCallback(this));

	/**
	 * 按商品编号查找购物车中的位置，没有则返回 -1
	 */
	static int findCartIndex(String goodsNo) {
		// Linear scan that returns the first matching index. goodsNo must not be null when the
		// cart has items, because equals is called on it.
		if (ActivityB2C.cartGoods.size() > 0) {
			for (int i = 0; i < ActivityB2C.cartGoods.size(); i++) {
				if (goodsNo.equals(ActivityB2C.cartGoods.get(i).getGoodsNo())) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * 把搜索结果显示到列表和网格中
	 */
	static void showGoodsList(ActivityGoodsSearch search) {
		// Takes only the current page's items; earlier pages live in the adapters.
		search.goodsList = search.result.getValue().getPageInfo().getDList();
		if (search.goodsList.size() > 0) {
			search.emptyView.setVisibility(View.GONE);
			if (search.viewMode == 1) {
				search.listView.setVisibility(View.VISIBLE);
				search.gridView.setVisibility(View.GONE);
			} else {
				search.listView.setVisibility(View.GONE);
				search.gridView.setVisibility(View.VISIBLE);
			}
			// A first page builds fresh adapters, which drops everything shown before, so a
			// refresh after three loaded pages starts clean; later pages are appended to the
			// existing adapters.
			if (search.pageNo == 1) {
				search.listAdapter = new B2CGoodsAdapter(search.context,
						search.result.getValue().getIsDisplayBalanceGood(), new GoodsListItemListener(search));
				search.listView.setAdapter(search.listAdapter);
				search.gridAdapter = new GridGoodsAdapter(search.context, new GoodsGridItemListener(search));
				search.gridView.setAdapter(search.gridAdapter);
			}
			// Both adapters receive the same page, which lets the view-mode toggle swap views
			// without fetching again.
			search.listAdapter.addData(search.goodsList);
			search.listAdapter.notifyDataSetChanged();
			search.gridAdapter.addData(search.goodsList);
			search.gridAdapter.notifyDataSetChanged();
			search.pageNo = search.result.getValue().getPageInfo().getPageNo();
			// An isLast value of 1 turns off load-more; any other value leaves it on.
			if (search.result.getValue().getPageInfo().getIsLast() == 1) {
				search.pullLayout.setLoadMore(false);
			} else {
				search.pullLayout.setLoadMore(true);
			}
		} else if (search.pageNo == 1) {
			search.emptyView.setVisibility(View.VISIBLE);
			search.listView.setVisibility(View.GONE);
			search.gridView.setVisibility(View.GONE);
		}
	}

	/**
	 * 登录 dialog
	 */
	private void showLoginDialog(){
		// The buttons are looked up by id inside the dialog that createDialog builds.
		loginDialog = cUtil.createDialog("提示", "请先登录邻里社区", "取消", "登录");
		Button cancelBtn = (Button) loginDialog.findViewById(R.id.cancel_btn);
		Button okBtn = (Button) loginDialog.findViewById(R.id.comfirm_btn);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(loginDialog != null && loginDialog.isShowing()) {
					loginDialog.dismiss();
				}
			}
		});
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(loginDialog != null && loginDialog.isShowing()) {
					loginDialog.dismiss();
				}
				Intent intent = new Intent();
				// Passes the "jumpLink" extra on to the login screen.
				intent.putExtra("jumpLink", 5);
				ActivityNavigator.startActivity(context, ActivityLogin.class, intent);
			}
		});
		// The cancel and dismiss listeners take this activity.
		loginDialog.setOnCancelListener(new DialogCancelListener(this));
		loginDialog.setOnDismissListener(new DialogDismissListener(this));
		loginDialog.show();
	}

	/**
	 * Lets code outside the instance restart paging so the next load requests the first page.
	 */
	static void resetPageNo(ActivityGoodsSearch search) {
		search.pageNo = 1;
	}

	/**
	 * 获得分类
	 */
	protected final void loadCategories() {
		result.getValue().getListCategory();
		// Leaves all category state unchanged when the list is null or empty.
		if(result.getValue().getListCategory() == null || result.getValue().getListCategory().size() <= 0) {
			return;
		}
		this.hasCategories = true;
		this.categories = new ArrayList<ListCategory>();
		// Keeps the entry whose ID is "0" plus any with a positive count. For example, IDs "0"
		// (count 0), "12" (count 0) and "15" (count 3) keep "0" and "15".
		for(int i = 0; i < result.getValue().getListCategory().size(); i++) {
			if ("0".equals(result.getValue().getListCategory().get(i).getID())
					|| result.getValue().getListCategory().get(i).getCount()>0) {
				categories.add(result.getValue().getListCategory().get(i));
			}
		}
		this.categoryArrow.setVisibility(View.VISIBLE);
		// When the filtered list is empty, categoryNames keeps whatever value it had before.
		if (this.categories.size() > 0) {
			categoryNames = new String[categories.size()];
			for (int i = 0; i < categories.size(); i++) {
				categoryNames[i] = categories.get(i).getName();
			}
		}
	}

	/**
	 * 判断是否选择收货地址
	 */
	public final void checkDeliveryAddress() {
		// A user who is not logged in gets the login prompt instead of the address prompt.
		if (user == null || !uInfo.isLogin()) {
			showLoginDialog();
		}
		else {
			addressDialog = cUtil.createDialog("提示", "您还没有选择收货地址。", "再看看", "去选择");
			addressDialog.findViewById(R.id.comfirm_btn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Simulates a tap on the address text, which runs the addressText case of
					// onClick and so checks login and opens address selection with request code 2.
					addressText.performClick();
					addressDialog.dismiss();
				}
			});
			addressDialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					addressDialog.dismiss();
				}
			});
			addressDialog.show();
		}
	}

	/**
	 * 去掉数量为 0 的商品，刷新购物车数量和总价
	 */
	public final void refreshCartSummary() {
		int i=0;
		int j=0;
		j = ActivityB2C.cartGoods.size();
		// Removes items in place. After each removal, i-- re-examines the element that moved into
		// slot i and j-- shrinks the bound. With counts [0, 0, 2], both zeros are removed and the
		// 2 is kept.
		for (i = 0; i < j; i++) {
			if(ActivityB2C.cartGoods.get(i).getCount()==0)
			{
				ActivityB2C.cartGoods.remove(i);
				i--;
				j--;
			}
		}
		// Saves the pruned cart before the totals are computed.
		uInfo.saveCartGoods();
		float totalPrice = 0;
		int count = 0;
		for (int x = 0; x < ActivityB2C.cartGoods.size(); x++) {
			count += ActivityB2C.cartGoods.get(x).getCount();
			float c = ActivityB2C.cartGoods.get(x).getCount();
			// The price is stored as a string. A value that is not numeric makes parseFloat throw
			// NumberFormatException.
			float d = Float.parseFloat(ActivityB2C.cartGoods.get(x).getBean().getDPrice());
			totalPrice += c*d;
		}

		if(count>0)
			this.cartCountText.setVisibility(View.VISIBLE);
		else
			this.cartCountText.setVisibility(View.GONE);
		this.cartCountText.setText(""+count);
		// The "0.##" pattern prints at most two decimals and no trailing zeros, so 12.50 shows as
		// "12.5" and 3.0 as "3".
		DecimalFormat dec = new DecimalFormat("0.##");
		this.totalPriceText.setText(dec.format(totalPrice));
	}

	@Override
	public final void onRefresh() {
		// A refresh always starts from page 1, whatever was loaded before.
		pageNo = 1;
		new GoodsLoadThread(this, (byte) 0).start();
	}

	@Override
	public final void onLoadMore() {
		// Increments before loading, so with pageNo at 2 the next request is for page 3.
		pageNo++;
		new GoodsLoadThread(this, (byte) 0).start();
	}

	@Override
	public void initView(String title) {
		super.initView(title);
		pullLayout.setOnRefreshListener(this);
		listView = (LinearListView) setView(R.id.listView);
		emptyView = (TextView) setView(R.id.empty_view);
		cartButton = (Button) setView(R.id.mall_cart_button);
		cartButton.setOnClickListener(this);
		cartCountText = (TextView) setView(R.id.mall_cart_count);
		totalPriceText = (TextView) setView(R.id.mall_total_price);
		cartIcon = (ImageView) setView(R.id.mall_cart_icon);
		cartIcon.setOnClickListener(this);
		emptyView.setOnClickListener(this);
		this.addressText = (TextView) setView(R.id.addressText);
		this.addressText.setOnClickListener(this);

		categoryTab.setOnClickListener(this);
		categoryArrow.setOnClickListener(this);
		sortNumberTab.setOnClickListener(this);
		sortNumberArrow.setOnClickListener(this);
		sortPriceArrow.setOnClickListener(this);
		sortPriceTab.setOnClickListener(this);
		viewModeIcon.setOnClickListener(this);

		// A non-zero "p_id" extra replaces the shared community id and saves it.
		if(getIntent().getIntExtra("p_id",0)!=0)
		{
			ActivityB2C.communityId=getIntent().getIntExtra("p_id",0);
			uInfo.setCommunityId(ActivityB2C.communityId);
		}
		// A saved community id above zero restores the community and the address shown in the
		// header.
		if (uInfo.getCommunityId() > 0) {
			ActivityB2C.communityId = uInfo.getCommunityId();
			ActivityB2C.areaName = uInfo.getAddress();
			this.addressText.setText("地址：" + ActivityB2C.areaName);
		}

		// Logged out: the current cart is saved and then replaced by an empty list. Logged in: the
		// saved cart is loaded, and null becomes an empty list so later size() calls do not fail.
		if (user == null||!uInfo.isLogin())
		{
			uInfo.saveCartGoods();
			ActivityB2C.cartGoods = new ArrayList<>();
		}
		else
		{
			 ActivityB2C.cartGoods=uInfo.getCartGoods();
			 if(ActivityB2C.cartGoods==null)
			 ActivityB2C.cartGoods = new ArrayList<>();
		}

		// Only a non-empty "tags" extra replaces the default empty tags.
		if(StringUtil.isNotEmpty(getIntent().getStringExtra("tags")))
		{
			tags=getIntent().getStringExtra("tags");
		}
		System.out.println("tags="+tags);
		et_search.setOnEditorActionListener(new EditorActionListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK carries a category choice. Type 1 sets the numeric categoryId; any other type
		// stores the id as text in categoryIdText. The keyword is replaced by the "etString"
		// extra.
		if (resultCode == RESULT_OK) {
			resultType = data.getExtras().getInt("type");
			if (resultType == 1) {
				categoryId = data.getExtras().getInt("id");
			} else {
				categoryIdText = data.getExtras().getInt("id")+"";
			}
			keyword = data.getExtras().getString("etString");
			resultId = data.getExtras().getInt("id");
			resultName = data.getExtras().getString("name");
			// A choice named "全部" (ignoring surrounding spaces) shows the title "社区购物"; any other
			// name is shown as is.
			this.setMyTitle(resultName.trim().equals("全部") ? "社区购物" : resultName);
			loadingDialog.show();
			pageNo = 1;
			new GoodsLoadThread(this, (byte) 0).start();
		}
		// Result code 2 carries an address choice. The cart is cleared and goods reloaded only
		// when the community id actually changes; otherwise just the address text and type are
		// updated.
		if(resultCode==2)
		{
			ActivityB2C.areaName="地址："+data.getExtras().getString("address");
			if(ActivityB2C.communityId!=data.getExtras().getInt("id"))
			{
				ActivityB2C.communityId=data.getExtras().getInt("id");
				uInfo.setCommunityId(ActivityB2C.communityId);
				if(ActivityB2C.cartGoods!=null&&ActivityB2C.cartGoods.size()>0)
					ActivityB2C.cartGoods.clear();
				pageNo=1;
				showProg();
				new GoodsLoadThread(this, (byte) 0).start();
			}
			addressText.setText(ActivityB2C.areaName);
			uInfo.setAddress(ActivityB2C.areaName);
			ActivityB2C.addressType=data.getExtras().getInt("addressType");
				// Address types 1, 2 and 3 all show tail1, and any other type shows tail2.
				// onResume applies the same rule.
				if(ActivityB2C.addressType==1)
					addressIcon.setImageResource(R.drawable.tail1);
				else if(ActivityB2C.addressType==2||ActivityB2C.addressType==3)
					addressIcon.setImageResource(R.drawable.tail1);
				else
					addressIcon.setImageResource(R.drawable.tail2);

			uInfo.setAddressType(data.getExtras().getInt("addressType"));
		}
			// Codes 3 and 4 open address screens with request codes 1 and 2, so their results come
			// back to this method.
			if (resultCode == 3) {
				startActivityForResult(new Intent(context,ActivityAddressUnselect.class), 1);
			}

			if (resultCode == 4) {
	        	startActivityForResult(new Intent(context,ActivityAddressSelect.class), 2);
			}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.mall_cart_button:
			case R.id.mall_cart_icon:
			case R.id.top_right_cart:
				// Opening the cart needs a login and at least one item; an empty cart shows a
				// toast instead.
				if(user == null||!uInfo.isLogin())
					showLoginDialog();
				else
				{
					if(ActivityB2C.cartGoods.size()<=0)
					{
						cUtil.showToast("购物车空空哦~");
						return ;
					}
					intent   =   new Intent(context, ActivityBuyCar.class);
					startActivityForResult(intent, 1);
				}
				break;
			case R.id.empty_view:
				showProg();
				pageNo = 1;
				new GoodsLoadThread(this, (byte) 0).start();
				break;
			// Without a login the login prompt is shown. Otherwise both branches open
			// ActivityAddressSelect with request code 2, and the choice returns through the code 2
			// branch of onActivityResult.
			case R.id.addressText:
				if(user == null||!uInfo.isLogin())
					showLoginDialog();
				else
				{
					if (ActivityB2C.cartGoods.size() > 0)
					{
						intent =new Intent(context,ActivityAddressSelect.class);
						startActivityForResult(intent, 2);
					} else
					{
						intent =new Intent(context,ActivityAddressSelect.class);
						startActivityForResult(intent, 2);
					}
				}
				break;
			case R.id.mall_category_arrow:
			case R.id.mall_category_text:
				// Tapping toggles the popup. Each opening inflates a new window and adapter, which
				// highlights selectedCategory's ID, or "" when nothing is selected.
				if (categoryPopup != null && categoryPopup.isShowing()) {
					categoryPopup.dismiss();
				} else {
					View contentView = getLayoutInflater().inflate(
							R.layout.category_popup_window, null);
					categoryPopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
					categoryPopup.setTouchable(true);
					contentView.setOnTouchListener(new TouchCloseListener(this));
					popupListView = (LinearListView) contentView
							.findViewById(R.id.mall_category_listview);
					categoryAdapter = new CategoryListAdapter(context,
							selectedCategory == null ? "" : selectedCategory.getID(),
							new CategoryPopupSelectListener(this));
					popupListView.setAdapter(categoryAdapter);
					categoryAdapter.setList(categories);
					categoryAdapter.notifyDataSetChanged();
					categoryPopup.showAsDropDown(v, 0, 5);
				}
				break;
			case R.id.mall_sort_number_text:
			case R.id.mall_sort_number_arrow:
				// Resets the price arrow to down and flips the shared direction. Tapping number (0
				// to 1, arrow down) and then price (1 to 0, arrow up) shows how the tabs affect
				// each other.
				sortField = sortNumberKey;
				sortNumberArrow.setVisibility(View.VISIBLE);
				sortPriceArrow.setVisibility(View.VISIBLE);
	
				sortPriceArrow.setImageResource(R.drawable.arrow_down);
				if (sortDirection == 0) {
					sortDirection = 1;
					sortNumberArrow.setImageResource(R.drawable.arrow_down);
				} else {
					sortDirection = 0;
					sortNumberArrow.setImageResource(R.drawable.arrow_up);
				}
				showProg();
				onRefresh();
				break;
			case R.id.mall_sort_price_text:
			case R.id.mall_sort_price_arrow:
				// Mirrors the number sort, with the roles of the two arrows swapped.
				sortField = sortPriceKey;
				sortNumberArrow.setVisibility(View.VISIBLE);
				sortNumberArrow.setImageResource(R.drawable.arrow_down);
	
				sortPriceArrow.setVisibility(View.VISIBLE);
				if (sortDirection == 0) {
					sortDirection = 1;
					sortPriceArrow.setImageResource(R.drawable.arrow_down);
				} else {
					sortDirection = 0;
					sortPriceArrow.setImageResource(R.drawable.arrow_up);
	
				}
	
				showProg();
				onRefresh();
				break;
			case R.id.mall_view_mode:
	
				// The current mode is read from the list view's visibility. No reload is needed
				// because both adapters hold the same items.
				if (listView.getVisibility() == View.VISIBLE) {
					viewMode = 2;
					listView.setVisibility(View.GONE);
					gridView.setVisibility(View.VISIBLE);
					viewModeIcon.setImageResource(R.drawable.icon_grid);
				} else {
					viewMode = 1;
					listView.setVisibility(View.VISIBLE);
					gridView.setVisibility(View.GONE);
					viewModeIcon.setImageResource(R.drawable.icon_list);
				}
	
				break;
			case R.id.iv_top_left_back:
			case R.id.tv_top_left_back:
				finish();
				break;
			case R.id.tv_top_right_set:
				// An empty keyword sets mode 1; otherwise mode 0, and the search is logged with
				// the user and keyword. Paging restarts from page 1.
				keyword = et_search.getText().toString();
				if (StringUtil.isEmpty(keyword))
				{
					searchMode = 1;
				} else
				{
					searchMode = 0;
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("user", userid);
					map.put("keyword", keyword);
					MobclickAgent.onEvent(context, "goods_search", map);
				}
				pageNo = 1;
				showProg();
				new GoodsLoadThread(this, (byte) 0).start();
				break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_goods_search);
		initView("");
		showBack();
		hideRight();
		showRightTv("搜索");
		this.dialogBuilder = new AlertDialog.Builder(context);

		// getExtras() must not be null here. The "keyword" extra fills the top search box and
		// decides the first search mode.
		keyword = getIntent().getExtras().getString("keyword");
		this.showTopSearch(getIntent().getExtras().getString("keyword"));
		if (StringUtil.isEmpty(keyword)) {
			searchMode = 1;
		} else {
			searchMode = 0;
		}
		cartManager = new CartManager(context);
		showProg();
		// The first load runs with pageNo still at its initial value of 1.
		new GoodsLoadThread(this, (byte) 0).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// The hardware back key is routed through the back button's click, so both paths
			// finish in the same way.
			findViewById(R.id.iv_top_left_back).performClick();
			flag = true;
		}
		else
			flag = super.onKeyDown(keyCode, event);
		return flag;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Totals are recomputed on each resume because the shared cart list can be changed by
		// other screens.
		this.refreshCartSummary();

		if (StringUtil.isEmpty(keyword)) {
			searchMode = 1;
		} else {
			searchMode = 0;
		}
		// Redraws the rows already loaded without fetching them again; the adapters are null until
		// the first non-empty page arrives.
		if(listAdapter != null) {
			listAdapter.notifyDataSetChanged();
		}
		if(gridAdapter != null) {
			gridAdapter.notifyDataSetChanged();
		}
		if (ActivityB2C.addressType == 1)
			addressIcon.setImageResource(R.drawable.tail1);
		else if (ActivityB2C.addressType == 2 || ActivityB2C.addressType == 3)
			addressIcon.setImageResource(R.drawable.tail1);
		else
			addressIcon.setImageResource(R.drawable.tail2);
	}
}
