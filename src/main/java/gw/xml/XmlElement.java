package gw.xml;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.XmlElementParser;
import gw.internal.xml.XmlElementWriter;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * An XML element: its name, and a type instance ({@link AnyType} or a schema-bound subclass)
 * holding its attributes, child elements and simple value. Classes generated from a schema extend
 * this class and read their content through their runtime type; an element can also be built and
 * read by name with the methods here.
 */
public class XmlElement extends XmlBase {

  static {
    // the bound classes find their runtime types (gw.xsd.*) through this loader
    gw.internal.xml.xsd.typeprovider.XmlSchemaResourceTypeLoader.ensureRegistered();
  }

  /**
   * Not final because setQName can rename the element after construction.
   */
  private QName _qname;
  private final IType _type;
  private final IType _schemaDefinedTypeInstanceType;
  private AnyType _typeInstance;
  private XmlElement _parent;
  private boolean _nil;
  private String _comment;
  /**
   * Holds at most one namespace per prefix, because declareNamespace drops any earlier entry with
   * the same prefix.
   */
  private final List<XmlNamespace> _declaredNamespaces = new ArrayList<XmlNamespace>();

  public XmlElement( QName qname ) {
    this( qname, null, null, new AnyType() );
  }

  public XmlElement( String localName ) {
    this( new QName( localName ) );
  }

  public XmlElement( QName qname, AnyType typeInstance ) {
    this( qname, null, null, typeInstance );
  }

  /**
   * The type and the schema-defined type may be null. A null type instance is replaced by an empty
   * AnyType, so _typeInstance is never null once constructed.
   */
  public XmlElement( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    if ( qname == null ) {
      throw new IllegalArgumentException( "An element needs a name" );
    }
    _qname = qname;
    _type = type;
    _schemaDefinedTypeInstanceType = schemaDefinedTypeInstanceType;
    // Goes through setTypeInstance so the instance's owner is set to this element.
    setTypeInstance( typeInstance == null ? new AnyType() : typeInstance );
  }

  public QName getQName() {
    return _qname;
  }

  public void setQName( QName qname ) {
    _qname = qname;
  }

  /** The namespace of the element's name, with the prefix it has. */
  public XmlNamespace getNamespace() {
    return new XmlNamespace( _qname.getNamespaceURI(), _qname.getPrefix() );
  }

  /** The runtime type of this element: the schema-bound type, or this Java class's type. */
  public IType getIntrinsicType() {
    // Falls back to the type of the runtime class, so a subclass built without a type reports its
    // own type.
    return _type != null ? _type : TypeSystem.get( getClass() );
  }

  /** The type the schema gives this element's content. */
  public IType getSchemaDefinedTypeInstanceType() {
    return _schemaDefinedTypeInstanceType;
  }

  @Override
  public AnyType getTypeInstance() {
    return _typeInstance;
  }

  /**
   * Rejects null so the content accessors below can call _typeInstance without a check. The new
   * instance is told that this element owns it.
   */
  public void setTypeInstance( AnyType typeInstance ) {
    if ( typeInstance == null ) {
      throw new IllegalArgumentException( "An element needs a type instance" );
    }
    _typeInstance = typeInstance;
    typeInstance.setOwner( this );
  }

  public XmlElement getParent() {
    return _parent;
  }

  /** Set when the element is added to or removed from a parent. */
  public void setParent( XmlElement parent ) {
    _parent = parent;
  }

  // ---- children

  /** The child elements, in document order. Changes to the list change the element. */
  public List<XmlElement> getChildren() {
    return _typeInstance.getChildren();
  }

  /**
   * QName.equals compares the namespace URI and local part and ignores the prefix. The result is a
   * new list, so changing it does not change the element.
   */
  public List<XmlElement> getChildren( QName qname ) {
    List<XmlElement> result = new ArrayList<XmlElement>();
    for ( XmlElement child : getChildren() ) {
      if ( child.getQName().equals( qname ) ) {
        result.add( child );
      }
    }
    return result;
  }

  /** The first child with the given name, or null. */
  public XmlElement getChild( QName qname ) {
    for ( XmlElement child : getChildren() ) {
      if ( child.getQName().equals( qname ) ) {
        return child;
      }
    }
    return null;
  }

  /** The first child with the given local name in no namespace, or null. */
  public XmlElement getChild( String localName ) {
    // new QName(localName) has the empty namespace, so a child whose name has a namespace does not
    // match.
    return getChild( new QName( localName ) );
  }

  public void addChild( XmlElement child ) {
    getChildren().add( child );
  }

  public boolean removeChild( XmlElement child ) {
    return getChildren().remove( child );
  }

  /** Removes the children with the given name; returns the removed ones. */
  public List<XmlElement> removeChildren( QName qname ) {
    // Collects the matches first and then removes them, so the children list is not changed while
    // it is being iterated.
    List<XmlElement> removed = getChildren( qname );
    getChildren().removeAll( removed );
    return removed;
  }

  // ---- attributes

  public String getAttributeValue( QName qname ) {
    XmlSimpleValue value = getAttributeSimpleValue( qname );
    return value == null ? null : value.getStringValue();
  }

  public String getAttributeValue( String localName ) {
    return getAttributeValue( new QName( localName ) );
  }

  public void setAttributeValue( QName qname, String value ) {
    // A null value is passed down as a null simple value, not as an empty string.
    setAttributeSimpleValue( qname, value == null ? null : XmlSimpleValue.makeStringInstance( value ) );
  }

  public void setAttributeValue( String localName, String value ) {
    setAttributeValue( new QName( localName ), value );
  }

  public XmlSimpleValue getAttributeSimpleValue( QName qname ) {
    return _typeInstance.getAttributeSimpleValue( qname );
  }

  public XmlSimpleValue getAttributeSimpleValue( String localName ) {
    return getAttributeSimpleValue( new QName( localName ) );
  }

  public void setAttributeSimpleValue( QName qname, XmlSimpleValue value ) {
    _typeInstance.setAttributeSimpleValue( qname, value );
  }

  public void setAttributeSimpleValue( String localName, XmlSimpleValue value ) {
    setAttributeSimpleValue( new QName( localName ), value );
  }

  public Set<QName> getAttributeNames() {
    return _typeInstance.getAttributeNames();
  }

  // ---- simple content

  public XmlSimpleValue getSimpleValue() {
    return _typeInstance.getSimpleValue();
  }

  public void setSimpleValue( XmlSimpleValue value ) {
    _typeInstance.setSimpleValue( value );
  }

  /** The simple content as text, or null if there is none. */
  public String getText() {
    return _typeInstance.getText();
  }

  public void setText( String text ) {
    _typeInstance.setText( text );
  }

  public boolean isNil() {
    return _nil;
  }

  public void setNil( boolean nil ) {
    _nil = nil;
  }

  // ---- writing

  public String getComment() {
    return _comment;
  }

  /** A comment written just before the element. */
  public void setComment( String comment ) {
    _comment = comment;
  }

  /** Asks that the namespace be declared with its prefix on this element when it is written. */
  public void declareNamespace( XmlNamespace namespace ) {
    // Replaces any earlier declaration with the same prefix. Prefixes are never null here because
    // XmlNamespace turns null into "". The new declaration goes to the end of the list.
    for ( Iterator<XmlNamespace> it = _declaredNamespaces.iterator(); it.hasNext(); ) {
      if ( it.next().getPrefix().equals( namespace.getPrefix() ) ) {
        it.remove();
      }
    }
    _declaredNamespaces.add( namespace );
  }

  public void declareNamespace( QName qname ) {
    declareNamespace( new XmlNamespace( qname.getNamespaceURI(), qname.getPrefix() ) );
  }

  public void declareNamespace( String namespaceURI, String prefix ) {
    declareNamespace( new XmlNamespace( namespaceURI, prefix ) );
  }

  public List<XmlNamespace> getDeclaredNamespaces() {
    // A read-only view. Changes go through declareNamespace.
    return Collections.unmodifiableList( _declaredNamespaces );
  }

  public void writeTo( OutputStream out ) {
    writeTo( out, new XmlSerializationOptions() );
  }

  public void writeTo( OutputStream out, XmlSerializationOptions options ) {
    try {
      // Null options mean the defaults.
      XmlElementWriter.write( this, out, options == null ? new XmlSerializationOptions() : options );
    }
    catch ( IOException e ) {
      // Wrapped in an unchecked exception, so callers of writeTo do not declare IOException.
      throw new RuntimeException( e );
    }
  }

  public byte[] bytes() {
    return bytes( new XmlSerializationOptions() );
  }

  public byte[] bytes( XmlSerializationOptions options ) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writeTo( out, options );
    return out.toByteArray();
  }

  public String asUTFString() {
    return asUTFString( new XmlSerializationOptions() );
  }

  public String asUTFString( XmlSerializationOptions options ) {
    XmlSerializationOptions opts = options == null ? new XmlSerializationOptions() : options;
    // Sets the encoding on the options object passed in, so the caller's object stays at UTF-8
    // afterwards. The bytes must match the charset used to decode them below.
    opts.setEncoding( "UTF-8" );
    try {
      return new String( bytes( opts ), "UTF-8" );
    }
    catch ( UnsupportedEncodingException e ) {
      // Every Java platform must support UTF-8.
      throw new RuntimeException( e );
    }
  }

  public void print() {
    System.out.println( asUTFString() );
  }

  @Override
  public String toString() {
    // Writes out the whole element tree on each call.
    return asUTFString();
  }

  // ---- reading (into plain elements; schema-bound classes have their own parse methods)

  public static XmlElement parse( byte[] bytes ) {
    return parse( bytes, null );
  }

  public static XmlElement parse( byte[] bytes, XmlParseOptions options ) {
    // Always builds plain XmlElement objects. Null options are passed to the parser unchanged.
    return XmlElementParser.parse( XmlElement.class, XmlElementParser.source( bytes ), options );
  }

  public static XmlElement parse( File file ) {
    return parse( file, null );
  }

  public static XmlElement parse( File file, XmlParseOptions options ) {
    return XmlElementParser.parse( XmlElement.class, XmlElementParser.source( file ), options );
  }

  public static XmlElement parse( InputStream inputStream ) {
    return parse( inputStream, null );
  }

  public static XmlElement parse( InputStream inputStream, XmlParseOptions options ) {
    return XmlElementParser.parse( XmlElement.class, XmlElementParser.source( inputStream ), options );
  }

  public static XmlElement parse( Reader reader ) {
    return parse( reader, null );
  }

  public static XmlElement parse( Reader reader, XmlParseOptions options ) {
    return XmlElementParser.parse( XmlElement.class, XmlElementParser.source( reader ), options );
  }

  public static XmlElement parse( String xml ) {
    return parse( xml, null );
  }

  public static XmlElement parse( String xml, XmlParseOptions options ) {
    return XmlElementParser.parse( XmlElement.class, XmlElementParser.source( xml ), options );
  }

  public static XmlElement parse( URL url ) {
    return parse( url, null );
  }

  public static XmlElement parse( URL url, XmlParseOptions options ) {
    return XmlElementParser.parse( XmlElement.class, XmlElementParser.source( url ), options );
  }

  /** A deep copy, made by writing the element out and reading it back into the same classes. */
  public XmlElement copy() {
    // getClass() makes a bound subclass come back as that subclass. The round trip uses the
    // default serialization options.
    return XmlElementParser.parse( getClass(), XmlElementParser.source( bytes() ), null );
  }
}
