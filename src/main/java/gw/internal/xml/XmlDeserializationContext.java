package gw.internal.xml;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * What a simple value needs while it is read: the namespace bindings in scope at the place the
 * text was found, so that QName values can be resolved.
 */
public class XmlDeserializationContext {

  private final NamespaceContext _namespaceContext;

  public XmlDeserializationContext( NamespaceContext namespaceContext ) {
    _namespaceContext = namespaceContext;
  }

  public NamespaceContext getNamespaceContext() {
    return _namespaceContext;
  }

  /** Resolves prefix:localPart (or a bare local part in the default namespace). */
  public QName resolveQName( String text ) {
    // Surrounding whitespace is dropped. For example, " xs:int " gives prefix xs and local part
    // int.
    String value = text.trim();
    int colon = value.indexOf( ':' );
    String prefix = colon < 0 ? "" : value.substring( 0, colon );
    String local = colon < 0 ? value : value.substring( colon + 1 );
    // Without a context, or with an unbound prefix, the name gets no namespace. A value with no
    // colon uses the default namespace.
    String ns = _namespaceContext == null ? null : _namespaceContext.getNamespaceURI( prefix );
    return new QName( ns == null ? "" : ns, local, prefix );
  }
}
