/*
 * Builds a WHERE clause from join conditions between query columns, combined with AND unless
 * constructed with OR. Each addJoin overload resolves its arguments to QueryTableColumn objects
 * through the shared table name space and ends in the private two-column form, which adds a
 * QueryJoin expression. addOr nests a new OR group that shares the same name space, so columns
 * fetched inside it reuse the same aliases.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.LinkColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;

/**
 * An expression tree representing the WHERE clause of a SQL query.
 */
public class QueryWhere extends BaseSubExpression {

  public QueryWhere(QueryTableNameSpace tableNameSpace) {
    this(tableNameSpace, QueryLogic.AND);
  }

  public QueryWhere(QueryTableNameSpace tableNameSpace, QueryLogic logic) {
    super(tableNameSpace, logic);
  }

  public QueryJoin addJoin(LinkColumnMetadata link) {
    return addJoin(_tableNameSpace.fetchColumn(link));
  }

  public QueryJoin addJoin(ILinkPropertyInfo link) {
    return addJoin(TableMetadata.getColumnMetadata(link).asLink());
  }

  public QueryJoin addJoin(QueryTableColumn foreignColumn) {
    // For a link column, finds the ID property of the entity the link points to and fetches that
    // column. It then joins it as the first column against the link column, so the primary key
    // always comes first.
    IEntityPropertyInfo primaryColumn = InternalMethods.asIEntityTypeInternal(foreignColumn.getMetadata().asLink().getForeignEntity()).getIDProperty();
    QueryTableColumn primaryQueryColumn = _tableNameSpace.fetchColumn(primaryColumn);
    return addJoin(primaryQueryColumn, foreignColumn);
  }

  /**
   * Unlike the other overloads, this one discards the created QueryJoin.
   */
  public void addJoin(DBColumnMetadata column1, QueryTableColumn column2) {
    addJoin(_tableNameSpace.fetchColumn(column1), column2);
  }

  public QueryJoin addJoin(IEntityPropertyInfo column1, QueryTableColumn column2) {
    QueryTableColumn queryColumn1 = _tableNameSpace.fetchColumn(column1);
    return addJoin(queryColumn1, column2);
  }

  public QueryJoin addJoin(IEntityPropertyInfo column1, IEntityPropertyInfo column2) {
    QueryTableColumn queryColumn1 = _tableNameSpace.fetchColumn(column1);
    QueryTableColumn queryColumn2 = _tableNameSpace.fetchColumn(column2);
    return addJoin(queryColumn1, queryColumn2);
  }


  /**
   * Every public overload funnels here; the join is added to this expression's list and returned.
   */
  private QueryJoin addJoin(QueryTableColumn queryColumn1, QueryTableColumn column2) {
    return addExpression(new QueryJoin(queryColumn1, column2));
  }

  public QueryJoin addJoin(DBColumnMetadata nonForeignColumn, IColumnPropertyInfo nonForeignColumnMatch) {
    // Both sides must resolve in the same name space; a column from another table fails in
    // fetchColumn.
    return addJoin(_tableNameSpace.fetchColumn(nonForeignColumn), _tableNameSpace.fetchColumn(nonForeignColumnMatch));
  }

  public QueryWhere addOr() {
    // The OR group is attached to this expression and returned, so conditions added to it are ORed
    // together inside the outer AND.
    return addSubExpression(new QueryWhere(_tableNameSpace, QueryLogic.OR));
  }

}
