package app.ui.animation;

/** The player's animation, as CombinedAnimatorListener's non-market mode is bound to it; that mode reads the animated value only. */
public class PlayerAnimationHelper {
}
