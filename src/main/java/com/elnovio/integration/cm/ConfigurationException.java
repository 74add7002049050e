package com.elnovio.integration.cm;

/**
 * Thrown when an integration component cannot be configured or initialized.
 */
public class ConfigurationException extends RuntimeException {
  /**
   * Unchecked, so it passes through the integration interfaces without being declared.
   */
  public ConfigurationException(String message) {
    super(message);
  }

  public ConfigurationException(String message, Throwable cause) {
    super(message, cause);
  }
}
