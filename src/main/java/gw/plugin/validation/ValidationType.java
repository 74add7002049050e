package gw.plugin.validation;

/**
 * Why a bean is sent to a validation plugin.
 */
public enum ValidationType {
  /**
   * Tells the plugin which change to the bean is being validated.
   */
  INSERT,
  UPDATE,
  REMOVE
}
