package com.elnovio.pl.system.exim;

import java.util.List;

/**
 * This interface, along with ExportDataSet, is the public interface for controlling what functionality gets exported. 
 */
public interface ExportDataSetFactory {

  /**
   * Returns null when no data set has this short name.
   */
  public ExportDataSet getExportDataSet(String dataSetName);

  public List getAllDataSets();

}
