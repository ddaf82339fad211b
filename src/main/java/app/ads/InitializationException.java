/*
 * Checked exception that carries only a wrapped cause, from which Throwable derives its message.
 */
package app.ads;

public final class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
