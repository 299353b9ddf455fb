/*
 * Lets the user pick a category or brand, or type a search keyword, and hands the choice back to
 * the calling screen as an activity result. onCreate sets the title from the incoming "name"
 * extra. When that is empty, it uses a label chosen by the "type" extra, then shows the loading
 * dialog and starts TypeDataLoader. showCategories puts hotList and brandList into two sections,
 * decides which entry starts selected, and binds them to the list through CategoryAdapter2, whose
 * click listener gets this activity. The confirm button returns the typed keyword instead of a
 * list choice.
 */
package cn.norvovik.app.activity.o2o;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.CategoryAdapter2;
import cn.norvovik.app.data.CartManager;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.ListCategoryBean;
import cn.norvovik.app.bean.ListCategoryTypeBean;
import cn.norvovik.app.bean.RushGoodsBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class ActivityTypeChoose extends BaseActivity {
	/**
	 * Default label; showCategories handles a name equal to it like an empty name when choosing
	 * the preselected entry.
	 */
	String selectedName = "全部";
    @ViewId(id =R.id.layou_goosgid)
    ListViewForScrollView categoryListView;
    ListCategoryTypeBean selectedType;
    /**
     * chooseType is passed to CategoryAdapter2; initView replaces the default 2 with the "type"
     * extra, which reads as 0 when absent.
     */
    int selectedId, chooseType = 2;
    RushGoodsBean rushGoods;
    List<ListCategoryTypeBean> brandList;
    List<ListCategoryTypeBean> hotList;
    @ViewId(id =R.id.et_keyword)
	private EditText keywordInput;
    @ViewId(id =R.id.bt_confirm)
    private Button confirmButton;
    Handler handler = new TypeChooseHandler(this);
    CartManager requestHelper;
    CategoryAdapter2 categoryAdapter;
    List<ListCategoryBean> categories;

    // Builds the hot category and brand groups and shows them with the current selection
    static void showCategories(ActivityTypeChoose choose) {
        choose.categories = new ArrayList<>();
        ListCategoryBean hotBean = new ListCategoryBean();
        hotBean.setID(1);
        hotBean.setName("热门分类");
        hotBean.setList(choose.hotList);
        choose.categories.add(hotBean);
        ListCategoryBean brandBean = new ListCategoryBean();
        brandBean.setID(2);
        brandBean.setName("活跃品牌");
        brandBean.setList(choose.brandList);
        choose.categories.add(brandBean);
        // Selection rule: a nonzero id builds a separate bean from the id and name. A non-empty
        // name other than the default, with id 0, selects nothing. Otherwise the first hot
        // category is chosen, which needs hotList to hold at least one entry.
        if (choose.selectedId != 0) {
            choose.selectedType = new ListCategoryTypeBean();
            choose.selectedType.setID(choose.selectedId);
            choose.selectedType.setName(choose.selectedName);
        } else if (!StringUtil.isEmpty(choose.selectedName) && !choose.selectedName.equals("全部")) {
            choose.selectedType = null;
        } else {
            choose.selectedType = choose.categories.get(0).getList().get(0);
        }
        choose.categoryAdapter = new CategoryAdapter2(choose.context, choose.chooseType, choose.selectedType,
                new CategoryClickListener(choose));
        choose.categoryListView.setAdapter(choose.categoryAdapter);
        choose.categoryAdapter.setData(choose.categories);
        choose.categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView(String str) {
		super.initView(str);
		// These extras overwrite the field defaults, so a missing "name" leaves selectedName null.
		this.selectedName = getIntent().getExtras().getString("name");
		this.selectedId = getIntent().getExtras().getInt("id");
		this.chooseType = getIntent().getExtras().getInt("type"); 
		confirmButton.setOnClickListener(this);
	}
    
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.bt_confirm://搜索商品
        	// The keyword goes back under both "name" and "etString"; no "id" or "type" is put, so
        	// a caller reading them with getInt gets 0.
        	if(StringUtil.isNotEmpty(keywordInput.getText().toString())){
        		Intent intent = new Intent();
        		intent.putExtra("name", keywordInput.getText().toString());
        		intent.putExtra("etString", keywordInput.getText().toString());
        		this.setResult(RESULT_OK, intent);
        		finish();
        	}else{
        		commonUtil.showToast("请输入关键字");
        	}
			break;
		default:
			break;
		}
		
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_choose_category);
	// Title fallback: types 3 and 1 have their own labels, and every other value, including an
	// absent type that reads as 0, gets the all-goods label.
	if(StringUtil.isNotEmpty(getIntent().getExtras().getString("name"))){
		initView(getIntent().getExtras().getString("name"));
	}else{
		if(getIntent().getExtras().getInt("type")==3){
			initView("全部优惠");
		}else{
			if(getIntent().getExtras().getInt("type")==1){
				initView("社区购物");
			}else{
				initView("全部商品");
			}
		}
	}
	requestHelper = new CartManager(context);
	showBack();
	hideRight();
	loadingDialog.show();
	new TypeDataLoader(this).start();
    }
}
