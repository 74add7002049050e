package gw.xml.xsd.info;

import gw.xml.xsd.typewrapper.XSDTypeWrapper;

/**
 * What is known of a schema type with a simple value: its name and how its values are stored.
 */
public class XSDNodeTypeInfo {

  private final String _xsdTypeName;
  private final ValueInfo _valueInfo;

  public XSDNodeTypeInfo( String xsdTypeName, XSDTypeWrapper typeWrapper ) {
    _xsdTypeName = xsdTypeName;
    // Wraps the wrapper so callers reach it through getValueInfo().
    _valueInfo = new ValueInfo( typeWrapper );
  }

  /** The schema type's local name, e.g. "string". */
  public String getXSDTypeName() {
    return _xsdTypeName;
  }

  public ValueInfo getValueInfo() {
    return _valueInfo;
  }

  /** The value of the type: how it is converted to and from its stored text. */
  public static class ValueInfo {
    private final XSDTypeWrapper _typeWrapper;

    /**
     * Package-private: a ValueInfo is made only by its XSDNodeTypeInfo.
     */
    ValueInfo( XSDTypeWrapper typeWrapper ) {
      _typeWrapper = typeWrapper;
    }

    public XSDTypeWrapper getTypeWrapper() {
      return _typeWrapper;
    }
  }
}
