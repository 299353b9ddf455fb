/*
 * Applies loaded results to the Goods_Detail screen, with the branch chosen by message.what. Case
 * 1 copies the goods bean into the views, then sets the label text, countdown and button color
 * from its status string. Case 2 rewrites the quantity text. Case 3 splits title on commas and
 * shows, reuses or rebuilds exitDialog according to the first field. Dialog buttons are tagged and
 * routed back to goodsDetail's click handler. Any other what value is ignored.
 */
package cn.norvovik.app;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.norvovik.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 商品详情页handler
 *
 */
final class DetailHandler extends Handler
{
	/**
	 * The screen whose views and shared fields every message updates. Its nested goodsDetail field
	 * holds the loaded goods bean.
	 */
	final Goods_Detail	goodsDetail;

	/**
	 * The no-argument Handler constructor binds this handler to the Looper of the thread that
	 * constructs it. Every message below is handled on that thread.
	 */
	DetailHandler(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public void handleMessage(Message paramMessage)
	{
		switch (paramMessage.what)
		{
		// Case 1: the goods bean has been loaded. An exception while filling views is logged, and
		// every step after the failing one is skipped.
		case 1:
			try
			{
				goodsDetail.setImageView(goodsDetail.goodsDetail.getPic_list());
				goodsDetail.titleBarView.setText(goodsDetail.goodsDetail.getPName());
				
				goodsDetail.state = goodsDetail.goodsDetail.getOrderDetail_ID();
				
				goodsDetail.goodsTitleTextView.setText(goodsDetail.goodsDetail.getPName());

				// The main and list views get the same sale price, and both original-price views
				// get the same original price.
				goodsDetail.salePriceTextView.setText(goodsDetail.goodsDetail.getDPrice());
				goodsDetail.listPriceTextView.setText(goodsDetail.goodsDetail.getDPrice());
				goodsDetail.originalPriceTextView.setText(goodsDetail.goodsDetail.getRPrice());
				goodsDetail.listOriginalPriceTextView.setText(goodsDetail.goodsDetail.getRPrice());
				// STRIKE_THRU_TEXT_FLAG crosses out the original price.
				// Setting the flags this way replaces any other paint flags.
				goodsDetail.originalPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
				goodsDetail.listOriginalPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
				
				goodsDetail.validityTextView.setText("使用有效:"+goodsDetail.goodsDetail.getExpDate());
				goodsDetail.listValidityTextView.setText("使用有效:"+goodsDetail.goodsDetail.getExpDate());
				
				goodsDetail.introTextView.setText(goodsDetail.goodsDetail.getPName());
				goodsDetail.specTextView.setText(goodsDetail.goodsDetail.getStandard());
				goodsDetail.productIntroTextView.setText(goodsDetail.goodsDetail.getDescriptionApp());
				goodsDetail.timeTextView.setText(goodsDetail.goodsDetail.getExpDate());
				goodsDetail.reserveTextView.setText(goodsDetail.goodsDetail.getReserveInfo());
				goodsDetail.rulesTextView.setText(goodsDetail.goodsDetail.getClauseApp());
				goodsDetail.storeCountTextView.setText(goodsDetail.goodsDetail.getSellerCount());
				
				goodsDetail.goButton.setText(goodsDetail.goodsDetail.getButtonName());
				

				goodsDetail.userId = goodsDetail.goodsDetail.getPackageNo();
				
				//*****************-- 商家信息
				goodsDetail.brandTextView.setText(goodsDetail.goodsDetail.getSellerBrand_Name());
				goodsDetail.brandNameTextView.setText(goodsDetail.goodsDetail.getSellerBrand_Name());
				// A null seller object throws here, which skips the rest of the block, including
				// the status-driven label, timer and button color.
				goodsDetail.storeTextView.setText(goodsDetail.goodsDetail.getSellobject().getSellerName());
				goodsDetail.storeDistanceTextView.setText(goodsDetail.goodsDetail.getSellobject().getDistance());
				goodsDetail.storeNameTextView.setText(goodsDetail.goodsDetail.getSellobject().getAddress());
				goodsDetail.storeOpenTimeTextView.setText("营业时间:"+goodsDetail.goodsDetail.getSellobject().getOpeningTime());
				//**************---
				
				if(goodsDetail.goodsDetail.getIsExclusive() == 0){
					// An exclusive flag of 0 hides both member badges; any other value shows them.
					goodsDetail.memberIconView.setVisibility(View.GONE);
					goodsDetail.memberIconImageView.setVisibility(View.GONE);
				}else{
					goodsDetail.memberIconView.setVisibility(View.VISIBLE);
					goodsDetail.memberIconImageView.setVisibility(View.VISIBLE);
				}

				// Status 3: endTime is read from getOTime as seconds and formatted as a GMT+0
				// date, so it reads as hours, minutes and seconds. Example: 3725 gives 01小时02分05秒.
				if ("3".equals(goodsDetail.goodsDetail.getStatus()))
				{
					// Long.valueOf throws NumberFormatException on non-numeric text, which lands
					// in the catch below.
					goodsDetail.endTime = Long.valueOf(goodsDetail.goodsDetail.getOTime());
					TextView localTextView = goodsDetail.timeLabelTextView;
					long l = goodsDetail.endTime;
					SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("HH小时mm分ss秒", Locale.getDefault());
					localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
					Date localDate = new Date(l * 1000);
					localSimpleDateFormat.format(localDate);
					localTextView.setText("    过期时间:" + localSimpleDateFormat.format(localDate) + "\n请前往购物车尽快完成支付");

					// The timer is posted to mainHandler only while maskShown is false.
					// onCountdownStarted is called alongside the post.
					if (!goodsDetail.maskShown)
					{

						goodsDetail.mainHandler.postDelayed(goodsDetail.refreshRunnable, 999L);
						goodsDetail.onCountdownStarted();
					}
					// The background is cast to GradientDrawable, so goButton must use a shape
					// drawable, or the cast throws into the catch. Each status branch sets its own
					// fill color.
					GradientDrawable gradientDrawable = (GradientDrawable)goodsDetail.goButton.getBackground();//背景
					System.out.println(goodsDetail.goodsDetail.getButtonColor());
					
					gradientDrawable.setColor(Color.parseColor("#C00000"));// 设置背景颜色
				} 
				else if ("2".equals(goodsDetail.goodsDetail.getStatus()))
				{
					// Status 2: endTime is the remaining seconds from getRTime, shown through
					// StringUtil.formatDuration. loadRunnable is posted to count it down.
					goodsDetail.endTime = Long.valueOf(goodsDetail.goodsDetail.getRTime());
					
					goodsDetail.timeLabelTextView.setText("    剩余时间：" + StringUtil.formatDuration(Long.valueOf(goodsDetail.endTime)));
					
					if(!goodsDetail.maskShown)
					{
						goodsDetail.mainHandler.postDelayed(goodsDetail.loadRunnable, 999L);
						goodsDetail.onCountdownStarted();
					}

					GradientDrawable gradientDrawable = (GradientDrawable)goodsDetail.goButton.getBackground();//背景
					System.out.println(goodsDetail.goodsDetail.getButtonColor());		
					gradientDrawable.setColor(Color.parseColor("#FF8000"));// 设置背景颜色
				}
				else if ("0".equals(goodsDetail.goodsDetail.getStatus()) || 
				    "5".equals(goodsDetail.goodsDetail.getStatus()) || 
				    "6".equals(goodsDetail.goodsDetail.getStatus()) || 
				    "7".equals(goodsDetail.goodsDetail.getStatus()) || 
				    "1".equals(goodsDetail.goodsDetail.getStatus())
				     || "11".equals(goodsDetail.goodsDetail.getStatus()) || 
					              "12".equals(goodsDetail.goodsDetail.getStatus())
					)
				{
					// Statuses 0, 1, 5, 6, 7, 11 and 12 start no timer and show the bean's notice
					// text instead.
					goodsDetail.timeLabelTextView.setText("    " + goodsDetail.goodsDetail.getNoticeText());

					GradientDrawable gradientDrawable = (GradientDrawable)goodsDetail.goButton.getBackground();//背景
					System.out.println(goodsDetail.goodsDetail.getButtonColor());
					
					gradientDrawable.setColor(Color.parseColor("#60A000"));// 设置背景颜色
				}else if("4".equals(goodsDetail.goodsDetail.getStatus())){
					// Status 4 shows a fixed message. A status matched by no branch leaves the
					// label and button color as they were.
					goodsDetail.timeLabelTextView.setText("    有人还没付款，还有机会");
					GradientDrawable gradientDrawable = (GradientDrawable)goodsDetail.goButton.getBackground();//背景
					System.out.println(goodsDetail.goodsDetail.getButtonColor());
					gradientDrawable.setColor(Color.parseColor("#0080FF"));// 设置背景颜色
				}

			} catch (Exception e)
			{
				Log.e("err",e.toString());
				goodsDetail.hideProg();
			}
			// hideProg runs after the try on both paths, so progress is cleared whether filling
			// the views succeeded or not.
			goodsDetail.hideProg();
			break;

		// Case 2 writes quantity into quantityTextView. Errors are only printed.
		case 2:
			try
			{
				goodsDetail.quantityTextView.setText(new StringBuilder(String.valueOf(goodsDetail.quantity++)).toString());
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			break;
		case 3:
			try
			{
				// When enabled is set, the current dialog is dismissed and dropped, so the
				// branches below build a new one.
				if (goodsDetail.enabled)
				{
					goodsDetail.exitDialog.dismiss();
					goodsDetail.exitDialog = null;
					goodsDetail.enabled = false;
				}
				// The first comma field picks the branch, and in the last branch the second field
				// is the message text. Example: "1,x" asks to pay, "2,x" queues, and "0,sold out"
				// shows "sold out". A title with no comma reaching the last branch throws on
				// strs[1], which the catch absorbs.
				String[] strs = goodsDetail.title.split(",");
				if ("1".equals(strs[0]))
				{
					// The pay prompt's right and left buttons are tagged 3 and 4, and both route
					// clicks to goodsDetail. If exitDialog already exists, it is only re-shown
					// when hidden.
					if (goodsDetail.exitDialog == null)
					{
						// 您已成功购买，是否立即支付.
						
						goodsDetail.exitDialog = goodsDetail.commonUtil.createConfirmDialog("提示",
								"您已成功购买，是否立即支付？", "继续购买", "去支付");
						goodsDetail.exitDialog.show();
						goodsDetail.exitDialog.setCancelable(false);
						goodsDetail.exitDialog
								.setCanceledOnTouchOutside(false);
						goodsDetail.dialogButton = (Button) goodsDetail.exitDialog
								.findViewById(R.id.bt_dialog_right);

						goodsDetail.dialogButton.setTag("3");
						goodsDetail.dialogButton.setOnClickListener(goodsDetail);
						goodsDetail.extraButtonA = (Button) goodsDetail.exitDialog
								.findViewById(R.id.bt_dialog_left);

						goodsDetail.extraButtonA.setTag("4");
						goodsDetail.extraButtonA.setOnClickListener(goodsDetail);
					} else if (goodsDetail.exitDialog != null
							&& !goodsDetail.exitDialog.isShowing())
					{
						goodsDetail.exitDialog.show();
					}
					goodsDetail.messageHandler.sendEmptyMessage(222);

				} else if ("2".equals(strs[0]))
				{
					// Only when buyEnabled is set does this branch start SubmitOrderThread and
					// show the queue dialog. Otherwise the message has no effect.
					if (goodsDetail.buyEnabled)
					{
						new SubmitOrderThread(goodsDetail).start();

						if (goodsDetail.exitDialog == null)
						{
							// 您正在排队中，请耐心等待.
							
							goodsDetail.exitDialog = goodsDetail.commonUtil.createAlertDialog("提示",
									"您正在排队中，请耐心等待", // 请耐心等待
									"退出排队");
							goodsDetail.exitDialog.show();
							goodsDetail.extraButtonB = (Button) goodsDetail.exitDialog
									.findViewById(R.id.bt_dialog_middle);

							// The middle button is tagged 1 for goodsDetail's onClick. The dialog
							// ignores back and outside touches, so that button is the only way
							// out.
							goodsDetail.extraButtonB.setTag("1");
							goodsDetail.extraButtonB.setOnClickListener(goodsDetail);
							goodsDetail.exitDialog.setCancelable(false);
							goodsDetail.exitDialog
									.setCanceledOnTouchOutside(false);
						} else if (goodsDetail.exitDialog != null
								&& !goodsDetail.exitDialog.isShowing())
						{
							goodsDetail.exitDialog.show();
						}
					}

				} else
				{

					if (goodsDetail.exitDialog == null)
					{
						goodsDetail.exitDialog = goodsDetail.commonUtil.createAlertDialog("提示",
								strs[1], "确定");
						goodsDetail.exitDialog.show();
						goodsDetail.extraButtonB = (Button) goodsDetail.exitDialog
								.findViewById(R.id.bt_dialog_middle);

						goodsDetail.extraButtonB.setTag("1");
						goodsDetail.extraButtonB.setOnClickListener(goodsDetail);
						goodsDetail.exitDialog.setCancelable(false);
						goodsDetail.exitDialog
								.setCanceledOnTouchOutside(false);
					} else if (goodsDetail.exitDialog != null
							&& !goodsDetail.exitDialog.isShowing())
					{
						goodsDetail.exitDialog.show();
					}

				}

			} catch (Exception e)
			{
				e.printStackTrace();
			}
			break;
		}
	}
}
