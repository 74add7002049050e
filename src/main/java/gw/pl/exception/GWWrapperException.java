package gw.pl.exception;

/**
 * Carries a checked exception through code that can only throw unchecked ones.
 */
public class GWWrapperException extends RuntimeException {

  public GWWrapperException() {
    super();
  }

  public GWWrapperException(String message) {
    super(message);
  }

  public GWWrapperException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Use this or the message-and-cause form so the wrapped checked exception stays reachable
   * through getCause().
   */
  public GWWrapperException(Throwable cause) {
    super(cause);
  }
}
