/*
 * Lists membership cards, and a row expands to its actions when its ID equals selectedId. The
 * dialogs for entering a new number or confirming an existing code work through fields shared with
 * listeners built from this adapter, and the two thread classes read those fields when they run.
 * Both threads end in bind, which calls the server off the main thread, then posts to the main
 * thread to close the loading dialog, show a message and notify the listener.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.CardDList;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.view.LoadingDialog;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡列表：绑定、输入卡号
 */
public class CardAdapter extends BaseAdapter {

	/**
	 * 绑定结果回到列表页，成功时重新读取
	 */
	public interface CardListener {
		void onCardChanged(ResultStringBean result);
	}

	private Context context;
	/**
	 * -1 keeps every row collapsed unless some card has ID -1.
	 */
	int selectedId = -1;
	CardDList selectedCard;
	String newCardNo, cardNo;
	EditText cardNoInput;
	LoadingDialog progressDialog;
	ActivityNavigator toast;
	private CardListener listener;
	private Handler handler = new Handler();
	private List<CardDList> items = new ArrayList<CardDList>();

	public CardAdapter(Context context, CardListener listener) {
		this.context = context;
		this.listener = listener;
		progressDialog = new LoadingDialog(context);
		toast = new ActivityNavigator(context);
	}

	public void addData(List<CardDList> list) {
		if (list != null) {
			items.addAll(list);
		}
	}

	/**
	 * 输入新卡号并绑定到所选会员卡
	 */
	void addCard() {
		// selectedCard must be set before this is called, or getCardName throws.
		Dialog dialog = new ActivityNavigator(context).createDialog("输入卡号", selectedCard.getCardName(), "取消", "确定");
		// The shared dialog's text field is made visible for this flow and kept in a field so it
		// can be read after the dialog is built.
		cardNoInput = (EditText) dialog.findViewById(R.id.middle_edit_text);
		cardNoInput.setVisibility(View.VISIBLE);
		dialog.findViewById(R.id.comfirm_btn).setOnClickListener(new MyCardAdapter$8(this, dialog));
		dialog.findViewById(R.id.cancel_btn).setOnClickListener(new MyCardAdapter$7(this, dialog));
		dialog.show();
	}

	/**
	 * 用已有卡号绑定所选会员卡
	 */
	void updateCard() {
		Dialog dialog = new ActivityNavigator(context).createDialog("提示", "确定绑定会员卡" + selectedCard.getCardCode() + "？", "取消", "确定");
		dialog.findViewById(R.id.comfirm_btn).setOnClickListener(new MyCardAdapter$9(this, dialog));
		dialog.findViewById(R.id.cancel_btn).setOnClickListener(new MyCardAdapter$10(this, dialog));
		dialog.show();
	}

	/**
	 * Runs on the calling thread; both thread classes call it so the network request stays off the
	 * main thread.
	 */
	private void bind(final int id, final String code) {
		ResultStringBean result = null;
		try {
			result = new ActivityHelper(context).bindCard(id, code);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Copied into a final local because the posted Runnable may only capture final values;
		// null means the call threw.
		final ResultStringBean answer = result;
		handler.post(new Runnable() {
			@Override
			public void run() {
				progressDialog.dismiss();
				// A null result is shown as a network problem, and the listener still receives
				// that null.
				toast.showToast(answer == null ? "请检查你的网络" : answer.getMsg());
				listener.onCardChanged(answer);
			}
		});
	}

	class AddCardThread extends Thread {
		@Override
		public void run() {
			// Binds the entered number cardNo to the selected card's own ID.
			bind(selectedCard.getID(), cardNo);
		}
	}

	class BindCardThread extends Thread {
		@Override
		public void run() {
			// Binds the selected card's existing code under selectedId, so both must refer to the
			// same card when this runs.
			bind(selectedId, selectedCard.getCardCode());
		}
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_card, parent, false);
		}
		CardDList card = items.get(position);
		ImageLoader.getInstance().displayImage(card.getCardPicPath(), (ImageView) convertView.findViewById(R.id.card_image));
		((TextView) convertView.findViewById(R.id.card_name)).setText(card.getCardName());
		((TextView) convertView.findViewById(R.id.card_code)).setText(StringUtil.isEmpty(card.getCardCode()) ? "未绑定" : card.getCardCode());
		convertView.setTag(card);
		convertView.setOnClickListener(new MyCardAdapter$2(this));
		// 展开/收起操作区
		ImageView toggle = (ImageView) convertView.findViewById(R.id.card_toggle);
		View actions = convertView.findViewById(R.id.card_actions);
		// Only one row is open at a time, because a single selectedId is compared with each card's
		// ID.
		boolean open = selectedId == card.getID();
		actions.setVisibility(open ? View.VISIBLE : View.GONE);
		toggle.setImageResource(open ? R.drawable.card_delete_button : R.drawable.card_add_button);
		toggle.setTag(actions);
		toggle.setOnClickListener(new MyCardAdapter$3(this));
		// The toggle and the action area point at each other through their tags, letting a
		// listener on either reach the other.
		actions.setTag(toggle);
		View input = convertView.findViewById(R.id.card_input);
		input.setTag(card);
		input.setOnClickListener(new MyCardAdapter$5(this));
		View bind = convertView.findViewById(R.id.card_bind);
		bind.setTag(card);
		bind.setOnClickListener(new MyCardAdapter$6(this));
		// Binding an existing code needs a code, so the button is hidden for unbound cards.
		bind.setVisibility(StringUtil.isEmpty(card.getCardCode()) ? View.GONE : View.VISIBLE);
		actions.setOnClickListener(new MyCardAdapter$4(this));
		return convertView;
	}
}
