package media;

import android.media.MediaPlayer;

/**
 * Prepared-listener of the success screen's theme video (kind 7): the preview loops without sound.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;

    public VideoPreparedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0f, 0f);
    }
}
