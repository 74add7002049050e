/*
 * Declares a lookup that returns an IDataType for a name and string parameters.
 */
package com.elnovio.commons.metadata.datatype2;

import gw.datatype.IDataType;

import java.util.Map;

public interface DataTypeFactory {
  IDataType getDataType(String name, Map<? extends String, ? extends String> params);
}
