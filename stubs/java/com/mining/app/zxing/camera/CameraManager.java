package com.mining.app.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceHolder;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the QR scanner's camera, a device. The camera's picture is the image file named by
 * the setting (Java system property) "zxing.camera.image": openDriver fails with an IOException,
 * as with no camera, while the setting names no readable file, and each frame is that image.
 */
public final class CameraManager {
	private static CameraManager cameraManager;

	private File image;

	private CameraManager() {
	}

	public static void init(Context context) {
		if (cameraManager == null) {
			cameraManager = new CameraManager();
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	/**
	 * The holder is ignored here, so no preview is drawn, where the real scanner shows the camera
	 * preview on it.
	 */
	public synchronized void openDriver(SurfaceHolder holder) throws IOException {
		String path = System.getProperty("zxing.camera.image");
		if (path == null || !new File(path).canRead()) {
			throw new IOException("no camera: zxing.camera.image names no readable file");
		}
		image = new File(path);
	}

	public synchronized void closeDriver() {
		image = null;
	}

	/** One frame of the open camera as luminance for the decoder, or null when closed or unreadable. */
	public synchronized LuminanceSource takeFrame() {
		if (image == null) {
			return null;
		}
		Bitmap bitmap;
		try {
			InputStream in = new FileInputStream(image);
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		return new RGBLuminanceSource(width, height, pixels);
	}
}
