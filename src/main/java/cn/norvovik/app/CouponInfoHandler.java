/*
 * Applies, on this handler's thread, the results that worker threads leave in fields of the
 * Coupons_Info screen. Code 1 follows a successful detail load and fills the page from couponBean,
 * code 2 follows a get or cancel reply held in pendingValue, and code 3 follows a failed load.
 * Each worker writes its field before sending, so the field is already set when the message is
 * handled. Code 1 also sets pageIndex and favoriteFlag, which the screen's click listeners read
 * later.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.norvovik.util.SystemInfoUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

final class CouponInfoHandler extends Handler
{
  final Coupons_Info info;

  CouponInfoHandler(Coupons_Info paramCoupons_Info)
  {
    this.info = paramCoupons_Info;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    // Each optional section, such as seller, clause, notice and the advert image, is hidden when
    // its string is empty.
    case 1:
      try
      {
        this.info.shopText.setText(this.info.couponBean.getBrandName());
        this.info.couponNameText.setText(this.info.couponBean.getTitle());
        this.info.descriptionText.setText(this.info.couponBean.getClause());
        if ("".equals(this.info.couponBean.getSellerName()))
          this.info.sellLayout.setVisibility(View.GONE);
        else
          this.info.shopDetailText.setText(this.info.couponBean.getSellerName());
        this.info.tipText.setText(this.info.couponBean.getNotice());
        if ("".equals(this.info.couponBean.getClause()))
        {
          this.info.descriptionTitleText.setVisibility(View.GONE);
          this.info.descriptionText.setVisibility(View.GONE);
        }
        if ("".equals(this.info.couponBean.getNotice()))
        {
          this.info.tipTitleText.setVisibility(View.GONE);
          this.info.tipText.setVisibility(View.GONE);
        }
        this.info.priceText.setText(this.info.couponBean.getPrice());
        this.info.dateText.setText(this.info.couponBean.getExDate());
        // A non-empty barcode shows both the barcode image, loaded from getBarCodePath, and its
        // text; an empty one hides both.
        if (!"".equals(this.info.couponBean.getBarCode()))
        {
          this.info.barcodeImage.setVisibility(View.VISIBLE);
          this.info.barcodeText.setVisibility(View.VISIBLE);
          ImageLoader.getInstance().displayImage(this.info.couponBean.getBarCodePath(), this.info.barcodeImage);
          this.info.barcodeText.setText(this.info.couponBean.getBarCode());
        }
        else
        {
          this.info.barcodeImage.setVisibility(View.GONE);
          this.info.barcodeText.setVisibility(View.GONE);
        }
        // CouponActionClickListener asks for login before opening the URL when pageIndex is 1 and
        // the account is blank.
        this.info.pageIndex = this.info.couponBean.getMustLogin();
        if ("".equals(this.info.couponBean.getAdvPicPath()))
          this.info.adImage.setVisibility(View.GONE);
        else
          this.info.imageFetcher.loadImage(this.info.couponBean.getAdvPicPath(), this.info.adImage);
        this.info.adImage.setScaleType(ImageView.ScaleType.FIT_XY);
        this.info.receiveButton.setText(this.info.couponBean.getStatusName());
        // CouponBuyClickListener sends a cancel request when favoriteFlag is above 0 and a get
        // request otherwise.
        this.info.favoriteFlag = this.info.couponBean.getMCID();
        try
        {
          // Each picture entry adds an ImageView and a spacer ImageView to coupon_info_image. This
          // inner catch keeps a bad entry from skipping hideProg, though no entries after the bad
          // one are added.
          if (this.info.couponBean.getCoupon_InfoBean_ListBean().size() > 0)
          {
            for (int j = 0; j < this.info.couponBean.getCoupon_InfoBean_ListBean().size(); j++)
            {
              this.info.photoLayout = ((LinearLayout)this.info.findViewById(R.id.coupon_info_image));
              ImageView localImageView = new ImageView(this.info);
              RelativeLayout.LayoutParams localRelativeLayoutParams;
              // Width and height are strings parsed with Integer.valueOf. An entry narrower than
              // the screen keeps its own size; otherwise its width becomes the screen width minus
              // 30, so a 720 screen and an 800x400 entry give 690x400.
              if (Integer.valueOf(this.info.couponBean.getCoupon_InfoBean_ListBean().get(j).getWidht()).intValue() < SystemInfoUtil.getScreenWidth(this.info.context))
              {
                ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(Integer.valueOf(this.info.couponBean.getCoupon_InfoBean_ListBean().get(j).getWidht()).intValue(), Integer.valueOf(this.info.couponBean.getCoupon_InfoBean_ListBean().get(j).getHeight()).intValue());
                localRelativeLayoutParams = new RelativeLayout.LayoutParams(Integer.valueOf(this.info.couponBean.getCoupon_InfoBean_ListBean().get(j).getWidht()).intValue(), Integer.valueOf(this.info.couponBean.getCoupon_InfoBean_ListBean().get(j).getHeight()).intValue());
                localImageView.setLayoutParams(localLayoutParams);
              }
              else
              {
                ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(SystemInfoUtil.getScreenWidth(this.info.context) - 30, Integer.valueOf(this.info.couponBean.getCoupon_InfoBean_ListBean().get(j).getHeight()).intValue());
                localRelativeLayoutParams = new RelativeLayout.LayoutParams(SystemInfoUtil.getScreenWidth(this.info.context) - 30, Integer.valueOf(this.info.couponBean.getCoupon_InfoBean_ListBean().get(j).getHeight()).intValue());
                localImageView.setLayoutParams(localLayoutParams);
              }
              this.info.imageFetcher.loadImage(this.info.couponBean.getCoupon_InfoBean_ListBean().get(j).getPicPath(), localImageView);
              // These params, with their top margin of 5, are the ones passed to addView, and they
              // replace the params set on the view above.
              localRelativeLayoutParams.topMargin = 5;
              ImageView localImageView1 = new ImageView(this.info);
              localImageView1.setBackgroundResource(R.drawable.touming1);
              this.info.photoLayout.addView(localImageView, localRelativeLayoutParams);
              this.info.photoLayout.addView(localImageView1);
            }
          }
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
        this.info.hideProg();
      }
      catch (Exception localException3)
      {
        localException3.printStackTrace();
      }
      break;
    case 2:
      try
      {
        // A reply with a comma is split into fields: field 3 is the toast, field 1 the button
        // label, field 2 the new favoriteFlag, and field 0 is not read. For example,
        // "a,Label,7,Done" toasts Done, labels the button Label and sets the flag to 7. Fewer than
        // four fields, or a non-numeric field 2, throws into the catch below.
        if (this.info.pendingValue.contains(","))
        {
          String[] arrayOfString = this.info.pendingValue.split(",");
          Toast.makeText(this.info, arrayOfString[3], Toast.LENGTH_LONG).show();
          this.info.receiveButton.setText(arrayOfString[1]);
          this.info.favoriteFlag = Integer.valueOf(arrayOfString[2]);
          // With shouchang "2", only a flag of 0 leaves this screen: it opens Mycoupon_List with
          // where "a" and finishes.
          if ("2".equals(this.info.shouchang))
          {
            if (this.info.favoriteFlag == 0)
            {
              Intent localIntent2 = new Intent(this.info, Mycoupon_List.class);
              localIntent2.putExtra("where", "a");
              this.info.startActivity(localIntent2);
              this.info.finish();
            }
            break;
          }
          // Otherwise appHelper gets 222 for a nonzero flag and 333 for zero.
          if (this.info.favoriteFlag != 0)
          {
            this.info.appHelper.sendEmptyMessage(222);
            break;
          }
          this.info.appHelper.sendEmptyMessage(333);
          break;
        }
        // A reply without a comma is shown whole.
        Toast.makeText(this.info, this.info.pendingValue, Toast.LENGTH_LONG).show();
      }
      catch (Exception localException1)
      {
        localException1.printStackTrace();
      }
      break;
    // Sent when getCouponDetail returned null.
    case 3:
      try
      {
        this.info.hideProg();
        Toast.makeText(this.info, this.info.couponBean.getMessage(), Toast.LENGTH_LONG).show();
      }
      catch (Exception localException5)
      {
        localException5.printStackTrace();
      }
      break;
    default:
      break;
    }
  }
}
