package gw.xml;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Makes nodes of the classes given for element names; returns null (a node of the parser's
 * default class) for other elements.
 */
public class SimpleXMLNodeFactory<T extends IXMLNodeParserCallbacks> implements XMLNodeFactory<T> {

  private final Map<String, Class<? extends T>> _classes;

  /** Classes by element name, written with or without prefix. */
  public SimpleXMLNodeFactory( Map<String, ? extends Class<? extends T>> classes ) {
    // Copied, so later changes to the caller's map are not seen here.
    _classes = new HashMap<String, Class<? extends T>>( classes );
  }

  /** Node classes that name their elements through {@link AbstractXMLNode#getDefaultQName()}. */
  public SimpleXMLNodeFactory( List<? extends Class<? extends T>> nodeClasses ) {
    _classes = new HashMap<String, Class<? extends T>>();
    for ( Class<? extends T> c : nodeClasses ) {
      QName name;
      try {
        // Each class is instantiated once just to read its name. A class without a public
        // no-argument constructor, or not extending AbstractXMLNode, ends in an
        // IllegalArgumentException.
        name = ( (AbstractXMLNode<?>) c.getConstructor().newInstance() ).getDefaultQName();
      }
      catch ( Exception e ) {
        throw new IllegalArgumentException( "Cannot make a node of " + c, e );
      }
      // A later class with the same name replaces an earlier one.
      _classes.put( XMLUtilities.qnameToString( name ), c );
    }
  }

  @Override
  public T createNode( QName qname, T parent, Attributes attributes ) {
    // Tries the name with prefix first, then the local part alone.
    Class<? extends T> c = XMLParserBase.lookup( _classes, qname );
    if ( c == null ) {
      return null;
    }
    try {
      return c.getConstructor().newInstance();
    }
    catch ( Exception e ) {
      throw new XMLParseException( "Cannot make a node of " + c.getName() + " for element " + qname, e );
    }
  }
}
