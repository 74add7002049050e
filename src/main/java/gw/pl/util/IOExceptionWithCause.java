/*
 * Each constructor passes its arguments to the matching IOException constructor, so the message
 * and cause come back through getMessage and getCause.
 */
package gw.pl.util;

import java.io.IOException;

/**
 * An IOException that carries its cause.
 */
public class IOExceptionWithCause extends IOException {

  public IOExceptionWithCause() {
    super();
  }

  public IOExceptionWithCause(String message) {
    super(message);
  }

  public IOExceptionWithCause(String message, Throwable cause) {
    super(message, cause);
  }

  public IOExceptionWithCause(Throwable cause) {
    super(cause);
  }
}
