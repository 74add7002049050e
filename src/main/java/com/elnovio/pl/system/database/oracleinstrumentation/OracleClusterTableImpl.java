/*
 * Combines one table's statistics from several instances. Each instance's table is stored under
 * its instance, and every count getter walks those tables and sums the matching per-instance
 * figure, starting from zero. Tables order by name, so they sort alphabetically.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class OracleClusterTableImpl extends OracleSafeFileNameableImpl implements OracleClusterTable {

  private Map<OracleInstance, OracleTable> _tablesByInstance = new HashMap<OracleInstance, OracleTable>();
  
  public OracleClusterTableImpl(String name) {
    super(name);
  }

  /**
   * Case-sensitive lexicographic order on names. The argument must be an OracleClusterTable or the
   * cast throws.
   */
  public int compareTo(Object obj) {
    String otherName = ((OracleClusterTable)obj).getName();
    return this.getName().compareTo(otherName);
  }

  /**
   * A second table for the same instance replaces the first, so each instance is counted once.
   */
  public void addInstanceTable(OracleTable oracleTable) {
    _tablesByInstance.put(oracleTable.getOracleInstance(), oracleTable);
  }

  /**
   * Returns zero when no tables were added. For example, instance counts of 10 and 5 sum to 15. A
   * null per-instance count would throw in add.
   */
  public BigDecimal getNumberOfBeansLoaded() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleTable oracleTable : _tablesByInstance.values()) {
      sum = sum.add(oracleTable.getNumberOfBeansLoaded());
    }
    return sum;
  }

  public BigDecimal getTotalNumberOfKeysLoadedDirectlyOrThroughArrays() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleTable oracleTable : _tablesByInstance.values()) {
      sum = sum.add(oracleTable.getTotalNumberOfKeysLoadedDirectlyOrThroughArrays());
    }
    return sum;
  }

  public BigDecimal getNumberOfKeysLoadedDirectly() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleTable oracleTable : _tablesByInstance.values()) {
      sum = sum.add(oracleTable.getNumberOfKeysLoadedDirectly());
    }
    return sum;
  }

  public BigDecimal getNumberOfArrayKeysLoaded() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleTable oracleTable : _tablesByInstance.values()) {
      sum = sum.add(oracleTable.getNumberOfArrayKeysLoaded());
    }
    return sum;
  }

  public BigDecimal getNumberOfArrayMPKeysLoaded() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleTable oracleTable : _tablesByInstance.values()) {
      sum = sum.add(oracleTable.getNumberOfArrayMPKeysLoaded());
    }
    return sum;
  }

  public BigDecimal getNumberOfViewBeanKeysLoaded() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleTable oracleTable : _tablesByInstance.values()) {
      sum = sum.add(oracleTable.getNumberOfViewBeanKeysLoaded());
    }
    return sum;
  }

  public BigDecimal getNumberOfRowsInserted() {

    BigDecimal sum = BigDecimal.ZERO;
    for (OracleTable oracleTable : _tablesByInstance.values()) {
      sum = sum.add(oracleTable.getNumberOfRowsInserted());
    }
    return sum;
  }

  public BigDecimal getNumberOfRowsUpdated() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleTable oracleTable : _tablesByInstance.values()) {
      sum = sum.add(oracleTable.getNumberOfRowsUpdated());
    }
    return sum;
  }

  public BigDecimal getNumberOfRowsDeleted() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleTable oracleTable : _tablesByInstance.values()) {
      sum = sum.add(oracleTable.getNumberOfRowsDeleted());
    }
    return sum;
  }

  /**
   * Returns null for an instance that was never added.
   */
  public OraclePersistedTable getInstanceTable(OracleInstance instance) {
    return _tablesByInstance.get(instance);
  }
}
