package com.elnovio.pl.system.integration.plugins;

/**
 * Thrown when a plugin is not configured, cannot be created, or fails when called.
 */
public class PluginException extends RuntimeException {

  public PluginException(String message) {
    super(message);
  }

  /**
   * The message becomes the cause's toString(), or null without a cause.
   */
  public PluginException(Throwable cause) {
    super(cause);
  }

  public PluginException(String message, Throwable cause) {
    super(message, cause);
  }
}
