package gw.internal.schema.gw.xsd.w3c.xmlschema.enums;

/**
 * The values of the use attribute of an attribute declaration.
 */
public enum Attribute_Use {

  /**
   * Each constant carries the literal written in a schema. For example, Required is "required".
   */
  Optional( "optional" ),
  Prohibited( "prohibited" ),
  Required( "required" );

  private final String _code;

  Attribute_Use( String code ) {
    _code = code;
  }

  /** The value as written in a schema. */
  public String getCode() {
    return _code;
  }
}
