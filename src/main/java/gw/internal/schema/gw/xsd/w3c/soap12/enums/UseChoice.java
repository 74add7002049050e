package gw.internal.schema.gw.xsd.w3c.soap12.enums;

/**
 * How a SOAP 1.2 message part is written: literally, by its schema, or encoded.
 */
public enum UseChoice {

  /**
   * Constant names differ in case from the codes. Write getCode(), not name(), into a document.
   */
  Literal( "literal" ),
  Encoded( "encoded" );

  private final String _code;

  UseChoice( String code ) {
    _code = code;
  }

  /** The value as written in a document. */
  public String getCode() {
    return _code;
  }
}
