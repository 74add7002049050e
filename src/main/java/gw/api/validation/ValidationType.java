package gw.api.validation;

/**
 * An enumeration used to indicate a type of validation.
 */
public enum ValidationType
{
  /**
   * Gosu validation indicates a specific field is validated using a Gosu
   * method in the target object's delegate.
   */
  GOSU,

  /**
   * Regex validation indicates a specific field uses a regular expression to
   * validate the field.
   */
  REGEX;
}
