package gw.plugin.messaging;

/**
 * Thrown when a messaging plugin cannot start or resume.
 */
public class InitializationException extends Exception {

  public InitializationException(String message) {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause.
   */
  public InitializationException(String message, Throwable cause) {
    super(message, cause);
  }

  public InitializationException(Throwable cause) {
    super(cause);
  }
}
