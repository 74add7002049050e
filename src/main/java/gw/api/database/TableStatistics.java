package gw.api.database;

import java.util.List;

/**
 * TableStatistics holds a row of statistical information about a single table.
 */
public interface TableStatistics {
  WebDBTable getTable();

  long getInsertCount();

  long getUpdatesCount();

  long getDeletesCount();

  int getAvgCachedBlocks();

  int getAvgHitRatio();

  String getStatTypeLocked();

  String getStale_Stats();

  long getRowModificationCount();

  /**
   * This returns the column names that are specific to the database show page and we want to
   * show it on the UI.
   * @return The list of Specific Column Names that we want to show on the UI
   */
  List<String> getSpecificCellNames();

  /**
   * This returns the Specific Cell Contents that we want to show up on the UI
   * @return Specific Cell Contents that we want to show up on the UI
   */
  String[] getSpecificCellContents();

  /**
   * Further statistics tied to this table.
   */
  TableStatistics[] getAdditionalTableStatistics();

  Histogram[] getOrderedHistograms();

  /**
   * The count of entries in getOrderedHistograms().
   */
  Integer getNumHistograms();

  IndexStatistics[] getOrderedIndexStatistics();

  /**
   * The count of entries in getOrderedIndexStatistics().
   */
  Integer getNumIndexStatistics();

  String[] getAttributeValues();

  /**
   * Names line up by position with getAttributeValues().
   */
  String[] getAttributeNames();
}
