/*
 * Builds the share Bundle and hands it to postPublish after setting extra to "2". pageSize serves
 * as the request type. At 5 the picture goes in under imageLocalUrl and title, link and summary
 * are left out. Any other value adds them and puts the picture under imageUrl. offset is sent as
 * cflag, and its bits choose a toast.
 */
package cn.norvovik.app;

import android.os.Bundle;
import android.view.View;

final class QzoneShareClickListener implements View.OnClickListener
{
	final Goods_Detail	goodsDetail;

	QzoneShareClickListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public void onClick(View v)
	{
		goodsDetail.extra = "2";

		final Bundle params = new Bundle();
		if (goodsDetail.pageSize != 5)
		{
			// getObjShare must be non-null whenever pageSize is not 5.
			params.putString("title", goodsDetail.goodsDetail.getObjShare().getTitle());
			params.putString("targetUrl",
                    goodsDetail.goodsDetail.getObjShare().getWapURL());
			params.putString("summary",
                    goodsDetail.goodsDetail.getObjShare().getContent());
		}
		
		// A goods without pictures is shared without one.
		String picPath = goodsDetail.goodsDetail.getPic_list().isEmpty() ? null
				: goodsDetail.goodsDetail.getPic_list().get(0).getPicPath();
		if (goodsDetail.pageSize == 5)
			params.putString("imageLocalUrl",
					picPath);
		else
			params.putString("imageUrl", picPath);

		params.putString(
				goodsDetail.pageSize == 5 ? "imageLocalUrl"
						: "imageUrl", picPath);

		params.putString("appName",
				"Go省");

		params.putInt("req_type", goodsDetail.pageSize);

		params.putInt("cflag", goodsDetail.offset);

		if (goodsDetail.pageSize == 2) {
			params.putString("audio_url", "mEditTextAudioUrl.getText().toString()");
		}

		// Bit 1 is tested first, so with offset 3 only the first toast shows. With offset 0, no
		// toast shows.
		if ((goodsDetail.offset & 1) != 0) {
			goodsDetail.showToast("在好友选择列表会自动打开分享到qzone的弹窗~~~");
		} else if ((goodsDetail.offset & 2) != 0) {
			goodsDetail.showToast("在好友选择列表隐藏了qzone分享选项~~~");
		}

		goodsDetail.postPublish(params);
	}

}
