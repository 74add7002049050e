package gw.api.database;

/*
 * An interface to a CatalogSubStatistics bean
 *
 */
public interface CatalogSubStatistics extends CatalogSubStatisticsCore {
  /**
   * Returns the table these sub-statistics belong to.
   */
  public WebDBTable getTable();

  public StepStatistics[] getDensityStatistics();

  public StepStatistics[] getStepStatistics();

  /**
   * Tells whether statistics were gathered for this entry.
   */
  public boolean hasBeenAnalyzed();
}
