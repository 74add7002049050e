package gw.internal.xml;

/**
 * Layout of the documents an {@link XMLWriter} writes: pretty printing, the indent of nested
 * elements, and whether (and how far indented) each attribute goes on a line of its own.
 */
public class XMLWriterOptions {

  private boolean _pretty;
  /**
   * Written once per nesting level.
   */
  private String _indent = "  ";
  private boolean _attributeNewLine;
  /**
   * The number of indents beyond the element's own.
   */
  private int _attributeIndent = 2;

  public XMLWriterOptions( boolean pretty ) {
    _pretty = pretty;
  }

  public boolean isPretty() {
    return _pretty;
  }

  /**
   * Each setter returns this for chaining. The writer reads the options as it goes, so a change
   * affects only output written afterwards.
   */
  public XMLWriterOptions setPretty( boolean pretty ) {
    _pretty = pretty;
    return this;
  }

  public String getIndent() {
    return _indent;
  }

  public XMLWriterOptions withIndent( String indent ) {
    _indent = indent;
    return this;
  }

  public boolean isAttributeNewLine() {
    return _attributeNewLine;
  }

  public XMLWriterOptions withAttributeNewLine( boolean attributeNewLine ) {
    _attributeNewLine = attributeNewLine;
    return this;
  }

  /** The number of indents (beyond the element's) of an attribute on a line of its own. */
  public int getAttributeIndent() {
    return _attributeIndent;
  }

  public XMLWriterOptions withAttributeIndent( int attributeIndent ) {
    _attributeIndent = attributeIndent;
    return this;
  }
}
