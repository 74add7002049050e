package com.elnovio.pl.system.exception;

/**
 * This exception can be thrown from various server subsystems when an operation requires
 * the server to be in maintenance mode but it is not.
 */
public class ServerNotInMaintenanceModeException extends FatalServerException {

  /**
   * Fatal server exception; the default text is shared through ERROR_MSG.
   */
  public ServerNotInMaintenanceModeException() {
    super(ERROR_MSG);
  }

  public ServerNotInMaintenanceModeException(String msg) {
    super(msg);
  }

  /**
   * Keeps the underlying cause while staying a fatal server exception.
   */
  public ServerNotInMaintenanceModeException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public static final String ERROR_MSG = "Server is not in maintenance mode; services not available";
}
