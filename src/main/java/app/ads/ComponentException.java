/*
 * Subclass of BaseAdException that can be created bare or wrap a cause.
 */
package app.ads;

public class ComponentException extends BaseAdException {
  public ComponentException() {}

  public ComponentException(Throwable cause) {
    super(cause);
  }
}
