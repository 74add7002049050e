/*
 * Unchecked exception with the four usual constructors: none, message only, cause only, or message
 * with cause.
 */
package com.elnovio.commons.system.gx;

public class GXRuntimeException extends RuntimeException {
  public GXRuntimeException() {
  }

  public GXRuntimeException(String message) {
    super(message);
  }

  public GXRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }

  public GXRuntimeException(Throwable cause) {
    super(cause);
  }
}
