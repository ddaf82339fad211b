/*
 * Reports a number as present when RecordMessage.Kind.forNumber maps it to a non-null kind, using
 * one shared instance.
 */
package app.ads;

public final class ValueChecker implements NumberValidator {
    public static final ValueChecker INSTANCE;

    static {
        INSTANCE = new ValueChecker();
    }

    @Override
    public final boolean isPresent(final int n) {
        return RecordMessage.Kind.forNumber(n) != null;
    }
}
