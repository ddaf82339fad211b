/*
 * Declares attach, which links an implementer to another Chainable.
 */
package app.ads;

public interface Chainable {
    void attach(Chainable next);
}
