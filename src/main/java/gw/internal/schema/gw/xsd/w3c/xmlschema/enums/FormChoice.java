package gw.internal.schema.gw.xsd.w3c.xmlschema.enums;

/**
 * The values of the elementFormDefault and attributeFormDefault attributes of a schema.
 */
public enum FormChoice {

  /**
   * The code is the schema literal. For example, Qualified is written as "qualified".
   */
  Qualified( "qualified" ),
  Unqualified( "unqualified" );

  private final String _code;

  FormChoice( String code ) {
    _code = code;
  }

  /** The value as written in a schema. */
  public String getCode() {
    return _code;
  }
}
