package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.impl.SelectColumn;

import java.util.Map;

/**
 * The pieces of one generated query: select and order-by column maps keyed by bean path, plus
 * from, where and having clause holders.
 */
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
   * Not usable as written unless fields are set first: addAll dereferences this object's maps and
   * clause holders, which the no-argument state leaves null.
   */
  SQLData(SQLData all)
  {
    addAll(all);
  }
  
  /**
   * Merges another SQLData into this one. The from clause is concatenated with no AND, while where
   * and having clauses are joined with AND. Select and order-by maps are merged with putAll, so
   * duplicate keys take the other object's columns.
   */
  void addAll(SQLData all)
  {
    _selectList.putAll(all._selectList);
    _orderByList.putAll(all._orderByList);

    _fromClause.append(all._fromClause, false);
    // With no where clause of its own this object adopts the other's holder by reference, so later
    // appends change both.
    if (_whereClause != null)
    {
      _whereClause.append(all._whereClause, true);
    }
    else
    {
      _whereClause = all._whereClause;
    }
    _havingClause.append(all._havingClause, true);
  }
  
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
