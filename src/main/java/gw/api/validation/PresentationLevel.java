package gw.api.validation;

/**
 * An enumeration used to indicate a level of presentation.
 */
public enum PresentationLevel
{
  /**
   * Short presentation is the shortest possible representation of the
   * data that will be used without losing meaning.
   */
  SHORT,

  /**
   * Medium presentation is the presentation that users typically interact
   * with.
   */
  MEDIUM,

  /**
   * Long presentation is the most expansive view of the data.
   */
  LONG;
}
