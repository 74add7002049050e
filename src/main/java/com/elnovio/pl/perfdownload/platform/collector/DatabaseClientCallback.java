package com.elnovio.pl.perfdownload.platform.collector;

import com.elnovio.pl.perfdownload.platform.collector.datamodel.DatamodelSnapshot;

import java.io.InputStream;
import java.util.LinkedHashMap;

/**
 * Callback of the collectors that read a database: names the database and product, captures the
 * data model and hands over the older statistics downloads when statistics are wanted.
 */
public abstract class DatabaseClientCallback implements PDClientCallback {
  /**
   * Fixed at construction; the older statistics downloads matter only when this is true.
   */
  private final boolean _includeDatabaseStatistics;

  protected DatabaseClientCallback(boolean includeDatabaseStatistics) {
    _includeDatabaseStatistics = includeDatabaseStatistics;
  }

  public boolean isIncludeDatabaseStatistics() {
    return _includeDatabaseStatistics;
  }

  public abstract String getProductCode();

  /**
   * A LinkedHashMap, so the version entries keep the order they were put in.
   */
  public abstract LinkedHashMap<String, String> getVersionInfo();

  public abstract String getDatabaseName();

  public abstract DatamodelSnapshot captureDatamodelSnapshot();

  /**
   * A zip of the catalog statistics pages, with its entries under the given directory.
   */
  public abstract InputStream getOldStyleStatisticsDownload(String contextHint);

  /**
   * A zip of the table info pages, with its entries under the given directory.
   */
  public abstract InputStream getOldStyleTableInfoDownload(String contextHint);

  /**
   * A zip of the database parameter pages, with its entries under the given directory.
   */
  public abstract InputStream getOldStyleDatabaseParametersInfoDownload(String contextHint);
}
