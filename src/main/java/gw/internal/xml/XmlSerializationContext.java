package gw.internal.xml;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a simple value needs while it is written: the namespace prefixes in scope, so that QName
 * values can be written as prefix:localPart.
 */
public class XmlSerializationContext {

  /**
   * Insertion order is kept, so declarations come out in the order namespaces were first bound.
   */
  private final Map<String, String> _prefixByNamespace = new LinkedHashMap<String, String>();

  public XmlSerializationContext() {
  }

  public void declare( String namespace, String prefix ) {
    _prefixByNamespace.put( namespace, prefix );
  }

  /** The prefix bound to the namespace, declaring a new one (ns0, ns1, ...) if none is. */
  public String getPrefix( String namespace ) {
    String prefix = _prefixByNamespace.get( namespace );
    if ( prefix == null ) {
      // Counting starts at the map size and skips prefixes already taken. Example: two bindings,
      // one being ns2, give ns3.
      int i = _prefixByNamespace.size();
      while ( _prefixByNamespace.containsValue( "ns" + i ) ) {
        i++;
      }
      prefix = "ns" + i;
      _prefixByNamespace.put( namespace, prefix );
    }
    return prefix;
  }

  /**
   * This is the live map, not a copy.
   */
  public Map<String, String> getDeclaredNamespaces() {
    return _prefixByNamespace;
  }
}
