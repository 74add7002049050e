/*
 * Collects messages reported while validating a data type definition against a property.
 */
package gw.datatype.def;

public interface IDataTypeDefValidationErrors {
  void addError(String message);
}
