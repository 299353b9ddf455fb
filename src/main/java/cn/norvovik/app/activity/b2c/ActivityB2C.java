/*
 * Shows a paged list of B2C goods with a category strip, a delivery-address header and a cart
 * summary. onCreate builds the views through initView and starts a ThreadRequest for page 1, and
 * results come back through a Handler whose callback holds this activity. Static helpers such as
 * showGoodsList take the activity as an argument, so that callback can apply a loaded page to it.
 * pageNo, requestedPages, loading and pageResult are shared by the paging code, and every load
 * that restarts at page 1 resets pageNo and clears requestedPages before starting the request. The
 * cart lives in the static cartGoods list, and refreshCart saves it through uInfo.
 */
package cn.norvovik.app.activity.b2c;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.membercenter.ActivityLogin;
import cn.norvovik.app.activity.o2o.ActivityTypeChoose;
import cn.norvovik.app.activity.shoppingcar.ActivityBuyCar;
import cn.norvovik.app.adapter.B2CGoodsAdapter;
import cn.norvovik.app.adapter.CategoryAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.DialogCancelListener;
import cn.norvovik.app.base.DialogDismissListener;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.bean.BuyCarGoods;
import cn.norvovik.app.bean.ListCategory;
import cn.norvovik.app.bean.PListB2C;
import cn.norvovik.app.data.CartManager;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.view.StatusBarHelper;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;
import cn.norvovik.app.view.ZListViewScrollListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.view.LinearListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * B2C list page
 */
public class ActivityB2C extends BaseActivity implements ZListViewListener,
        ZListViewScrollListener {

    ZListView goodsListView;
    TextView emptyView;
    TextView addressView;
    /**
     * Latest server response; showGoodsList, onScroll and updateCategories all read from it, so it
     * must be set before they run.
     */
    ResultBean<PListB2C> pageResult;

    /**
     * Holds only the most recently loaded page; the adapter keeps the accumulated rows.
     */
    List<B2CList> goodsItems;
    B2CGoodsAdapter goodsAdapter;
    CartManager cartManager;
    Dialog addressDialog;
    Dialog loginDialog;

    private int pickType;
    private int selectedId;
    private String selectedName;
    private List<ListCategory> categories;
    private CategoryAdapter categoryAdapter;
    @ViewId(id = R.id.lv_categories)
    private LinearListView categoryList;

    String beanJson;
    /**
     * Static, so it is shared by every instance; initView replaces it with the stored cart when
     * logged in, or with an empty list otherwise, and findCartIndex and refreshCart require it to
     * be non-null.
     */
    public static List<BuyCarGoods> cartGoods;

    private TextView cartCountView;
    private Button cartButton;
    private TextView cartTotalView;
    private ImageView cartIcon;
    @ViewId(id = R.id.tv_price_label)
    private TextView priceLabel;
    @ViewId(id = R.id.tip_address_disable)
    ImageView tipImage;
    @ViewId(id = R.id.tip_layout)
    LinearLayout tipLayout;
    @ViewId(id = R.id.tv_title_address)
    TextView areaView;
    @ViewId(id = R.id.tv_address_dismiss)
    private Button dismissButton;
    @ViewId(id = R.id.top_address_icon)
    private ImageView addressIcon;

    /**
     * Set from the intent's p_id extra or from the stored community in initView, and replaced when
     * the address picker returns a different id.
     */
    public static int communityId = 0;
    /**
     * While true, onLoadMore and onScroll start no further request.
     */
    boolean loading = false;

    private String categoryName = "\u5168\u90e8";
    int typeId;
    int bizType;
    private int sortMode = 1;
    private int filterMode = 1;
    /**
     * Page being requested or last shown; onLoadMore increments it before a request, and
     * showGoodsList overwrites it with the page number the server returned.
     */
    int pageNo = 1;
    int cartSelectCount = 0;
    String categoryId = "0";
    String tags = "";
    ListCategory selectedCategory;
    String searchText = "";
    public static String areaName;
    public static int addressType = 1;
    boolean categoryLoaded = false;
    int pendingRequests = 0;
    /**
     * Pages already triggered from onScroll, so continued scrolling does not request the same page
     * twice; cleared whenever loading restarts at page 1.
     */
    ArrayList<Integer> requestedPages = new ArrayList<>();
    /**
     * Set in onStop and checked in onResume, so returning to this page reloads the list.
     */
    boolean needRefresh = false;

    private Intent pendingIntent = null;

    /**
     * The callback receives this activity and applies results from ThreadRequest on the thread
     * owning this Handler.
     */
    Handler handler = new Handler(new B2CHandlerCallback(this));

    /**
     * Index of the cart goods with the given number, or -1
     */
    static int findCartIndex(String goodsNo) {
        // Linear scan that returns the first match, e.g. cart [A, B] and goodsNo "B" gives 1;
        // goodsNo must be non-null because equals is called on it.
        if (cartGoods.size() > 0) {
            for (int i = 0; i < cartGoods.size(); i++) {
                if (goodsNo.equals(cartGoods.get(i).getGoodsNo())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Show the loaded goods page
     */
    static void showGoodsList(ActivityB2C activity) {
        activity.goodsItems = activity.pageResult.getValue().getPageInfo().getDList();
        if (activity.goodsItems.size() > 0) {
            activity.emptyView.setVisibility(View.GONE);
            activity.goodsListView.setVisibility(View.VISIBLE);
            // A first page builds a new adapter and sets it on the list, which drops the previous
            // rows, so a refresh replaces the list while later pages append to the existing
            // adapter.
            if (activity.pageNo == 1) {
                activity.goodsAdapter = new B2CGoodsAdapter(activity.context,
                        activity.pageResult.getValue().getIsDisplayBalanceGood(),
                        new GoodsCallback(activity));
                activity.goodsListView.setAdapter(activity.goodsAdapter);
            }
            activity.goodsAdapter.addData(activity.goodsItems);
            activity.goodsAdapter.notifyDataSetChanged();
            activity.goodsListView.setRefreshTime(StringUtil.getCurrentTime());
            // Take the page number from the response so that later paging checks in
            // onScroll compare against what the server actually returned.
            activity.pageNo = activity.pageResult.getValue().getPageInfo().getPageNo();
            // Pull-to-load is re-enabled at the start of each load, so setNoMore from an earlier
            // load does not carry over.
            if (activity.pageNo == 1) {
                activity.goodsListView.setPullLoadEnable(true);
            }
            // An isLast value of 1 marks the final page and tells the list there is nothing more
            // to load.
            if (activity.pageResult.getValue().getPageInfo().getIsLast() == 1) {
                activity.goodsListView.setNoMore();
            }
        } else if (activity.pageNo == 1) {
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.goodsListView.setVisibility(View.GONE);
        }
    }

    static void clearNeedRefresh(ActivityB2C activity) {
        activity.needRefresh = false;
    }

    /**
     * Static with an activity parameter, like clearNeedRefresh, so code holding the activity can
     * restart paging.
     */
    static void resetPageNo(ActivityB2C activity) {
        activity.pageNo = 1;
    }

    private void showLoginDialog() {
        // Both buttons come from the layout cUtil.createDialog builds; cancel only dismisses,
        // while confirm dismisses and then opens the login page.
        loginDialog = cUtil.createDialog("\u63d0\u793a",
                "\u8bf7\u5148\u767b\u5f55\u90bb\u91cc\u793e\u533a", "\u53d6\u6d88",
                "\u767b\u5f55");
        Button copyBtn = (Button) loginDialog.findViewById(R.id.cancel_btn);
        Button editBtn = (Button) loginDialog
                .findViewById(R.id.comfirm_btn);

        copyBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (loginDialog != null && loginDialog.isShowing()) {
                    loginDialog.dismiss();
                }
            }
        });

        editBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (loginDialog != null && loginDialog.isShowing()) {
                    loginDialog.dismiss();
                }
                // Jump to login page
                Intent intent = new Intent();
                intent.putExtra("jumpLink", 5);
                ActivityNavigator.startActivity(context, ActivityLogin.class, intent);
            }
        });

        // The activity is passed to both listeners, so they can react when the dialog is cancelled
        // or dismissed.
        loginDialog.setOnCancelListener(new DialogCancelListener(
                this));

        loginDialog.setOnDismissListener(new DialogDismissListener(
                this));

        loginDialog.show();
    }

    /**
     * refresh
     */
    @Override
    public void onRefresh() {
        // A refresh always restarts at the first page, so showGoodsList rebuilds the adapter
        // rather than appending.
        pageNo = 1;
        requestedPages.clear();// 这里一定要清空已被请求过的页码,不然刷新后不能加载更多
        new ThreadRequest(this, (byte) 0).start();
    }

    /**
     * Scroll changed, call before load data
     */
    @Override
    public void onScroll(int i, int itemsCount) {
        // A first argument of 0 starts no load.
        if (0 == i) {
            return;
        }

        // Loads only when the last response is not the final page and its page number still equals
        // pageNo, meaning no later page has been requested yet.
        if (pageResult.getValue() != null
                && pageResult.getValue().getPageInfo() != null
                && pageResult.getValue().getPageInfo().getIsLast() == 0
                && pageResult.getValue().getPageInfo().getPageNo() == pageNo) {
            // Counts the items before the current page: on page 3 with a page size of 10 this
            // gives 20, so more is loaded only once itemsCount exceeds 20.
            int fetchedPage = pageResult.getValue().getPageInfo().getPageNo() - 1;
            int fetchedCnt = fetchedPage
                    * pageResult.getValue().getPageInfo().getPageSize();// if current page count is smaller than original count, dont
                                                                        // continue load more
            // request each page only once
            if (fetchedCnt < itemsCount && !loading) {
                // Checks requestedPages so the same page number is not requested again while
                // scrolling continues.
                boolean found = false;
                for (int j = 0; j < requestedPages.size(); j++) {
                    if (requestedPages.get(j) == pageNo) {
                        found = true;
                    }
                }
                if (!found) {
                    requestedPages.add(pageNo);
                    onLoadMore();
                }
            }
        }
    }

    /**
     * 获取更多
     */
    @Override
    public void onLoadMore() {
        // pageNo is incremented before the request, so ThreadRequest asks for the next page: page
        // 2 shown gives a request for page 3.
        if (!loading) {
            pageNo++;
            new ThreadRequest(this, (byte) 0).start();
        }
    }

    protected final void updateCategories() {
        // Categories come from the same response as the goods page.
        categories = pageResult.getValue().getListCategory();
        if (categories != null && categories.size() > 0) {
            categoryLoaded = true;
            categoryAdapter = new CategoryAdapter(context,
                    new CategoryCallback(this));
            categoryList.setAdapter(categoryAdapter);
            categoryAdapter.setData(categories);
            // Highlights the chosen category by name, or the tags passed in the intent when no
            // category has been chosen.
            categoryAdapter.setSelectedName(selectedCategory == null ? tags
                    : selectedCategory.getName());
            categoryAdapter.notifyDataSetChanged();
        } else if (categoryAdapter != null) {
            categoryAdapter.clear();
        }
    }

    public final void showAddressDialog() {
        // Choosing an address requires a logged-in user; otherwise the login prompt is shown
        // instead.
        if (user == null || !uInfo.isLogin()) {
            showLoginDialog();
        } else {
            addressDialog = cUtil
                    .createDialog("\u63d0\u793a",
                            "\u60a8\u8fd8\u6ca1\u6709\u9009\u62e9\u6536\u8d27\u5730\u5740\u3002",
                            "\u518d\u770b\u770b", "\u53bb\u9009\u62e9");
            addressDialog.findViewById(R.id.comfirm_btn)
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Reuses the header click, which onClick turns into opening
                            // ActivityAddressSelect with request code 2.
                            addressView.performClick();
                            addressDialog.dismiss();
                        }
                    });

            addressDialog.findViewById(R.id.cancel_btn)
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            addressDialog.dismiss();
                        }
                    });
            addressDialog.show();
        }

    }

    public final void refreshCart() {
        int total = 0;
        float price = 0.0f;
        int size = cartGoods.size();
        // Removes zero-count entries in place; i and size step back so the element shifted into
        // slot i is checked too. With counts [0, 0, 2], both zeros are removed and the 2 is kept.
        for (int i = 0; i < size; i++) {
            if (cartGoods.get(i).getCount() == 0) {
                cartGoods.remove(i);
                i--;
                size--;
            }
        }
        // The stored cart in uInfo is saved here, so it holds the cart after every change.
        uInfo.saveCartGoods();
        // Sums item counts and count times unit price; each getDPrice string must parse as a
        // float, or parseFloat throws NumberFormatException.
        for (int i = 0; i < cartGoods.size(); i++) {
            total += cartGoods.get(i).getCount();
            price += Float.parseFloat(cartGoods.get(i).getBean().getDPrice())
                    * (float) cartGoods.get(i).getCount();
        }
        if (total > 0) {
            cartCountView.setVisibility(View.VISIBLE);
        } else {
            cartCountView.setVisibility(View.GONE);
        }
        // The count text is written even when it is hidden, so it is current when it shows again.
        cartCountView.setText(total + "");
        // The "0.##" pattern prints at most two decimals and no trailing zeros: 8.0 shows as "8"
        // and 7.25 as "7.25".
        DecimalFormat df = new DecimalFormat("0.##");
        cartTotalView.setText(df.format(price));
        cartTotalView.postInvalidate();
        priceLabel.postInvalidate();

    }

    @Override
    public void initView(String title) {
        // The base initView runs first; the fields fetched here through setView are set only after
        // it.
        super.initView(title);
        goodsListView = (ZListView) setView(R.id.lv_goods);
        emptyView = (TextView) setView(R.id.emptyView);

        cartButton = (Button) setView(R.id.top_buycar);
        cartButton.setOnClickListener(this);
        cartCountView = (TextView) setView(R.id.top_buycar_count);
        cartTotalView = (TextView) setView(R.id.tv_title_price);
        // Cart button
        cartIcon = (ImageView) setView(R.id.im_cart_icon);
        cartIcon.setOnClickListener(this);
        emptyView.setOnClickListener(this);
        goodsListView.setPullLoadEnable(true);
        goodsListView.setZListViewListener(this);
        goodsListView.setZListViewScrollListener(this);
        dismissButton.setOnClickListener(this);

        addressView = (TextView) setView(R.id.top_address);
        addressView.setOnClickListener(this);
        // A non-zero p_id extra overrides the stored community and is saved, so the check below
        // then restores its stored address and type.
        if (this.getIntent().getIntExtra("p_id", 0) != 0) {
            communityId = this.getIntent().getIntExtra("p_id", 0);
            uInfo.setCommunityId(communityId);
        }
        if (uInfo.getCommunityId() > 0) {
            communityId = uInfo.getCommunityId();
            areaName = uInfo.getAddress();
            addressType = uInfo.getAddressType();
            addressView.setText(areaName);
            areaView.setText(areaName);
        }
        // A logged-in user gets the stored cart, or an empty list if none is stored; otherwise the
        // stored cart is cleared.
        if (user != null && uInfo.isLogin()) {
            cartGoods = uInfo.getCartGoods();
            if (cartGoods == null) {
                cartGoods = new ArrayList<BuyCarGoods>();
            }
        } else {
            uInfo.clearCart();
            cartGoods = new ArrayList<BuyCarGoods>();
        }
        // Tags come from the intent only when non-empty, otherwise they stay as the empty default.
        if (StringUtil.isNotEmpty(getIntent().getStringExtra("tags"))) {
            tags = getIntent().getStringExtra("tags");
        }
        System.out.println("tags=" + tags);

        /**
         * search bar
         */
        et_search.setFocusable(false);
        et_search.setFocusableInTouchMode(false);
        et_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("keyword", "");
                ActivityNavigator.startActivity(context, ActivityGoodsSearch.class,
                        intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries a choice from the type picker opened under top_right; type 1 sets
        // typeId, any other type sets categoryId as a string. data must carry these extras,
        // including a non-null name for trim.
        if (resultCode == RESULT_OK) {
            pickType = data.getExtras().getInt("type");
            if (pickType == 1) {
                typeId = data.getExtras().getInt("id");
            } else {
                categoryId = data.getExtras().getInt("id") + "";
            }
            searchText = data.getExtras().getString("etString");
            selectedId = data.getExtras().getInt("id");
            selectedName = data.getExtras().getString("name");
            setMyTitle(selectedName.trim().equals("\u5168\u90e8") ? "\u793e\u533a\u8d2d\u7269"
                    : selectedName);
            loadingDialog.show();
            // 点击左右选项时,显示右边商品列表
            pageNo = 1;
            requestedPages.clear();// 这里一定要清空已被请求过的页码,不然刷新后不能加载更多
            new ThreadRequest(this, (byte) 0).start();
        }
        // Result code 2 comes from the address picker. A different community id clears the cart
        // and reloads from page 1, while the same id only updates the address label and type.
        if (resultCode == 2) {
            areaName = "\u5730\u5740\uff1a"
                    + data.getExtras().getString("address");
            if (communityId != data.getExtras().getInt("id")) {
                communityId = data.getExtras().getInt("id");
                uInfo.setCommunityId(communityId);
                if (cartGoods != null && cartGoods.size() > 0) {
                    cartGoods.clear();
                }
                pageNo = 1;
                requestedPages.clear();// 这里一定要清空已被请求过的页码,不然刷新后不能加载更多
                showProg();
                new ThreadRequest(this, (byte) 0).start();
            }
            addressView.setText(areaName);
            areaView.setText(areaName);
            uInfo.setAddress(areaName);
            addressType = data.getExtras().getInt("addressType");
            if (addressType == 1) {
                addressIcon.setImageResource(R.drawable.ic_address_open);
            } else if (addressType == 2 || addressType == 3) {
                addressIcon.setImageResource(R.drawable.ic_address_open);
            } else {
                addressIcon.setImageResource(R.drawable.ic_address_default);
            }
            uInfo.setAddressType(addressType);
        }
        // Result codes 3 and 4 chain to another address page, with request codes 1 and 2.
        // RESULT_OK is -1, so at most one of these branches runs for a result.
        if (resultCode == 3) {
            Intent intent = new Intent(context,
                    ActivityAddressUnselect.class);
            startActivityForResult(intent, 1);
        }
        if (resultCode == 4) {
            Intent intent = new Intent(context,
                    ActivityAddressSelect.class);
            startActivityForResult(intent, 2);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Both back controls end the activity; onKeyDown routes the hardware back key here as
        // well.
        case R.id.top_address_back:
        case R.id.iv_top_left_back:

            finish();

            break;

        case R.id.tv_address_dismiss:
            tipLayout.setVisibility(View.GONE);
            break;
        // Tapping the empty view retries the first page.
        case R.id.emptyView:
            this.showProg();
            pageNo = 1;
            requestedPages.clear();// 这里一定要清空已被请求过的页码,不然刷新后不能加载更多
            new ThreadRequest(this, (byte) 0).start();
            break;

        // The cart page opens only for a logged-in user with a non-empty cart; otherwise a toast
        // is shown.
        case R.id.top_buycar:
        case R.id.top_cart:
        case R.id.im_cart_icon:
            if (user == null || !uInfo.isLogin()) {
                showLoginDialog();
            } else {
                if (cartGoods.size() > 0) {
                    pendingIntent = new Intent(context,
                            ActivityBuyCar.class);
                    startActivityForResult(pendingIntent, 1);
                } else {
                    cUtil.showToast("\u8d2d\u7269\u8f66\u7a7a\u7a7a\u54e6~");
                }
            }
            break;
        case R.id.top_address:
            // Jump to delivery address list page
            if (user == null || !uInfo.isLogin()) {
                showLoginDialog();
            } else {
                if (cartGoods.size() > 0) {
                    pendingIntent = new Intent(context,
                            ActivityAddressSelect.class);
                    startActivityForResult(pendingIntent, 2);
                } else {
                    pendingIntent = new Intent(context,
                            ActivityAddressSelect.class);
                    startActivityForResult(pendingIntent, 2);
                }
            }
            break;

        // Passes the current selection and beanJson to the type picker, whose result returns
        // through the RESULT_OK branch of onActivityResult.
        case R.id.top_right:
            pendingIntent = new Intent(context,
                    ActivityTypeChoose.class);
            pendingIntent.putExtra("id", selectedId);
            pendingIntent.putExtra("name", selectedName);
            pendingIntent.putExtra("type", 1);
            pendingIntent.putExtra("bean", beanJson);
            startActivityForResult(pendingIntent, 1);
            break;

        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b2c);
        initView("\u793e\u533a\u8d2d\u7269");
        showBack();

        showTopSearch("");
        cartManager = new CartManager(context);
        showProg();
        // 首次进来调用请求接口
        requestedPages.clear();// 这里一定要清空已被请求过的页码,不然刷新后不能加载更多
        new ThreadRequest(this, (byte) 0).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of back is consumed; the click on top_address_back ends the
        // activity through onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) { // 处理安卓back键
            findViewById(R.id.top_address_back).performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needRefresh is set in onStop, so coming back to this page reloads from page 1.
        if (needRefresh) {
            showProg();
            onRefresh();
        }
        if (addressType == 1) {
            addressIcon.setImageResource(R.drawable.ic_address_open);
        } else if (addressType == 2 || addressType == 3) {
            addressIcon.setImageResource(R.drawable.ic_address_open);
        } else {
            addressIcon.setImageResource(R.drawable.ic_address_default);
        }
        // Recomputes cart totals after pages such as the cart page may have changed cartGoods, and
        // redraws rows so they reflect the cart.
        refreshCart();
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
        // 沉浸式状态栏 4.4+需要加此代码
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
            StatusBarHelper helper = new StatusBarHelper(this);
            helper.enableTint();
            helper.applyTint();
            tipLayout.setPadding(
                    0,
                    (int) (getStatusBarHeight() + ActivityB2C.this
                            .getResources().getDimension(R.dimen.space_10)),
                    0, 0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks the list for reload on the next onResume.
        needRefresh = true;
    }

}
