/*
 * Contract for a table of an Oracle instance that records the queries touching it, sorted by kind.
 * The kinds are bean, direct key-load, array, array MP and view bean loads, IS NULL queries and
 * update queries grouped by column name. Alongside these it offers index lookup by name and counts
 * of keys loaded and rows inserted, updated and deleted. Queries are registered through the add
 * methods and read back through the matching getters.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface OracleTable extends OraclePersistedTable {

  public OracleIndex getIndexOrForceCreation(String indexName);

  public void addAccessingQuery(OracleQuery query);

  /**
   * Redeclared from OraclePersistedTable with a Set result.
   */
  @Override
  public Set<OracleQuery> getAccessingQueries();

  public OracleInstance getOracleInstance();

  public List<OracleQuery> getBeanQueries();
  public void addBeanQuery(OracleQuery query);

  public void addKeyLoadQuery(OracleQuery query);
  public BigDecimal getNumberOfBeansLoaded();
  public BigDecimal getNumberOfKeysLoadedDirectly();

  public void addArrayLoadQuery(OracleQuery query);
  public List<OracleQuery> getArrayLoadQueries();

  public void addArrayMPLoadQuery(OracleQuery query);
  public List<OracleQuery> getArrayMPLoadQueries();

  public BigDecimal getTotalNumberOfKeysLoadedDirectlyOrThroughArrays();

  public BigDecimal getNumberOfArrayKeysLoaded();
  public BigDecimal getNumberOfArrayMPKeysLoaded();

  public List<OracleQuery> getViewBeanQueries();

  public void addViewBeanQuery(OracleQuery query);
  public BigDecimal getNumberOfViewBeanKeysLoaded();

  public List<OracleQuery> getDirectKeyLoadQueries();

  public BigDecimal getNumberOfRowsInserted();
  public BigDecimal getNumberOfRowsUpdated();
  public BigDecimal getNumberOfRowsDeleted();

  public Collection<OracleQuery> getIsNullQueries();
  public void addIsNullQuery(OracleQuery query, String columnName);
  public Map<String, Set<OracleQuery>> getIsNullQueriesByColumnName();

  public void addUpdateQuery(OracleQuery query, List<String> columnNames);
  public Map<String, Set<OracleQuery>> getUpdateQueriesByColumnName();
  public Set<OracleQuery> getUpdateQueries();
}
