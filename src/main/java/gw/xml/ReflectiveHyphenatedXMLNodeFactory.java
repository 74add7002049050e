package gw.xml;

/**
 * A {@link ReflectiveXMLNodeFactory} for hyphenated element names: "reset-tool-params" is read
 * with the class ResetToolParams (plus the class suffix).
 */
public class ReflectiveHyphenatedXMLNodeFactory<T extends IXMLNodeParserCallbacks> extends ReflectiveXMLNodeFactory<T> {

  public ReflectiveHyphenatedXMLNodeFactory( String... packages ) {
    super( packages );
  }

  @Override
  protected String convertToBaseClassName( String elementName ) {
    StringBuilder sb = new StringBuilder();
    // Empty parts from leading, trailing or doubled hyphens are skipped. For example, "-a--b-"
    // gives "AB".
    for ( String part : elementName.split( "-" ) ) {
      if ( part.length() > 0 ) {
        // Only the first letter of each part is changed, so "reset-TOOL" gives "ResetTOOL".
        sb.append( Character.toUpperCase( part.charAt( 0 ) ) ).append( part.substring( 1 ) );
      }
    }
    return sb.toString();
  }
}
