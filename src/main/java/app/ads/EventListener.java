/*
 * Single-method callback that is handed a SignalsRequest.Builder.
 */
package app.ads;

public interface EventListener {
    void onEvent(SignalsRequest.Builder builder);
}
