package gw.xml;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Read access to a node of an XML tree read by {@link XMLParser}: its element name, attributes,
 * text, children and parent, and where it was read from.
 */
public interface IReadOnlyXMLNode<T extends IReadOnlyXMLNode<T>> {

  /**
   * The element's namespace URI, local part and prefix; for nodes read by the parser, this is set
   * from the element as read.
   */
  QName getQName();

  /** The element name as written: prefix:localPart, or the local part alone. */
  String getElementName();

  String getAttributeValue( String name );

  boolean containsAttribute( String name );

  /** The attributes by name as written, in document order. */
  Map<String, String> getAttributes();

  /** The text directly in the element, or null if there is none. */
  String getText();

  List<T> getChildren();

  T getParent();

  /**
   * Where the element starts in the source it was read from.
   */
  FileNameAndLineNumber getLocation();

  /** Whether the element was read from inside a comment. */
  boolean isCommented();

  String asUTFString();
}
