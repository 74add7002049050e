/*
 * Holds the parts of a SELECT being assembled: select and order-by column maps keyed by bean path,
 * and holders for the from, where and having clauses. addAll merges another instance into this
 * one. It puts the other's map entries, so a repeated key takes the other's column. It appends
 * each clause holder, with from-text joined without AND and where and having joined with AND. When
 * this instance has no holder of its own, it adopts the other's. An instance built with the
 * no-argument constructor needs its select and order-by maps set before addAll, because putAll
 * runs on them.
 */
package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.impl.SelectColumn;

import java.util.LinkedHashMap;
import java.util.Map;

public class SQLData
{
  private Map<QueryColumnBeanPath, SelectColumn> _selectList;
  private Map<QueryColumnBeanPath, SelectColumn> _orderByList;

  private SQLDataHolder _fromClause;
  private SQLDataHolder _havingClause;
  private SQLDataHolder _whereClause;

  SQLData()
  {
  }
  
  /**
   * Starts with empty select and order-by maps and, through addAll, adopts the other's clause
   * holders by reference.
   */
  SQLData(SQLData all)
  {
    // LinkedHashMap keeps columns in insertion order, so merged columns keep the order they were
    // added.
    _selectList = new LinkedHashMap<QueryColumnBeanPath, SelectColumn>();
    _orderByList = new LinkedHashMap<QueryColumnBeanPath, SelectColumn>();
    addAll(all);
  }
  
  void addAll(SQLData all)
  {
    _selectList.putAll(all._selectList);
    _orderByList.putAll(all._orderByList);

    // With no clause holder of its own this object adopts the other's holder by reference, so later
    // appends change both.
    if (_fromClause != null)
    {
      // From-clause text is join text, so it is concatenated without AND. SQLDataHolder.append
      // adds " AND " only when includeAnd is set and both texts are non-blank, and it carries the
      // bound values along either way.
      _fromClause.append(all._fromClause, false);
    }
    else
    {
      _fromClause = all._fromClause;
    }
    if (_whereClause != null)
    {
      _whereClause.append(all._whereClause, true);
    }
    else
    {
      _whereClause = all._whereClause;
    }
    if (_havingClause != null)
    {
      _havingClause.append(all._havingClause, true);
    }
    else
    {
      _havingClause = all._havingClause;
    }
  }
  
  /**
   * Returns the live map, so changes made by a caller show up in this object.
   */
  public Map<QueryColumnBeanPath, SelectColumn> getSelectList()
  {
    return _selectList;
  }

  public void setSelectList(Map<QueryColumnBeanPath, SelectColumn> selectList)
  {
    _selectList = selectList;
  }

  public Map<QueryColumnBeanPath, SelectColumn> getOrderByList()
  {
    return _orderByList;
  }

  public void setOrderByList(Map<QueryColumnBeanPath, SelectColumn> orderByList)
  {
    _orderByList = orderByList;
  }

  public SQLDataHolder getFromClause()
  {
    return _fromClause;
  }

  public void setFromClause(SQLDataHolder fromClause)
  {
    _fromClause = fromClause;
  }

  public SQLDataHolder getHavingClause()
  {
    return _havingClause;
  }

  public void setHavingClause(SQLDataHolder havingClause)
  {
    _havingClause = havingClause;
  }

  public SQLDataHolder getWhereClause()
  {
    return _whereClause;
  }

  public void setWhereClause(SQLDataHolder whereClause)
  {
    _whereClause = whereClause;
  }
}
