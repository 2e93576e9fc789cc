package player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

/** Carries the YouTube player's events to its owner's listeners. */
public final class PlayerBridge {
    public final YouTubePlayerBridge.YouTubePlayerBridgeCallbacks owner;

    public PlayerBridge(YouTubePlayerBridge.YouTubePlayerBridgeCallbacks owner) {
        this.owner = owner;
    }
}
