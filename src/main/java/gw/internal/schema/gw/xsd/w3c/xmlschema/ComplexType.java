/*
 * Models the XML Schema complexType element: a name attribute, a complexContent child and a
 * sequence child, all reached by property name through TYPE's type info, plus static parse
 * overloads for six kinds of input. Construction binds two runtime types: TYPE for the element and
 * TYPEINSTANCETYPE for the anonymous content type. The typed getTypeInstance and setTypeInstance
 * keep the content narrowed to that anonymous type. ComplexContent() returns an instance of the
 * ComplexContent element class from the same package, so the two classes nest as they do in a
 * schema document.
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
 * The xs:complexType element of a schema: a complex type definition.
 */
public class ComplexType extends XmlElement implements IXmlGeneratedClass {

  /**
   * Child names are qualified with the XML Schema namespace and the name attribute is unqualified;
   * the complexContent name equals ComplexContent.$QNAME.
   */
  public static final QName $ELEMENT_QNAME_ComplexContent = new QName( "http://www.w3.org/2001/XMLSchema", "complexContent", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ELEMENT_QNAME_Sequence = new QName( "http://www.w3.org/2001/XMLSchema", "sequence", "" );
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "complexType", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.ComplexType" );
    }
  };

  /**
   * Resolved separately from TYPE; the public typed constructor is the only shown code that reads
   * it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexType" );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Builds a fresh anonymous ComplexType content object, written fully qualified because its
   * simple name clashes with this class.
   */
  public ComplexType() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexType() );
  }

  public ComplexType( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Skips the narrowed content type: any AnyType goes straight to XmlElement, so the cast in
   * getTypeInstance relies on callers passing the anonymous type.
   */
  protected ComplexType( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Returns the inherited content cast to the anonymous ComplexType class; a content object of
   * another type would throw ClassCastException here.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexType) super.getTypeInstance();
  }

  /**
   * Keeps the content narrowed by accepting only the anonymous type.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads the name attribute through its property accessor; the string key must match a property
   * of the resolved type.
   */
  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  /**
   * Here the simple name ComplexContent would resolve to the sibling element class anyway, because
   * it shares this package, so the qualified name changes nothing.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexContent ComplexContent() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexContent) TYPE.get().getTypeInfo().getProperty( "ComplexContent" ).getAccessor().getValue( this );
  }

  public void setComplexContent$( gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexContent param ) {
    TYPE.get().getTypeInfo().getProperty( "ComplexContent" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the Sequence child element by property lookup; like ComplexContent(), it is
   * single-valued.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence Sequence() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence) TYPE.get().getTypeInfo().getProperty( "Sequence" ).getAccessor().getValue( this );
  }

  public void setSequence$( gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence param ) {
    TYPE.get().getTypeInfo().getProperty( "Sequence" ).getAccessor().setValue( this, param );
  }

  /**
   * Looks up the static parse method whose only parameter type is byte[] and calls it with a null
   * receiver; the parameter-type array must mirror the argument array.
   */
  public static ComplexType parse( byte[] byteArray ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * Adding XmlParseOptions means adding its type to the lookup array and its value to the argument
   * array, at the same position in each.
   */
  public static ComplexType parse( byte[] byteArray, XmlParseOptions options ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  public static ComplexType parse( java.io.File file ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static ComplexType parse( java.io.File file, XmlParseOptions options ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  /**
   * The stream and reader overloads hand the source to the resolved method as is; nothing here
   * closes it.
   */
  public static ComplexType parse( java.io.InputStream inputStream ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static ComplexType parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static ComplexType parse( java.io.Reader reader ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static ComplexType parse( java.io.Reader reader, XmlParseOptions options ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * The String argument is the XML text itself, not a path or URL; those have their own File and
   * URL overloads.
   */
  public static ComplexType parse( String xmlString ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static ComplexType parse( String xmlString, XmlParseOptions options ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  public static ComplexType parse( java.net.URL url ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  /**
   * This is the last of the twelve overloads: six kinds of source, each with and without options.
   */
  public static ComplexType parse( java.net.URL url, XmlParseOptions options ) {
    return (ComplexType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
