/*
 * When playback ends, rewinds the MediaPlayer to position 0, so the next start plays the sound
 * from the beginning.
 */
package cn.norvovik.app;

import android.media.MediaPlayer;

final class BeepCompletionListener implements MediaPlayer.OnCompletionListener{
    final MipcaActivityCapture capture;

    BeepCompletionListener(MipcaActivityCapture capture){
        this.capture = capture;
    }
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}
