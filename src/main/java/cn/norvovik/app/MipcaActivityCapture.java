/*
 * Runs a camera barcode scan and returns the decoded text to the calling activity. The camera
 * opens either directly in onResume, when the preview surface already exists, or later from
 * surfaceCreated. openCamera creates the CaptureActivityHandler only after the driver opens.
 * onPause stops that handler and closes the camera. handleDecode beeps and vibrates, stores the
 * text under the "result" extra with RESULT_OK, and finishes.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mining.app.zxing.camera.CameraManager;
import com.mining.app.zxing.decoding.CaptureActivityHandler;
import com.mining.app.zxing.decoding.InactivityTimer;
import com.mining.app.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

public class MipcaActivityCapture extends BaseActivity implements SurfaceHolder.Callback
{

	/**
	 * Stays null while the camera is closed, so getHandler can return null.
	 */
	private CaptureActivityHandler decodeHandler;
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private boolean vibrate;
	private ViewfinderView viewfinderView;
	/**
	 * Tracks whether the preview surface exists. onResume and the surface callbacks use it to
	 * decide who opens the camera.
	 */
	private boolean hasSurface;
	private final MediaPlayer.OnCompletionListener beepListener = new BeepCompletionListener(this);

	/**
	 * Any IOException or RuntimeException while opening the driver returns silently, so no decode
	 * handler is created and no scanning happens.
	 */
	private void openCamera(SurfaceHolder surfaceHolder)
	{
		try
		{
			CameraManager.get().openDriver(surfaceHolder);
		}
		catch (IOException ioe)
		{
			return;
		}
		catch (RuntimeException e)
		{
			return;
		}
		// Builds a handler only when none exists, so a repeated open does not start a second
		// decode loop.
		if (decodeHandler == null)
		{
			decodeHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
		}
	}

	public final ViewfinderView getViewfinderView()
	{
		return viewfinderView;
	}

	/**
	 * A valid barcode has been found, so give an indication of success and show
	 * the results.
	 * 
	 * @param rawResult The contents of the barcode.
	 */
	public final void handleDecode(Result rawResult)
	{
		inactivityTimer.onActivity();
		if (playBeep && mediaPlayer != null)
		{
			mediaPlayer.start();
		}
		if (vibrate)
		{
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(200L);
		}
		String result = rawResult.getText();
		// Empty text shows a toast and finishes without calling setResult, so the caller receives
		// the default canceled result.
		if (result.equals(""))
		{
			Toast.makeText(MipcaActivityCapture.this, "Scan failed!", Toast.LENGTH_SHORT).show();
		}
		else
		{
			Intent resultIntent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("result", result);
			resultIntent.putExtras(bundle);
			this.setResult(RESULT_OK, resultIntent);
		}
		MipcaActivityCapture.this.finish();
	}

	public final Handler getHandler()
	{
		return decodeHandler;
	}

	public final void drawViewfinder()
	{
		viewfinderView.drawViewfinder();

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		initView();
		showBack();
		hideRightAll();
		this.setMyTitle("扫描条码");
		// Must run before CameraManager.get() is used in openCamera.
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
	}

	@Override
	protected void onDestroy()
	{
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (decodeHandler != null)
		{
			// Stops decoding before the camera driver closes, and drops the handler so the next
			// openCamera builds a fresh one.
			decodeHandler.quitSynchronously();
			decodeHandler = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface)
		{
			// The activity was paused but not stopped, so the surface still
			// exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			openCamera(surfaceHolder);
		}
		else
		{
			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// The beep plays only in normal ringer mode; silent and vibrate modes turn it off for this
		// session.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL)
		{
			playBeep = false;
		}
		// The player is built once and reused across resumes while it stays non-null.
		if (playBeep && mediaPlayer == null)
		{
			// Play the beep on the music stream.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
			try
			{
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(0.1f, 0.1f);
				mediaPlayer.prepare();
			}
			catch (IOException e)
			{
				// On load failure the player is dropped; handleDecode checks for null before
				// starting it.
				mediaPlayer = null;
			}
		}
		vibrate = true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// Ignores a repeated callback once a surface is recorded, so the camera opens only once
		// per surface.
		if (!hasSurface)
		{
			hasSurface = true;
			openCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// After this, the next onResume waits for a new surfaceCreated instead of opening the
		// camera directly.
		hasSurface = false;
	}

}
