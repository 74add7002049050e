package gw.api.database;

/**
 * Statistics of a single step, as attribute names and their values.
 */
public interface StepStatistics {
  /**
   * Names line up by position with getAttributeValues().
   */
  String[] getAttributeNames();

  String[] getAttributeValues();
}
