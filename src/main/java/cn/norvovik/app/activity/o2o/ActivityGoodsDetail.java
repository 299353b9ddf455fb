/*
 * Shows one goods item and drives what the user can do with it: a picture gallery with dots, a
 * main action button, a popup for picking a store and quantity, and a popup of four share targets.
 * Every resume starts DataLoadThread, and the click handlers read goodsDetail without checking it,
 * so it must be set before they run. Most clicks, dialog buttons included, reach one onClick
 * switch that tells them apart by view id and a string tag. The progressDialog field is one slot
 * shared by the login, queueing and limit dialogs. The action and share buttons toggle their
 * popups by whether the popup field is null.
 */
package cn.norvovik.app.activity.o2o;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.active.ActivitySellerChoose;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.activity.membercenter.ActivityLogin;
import cn.norvovik.app.activity.membercenter.ActivityMyVoucher;
import cn.norvovik.app.activity.membercenter.ActivityMyVoucherDetail;
import cn.norvovik.app.activity.order.Activity_OrderDetail;
import cn.norvovik.app.adapter.AdGalleryAdapter;
import cn.norvovik.app.adapter.SellerGridAdapter;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.callback.ShareUpdateCallback;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.DialogCancelListener;
import cn.norvovik.app.base.DialogDismissListener;
import cn.norvovik.app.bean.GoodsDetailBean;
import cn.norvovik.app.bean.ListPicBean;
import cn.norvovik.app.bean.ListSellerBean;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.util.FileUtil;
import cn.norvovik.app.view.MyScrollView;
import cn.norvovik.app.view.ScrollListener;
import cn.ixronix.library.util.DensityUtils;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.view.AdGallery;

import com.nostra13.universalimageloader.core.ImageLoader;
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
 * Besides ScrollListener, the activity is the click listener for the action button, the exclusive
 * row and several dialog buttons, so their clicks all arrive in onClick below. Fields tagged with
 * ViewId are never assigned in this class; the untagged view fields are looked up in initView.
 */
public class ActivityGoodsDetail extends BaseActivity implements ScrollListener {
    @ViewId(id = R.id.delivery_address_ad_gallery)
    private AdGallery gallery;

    /**
     * Rebuilt by showDots with one dot per entry of bitmapList.
     */
    @ViewId(id = R.id.delivery_goods_detail_dots_ll)
    LinearLayout dotsLayout;
    /**
     * Sized by loadPictures to the picture count, so each asynchronous result has a slot at its
     * own index. showPictures copies it into bitmapList in the same order, and a slot not yet
     * filled is copied as null.
     */
    Bitmap[] bitmaps;
    /**
     * Created afresh by each showPictures call and handed to the gallery adapter, so it is the
     * list that both the gallery and the dots are built from.
     */
    ArrayList<Bitmap> bitmapList;
    private AdGalleryAdapter galleryAdapter;

    @ViewId(id = R.id.delivery_goods_detail_intro_tv)
    TextView titleText;

    @ViewId(id = R.id.delivery_goods_detail_original_price_tv)
    TextView originalPriceText;

    @ViewId(id = R.id.delivery_goods_detail_sale_price_tv)
    TextView salePriceText;

    @ViewId(id = R.id.delivery_goods_detail_sold_count_tv)
    TextView soldCountText;

    @ViewId(id = R.id.delivery_goods_detail_validity_tv)
    TextView validityText;

    @ViewId(id = R.id.delivery_goods_detail_shop_name_tv)
    TextView shopNameText;

    @ViewId(id = R.id.delivery_goods_detail_address_tv)
    TextView shopAddressText;
    @ViewId(id = R.id.delivery_goods_detail_tel_tv)
    TextView shopPhoneText;

    @ViewId(id = R.id.delivery_goods_usage_detail_tv)
    TextView detailText;

    @ViewId(id = R.id.delivery_goods_usage_rule_tv)
    TextView ruleText;

    @ViewId(id = R.id.delivery_goods_usage_notice_tv)
    TextView noticeText;

    @ViewId(id = R.id.delivery_goods_exclusive_rl)
    private RelativeLayout exclusiveLabelButton;

    @ViewId(id = R.id.delivery_goods_seller_name_tv)
    TextView sellerNameText;

    @ViewId(id = R.id.delivery_goods_seller_address_tv)
    TextView sellerAddressText;
    @ViewId(id = R.id.delivery_goods_seller_tel_tv)
    TextView sellerPhoneText;

    @ViewId(id = R.id.delivery_goods_seller_distance)
    TextView sellerDistanceText;

    TextView quantityLabel;

    private TextView quantityUnitText;

    TextView totalText;

    TextView buyerText;

    private ImageView shareIcon;

    TextView usageText;
    TextView expiryText;
    private View divider;

    /**
     * Made visible when the seller or share popup opens, and hidden again when either closes or a
     * dialog button is handled in onClick.
     */
    ImageView overlayIcon;

    TextView couponCodeText;

    TextView couponStatusText;

    /**
     * The main button. Its click is the first case of onClick, and showSellerPopup uses it as the
     * anchor for showAsDropDown.
     */
    Button actionButton;

    @ViewId(id = R.id.delivery_goods_detail_scrollview)
    MyScrollView scrollView;

    @ViewId(id = R.id.content)
    private RelativeLayout contentLayout;

    /**
     * Moved on every scroll by onScroll.
     */
    private RelativeLayout headerLayout;
    /**
     * Set just before a send: "1" by the Weibo button, "2" by the button that calls Tencent
     * shareToQQ, and "3" and "4" by the two buttons that call wxUtils.sendWebpage.
     */
    String shareType;
    WXUtils wxUtils;
    String orderNo;
    /**
     * Read by firstPicPath, fillSellerList, showSellerPopup and the click handlers, none of which
     * check it for null, so it must be set before any of them runs.
     */
    GoodsDetailBean goodsDetail;
    /**
     * Taken from the intent extra "goodsno" in onCreate; it is null if the caller supplied no such
     * extra.
     */
    String goodsNo;
    /**
     * An empty string means no store has been picked. While it is empty, the popup's confirm
     * button stops with a toast and the popup stays open.
     */
    String selectedSeller = "";
    /**
     * fillSellerList points it at whatever sellerAdapter.getList returns. showSellerPopup treats a
     * non-null value as a sign that an earlier open filled the lists, and clears them.
     */
    List<ListSellerBean> sellerList;
    /**
     * Starts at 1. The popup stepper keeps it between 1 and goodsDetail.getLimitations(), but each
     * click first overwrites it from the quantity text, so the text is the real source of the
     * count.
     */
    int quantity = 1;
    /**
     * Sent as the parcelable list "list" to ActivitySellerChoose. The cast to ArrayList holds
     * because this field is created as one.
     */
    List<ListSellerBean> selectedSellers = new ArrayList<>();
    boolean queueing;
    long timestamp;
    /**
     * Toggled by the action button in status "2": if the field is non-null, the next click
     * dismisses the popup, sets the field to null and hides the overlay.
     */
    PopupWindow sellerPopup;
    /**
     * Follows the same toggle rule for the share popup, driven by the share case of onClick and by
     * the popup's own cancel button.
     */
    PopupWindow sharePopup;
    SellerGridAdapter sellerAdapter;
    private String couponCode = "";
    /**
     * Bit flags passed to Tencent as "cflag". Bit 1 is checked before bit 2, so a value of 3 shows
     * only the first toast, and the starting 0 shows neither.
     */
    int shareFlags = 0;
    /**
     * Passed as "req_type". With 5, title, targetUrl and summary are left out and the picture goes
     * under "imageLocalUrl". Any other value, such as the starting 1, sends all three and uses
     * "imageUrl".
     */
    int shareMode = 1;
    Handler uiHandler = new Handler();
    /**
     * The list the seller grid adapter is built on. It is cleared along with sellerList before
     * each refill, so repeated opens do not stack entries.
     */
    private List<ListSellerBean> popupSellerList = new ArrayList();
    /**
     * Cleared when the user leaves the queue, just before AutoRefreshThread starts.
     */
    boolean autoRefresh = true;
    boolean firstLoad = true;
    int galleryIndex = 0;
    /**
     * Read only by the comfirm_btn branch tagged "3", which needs at least two entries. The second
     * entry is split on '#' and its first piece is sent as the order number. For a second entry
     * "A#B", orderParts becomes {"A", "B"} and "A" is sent.
     */
    String[] picParts;
    String[] orderParts;
    Handler picHandler = new AddressSelectHandler(this);
    Runnable picRunnable = new PicLoadThread(this);
    /**
     * One slot shared by three dialogs: the purchase-limit notice, the queueing notice and the
     * login prompt. Each creator builds a dialog only when the slot is null and otherwise re-shows
     * whatever it holds, so a different dialog still in the slot is shown instead. Handlers set it
     * to null after dismissing, so the next request builds afresh.
     */
    Dialog progressDialog = null;
    /**
     * Used only by the share action when the user is logged out. A new dialog is built on every
     * such click instead of reusing the one held here.
     */
    Dialog loginDialog = null;
    /**
     * Built once for the already-bought prompt. Both of its buttons dismiss it and set the field
     * back to null, so the next click rebuilds it.
     */
    Dialog repurchaseDialog = null;

    /**
     * Lets code on another thread ask for a dialog. The message carries the id and the text and is
     * processed by dialogHandler, which was created with this activity.
     */
    void sendDialogMessage(int what, String text) {
        this.dialogHandler.obtainMessage(what, text).sendToTarget();
    }

    /**
     * Follows the same pattern for toasts, always with message id 1.
     */
    void sendToastMessage(String text) {
        this.toastHandler.obtainMessage(1, text).sendToTarget();
    }

    /**
     * The first picture of the goods, or null for a goods without pictures, which is shared
     * without one.
     */
    String firstPicPath() {
        return this.goodsDetail.getPic_list().isEmpty() ? null : this.goodsDetail.getPic_list().get(0).getPicPath();
    }

    // Loads every picture asynchronously; the listener stores each result in bitmaps.
    void loadPictures(List<ListPicBean> pictures) {
        // Null or empty input leaves bitmaps as it was. The array is allocated before any load
        // starts, so every callback, which receives its own index, has a slot to write into.
        if (pictures != null && pictures.size() > 0) {
            this.bitmaps = new Bitmap[pictures.size()];
            for (int i = 0; i < pictures.size(); i++) {
                ImageLoader.getInstance().loadImage(pictures.get(i).getPicPath(), UIApplication.displayOptions,
                        new PictureLoadListener(this, i, pictures));
            }
        }
    }

    /**
     * Dots are 24 by 24 raw pixels with 5 pixels of padding and are not density-scaled. Each dot's
     * view id is its index, counting from 0. The previous dots are removed first, so the count
     * always matches bitmapList.
     */
    private void showDots() {
        this.dotsLayout.removeAllViews();
        for (int i = 0; i < this.bitmapList.size(); i++) {
            ImageView iv = new ImageView(this.context);
            iv.setId(i);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setLayoutParams(new LinearLayout.LayoutParams(24, 24));
            iv.setPadding(5, 5, 5, 5);
            iv.setImageResource(R.drawable.ad_white_dots);
            this.dotsLayout.addView(iv);
        }
    }

    protected final void showPictures(List<ListPicBean> pictures) {
        this.bitmapList = new ArrayList<>();
        // A single picture stops auto-scroll here. The later check for fewer than two pictures
        // also removes the touch listener.
        if (pictures != null && pictures.size() == 1) {
            this.gallery.stopAutoScroll();
        }
        // Copies one entry per picture, so bitmaps must be at least as long as pictures, as it is
        // when loadPictures built it from the same list. If bitmaps is null, the gallery is built
        // from an empty list.
        if (this.bitmaps != null && this.bitmaps.length > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                this.bitmapList.add(this.bitmaps[i]);
            }
        }
        showDots();
        this.galleryAdapter = new AdGalleryAdapter(this.context, this.bitmapList);
        this.gallery.setAdapter(this.galleryAdapter);
        this.gallery.setFocusable(true);
        this.galleryAdapter.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Starts far from position 0: for three pictures, the selection is 300. pictures must be
        // non-null by this point.
        this.gallery.setSelection(pictures.size() * 100);
        this.gallery.setOnItemSelectedListener(new AddressChangeListener(this));
        if (pictures.size() < 2) {
            this.gallery.stopAutoScroll();
            this.gallery.setOnTouchListener(null);
        }
    }

    Runnable sellerRunnable = new AddressLoadTask(this);
    /**
     * The target of sendDialogMessage.
     */
    Handler dialogHandler = new DialogHandler(this);
    /**
     * sinaListener is the callback for a Weibo post, weiboListener the one for Weibo
     * authorization, and qqListener the one for the Tencent share.
     */
    ShareUpdateCallback sinaListener = new ShareUpdateCallbackImpl(this);
    SinaWeiboUtil.WeiboListener weiboListener = new WeiboAuthListener(this);
    Handler toastHandler = new ToastHandler(this);
    IUiListener qqListener = new QqShareListener(this);
    /**
     * Static, so one Tencent instance created in onCreate is shared by every instance of this
     * screen in the process.
     */
    public static Tencent qqApi = null;

    private void fillSellerList() {
        try {
            List<ListSellerBean> tempList = new ArrayList<>();
            // An empty seller list does nothing, and sellerList keeps its old value. Each pass
            // re-reads sellerAdapter.getList into sellerList. The collected items are then
            // appended there in one addAll, and notifyDataSetChanged redraws the grid.
            if (this.goodsDetail.getSellr_list().size() != 0) {
                for (ListSellerBean seller : this.goodsDetail.getSellr_list()) {
                    this.sellerList = this.sellerAdapter.getList();
                    tempList.add(seller);
                }
                this.sellerList.addAll(tempList);
                this.sellerAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // cn.norvovik.app.view.ScrollListener
    public final void onScroll(int top) {
        // The header follows the scroll offset but never sits above titleText's top. With
        // titleText at 300, a top of 50 places the header from 300 to 300 plus its height, and a
        // top of 420 places it at 420.
        int realTop = Math.max(top, this.titleText.getTop());
        this.headerLayout.layout(0, realTop, this.headerLayout.getWidth(), this.headerLayout.getHeight() + realTop);
    }

    protected final void showSellerPopup() {
        View selectView = getLayoutInflater().inflate(R.layout.seller_layout_popup, null, false);
        // Full screen width and half the screen height. The true makes the window focusable, so
        // the key listener set on its content view can receive key events.
        this.sellerPopup = new PopupWindow(selectView, DensityUtils.getDisplayMetrics(this).widthPixels, DensityUtils.getDisplayMetrics(this).heightPixels / 2, true);
        selectView.setFocusable(true);
        selectView.setFocusableInTouchMode(true);
        selectView.setOnKeyListener(new DialogCallbackHolder(this));
        this.sellerGrid = (GridView) selectView.findViewById(R.id.seller_gridview);
        this.quantityText = (TextView) selectView.findViewById(R.id.seller_popup_quantity_tv);
        this.minusIcon = (ImageView) selectView.findViewById(R.id.seller_popup_minus_iv);
        this.plusIcon = (ImageView) selectView.findViewById(R.id.seller_popup_plus_iv);
        this.popupConfirmButton = (Button) selectView.findViewById(R.id.seller_popup_confirm_btn);
        this.sellerDistanceView = (TextView) selectView.findViewById(R.id.seller_popup_distance_tv);
        this.sellerPhoneView = (TextView) selectView.findViewById(R.id.seller_popup_phone_tv);
        this.sellerAddressView = (TextView) selectView.findViewById(R.id.seller_popup_address_tv);
        this.sellerNameView = (TextView) selectView.findViewById(R.id.seller_popup_shop_name_tv);
        this.limitationText = (TextView) selectView.findViewById(R.id.seller_popup_limitation_tv);
        // The purchase limit from goodsDetail is shown as plain text and is also the ceiling
        // checked by the plus button.
        this.limitationText.setText(new StringBuilder(String.valueOf(this.goodsDetail.getLimitations())).toString());
        this.minusIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // The displayed number, not the field, drives the count. The text must parse as an
                // integer, or Integer.valueOf throws.
                ActivityGoodsDetail.this.quantity = Integer.valueOf(ActivityGoodsDetail.this.quantityText.getText().toString()).intValue();
                // Example: at 3, the count goes to 2, is written back to the text, and
                // QuantityUpdateThread starts. At 1, nothing changes except that the minus icon
                // turns disabled and no thread starts.
                if (ActivityGoodsDetail.this.quantity > 1) {
                    ActivityGoodsDetail.this.plusIcon.setBackgroundResource(R.drawable.icon_order_plus_enabled);
                    ActivityGoodsDetail.this.minusIcon.setBackgroundResource(R.drawable.icon_order_minus_enabled);
                    TextView textView = ActivityGoodsDetail.this.quantityText;
                    ActivityGoodsDetail activityGoodsDetail = ActivityGoodsDetail.this;
                    activityGoodsDetail.quantity--;
                    int i = activityGoodsDetail.quantity;
                    textView.setText(new StringBuilder(String.valueOf(i)).toString());
                    new QuantityUpdateThread(ActivityGoodsDetail.this).start();
                    return;
                }
                ActivityGoodsDetail.this.plusIcon.setBackgroundResource(R.drawable.icon_order_plus_enabled);
                ActivityGoodsDetail.this.minusIcon.setBackgroundResource(R.drawable.icon_order_minus_disabled);
            }
        });
        this.plusIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                ActivityGoodsDetail.this.quantity = Integer.valueOf(ActivityGoodsDetail.this.quantityText.getText().toString()).intValue();
                // Example with a limit of 5: at 4, the count becomes 5 and QuantityUpdateThread
                // starts. At 5, the plus icon turns disabled and the limit notice appears.
                if (ActivityGoodsDetail.this.quantity < ActivityGoodsDetail.this.goodsDetail.getLimitations()) {
                    ActivityGoodsDetail.this.minusIcon.setBackgroundResource(R.drawable.icon_order_minus_enabled);
                    ActivityGoodsDetail.this.plusIcon.setBackgroundResource(R.drawable.icon_order_plus_enabled);
                    TextView textView = ActivityGoodsDetail.this.quantityText;
                    ActivityGoodsDetail activityGoodsDetail = ActivityGoodsDetail.this;
                    activityGoodsDetail.quantity++;
                    int i = activityGoodsDetail.quantity;
                    textView.setText(new StringBuilder(String.valueOf(i)).toString());
                    new QuantityUpdateThread(ActivityGoodsDetail.this).start();
                    System.out.println(ActivityGoodsDetail.this.quantity);
                    return;
                }
                ActivityGoodsDetail.this.minusIcon.setBackgroundResource(R.drawable.icon_order_minus_enabled);
                ActivityGoodsDetail.this.plusIcon.setBackgroundResource(R.drawable.icon_order_plus_disabled);
                // The limit notice goes into the shared progressDialog slot. Its button is tagged
                // "2", so onClick's confirm_btn case only dismisses it and hides the overlay.
                if (ActivityGoodsDetail.this.progressDialog == null) {
                    ActivityGoodsDetail.this.progressDialog = ActivityGoodsDetail.this.cUtil.createDialog("提示", "已至购买数量上限", "确定");
                    ActivityGoodsDetail.this.progressDialog.show();
                    ActivityGoodsDetail.this.dialogButton = (Button) ActivityGoodsDetail.this.progressDialog.findViewById(R.id.confirm_btn);
                    ActivityGoodsDetail.this.dialogButton.setTag("2");
                    ActivityGoodsDetail.this.dialogButton.setOnClickListener(ActivityGoodsDetail.this);
                    // Backing out of the dialog clears the slot, but only if the slot still holds
                    // this dialog, so a newer dialog placed there is not lost.
                    ActivityGoodsDetail.this.progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override // android.content.DialogInterface.OnCancelListener
                        public void onCancel(DialogInterface dialog) {
                            if (ActivityGoodsDetail.this.progressDialog == dialog) {
                                ActivityGoodsDetail.this.progressDialog = null;
                            }
                        }
                    });
                } else if (!ActivityGoodsDetail.this.progressDialog.isShowing()) {
                    ActivityGoodsDetail.this.progressDialog.show();
                }
            }
        });
        this.popupConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                System.out.println(ActivityGoodsDetail.this.selectedSeller);
                // An empty selectedSeller keeps the popup open and shows a toast instead of
                // joining the queue.
                if ("".equals(ActivityGoodsDetail.this.sellerPhoneView) || "".equals(ActivityGoodsDetail.this.selectedSeller)) {
                    ActivityGoodsDetail.this.commonUtil.showToast("请选择一家门店");
                    return;
                }
                ActivityGoodsDetail.this.sellerPopup.dismiss();
                if (ActivityGoodsDetail.this.progressDialog == null) {
                    // The queueing notice cannot be cancelled with back or an outside touch. Its
                    // only exit is the button tagged "1", which is handled in onClick's
                    // confirm_btn case.
                    ActivityGoodsDetail.this.progressDialog = ActivityGoodsDetail.this.cUtil.createDialog("提示", "您正在排队中，请耐心等待", "退出排队");
                    ActivityGoodsDetail.this.progressDialog.show();
                    ActivityGoodsDetail.this.dialogButton = (Button) ActivityGoodsDetail.this.progressDialog.findViewById(R.id.confirm_btn);
                    ActivityGoodsDetail.this.dialogButton.setTag("1");
                    ActivityGoodsDetail.this.dialogButton.setOnClickListener(ActivityGoodsDetail.this);
                    ActivityGoodsDetail.this.progressDialog.setCancelable(false);
                    ActivityGoodsDetail.this.progressDialog.setCanceledOnTouchOutside(false);
                } else if (!ActivityGoodsDetail.this.progressDialog.isShowing()) {
                    ActivityGoodsDetail.this.progressDialog.show();
                }
                // ActionLoadThread starts whether a new dialog was built or an existing one was
                // re-shown.
                new ActionLoadThread(ActivityGoodsDetail.this).start();
            }
        });
        // A non-null sellerList means an earlier open filled the lists. Both are cleared before
        // refilling, so a goods item with three stores shows three entries however often the popup
        // is reopened.
        if (this.sellerList != null) {
            this.sellerList.clear();
            this.popupSellerList.clear();
            this.sellerAdapter = null;
        }
        // A new adapter is made on popupSellerList each time because the grid view itself was just
        // inflated.
        this.sellerAdapter = new SellerGridAdapter(this, this.popupSellerList);
        this.sellerGrid.setAdapter(this.sellerAdapter);
        this.sellerGrid.setOnItemClickListener(new AddressUnselectHandler(this));
        fillSellerList();
        this.sellerPopup.showAtLocation(this.contentLayout, 80, 0, 0);
        this.sellerPopup.showAsDropDown(this.actionButton, 0, -this.actionButton.getHeight());
        this.sellerPopup.setOutsideTouchable(false);
        this.sellerPopup.setAnimationStyle(R.style.AnimalFade);
        this.sellerPopup.setFocusable(true);
        // The popup is shown before these settings are made, and update() applies them to the
        // window already on screen.
        this.sellerPopup.update();
        ColorDrawable dw = new ColorDrawable(0);
        this.sellerPopup.setBackgroundDrawable(dw);
        selectView.setOnTouchListener(new AddressUnselectLoadTask(this));
    }

    Button dialogButton;

    GridView sellerGrid;
    TextView quantityText;
    ImageView minusIcon;
    ImageView plusIcon;
    TextView limitationText;
    TextView sellerNameView;
    TextView sellerAddressView;
    TextView sellerPhoneView;
    TextView sellerDistanceView;
    Button popupConfirmButton;
    private Button shareWeiboButton;
    private Button shareWeixinButton;
    private Button shareQqZoneButton;
    private Button shareWeixinCircleButton;
    Button confirmButton;
    Button cancelButton;

    @Override // cn.norvovik.app.base.BaseActivity
    public void initView(String pageTitle) {
        // The base setup runs first. The untagged views are then fetched with setView, and this
        // activity is registered as the listener for the action button, the scroll view and the
        // exclusive row.
        super.initView(pageTitle);
        this.headerLayout = (RelativeLayout) setView(R.id.header);
        this.quantityLabel = (TextView) setView(R.id.order_detail_product_quantity_label_tv);
        this.quantityUnitText = (TextView) setView(R.id.order_detail_product_quantity_tv);
        this.totalText = (TextView) setView(R.id.order_detail_product_total_price_tv);
        this.buyerText = (TextView) setView(R.id.order_detail_product_buyer_tv);
        this.shareIcon = (ImageView) setView(R.id.delivery_goods_share_tv);
        this.usageText = (TextView) setView(R.id.delivery_goods_usage_time_tv);
        this.expiryText = (TextView) setView(R.id.delivery_goods_expiry_date_tv);
        this.divider = setView(R.id.line);
        this.overlayIcon = (ImageView) setView(R.id.delivery_order_detail_status_iv);
        this.couponCodeText = (TextView) setView(R.id.order_detail_coupon_serial_tv);
        this.couponStatusText = (TextView) setView(R.id.order_detail_status_tv);
        this.actionButton = (Button) setView(R.id.delivery_goods_detail_exchange_immediately_btn);
        this.actionButton.setOnClickListener(this);
        this.scrollView.setOnScrollListener(this);
        this.exclusiveLabelButton.setOnClickListener(this);
        // The listener is attached to the content layout's tree observer, so it is called on each
        // of that tree's global layout passes.
        this.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The base class sees every click first. This switch then matches by view id, and dialog
        // buttons that share an id are told apart by their string tag.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.delivery_goods_detail_exchange_immediately_btn:
                // Logged-in users go on to the purchase flow. Everyone else gets the login prompt
                // at the end of this case.
                if (this.uInfo.isLogin() || this.uInfo.isLogin()) {
                    // A goods item already bought, whose button name is not "去支付", first asks
                    // whether to buy again. The status dispatch below is skipped until the user
                    // answers.
                    if (this.goodsDetail.getHasBuy() == 1 && !this.goodsDetail.getButtonName().equals("去支付")) {
                        // The dialog is built once; while it exists, later clicks only re-show it.
                        if (this.repurchaseDialog == null) {
                            this.repurchaseDialog = this.cUtil.createDialog("提示", "您已购买过该商品，是否再次购买？", "再次购买", "不，查看省券");
                            this.repurchaseDialog.show();
                            Button comfirmButton = (Button) this.repurchaseDialog.findViewById(R.id.comfirm_btn);
                            // This button opens ActivityMyVoucher with the earlier order detail id
                            // under "id" instead of continuing the purchase.
                            comfirmButton.setOnClickListener(new View.OnClickListener() {
                                @Override // android.view.View.OnClickListener
                                public void onClick(View v2) {
                                    ActivityGoodsDetail.this.repurchaseDialog.dismiss();
                                    ActivityGoodsDetail.this.repurchaseDialog = null;
                                    Intent intent = new Intent(ActivityGoodsDetail.this, ActivityMyVoucher.class);
                                    intent.putExtra("id", ActivityGoodsDetail.this.goodsDetail.getOrderDetail_ID());
                                    ActivityGoodsDetail.this.startActivity(intent);
                                }
                            });
                            Button cancelButton1 = (Button) this.repurchaseDialog.findViewById(R.id.cancel_btn);
                            cancelButton1.setOnClickListener(new View.OnClickListener() {
                                @Override // android.view.View.OnClickListener
                                public void onClick(View v2) {
                                    // This button hides the overlay and runs the status dispatch.
                                    // Unlike the direct path, status "3" here opens
                                    // MainTabActivity instead of Activity_OrderDetail.
                                    ActivityGoodsDetail.this.repurchaseDialog.dismiss();
                                    ActivityGoodsDetail.this.repurchaseDialog = null;
                                    ActivityGoodsDetail.this.overlayIcon.setVisibility(View.GONE);
                                    // The "no" branch repeats the status dispatch below.
                                    if ("3".equals(ActivityGoodsDetail.this.goodsDetail.getStatus())) {
                                        FileUtil.ActivityManagerApplication.addActivity(ActivityGoodsDetail.this, "ActivityGoodsDetail");
                                        ActivityGoodsDetail.this.commonUtil.openActivity(MainTabActivity.class);
                                    } else if ("2".equals(ActivityGoodsDetail.this.goodsDetail.getStatus())) {
                                        if (ActivityGoodsDetail.this.sellerPopup != null) {
                                            ActivityGoodsDetail.this.sellerPopup.dismiss();
                                            ActivityGoodsDetail.this.sellerPopup = null;
                                            ActivityGoodsDetail.this.overlayIcon.setVisibility(View.GONE);
                                        } else {
                                            ActivityGoodsDetail.this.overlayIcon.setVisibility(View.VISIBLE);
                                            ActivityGoodsDetail.this.showSellerPopup();
                                        }
                                    } else if ("1".equals(ActivityGoodsDetail.this.goodsDetail.getStatus())) {
                                        Intent vIntent = new Intent(ActivityGoodsDetail.this, ActivityMyVoucherDetail.class);
                                        vIntent.putExtra("id", ActivityGoodsDetail.this.goodsDetail.getOrderDetail_ID());
                                        ActivityGoodsDetail.this.startActivity(vIntent);
                                    } else if ("11".equals(ActivityGoodsDetail.this.goodsDetail.getStatus()) || "12".equals(ActivityGoodsDetail.this.goodsDetail.getStatus()) || "0".equals(ActivityGoodsDetail.this.goodsDetail.getStatus())) {
                                        Intent vIntent2 = new Intent(ActivityGoodsDetail.this, Activity_DList.class);
                                        ActivityGoodsDetail.this.startActivity(vIntent2);
                                        ActivityGoodsDetail.this.finish();
                                    } else if ("4".equals(ActivityGoodsDetail.this.goodsDetail.getStatus())) {
                                        ActivityGoodsDetail.this.showProg();
                                        new DataLoadThread(ActivityGoodsDetail.this).start();
                                    }
                                }
                            });
                            return;
                        } else if (!this.repurchaseDialog.isShowing()) {
                            this.repurchaseDialog.show();
                            return;
                        } else {
                            return;
                        }
                    }
                    // Status dispatch, compared as strings, so a null or unknown status matches
                    // nothing and the click does nothing. "3" opens the order detail, "2" toggles
                    // the store popup, "1" opens the voucher detail, "0", "11" and "12" open
                    // Activity_DList and close this screen, and "4" reloads the data.
                    if ("3".equals(this.goodsDetail.getStatus())) {
                        // Registers this activity through FileUtil.ActivityManagerApplication
                        // under the name ActivityGoodsDetail before the order page opens.
                        FileUtil.ActivityManagerApplication.addActivity(this, "ActivityGoodsDetail");
                        System.out.println(this.goodsDetail.getOrderNo());
                        // The order number and the source "O2O" go to Activity_OrderDetail under
                        // "orderno" and "where".
                        Intent intent1 = new Intent(this, Activity_OrderDetail.class);
                        intent1.putExtra("orderno", this.goodsDetail.getOrderNo());
                        intent1.putExtra("where", "O2O");
                        startActivity(intent1);
                        return;
                    } else if ("2".equals(this.goodsDetail.getStatus())) {
                        if (this.sellerPopup != null) {
                            // Toggle: an existing popup closes and the overlay hides. Otherwise
                            // the overlay shows and showSellerPopup builds a new popup.
                            this.sellerPopup.dismiss();
                            this.sellerPopup = null;
                            this.overlayIcon.setVisibility(View.GONE);
                            return;
                        }
                        this.overlayIcon.setVisibility(View.VISIBLE);
                        showSellerPopup();
                        return;
                    } else if ("1".equals(this.goodsDetail.getStatus())) {
                        // The voucher detail gets the order detail id under "id", the same key the
                        // repurchase dialog uses for ActivityMyVoucher.
                        Intent vIntent = new Intent(this, ActivityMyVoucherDetail.class);
                        vIntent.putExtra("id", this.goodsDetail.getOrderDetail_ID());
                        startActivity(vIntent);
                        return;
                    } else if ("11".equals(this.goodsDetail.getStatus()) || "12".equals(this.goodsDetail.getStatus()) || "0".equals(this.goodsDetail.getStatus())) {
                        // Activity_DList opens and this screen finishes, so going back does not
                        // return here.
                        Intent vIntent2 = new Intent(this, Activity_DList.class);
                        startActivity(vIntent2);
                        finish();
                        return;
                    } else if ("4".equals(this.goodsDetail.getStatus())) {
                        // Reloads the same way onResume does, with the progress shown first.
                        showProg();
                        new DataLoadThread(this).start();
                        return;
                    } else {
                        return;
                    }
                } else if (this.progressDialog == null) {
                    this.progressDialog = this.cUtil.createDialog("提示", "请先登录您的邻里社区账号", "取消", "确定");
                    this.progressDialog.show();
                    this.confirmButton = (Button) this.progressDialog.findViewById(R.id.comfirm_btn);
                    this.confirmButton.setTag("1");
                    this.confirmButton.setOnClickListener(this);
                    this.cancelButton = (Button) this.progressDialog.findViewById(R.id.cancel_btn);
                    this.cancelButton.setTag("2");
                    this.cancelButton.setOnClickListener(this);
                    return;
                } else if (!this.progressDialog.isShowing()) {
                    this.progressDialog.show();
                    return;
                } else {
                    return;
                }
            case R.id.delivery_goods_exclusive_rl:
                Intent intent = new Intent();
                Bundle bnd = new Bundle();
                bnd.putParcelableArrayList("list", (ArrayList) this.selectedSellers);
                intent.putExtras(bnd);
                ActivityNavigator.startActivity(this.context, ActivitySellerChoose.class, intent);
                return;
            case R.id.tv_top_right_set:
                // Share action: logged-in users toggle the share popup, and everyone else gets a
                // freshly built login dialog.
                if (this.uInfo.isLogin() || this.uInfo.isLogin()) {
                    if (this.sharePopup != null) {
                        this.sharePopup.dismiss();
                        this.sharePopup = null;
                        this.overlayIcon.setVisibility(View.GONE);
                        return;
                    }
                    this.overlayIcon.setVisibility(View.VISIBLE);
                    View view = getLayoutInflater().inflate(R.layout.share_layout_popup, null, false);
                    // Full screen width and a third of the screen height.
                    this.sharePopup = new PopupWindow(view, DensityUtils.getDisplayMetrics(this).widthPixels, DensityUtils.getDisplayMetrics(this).heightPixels / 3, true);
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                    view.setOnKeyListener(new PopupKeyListener(this));
                    this.shareWeiboButton = (Button) view.findViewById(R.id.share_weibo_btn);
                    this.shareWeixinButton = (Button) view.findViewById(R.id.share_weixin_btn);
                    this.shareQqZoneButton = (Button) view.findViewById(R.id.share_qqzone_btn);
                    this.shareWeixinCircleButton = (Button) view.findViewById(R.id.share_weixin_circle_btn);
                    Button shareCancelButton = (Button) view.findViewById(R.id.share_cancel_btn);
                    // Tags "1" to "4" are set on the share buttons, but each button gets its own
                    // listener below, so onClick's switch never receives their clicks.
                    this.shareWeiboButton.setTag("1");
                    this.shareWeixinButton.setTag("2");
                    this.shareQqZoneButton.setTag("3");
                    this.shareWeixinCircleButton.setTag("4");
                    shareCancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View v2) {
                            if (ActivityGoodsDetail.this.sharePopup != null && ActivityGoodsDetail.this.sharePopup.isShowing()) {
                                ActivityGoodsDetail.this.sharePopup.dismiss();
                                ActivityGoodsDetail.this.overlayIcon.setVisibility(View.GONE);
                                ActivityGoodsDetail.this.sharePopup = null;
                            }
                        }
                    });
                    this.shareWeiboButton.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View v2) {
                            ActivityGoodsDetail.this.shareType = "1";
                            // When already authorized, only the content text is posted, with no
                            // image, after the loading dialog is shown. Otherwise this click
                            // starts authorization with weiboListener and posts nothing itself.
                            if (SinaWeiboUtil.getInstance(ActivityGoodsDetail.this.context).isAuth()) {
                                ActivityGoodsDetail.this.loadingDialog.show();
                                SinaWeiboUtil.getInstance(ActivityGoodsDetail.this.context).update(ActivityGoodsDetail.this.goodsDetail.getObjShare().getContent(), null, null, ActivityGoodsDetail.this.sinaListener);
                                return;
                            }
                            SinaWeiboUtil.getInstance(ActivityGoodsDetail.this.context).auth(ActivityGoodsDetail.this.weiboListener);
                        }
                    });
                    this.shareWeixinButton.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View v2) {
                            ActivityGoodsDetail.this.shareType = "2";
                            Bundle params = new Bundle();
                            if (ActivityGoodsDetail.this.shareMode != 5) {
                                params.putString("title", ActivityGoodsDetail.this.goodsDetail.getObjShare().getTitle());
                                params.putString("targetUrl", ActivityGoodsDetail.this.goodsDetail.getObjShare().getWapURL());
                                params.putString("summary", ActivityGoodsDetail.this.goodsDetail.getObjShare().getContent());
                            }
                            // The image is the first picture; a goods without pictures sends none.
                            params.putString(ActivityGoodsDetail.this.shareMode == 5 ? "imageLocalUrl" : "imageUrl", ActivityGoodsDetail.this.firstPicPath());
                            params.putString("appName", "邻里社区");
                            params.putInt("req_type", ActivityGoodsDetail.this.shareMode);
                            params.putInt("cflag", ActivityGoodsDetail.this.shareFlags);
                            if (ActivityGoodsDetail.this.shareMode == 2) {
                                params.putString("audio_url", "mEditTextAudioUrl.getText().toString()");
                            }
                            // Only the first matching flag shows a toast. The toast object is
                            // reused with new text unless it is null or the activity is finishing.
                            if ((ActivityGoodsDetail.this.shareFlags & 1) != 0) {
                                if (ActivityGoodsDetail.this.toast == null || ActivityGoodsDetail.this.isFinishing()) {
                                    ActivityGoodsDetail.this.toast = Toast.makeText(ActivityGoodsDetail.this, "在好友选择列表会自动打开分享到qzone的弹窗~~~", Toast.LENGTH_SHORT);
                                    ActivityGoodsDetail.this.toast.show();
                                } else {
                                    ActivityGoodsDetail.this.toast.setText("在好友选择列表会自动打开分享到qzone的弹窗~~~");
                                    ActivityGoodsDetail.this.toast.show();
                                }
                            } else if ((ActivityGoodsDetail.this.shareFlags & 2) != 0) {
                                if (ActivityGoodsDetail.this.toast == null || ActivityGoodsDetail.this.isFinishing()) {
                                    ActivityGoodsDetail.this.toast = Toast.makeText(ActivityGoodsDetail.this, "在好友选择列表隐藏了qzone分享选项~~~", Toast.LENGTH_SHORT);
                                    ActivityGoodsDetail.this.toast.show();
                                } else {
                                    ActivityGoodsDetail.this.toast.setText("在好友选择列表隐藏了qzone分享选项~~~");
                                    ActivityGoodsDetail.this.toast.show();
                                }
                            }
                            // Sends through the static qqApi with qqListener as the result
                            // callback.
                            ActivityGoodsDetail.qqApi.shareToQQ(ActivityGoodsDetail.this, params, ActivityGoodsDetail.this.qqListener);
                        }
                    });
                    this.shareQqZoneButton.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View v2) {
                            new Thread() {
                                @Override
                                public void run() {
                                    Bitmap bmp = null;
                                    try {
                                        // The image is fetched on this thread of its own, off the
                                        // screen's.
                                        InputStream in = new URL(ActivityGoodsDetail.this.firstPicPath()).openStream();
                                        try {
                                            bmp = BitmapFactory.decodeStream(in);
                                        } finally {
                                            in.close();
                                        }
                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                    } catch (IOException e2) {
                                        e2.printStackTrace();
                                    }
                                    // The thumbnail is 40 by 40 pixels. If the download or the
                                    // decode fails, bmp stays null and the first send goes out
                                    // without a thumbnail.
                                    Bitmap bmp2 = bmp == null ? null : Bitmap.createScaledBitmap(bmp, 40, 40, true);
                                    if (bmp != null) bmp.recycle();
                                    ActivityGoodsDetail.this.shareType = "3";
                                    // The final flag differs between the two share buttons (true here,
                                    // false below). If sendWebpage fails, sendWebpage is tried again without a
                                    // thumbnail, and the analytics event is only sent on the first path.
                                    if (ActivityGoodsDetail.this.wxUtils.sendWebpage(ActivityGoodsDetail.this.goodsDetail.getObjShare().getWapURL(), ActivityGoodsDetail.this.goodsDetail.getObjShare().getContent(), bmp2, ActivityGoodsDetail.this.goodsDetail.getObjShare().getTitle(), true)) {
                                        HashMap<String, String> m = new HashMap<>();
                                        // The analytics event carries the user id under "user".
                                        // ShareCompleteThread starts after either successful send.
                                        m.put("user", ActivityGoodsDetail.userid);
                                        MobclickAgent.onEvent(ActivityGoodsDetail.this.context, "share_friend", m);
                                        new ShareCompleteThread(ActivityGoodsDetail.this).start();
                                        return;
                                    }
                                    Log.i("c", "false");
                                    if (ActivityGoodsDetail.this.wxUtils.sendWebpage(ActivityGoodsDetail.this.goodsDetail.getObjShare().getWapURL(), ActivityGoodsDetail.this.goodsDetail.getObjShare().getContent(), null, ActivityGoodsDetail.this.goodsDetail.getObjShare().getTitle(), true)) {
                                        new ShareCompleteThread(ActivityGoodsDetail.this).start();
                                    }
                                }
                            }.start();
                        }
                    });
                    this.shareWeixinCircleButton.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View v2) {
                            new Thread() {
                                @Override
                                public void run() {
                                    Bitmap bmp = null;
                                    try {
                                        InputStream in = new URL(ActivityGoodsDetail.this.firstPicPath()).openStream();
                                        try {
                                            bmp = BitmapFactory.decodeStream(in);
                                        } finally {
                                            in.close();
                                        }
                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                    } catch (IOException e2) {
                                        e2.printStackTrace();
                                    }
                                    // This thread scales to 120 by 120 pixels, and its analytics
                                    // event is "share_wechat" instead of "share_friend".
                                    Bitmap bmp2 = bmp == null ? null : Bitmap.createScaledBitmap(bmp, 120, 120, true);
                                    if (bmp != null) bmp.recycle();
                                    ActivityGoodsDetail.this.shareType = "4";
                                    if (ActivityGoodsDetail.this.wxUtils.sendWebpage(ActivityGoodsDetail.this.goodsDetail.getObjShare().getWapURL(), ActivityGoodsDetail.this.goodsDetail.getObjShare().getContent(), bmp2, ActivityGoodsDetail.this.goodsDetail.getObjShare().getTitle(), false)) {
                                        HashMap<String, String> m = new HashMap<>();
                                        m.put("user", ActivityGoodsDetail.userid);
                                        MobclickAgent.onEvent(ActivityGoodsDetail.this.context, "share_wechat", m);
                                        new ShareCompleteThread(ActivityGoodsDetail.this).start();
                                        return;
                                    }
                                    Log.i("c", "false");
                                    if (ActivityGoodsDetail.this.wxUtils.sendWebpage(ActivityGoodsDetail.this.goodsDetail.getObjShare().getWapURL(), ActivityGoodsDetail.this.goodsDetail.getObjShare().getContent(), null, ActivityGoodsDetail.this.goodsDetail.getObjShare().getTitle(), false)) {
                                        new ShareCompleteThread(ActivityGoodsDetail.this).start();
                                    }
                                }
                            }.start();
                        }
                    });
                    // As with the store popup, the share popup is shown first and its later
                    // settings take effect through update().
                    this.sharePopup.showAtLocation(this.contentLayout, 80, 0, 0);
                    this.sharePopup.setOutsideTouchable(false);
                    this.sharePopup.setAnimationStyle(R.style.AnimalFade);
                    this.sharePopup.setFocusable(true);
                    this.sharePopup.update();
                    ColorDrawable dw = new ColorDrawable(0);
                    this.sharePopup.setBackgroundDrawable(dw);
                    view.setOnTouchListener(new SellerPopupTouchListener(this));
                    return;
                } else {
                    // A new login dialog is built each time. Its login button opens ActivityLogin
                    // with jumpLink 5, the same target as the login prompt in the action-button
                    // case.
                    this.loginDialog = this.cUtil.createDialog("提示", "请先登录邻里社区帐号", "取消", "登录");
                    Button cancelButton2 = (Button) this.loginDialog.findViewById(R.id.cancel_btn);
                    Button comfirmButton2 = (Button) this.loginDialog.findViewById(R.id.comfirm_btn);
                    cancelButton2.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View v2) {
                            if (ActivityGoodsDetail.this.loginDialog != null && ActivityGoodsDetail.this.loginDialog.isShowing()) {
                                ActivityGoodsDetail.this.loginDialog.dismiss();
                            }
                        }
                    });
                    comfirmButton2.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View v2) {
                            if (ActivityGoodsDetail.this.loginDialog != null && ActivityGoodsDetail.this.loginDialog.isShowing()) {
                                ActivityGoodsDetail.this.loginDialog.dismiss();
                            }
                            Intent intent2 = new Intent();
                            intent2.putExtra("jumpLink", 5);
                            ActivityNavigator.startActivity(ActivityGoodsDetail.this.context, ActivityLogin.class, intent2);
                        }
                    });
                    this.loginDialog.setOnCancelListener(new DialogCancelListener(this));
                    this.loginDialog.setOnDismissListener(new DialogDismissListener(this));
                    this.loginDialog.show();
                    return;
                }
            default:
                return;
            // Reached by cancel_btn views whose listener is this activity, such as the login
            // prompt's; repurchaseDialog and loginDialog use their own listeners. Tag "2"
            // dismisses the shared dialog, and "4" also finishes the screen. In every case the
            // overlay is hidden and any store popup is closed and cleared.
            case R.id.cancel_btn:
                if ("2".equals(v.getTag())) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                } else if ("4".equals(v.getTag())) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                    finish();
                }
                this.overlayIcon.setVisibility(View.GONE);
                if (this.sellerPopup != null) {
                    this.sellerPopup.dismiss();
                    this.sellerPopup = null;
                    return;
                }
                return;
            case R.id.comfirm_btn:
                // The shared dialog is dismissed before the tag is read, so progressDialog must be
                // non-null whenever a comfirm_btn routed here is clicked.
                this.progressDialog.dismiss();
                this.progressDialog = null;
                if ("1".equals(v.getTag())) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("jumpLink", 5);
                    ActivityNavigator.startActivity(this.context, ActivityLogin.class, intent2);
                } else if ("3".equals(v.getTag())) {
                    FileUtil.ActivityManagerApplication.addActivity(this, "ActivityGoodsDetail");
                    Intent intent1 = new Intent(this, Activity_OrderDetail.class);
                    this.orderParts = this.picParts[1].split("#");
                    intent1.putExtra("orderno", this.orderParts[0]);
                    intent1.putExtra("where", "O2O");
                    startActivity(intent1);
                }
                this.overlayIcon.setVisibility(View.GONE);
                if (this.sellerPopup != null) {
                    this.sellerPopup.dismiss();
                    this.sellerPopup = null;
                    return;
                }
                return;
            case R.id.confirm_btn:
                // Tag "1" is the queueing notice's exit: autoRefresh is cleared before
                // AutoRefreshThread starts, and then the dialog and any store popup close. Tag "2"
                // is the purchase-limit notice and only closes it.
                if ("1".equals(v.getTag())) {
                    this.autoRefresh = false;
                    new AutoRefreshThread(this).start();
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                    this.overlayIcon.setVisibility(View.GONE);
                    if (this.sellerPopup != null) {
                        this.sellerPopup.dismiss();
                        this.sellerPopup = null;
                    }
                } else if ("2".equals(v.getTag())) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                    this.overlayIcon.setVisibility(View.GONE);
                }
                return;
        }
    }

    /**
     * A single toast reused for the QQ share hints, so repeated clicks update its text instead of
     * stacking new toasts.
     */
    Toast toast = null;

    @Override // cn.norvovik.app.base.BaseActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        // The thread policy only logs disk and network use on this thread. The VM policy below
        // logs a leaked SQLite object.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
        StrictMode.setThreadPolicy(policy);
        StrictMode.VmPolicy vmpolicy = new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog().build();
        StrictMode.setVmPolicy(vmpolicy);
        // The StrictMode policies are installed before the base onCreate runs, so they already
        // apply to it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_o2o_goods_detail);
        this.goodsNo = getIntent().getStringExtra("goodsno");
        System.out.println(this.goodsNo);
        // initView needs the content view set just above, because it looks views up by id.
        initView("商品详情");
        showBack();
        hideRight();
        showRightTv("分享");
        this.wxUtils = WXUtils.getInstance(getBaseContext());
        // Only the first screen in the process creates the Tencent instance; later ones find the
        // static field set and reuse it.
        if (qqApi == null) {
            qqApi = Tencent.createInstance("YOUR_QQ_APP_ID", this);
            System.out.println("AppConstants.APP_ID=YOUR_QQ_APP_ID");
        }
    }

    @Override // cn.norvovik.app.base.BaseActivity, android.app.Activity
    protected void onResume() {
        // Every return to this screen, including coming back from login, the store chooser or an
        // order page, shows the progress and starts a fresh DataLoadThread.
        super.onResume();
        showProg();
        new DataLoadThread(this).start();
    }
}
