package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.database.impl.FunctionSelectColumn;
import com.elnovio.pl.system.database.impl.SQLFunctionColumn;
import com.elnovio.pl.system.database.impl.SelectColumn;
import com.elnovio.pl.system.database.impl.TypelistOrderbySelectColumn;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.QueryHint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class GeneratedSQLDataImpl implements GeneratedSQLData {
  private SQLDataHolder _selectList;
  private SQLDataHolder _fromClause;
  private SQLDataHolder _havingClause;
  private SQLDataHolder _whereClause;
  private String _groupByClause;
  private String _orderByClause; //excludes "ORDER BY"
  private List<ADTValuePair> _wrappedValues;
  private boolean _distinct;
  private String _comments;
  private List<QueryHint> _hints;


  // public constructor: do nothing
  public GeneratedSQLDataImpl() {
  }

  /**
   * Build the SQL Data. This converts the arguments that are provided into the members of this class.
   */
  @Override
  public void generate(boolean distinct, List<QueryColumnBeanPath> path, Map<QueryColumnBeanPath, SelectColumn> qSelectList, SQLDataHolder fromClause,
                       SQLDataHolder whereClause, SQLDataHolder havingClause, List<OrderByColumn> orderByList,
                       Map<QueryColumnBeanPath, SelectColumn> originalSelectList, boolean isAggregateFunction, List<DBColumnData> havingColumns, List<QueryHint> hints) {
    // The select list is rebuilt on every call; the from, where and having holders are kept as
    // passed, not copied.
    _selectList = new SQLDataHolder(new StringBuffer(qSelectList.size() * 10),
      new ArrayList<>()); // adjust size
    _distinct = distinct;
    _fromClause = fromClause;
    _whereClause = whereClause;
    _havingClause = havingClause;
    _hints = hints;

    // Aliases must be assigned before the select list is written, because appendSQL emits them.
    buildSelectColumnAliases(path, qSelectList);
    colListToString(_selectList, path, qSelectList, orderByList, true, true);

    // A non-empty HAVING clause makes the query grouped even when no aggregate was requested.
    isAggregateFunction |= (_havingClause != null && _havingClause.getSqlText().length() > 0);

    SQLDataHolder gbBuf = new SQLDataHolder(
      new StringBuffer(qSelectList.size() * 10), // adjust size
      new ArrayList<>());
    // Without aliases and aggregates, the same columns form the GROUP BY list, so every plain
    // selected column is grouped.
    if (isAggregateFunction) // include aggregates in groupby
      colListToString(gbBuf, path, qSelectList, orderByList, false, false);

    if (orderByList.size() > 0) {
      StringBuffer obBuf = new StringBuffer();
      boolean addedOBColumn = false;

      // This can also append to gbBuf, so it must run before the having columns and before the
      // GROUP BY text is frozen.
      addedOBColumn = addOrderByClause(orderByList, qSelectList, originalSelectList, isAggregateFunction, gbBuf, obBuf, addedOBColumn);

      _orderByClause = obBuf.toString();
    }
    if (havingColumns != null) {
      for (DBColumnData havingColumn : havingColumns) {
        // Plain having columns are grouped too, except constant functions, which do not need
        // grouping.
        if (isAggregateFunction && !havingColumn.isAggregate() && (!(havingColumn instanceof SQLFunctionColumn) || !(((SQLFunctionColumn) havingColumn).getFunction() instanceof ConstantFunction))) {
          if (gbBuf.getSqlText().length() > 0)
            gbBuf.getSqlText().append(", ");

          havingColumn.appendColumnSQL(true, gbBuf.getSqlText());
          // Function values are added in the same order as their SQL so the bind values line up
          // with the placeholders.
          if (havingColumn instanceof SQLFunctionColumn) {
            ((SQLFunctionColumn) havingColumn).getFunction().addValues(gbBuf.getValues());
          }
        }
      }
    }
    // An empty string here means no GROUP BY clause is emitted.
    _groupByClause = gbBuf.getSqlText().toString();
  }

  /**
   * Adds to the order by clause.
   *
   * @return whether any order by column has been added
   */
  private boolean addOrderByClause(List<OrderByColumn> orderByList, Map<QueryColumnBeanPath, SelectColumn> selectList, Map<QueryColumnBeanPath, SelectColumn> originalSelectList,
                                   boolean isAggregateFunction, SQLDataHolder gbBuf, StringBuffer obBuf, boolean addedOBColumn) {
    for (OrderByColumn column : orderByList) {
      // A display-name sort expands into its own sort columns, and addedOBColumn is carried
      // through so separators stay correct.
      if (column.isSortedByDisplayName()) {
        //recurse
        addedOBColumn = addOrderByClause(column.getDisplayNameSortColumns(), selectList, originalSelectList, isAggregateFunction, gbBuf, obBuf, addedOBColumn);
      } else {
        QueryColumnBeanPath columnName = column.getSortColumn();
        // If this column is a duplicate, get data from the current column, not the
        // duplicate. Similarly if this is a duplicate of a column added
        // somewhere else, use the current column data, not the original column data.
        SelectColumn selectColumn = selectList.get(columnName);
        // The original column wins when the current one is missing or has a different leaf
        // property.
        if (selectColumn == null ||
          (originalSelectList.get(columnName) != null && !originalSelectList.get(columnName).getLeafProperty().equals(selectColumn.getLeafProperty()))) {
          selectColumn = originalSelectList.get(columnName);
        }
        // Only add the column if we can find it.

        if (selectColumn != null) {
          if (addedOBColumn) {
            obBuf.append(", ");
          }

          addedOBColumn = true;

          selectColumn.appendOrderBySQL(obBuf, column.getDirection());

          // Typelist columns and columns that are only in the original list are not already in the
          // GROUP BY, so they are added here.
          if (isAggregateFunction && !selectColumn.isAggregate()) {
            if (selectColumn instanceof TypelistOrderbySelectColumn ||
              (selectList.get(columnName) == null)) {

              // If this is a denormalized or non-aggregated column we need to
              // include it in the group by, if it is not one of the columns
              // already in the group by.

              if (gbBuf.getSqlText().length() > 0)
                gbBuf.getSqlText().append(", ");

              selectColumn.appendSQL(gbBuf.getSqlText(), false, true);
              maybeAddValues(gbBuf, selectColumn);
            }
          }
        }
      }
    }
    return addedOBColumn;
  }

  public List<ADTValuePair> getWrappedValues() {
    return _wrappedValues;
  }

  @Override
  public void setWrappedValues(List<ADTValuePair> wrappedValues) {
    _wrappedValues = wrappedValues;
  }

  @Override
  public SQLDataHolder getSelectList() {
    return _selectList;
  }

  @Override
  public SQLDataHolder getFromClause() {
    return _fromClause;
  }

  @Override
  public SQLDataHolder getHavingClause() {
    return _havingClause;
  }

  @Override
  public SQLDataHolder getWhereClause() {
    return _whereClause;
  }

  @Override
  public String getGroupByClause() {
    return _groupByClause;
  }

  @Override
  public String getOrderByClause() {
    return _orderByClause;
  }


  /**
   * Get the sql for this query.
   *
   * @param addOrderBy whether to append the ORDER BY clause
   * @return the SQL text with its bind values
   */
  @Override
  public SQLDataHolder getSQL(boolean addOrderBy) {

    SQLDataHolder info = new SQLDataHolder();
    StringBuffer infoSqlText = info.getSqlText();
    infoSqlText.append("SELECT ");
    // Hints that belong right after SELECT go in before any comment or DISTINCT.
    applyHint(QueryHintUtil.AFTER_SELECT_HINT_OPERATOR, infoSqlText);

    StringBuffer allComments = new StringBuffer();
    if (_comments != null) {
      allComments.append(_comments).append("; ");
    }

    // Hint comments are merged with the set comments into one block comment.
    applyHint(QueryHintUtil.COMMENTS_HINT_OPERATOR, allComments);
    if (allComments.length() > 0) {
      infoSqlText.append("/* ").append(allComments).append("*/ ");
    }

    if (_distinct) infoSqlText.append("DISTINCT ");
    infoSqlText.append(getSelectList().getSqlText());
    info.getValues().addAll(getSelectList().getValues());

    infoSqlText.append(" FROM ").append(getFromClause().getSqlText().toString());
    info.getValues().addAll(getFromClause().getValues());

    StringBuffer sqlText = getWhereClause().getSqlText();
    if (!(StringUtils.isBlank(sqlText.toString()))) {
      infoSqlText.append(" WHERE ").append(sqlText);
    }
    // Where values are added even when the WHERE text is blank.
    info.getValues().addAll(getWhereClause().getValues());

    String gb = getGroupByClause();
    if (gb != null && gb.length() > 0) {
      infoSqlText.append(" GROUP BY ").append(gb);
    }

    SQLDataHolder having = getHavingClause();
    if(having != null && !having.isEmpty()){
      infoSqlText.append(" HAVING ").append(having.getSqlText());
      info.getValues().addAll(having.getValues());
    }

    String ob = getOrderByClause();
    if (addOrderBy && ob != null && ob.length() > 0) {
      infoSqlText.append(" ORDER BY ").append(ob);
    }

    applyHint(QueryHintUtil.AFTER_QUERY_HINT_OPERATOR, infoSqlText);

    // Wrapped values go last, matching placeholders added after ORDER BY, such as by a wrapping
    // query.
    if (_wrappedValues != null) {
      info.getValues().addAll(_wrappedValues);
    }
    // The ORDER BY text is kept even when it is not appended, so callers can add it themselves.
    info.setOrderByClause(ob);
    return info;
  }

  private void applyHint(QueryHintUtil.HintOperator operator, StringBuffer infoSqlText) {
    QueryHintUtil.applyHint(_hints, operator, infoSqlText);
  }

  @Override
  public void setComments(String comments) {
    _comments = comments;
  }

  private void buildSelectColumnAliases(List<QueryColumnBeanPath> path, Map<QueryColumnBeanPath, SelectColumn> selectList) {
    int colnumber = 0;

    // We need to create a copy, since we don't want to remove anything from the selectList
    // Otherwise we'll have issues with a query re-executing and adding the same columns
    // many times
    Map<QueryColumnBeanPath, SelectColumn> map = new HashMap<QueryColumnBeanPath, SelectColumn>(selectList);

    for (QueryColumnBeanPath pathMetadata : path) {
      // Columns are aliased col0, col1, and so on in path order; columns left over in the map get
      // the next numbers.
      SelectColumn column = map.remove(pathMetadata); // all select columns must be "removed"

      // A path repeated later finds its column already removed and already aliased; only the
      // number is still used up.
      if (column == null) {
        column = selectList.get(pathMetadata);
        assert column != null : "Column " + pathMetadata.getFullPath() + " not found in select list " + map;
      } else {

        // If this is a select column that we've '&'d together (or otherwise used in a FunctionSelectColumn)
        // we will have already set the alias on it.
        assert column.getAlias() == null : "Alias already set for column";

        column.setAlias("col" + colnumber);
      }
      ++colnumber;
    }

    for (Map.Entry<QueryColumnBeanPath, SelectColumn> entry : map.entrySet()) {
      SelectColumn column = entry.getValue();
      if (column.getAlias() != null) {
        // An alias set on a column that is not in the path means the column is shared; it fails
        // here rather than being renamed.
        throw new IllegalStateException("Alias already set for column");
      }
      column.setAlias("col" + colnumber);
      ++colnumber;
    }
  }

  /**
   * Convert the select column information into sql.
   *
   * @param sqlData the holder the SQL text and values are appended to
   * @param path the selected columns, in order
   * @param qSelectList the select columns by path
   * @param orderByList the order by columns
   * @param includeAggregates whether aggregate columns are included
   * @param includeAlias whether column aliases are included
   */
  private static void colListToString(SQLDataHolder sqlData, List<QueryColumnBeanPath> path, Map<QueryColumnBeanPath, SelectColumn> qSelectList, List<OrderByColumn> orderByList, boolean includeAggregates, boolean includeAlias) {
    // We need to create a copy, since we don't want to remove anything from the selectList
    // Otherwise we'll have issues with a query re-executing and adding the same columns
    // many times
    Map<QueryColumnBeanPath, SelectColumn> map = new HashMap<QueryColumnBeanPath, SelectColumn>(qSelectList);
    Map<QueryColumnBeanPath, SelectColumn> removedColumns = new HashMap<QueryColumnBeanPath, SelectColumn>();

    for (QueryColumnBeanPath pathMetadata : path) {
      if (pathMetadata.includeInSelectStatement()) {
        SelectColumn column = map.remove(pathMetadata); // all select columns must be removed
        // Typelist order-by columns are put back, so the loop over the remaining columns writes
        // them a second time as extra order-by columns.
        if (column instanceof TypelistOrderbySelectColumn) {
          map.put(pathMetadata, column);
        }

        boolean isDuplicate = false;
        // A repeated path reuses the first column's data and is written without an alias, so the
        // alias stays unique.
        if( column == null ) { //it's a duplicate, and somebody got it beforehand
          column = removedColumns.get( pathMetadata );
          isDuplicate = true;
        }

        assert (column != null) : "Could not find field data for " + pathMetadata.getFullPath();

        removedColumns.put( pathMetadata, column );
        if (column.includeInSelect()) {
          if (includeAggregates || !column.isAggregate()) {
            if (sqlData.getSqlText().length() > 0)
              sqlData.getSqlText().append(", ");

            // Both directions are checked; the direction codes 0 and 1 are assumed to cover every
            // order-by entry.
            OrderByColumn colInOrderBy = new OrderByColumn( pathMetadata, 0 );
            OrderByColumn colInOrderBy2 = new OrderByColumn( pathMetadata, 1 );
            boolean inOrderBy = orderByList.contains(colInOrderBy) || orderByList.contains(colInOrderBy2);
            column.appendSQL(sqlData.getSqlText(), includeAlias && !isDuplicate, inOrderBy);
            maybeAddValues(sqlData, column);
          }
        }
      }
    }

    // Add the remaining columns that were added to the query but are not
    // in the path, such as extra order by columns.

    for( SelectColumn column : map.values() ) {
      if( column.includeInSelect() ) {
        if( includeAggregates || !column.isAggregate() ) {
          if( sqlData.getSqlText().length() > 0 ) {
            sqlData.getSqlText().append( ", " );
          }
          column.appendSQLForExtraOrderByColumnInSelectList( sqlData.getSqlText(), includeAlias );
          maybeAddValues( sqlData, column );
        }
      }
    }
  }

  /**
   * Only function columns carry bind values; they are appended right after the column's SQL.
   */
  private static void maybeAddValues(SQLDataHolder sqlData, SelectColumn column) {
    // an overly general approach, but this way if we ever need to combine various types of SelectColumns that yield functions,
    // this will still work

    if (column instanceof FunctionSelectColumn) {
      FunctionSelectColumn fsc = (FunctionSelectColumn) column;

      fsc.getFunction().addValues(sqlData.getValues());
    }
  }

}
