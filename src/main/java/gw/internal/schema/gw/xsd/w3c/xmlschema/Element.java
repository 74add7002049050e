/*
 * Wraps a generic XmlElement so Java code gets typed access to an xs:element node, while the real
 * behaviour stays with a type looked up in the runtime type system. Two lazily resolved types are
 * shared by every instance: the element's own type and the anonymous complex type of its content.
 * The public constructors resolve both and hand them to XmlElement with the element name. Each
 * attribute getter and setter, and each static parse overload, looks its property or method up by
 * name on the element type's type info on every call and forwards to that accessor or call
 * handler.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * The xs:element element of a schema: an element declaration, or a reference to one.
 */
public class Element extends XmlElement implements IXmlGeneratedClass {

  /**
   * Attribute names use an empty namespace URI and an empty prefix, the form XML Schema gives
   * unqualified attributes; the QName arguments are namespace URI, local part and prefix, in that
   * order.
   */
  public static final QName $ATTRIBUTE_QNAME_MaxOccurs = new QName( "", "maxOccurs", "" );
  public static final QName $ATTRIBUTE_QNAME_MinOccurs = new QName( "", "minOccurs", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ATTRIBUTE_QNAME_Ref = new QName( "", "ref", "" );
  public static final QName $ATTRIBUTE_QNAME_Type = new QName( "", "type", "" );
  /**
   * The element's own name, in the XML Schema namespace; the public constructors pass it to
   * XmlElement, so every instance built through them is named xs:element.
   */
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "element", "" );

  /**
   * Resolved on the first get() and cached after that; the global lock makes that first resolution
   * wait on other type-system work. Every getter, setter and parse method below goes through this
   * type's type info.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.Element" );
    }
  };

  /**
   * Type of the element's content, passed to XmlElement next to TYPE so the base class knows which
   * schema-defined type its type instance has.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.Element" );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Starts from a new, empty content instance and chains to the typed constructor, which resolves
   * TYPE and TYPEINSTANCETYPE if no earlier call has.
   */
  public Element() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Element() );
  }

  public Element( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Element typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses that need another name or other types; it skips $QNAME and the lazy types and
   * accepts any AnyType as content.
   */
  protected Element( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the base getter by a cast, which holds when the stored instance is the anonymous
   * Element type that the public constructors and the typed setter below supply.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Element getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Element) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Element param ) {
    super.setTypeInstance( param );
  }

  /**
   * Each call fetches the type info and the property named Name again, then casts what the
   * accessor returns; the string has to match a property the type system defines for this type.
   */
  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same named property accessor that Name() reads, with this element as the
   * target.
   */
  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  /**
   * Type and Ref hold QNames: each names a declaration by namespace and local part instead of
   * containing it, a type definition for Type and a global element declaration for Ref.
   */
  @SuppressWarnings("unchecked")
  public javax.xml.namespace.QName Type() {
    return (javax.xml.namespace.QName) TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().getValue( this );
  }

  public void setType$( javax.xml.namespace.QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public javax.xml.namespace.QName Ref() {
    return (javax.xml.namespace.QName) TYPE.get().getTypeInfo().getProperty( "Ref" ).getAccessor().getValue( this );
  }

  public void setRef$( javax.xml.namespace.QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Ref" ).getAccessor().setValue( this, param );
  }

  /**
   * MinOccurs is a BigInteger, so occurrence counts of any size fit without overflow.
   */
  @SuppressWarnings("unchecked")
  public java.math.BigInteger MinOccurs() {
    return (java.math.BigInteger) TYPE.get().getTypeInfo().getProperty( "MinOccurs" ).getAccessor().getValue( this );
  }

  public void setMinOccurs$( java.math.BigInteger param ) {
    TYPE.get().getTypeInfo().getProperty( "MinOccurs" ).getAccessor().setValue( this, param );
  }

  /**
   * MaxOccurs is a String, not a number, because XML Schema lets maxOccurs be the word unbounded
   * as well as a non-negative integer.
   */
  @SuppressWarnings("unchecked")
  public String MaxOccurs() {
    return (String) TYPE.get().getTypeInfo().getProperty( "MaxOccurs" ).getAccessor().getValue( this );
  }

  public void setMaxOccurs$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "MaxOccurs" ).getAccessor().setValue( this, param );
  }

  /**
   * Each parse overload builds the IType array from its own Java parameter classes, uses it to
   * find the type's matching parse method, and calls that method with a null receiver because it
   * is static; the result is cast to Element.
   */
  public static Element parse( byte[] byteArray ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * Overloads taking XmlParseOptions pass it as the second argument; the lookup needs both
   * parameter types, in this order, to pick the two-argument parse method.
   */
  public static Element parse( byte[] byteArray, XmlParseOptions options ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  public static Element parse( java.io.File file ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static Element parse( java.io.File file, XmlParseOptions options ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static Element parse( java.io.InputStream inputStream ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static Element parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static Element parse( java.io.Reader reader ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static Element parse( java.io.Reader reader, XmlParseOptions options ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  public static Element parse( String xmlString ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static Element parse( String xmlString, XmlParseOptions options ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  public static Element parse( java.net.URL url ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static Element parse( java.net.URL url, XmlParseOptions options ) {
    return (Element) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
