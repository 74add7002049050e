package gw.xml;

/**
 * A node of an XML tree that can be changed.
 */
public interface IXMLNode<T extends IXMLNode<T>> extends IReadOnlyXMLNode<T> {

  void setAttributeValue( String name, String value );

  void removeAttributeValue( String name );

  void setText( String text );

  /**
   * Takes the same form as getElementName: prefix:localPart, or the local part alone.
   */
  void setElementName( String elementName );

  void addChild( T child );

  void removeChildElement( T child );

  /**
   * Sets only the parent link held by this node.
   */
  void setParent( T parent );
}
