package gw.internal.schema.gw.xsd.config.gx.enums;

/**
 * The values of the propertyInclusionType attribute of a gx-model include: how the included
 * property takes part in the model.
 */
public enum GxModel_Includes_Include_PropertyInclusionType {

  NORMAL( "NORMAL" ),
  KEY( "KEY" );

  /**
   * Kept equal to the constant's name for both values.
   */
  private final String _code;

  GxModel_Includes_Include_PropertyInclusionType( String code ) {
    _code = code;
  }

  /** The value as written in a document. */
  public String getCode() {
    return _code;
  }

  /**
   * Exact, case-sensitive match; an unknown or null code yields null, not an exception.
   */
  public static GxModel_Includes_Include_PropertyInclusionType forCode( String code ) {
    for ( GxModel_Includes_Include_PropertyInclusionType value : values() ) {
      if ( value._code.equals( code ) ) {
        return value;
      }
    }
    return null;
  }
}
