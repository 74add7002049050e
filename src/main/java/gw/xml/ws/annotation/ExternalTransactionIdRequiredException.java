/*
 * Unchecked exception whose four constructors pass any message and cause straight to
 * RuntimeException, adding no fields or behaviour of their own.
 */
package gw.xml.ws.annotation;

public class ExternalTransactionIdRequiredException extends RuntimeException {
  public ExternalTransactionIdRequiredException() {
  }

  public ExternalTransactionIdRequiredException(String message) {
    super(message);
  }

  public ExternalTransactionIdRequiredException(String message, Throwable cause) {
    super(message, cause);
  }

  public ExternalTransactionIdRequiredException(Throwable cause) {
    super(cause);
  }
}
