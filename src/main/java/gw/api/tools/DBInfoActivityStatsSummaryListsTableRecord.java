/*
 * Immutable row for a summary table: a label with a total and its split into bean queries and
 * query-generator queries. The three counts are typed Object and returned unchanged, so the caller
 * decides their form and their consistency.
 */
package gw.api.tools;

public class DBInfoActivityStatsSummaryListsTableRecord {
  private String _label;
  private Object _total;
  private Object _beanQueries;
  private Object _queryGeneratorQueries;

  public DBInfoActivityStatsSummaryListsTableRecord(String label,
                                                    Object total,
                                                    Object beanQueries,
                                                    Object queryGeneratorQueries) {
    _label = label;
    _total = total;
    _beanQueries = beanQueries;
    _queryGeneratorQueries = queryGeneratorQueries;
  }

  public String getLabel() {
    return _label;
  }

  public Object getTotal() {
    return _total;
  }

  public Object getBeanQueries() {
    return _beanQueries;
  }

  public Object getQueryGeneratorQueries() {
    return _queryGeneratorQueries;
  }

}
