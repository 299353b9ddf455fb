/*
 * Base fragment for screens hosted in a BaseActivity, with typed view lookup and data loading each
 * time the fragment becomes visible to the user. onAttach stores the host and its inflater.
 * Subclasses supply loadData and must set rootView before calling findView.
 */
package cn.norvovik.app.base;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import cn.ixronix.library.util.Logger;

public abstract class BaseFragment extends Fragment implements View.OnClickListener{
	
	
	
	protected LayoutInflater inflater;
	protected View rootView;
	protected FragmentManager fragmentManager;
	/**
	 * True while the fragment is visible to the user; reset to false when it is hidden.
	 */
	protected boolean lazyLoaded;

	public BaseActivity activity;



	@SuppressWarnings("unchecked")
	public final <E extends View> E findView(int resId) {
		try {
			// Needs rootView set by the subclass; the result is cast to the caller's variable
			// type.
			return (E) rootView.findViewById(resId);
		} catch (ClassCastException ccEx) {
			Logger.log((Object) ("Could not cast View to concrete class." + ccEx));
			throw ccEx;
		}
	}
	protected abstract void loadData();
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Any host that is not a BaseActivity throws ClassCastException here.
		this.activity = (BaseActivity) activity;
		this.inflater = LayoutInflater.from(this.activity);

		fragmentManager = getFragmentManager();
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// loadData runs again every time the fragment becomes visible, so it must tolerate
		// repeated calls.
		if (this.getUserVisibleHint()) {
			lazyLoaded = true;
			Logger.log("lazyLoad");
			loadData();
		} else 
			lazyLoaded = false;
	}
}
