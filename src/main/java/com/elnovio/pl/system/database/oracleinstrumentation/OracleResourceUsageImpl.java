/*
 * Holds resource usage rows with their column metadata and usage type, built from arrays passed to
 * the constructor.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;

import java.util.ArrayList;
import java.util.List;

public class OracleResourceUsageImpl implements OracleResourceUsage {

  private List<DBMSInstrumentationQueryResultColumnMetadata> _metadata;
  private OracleResourceUsageType _resourceUsageType;
  private List<Object[]> _contents = new ArrayList<Object[]>();

  /**
   * Copies the metadata array element by element into a new list, so later changes to the array do
   * not affect it, and a null array throws NullPointerException. The contents list starts with
   * exactly the one row given, stored by reference. Both getters return the mutable lists
   * themselves.
   */
  public OracleResourceUsageImpl(DBMSInstrumentationQueryResultColumnMetadata[] metadata, OracleResourceUsageType resourceUsageType, Object[] resourceUsageContents) {
    _metadata = new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();
    for (int ctr=0; ctr<metadata.length; ctr++) {
      _metadata.add(metadata[ctr]);
    }
    _resourceUsageType = resourceUsageType;
    _contents.add(resourceUsageContents);
  }

  @Override
  public List<DBMSInstrumentationQueryResultColumnMetadata> getMetadata() {
    return _metadata;
  }

  @Override
  public List<Object[]> getContents() {
    return _contents;
  }

  @Override
  public OracleResourceUsageType getResourceUsageType() {
    return _resourceUsageType;
  }
}
