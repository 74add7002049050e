package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.awr.AWRContext;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleInstrumentationContextBase;
import com.elnovio.pl.system.database.dbmsinstrumentation.SystemTableMetadata;

import java.util.Collection;

/**
 *  Represents an Oracle cluster object which has its instrumentation data compiled when an interval of instrumentation data is
 *  written
 */
public interface IntervalBasedOracleCluster extends OracleCluster
{
  /**
   * Interval-based clusters cover the range of snapshots from getBeginSnapID() to getEndSnapID().
   */
  public void buildFullRowSourcePlans( AWRContext awrContext );

  public int getEndSnapID();

  public int getBeginSnapID();

  /**
   * Names of the output subdirectories and the script subdirectories that an interval dump writes
   * into.
   */
  public Collection<String> getSubDirectoryNames();
  public Collection<String> getJSDirectoryNames();

  /**
   * Writes a readme into the target directory of the given context.
   */
  public void createReadMe( OracleInstrumentationContextBase oracleInstrumentationContextBase );

  public SystemTableMetadata getSystemTableMetadata();
}
