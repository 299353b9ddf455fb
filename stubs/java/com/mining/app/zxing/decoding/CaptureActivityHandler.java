package com.mining.app.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mining.app.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Stand-in for the QR scanner's decode loop: a thread takes frames from CameraManager (twice a
 * second) and decodes them with the real zxing core, for the given formats (all when null) and
 * character set. The first code found goes, on the main thread, to the activity's
 * handleDecode(Result), after which the loop ends; quitSynchronously() ends it at once.
 */
public final class CaptureActivityHandler extends Handler {
	private static final int DECODE_SUCCEEDED = 1;

	private final Activity activity;
	private final Thread decodeThread;
	private volatile boolean running = true;

	public CaptureActivityHandler(Activity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
		super(Looper.getMainLooper());
		this.activity = activity;
		final MultiFormatReader reader = new MultiFormatReader();
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		if (decodeFormats != null && !decodeFormats.isEmpty()) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		reader.setHints(hints);
		decodeThread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (running) {
					LuminanceSource frame = CameraManager.get().takeFrame();
					if (frame != null) {
						try {
							Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(frame)));
							obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
							return;
						} catch (ReaderException e) {
							// no code in this frame; take the next one
						} finally {
							reader.reset();
						}
					}
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		}, "decode");
		decodeThread.start();
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what != DECODE_SUCCEEDED || !running) {
			return;
		}
		running = false;
		try {
			activity.getClass().getMethod("handleDecode", Result.class).invoke(activity, message.obj);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void quitSynchronously() {
		running = false;
		decodeThread.interrupt();
		try {
			decodeThread.join(500);
		} catch (InterruptedException e) {
			// keep going
		}
		removeMessages(DECODE_SUCCEEDED);
	}
}
