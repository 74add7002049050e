/*
 * Builds the export data sets once, in the constructor, in this order: the admin set, the roles
 * set, then the subclass's additional sets. It also indexes them by short name for lookup. If two
 * sets share a short name, the list keeps both but lookup returns the later one; an unknown name
 * yields null.
 */
package com.elnovio.pl.system.exim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ExportDataSetFactoryImpl implements ExportDataSetFactory {

  private Map _dataSetsByName;
  private List _dataSets;

  public ExportDataSetFactoryImpl() {
    _dataSets = createDataSets();
    _dataSetsByName = new HashMap<String,ExportDataSet>();
    for (int i=0; i<_dataSets.size(); i++) {
      ExportDataSet exportDataSet = (ExportDataSet) _dataSets.get(i);
      _dataSetsByName.put(exportDataSet.getShortName(), exportDataSet);
    }
  }

  public ExportDataSet getExportDataSet(String dataSetName) {
    return (ExportDataSet) _dataSetsByName.get(dataSetName);
  }

  public List getAllDataSets() {
    return _dataSets;
  }


  protected List createDataSets() {
    List<ExportDataSet> dataSetList = new ArrayList<ExportDataSet>();
    dataSetList.add(createAdminDataSet());
    dataSetList.add(new RolesExportDataSet());
    dataSetList.addAll(getAdditionalDataSets());

    return dataSetList;
  }
  
  protected abstract List getAdditionalDataSets();
  
  protected abstract AdminExportDataSet createAdminDataSet();

}
