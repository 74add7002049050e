package com.elnovio.commons.system.database;

/**
 * SortColumn - records information about which column is sorted, and on what order
 */
public class SortColumn {
  /**
   * Ascending is the default when no order is given.
   */
  public SortColumn(String strColumnPath) {
    this(strColumnPath, SortOrder.ASCENDING);
  }

  public SortColumn(String strColumnPath, SortOrder order) {
    _strColumnPath = strColumnPath;
    _order = order;
  }

  public String getColumnPath() {
    return _strColumnPath;
  }

  public SortOrder getOrder() {
    return _order;
  }

  public void setOrder(SortOrder order) {
    _order = order;
  }

  private String _strColumnPath;
  private SortOrder _order;
}
