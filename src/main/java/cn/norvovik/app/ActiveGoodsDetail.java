/*
 * An activity screen that shows one activity's goods. It reads the "aid" and "gno" intent extras
 * and starts background threads that are given this activity, once in onCreate and again on every
 * resume. It then fills its views in showGoodsDetail from the goodsDetail, activityBean and
 * sellerBean fields. The buy button's background and click listener are chosen from the goods
 * status and, for status 2, from the activity type, so each new call to showGoodsDetail replaces
 * the previous listener. The share popup and the dialogs dim the screen with the base class's mask
 * and shopping-cart helpers. The many package-private fields and methods are reached by helper
 * listeners and handlers, each of which is constructed with this activity.
 */
package cn.norvovik.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.adapter.SellerAdapter;
import cn.norvovik.api.ActivityApi;
import cn.norvovik.api.ShoppingCartApi;
import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.ActivityGoodsDetailBean;
import cn.norvovik.entity.CodeExchangeBean;
import cn.norvovik.entity.ListSellerBean;
import cn.norvovik.entity.ObjActivityBean;
import cn.norvovik.entity.ObjShareBean;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.entity.SellerObjBean;
import cn.norvovik.util.StringUtil;
import cn.norvovik.util.SystemInfoUtil;
import cn.norvovik.view.MyScrollView;
import cn.norvovik.view.NumberPicker;
import cn.norvovik.view.ScrollListener;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.melnovio.share.WXUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动商品详情
 */
public class ActiveGoodsDetail extends BaseActivity implements ScrollListener {
    /** 腾讯分享。 */
    public static Tencent mTencent;
    /**
     * Created in onCreate from the base class's context, so it is null before onCreate runs.
     */
    ActivityApi dataLoader;
    /**
     * Read from the "aid" extra in onCreate; getStringExtra returns null when the intent has no
     * such extra.
     */
    String activityId;                              // 活动Id
    /**
     * Read from the "gno" extra in onCreate, and null when that extra is absent.
     */
    String goodsNo;                                 // 商品编号
    /**
     * Moved by onScroll so that its top edge never goes above titleView's top.
     */
    private RelativeLayout topGoodsLayout;                  // 商品标题Layout
    /**
     * initView registers this activity as its ScrollListener, so scroll offsets arrive in
     * onScroll.
     */
    MyScrollView scrollView;                                    // ScrollView 
    ImageView activeImage;                          // 活动图片
    TextView titleView;                            // 活动标题
    private TextView unitView;                     // 单位
    /**
     * Most values are shown twice, in a plain view and a goods_ view, and showGoodsDetail writes
     * the same text to both views of each pair.
     */
    TextView goodsTitleView,sellerBrandView,goodsSellerBrandView,
    priceView,goodsPriceView,
    delPriceView,goodsDelPriceView,     // 原价
    useTimeView,goodsUseTimeView,                            // 使用有效期
    goodsNameView,standardView,introView,   //商品名称、规格、介绍
    saleTimeView,reserveInfoView,           //使用时间、预约信息
    usageRuleView;
    /**
     * Visible only when goodsDetail.getIsExclusive() is nonzero.
     */
    ImageView memberIcon,goodsMemberIcon;           // 会员
    /**
     * Filled from sellerBean and goodsDetail. joinTextView and joinTimeView are hidden on each
     * refresh and shown only for status 3.
     */
    TextView sellerCountView,sellerNameView,distanceView,
                         sellerAddressView,openingTimeView,       // 商户信息
                         joinRuleView,joinTextView,joinTimeView;    // 活动说明
    /**
     * Found again each time showSellerDialog runs. It starts at "1", and its maximum is the goods
     * limitations value.
     */
    NumberPicker numberPicker;                          //购买数量
    private TextView maxBuyView;                           // 最多可以购买多少
    private RelativeLayout sellerLayout;                    // 所有商户框
    Button buyButton;                                 // 购买button. 
    TextView storeNameView;                                     // 门店名称
    TextView storeAddressView;                                  // 门店地址
    private GridView sellerGrid;                                // 商户选择界面
    private SellerAdapter sellerAdapter;                                // 商户选择界面数据源
    AlertDialog sellerDialog;                                   // 商户选择框
    Dialog loginDialog;                                                  // 登录框
    EditText codeInput;                                                  // 活动码输入框
    private Button shareSinaButton;                                     // 分享到新浪
    private Button shareTencentButton;                                  // 分享到腾讯
    private Button shareFriendButton;                                   // 分享到朋友圈
    private Button shareWeixinButton;                                   // 分享到微信   
    private Button okButton;                                            // 商户选择界面ok按钮 
    /**
     * Starts as an empty ArrayList, so the null check in onClick passes and only a non-empty list
     * opens the chooser. onClick casts it to ArrayList, so any replacement list must be an
     * ArrayList or the cast throws ClassCastException.
     */
    List<ListSellerBean> sellerList = new ArrayList<ListSellerBean>();  // 商户数据源
    WXUtils wxUtils;                                   // 微信API. 
    /**
     * Null while no popup is built. onClick uses this field and isShowing() to decide between
     * closing the popup and building a new one.
     */
    PopupWindow sharePopup;                                     // 分享框
    /**
     * Reset to an empty string each time showSellerDialog opens.
     */
    String selectedSellerId;                                    // 选中的商户Id
    /**
     * Cleared to an empty string by showCodeErrorDialog, so a retry does not reuse the rejected
     * code.
     */
    String activityCode = "";                                   // 活动码。
    int buyCount = 1;                                           // 购买数量。
    int selectedIndex = 0;                                      // 选中商户索引。
    /**
     * Each handler is built with this activity when the activity object is constructed.
     * sendToastMessage and sendCodeMessage post to toastHandler and codeHandler with what set to 1
     * and the text as obj.
     */
    Handler mainHandler = new ActiveGoodsDetailHandler(this);   // HANDLER
    Handler toastHandler = new GoodsToastHandler(this);         // 信息提示HANDLER。
    Handler codeHandler = new ToastHandler(this);
    MessageCallback2 commonListener = new ShowMessageCallback(this,this);
    ShoppingCartApi cartStore;                                    // 购物车接口
    /**
     * showGoodsDetail and showSellerDialog read this field without a null check, so both must run
     * only after it has been set.
     */
    ActivityGoodsDetailBean goodsDetail ;                       // 商品详情。
    /**
     * Set only in the status 2, type 6 branch of showGoodsDetail and otherwise left at 0. Both
     * points confirmation dialogs put this value into their message.
     */
    int points;                                                 // 活动所需省点。
    /**
     * Set for statuses -1, 1 and 9 and never cleared, so after a refresh to another status it
     * keeps its earlier text.
     */
    String buttonHint;                                          // 按钮不可用时的提示。
    String pendingAction;
    String pendingText;
    /**
     * showGoodsDetail reads activityBean and sellerBean without null checks.
     */
    ObjActivityBean activityBean;                         // 活动信息。
    SellerObjBean sellerBean;                                    // 商户信息
    ObjShareBean shareBean;                                        // 分享信息
    private RelativeLayout parentLayout; 
    ImageView maskImage;                                        // 背景图。
    /**
     * Reused by showToast so that repeated messages update one toast.
     */
    Toast toast = null;
    
    // 返回数据实体类。
    ResultBean<ActivityGoodsDetailBean> goodsDetailResult;
    ResultStringBean stringResult;
    ResultBean<CodeExchangeBean> exchangeResult;
    
    
    /**
     * Built with this activity at construction time. qqUiListener is the callback that shareToQQ
     * hands to mTencent.
     */
    StringCallback shareCallback = new GoodsMessageListener(this);
    IUiListener qqUiListener = new QQShareUiListener(this);
    
    /**
     * setContentView runs before initView because initView looks up views in that layout. The
     * fetch thread is started last, after the extras, the API objects and the static Tencent
     * instance are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.active_goods_detail);        // 设置商品详情界面
        initView();
        showBack();                                             // 显示返回键
        hideRightAll();                                         // 隐藏右键
        initShoppingcart(this);
        setMyTitle("活动商品");

        Intent intent = getIntent();
        activityId = intent.getStringExtra("aid");
        goodsNo = intent.getStringExtra("gno");
        
        // context comes from the base class. dataLoader and cartStore are rebuilt on each
        // onCreate.
        dataLoader = new ActivityApi(context);                // 活动Api对象
        cartStore = new ShoppingCartApi(context);
              
        // The progress indicator is shown before the fetch thread starts.
        showProg();
        wxUtils = WXUtils.getInstance(getBaseContext());    // 获取微信API对象。
        
        // mTencent is static, so it is created by the first onCreate in the process and reused by
        // later instances of this screen.
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
            System.out.println("AppConstants.APP_ID=YOUR_QQ_APP_ID");
        }
  
        new GoodsFetchThread(this, (byte) 0).start();    // 启动线程，获取商品详情。
    }
    
    /**
     * Each resume starts a new goods fetch. When uid is non-blank it also starts a
     * RemoteQueryThread and copies uid into the static BMapApiApplication.account.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showProg();
        new GoodsFetchThread(this, (byte) 0).start();    // 启动线程，获取商品详情。
        if(!StringUtil.isBlank(uid)){
               new RemoteQueryThread(this, (byte) 0).start();
                BMapApiApplication.account = uid ;
            }
        
        // Pairs with hideShoppingcart in onStop, so the cart returns whenever the screen comes
        // back.
        showShoppingcart();
    }
    
    /**
     * Hides the cart overlay while the screen is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        hideShoppingcart();
    }
    
    /**
     * Calls the base initView first, then binds every view field. A view id missing from
     * active_goods_detail would make a later call on that field throw NullPointerException.
     */
    @Override
    protected void initView() {
        super.initView();
        parentLayout = (RelativeLayout) findViewById(R.id.parent_layout);
        // Both top-right views send clicks to this activity's onClick, where they share one
        // branch.
        iv_top_right_next.setOnClickListener(this);             // 分享按钮
        tv_top_right_set.setOnClickListener(this);
        maskImage = (ImageView) findViewById(R.id.allblack_iv);
        topGoodsLayout = (RelativeLayout) findViewById(R.id.top_goods);
        scrollView = (MyScrollView) this.findViewById(R.id.sv_goods);
        scrollView.setScrollListener(this);
        activeImage = (ImageView)this.findViewById(R.id.active_iv);
        titleView = (TextView)this.findViewById(R.id.tv_title);
        goodsTitleView = (TextView)this.findViewById(R.id.goods_tv_title);
        unitView = (TextView) this.findViewById(R.id.tv_danwei);
        priceView = (TextView)this.findViewById(R.id.tv_price);
        goodsPriceView = (TextView)this.findViewById(R.id.goods_tv_price);
        delPriceView = (TextView)this.findViewById(R.id.tv_delprice);
        goodsDelPriceView = (TextView)this.findViewById(R.id.goods_tv_delprice);
        memberIcon = (ImageView)this.findViewById(R.id.iv_member_icon);
        goodsMemberIcon = (ImageView)this.findViewById(R.id.goods_iv_member_icon);
        useTimeView = (TextView)this.findViewById(R.id.tv_usetime);
        goodsUseTimeView = (TextView)this.findViewById(R.id.goods_tv_usetime);
        sellerBrandView = (TextView)this.findViewById(R.id.tv_shanghu);
        goodsSellerBrandView = (TextView)this.findViewById(R.id.goods_tv_shanghu);
        goodsNameView = (TextView)this.findViewById(R.id.tv_sp_name);
        standardView = (TextView)this.findViewById(R.id.tv_sp_guige);
        introView = (TextView)this.findViewById(R.id.tv_sp_jieshao);
        saleTimeView = (TextView)this.findViewById(R.id.tv_gm_sysj);
        reserveInfoView = (TextView)this.findViewById(R.id.tv_gm_yyxx);
        usageRuleView = (TextView)this.findViewById(R.id.tv_gm_sygz);
        sellerCountView = (TextView)this.findViewById(R.id.tv_sy_shanghu);
        sellerNameView = (TextView)this.findViewById(R.id.tv_sy_name);
        distanceView = (TextView)this.findViewById(R.id.tv_juli);
        sellerAddressView = (TextView)this.findViewById(R.id.tv_sy_address);
        openingTimeView = (TextView)this.findViewById(R.id.tv_sy_yysj);
        joinRuleView = (TextView)this.findViewById(R.id.tv_joinrule);
        joinTextView = (TextView)this.findViewById(R.id.tv_jointext);
        joinTimeView = (TextView)this.findViewById(R.id.tv_jointime);
        sellerLayout = (RelativeLayout)this.findViewById(R.id.rl_sysh);
        // The seller row and the buy button use this activity's onClick at first. showGoodsDetail
        // later replaces the buy button's listener.
        sellerLayout.setOnClickListener(this);
        buyButton = (Button) this.findViewById(R.id.bt_buy);
        buyButton.setOnClickListener(this);
        // setFlags replaces every flag on the paint, so only strike-through and anti-aliasing stay
        // set on the original-price views.
        delPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        goodsDelPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        // 监听整体布局完成
        ViewTreeObserver vto = findViewById(R.id.parent_layout).getViewTreeObserver(); 
        // The layout listener is added once per initView. It is constructed with this activity.
        vto.addOnGlobalLayoutListener(new ScrollPositionListener(this)); 
    }
    
    /**
     * super.onClick runs first for every id, and then the switch handles the ids for share, seller
     * and cart.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.iv_top_right_next:                        // 分享按钮
        case R.id.tv_top_right_set:
            // Both operands test the same flag, so the login dialog opens whenever
            // getUserIsLogin() is false.
            if (!userInfo.getUserIsLogin()
                    && (userInfo.getUserIsLogin() == false)) {// 提示用户登录
                showLoginDialog();
            } else {
                // A showing popup is closed by the button. Otherwise a new popup is built, also
                // when the old one was closed without clearSharePopup (a touch outside it).
                if (sharePopup != null && sharePopup.isShowing()) {
                    sharePopup.dismiss();
                    sharePopup = null;
                    // Closing by button also hides the mask and shows the cart again, undoing the
                    // two steps taken when the popup opened.
                    maskImage.setVisibility(View.GONE);
                    showShoppingcart();
                } else {
                    hideShoppingcart();
                    maskImage.setVisibility(View.VISIBLE);
                    View view = getLayoutInflater().inflate(R.layout.share, null, false);
                    // Width is the full screen width and height is a third of the screen height.
                    // On a 1080 by 1920 screen that gives 1080 by 640. The last argument makes the
                    // popup focusable.
                    sharePopup = new PopupWindow(view,
                            SystemInfoUtil.getScreenWidth(this),
                            SystemInfoUtil.getScreenHeight(this) / 3, true);
                    // The content view must be focusable in touch mode for BackKeyListener to
                    // receive key events.
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                    view.setOnKeyListener(new BackKeyListener(this));

                    shareSinaButton = (Button) view.findViewById(R.id.share_sina);          // 分享到新浪微博
                    shareTencentButton =(Button) view.findViewById(R.id.share_tencent);     // 分享到腾讯
                    shareFriendButton = (Button) view.findViewById(R.id.share_friend);      // 分享到朋友圈
                    shareWeixinButton = (Button) view.findViewById(R.id.share_weixin);      // 分享到微信
                    Button shareCancelButton = (Button) view.findViewById(R.id.share_canel);// 取消分享按钮
                    // The tags "1" to "4" tell the four share buttons apart.
                    shareSinaButton.setTag("1");
                    shareTencentButton.setTag("2");
                    shareFriendButton.setTag("3");
                    shareWeixinButton.setTag("4");
                    shareCancelButton.setOnClickListener(new PopupCloseClickListener(this));
                    shareSinaButton.setOnClickListener(new WeiboShareClickListener(this));
                    shareTencentButton.setOnClickListener(new QQShareClickListener(this));
                    shareFriendButton.setOnClickListener(new WechatSessionShareListener(this));
                    shareWeixinButton.setOnClickListener(new WechatTimelineShareListener(this));
                    
                    // Shown at the bottom of parentLayout. The outside-touch, animation and focus
                    // settings are applied afterwards, and update() then pushes them to the popup
                    // that is already showing.
                    sharePopup.showAtLocation(parentLayout,Gravity.BOTTOM, 0,0);
                    sharePopup.setOutsideTouchable(false);
                    sharePopup.setAnimationStyle(R.style.PopupAnimation1);
                    sharePopup.setFocusable(true);
                    sharePopup.update();
                    // 0x0000 is a fully transparent color, so only the inflated share layout is
                    // visible.
                    ColorDrawable dw = new ColorDrawable(0x0000);  
                    sharePopup.setBackgroundDrawable(dw);  
                    
                    
                    // Popup 窗体外边触屏事件
                    view.setOnTouchListener(new TouchDismissListener(this));
                }
            }
            break;

        // The seller chooser opens only when sellerList has at least one entry. Otherwise the
        // click does nothing.
        case R.id.rl_sysh: 
        case R.id.tv_sy_shanghu:
        case R.id.tv_sy_name:         //可使用商户选择
            System.out.println("listSellerBeans:"+sellerList.toString());
            if(sellerList !=null && sellerList.size() > 0){
                Intent intent = new Intent();
                intent.setClass(context, ActivitySellerChoose.class);
                Bundle bundle = new Bundle();
                // putParcelableArrayList needs an ArrayList, which is why sellerList is cast here.
                bundle.putParcelableArrayList("list", (ArrayList<ListSellerBean>)sellerList);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
            break;

        // Logged-in users with a non-blank uid get no extra action here beyond super.onClick.
        // Anyone else gets the login dialog.
        case R.id.iv_shoppingcart:
        case R.id.tv_shoppingcart_count:
            if (!StringUtil.isBlank(uid) && userInfo.getUserIsLogin()) {
                break;
            }
            showLoginDialog();
            break;
            
        default:
            break;
        }
    }

    /**
     * 显示登录对话框。
     */
    final void showLoginDialog() {
        // The left button (cancel) is held in yesButton and the right button (log in) in noButton.
        // Each new call replaces the loginDialog field.
        loginDialog = commonUtil.createDialog("提示","请先登录邻里社区帐号", "取消","登录");  
        Button yesButton = (Button) loginDialog.findViewById(R.id.bt_dialog_left); //取消
        Button noButton = (Button) loginDialog.findViewById(R.id.bt_dialog_right);//登录
        yesButton.setOnClickListener(new DismissPopupClickListener(this));
        noButton.setOnClickListener(new LoginClickListener(this));
        loginDialog.setOnCancelListener(new CancelMaskListener(this));
        loginDialog.setOnDismissListener(new DismissMaskListener(this));
        loginDialog.show();
        // Like the other dialogs here, it shows the cart mask after show(), and its cancel and
        // dismiss listeners handle the mask afterwards.
        showShoppingcartMask();
    }

    /**
     * 参加活动前确认所需省点。
     */
    void showJoinConfirmDialog() {
        // The message embeds the current points value, which is 0 unless the status 2, type 6
        // branch set it. The right button confirms through GoodsSubmitConfirmListener.
        Dialog dialog = commonUtil.createDialog("\u63d0\u793a",
                "\u672c\u6b21\u6d3b\u52a8\u9700\u8981" + points
                + "\u4e2a\u7701\u70b9\uff0c\u60a8\u786e\u5b9a\u8981\u53c2\u52a0\u5417\uff1f", "\u53d6\u6d88",
                "\u786e\u5b9a");
        dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new CancelDialogClickListener(this, dialog));
        dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new GoodsSubmitConfirmListener(this, dialog));
        dialog.setOnCancelListener(new CancelMaskListener(this));
        dialog.setOnDismissListener(new DismissMaskListener(this));
        dialog.show();
        showShoppingcartMask();
    }

    /**
     * Only drops the reference and does not dismiss anything, so the next share click builds a
     * fresh popup.
     */
    void clearSharePopup() {
        sharePopup = null;
    }

    /**
     * Uses the static mTencent, which is non-null once any instance has run onCreate. Results go
     * to qqUiListener.
     */
    void shareToQQ(Bundle bundle) {
        mTencent.shareToQQ(this, bundle, qqUiListener);
    }

    /**
     * 提示获取省点。
     */
    void showPointsTipDialog(String message) {
        // The caller supplies the message text. The right button is wired to OpenRechargeListener
        // and the left to CloseDialogClickListener.
        Dialog dialog = commonUtil.createDialog("\u63d0\u793a", message, "\u53d6\u6d88", "\u83b7\u53d6\u7701\u70b9");
        dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new CloseDialogClickListener(this, dialog));
        dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new OpenRechargeListener(this, dialog));
        dialog.setOnCancelListener(new CancelMaskListener(this));
        dialog.setOnDismissListener(new DismissMaskListener(this));
        dialog.show();
        showShoppingcartMask();
    }

    /**
     * obtainMessage and sendToTarget may be called from any thread, so background work can request
     * a toast this way.
     */
    void sendToastMessage(String message) {
        toastHandler.obtainMessage(1, message).sendToTarget();
    }

    /**
     * 获取商品详情之后，更新UI。
     */
    void showGoodsDetail() {
        // Touches views, so it must run on the UI thread. Fields are written in place, so calling
        // it again after a new fetch refreshes the screen.
        ImageLoader.getInstance().displayImage(activityBean.getPicPathApp(), activeImage);
        titleView.setText(goodsDetail.getPName());
        goodsTitleView.setText(goodsDetail.getPName());
        priceView.setText(goodsDetail.getDPrice());
        goodsPriceView.setText(goodsDetail.getDPrice());
        delPriceView.setText(goodsDetail.getRPrice());
        goodsDelPriceView.setText(goodsDetail.getRPrice());
        // An exclusive flag of 0 hides both member icons, and any other value shows them.
        if (goodsDetail.getIsExclusive() == 0) {
            memberIcon.setVisibility(View.GONE);
            goodsMemberIcon.setVisibility(View.GONE);
        } else {
            memberIcon.setVisibility(View.VISIBLE);
            goodsMemberIcon.setVisibility(View.VISIBLE);
        }
        useTimeView.setText("\u4f7f\u7528\u6709\u6548\uff1a" + goodsDetail.getExpDate());
        goodsUseTimeView.setText("\u4f7f\u7528\u6709\u6548\uff1a" + goodsDetail.getExpDate());
        sellerBrandView.setText(goodsDetail.getSellerBrand_Name());
        goodsSellerBrandView.setText(goodsDetail.getSellerBrand_Name());
        // goodsNameView repeats getPName. introView and usageRuleView both show getClauseApp.
        goodsNameView.setText(goodsDetail.getPName());
        standardView.setText(goodsDetail.getStandard());
        introView.setText(goodsDetail.getClauseApp());
        saleTimeView.setText(goodsDetail.getExpDate());
        reserveInfoView.setText(goodsDetail.getReserveInfo());
        usageRuleView.setText(goodsDetail.getClauseApp());
        sellerCountView.setText(goodsDetail.getSellerCount());
        sellerCountView.setOnClickListener(this);
        sellerNameView.setText(sellerBean.getSellerName());
        // A blank distance uses INVISIBLE rather than GONE, so the row keeps its space. The text
        // is set in either case.
        if (StringUtil.isBlank(sellerBean.getDistance())) {
            distanceView.setVisibility(View.INVISIBLE);
        } else {
            distanceView.setVisibility(View.VISIBLE);
        }
        distanceView.setText(sellerBean.getDistance());
        sellerAddressView.setText(sellerBean.getAddress());
        openingTimeView.setText("\u8425\u4e1a\u65f6\u95f4\uff1a" + sellerBean.getOpeningTime());
        buyButton.setText(goodsDetail.getButtonName());
        // Join views are hidden and the old listener is removed before the switch. Status 5, and
        // any status not listed, therefore leave the button without a click listener.
        joinTextView.setVisibility(View.GONE);
        joinTimeView.setVisibility(View.GONE);
        // This default notice text is overwritten only in the status 2, type 6 branch.
        joinRuleView.setText(goodsDetail.getNoticeText());
        buyButton.setOnClickListener(null);
        // -1, 1 and 9 use the disabled background and set a hint. 0, 2, 4 and 5 use the active
        // background, and 3 uses the orange one and shows the count.
        switch (goodsDetail.getStatus()) {
            case -1:
                buyButton.setBackgroundResource(R.drawable.bt_active_no);
                buttonHint = "\u6d3b\u52a8\u5df2\u7ed3\u675f\u3002";
                buyButton.setOnClickListener(new GoodsDialogClickListener(this));
                break;
            case 0:
                buyButton.setBackgroundResource(R.drawable.bt_active);
                buyButton.setOnClickListener(new RefreshClickListener(this));
                break;
            case 1:
                buyButton.setBackgroundResource(R.drawable.bt_active_no);
                buttonHint = "\u6d3b\u52a8\u672a\u5f00\u59cb\u3002";
                buyButton.setOnClickListener(new GoodsMsgClickListener(this));
                break;
            case 2:
                buyButton.setBackgroundResource(R.drawable.bt_active);
                // Each inner branch returns, so case 2 never falls through into case 3.
                switch (activityBean.getAType()) {
                    case 1:
                        buyButton.setOnClickListener(new BuyClickListener(this));
                        return;
                    case 2:
                        buyButton.setOnClickListener(new GoodsRefreshClickListener(this));
                        return;
                    case 6:
                        points = activityBean.getPoints();
                        // Every "%@" in the notice is replaced by the points value. For example,
                        // with 30 points each "%@" becomes "30".
                        joinRuleView.setText(goodsDetail.getNoticeText()
                                .replace("%@", String.valueOf(points)));
                        buyButton.setOnClickListener(new NoticeClickListener(this));
                        return;
                    default:
                        buyButton.setOnClickListener(new BuyOrFlowClickListener(this));
                        return;
                }
            case 3:
                joinTextView.setVisibility(View.VISIBLE);
                joinTimeView.setVisibility(View.VISIBLE);
                // The count is shown only in this status, next to joinTextView.
                joinTimeView.setText(String.valueOf(goodsDetail.getRCount()));
                buyButton.setBackgroundResource(R.drawable.bt_orange);
                buyButton.setOnClickListener(new BuyOrFlowClickListener(this));
                break;
            case 4:
                buyButton.setBackgroundResource(R.drawable.bt_active);
                buyButton.setOnClickListener(new OrderClickListener(this));
                break;
            case 5:
                buyButton.setBackgroundResource(R.drawable.bt_active);
                break;
            case 9:
                buyButton.setBackgroundResource(R.drawable.bt_active_no);
                buttonHint = "\u5546\u54c1\u65e0\u4f59\u91cf\u3002";
                buyButton.setOnClickListener(new MsgDialogClickListener(this));
                break;
            default:
                break;
        }
    }

    /**
     * Works like sendToastMessage but posts to codeHandler.
     */
    void sendCodeMessage(String message) {
        codeHandler.obtainMessage(1, message).sendToTarget();
    }

    /**
     * 活动码错误，提示重新输入。
     */
    void showCodeErrorDialog() {
        // The input is cleared and activityCode reset before showing, so the retry starts empty.
        // The right button goes to SubmitRemarkClickListener.
        Dialog dialog = commonUtil.createDialog("\u63d0\u793a",
                "\u60a8\u8f93\u5165\u7684\u6d3b\u52a8\u7801\u4e0d\u6b63\u786e\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165",
                "\u53d6\u6d88", "\u91cd\u65b0\u8f93\u5165");
        codeInput = (EditText) dialog.findViewById(R.id.et_dialog_input);
        codeInput.setVisibility(View.VISIBLE);
        codeInput.setText("");
        activityCode = "";
        dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new SubmitRemarkClickListener(this, dialog));
        dialog.setOnCancelListener(new CancelMaskListener(this));
        dialog.setOnDismissListener(new DismissMaskListener(this));
        dialog.show();
        showShoppingcartMask();
    }

    /**
     * The existing toast is reused unless the activity is finishing. For example, two quick
     * messages change one toast's text instead of queuing two toasts.
     */
    void showToast(String message) {
        if (toast != null && !isFinishing()) {
            toast.setText(message);
            toast.show();
        } else {
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * 输入活动码。
     */
    void showCodeInputDialog() {
        // Replaces the codeInput field with this dialog's input. Unlike showCodeErrorDialog, it
        // does not clear activityCode.
        Dialog dialog = commonUtil.createDialog("\u63d0\u793a", "\u8bf7\u8f93\u5165\u6d3b\u52a8\u7801", "\u53d6\u6d88",
                "\u786e\u5b9a");
        codeInput = (EditText) dialog.findViewById(R.id.et_dialog_input);
        codeInput.setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new SubmitNoteClickListener(this, dialog));
        dialog.setOnCancelListener(new CancelMaskListener(this));
        dialog.setOnDismissListener(new DismissMaskListener(this));
        dialog.show();
        showShoppingcartMask();
    }

    /**
     * 省点活动参加确认。
     */
    void showPointsJoinDialog() {
        // Shows the same points message as showJoinConfirmDialog, but the right button goes to
        // GoodsSyncConfirmListener and the left to DialogDismissListener.
        Dialog dialog = commonUtil.createDialog("\u63d0\u793a",
                "\u672c\u6b21\u6d3b\u52a8\u9700\u8981" + points
                + "\u4e2a\u7701\u70b9\uff0c\u60a8\u786e\u5b9a\u8981\u53c2\u52a0\u5417\uff1f", "\u53d6\u6d88",
                "\u786e\u5b9a");
        dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new GoodsSyncConfirmListener(this, dialog));
        dialog.setOnCancelListener(new CancelMaskListener(this));
        dialog.setOnDismissListener(new DismissMaskListener(this));
        dialog.show();
        showShoppingcartMask();
    }

    /**
     * 已领取过该商品，询问是否再次领取。
     */
    void showReceiveAgainDialog() {
        // The left button ("again") is handled by DismissAndRefreshClickListener, and the right by
        // OrderDetailClickListener.
        Dialog dialog = commonUtil.createDialog("\u63d0\u793a",
                "\u60a8\u5df2\u7ecf\u9886\u53d6\u8fc7\u8be5\u5546\u54c1\uff0c\u662f\u5426\u8981\u518d\u6b21\u9886\u53d6\uff1f",
                "\u518d\u6b21\u9886\u53d6", "\u4e0d\uff0c\u67e5\u770b\u7701\u5238");
        dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new DismissAndRefreshClickListener(this, dialog));
        dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new OrderDetailClickListener(this, dialog));
        dialog.setOnCancelListener(new CancelMaskListener(this));
        dialog.setOnDismissListener(new DismissMaskListener(this));
        dialog.show();
        showShoppingcartMask();
    }

    /**
     * 显示商户选择及购买数量框。
     */
    protected final void showSellerDialog() {
        // Builds a new bottom-aligned dialog each time, with the cart hidden while it is open. Its
        // cancel and dismiss listeners are ShoppingcartCancelListener and
        // ShoppingcartDismissListener.
        sellerDialog = new AlertDialog.Builder(this).create();
        Window window = sellerDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.citydialogstyle);
        selectedSellerId = "";
        sellerDialog.setOnCancelListener(new ShoppingcartCancelListener(this));
        sellerDialog.setOnDismissListener(new ShoppingcartDismissListener(this));
        hideShoppingcart();
        sellerDialog.show();
        // The custom layout is set after show(), because AlertDialog installs its own content when
        // first shown. The lookups below find dialog_buy_select views only after this call.
        window.setContentView(R.layout.dialog_buy_select);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sellerGrid = (GridView) sellerDialog.findViewById(R.id.gv_seller_list);
        storeNameView = (TextView) sellerDialog.findViewById(R.id.tv_mendian);
        storeAddressView = (TextView) sellerDialog.findViewById(R.id.tv_mendian_address);
        maxBuyView = (TextView) sellerDialog.findViewById(R.id.tv_max_buy);
        numberPicker = (NumberPicker) sellerDialog.findViewById(R.id.np_number);
        // Each opening starts the picker at 1.
        numberPicker.setNumber("1");
        okButton = (Button) sellerDialog.findViewById(R.id.bt_ok);
        sellerAdapter = new SellerAdapter(sellerList, context, new SellerSelectedListener(this));
        // The picker's maximum and the label both come from goodsDetail.getLimitations(), so
        // goodsDetail must be loaded before this dialog opens.
        numberPicker.setMaxValue(goodsDetail.getLimitations());
        maxBuyView.setText(String.valueOf(goodsDetail.getLimitations()));
        sellerGrid.setAdapter(sellerAdapter);
        okButton.setOnClickListener(new ShoppingcartConfirmClickListener(this));
    }
    
    /**
     * The top edge of the goods bar is the larger of scrollY and titleView's top. With a title top
     * of 400, scrollY 100 gives 400 and scrollY 650 gives 650.
     */
    @Override
    public final void onScroll(int scrollY) {
        // 商品标题栏不会滚动到原标题位置之上
        int t = Math.max(scrollY, titleView.getTop());
        // The bar keeps its current width and height and is moved only vertically, to t.
        topGoodsLayout.layout(0, t, topGoodsLayout.getWidth(), t
                + topGoodsLayout.getHeight());
    }
    
}
