package gw.api.archiving;

import gw.api.database.Query;
import gw.pl.extract.entity.RootInfo;

/**
 * One line of an archive details list: a reason, how many roots it applies to, and the query
 * that finds those roots.
 */
public class ArchiveDetailsData {
  private final int _count;
  private final String _description;
  private final Query<RootInfo> _queryForRootInfos;

  /**
   * The count is fixed when the line is made. The query runs only when a caller selects from it,
   * so its rows can differ from the count.
   */
  public ArchiveDetailsData(int count, String description, Query<RootInfo> queryForRootInfos) {
    _count = count;
    _description = description;
    _queryForRootInfos = queryForRootInfos;
  }

  public int getCount() {
    return _count;
  }

  public String getDescription() {
    return _description;
  }

  public Query<RootInfo> getQueryForRootInfos() {
    return _queryForRootInfos;
  }
}
