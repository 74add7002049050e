/*
 * Serves a database consistency check run as a zipped report: the run is found by public id, its
 * pages are printed into a directory that ZipFileDownloadAction zips into a file, and that file is
 * copied into memory for the base handler to cache.
 */
package com.elnovio.pl.system.database.report;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import gw.api.tools.ConsistencyChecksRunsPagePrinter;
import gw.pl.database.entity.DBConsistCheckRun;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipInputStream;

import net.sf.cotta.TDirectory;

public class ConsistencyCheckRunZippedReportViewHandler extends ZippedReportWithIDViewHandlerBase {

  public static final String REPORT_NAME = "DBCCRun";

  public String getName() {
    return REPORT_NAME;
  }

  @Override
  protected ZipInputStream getZip(String id) {
    DBConsistCheckRun dbConsistCheckRun = (DBConsistCheckRun) PLDependencies.getCoreFinder().baseFindByPublicId(DBConsistCheckRun.TYPE.get(), id);
    ZipFileDownloadAction action = new ZipFileDownloadAction("ConsistencyCheckRun");

    File zipFile = action.getZipFile(new DirectoryPopulator() {
      @Override
      public void populate(TDirectory directory) throws IOException {
        new ConsistencyChecksRunsPagePrinter(
            new DBConsistCheckRun[]{dbConsistCheckRun}, directory).print();
      }
    });

    // The zip file is deleted once its bytes are copied, so the returned stream does not depend on
    // the file.
    return convertToInMemoryInputStream(zipFile);
  }

}
