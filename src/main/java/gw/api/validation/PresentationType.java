package gw.api.validation;

/**
 * An enumeration used to indicate a type of presentation.
 */
public enum PresentationType
{
  /**
   * Pattern presentation indicates the presentation should be driven
   * by a pattern.
   */
  PATTERN,

  /**
   * Gosu presentation indicates the presentation should be driven by Gosu.
   */
  GOSU;
}
