/*
 * Stores an int and passes it to k2 of the if_ that h receives; any other object makes the cast
 * throw.
 */
package app.ads;

public final class wo0 implements co0 {
    public final int d;

    public wo0(int intValue) {
        this.d = intValue;
    }

    @Override
    public final void h(Object obj) {
        ((if_) obj).k2(this.d);
    }
}
