package com.elnovio.pl.system.exception;

/**
 * This exception can be thrown from various server subsystems when the server is in maintenance mode.
 */
public class ServerInMaintenanceModeException extends FatalServerException {

  public ServerInMaintenanceModeException() {
    // Uses the shared text so callers can compare messages.
    super(ERROR_MSG);
  }

  public static final String ERROR_MSG = "Server in maintenance mode; services not available";
}
