/*
 * Transform that stores its input as the payload of a fixed LoadState and returns that same state
 * object, changed in place.
 */
package app.ads;

public final class FieldSetter implements Transform {
    public final LoadState target;

    public FieldSetter(LoadState target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object payload) {
        LoadState state = this.target;
        // Any input that is not a LoadPayload causes a ClassCastException here.
        state.payload = (LoadPayload) payload;
        return state;
    }
}
