/*
 * Represents one index by its name and owning table, collecting the queries that reach it, AWR
 * snapshot ids and per-snapshot BigDecimal maps. The getters return the stored collections
 * themselves, so callers fill them directly. Equality, hashing and ordering use only the name, so
 * the table plays no part in matching.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OracleIndexImpl implements OracleIndex
{
  private OracleTable                                _table;
  private String                                     _name;
  private Set<OracleQuery>                           _accessingQueries       = new HashSet<OracleQuery>();
  private Set<Integer>                               _awrHotObjectSnapIDs    = new HashSet<Integer>();
  /**
   * A TreeMap, so iteration runs in ascending snapshot id order.
   */
  private Map<Integer, Map<BigDecimal, BigDecimal>>  _awrPlanHashValuesBySnapID = new TreeMap<Integer, Map<BigDecimal, BigDecimal>>();

  public OracleIndexImpl( OracleTable table, String name )
  {
    _table   = table;
    _name    = name;
  }

  @Override
  public Set<Integer> getAwrHotObjectSnapIDs()
  {
    return _awrHotObjectSnapIDs;
  }

  @Override
  public Map<Integer, Map<BigDecimal, BigDecimal>> getAWRPlanHashValuesBySnapID()
  {
    return _awrPlanHashValuesBySnapID;
  }

  @Override
  public OraclePersistedTable getPersistedTable()
  {
    return getTable();
  }

  @Override
  public OracleTable getTable()
  {
    return _table;
  }

  @Override
  public String getName()
  {
    return _name;
  }

  @Override
  public void addAccessingQuery( OracleQuery oracleQuery )
  {
    _accessingQueries.add( oracleQuery );
  }

  @Override
  public Set<OracleQuery> getAccessingQueries()
  {
    return _accessingQueries;
  }

  /**
   * Builds a fresh list holding each accessing query's SQL id. Its order follows HashSet iteration
   * and is not stable, and an id appears more than once if distinct query objects share it.
   */
  @Override
  public List<String> getAccessingSQLIDs()
  {
    List<String> list = new ArrayList<String>();
    for( OracleQuery oq : _accessingQueries )
    {
      list.add( oq.getSQLID() );
    }
    return list;
  }

  @Override
  public int hashCode()
  {
    return _name.hashCode();
  }

  /**
   * Accepts any OracleIndex and compares names only; null or any other type gives false. A null
   * name in this object throws in both equals and hashCode.
   */
  @Override
  public boolean equals( Object o )
  {
    if( !(o instanceof OracleIndex) )
    {
      return false;
    }
    OracleIndex other = (OracleIndex) o;
    return _name.equals( other.getName() );
  }

  @Override
  public int compareTo( OraclePersistedIndex other )
  {
    return _name.compareTo( other.getName() );
  }
}
