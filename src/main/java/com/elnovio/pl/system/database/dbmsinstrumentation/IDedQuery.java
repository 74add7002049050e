/*
 * Pairs a query string with an identifier of any type; neither changes after construction.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public class IDedQuery
{
  private Object _id;
  private String _query;

  public IDedQuery(Object id, String query)
  {
    _id = id;
    _query = query;
  }

  public Object getId()
  {
    return _id;
  }

  public String getQuery()
  {
    return _query;
  }

}
