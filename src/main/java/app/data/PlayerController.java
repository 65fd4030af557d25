package app.data;

import com.google.android.exoplayer2.l0_2;

public final class PlayerController {
    private l0_2 player;

    public final void pause() {
        l0_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.a();
        }
    }

    /**
     * Stop is issued before release. Each call is skipped when no player is set, so calling this
     * twice does no harm.
     */
    public final void release() {
        l0_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
        l0_2 exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.release();
        }
    }

    public final void resume() {
        l0_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.g();
        }
    }
}
