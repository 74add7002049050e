package gw.api.archiving;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.extract.entity.RootInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the details lists: the roots of one category grouped by reason, one line per reason.
 */
abstract class ArchiveDetails {
  private final List<ArchiveDetailsData> _detailsData = new ArrayList<ArchiveDetailsData>();

  /**
   * Groups the roots of the category by the value of the reason property; nothing is read when
   * the summary counts none.
   */
  protected ArchiveDetails(int totalCount, String reasonProperty) {
    // The count comes from the summary, so a zero count runs no query, even if roots were added
    // since the summary was made.
    if (totalCount == 0) {
      return;
    }
    // LinkedHashMap keeps reasons in the order the select first returns them, and the lines follow
    // that order. A null reason forms a group of its own.
    Map<Object, Integer> counts = new LinkedHashMap<Object, Integer>();
    for (RootInfo rootInfo : newCategoryQuery().select()) {
      Object reason = rootInfo.getFieldValue(reasonProperty);
      Integer count = counts.get(reason);
      counts.put(reason, count == null ? 1 : count + 1);
    }
    for (Map.Entry<Object, Integer> entry : counts.entrySet()) {
      // Each line gets a fresh query restricted to its reason. The count is the one from the pass
      // above, so later rows from the query may not match it.
      Query<RootInfo> query = newCategoryQuery();
      query.compare(ArchiveQueries.property(reasonProperty), Relop.Equals, entry.getKey());
      _detailsData.add(new ArchiveDetailsData(entry.getValue(), describe(entry.getKey()), query));
    }
  }

  protected abstract Query<RootInfo> newCategoryQuery();

  /**
   * The text shown for a reason; null gives an empty string.
   */
  protected String describe(Object reason) {
    return reason == null ? "" : reason.toString();
  }

  public List<ArchiveDetailsData> getDetailsData() {
    return _detailsData;
  }

  /**
   * The heading of the reason column.
   */
  public abstract String getLabel();
}
