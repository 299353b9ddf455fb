/*
 * Fragment page that shows one image. newInstance stores the URL and index in the arguments
 * Bundle, and onCreateView builds a fit-centred ImageView that the shared ImageLoader fills from
 * that URL.
 */
package cn.norvovik.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 全屏看图的一页：一张图片
 */
public class FragmentFactory extends Fragment {

	public static Fragment newInstance(String imageUrl, int index) {
		FragmentFactory fragment = new FragmentFactory();
		Bundle args = new Bundle();
		// Keeping these in the arguments Bundle lets the framework hand them back when it
		// recreates the fragment.
		args.putString("url", imageUrl);
		args.putInt("index", index);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ImageView imageView = new ImageView(getActivity());
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		ImageLoader.getInstance().displayImage(getArguments().getString("url"), imageView);
		return imageView;
	}
}
