/*
 * Collects the DataTypeCustomization children of a DataTypes XML element into a map keyed by each
 * customization's name. addChild rejects any other child type. mergeExtensions overlays another
 * instance's entries onto this one.
 */
package com.elnovio.pl.metadata.datatype;

import com.elnovio.commons.xml.parser.ParentNode;

import gw.util.CiHashMap;
import gw.xml.parser2.BaseAbstractNode;

import java.util.Map;

public class DataTypes extends BaseAbstractNode implements ParentNode {
  private Map<String, DataTypeCustomization> _dataTypeMap;

  public DataTypes() {
    _dataTypeMap = new CiHashMap<String, DataTypeCustomization>();
  }

  public void addChild(Object obj) {
    if (obj instanceof DataTypeCustomization) {
      DataTypeCustomization dtc = (DataTypeCustomization) obj;
      // A later customization with the same name replaces the earlier one.
      _dataTypeMap.put(dtc.getName(), dtc);
    } else {
      throw new IllegalArgumentException("Only DataTypeCustomization elements can be children of the DataTypes element");
    }
  }

  void mergeExtensions(DataTypes extensions) {
    // Extension entries win over base entries that have the same name.
    _dataTypeMap.putAll(extensions._dataTypeMap);
  }

  DataTypeCustomization getDataTypeCustomization(String typeName){
    return _dataTypeMap.get(typeName);
  }

}
