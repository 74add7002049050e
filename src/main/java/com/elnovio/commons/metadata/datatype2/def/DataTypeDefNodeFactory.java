/*
 * Maps XML element names to node classes in this package by appending "Node", and reports true for
 * interning.
 */
package com.elnovio.commons.metadata.datatype2.def;

import gw.xml.ReflectiveXMLNodeFactory;
import gw.xml.XMLInternData;

class DataTypeDefNodeFactory extends ReflectiveXMLNodeFactory implements XMLInternData {
  public DataTypeDefNodeFactory() {
    super(new String[]{DataTypeDefNode.class.getPackage().getName()});
    setClassSuffix("Node");
  }

  public boolean shouldIntern() {
    return true;
  }
}
