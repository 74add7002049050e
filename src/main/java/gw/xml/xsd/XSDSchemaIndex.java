package gw.xml.xsd;

/**
 * A schema known to a schema type loader: its namespace (the package its types go in), where it is
 * read from, and the naming of the types made from it.
 */
public class XSDSchemaIndex<T> {

  private final String _namespace;
  private final XSDSource _xsdSource;
  private final T _context;
  private final String _typePrefix;
  private final String _enumPackageSuffix;
  private final String _enumTypeSuffix;

  /**
   * @param context what the loader keeps with the schema (may be null)
   * @param typePrefix put before the names of the schema's types
   * @param enumPackageSuffix added to the namespace for the package of the enumerations
   * @param enumTypeSuffix added to the names of the enumerations
   */
  public XSDSchemaIndex( String namespace, XSDSource xsdSource, T context, String typePrefix, String enumPackageSuffix, String enumTypeSuffix ) {
    // Only context may be null. The enumerations' package is namespace plus enumPackageSuffix,
    // e.g. "gw.xsd.foo.bar" with ".enums" gives "gw.xsd.foo.bar.enums". Enumeration names end in
    // enumTypeSuffix, e.g. "Enum".
    _namespace = namespace;
    _xsdSource = xsdSource;
    _context = context;
    _typePrefix = typePrefix;
    _enumPackageSuffix = enumPackageSuffix;
    _enumTypeSuffix = enumTypeSuffix;
  }

  public String getNamespace() {
    return _namespace;
  }

  public XSDSource getXSDSource() {
    return _xsdSource;
  }

  public T getContext() {
    return _context;
  }

  public String getTypePrefix() {
    return _typePrefix;
  }

  public String getEnumPackageSuffix() {
    return _enumPackageSuffix;
  }

  public String getEnumTypeSuffix() {
    return _enumTypeSuffix;
  }
}
