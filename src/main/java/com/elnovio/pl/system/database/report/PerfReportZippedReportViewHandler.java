/*
 * Serves a stored performance report whose download content is already zipped, looking it up by
 * public id.
 */
package com.elnovio.pl.system.database.report;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.database.entity.DBPerfReport;

import java.util.zip.ZipInputStream;

final class PerfReportZippedReportViewHandler extends ZippedReportWithIDViewHandlerBase {

  public static final String PERF_REPORT_NAME = "PerfReport";

  public String getName() {
    return PERF_REPORT_NAME;
  }

  @Override
  protected ZipInputStream getZip(String id) {
    DBPerfReport dbPerfReport = (DBPerfReport) PLDependencies.getCoreFinder().baseFindByPublicId(DBPerfReport.TYPE.get(), id);
    if (dbPerfReport == null) {
      return null;
    }

    // The stored bytes are wrapped directly with no temporary file; a missing report returns null
    // above, giving a 404.
    return new ZipInputStream(dbPerfReport.getPerfDownload().toInputStream());
  }

}
