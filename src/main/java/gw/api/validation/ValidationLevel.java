package gw.api.validation;

/**
 * An enumeration used to indicate a level of validation.
 */
public enum ValidationLevel
{
  /**
   * No validation is done.
   */
  NONE,

  /**
   * Relaxed validation is only designed to pass the data to the database, but
   * the data may be in an invalid internal state.
   */
  RELAXED,

  /**
   * Strict validation is designed to ensure the internal model of the objects
   * contain valid data and can be used for rating, presentment, ITS, etc.
   */
  STRICT;
}
