package gw.api.util.mapping;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

/**
 * Implementations of this interface provide mapping names and objects from the GW objects into those in the target systems.
 */
public interface NameTranslator
{

  /**
   * Translates an entity name from a GW entity name into that in the target system.
   *
   * @param entityName The GW entity name
   * @return The corresponding name in the target system
   */
  String translateEntityName(String entityName);

  /**
   * Translates a typelist name from a GW typelist name into that in the target system.
   * Note that this is the relative name of the GW objects
   *
   * @param typelistName The GW typelist name
   * @return The corresponding name in the target system
   */
  public String translateTypelistName( String typelistName );

  /**
   * Translates a GW object's class into the corresponding object in the target system.
   *
   * @param iType The GW object's class
   * @return The corresponding class in the target system
   */
  IType translateClass(IType iType);

  /**
   * Translates a typecode from its value in the GW typelist to the corresponding value in the target system. It also
   * applies typelist name mapping.
   * Note that this is the relative name of the GW objects
   *
   * @param sourceTypeList The GW typelist
   * @param typeCode The typecode in the GW typelist
   * @return The corresponding typecode in the target system
   */
  public String translateTypeCode(String sourceTypeList, String typeCode);


  /**
   * Gets the field mapper instance for a property on a class.
   *
   * @param clazz        The class
   * @param propertyInfo    The property information
   * @return The field mapper instance
   */
  IFieldMapper getFieldMapper(IType clazz, IPropertyInfo propertyInfo);

  /**
   * Gets the field mapper instance for a property on a class.
   *
   * @param clazz        The class
   * @param propertyName The property name
   * @return The field mapper instance
   */
  IFieldMapper getFieldMapper(IType clazz, String propertyName);


  /**
   * Adds a target field name to ignore mapping.
   *
   * @param clazz        The class
   * @param propertyName The property name
   */
  void addFieldToIgnore(IType clazz, String propertyName);

}
