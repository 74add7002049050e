/*
 * Models an XML element named FILTER_FACTOR, with no namespace, whose content is the schema double
 * simple type. The public constructors pass this name to XmlElement, together with two lazily
 * resolved types: the element's own runtime type and the content type. Reading or writing the
 * value and parsing from any source go through reflection on the runtime type. A property or
 * method is found by name and parameter types, called through its accessor or call handler, and
 * the result is cast to Double or to this class.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

@SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal", "RedundantIfStatement", "RedundantSuppression"})
public class PREDICATE_FILTER_FACTOR extends XmlElement implements IXmlGeneratedClass
{
  // The public constructors always use this name; only the protected constructor can give an
  // instance a different one.
  public static final QName $QNAME = new QName( "", "FILTER_FACTOR", "" );
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_FILTER_FACTOR" );
    }
  };
  // Names the schema double type as the content type; like TYPE, it is looked up once, on the
  // first get(), under the global lock.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );
    }
  };
  // Same constant as in PREDICATE_EXPLAIN_LEVEL and PREDICATE_HOW_APPLIED.
  private static final long FINGERPRINT = 9091650529059279050L;

  public PREDICATE_FILTER_FACTOR() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
  }

  // Both lazy holders are forced here, so constructing the first instance triggers the type
  // lookups.
  public PREDICATE_FILTER_FACTOR( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Hands its arguments straight to XmlElement without resolving TYPE or TYPEINSTANCETYPE, for
  // subclasses that bring their own name and types.
  protected PREDICATE_FILTER_FACTOR( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override()
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param) {
    super.setTypeInstance( param );
  }

  // The return type is java.lang.Double, the boxed Java number, while the schema type is always
  // written fully qualified; the cast assumes the $Value accessor yields a java.lang.Double.
  public Double getValue() {
    return (Double)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  // Writes through the same $Value accessor that getValue reads, with this element as the target.
  public void setValue( Double param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  public static PREDICATE_FILTER_FACTOR parse( byte[] byteArray ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  // The options object is added to both the looked-up signature and the argument list, so the two
  // must stay in the same order.
  public static PREDICATE_FILTER_FACTOR parse( byte[] byteArray, XmlParseOptions options ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static PREDICATE_FILTER_FACTOR parse( File file ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static PREDICATE_FILTER_FACTOR parse( File file, XmlParseOptions options ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static PREDICATE_FILTER_FACTOR parse( InputStream inputStream ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static PREDICATE_FILTER_FACTOR parse( InputStream inputStream, XmlParseOptions options ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static PREDICATE_FILTER_FACTOR parse( Reader reader ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static PREDICATE_FILTER_FACTOR parse( Reader reader, XmlParseOptions options ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static PREDICATE_FILTER_FACTOR parse( String xmlString ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static PREDICATE_FILTER_FACTOR parse( String xmlString, XmlParseOptions options ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static PREDICATE_FILTER_FACTOR parse( URL url ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class )).getCallHandler().handleCall( null, url );
  }

  // Closing overload of the URL pair; like every parse here, it looks up the method and call
  // handler again on each call rather than caching them.
  public static PREDICATE_FILTER_FACTOR parse( URL url, XmlParseOptions options ) {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, url, options );
  }

}
