/*
 * Shows the member's saved addresses with actions to edit, make default or delete. Default and
 * delete both record the target in selectedId and run a network call on a background thread; the
 * result is posted through the handler to the main thread, where the loading dialog is closed and
 * the listener is told, even when the call failed and the result is null. Because selectedId is
 * one shared field, starting a second action before the first finishes changes the ID the first
 * one reads.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.bean.MemberAddress;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.view.LoadingDialog;
import cn.ixronix.library.action.ResultStringBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收货地址：编辑、设为默认、删除
 */
public class AddressAdapter2 extends BaseAdapter {

	/**
	 * 地址有改动（设为默认或删除）后由列表页重新读取
	 */
	public interface AddressListener {
		void onAddressChanged(ResultStringBean result);
	}

	Context context;
	int selectedId;
	LoadingDialog progressDialog;
	AddressListener listener;
	/**
	 * Bound to the thread that constructs the adapter, which must be the main thread for the posts
	 * below to reach the UI.
	 */
	Handler handler = new Handler();
	private List<MemberAddress> items = new ArrayList<MemberAddress>();

	public AddressAdapter2(Context context, AddressListener listener) {
		this.context = context;
		this.listener = listener;
		progressDialog = new LoadingDialog(context);
	}

	public void addData(List<MemberAddress> list) {
		items.addAll(list);
	}

	/**
	 * 把 selectedId 设为默认地址，然后重新读取列表
	 */
	void reloadAddresses() {
		progressDialog.show();
		// The request runs off the main thread; any exception leaves result null, and that null is
		// still reported.
		new Thread() {
			@Override
			public void run() {
				ResultStringBean result = null;
				try {
					result = new ActivityHelper(context).setDefaultAddress(selectedId);
				} catch (Exception e) {
					e.printStackTrace();
				}
				notifyChanged(result);
			}
		}.start();
	}

	void notifyChanged(final ResultStringBean result) {
		// Posting back is required because the dialog and the listener touch views, which only the
		// main thread may change.
		handler.post(new Runnable() {
			@Override
			public void run() {
				progressDialog.dismiss();
				listener.onAddressChanged(result);
			}
		});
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_address, parent, false);
		}
		final MemberAddress address = items.get(position);
		((TextView) convertView.findViewById(R.id.address_name)).setText(address.getName());
		((TextView) convertView.findViewById(R.id.address_tel)).setText(address.getTel());
		((TextView) convertView.findViewById(R.id.address_detail)).setText("上海市" + address.getDistrict() + address.getAddress());
		TextView defaultView = (TextView) convertView.findViewById(R.id.address_default);
		defaultView.setText(address.getIsMain() == 1 ? "默认地址" : "设为默认");
		defaultView.setTag(address);
		// The current default gets no click listener, so tapping its label does nothing; every
		// other row can be made default.
		defaultView.setOnClickListener(address.getIsMain() == 1 ? null : new MyAddressAdapter$4(this));
		View edit = convertView.findViewById(R.id.address_edit);
		edit.setTag(address);
		edit.setOnClickListener(new MyAddressAdapter$3(this));
		convertView.findViewById(R.id.address_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Recorded before the dialog opens; AddressRefreshTask reads this field when it
				// runs.
				selectedId = address.getID();
				Dialog dialog = new ActivityNavigator(context).createDialog("提示", "确定删除该地址？", "取消", "确定");
				dialog.findViewById(R.id.comfirm_btn).setOnClickListener(new MyAddressAdapter$5(AddressAdapter2.this, dialog));
				dialog.findViewById(R.id.cancel_btn).setOnClickListener(new MyAddressAdapter$6(AddressAdapter2.this, dialog));
				dialog.show();
			}
		});
		return convertView;
	}
}
