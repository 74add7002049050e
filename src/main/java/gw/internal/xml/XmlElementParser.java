/*
 * Turns XML input into an XmlElement tree in two stages. First the JDK DOM parser builds a
 * namespace-aware Document; then read walks it depth first, making each element through newElement
 * and filling its content object. The class for each node is the caller's root class or a
 * substitute named by the root, the parent's declared child class, a global schema element class,
 * or plain XmlElement. Attribute text and simple-content text go through XmlSimpleValues to the
 * bound Java types, with a namespace context taken from the node so that QName text resolves.
 */
package gw.internal.xml;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.xml.XmlElement;
import gw.xml.XmlNamespace;
import gw.xml.XmlParseOptions;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads a document (with the JDK's DOM parser) into elements: the root into the requested class,
 * each child into the class its parent's schema-bound class names for it (a plain XmlElement if
 * none), attribute and simple values into the Java types the bound classes declare.
 */
public class XmlElementParser {

  private static final String XSI_NS = XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI;

  private XmlElementParser() {
  }

  public static InputSource source( byte[] bytes ) {
    return new InputSource( new ByteArrayInputStream( bytes ) );
  }

  public static InputSource source( File file ) {
    // The system id lets the parser resolve relative references against the file; a missing file
    // fails here, wrapped, before any parsing.
    InputSource source = new InputSource( file.toURI().toString() );
    try {
      source.setByteStream( new FileInputStream( file ) );
    }
    catch ( IOException e ) {
      throw new RuntimeException( e );
    }
    return source;
  }

  public static InputSource source( InputStream in ) {
    return new InputSource( in );
  }

  public static InputSource source( Reader reader ) {
    return new InputSource( reader );
  }

  public static InputSource source( String xml ) {
    return new InputSource( new StringReader( xml ) );
  }

  public static InputSource source( URL url ) {
    return new InputSource( url.toExternalForm() );
  }

  /** Reads the document into an element of the given class (or of the class its root names). */
  public static <T extends XmlElement> T parse( Class<T> rootClass, InputSource source, XmlParseOptions options ) {
    Document doc;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Namespace awareness supplies the local names and URIs that qnameOf reads; coalescing
      // merges CDATA into the adjacent text.
      factory.setNamespaceAware( true );
      factory.setCoalescing( true );
      // Entity references stay unexpanded, and nothing is read from external DTDs or external
      // entities.
      factory.setExpandEntityReferences( false );
      factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
      factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
      factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
      DocumentBuilder builder = factory.newDocumentBuilder();
      doc = builder.parse( source );
    }
    catch ( ParserConfigurationException e ) {
      throw new RuntimeException( e );
    }
    catch ( SAXException e ) {
      throw new RuntimeException( "Could not parse XML: " + e.getMessage(), e );
    }
    catch ( IOException e ) {
      throw new RuntimeException( e );
    }
    finally {
      // Only a byte stream is closed here; a Reader passed in by the caller stays open.
      close( source );
    }
    Element root = doc.getDocumentElement();
    QName rootName = qnameOf( root );
    Class<? extends XmlElement> cls = rootClass;
    QName declared = XmlGeneratedClassInfo.get( rootClass ).getQName();
    // Asking for XmlElement lets the root's name choose the class.
    if ( rootClass == XmlElement.class ) {
      cls = globalOrPlain( rootName );
    }
    else if ( declared != null && !declared.equals( rootName ) ) {
      // A root whose name differs from the class's $QNAME must name a subclass in the same
      // package, such as a substitution-group member, or parsing fails; a class with no $QNAME
      // takes any root as it is.
      Class<?> sub = XmlGeneratedClassInfo.elementClassesOf( rootClass.getPackage().getName() ).get( rootName );
      if ( sub == null || !rootClass.isAssignableFrom( sub ) ) {
        throw new RuntimeException( "Expected root element " + declared + " but found " + rootName );
      }
      cls = sub.asSubclass( XmlElement.class );
    }
    return rootClass.cast( read( root, cls ) );
  }

  private static void close( InputSource source ) {
    try {
      if ( source.getByteStream() != null ) {
        source.getByteStream().close();
      }
    }
    catch ( IOException e ) {
      // already read
    }
  }

  /** A new element of the class; a plain element (or a bound class without a fixed name) gets the name. */
  public static XmlElement newElement( Class<? extends XmlElement> cls, QName qname ) {
    if ( cls == XmlElement.class || cls == null ) {
      return new XmlElement( qname );
    }
    try {
      // Bound classes need a public no-argument constructor; the name is set afterwards, so a
      // class without a fixed name still gets the name that was read.
      XmlElement element = cls.getConstructor().newInstance();
      element.setQName( qname );
      return element;
    }
    catch ( InvocationTargetException e ) {
      // Rethrows the constructor's own exception rather than the reflective wrapper.
      throw new RuntimeException( e.getCause() );
    }
    catch ( Exception e ) {
      throw new RuntimeException( "Cannot make an element of " + cls.getName(), e );
    }
  }

  private static XmlElement read( Element node, Class<? extends XmlElement> cls ) {
    QName qname = qnameOf( node );
    XmlElement element = newElement( cls, qname );
    AnyType content = element.getTypeInstance();
    XmlGeneratedClassInfo info = XmlGeneratedClassInfo.get( element.getClass() );
    // Built per element, so QName values resolve against the bindings in scope at this node,
    // including the node's own xmlns attributes.
    XmlDeserializationContext context = new XmlDeserializationContext( new DomNamespaceContext( node ) );

    NamedNodeMap attrs = node.getAttributes();
    for ( int i = 0; i < attrs.getLength(); i++ ) {
      Attr attr = (Attr) attrs.item( i );
      // Namespace declarations become declared namespaces, not attributes, so the writer can reuse
      // their prefixes; xmlns:p gives prefix p and a plain xmlns gives the empty prefix.
      if ( XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals( attr.getNamespaceURI() ) ) {
        String prefix = attr.getPrefix() == null ? "" : attr.getLocalName();
        if ( "xmlns".equals( prefix ) ) {
          prefix = "";
        }
        element.declareNamespace( new XmlNamespace( attr.getValue(), prefix ) );
        continue;
      }
      QName attrName = qnameOf( attr );
      // xsi:nil sets the element's nil flag and is not stored as an attribute; only the text true,
      // after trimming, sets the flag.
      if ( XSI_NS.equals( attrName.getNamespaceURI() ) && "nil".equals( attrName.getLocalPart() ) ) {
        element.setNil( "true".equals( attr.getValue().trim() ) );
        continue;
      }
      // Attributes that the schema doesn't name are read as String.
      Class<?> valueClass = info.getAttributeClass( attrName );
      Object value = XmlSimpleValues.parse( attr.getValue(), valueClass, context );
      content.setAttributeSimpleValue( attrName, XmlSimpleValues.make( value ) );
    }

    StringBuilder text = new StringBuilder();
    boolean hasChildElements = false;
    NodeList nodes = node.getChildNodes();
    for ( int i = 0; i < nodes.getLength(); i++ ) {
      Node n = nodes.item( i );
      if ( n.getNodeType() == Node.ELEMENT_NODE ) {
        hasChildElements = true;
        QName childName = qnameOf( n );
        Class<? extends XmlElement> childClass = info.getChildClass( childName );
        // Children are added in document order; a child the parent's class doesn't name falls back
        // to a global schema element class, then to plain XmlElement.
        content.getChildren().add( read( (Element) n, childClass == null ? globalOrPlain( childName ) : childClass ) );
      }
      else if ( n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE ) {
        // Text and CDATA are joined into one string; comments and processing instructions are
        // dropped.
        text.append( n.getNodeValue() );
      }
    }
    boolean simple = XmlGeneratedClassInfo.isSimpleType( content.getClass() );
    // A simple type always takes the text; any other type takes it only when there are no child
    // elements and some text, so whitespace between children is not kept.
    if ( simple || ( !hasChildElements && text.length() > 0 ) ) {
      Class<?> valueClass = XmlGeneratedClassInfo.getSimpleValueClass( content.getClass() );
      String s = text.toString();
      // Whitespace-only text is parsed only when the target is String; for other types, such as a
      // numeric content of blanks, no value is set.
      if ( valueClass == String.class || s.trim().length() > 0 ) {
        content.setSimpleValue( XmlSimpleValues.make( XmlSimpleValues.parse( s, valueClass, context ) ) );
      }
    }
    return element;
  }

  /**
   * The class of the global schema element of the name, or XmlElement if no schema has one (or the
   * name has no namespace to tell the schema by).
   */
  private static Class<? extends XmlElement> globalOrPlain( QName qname ) {
    Class<?> c = qname.getNamespaceURI().length() == 0 ? null : XmlGeneratedClassInfo.getGlobalElementClass( qname );
    return c == null ? XmlElement.class : c.asSubclass( XmlElement.class );
  }

  private static QName qnameOf( Node node ) {
    String ns = node.getNamespaceURI();
    String prefix = node.getPrefix();
    // getLocalName is null for nodes built without namespace support, so the node name is used
    // instead.
    String local = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    return new QName( ns == null ? "" : ns, local, prefix == null ? "" : prefix );
  }

  /** The namespace bindings in scope at a DOM node. */
  private static class DomNamespaceContext implements NamespaceContext {
    private final Node _node;

    DomNamespaceContext( Node node ) {
      _node = node;
    }

    @Override
    public String getNamespaceURI( String prefix ) {
      // DOM looks up the default namespace with a null prefix; an unbound prefix yields the empty
      // URI, which resolveQName treats as no namespace.
      String ns = _node.lookupNamespaceURI( prefix == null || prefix.length() == 0 ? null : prefix );
      return ns == null ? XMLConstants.NULL_NS_URI : ns;
    }

    @Override
    public String getPrefix( String namespaceURI ) {
      return _node.lookupPrefix( namespaceURI );
    }

    @Override
    public Iterator<String> getPrefixes( String namespaceURI ) {
      String prefix = getPrefix( namespaceURI );
      // At most one prefix, the one DOM finds.
      return prefix == null ? java.util.Collections.<String>emptyIterator()
                            : java.util.Collections.singletonList( prefix ).iterator();
    }
  }
}
