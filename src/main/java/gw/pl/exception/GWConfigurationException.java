/*
 * Unchecked, as it extends RuntimeException; its four constructors pass message and cause straight
 * to the superclass, so no throws clause is needed.
 */
package gw.pl.exception;

/**
 * Thrown when configuration is invalid.
 */
public class GWConfigurationException extends RuntimeException {

  public GWConfigurationException() {
    super();
  }

  public GWConfigurationException(String message) {
    super(message);
  }

  public GWConfigurationException(String message, Throwable cause) {
    super(message, cause);
  }

  public GWConfigurationException(Throwable cause) {
    super(cause);
  }
}
