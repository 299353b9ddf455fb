/*
 * Holds the current avatar bitmap statically and mirrors it to face.jpg on external storage; it
 * also encodes, scales and sources avatar images. The dialog lists the gallery first (request code
 * 0) and the camera second (request code 1, writing face.jpg). Both results arrive in the calling
 * Activity's onActivityResult.
 */
package cn.norvovik.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 头像缓存与头像图片处理
 */
public final class AvatarCache {

	private static Bitmap avatar;

	/** 最近一次设置的头像 */
	public static Bitmap getAvatar() {
		return avatar;
	}

	/** 保存头像：留在内存，并写入外部存储的 face.jpg（SaveFaceThread 上传该文件） */
	public static void saveBitmap(Bitmap bitmap) {
		// The in-memory copy is set before writing, so getAvatar returns it even if the file write
		// fails.
		avatar = bitmap;
		try {
			FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/face.jpg");
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 转为 PNG 字节，失败返回 null */
	public static byte[] toBytes(BitmapDrawable drawable) {
		Bitmap bitmap = drawable.getBitmap();
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/** 按宽度等比缩放 */
	public static Bitmap zoomToWidth(Bitmap bitmap, int width) {
		// Multiplies before dividing: a 400x300 bitmap scaled to width 200 gets height 300*200/400
		// = 150, and fractions truncate.
		int height = bitmap.getHeight() * width / bitmap.getWidth();
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/** 选择头像来源：相册（请求码0）或拍照（请求码1，存到 face.jpg） */
	public static Dialog createPhotoDialog(final Context context) {
		return new AlertDialog.Builder(context).setTitle("设置头像")
				.setItems(new String[] { "从相册选择", "拍照" }, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							Intent intent = new Intent(Intent.ACTION_PICK);
							intent.setType("image/*");
							((Activity) context).startActivityForResult(intent, 0);
						} else {
							Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							intent.putExtra(MediaStore.EXTRA_OUTPUT,
									Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/face.jpg")));
							((Activity) context).startActivityForResult(intent, 1);
						}
					}
				}).create();
	}
}
