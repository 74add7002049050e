/*
 * Resource usage data in table form: column metadata, rows of values as object arrays, and the
 * type telling which source they came from.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;

import java.util.List;

public interface OracleResourceUsage {

  List<DBMSInstrumentationQueryResultColumnMetadata> getMetadata();
  List<Object[]> getContents();
  OracleResourceUsageType getResourceUsageType();
}
