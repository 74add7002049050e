package gw.datatype;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

import java.util.Map;

/**
 * An interface for a "datatype" that can be used for an entity column or user interface control.
 * A datatype represents a conceptual datatype (e.g {@code name}) and can be parametrized (e.g. for typekeys and
 * foreign keys).
 */
@PublishInGosu
public interface IDataType {
  /**
   * Gets the name of this datatype (probably same as the datatype tag in the XML).
   */
  String getName();

  /**
   * The parameters used to build this datatype, keyed by name.
   */
  Map<String, String> getParameters();

  /**
   * @return the Gosu type for the value of this datatype.
   */
  IType getValueType();

  /**
   * A convenience method to parse a user-entered string (e.g. from the text box) into a value. This can throw a
   * DataConversionException if the string doesn't represent a valid value.
   *
   * @return the value parsed from the string.
   */
  Object parseValue(IPropertyInfo property, String input);

  /**
   * @return the persistent counterpart to this data type or null if none.
   */
  IPersistentDataType asPersistentDataType();

  /**
   * @return the "constrained" counterpart to this data type or null if none.
   */
  IConstrainedDataType asConstrainedDataType();

  /**
   * @return the "presentable" counterpart to this data type or null if none.
   */
  IPresentableDataType asPresentableDataType();
}
