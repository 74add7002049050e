package gw.pl.exception;

/**
 * Thrown when a server component cannot be started, stopped or run at its lifecycle stage.
 */
public class GWLifecycleException extends RuntimeException {

  public GWLifecycleException() {
    super();
  }

  public GWLifecycleException(String message) {
    super(message);
  }

  /**
   * Pass the underlying failure as cause so it stays reachable through getCause() after
   * rethrowing.
   */
  public GWLifecycleException(String message, Throwable cause) {
    super(message, cause);
  }

  public GWLifecycleException(Throwable cause) {
    super(cause);
  }
}
