/*
 * Form for adding a delivery address, or editing one passed in the intent extra bean, with name,
 * area, street address, phone and a default-address toggle. onCreate reads the extra, fills the
 * form through initView and starts LoadBasicInfoThread. areaList must be filled before the area
 * field can open a bottom dialog with a wheel of area names. Cancel and confirm in that dialog
 * come back through this onClick, and save validates the fields before starting SaveAddressThread,
 * with results sent to handler.
 */
package cn.norvovik.app.activity.membercenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.AreaWheelAdapter;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.api.HomeService;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.BasicInfoBean;
import cn.norvovik.app.bean.ListAddress;
import cn.norvovik.app.bean.ListBasicBean;
import cn.norvovik.app.bean.MemberAddress;
import cn.norvovik.app.view.wheel.AbstractWheel;
import cn.norvovik.app.view.wheel.WheelChangeListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

import java.util.List;

public class ActivityMyAddressAdd extends BaseActivity {

	@ViewId(id = R.id.edit_address_add_name)
	EditText nameEdit;
	@ViewId(id = R.id.txt_address_add_area)
	TextView areaView;
	@ViewId(id = R.id.edit_address_add_address)
	EditText addressEdit;
	@ViewId(id = R.id.edit_address_add_tel)
	EditText telEdit;
	@ViewId(id = R.id.button_address_add_save)
	private Button saveButton;
	
	@ViewId(id = R.id.toggle_address_add_default)
	private ToggleButton defaultToggle;
	@Override
	public void initView(String title) {
		super.initView(title);
		saveButton.setOnClickListener(this);
		areaView.setOnClickListener(this);
		
		defaultToggle.setOnCheckedChangeListener(new CheckedChangeListener(this));
		// In edit mode the title changes, addressId takes the address's ID and the area shows the
		// district after the 上海市 prefix; in add mode addressId stays 0.
		if(address != null){
			setMyTitle("编辑收货地址");
			addressId = address.getID();
			nameEdit.setText(address.getName());
			areaView.setText("上海市" + address.getDistrict());
			areaView.setTextColor(getResources().getColor(R.color.text_dark));
			addressEdit.setText(address.getAddress());
			telEdit.setText(address.getTel());
			// isMain 1 gives a checked toggle and isDefault 1; any other value gives unchecked and
			// 0.
			if(address.getIsMain() == 1){
				defaultToggle.setChecked(true);
				isDefault = 1;
			}else{
				defaultToggle.setChecked(false);
				isDefault = 0;
			}
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.txt_address_add_area:
			// A null or empty areaList only shows a toast, so the picker cannot open before area
			// data arrives.
			if (areaList != null && areaList.size() > 0) {
				areaDialog = (new AlertDialog.Builder(this)).create();
				dialogWindow = areaDialog.getWindow();
				dialogWindow.setGravity(Gravity.BOTTOM);
				dialogWindow.setWindowAnimations(R.style.mystyle);

				areaDialog.show();
				// Width and height are set on the window after show(), making the bottom dialog
				// span the full screen width.
				dialogParams = areaDialog.getWindow().getAttributes();
				dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
				areaDialog.getWindow().setAttributes(dialogParams);

				dialogWindow.setContentView(R.layout.wheel_city);
				final AbstractWheel wheel = (AbstractWheel) dialogWindow.findViewById(R.id.wheel_info);
				String[] temps = new String[areaList.size()];
				for (int i = 0; i < areaList.size(); i++) {
					temps[i] = areaList.get(i).getName();
				}
				wheel.setViewAdapter(new AreaWheelAdapter(this, temps));
				if (!StringUtil.isEmpty(user.getArea())) {
					// Preselects the wheel entry equal to the user's area; the loop does not stop
					// at a match, so with duplicate names the last one wins.
					for (int i = 0; i < temps.length; i++) {
						if (user.getArea().equals(temps[i])) {
							wheel.setCurrentItem(i);
						}
					}
				}
				// selectedArea starts as the user's area when logged in; otherwise it keeps its
				// earlier value.
				if (user != null && uInfo.isLogin()) {
					selectedArea = user.getArea();
				}
				wheel.addSelectListener(new AreaSelectListener(this, temps));
				cancelView = (TextView) dialogWindow.findViewById(R.id.city_cancel);
				confirmView = (TextView) dialogWindow.findViewById(R.id.city_confirm);
				cancelView.setOnClickListener(this);
				confirmView.setOnClickListener(this);
				wheel.addChangeListener(wheelListener);
			} else {
				commonUtil.showToast("所在地区没有数据。");
			}
			break;

		case R.id.city_cancel:
			if (areaDialog != null && areaDialog.isShowing()) {
				areaDialog.dismiss();
			}
			break;

		case R.id.city_confirm:
			if (areaDialog != null && areaDialog.isShowing()) {
				areaDialog.dismiss();
				// Falls back to the first area when selectedArea is empty; for example, a null
				// selectedArea with areaList starting at A gives 上海市A.
				areaView.setText("上海市" + (StringUtil.isEmpty(selectedArea) ? areaList.get(0).getName() : selectedArea));
				areaView.setTextColor(getResources().getColor(R.color.text_dark));
				areaDialog.dismiss();
			}
			break;
			
		case R.id.button_address_add_save:
			if (StringUtil.isEmpty(nameEdit.getText().toString())) {
				cUtil.showToast("收货人姓名不能为空。");
			} else if (StringUtil.isEmpty(areaView.getText().toString()) || areaView.getText().toString().equals("区域选择")) {
				cUtil.showToast("所在区域不能为空。");
			} else if (StringUtil.isEmpty(addressEdit.getText().toString())) {
				cUtil.showToast("详细地址不能为空。");
			} else if (StringUtil.isEmpty(telEdit.getText().toString())) {
				cUtil.showToast("联系电话不能为空。");
			} else {
				showProg();
				new SaveAddressThread(this, (byte) 0).start();
			}
			break;
			
		default:
			break;
		}
	}

	ActivityHelper dataHelper;
	ResultBean<BasicInfoBean> basicInfoResult;
	List<ListBasicBean> areaList;
	String selectedArea;
	private TextView cancelView, confirmView;
	private Dialog areaDialog;
	private Window dialogWindow;
	private WindowManager.LayoutParams dialogParams;
	ResultBean<ListAddress> addressResult;
	private MemberAddress address;

	/**
	 * isDefault starts at 1, so a new address counts as default unless the toggle changes it.
	 */
	int addressId, isDefault = 1;

	private WheelChangeListener wheelListener = new AreaWheelListener(this);
	
	Handler handler = new Handler(new AddressSaveHandlerCallback(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_add);
		try {
			// Read before initView, which fills the form from address; an absent extra, or a
			// failed read or cast, leaves it null and the screen in add mode.
			address = (MemberAddress) getIntent().getSerializableExtra("bean");
		} catch (Exception e) {
			address = null;
		}
		initView("添加收货地址");
		hideRight();
		showBack();
		basicInfoApi = new HomeService(context);
		dataHelper = new ActivityHelper(context);
		showProg();
		new LoadBasicInfoThread(this, (byte) 0).start();
	}

	HomeService basicInfoApi;
}
