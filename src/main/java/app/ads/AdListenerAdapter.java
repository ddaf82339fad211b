/*
 * Forwards player callbacks to an optional AdCallback. When the delegate is null, each callback
 * does nothing.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzvh;

import java.util.Objects;

public final class AdListenerAdapter extends AdListenerBase {
    public final callback.AdCallback delegate;

    public AdListenerAdapter(callback.AdCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdPlaying() {
        // Because of this null check the adapter can be built without a callback, and playing
        // events are then dropped without error.
        if (this.delegate != null) {
            this.delegate.onPlaying();
        }
    }

    @Override
    public final void onPlayerMetadata(zzvh zzvhVar) {
        if (this.delegate != null) {
            // The delegate receives the value returned by z() on the metadata object, not the
            // object itself.
            this.delegate.onMetadata(zzvhVar.z());
        }
    }

    @Override
    public final void onAdEnded() {
        if (this.delegate != null) {
            this.delegate.onEnded();
        }
    }

    @Override
    public final void onAdImpression() {
        if (this.delegate != null) {
            Objects.requireNonNull(this.delegate);
        }
    }
}
