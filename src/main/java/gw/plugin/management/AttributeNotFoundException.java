package gw.plugin.management;

/**
 * Thrown when a managed bean has no attribute of the given name.
 */
public class AttributeNotFoundException extends Exception {

  public AttributeNotFoundException() {
    super();
  }

  public AttributeNotFoundException(String message) {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause.
   */
  public AttributeNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }
}
