/*
 * Pairs a namespace URI with the prefix it is written under; a null for either becomes the empty
 * string, so equality, hashing and text never meet null.
 */
package gw.xml;

/**
 * A namespace together with the prefix it is to be written with.
 */
public class XmlNamespace {

  private final String _namespaceURI;
  private final String _prefix;

  public XmlNamespace( String namespaceURI, String prefix ) {
    // Because null is turned into an empty string here, equals and hashCode can call methods on
    // both fields without checks; new XmlNamespace(null, null) equals new XmlNamespace("", "").
    _namespaceURI = namespaceURI == null ? "" : namespaceURI;
    _prefix = prefix == null ? "" : prefix;
  }

  public String getNamespaceURI() {
    return _namespaceURI;
  }

  public String getPrefix() {
    return _prefix;
  }

  /** The namespace as a URI. */
  public java.net.URI toURI() throws java.net.URISyntaxException {
    return new java.net.URI( _namespaceURI );
  }

  @Override
  public boolean equals( Object o ) {
    return o instanceof XmlNamespace && ( (XmlNamespace) o )._namespaceURI.equals( _namespaceURI )
        && ( (XmlNamespace) o )._prefix.equals( _prefix );
  }

  @Override
  public int hashCode() {
    return _namespaceURI.hashCode() * 31 + _prefix.hashCode();
  }

  @Override
  public String toString() {
    return _prefix + "=" + _namespaceURI;
  }
}
