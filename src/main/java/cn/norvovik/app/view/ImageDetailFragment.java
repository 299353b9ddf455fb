/*
 * Shows one image in a zoomable view. newInstance stores the URL and an int id in the fragment
 * arguments, and onCreate copies them into fields. onCreateView inflates the layout and wraps the
 * image view in a PhotoViewAttacher with a tap listener. onActivityCreated, which the fragment
 * lifecycle runs after onCreateView, starts the asynchronous load through the shared ImageLoader
 * using the application's display options.
 */
package cn.norvovik.app.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.norvovik.app.R;
import cn.norvovik.app.application.UIApplication;

import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends Fragment {
	private String imageUrl;
	ImageView imageView;
	ProgressBar progressBar;
	PhotoViewAttacher photoAttacher;
	int dmId;

	/**
	 * Values go through the argument Bundle rather than constructor parameters because the system
	 * recreates fragments with the no-argument constructor and restores their arguments.
	 */
	public static ImageDetailFragment newInstance(String imageUrl, int dmId) {
		ImageDetailFragment fragment = new ImageDetailFragment();
		Bundle args = new Bundle();
		args.putString("url", imageUrl);
		args.putInt("dmid", dmId);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			ImageLoader.getInstance().displayImage(imageUrl, imageView,
					UIApplication.displayOptions, new ImageLoadListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is reached whether or not displayImage threw, because the catch above only prints
		// the exception.
		photoAttacher.update();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, the URL is null and the id is 0.
		imageUrl = getArguments() != null ? getArguments().getString("url")
				: null;
		dmId = getArguments() != null ? getArguments().getInt("dmid") : 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.image_detail_fragment, container,
				false);
		imageView = (ImageView) v.findViewById(R.id.detail_image);
		photoAttacher = new PhotoViewAttacher(imageView);
		photoAttacher.setOnPhotoTapListener(new PhotoTapListener(this));
		progressBar = (ProgressBar) v.findViewById(R.id.loading);
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
