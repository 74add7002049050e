package gw.plugin.management;

/**
 * Thrown when a value is not legal for a managed bean's attribute.
 */
public class InvalidAttributeValueException extends Exception {

  /**
   * There is no constructor that takes a cause.
   */
  public InvalidAttributeValueException() {
    super();
  }

  public InvalidAttributeValueException(String message) {
    super(message);
  }
}
