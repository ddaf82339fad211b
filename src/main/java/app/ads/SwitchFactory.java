/*
 * Supplies one of six values from a single target, chosen by the kind fixed at construction: a new
 * DisplayState, a module's view, callbacks or extras, a ListenerBundle over a set read from
 * another source, or, for any other kind, a request's ad unit id. The target is held as Object and
 * cast per case, so a target of the wrong type fails with ClassCastException only when get() runs.
 */
package app.ads;

import android.view.View;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class SwitchFactory implements SourceFactory {
    public final int kind;
    public final Object target;

    public SwitchFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which value of the target this factory provides
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Only checks that the module has display options. The DisplayState returned is
                // new on every call and does not take them.
                Objects.requireNonNull((DisplayOptions) ((DisplayModule) this.target).options);
                return new DisplayState();
            case 1:
                View view = ((AdViewModule) this.target).view;
                Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            case 2:
                // Unlike kinds 1 and 3, callbacks are returned without a null check.
                return ((CallbackModule) this.target).callbacks;
            case 3:
                HashSet extras = ((ExtrasModule) this.target).extras;
                Objects.requireNonNull(extras, "Cannot return null from a non-@Nullable @Provides method");
                return extras;
            case 4:
                // The source is read on every call, so each bundle wraps whatever set the source
                // yields at that moment.
                Set set = (Set) ((InstanceSource) this.target).get();
                return new ListenerBundle(set);
            default:
                return adUnitId((RequestHolder) this.target);
        }
    }

    public static SwitchFactory forListenerBundle(InstanceSource source) {
        return new SwitchFactory(source, 4);
    }

    public static SwitchFactory forCallbacks(CallbackModule module) {
        return new SwitchFactory(module, 2);
    }

    public static SwitchFactory forExtras(ExtrasModule module) {
        return new SwitchFactory(module, 3);
    }

    /**
     * Also callable directly, without a factory. Throws NullPointerException when the request has
     * no ad unit id.
     */
    public static String adUnitId(RequestHolder holder) {
        String adUnitId = holder.request.adUnitId;
        Objects.requireNonNull(adUnitId, "Cannot return null from a non-@Nullable @Provides method");
        return adUnitId;
    }
}
