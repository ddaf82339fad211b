/*
 * Restates equals and hashCode from Object as members of this interface.
 */
package app.ads;

public interface EqualityContract {
        @Override
        boolean equals(Object obj);

        @Override
        int hashCode();
}
