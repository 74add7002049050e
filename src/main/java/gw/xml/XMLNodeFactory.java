package gw.xml;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Makes the node for each element a parser reads.
 */
public interface XMLNodeFactory<T extends IXMLNodeParserCallbacks> {

  /**
   * The node for an element with the given name, read under parent (null for the root) with the
   * given attributes; the parser sets the attributes, text and children afterwards.
   */
  T createNode( QName qname, T parent, Attributes attributes );
}
