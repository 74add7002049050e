package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.database.impl.TableObjectImpl;

import gw.api.database.QueryHint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generates SQL for a table object.
 */
public class SQLGenerator
{
  TableObjectImpl _tableObject;

  private boolean _isAggregateSearch = false;
  private List<QueryColumnBeanPath> _selectColumns;
  private List<OrderByColumn> _orderByColumns = new ArrayList<OrderByColumn>();
  private boolean _distinct;
  private List<QueryHint>  _hints;

  /**
   * Create an SQL generator for a specified table object.
   *
   * @param tableObject The table object. This is where columns to select are will be added to, and where multiple tables requiring joins will be declared.
   * @param distinct   Whether or not the Select statement will be of type distinct.
   */
  public SQLGenerator(TableObject tableObject, boolean distinct)
  {
    // The table object must be a TableObjectImpl; any other implementation fails with
    // ClassCastException.
    _tableObject = (TableObjectImpl) tableObject;
    _distinct = distinct;
    // filter out hints that are not applicable to the given DB
    final List<QueryHint> hints = ((TableObjectImpl) tableObject).getHints();
    // Only hints that report themselves applicable are kept, so generated SQL never holds hints
    // for other databases.
    _hints = new ArrayList<QueryHint>(hints.size());
    for(QueryHint hint : hints) {
      if(hint.isApplicable()) {
        _hints.add(hint);
      }
    }
  }

  /**
   * Add columns from the path elements to bean info that need to be selected.
   *
   * @param selectColumns The column metadata for the columns to be selected
   */
  public void addSelectColumns(List<QueryColumnBeanPath> selectColumns)
  {
    // Any aggregate function among the columns marks the whole search as aggregate. Columns not
    // meant for the select statement are still kept in _selectColumns but are not added to the
    // table object.
    _selectColumns = selectColumns;
    for (QueryColumnBeanPath beanPathMetadata : selectColumns)
    {
      if(beanPathMetadata.getSqlFunction() != null && beanPathMetadata.getSqlFunction().isAggregate())
        _isAggregateSearch = true;
      if(beanPathMetadata.includeInSelectStatement())
          _tableObject.addSelectPath(beanPathMetadata);
    }
  }

  /**
   * Add columns from the path elements to bean info that are to be order by clause columns.
   *
   * @param orderByColumns The column metadata for the columns to order by
   */
  public void addOrderByColumns(List<OrderByColumn> orderByColumns)
  {
    // This replaces the list set by the field initializer. An aggregate sort column also marks the
    // search as aggregate.
    _orderByColumns = orderByColumns;
    for (OrderByColumn obColumn : orderByColumns)
    {
      QueryColumnBeanPath beanPathMetadata = obColumn.getSortColumn();
      if(beanPathMetadata.getSqlFunction() != null && beanPathMetadata.getSqlFunction().isAggregate())
        _isAggregateSearch = true;
      if(beanPathMetadata.includeInSelectStatement())
        _tableObject.addOrderByPath(obColumn, beanPathMetadata);
    }
  }

  public GeneratedSQLData generateSQL(DBQuerySupport dbSupport)
  {
    SQLData data = TableObjectSQLBuilder.generateSQLDataForBaseTable(dbSupport, _tableObject);
    GeneratedSQLData genData = new GeneratedSQLDataImpl();

    List<DBColumnData> havingColumns = null;
    // Having columns stay null when there is no having restriction, which tells the generator
    // apart from an empty list.
    if (_tableObject.getHavingRestriction() != null)
    {
      havingColumns = new ArrayList<DBColumnData>();
      _tableObject.getHavingRestriction().addReferencedColumns(havingColumns);
    }

    List<QueryHint> hints = _hints == null ? Collections.<QueryHint>emptyList() : _hints;
    genData.generate(_distinct, _selectColumns, data.getSelectList(), data.getFromClause(),
            data.getWhereClause(), data.getHavingClause(), _orderByColumns,
            data.getOrderByList(), _isAggregateSearch, havingColumns, hints);

    return genData;
  }

}
