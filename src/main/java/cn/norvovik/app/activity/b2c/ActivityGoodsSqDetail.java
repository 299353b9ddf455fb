/*
 * Shows one goods item's detail page and keeps its cart bar in step with the shared cart list
 * ActivityB2C.cartGoods. onCreate reads the goods number from the launching intent, looks up this
 * goods' cart entry, builds the views and starts a background load of the detail. onResume repeats
 * the cart lookup. The add button and the number picker edit that entry, and both then call
 * refreshCartView to redraw the counts and the line total. Goods pictures load asynchronously into
 * the bitmaps array, which setupGallery turns into a gallery with a dot indicator. A share popup
 * sends the goods to Weibo, QQ or WeChat, and Handler fields and helper threads that are given
 * this activity carry the work and the results.
 */
package cn.norvovik.app.activity.b2c;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.membercenter.ActivityLogin;
import cn.norvovik.app.activity.shoppingcar.ActivityBuyCar;
import cn.norvovik.app.adapter.AdGalleryAdapter;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.DialogCancelListener;
import cn.norvovik.app.base.DialogDismissListener;
import cn.norvovik.app.data.CartManager;
import cn.norvovik.app.callback.ShareUpdateCallback;
import cn.norvovik.app.bean.B2CDetail;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.bean.BuyCarGoods;
import cn.norvovik.app.bean.ListGoodsPicBean;
import cn.norvovik.app.view.MyScrollView;
import cn.norvovik.app.view.NumberChangedListener;
import cn.norvovik.app.view.NumberPicker;
import cn.norvovik.app.view.ScrollListener;
import cn.ixronix.library.action.ResultBean;
import cn.norvovik.app.util.ActivityNavigator;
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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品详情
 */
public class ActivityGoodsSqDetail extends BaseActivity implements ScrollListener {
	/**
	 * initView clears this container and inflates layout_cart_view into it, and every cart-bar
	 * view below is looked up inside it.
	 */
	private RelativeLayout cartBarContainer;
	/**
	 * Shows the item count summed over the whole cart. It is GONE when that total is 0, and the
	 * cart icon click reads that visibility to decide whether the cart is empty.
	 */
	private TextView tvCartCount;
	TextView tvUnit;
	private ImageView ivCart;
	/**
	 * Line total for this goods only: its count times its price, formatted with at most two
	 * decimals.
	 */
	private TextView tvTotalPrice;
	/**
	 * Shown instead of btnAddToCart whenever this goods has a count above 0 in its cart entry.
	 */
	NumberPicker numberPicker;
	Button btnAddToCart;
	private TextView tvOldPrice;
	private TextView tvStockHint;

	@ViewId(id = R.id.sv_view)
	MyScrollView scrollView;

	@ViewId(id = R.id.rl_root)
	private RelativeLayout rootLayout;

	/**
	 * Info panel that onScroll moves so that it never sits above the header's top.
	 */
	private RelativeLayout floatLayout;
	@ViewId(id = R.id.ad_gallery)
	private AdGallery adGallery;
	@ViewId(id = R.id.ll_indicator)
	LinearLayout indicatorLayout;
	/**
	 * Static, so it is created in the first onCreate and reused by every later instance of this
	 * screen.
	 */
	public static Tencent tencentApi = null;

	/**
	 * One slot per goods picture, sized in loadGoodsPics. setupGallery copies the slots into
	 * bitmapList in picture order.
	 */
	Bitmap[] bitmaps;

	ArrayList<Bitmap> bitmapList = null;
	private AdGalleryAdapter galleryAdapter = null;

	@ViewId(id = R.id.top_title)
	TextView tvHeader;

	@ViewId(id = R.id.tv_goods_name)
	TextView tvGoodsName;

	@ViewId(id = R.id.tv_price)
	TextView tvPrice;

	@ViewId(id = R.id.tv_market_price)
	TextView tvMarketPrice;

	@ViewId(id = R.id.tv_sales)
	TextView tvSales;

	@ViewId(id = R.id.tv_source)
	TextView tvBrand;

	@ViewId(id = R.id.tv_shop_name)
	TextView tvShopName;

	TextView tvInfo1;
	private TextView tvInfo2;
	TextView tvInfo3;
	TextView tvInfo4;

	private ImageView ivBadge;

	/**
	 * Index of the selected picture, already reduced modulo the picture count.
	 */
	int currentPage = 0;

	@ViewId(id = R.id.ll_bottom)
	LinearLayout bottomLayout;

	/**
	 * QQ share request type. The value 5 moves the picture under the imageLocalUrl key and leaves
	 * out the title, link and summary.
	 */
	int reqType = 1;
	/**
	 * Sent as cflag. Its bit 1 and bit 2 also pick which hint toast appears before a QQ share.
	 */
	int shareFlag = 0;

	String goodsNo;
	B2CDetail goodsDetail;
	CartManager dataManager;
	/**
	 * Once it has a value, findCartGoods copies its RNumber into the matching cart entry, and the
	 * add button copies it into a new entry.
	 */
	ResultBean<B2CDetail> detailResult;
	/**
	 * Null while this goods is not in the cart. When it comes from findCartGoods, it is the object
	 * held in the shared list, so count changes made through it show in the cart.
	 */
	BuyCarGoods cartGoods;

	/**
	 * 从购物车链表中根据产品id号取出该对象
	 */
	private BuyCarGoods findCartGoods(String goodsNo) {
		// Linear search by goods number. The first match is returned, so a later duplicate entry
		// is never reached.
		for (int i = 0; i < ActivityB2C.cartGoods.size(); i++) {
			System.out.println("goodsno:" + goodsNo);
			if (ActivityB2C.cartGoods.get(i).getGoodsNo().equals(goodsNo)) {
				// RNumber is refreshed only after the detail has arrived. During the call from
				// onCreate, detailResult is still null and the entry is returned unchanged.
				if (detailResult != null && detailResult.getValue() != null) {
					System.out.println("goodsno:"
							+ ActivityB2C.cartGoods.get(i).getBean().toString());
					System.out.println("bean.getValue().getRNumber():"
							+ detailResult.getValue().getRNumber());
					ActivityB2C.cartGoods.get(i).getBean()
							.setRNumber(detailResult.getValue().getRNumber());
					System.out.println("bean.getValue().getRNumber():"
							+ ActivityB2C.cartGoods.get(i).getBean()
									.getRNumber());
				}
				return ActivityB2C.cartGoods.get(i);
			}
		}

		// Callers read null as "not in the cart".
		return null;
	}

	/**
	 * 刷新购物车相关UI
	 */
	final void refreshCartView() {
		// Sum over every cart entry, not just this goods. It drives the badge.
		int total = 0;

		// With no entry for this goods, the button/picker state and the line total keep whatever
		// they showed before.
		if (cartGoods != null) {
			if (cartGoods.getCount() > 0) {
				btnAddToCart.setVisibility(View.GONE);
				numberPicker.setVisibility(View.VISIBLE);
			} else {
				btnAddToCart.setVisibility(View.VISIBLE);
				numberPicker.setVisibility(View.GONE);
			}

			// 购物车中该商品的选择数量
			numberPicker.setNum(cartGoods.getCount());

			// The price string is parsed on every refresh. For example, count 3 with DPrice "12.5"
			// gives 37.5, shown as "37.5", and 3 with "10" gives 30.0, shown as "30".
			float totalPrice = cartGoods.getCount()
					* Float.parseFloat(cartGoods.getBean().getDPrice());

			DecimalFormat fmat = new DecimalFormat("0.##");

			tvTotalPrice.setText(fmat.format(totalPrice));

		}

		for (int i = 0; i < ActivityB2C.cartGoods.size(); i++) {
			total += ActivityB2C.cartGoods.get(i).getCount();
		}

		// A total of 0 hides the badge, and the cart icon click treats that hidden state as an
		// empty cart.
		if (total > 0) {
			tvCartCount.setVisibility(View.VISIBLE);
		} else {
			tvCartCount.setVisibility(View.GONE);
		}

		tvCartCount.setText(total + "");
	}

	/**
	 * Packs the code and the text into a Message for toastHandler, so a worker thread can hand the
	 * toast off instead of touching views itself.
	 */
	void sendToastMessage(int what, String msg) {
		toastHandler.obtainMessage(what, msg).sendToTarget();
	}

	/**
	 * 异步加载商品图片
	 */
	void loadGoodsPics(List<ListGoodsPicBean> list) {
		// A null or empty list starts no requests and leaves bitmaps as it was.
		if (list != null && list.size() > 0) {
			// The array is sized before any request starts, so each listener can be given its
			// index i while results come back in any order.
			bitmaps = new Bitmap[list.size()];
			for (int i = 0; i < list.size(); i++) {
				ImageLoader.getInstance().loadImage(list.get(i).getPicPath(),
						UIApplication.displayOptions,
						new PicLoadingListener(this, i, list));
			}
		}
	}

	/**
	 * Always posts with code 1 to shareHandler.
	 */
	void sendShareMessage(String msg) {
		shareHandler.obtainMessage(1, msg).sendToTarget();
	}

	/**
	 * The first picture of the goods, or null for a goods without pictures, which is shared without
	 * one.
	 */
	String firstPicPath() {
		// Needs goodsDetail to be loaded. For the WeChat shares, a null path makes the download
		// fail, and the share then goes out without a thumbnail.
		return goodsDetail.getListGoodsPic().isEmpty() ? null : goodsDetail.getListGoodsPic().get(0).getPicPath();
	}

	/**
	 * bitmapList is rebuilt from scratch, so calling this again drops the earlier pictures.
	 */
	protected final void setupGallery(List<ListGoodsPicBean> listPicBean) {
		bitmapList = new ArrayList<Bitmap>();

		// A single picture has nothing to rotate to, so auto-scroll is stopped.
		if (listPicBean != null && listPicBean.size() == 1) {
			adGallery.stopAutoScroll();
		}

		// Copies one slot per listed picture, which needs bitmaps to be at least as long as
		// listPicBean. That holds when both came from the same list given to loadGoodsPics.
		if (bitmaps != null) {
			if (bitmaps.length > 0) {
				for (int i = 0; i < listPicBean.size(); i++) {
					bitmapList.add(bitmaps[i]);
				}
			}
		}

		// Must run after bitmapList is filled, because it creates one dot per bitmap.
		buildIndicator();

		galleryAdapter = new AdGalleryAdapter(context, bitmapList);

		adGallery.setAdapter(galleryAdapter);
		adGallery.setFocusable(true);
		// Selects position size × 100. GallerySelectedListener reduces any position modulo the
		// picture count, so with 4 pictures, 400 becomes picture 0.
		adGallery.setSelection(listPicBean.size() * 100);

		galleryAdapter.setScaleType(ScaleType.CENTER_INSIDE);

		adGallery.setOnItemSelectedListener(new GallerySelectedListener());

		// With fewer than two pictures, auto-scroll stops and the gallery's touch listener is
		// removed.
		if (listPicBean.size() < 2) {
			adGallery.stopAutoScroll();
			adGallery.setOnTouchListener(null);
		}
	}

	/**
	 * gallery level指示器
	 */
	private void buildIndicator() {
		// Cleared first, so rebuilding the gallery does not add new dots after the old ones.
		indicatorLayout.removeAllViews();

		for (int i = 0; i < bitmapList.size(); i++) {
			ImageView img = new ImageView(context);
			// The dot's id equals its child index, the same index GallerySelectedListener compares
			// with the picture index.
			img.setId(i);
			img.setScaleType(ScaleType.FIT_XY);

			// The size and padding are raw pixels (24 × 24 with 5 px padding), not density-scaled
			// values.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(24, 24);
			img.setLayoutParams(lp);
			img.setPadding(5, 5, 5, 5);
			// Every dot starts unselected, and GallerySelectedListener later switches the selected
			// one to gg_red_g.
			img.setImageResource(R.drawable.gg_red);

			indicatorLayout.addView(img);
		}
	}

	/** 显示随动产品信息 */
	@Override
	public final void onScroll(int scrollHeight) {
		// Places the panel at the larger of the scroll offset and the header's top. With the
		// header top at 300, a scroll of 120 keeps the panel at 300, and a scroll of 450 moves it
		// to 450.
		int cmax = Math.max(scrollHeight, tvHeader.getTop());
		floatLayout.layout(0, cmax, floatLayout.getWidth(), cmax
				+ floatLayout.getHeight());
	}

	@Override
	public void initView(String title) {
		super.initView(title);
		floatLayout = (RelativeLayout) setView(R.id.rlft_cont);
		tvInfo1 = (TextView) setView(R.id.tv_pinfo_1);
		tvInfo2 = (TextView) setView(R.id.tv_pinfo_2);
		tvInfo3 = (TextView) setView(R.id.tv_pinfo_3);
		tvInfo4 = (TextView) setView(R.id.tv_pinfo_4);
		ivBadge = (ImageView) setView(R.id.tv_badge);

		tvOldPrice = (TextView) setView(R.id.tv_old_price);
		tvStockHint = (TextView) setView(R.id.tv_stock_hint);

		ivShareMask = (ImageView) setView(R.id.iv_share_mask);
		cartBarContainer = (RelativeLayout) setView(R.id.rl_cart_view);
		// Existing children are removed before the layout is inflated in. Inflating with a parent
		// returns that parent, so the field still refers to the same container.
		cartBarContainer.removeAllViews();
		cartBarContainer = (RelativeLayout) layoutInflater.inflate(
				R.layout.layout_cart_view, cartBarContainer);

		btnAddToCart = (Button) cartBarContainer.findViewById(R.id.btn_cart);

		ivCart = (ImageView) cartBarContainer.findViewById(R.id.iv_cart);
		ivCart.setOnClickListener(this);

		tvCartCount = (TextView) cartBarContainer
				.findViewById(R.id.tv_cart_count);

		tvUnit = (TextView) cartBarContainer.findViewById(R.id.tv_unit);
		tvTotalPrice = (TextView) cartBarContainer.findViewById(R.id.tv_total_price);

		numberPicker = (NumberPicker) cartBarContainer
				.findViewById(R.id.np_num);

		// cartGoods was looked up in onCreate before this call, so the picker gets the current
		// entry or null.
		numberPicker.setObj(cartGoods);

		numberPicker.setOnNumChanged(new NumChangedListener());

		btnAddToCart.setOnClickListener(this);
		// Draws the cart state from the shared list before the detail has loaded.
		refreshCartView();

		scrollView.setOnScrollListener(this);

		// Every global layout pass of the root starts an alpha animation lasting 20 seconds. It
		// runs from 0 to 1 and then to the header's top divided by the panel's height; a top of 60
		// and a height of 120 end at 0.5.
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
				new OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						ObjectAnimator.ofFloat(
								floatLayout,
								"alpha",
								0.0f,
								1.0f,
								(float) tvHeader.getTop() / floatLayout
										.getHeight()).setDuration(20000)
								.start();
					}
				});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Handles three ids: the share text in the title bar, the cart icon and the add-to-cart
		// button. Any other id is left to super.onClick.
		switch (v.getId()) {
		// 分享
		case R.id.tv_top_right_set:
			// When the user is not logged in, a login dialog is shown instead of the share popup.
			// Its confirm button opens the login screen.
			if (!uInfo.isLogin() && !uInfo.isLogin()) {
				loginDialog = cUtil.createDialog("提示", "请先登录邻里社区", "取消",
						"登录");
				Button btnDialogCancel = (Button) loginDialog
						.findViewById(R.id.cancel_btn);
				Button btnDialogOK = (Button) loginDialog
						.findViewById(R.id.comfirm_btn);

				btnDialogCancel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (loginDialog != null && loginDialog.isShowing()) {
							// 关闭并释放dialog
							loginDialog.dismiss();
						}
					}
				});
				btnDialogOK.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (loginDialog != null && loginDialog.isShowing()) {
							// 关闭并释放dialog
							loginDialog.dismiss();
						}
						Intent intent = new Intent();
						intent.putExtra("jumpLink", 5);
						ActivityNavigator.startActivity(context, ActivityLogin.class, intent);
					}
				});
				loginDialog.setOnCancelListener(new DialogCancelListener(this));
				loginDialog
						.setOnDismissListener(new DialogDismissListener(this));
				loginDialog.show();
			} else if (sharePopup != null && sharePopup.isShowing()) {
				sharePopup.dismiss();
				ivShareMask.setVisibility(View.GONE);
			} else {
				// Otherwise a new popup is built: full screen width, a third of the screen height,
				// and focusable so that it receives keys.
				ivShareMask.setVisibility(View.VISIBLE);
				View contentView = getLayoutInflater().inflate(
						R.layout.popup_share_layout, null, false);
				sharePopup = new PopupWindow(contentView,
						DensityUtils.getDisplayMetrics(this).widthPixels, DensityUtils
								.getDisplayMetrics(this).heightPixels / 3, true);
				contentView.setFocusable(true);
				contentView.setFocusableInTouchMode(true);
				contentView.setOnKeyListener(new OnKeyListener() {
					public boolean onKey(View v, int keyCode, KeyEvent event) {
						// Only the key-down of Back closes the popup, and that event is consumed.
						// Every other key is passed on.
						if (keyCode == KeyEvent.KEYCODE_BACK
								&& event.getAction() == KeyEvent.ACTION_DOWN
								&& sharePopup.isShowing()) {
							sharePopup.dismiss();
							return true;
						}
						return false;
					}
				});

				btnShareWeibo = (Button) contentView
						.findViewById(R.id.btn_weibo);
				btnShareQzone = (Button) contentView
						.findViewById(R.id.btn_qzone);
				btnShareWeChatFriend = (Button) contentView
						.findViewById(R.id.btn_wechat_friend);
				btnShareWeChatTimeline = (Button) contentView
						.findViewById(R.id.btn_wechat_timeline);
				Button btnCancel = (Button) contentView
						.findViewById(R.id.btn_share_cancel);

				btnShareWeibo.setTag("1");
				btnShareQzone.setTag("2");
				btnShareWeChatFriend.setTag("3");
				btnShareWeChatTimeline.setTag("4");

				btnCancel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (sharePopup != null && sharePopup.isShowing()) {
							sharePopup.dismiss();
							ivShareMask.setVisibility(View.GONE);
							// The cancel button also drops the popup reference, so the next tap
							// builds a fresh popup.
							sharePopup = null;
						}
					}
				});

				btnShareWeibo.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						shareChannel = "1";
						// If Weibo is already authorised, the share content is posted at once with
						// the loading dialog up. Otherwise only authorisation starts, through
						// weiboListener, and nothing is posted yet.
						if (SinaWeiboUtil.getInstance(context).isAuth()) {
							loadingDialog.show();
							SinaWeiboUtil.getInstance(context)
									.update(goodsDetail.getObjShare()
											.getContent(), null, null,
											shareCallback);
						} else {
							SinaWeiboUtil.getInstance(context)
									.auth(weiboListener);
						}
					}
				});

				btnShareQzone.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						shareChannel = "2";
						final Bundle params = new Bundle();
						// Request type 5 sends no title, link or summary and puts the picture
						// under imageLocalUrl. Any other type sends all three and uses imageUrl.
						if (reqType != 5) {
							params.putString("title", goodsDetail
									.getObjShare().getTitle());
							params.putString("targetUrl", goodsDetail
									.getObjShare().getWapURL());
							params.putString("summary", goodsDetail
									.getObjShare().getContent());
						}
						if (reqType == 5) {
							params.putString(
									"imageLocalUrl",
									firstPicPath());
						} else {
							params.putString("imageUrl", firstPicPath());
						}
						params.putString(
								reqType == 5 ? "imageLocalUrl"
										: "imageUrl",
								firstPicPath());
						params.putString("appName", "邻里社区");
						params.putInt("req_type", reqType);
						params.putInt("cflag", shareFlag);
						if (reqType == 2) {
							params.putString("audio_url",
									"mEditTextAudioUrl.getText().toString()");
						}

						// Bit 1 is tested before bit 2, so when both bits are set only the first
						// hint is shown.
						if ((shareFlag & 1) != 0) {

							// While the activity is not finishing, the existing Toast is reused
							// with new text. Otherwise a new one is made.
							if (toast != null && !isActivityFinishing()) {
								toast.setText("在好友选择列表会自动打开分享到qzone的弹窗~~~");
								toast.show();
							} else {
								toast = Toast.makeText(
										ActivityGoodsSqDetail.this,
										"在好友选择列表会自动打开分享到qzone的弹窗~~~",
										Toast.LENGTH_SHORT);
								toast.show();
							}

						} else if ((shareFlag & 2) != 0) {
							if (toast != null && !isActivityFinishing()) {
								toast.setText("在好友选择列表隐藏了qzone分享选项~~~");
								toast.show();
							} else {
								toast = Toast.makeText(
										ActivityGoodsSqDetail.this,
										"在好友选择列表隐藏了qzone分享选项~~~",
										Toast.LENGTH_SHORT);
								toast.show();
							}
						}

						// The share goes through the static Tencent instance created in onCreate,
						// and qqListener receives the outcome.
						tencentApi.shareToQQ(ActivityGoodsSqDetail.this,
								params, qqListener);
					}
				});

				btnShareWeChatFriend.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						new Thread() {
							@Override
							public void run() {
								String url = null;
								Bitmap bmp = null;
								Bitmap thumb = null;
								try {
									url = firstPicPath();

									// The picture is downloaded on this thread of its own, off the
									// screen's.
									InputStream in = new URL(url).openStream();
									try {
										bmp = BitmapFactory.decodeStream(in);
									} finally {
										in.close();
									}
								} catch (MalformedURLException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
								// A failed download or decode leaves bmp null, so thumb stays
								// null. Otherwise the picture is squeezed to 120 × 120 without
								// keeping its aspect ratio, and the full-size bitmap is recycled.
								if (bmp != null) {
									thumb = Bitmap
											.createScaledBitmap(bmp, 120, 120, true);
									bmp.recycle();
								}
								shareChannel = "3";
								// The last argument is true for a WeChat friend share and false for the
								// timeline. On failure, a second attempt is made through sendWebpage again
								// without the thumbnail. Both success paths start the share-result thread.
								if (wxUtils.sendWebpage(goodsDetail.getObjShare()
										.getWapURL(), goodsDetail.getObjShare()
										.getContent(), thumb, goodsDetail
										.getObjShare().getTitle(), true)) {
									// On success, an analytics event named share_friend records
									// the user id before the result thread starts.
									HashMap<String, String> map = new HashMap<String, String>();
									map.put("user", userid);
									MobclickAgent.onEvent(context, "share_friend", map);
									new ShareResultThread(
											ActivityGoodsSqDetail.this)
											.start();
								} else {
									Log.i("c", "false");
									if (wxUtils.sendWebpage(
											goodsDetail.getObjShare().getWapURL(),
											goodsDetail.getObjShare().getContent(),
											null, goodsDetail.getObjShare().getTitle(),
											true)) {
										new ShareResultThread(
												ActivityGoodsSqDetail.this)
												.start();
									}
								}
							}
						}.start();
					}
				});

				btnShareWeChatTimeline
						.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								// Same flow as the friend share, except that sendWebpage gets
								// false and the analytics event is share_wechat.
								new Thread() {
									@Override
									public void run() {
										String url = null;
										Bitmap bmp = null;
										Bitmap thumb = null;
										try {
											url = firstPicPath();

											InputStream in = new URL(url).openStream();
											try {
												bmp = BitmapFactory.decodeStream(in);
											} finally {
												in.close();
											}
										} catch (MalformedURLException e) {
											e.printStackTrace();
										} catch (IOException e) {
											e.printStackTrace();
										}
										if (bmp != null) {
											thumb = Bitmap.createScaledBitmap(bmp, 120, 120,
													true);

											bmp.recycle();
										}
										shareChannel = "4";
										if (wxUtils.sendWebpage(goodsDetail
												.getObjShare().getWapURL(), goodsDetail
												.getObjShare().getContent(), thumb,
												goodsDetail.getObjShare().getTitle(),
												false)) {
											HashMap<String, String> map = new HashMap<String, String>();
											map.put("user", userid);
											MobclickAgent.onEvent(context,
													"share_wechat", map);
											new ShareResultThread(
													ActivityGoodsSqDetail.this)
													.start();
										} else {
											Log.i("c", "false");
											if (wxUtils.sendWebpage(goodsDetail
													.getObjShare().getWapURL(),
													goodsDetail.getObjShare()
															.getContent(),
													null, goodsDetail.getObjShare()
															.getTitle(), false)) {
												new ShareResultThread(
														ActivityGoodsSqDetail.this)
														.start();
											}
										}
									}
								}.start();
							}
						});

				// The popup is shown at the bottom of the root layout first, and the other popup
				// settings are applied after that.
				sharePopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
				sharePopup.setOutsideTouchable(false);
				sharePopup.setAnimationStyle(R.style.anim_bottom_up);
				sharePopup.setFocusable(true);
				sharePopup.update();
				// Colour 0 gives a fully transparent background.
				ColorDrawable cd = new ColorDrawable(0);
				sharePopup.setBackgroundDrawable(cd);
				// A touch that reaches the content view itself closes the popup and hides the
				// mask. Returning false leaves the event unconsumed.
				contentView.setOnTouchListener(new OnTouchListener() {

					public boolean onTouch(View v, MotionEvent event) {
						if (sharePopup != null && sharePopup.isShowing()) {
							sharePopup.dismiss();
							ivShareMask.setVisibility(View.GONE);
						}
						return false;
					}
				});
			}
			break;

		// 购物车
		case R.id.iv_cart:
			// The badge's visibility stands for "cart is empty", so this test matches the total
			// computed in refreshCartView.
			if (tvCartCount.getVisibility() == View.GONE) {
				cUtil.showToast("购物车空空哦~");
			} else {
				cUtil.openActivity(ActivityBuyCar.class);
			}
			break;

		// 加入购物车
		case R.id.btn_cart:
			// Adding always starts at quantity 1, both on the picker and in the entry.
			btnAddToCart.setVisibility(View.GONE);
			numberPicker.setVisibility(View.VISIBLE);
			numberPicker.setNum(1);

			// If the entry is already in the shared list, its count is reset to 1. Otherwise a new
			// entry is built from the B2CList passed under "obj", given the loaded RNumber,
			// appended and saved through uInfo. That path needs detailResult to be loaded.
			if (cartGoods != null && findCartGoods(goodsNo) != null) {
				cartGoods.setCount(1);
			} else {
				cartGoods = new BuyCarGoods();
				cartGoods.setBean((B2CList) this.getIntent().getExtras()
						.get("obj"));
				cartGoods.getBean().setRNumber(
						detailResult.getValue().getRNumber());
				cartGoods.setGoodsNo(goodsNo);
				cartGoods.setCount(1);
				cartGoods.setSelected(0);

				ActivityB2C.cartGoods.add(cartGoods);
				// 标记购物车产品列表有变动
				uInfo.saveCartGoods();
			}

			refreshCartView();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The thread policy only logs disk and network access on the main thread. The VM policy
		// logs a leaked SQLite object.
		StrictMode
				.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
						.detectDiskReads().detectDiskWrites()
						.detectNetwork().penaltyLog().build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects()
				.penaltyLog().build());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_sq_details_item);
		// A missing bundle or extra is caught and reported with a toast. goodsNo then stays null,
		// which matches no cart entry.
		try {
			goodsNo = this.getIntent().getExtras().getString("goodsno");
		} catch (Exception e) {
			e.printStackTrace();
			commonUtil.showToast("参数有误。");
		}
		// The shared list is created here if no other screen has done so, because findCartGoods
		// and refreshCartView iterate it.
		if (ActivityB2C.cartGoods == null) {
			ActivityB2C.cartGoods = new ArrayList<BuyCarGoods>();
		}

		// Looked up before initView, which hands the entry to the number picker and draws the cart
		// bar.
		cartGoods = findCartGoods(goodsNo);
		initView("商品详情");
		showBack();
		hideRight();
		showRightTv("分享");
		wxUtils = WXUtils.getInstance(this.getBaseContext());
		// Created only when the static field is still empty, so it exists once per process.
		if (tencentApi == null) {
			tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID",
					ActivityGoodsSqDetail.this);
			System.out.println("AppConstants.APP_ID=YOUR_QQ_APP_ID");
		}
		// 数据读库
		dataManager = new CartManager(context);
		// The loading dialog is shown before the detail thread starts, and the thread is given
		// this activity.
		loadingDialog.show();
		new LoadDetailThread(
				this).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Looked up again on resume, so changes made to the shared list on other screens appear
		// when the user comes back.
		cartGoods = findCartGoods(goodsNo);
		refreshCartView();
	}

	Dialog loginDialog;

	WXUtils wxUtils;
	PopupWindow sharePopup;

	ImageView ivShareMask;

	/**
	 * 微博分享
	 */
	private Button btnShareWeibo;

	/**
	 * 微信分享
	 */
	private Button btnShareWeChatFriend;
	/**
	 * 微信分享
	 */
	private Button btnShareWeChatTimeline;

	/**
	 * Qzone分享
	 */
	private Button btnShareQzone;

	/**
	 * 分享渠道，取值与分享按钮的tag一致(1~4)
	 */
	String shareChannel;

	/**
	 * Like the listener fields below, this handler is built with this activity during
	 * construction, before onCreate runs.
	 */
	Handler loadHandler = new LoadHandler(this);

	Handler toastHandler = new ToastHandler(this);

	Toast toast = null;

	ShareUpdateCallback shareCallback = new WeiboShareCallback(this);

	SinaWeiboUtil.WeiboListener weiboListener = new WeiboAuthListener(
			this);

	Handler shareHandler = new ShareHandler(this);

	IUiListener qqListener = new QQShareListener(this);

	/**
	 * Lets the inner share listeners ask Activity.isFinishing before reusing the Toast.
	 */
	private boolean isActivityFinishing() {
		return super.isFinishing();
	}

	/**
	 * Applies picker changes to the cart entry. When there is an entry, 0 hides the picker and
	 * shows the add button, any other value shows the picker, and the count is stored in both
	 * cases.
	 */
	class NumChangedListener implements
			NumberChangedListener {
		@Override
		public void onNumChanged(Object obj, int curNum) {
			if (cartGoods != null) {
				if (curNum == 0) {
					btnAddToCart.setVisibility(View.VISIBLE);
					numberPicker.setVisibility(View.GONE);
					cartGoods.setCount(0);
				} else {
					btnAddToCart.setVisibility(View.GONE);
					numberPicker.setVisibility(View.VISIBLE);

					cartGoods.setCount(curNum);
				}
			} else {
				// With no entry held and no match in the list, a new entry is built from the
				// intent's "obj" bean and the goods number. The entry built here is not added to
				// the shared list.
				if (findCartGoods(goodsNo) == null) {
					// 购物车中不存在，添加
					cartGoods = new BuyCarGoods();
					cartGoods.setBean((B2CList) ActivityGoodsSqDetail.this
							.getIntent().getExtras().get("obj"));

					cartGoods.setGoodsNo(goodsNo);
				}
				cartGoods.setCount(curNum);
			}

			refreshCartView();
		}
	}

	/**
	 * Keeps the dot indicator in step with the gallery's selection.
	 */
	class GallerySelectedListener implements
			OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// The gallery's positions do not wrap, so the modulo turns them into picture indexes.
			// With 3 pictures, position 301 becomes picture 1.
			position = position % bitmapList.size();
			currentPage = position;

			// Only the dot whose index equals the picture index gets the selected image, and all
			// other dots are reset.
			for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
				ImageView img = (ImageView) indicatorLayout.getChildAt(i);
				if (i == position) {
					img.setImageResource(R.drawable.gg_red_g);
				} else {
					img.setImageResource(R.drawable.gg_red);
				}
			}
		}

		/**
		 * Nothing needs to change when the selection clears.
		 */
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {

		}
	}
}
