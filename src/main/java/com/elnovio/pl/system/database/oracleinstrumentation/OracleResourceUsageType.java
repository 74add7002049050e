/*
 * Fixed set of resource usage sources. It has two constant instances and a private constructor, so
 * reference comparison is enough to tell the types apart.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class OracleResourceUsageType {

  private String _title;

  public static final OracleResourceUsageType V$SQL_RESOURCE_USAGE = new OracleResourceUsageType("Resource usage from V$SQL");
  public static final OracleResourceUsageType AWR_RESOURCE_USAGE = new OracleResourceUsageType("Resource usage from AWR interval");

  private OracleResourceUsageType(String title) {
    _title = title;
  }

}
