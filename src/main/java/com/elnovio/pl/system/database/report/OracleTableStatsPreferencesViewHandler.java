/*
 * Builds the Oracle table statistics preferences report on a cache miss by printing it through a
 * page printer and wrapping the printer's report output as a zip stream.
 */
package com.elnovio.pl.system.database.report;

import com.elnovio.pl.system.database.dbstatistics.oracle.OracleTableStatsPreferencesPagePrinter;
import com.elnovio.pl.system.database.dbstatistics.oracle.OracleTableStatsPreferencesUIHelper;

import java.io.IOException;
import java.util.zip.ZipInputStream;

/**
 * Serves the Oracle table statistics preferences report. The id is not used;
 * the report is generated freshly from the current preferences.
 */
public class OracleTableStatsPreferencesViewHandler extends ZippedReportWithIDViewHandlerBase {

  public static final String ORACLE_TABLE_STATS_PREFERENCES_NAME = "OracleTableStatsPrefs";

  public String getName() {
    return ORACLE_TABLE_STATS_PREFERENCES_NAME;
  }

  @Override
  protected ZipInputStream getZip(String id) {

    try {
      OracleTableStatsPreferencesPagePrinter tableStatsPreferencesPagePrinter =
          new OracleTableStatsPreferencesPagePrinter(new OracleTableStatsPreferencesUIHelper());
      tableStatsPreferencesPagePrinter.print();
      return new ZipInputStream(tableStatsPreferencesPagePrinter.getReport());
    } catch (IOException e) {
      // getZip declares no checked exceptions, so an IOException from printing is rethrown
      // unchecked; it leaves handleRequest after the base class's finally block releases its lock.
      throw new RuntimeException(e);
    }
  }
}
