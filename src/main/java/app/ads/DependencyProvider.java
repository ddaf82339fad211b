/*
 * Supplies one of several dependencies, chosen by an integer type code fixed at construction, and
 * reads it from the source object on every get call. Codes 0 to 3 each expect a specific module
 * kind as source, and any other code reads the value of a ValueHolder. The source must therefore
 * match the code, or get fails with a ClassCastException.
 */
package app.ads;

import java.util.HashSet;
import java.util.Objects;

public final class DependencyProvider implements ProviderFactory {
    public final int type;
    public final Object source;

    public DependencyProvider(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    /**
     * With code 2, get returns the module's RenderResult through provideRequiredValue, which
     * rejects null.
     */
    public static DependencyProvider create(EmitterModule module) {
        return new DependencyProvider(module, 2);
    }

    public static DependencyProvider createFromSet(SignalModule module) {
        return new DependencyProvider(module, 3);
    }

    /**
     * If the module holds no result, this throws NullPointerException with the given message
     * instead of returning null to the caller.
     */
    public static RenderResult provideRequiredValue(EmitterModule module) {
        RenderResult result = module.result;
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // Code 0 only checks that the owner is non-null. The returned bundle is
                // constructed anew with fresh caches on each call.
                Objects.requireNonNull((ServiceOwner) ((ServiceModule) this.source).owner);
                return new core.ServiceBundle(new ListenerRegistry(), new RequestCache(), new ConfigCache(), new StateCache());
            case 1:
                return Objects.requireNonNull(((ResultModule) this.source).parser, "Cannot return null from a non-@Nullable @Provides method");
            case 2:
                return provideRequiredValue((EmitterModule) this.source);
            case 3:
                HashSet signals = ((SignalModule) this.source).signals;
                Objects.requireNonNull(signals, "Cannot return null from a non-@Nullable @Provides method");
                return signals;
            default:
                return ((ValueHolder) this.source).value;
        }
    }
}
