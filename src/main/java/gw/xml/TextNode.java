package gw.xml;

/**
 * A node that takes the text of its element as the parser reads it.
 */
public interface TextNode {

  /**
   * Called with each piece of the element's text as it is read.
   */
  void addText( String text );

  void trimText();
}
