package util;

/**
 * The type of SplashActivity's stateHolder. SplashRunnable keeps nothing on the activity, so it
 * holds nothing.
 */
public class SplashState {
}
