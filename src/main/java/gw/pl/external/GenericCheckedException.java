package gw.pl.external;

/**
 * Carries a checked exception thrown inside the server out through an external proxy method that
 * does not declare it.
 */
public class GenericCheckedException extends RuntimeException {

  public GenericCheckedException(Exception cause) {
    // The message is copied from the cause. A null cause makes this line throw
    // NullPointerException.
    super(cause.getMessage(), cause);
  }
}
