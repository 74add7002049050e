/*
 * Mutable bean carrying paging, sorting and counting options for a remotable search; every field
 * has a default, so an unconfigured instance means starting at row zero, no sort columns, a result
 * cap of Integer.MAX_VALUE and no total.
 */
package gw.plugin.util;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

@PublishInGosu
public class RemotableSearchResultSpec implements GWRemotable {
  /**
   * Starts as an empty array rather than null; the setter stores whatever array it is given, null
   * included.
   */
  private RemotableSortColumn[] sortColumns = new RemotableSortColumn[0];
  private int startRow = 0;
  private int maxResults = Integer.MAX_VALUE;
  private boolean includeTotal = false;
  private boolean getNumResultsOnly = false;

  public boolean isGetNumResultsOnly() {
    return getNumResultsOnly;
  }

  public void setGetNumResultsOnly(boolean getNumResultsOnly) {
    this.getNumResultsOnly = getNumResultsOnly;
  }

  public RemotableSortColumn[] getSortColumns() {
    return sortColumns;
  }

  public void setSortColumns(RemotableSortColumn[] sortColumns) {
    this.sortColumns = sortColumns;
  }

  public int getStartRow() {
    return startRow;
  }

  public void setStartRow(int startRow) {
    this.startRow = startRow;
  }

  public int getMaxResults() {
    return maxResults;
  }

  public void setMaxResults(int maxResults) {
    this.maxResults = maxResults;
  }

  public boolean isIncludeTotal() {
    return includeTotal;
  }

  public void setIncludeTotal(boolean includeTotal) {
    this.includeTotal = includeTotal;
  }
}
