package gw.plugin.search;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * A plain bean for remote callers; sortPath starts as null and ascending as false until set.
 */
@PublishInGosu
public class RemotableSortColumn implements GWRemotable {
  private String sortPath;
  private boolean ascending;

  public String getSortPath() {
    return sortPath;
  }

  public void setSortPath(String sortPath) {
    this.sortPath = sortPath;
  }

  public boolean isAscending() {
    return ascending;
  }

  public void setAscending(boolean ascending) {
    this.ascending = ascending;
  }
}
