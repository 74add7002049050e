/*
 * Bundles the four handlers that make up a data type: value parsing, constraint checks,
 * persistence conversion and presentation. validate checks the definition against a property and
 * reports problems through the given error collector.
 */
package gw.datatype.def;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.lang.reflect.IPropertyInfo;

public interface IDataTypeDef {

  IDataTypeValueHandler getValueHandler();

  IDataTypeConstraintsHandler getConstraintsHandler();

  IDataTypePersistenceHandler getPersistenceHandler();

  IDataTypePresentationHandler getPresentationHandler();

  void validate(IPropertyInfo propertyInfo, IDataTypeDefValidationErrors errors);
}
