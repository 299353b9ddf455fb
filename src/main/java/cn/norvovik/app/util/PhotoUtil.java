/*
 * Drives avatar capture on the Activity passed in. A dialog launches either the camera (request
 * code 1, writing upload.jpg on external storage) or the gallery picker (request code 0).
 * getCropIntent builds a square crop request, and the resulting bitmap is JPEG-encoded either to
 * avatar.jpg or to a byte array.
 */
package cn.norvovik.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 头像：拍照或从相册选取（requestCode 1 / 0），裁剪（2），保存与转字节
 */
public class PhotoUtil {

	public static Dialog createPhotoDialog(final Context context) {
		return new AlertDialog.Builder(context).setTitle("设置头像")
				.setItems(new String[] { "拍照", "从相册选择" }, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent;
						// The first item starts the camera and the second the gallery; the context
						// must be an Activity for the casts below.
						if (which == 0) {
							intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							intent.putExtra(MediaStore.EXTRA_OUTPUT,
									Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/upload.jpg")));
							((Activity) context).startActivityForResult(intent, 1);
						} else {
							intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							((Activity) context).startActivityForResult(intent, 0);
						}
					}
				}).create();
	}

	public static Intent getCropIntent(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// A 1:1 aspect with a 150x150 output keeps the avatar square.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		return intent;
	}

	public static void saveBitmap(Bitmap bitmap) {
		// Does nothing for a null bitmap or when external storage isn't mounted; write errors are
		// only printed.
		if (bitmap == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return;
		}
		try {
			FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "avatar.jpg"));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static byte[] toBytes(Bitmap bitmap) {
		// Null in gives null out; otherwise the bitmap is encoded as JPEG at quality 90, as in
		// saveBitmap.
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}
}
