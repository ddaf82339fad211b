/*
 * Supplies a pending result that is already completed with the shared DefaultValue instance.
 * INSTANCE is a shared supplier that callers can reuse.
 */
package app.ads;

public final class ConstantProvider implements AsyncSupplier {
    public static final ConstantProvider INSTANCE = new ConstantProvider();

    @Override
    public final PendingResult supply() {
        return PendingResults.completed(DefaultValue.INSTANCE);
    }
}
