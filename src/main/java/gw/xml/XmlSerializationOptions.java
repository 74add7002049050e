package gw.xml;

/**
 * Options for writing XML elements out: pretty printing (indenting nested elements, on by
 * default), the XML declaration (on by default) and the encoding (UTF-8 by default).
 */
public class XmlSerializationOptions {

  private boolean _pretty = true;
  private boolean _xmlDeclaration = true;
  /**
   * Matches the charset that asUTFString decodes with. asUTFString also overwrites whatever
   * encoding is set here.
   */
  private String _encoding = "UTF-8";

  public XmlSerializationOptions() {
  }

  public boolean getPretty() {
    return _pretty;
  }

  public void setPretty( boolean pretty ) {
    _pretty = pretty;
  }

  public boolean getXmlDeclaration() {
    return _xmlDeclaration;
  }

  public void setXmlDeclaration( boolean xmlDeclaration ) {
    _xmlDeclaration = xmlDeclaration;
  }

  public String getEncoding() {
    return _encoding;
  }

  /**
   * Names the charset the writer encodes with.
   */
  public void setEncoding( String encoding ) {
    _encoding = encoding;
  }
}
