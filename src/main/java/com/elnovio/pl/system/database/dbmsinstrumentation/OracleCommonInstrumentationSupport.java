/*
 * Declares the strings an instrumentation feature exposes: its name, snapshot identification
 * query, directory names and query-plan link extension.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public interface OracleCommonInstrumentationSupport {
  public String getFunctionalityName();

  public String getSnapshotIdentificationQuery();

  public String getDetailsDir();

  public String getQueryPlanLinkExtension();

  public String getFunctionalityDirectoryName();
}
