/*
 * Shows a paged list of flash-sale goods in one of two tabs, hot (status 1) or upcoming (status
 * 2), chosen by the launching intent and switchable by the two tab buttons. Loading runs off the
 * main thread: onResume triggers onRefresh, and onRefresh and onLoadMore start Runnables that are
 * given this activity and work through its fields. A category and brand filter popup reads its
 * choices from two local SQLite tables, and starts a background thread instead when the brand
 * table is empty. The cart icon asks for a login first, and the cursor and database opened here
 * are closed in onPause and onDestroy.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.adapter.BrandAdapter;
import cn.norvovik.adapter.CategoryAdapter;
import cn.norvovik.api.ShoppingCartApi;
import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.DListBean;
import cn.norvovik.entity.ListBrandBean;
import cn.norvovik.entity.ListCategoryBean;
import cn.norvovik.entity.PageInfoBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.entity.RushGoodsBean;
import cn.norvovik.util.CacheHelper;
import cn.norvovik.util.DatabaseHelper;
import cn.norvovik.util.FileUtil;
import cn.norvovik.util.StringUtil;
import cn.norvovik.util.SystemInfoUtil;
import cn.norvovik.view.PullDownListener;
import cn.norvovik.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives list taps and the pull-down refresh and load-more callbacks itself; the many
 * package-private fields are shared with the listener, handler and thread classes that take this
 * activity in their constructors.
 */
public class QiangGouList extends BaseActivity implements AdapterView.OnItemClickListener, PullDownListener {
    CacheHelper cacheHelper;

    PullDownView pullDownView; // 滑动View
    /**
     * Static, so this adapter is shared by every instance of the activity rather than held per
     * screen; pageIndex below is static in the same way and starts at 1.
     */
    static ProductAdapter goodsAdapter; // ListView适配器

    ImageView zImage;
    TextView backView;
    TextView titleView;
    Button remaiButton;// 热卖按钮
    Button jijiangButton;// 即将按钮

    RelativeLayout listLayout;

    int loadedCount;
    /**
     * Set to 900 by onItemClick so the next onResume keeps the current list; onResume resets it to
     * 0 every time.
     */
    int refreshFlag;
    static int pageIndex = 1;

    List<DListBean> goodsList = new ArrayList<DListBean>();

    List<ListCategoryBean> categoryList;
    private List<ListCategoryBean> categoryItems = new ArrayList<ListCategoryBean>();
    List<ListBrandBean> brandList;
    private List<ListBrandBean> brandItems = new ArrayList<ListBrandBean>();
    RushGoodsBean rushGoods;
    ListView listView;
    PopupWindow categoryPopup;
    GridView categoryGrid;
    GridView brandGrid;
    CategoryAdapter categoryAdapter;
    BrandAdapter brandAdapter;
    DatabaseHelper dbHelper;
    SQLiteDatabase database;
    /**
     * Shared by showCategoryPopup, onPause and onDestroy; showCategoryPopup and onPause leave it
     * null after closing, which the null checks in onPause and onDestroy rely on.
     */
    Cursor cursor;
    /**
     * Starts from the "fenlei" extra, 0 when absent; the filter popup preselects it only when
     * greater than 0, and brandId follows the same rule.
     */
    int categoryId;
    int brandId;
    RelativeLayout noDataLayout;
    boolean isLoading = true;
    PageInfoBean pageInfo = null;
    int status = 1; // 1表示热卖 2表示即将
    boolean canLoadMore = true;
    ShoppingCartApi dataManager;
    int selectedPosition;
    List<DListBean> dataList;
    int retryCount;

    ItemRefreshHandler appListener = null;
    BMapApiApplication app = null;
    String tags = "";

    ResultStringBean resultBean;
    private boolean maskShown = false;
    private int counter = 0;

    // 将条目标记为未付款
    final void setAndSaveItem(ViewHolder holder, DListBean bean) {
        // Updates both the visible tag and the bean, so a row rebound later shows the same unpaid
        // state; any exception, such as from the color lookup, is printed and swallowed, which can
        // leave the view changed but the bean not.
        try {
            holder.typeTag.setText("未付款");
            holder.typeTag.setBackgroundColor(getResources().getColor(cn.norvovik.app.R.color.orange_trans75));
            holder.typeTag.setVisibility(View.VISIBLE);
            bean.setDispType("3");
            bean.setStatus("未付款");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void clearCategoryPopup(QiangGouList list) {
        // Static so the popup's helper listener classes can drop this activity's reference to the
        // popup.
        list.categoryPopup = null;
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every view, so the base activity handles its own ids before
        // this switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_shoppingcart: // 购物车
            case R.id.tv_shoppingcart_count: // 购物车
            {
                // A blank uid or a user flagged as logged out both lead to the login prompt; a
                // logged-in user gets no further action from this method.
                if (StringUtil.isBlank(uid) || !userInfo.getUserIsLogin()) {
                    final Dialog dl = commonUtil.createTwoButtonDialog("提示", "请先登录邻里社区帐号", "取消", "登录");
                    Button btn1 = (Button) dl.findViewById(R.id.bt_dialog_left);
                    Button btn2 = (Button) dl.findViewById(R.id.bt_dialog_right);
                    btn1.setOnClickListener(new DismissDialogListener(QiangGouList.this, dl));
                    btn2.setOnClickListener(new LoginJumpListener2(QiangGouList.this, dl));
                    dl.setOnCancelListener(new CancelMaskListener(QiangGouList.this));
                    dl.setOnDismissListener(new DismissMaskListener(QiangGouList.this));
                    dl.show();
                    // The mask is shown after the dialog, and both a cancel and a dismiss listener
                    // are attached so that each way of closing the dialog reaches one of them.
                    showShoppingcartMask();
                }

            }
                break;
        }
    }

    /**
     * Field initializers like this run before onCreate, so this handler and the two below already
     * exist when onCreate or onResume start any thread.
     */
    Handler dataHandler = new ShoppingcartHandler(this);

    // 获取购物车数量
    final void obtainShoppingcartCount() {
        // Starts a new thread on each call; onResume calls this only when uid is not blank, so
        // every such resume starts another check.
        new ShoppingcartCheckThread(this, (byte) 0).start();
    }


    /**
     * 初始化界面布局对象
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must be called before setContentView, or Android throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qianggoulist);

        initView();
        initShoppingcart(this);

        app = (BMapApiApplication) this.getApplication();
        appListener = new ItemRefreshHandler(QiangGouList.this);

        // 声明控件
        backView = (TextView) findViewById(cn.norvovik.app.R.id.qianggoulist_back);
        titleView = (TextView) findViewById(cn.norvovik.app.R.id.qianggoulist_title);
        listLayout = (RelativeLayout) findViewById(R.id.qianggou_listrel);
        remaiButton = (Button) findViewById(cn.norvovik.app.R.id.remai);
        jijiangButton = (Button) findViewById(cn.norvovik.app.R.id.jijiang);
        zImage = (ImageView) findViewById(R.id.qianggou_list_z);
        pullDownView = (PullDownView) findViewById(cn.norvovik.app.R.id.qianggou_list);
        noDataLayout = (RelativeLayout) findViewById(R.id.nodata);

        cacheHelper = new CacheHelper(context);
        dataManager = new ShoppingCartApi(context);

        Intent intent = getIntent();
        tags = intent.getStringExtra("tags");

        if (tags == null) {
            tags = "";
        }
        // Missing extras give status 1 and categoryId 0, i.e. the hot tab with no category
        // preselected.
        status = intent.getIntExtra("status", 1);
        categoryId = intent.getIntExtra("fenlei", 0);

        // 如果是2,更改按钮状态
        if (status == 2) {
            remaiButton.setBackgroundResource(cn.norvovik.app.R.drawable.zzi1);
            jijiangButton.setBackgroundResource(cn.norvovik.app.R.drawable.zzi);
            jijiangButton.setTextColor(Color.WHITE);
            remaiButton.setTextColor(getResources().getColor(cn.norvovik.app.R.color.norvovik_green));
            zImage.setBackgroundResource(R.drawable.z22);
        }

        dbHelper = new DatabaseHelper(getApplicationContext());
        // Opened once and kept for the activity's lifetime; showCategoryPopup queries it and
        // onDestroy closes it.
        database = dbHelper.getWritableDatabase();

        showProg();
        showShoppingcartMask();

        pullDownView.setOnPullDownListener(this); // 把监听绑定上
        listView = pullDownView.getListView(); // ListView实例化
        listView.setOnItemClickListener(this);
        listView.setCacheColorHint(0);
        // The list stays hidden and nothing is loaded here; onResume, which always follows
        // onCreate, starts the first refresh because refreshFlag is still 0 then.
        pullDownView.setVisibility(View.GONE);

        // goodsList is the adapter's backing list, so clearing it and calling notifyDataSetChanged
        // empties the screen, as onResume does.
        goodsAdapter = new ProductAdapter(this, this, goodsList); // 实例化适配器
        listView.setAdapter(goodsAdapter); // 给ListView设置适配器
        pullDownView.setAutoLoadMore(false); // 把自动加载设置成false
        pullDownView.hideFooter();
        pullDownView.hideHeader();

        listView.setOnCreateContextMenuListener(new EmptyContextMenuListener(QiangGouList.this));

        // 对控件进行监听,左上角返回按钮
        backView.setOnClickListener(new FinishClickListener2(QiangGouList.this));

        titleView.setOnClickListener(new ShoppingcartToggleListener(QiangGouList.this));

        remaiButton.setOnClickListener(new FirstTabClickListener(this));

        jijiangButton.setOnClickListener(new SecondTabClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause normally has already closed and nulled the cursor; this check covers one still
        // open.
        if (cursor != null)
            cursor.close();
        if (database != null)
            database.close();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks that the next onResume is a return from the detail screen, so the list is not
        // reloaded then.
        refreshFlag = 900;
        app.setLocationData(appListener);
        selectedPosition = position;
        FileUtil.ActivityManagerApplication.addActivity(this, "QiangGouList");
        Intent intent = new Intent(this, Goods_Detail.class);
        // The list position is one more than the goodsList index, e.g. tapping position 3 opens
        // goodsList item 2, so the position must be at least 1 for a goods entry to exist.
        intent.putExtra("goodsno", goodsList.get(position - 1).getGoodsNo().toString());
        intent.putExtra("source", 1);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cursor != null) {
            System.out.println("gianggou cursor close");
            cursor.close();
            cursor = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtil.isBlank(uid)) {
            obtainShoppingcartCount();
            BMapApiApplication.account = uid;
        }
        showShoppingcart();

        // Any resume not preceded by onItemClick, including the first one after onCreate, drops
        // the current rows and refreshes; returning from Goods_Detail keeps them.
        if (refreshFlag != 900) {
            // Clearing is skipped while dataList is null; otherwise both dataList and goodsList
            // are emptied and the adapter notified before the refresh starts.
            if (dataList != null) {
                dataList.clear();
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
            }
            onRefresh();
        }
        // Reset so that only the single resume right after a detail view is skipped.
        refreshFlag = 0;
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideShoppingcart();
    }

    @Override
    public final void onRefresh() {
        // Each call starts its own thread with a RefreshRunnable bound to this activity;
        // onLoadMore below does the same with LoadMoreRunnable2.
        new Thread(new RefreshRunnable(QiangGouList.this)).start();
    }

    // 处理加载更多数据
    @Override
    public final void onLoadMore() {
        new Thread(new LoadMoreRunnable2(QiangGouList.this)).start();
    }

    /**
     * Receives what=2 from showCategoryPopup when brand rows were found locally.
     */
    Handler categoryHandler = new DataHandler(this);
    Handler refreshHandler = new PagingHandler(this);

    /**
     * 弹出分类和品牌筛选窗口
     */
    protected final void showCategoryPopup() {
        LayoutInflater li = getLayoutInflater();
        View v = li.inflate(cn.norvovik.app.R.layout.all_popwindow, null, false);
        // Sized to the full screen width and height, and created focusable so it can take key
        // events.
        categoryPopup = new PopupWindow(v, SystemInfoUtil.getScreenWidth(this), SystemInfoUtil.getScreenHeight(this), true);

        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        // The content view takes focus so its key listener receives key events while the popup is
        // up.
        v.setOnKeyListener(new BackKeyListener3(QiangGouList.this));

        categoryPopup.setOnDismissListener(new ShoppingcartDismissListener2(QiangGouList.this));

        categoryGrid = (GridView) v.findViewById(cn.norvovik.app.R.id.all_gridview1);
        brandGrid = (GridView) v.findViewById(cn.norvovik.app.R.id.all_gridview2);

        // Lists from an earlier opening are cleared only when the matching field list is non-null;
        // categoryItems and brandItems are the adapter backing lists, reused across openings.
        if (categoryList != null) {
            categoryList.clear();
            categoryItems.clear();
            categoryAdapter = null;
        }
        if (brandList != null) {
            brandList.clear();
            brandItems.clear();
            brandAdapter = null;
        }

        categoryAdapter = new CategoryAdapter(this, categoryItems);
        categoryGrid.setAdapter(categoryAdapter);

        brandAdapter = new BrandAdapter(this, brandItems);
        brandGrid.setAdapter(brandAdapter);

        // An id of 0 or less means no preselection in that grid.
        if (categoryId > 0) {
            categoryAdapter.setSelectedId(categoryId);
            categoryAdapter.notifyDataSetChanged();
        }
        if (brandId > 0) {
            brandAdapter.setSelectedId(brandId);
            brandAdapter.notifyDataSetChanged();
        }

        categoryGrid.setOnItemClickListener(new CategoryItemClickListener2(QiangGouList.this));

        brandGrid.setOnItemClickListener(new BrandItemClickListener2(QiangGouList.this));

        showShoppingcartMask();
        showProg();

        rushGoods = new RushGoodsBean();
        // These locals shadow the brandList and categoryList fields, which stay as they were; the
        // rows read below are stored in rushGoods instead.
        List<ListBrandBean> brandList = new ArrayList<ListBrandBean>();
        List<ListCategoryBean> categoryList = new ArrayList<ListCategoryBean>();

        System.out.println("cursor open");
        // Reads every row of the local classcategory table with no filter or ordering, copying id
        // and name into a bean for each row.
        cursor = database.query("classcategory", new String[] {"id", "name"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            ListCategoryBean item = new ListCategoryBean();
            item.setID(cursor.getString(cursor.getColumnIndex("id")));
            item.setName(cursor.getString(cursor.getColumnIndex("name")));
            categoryList.add(item);
        }
        // The cursor field is reused for the brand query, so the first cursor is closed before it
        // is replaced.
        cursor.close();
        rushGoods.setListCategory(categoryList);

        cursor = database.query("classbrand", new String[] {"id", "name"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            ListBrandBean item = new ListBrandBean();
            item.setID(cursor.getString(cursor.getColumnIndex("id")));
            item.setName(cursor.getString(cursor.getColumnIndex("name")));
            brandList.add(item);
        }
        cursor.close();
        // Nulled after the second close so onPause and onDestroy do not act on it again.
        cursor = null;
        System.out.println("cursor close");

        rushGoods.setListBrand(brandList);
        // Only the brand count decides the path: any local brand rows post what=2 to
        // categoryHandler at once, while an empty brand table starts CategoryLoadThread even if
        // categories were found.
        if (brandList.size() > 0) {
            Message msg = new Message();
            msg.what = 2;
            categoryHandler.sendMessage(msg);
        } else {
            new CategoryLoadThread(this).start();
        }

        categoryPopup.showAsDropDown(titleView, 0, 20);
        categoryPopup.setOutsideTouchable(false);
        categoryPopup.setFocusable(true);
        // Outside-touch and focus are set after showing, so update() is needed to apply them to
        // the window already on screen.
        categoryPopup.update();

        hideShoppingcart();

        v.setOnTouchListener(new OutsideTouchListener(QiangGouList.this));
    }
}
