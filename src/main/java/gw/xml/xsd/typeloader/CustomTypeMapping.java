package gw.xml.xsd.typeloader;

import gw.xml.xsd.typewrapper.XSDTypeWrapper;

import javax.xml.namespace.QName;

/**
 * An application type stored as a schema built-in type: values of the wrapper's type are written
 * as the built-in type (e.g. "string"), converted by the wrapper; the schema may name the type
 * itself with a QName of its own.
 */
public class CustomTypeMapping {

  private final String _xsdType;
  private final boolean _isList;
  private final String _pattern;
  private final XSDTypeWrapper _typeWrapper;
  private final QName _schemaTypeName;
  private final boolean _overridesBuiltIn;

  public CustomTypeMapping( String xsdType, boolean isList, String pattern, XSDTypeWrapper typeWrapper, boolean overridesBuiltIn ) {
    // Without a schemaTypeName, schemas name the type by xsdType.
    this( xsdType, isList, pattern, typeWrapper, null, overridesBuiltIn );
  }

  /**
   * @param xsdType the built-in type the values are stored as
   * @param isList whether a value is a list of such items
   * @param pattern a pattern the stored text must match, or null
   * @param schemaTypeName the name schemas give the type, or null to use xsdType
   * @param overridesBuiltIn whether the mapping wins over a built-in mapping of the same type
   */
  public CustomTypeMapping( String xsdType, boolean isList, String pattern, XSDTypeWrapper typeWrapper, QName schemaTypeName, boolean overridesBuiltIn ) {
    // pattern and schemaTypeName may be null. xsdType is a built-in local name such as "string".
    _xsdType = xsdType;
    _isList = isList;
    _pattern = pattern;
    _typeWrapper = typeWrapper;
    _schemaTypeName = schemaTypeName;
    _overridesBuiltIn = overridesBuiltIn;
  }

  public String getXSDType() {
    return _xsdType;
  }

  public boolean isList() {
    return _isList;
  }

  public String getPattern() {
    return _pattern;
  }

  public XSDTypeWrapper getTypeWrapper() {
    return _typeWrapper;
  }

  public QName getSchemaTypeName() {
    return _schemaTypeName;
  }

  /**
   * Only decides anything when a built-in mapping exists for the same Java type name. Otherwise
   * the custom mapping is used regardless.
   */
  public boolean isOverridesBuiltIn() {
    return _overridesBuiltIn;
  }
}
