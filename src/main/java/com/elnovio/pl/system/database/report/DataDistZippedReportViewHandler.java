/*
 * Serves a stored data distribution report by public id: the entity's internal ID is given to the
 * data model's data distribution support, which produces a zip file that is then copied into
 * memory.
 */
package com.elnovio.pl.system.database.report;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistributionSupport;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.database.entity.DatabaseDataDist;

import java.io.File;
import java.util.zip.ZipInputStream;

public class DataDistZippedReportViewHandler extends ZippedReportWithIDViewHandlerBase {

  public static final String REPORT_NAME = "DataDist";

  public String getName() {
    return REPORT_NAME;
  }

  @Override
  protected ZipInputStream getZip(String id) {
    DatabaseDataDist ddd = (DatabaseDataDist) PLDependencies.getCoreFinder().baseFindByPublicId(DatabaseDataDist.TYPE.get(), id);
    // Returning null makes the base handler answer 404 and cache nothing for this id.
    if (ddd == null) {
      return null;
    }
    DataDistributionSupport dataDistributionSupport = DatabaseDependencies.getDatabase().getDataModel().getDataDistributionSupport();
    File zipFile = dataDistributionSupport.downloadDataDist(ddd.getID().getValue());

    return convertToInMemoryInputStream(zipFile);
  }
}
