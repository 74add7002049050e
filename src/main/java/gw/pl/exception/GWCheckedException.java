/*
 * Checked base exception whose four constructors pass message and cause unchanged to Exception, so
 * every throw must be caught or declared.
 */
package gw.pl.exception;

/**
 * Base of the platform's checked exceptions.
 */
public class GWCheckedException extends Exception {

  public GWCheckedException() {
    super();
  }

  public GWCheckedException(String message) {
    super(message);
  }

  public GWCheckedException(String message, Throwable cause) {
    super(message, cause);
  }

  public GWCheckedException(Throwable cause) {
    super(cause);
  }
}
