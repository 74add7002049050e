package com.elnovio.pl.system.archive;

import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

/**
 * The WHERE clause of an UPDATE statement. It uses a single table for
 * building its clauses.
 */
public class UpdateWhere extends BaseSubExpression {
  //~ Instance fields --------------------------------------------------------

  private QueryTable _table;

  //~ Constructors -----------------------------------------------------------

  public UpdateWhere(QueryTable table) {
    this(table, QueryLogic.AND);

  }

  public UpdateWhere(QueryTable table, QueryLogic logic) {
    super(table, logic);
    _table = table;
  }

  //~ Methods ----------------------------------------------------------------

  public QueryCompareIn addIn(DynamicEntityPropertyInfoReference<?> column, QueryBuilder subQuery) {
    return addIn(_table.fetchColumn(column), subQuery);
  }

  /**
   * Adds an IN comparison against a new sub query and returns that sub query.
   */
  public QueryBuilder addIn(DynamicEntityPropertyInfoReference<?> column) {
    // The new subquery is empty; the caller must fill in its select and where parts.
    QueryBuilder subQuery = new QueryBuilder();
    addIn(column, subQuery);
    return subQuery;
  }

  public UpdateWhere addOr() {
    return addSubExpression(createSubExpression(QueryLogic.OR));
  }

  /**
   * Sub-expressions reuse the same table, so nested conditions refer to the update target.
   */
  private UpdateWhere createSubExpression(QueryLogic logic) {
    return new UpdateWhere(_table, logic);
  }

}
