/*
 * Shows vouchers as item_voucher rows. With an ItemListener, an unused voucher's button hands it
 * to the listener, and a long press stores its ID in selectedId and opens a confirm dialog.
 * VoucherRequestThread sends the stored ID to the server off the main thread and posts the outcome
 * back through handler, where matching items are marked stamped and the list redraws. Items only
 * grow, through addItems, and rows are recycled, so getView resets the button, the long-press
 * action and the barcode views on every bind.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.bean.VoucherList;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.view.LoadingDialog;
import cn.ixronix.library.action.ResultStringBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省券列表（我的省券、历史省券）
 */
public class VoucherAdapter extends BaseAdapter {

	public interface ItemListener {
		void availableVoucherClick(VoucherList voucher);
	}

	Context context;
	/**
	 * -1 until a long press stores the pressed voucher's ID. VoucherRequestThread reads it when it
	 * runs, so the last long press decides which voucher is stamped.
	 */
	int selectedId = -1;
	LoadingDialog progressDialog;
	private int type;
	private ItemListener listener;
	private List<VoucherList> items = new ArrayList<VoucherList>();
	/**
	 * Created with the adapter, so it posts to the looper of the thread that built the adapter;
	 * the stamp result is applied there.
	 */
	private Handler handler = new Handler();

	public VoucherAdapter(Context context) {
		// With a null listener, getView hides the button and sets no long-press action on any row.
		this(context, -1, null);
	}

	public VoucherAdapter(Context context, int type, ItemListener listener) {
		this.context = context;
		this.type = type;
		this.listener = listener;
		progressDialog = new LoadingDialog(context);
	}

	public void addItems(List<VoucherList> list) {
		// Appends without refreshing, so the caller calls notifyDataSetChanged; passing null makes
		// addAll throw.
		items.addAll(list);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_voucher, parent, false);
		}
		final VoucherList voucher = items.get(position);
		((TextView) convertView.findViewById(R.id.voucher_title)).setText(voucher.getTitle());
		((TextView) convertView.findViewById(R.id.voucher_seller)).setText(voucher.getSellerName());
		((TextView) convertView.findViewById(R.id.voucher_date)).setText(voucher.getExchDateText());
		((TextView) convertView.findViewById(R.id.voucher_status)).setText(voucher.getStatus());
		convertView.setTag(voucher);
		if (listener == null) {
			convertView.setOnClickListener(new VoucherHistoryAdapter$1(this));
		} else {
			convertView.setOnClickListener(new VoucherListAdapter$3(this));
		}
		// 可用省券：按钮去使用；长按可标记为已使用
		Button button = (Button) convertView.findViewById(R.id.voucher_button);
		// Only an unused voucher (IsStamp 0) in an adapter with a listener gets the button and the
		// long press. After a successful stamp IsStamp is 1, so the next bind takes the else
		// branch.
		if (listener != null && voucher.getIsStamp() == 0) {
			button.setVisibility(View.VISIBLE);
			button.setText(voucher.getButtonName());
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.availableVoucherClick(voucher);
				}
			});
			convertView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					selectedId = voucher.getID();
					Dialog dialog = new ActivityNavigator(context).createDialog("提示", "确定将该省券标记为已使用？", "取消", "确定");
					dialog.findViewById(R.id.comfirm_btn).setOnClickListener(new VoucherListAdapter$4(VoucherAdapter.this, dialog));
					dialog.findViewById(R.id.cancel_btn).setOnClickListener(new VoucherListAdapter$5(VoucherAdapter.this, dialog));
					dialog.show();
					// Returning true consumes the long press, so no ordinary click follows it.
					return true;
				}
			});
		} else {
			button.setVisibility(View.GONE);
			convertView.setOnLongClickListener(null);
		}
		// 券码：点击看省券详情
		LinearLayout barcodes = (LinearLayout) convertView.findViewById(R.id.voucher_barcodes);
		// Cleared first because a recycled row still holds the previous voucher's code views.
		barcodes.removeAllViews();
		if (voucher.getListBarcode() != null) {
			for (String code : voucher.getListBarcode()) {
				TextView text = new TextView(context);
				text.setText(code);
				text.setTag(String.valueOf(voucher.getID()));
				text.setOnClickListener(new OrderBarcodeAdapter$1(this));
				barcodes.addView(text);
			}
		}
		return convertView;
	}

	/**
	 * 把 selectedId 的省券标记为已使用
	 */
	class VoucherRequestThread extends Thread {
		@Override
		public void run() {
			// Stays null if the call throws, which the posted block reports as a network problem.
			ResultStringBean result = null;
			try {
				result = new ActivityHelper(context).stampVoucher(selectedId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			final ResultStringBean answer = result;
			// The dialog, the items and the toast are touched only inside this posted block, on
			// handler's thread, not on this worker thread.
			handler.post(new Runnable() {
				@Override
				public void run() {
					progressDialog.dismiss();
					if (answer != null && answer.getCode() == 200) {
						for (VoucherList v : items) {
							if (v.getID() == selectedId) {
								v.setIsStamp(1);
							}
						}
						notifyDataSetChanged();
					}
					new ActivityNavigator(context).showToast(answer == null ? "请检查你的网络" : answer.getMsg());
				}
			});
		}
	}
}
