/*
 * Confirm handler for a new card number. It reads the input field and rejects an empty value with
 * a toast; otherwise it shows progress, starts the add-card thread and closes the dialog.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.view.View;

import cn.ixronix.library.util.StringUtil;

class MyCardAdapter$8 implements View.OnClickListener {

	final CardAdapter adapter;
	private final Dialog dialog;

	MyCardAdapter$8(final CardAdapter adapter, final Dialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		adapter.newCardNo = adapter.cardNoInput.getText().toString();
		
		if(StringUtil.isEmpty(adapter.newCardNo)){
			// The toast says the new card number cannot be empty, and the dialog stays open so the
			// user can retype.
			adapter.toast.showToast("新的卡号不能为空。");
		}else{
			adapter.progressDialog.show();
			// cardNo is set before the thread starts.
			adapter.cardNo = adapter.newCardNo;
			adapter.new AddCardThread().start();
			dialog.dismiss();
		}
	}
}
