package gw.xml;

/**
 * Options for reading a document into XML elements, passed along by the parse methods of the
 * schema-bound classes. The defaults read a document as it is.
 */
public class XmlParseOptions {

  /**
   * No settings yet. XmlElement's one-argument parse methods pass null instead of an instance.
   */
  public XmlParseOptions() {
  }
}
