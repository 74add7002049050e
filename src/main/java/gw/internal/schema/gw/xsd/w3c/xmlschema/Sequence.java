/*
 * Wraps a generic XmlElement so Java code gets typed access to an xs:sequence node and its
 * xs:element children, with its behaviour supplied by a type resolved in the runtime type system.
 * The element type and its anonymous content type are resolved lazily under the type system's
 * global lock and shared by every instance. The child-list accessor and each static parse overload
 * fetch their property or method by name from that type's type info on every call and forward to
 * it.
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
 * The xs:sequence element of a schema: particles that occur in order.
 */
public class Sequence extends XmlElement implements IXmlGeneratedClass {

  /**
   * The child name sits in the XML Schema namespace, the same as Element.$QNAME, since the
   * particles read here are xs:element children.
   */
  public static final QName $ELEMENT_QNAME_Element = new QName( "http://www.w3.org/2001/XMLSchema", "element", "" );
  /**
   * Name that the public constructors give every instance.
   */
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "sequence", "" );

  /**
   * Looked up by full name on the first get() only and cached after that; the global lock makes
   * that lookup wait on other type-system work.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.Sequence" );
    }
  };

  /**
   * Content type passed to XmlElement next to TYPE, so the base class knows which schema-defined
   * type its type instance has.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.Sequence" );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Creates an empty content instance and chains to the typed constructor, which resolves both
   * lazy types if no earlier call has.
   */
  public Sequence() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Sequence() );
  }

  public Sequence( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Sequence typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses give their own name and types, skipping $QNAME and the lazy types and
   * accepting any AnyType content.
   */
  protected Sequence( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast holds when the content is the anonymous Sequence type, which the public constructors
   * and the typed setter supply.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Sequence getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Sequence) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Sequence param ) {
    super.setTypeInstance( param );
  }

  /**
   * Returns the xs:element children as a List of generated Element wrappers; the cast from the
   * accessor's Object result is unchecked, which the annotation silences.
   */
  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element> Element() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element>) TYPE.get().getTypeInfo().getProperty( "Element" ).getAccessor().getValue( this );
  }

  /**
   * Hands a whole list to the property accessor in one call rather than adding one child.
   */
  public void setElement$( java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element> param ) {
    TYPE.get().getTypeInfo().getProperty( "Element" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the type's static parse method whose parameter types match this overload's, calls it
   * with a null receiver and casts the result to Sequence; every overload below repeats these
   * steps.
   */
  public static Sequence parse( byte[] byteArray ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * The options go in second, and the lookup lists both parameter types in that order so the
   * two-argument parse is chosen.
   */
  public static Sequence parse( byte[] byteArray, XmlParseOptions options ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  public static Sequence parse( java.io.File file ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static Sequence parse( java.io.File file, XmlParseOptions options ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static Sequence parse( java.io.InputStream inputStream ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static Sequence parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static Sequence parse( java.io.Reader reader ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static Sequence parse( java.io.Reader reader, XmlParseOptions options ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  public static Sequence parse( String xmlString ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static Sequence parse( String xmlString, XmlParseOptions options ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  public static Sequence parse( java.net.URL url ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static Sequence parse( java.net.URL url, XmlParseOptions options ) {
    return (Sequence) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
