/*
 * Updates the Order_detail screen on the UI thread. Message 1 follows the order detail load. It
 * starts loading the big pictures, fills the text views, barcode and share image from orderDetail,
 * picks a layout by exchange type and hides the progress indicator. Message 2 follows a QR-code
 * exchange: a reply with code "200" fills the result texts and hides the scan area, and any other
 * reply opens a dialog showing the reply's message. Each part has its own try block, so a failure
 * is logged or printed without stopping the rest.
 */
package cn.norvovik.app;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import cn.norvovik.util.StringUtil;
import cn.norvovik.util.SystemInfoUtil;

final class OrderDetailHandler extends Handler {

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
        case 1:
            // A failure while loading pictures is caught here, so the text fields below are still
            // filled.
            try
            {
                // Pictures are loaded only when the list is non-empty; otherwise picBeans keeps
                // its earlier value.
                if (order.orderDetail.getOrderDetail_ListPic() != null && order.orderDetail.getOrderDetail_ListPic().size() > 0)
                {
                    order.picBeans = order.orderDetail.getOrderDetail_ListPic();
                    Order_detail.loadBigPictures(order);
                }
            }
            catch (Exception exception2)
            {
                exception2.printStackTrace();
            }
            try
            {
                order.titleTv.setText(order.orderDetail.getGoodsName());
                order.priceTv.setText(order.orderDetail.getDPrice());
                order.originalPriceTv.setText(order.orderDetail.getRPrice());
                // setFlags replaces all paint flags with the strike-through flag, so the original
                // price is drawn crossed out.
                order.originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // An empty distance hides the map icon, and GONE also frees its space. A null
                // distance takes the first branch, because "".equals(null) is false.
                if (!"".equals(order.orderDetail.getDistance()))
                {
                    order.mapTv.setText(order.orderDetail.getDistance());
                    order.mapIconIv.setVisibility(View.VISIBLE);
                } else
                {
                    order.mapIconIv.setVisibility(View.GONE);
                }
                // These values are kept on the screen for later steps. EwmCodeLoader sends
                // barcodeNumber, and SellListClickListener and SellListLinkListener pass
                // shareText, taken from the goods number, as "goodsno".
                order.barcodeNumber = order.orderDetail.getBarcode();
                order.pickupCode = order.orderDetail.getPackageNo();
                order.shareText = order.orderDetail.getGoodsNo();
                order.mapBrandTv.setText(order.orderDetail.getSellerName());
                order.introTv.setText(order.orderDetail.getGoodsName());
                order.specTv.setText(order.orderDetail.getStandard());
                order.goodsIntroTv.setText(order.orderDetail.getDescriptionApp());
                order.timeTv.setText(order.orderDetail.getExpDate());
                order.reserveTv.setText(order.orderDetail.getReserveInfo());
                order.ruleTv.setText(order.orderDetail.getClauseApp());
                System.out.println((new StringBuilder("pic=")).append(order.orderDetail.getPicPath()).toString());
                // Universal Image Loader fetches the shop picture asynchronously using the shared
                // display options.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(order.orderDetail.getPicPath(), order.shopIv, SystemInfoUtil.getDisplayOptions());
                order.bigTv.setText(order.orderDetail.getGoodsName());
                order.bigTv1.setText(order.orderDetail.getStandard());
                order.numTv.setText(order.orderDetail.getSellerCount());
                order.mendianTv.setText(order.orderDetail.getSellobject().getSellerName());
                order.distanceTv.setText(order.orderDetail.getSellobject().getDistance());
                order.mendianTv1.setText(order.orderDetail.getSellobject().getAddress());
                // The opening time is shown after a fixed label prefix.
                order.openTimeTv.setText((new StringBuilder("\u8425\u4E1A\u65F6\u95F4:")).append(order.orderDetail.getSellobject().getOpeningTime()).toString());
                // If the QR-code message bean is missing, the exception is thrown inside this
                // inner try, which skips only the result block and lets the rest of the screen
                // fill.
                try
                {
                    // When the order already carries QR-code result text, the result layout
                    // replaces the scan area, the same way message 2 does.
                    boolean flag = StringUtil.isNullOrEmpty(order.orderDetail.getEwm_msgBean().getEwm_msg_tv1());
                    if (!flag)
                    {
                        order.ewmResultLayout.setVisibility(View.VISIBLE);
                        order.scanLayout.setVisibility(View.GONE);
                        order.ewmText1.setText(order.orderDetail.getEwm_msgBean().getEwm_msg_tv1());
                        order.ewmText2.setText(order.orderDetail.getEwm_msgBean().getEwm_msg_tv2());
                        order.ewmText3.setText(order.orderDetail.getEwm_msgBean().getEwm_msg_tv3());
                        order.ewmText4.setText(order.orderDetail.getEwm_msgBean().getEwm_msg_tv4());
                        order.ewmText5.setText(order.orderDetail.getEwm_msgBean().getEwm_msg_tv5());
                    }
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
                // Exchange types 1 and 2 show the first layout with the usage date, the barcode
                // text and the barcode image. Type 3 shows the second layout. Any other type
                // leaves both layouts as they were.
                if (order.orderDetail.getExchangeType() == 1 || order.orderDetail.getExchangeType() == 2)
                {
                    order.type1Layout.setVisibility(View.VISIBLE);
                    order.type2Layout.setVisibility(View.GONE);
                    order.usingDateTv.setText(order.orderDetail.getUsingDate());
                    order.barcodeTv.setText(order.orderDetail.getBarcode());
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(order.orderDetail.getBarcodePath(), order.barcodePicIv, SystemInfoUtil.getDisplayOptions());
                    // FIT_XY stretches the barcode image to the full size of the view.
                    order.barcodePicIv.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                } else
                if (order.orderDetail.getExchangeType() == 3)
                {
                    order.barcodeNumber = order.orderDetail.getBarcode();
                    order.type1Layout.setVisibility(View.GONE);
                    order.type2Layout.setVisibility(View.VISIBLE);
                }
                // The share image uses the first picture's big path. If picBeans is empty this
                // call throws, and the outer catch logs it.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(order.picBeans.get(0).getPicPathBig(), order.shareIv);
                order.shareIv.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
            }
            catch (Exception exception1)
            {
                Log.e("err", exception1.toString());
            }
            // This runs after both catches, so the progress indicator is hidden even when filling
            // failed.
            order.hideProg();
            break;
        case 2:
            try
            {
                // confirmDialog is cleared first, so each message 2 with a code other than "200"
                // builds a new dialog.
                order.confirmDialog = null;
                // The code is compared as the string "200". A null ewmBean throws, and the catch
                // below prints it.
                if ("200".equals(order.ewmBean.getCode()))
                {
                    order.ewmResultLayout.setVisibility(View.VISIBLE);
                    order.scanLayout.setVisibility(View.GONE);
                    order.ewmText1.setText(order.ewmBean.getText1());
                    order.ewmText2.setText(order.ewmBean.getText2());
                    order.ewmText3.setText(order.ewmBean.getText3());
                    order.ewmText4.setText(order.ewmBean.getText4());
                    order.ewmText5.setText(order.ewmBean.getText5());
                } else
                if (order.confirmDialog == null)
                {
                    // The dialog shows the reply's message with a title and two button labels. The
                    // screen itself listens to both buttons.
                    order.confirmDialog = order.commonUtil.createDialog("\u63D0\u793A", order.ewmBean.getMessage(), "\u4E0B\u6B21\u518D\u8BD5", "\u91CD\u65B0\u626B\u63CF");
                    order.confirmDialog.show();
                    // The field names and view ids are crossed: leftButton holds bt_dialog_right
                    // and rightButton holds bt_dialog_left. Code that reads these fields gets
                    // those views.
                    order.leftButton = (Button)order.confirmDialog.findViewById(R.id.bt_dialog_right);
                    order.leftButton.setOnClickListener(order);
                    order.rightButton = (Button)order.confirmDialog.findViewById(R.id.bt_dialog_left);
                    order.rightButton.setOnClickListener(order);
                } else
                if (!order.confirmDialog.isShowing())
                    order.confirmDialog.show();
                System.out.println((new StringBuilder("ewmbeancode===")).append(order.ewmBean.getCode()).toString());
            }
            catch (Exception exception3)
            {
                exception3.printStackTrace();
            }
            break;
        default:
            break;
        }
    }

    OrderDetailHandler(Order_detail order_detail) {
        super();
        order = order_detail;
    }

    final Order_detail order;
}
