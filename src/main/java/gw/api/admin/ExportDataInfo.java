/*
 * Holds the export data set in use, starting with the one the factory returns for the name
 * "admin", and lists every data set the factory offers.
 */
package gw.api.admin;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exim.ExportDataSet;

import gw.lang.PublishInGosu;

import java.util.List;

@PublishInGosu
public class ExportDataInfo {

  /**
   * Each new instance asks the factory for this default again.
   */
  private ExportDataSet _dataSet = PLDependencies.getExportDataSetFactory().getExportDataSet("admin");

  public ExportDataSet getDataSet() {
    return _dataSet;
  }

  public void setDataSet(ExportDataSet dataSet) {
    _dataSet = dataSet;
  }

  public List getAvailableDataSets()
  {
    return PLDependencies.getExportDataSetFactory().getAllDataSets();
  }
}
