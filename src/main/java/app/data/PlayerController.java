/*
 * Forwards pause, resume (as play) and release to the ExoPlayer held in player, and does nothing
 * when that field is null.
 */
package app.data;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerController {
    private ExoPlayer player;

    public final void pause() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    /**
     * Playback is stopped before the player is freed; each step reads the field again and skips
     * the call if it is null.
     */
    public final void release() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
        ExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.release();
        }
    }

    public final void resume() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.play();
        }
    }
}
