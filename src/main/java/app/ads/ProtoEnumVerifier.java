package app.ads;

public final class ProtoEnumVerifier implements m71 {
    public static final ProtoEnumVerifier INSTANCE = new ProtoEnumVerifier();

    /**
     * Checks if the provided value maps to a known enum constant.
     *
     * @param value The value to check.
     * @return True if the value maps to a known constant, false otherwise.
     */
    @Override
    public final boolean isValid(int value) {
        return (pn1.a(value) != 0);
    }
}
