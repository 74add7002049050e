/*
 * Models an XML element named HOW_APPLIED, with no namespace, whose content is the schema string
 * simple type. Lazy holders guarded by the type system's global lock resolve the element and
 * content types by full name. The public constructors hand these types, together with the name, to
 * XmlElement. The getter, setter and parse overloads do no work of their own: each finds a
 * property or a parse method by name and signature on the element's type info, delegates through
 * reflection and casts what comes back.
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
public class PREDICATE_HOW_APPLIED extends XmlElement implements IXmlGeneratedClass
{
  // Unqualified element name: empty namespace URI and empty prefix.
  public static final QName $QNAME = new QName( "", "HOW_APPLIED", "" );
  // Public, so other code can reach this element's runtime type; get() runs init() once and then
  // returns the same result.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_HOW_APPLIED" );
    }
  };
  // Used only by the public typed constructor, to declare the type the content must have.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  // Chains to the typed constructor with a new, empty schema string as the content.
  public PREDICATE_HOW_APPLIED() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public PREDICATE_HOW_APPLIED( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Accepts content typed only as AnyType, so a subclass may store something that is not a schema
  // string; getTypeInstance would then fail its cast.
  protected PREDICATE_HOW_APPLIED( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override()
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  // Narrows the parameter to the schema string type and passes it unchanged to XmlElement.
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance( param );
  }

  // Resolves the $Value property on every call and casts its accessor's result to
  // java.lang.String.
  public String getValue() {
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  public static PREDICATE_HOW_APPLIED parse( byte[] byteArray ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  // Traced: getMethod looks for a parse taking byte[] and XmlParseOptions, then handleCall(null,
  // byteArray, options) invokes it statically and the result is cast to this class.
  public static PREDICATE_HOW_APPLIED parse( byte[] byteArray, XmlParseOptions options ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static PREDICATE_HOW_APPLIED parse( File file ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static PREDICATE_HOW_APPLIED parse( File file, XmlParseOptions options ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static PREDICATE_HOW_APPLIED parse( InputStream inputStream ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static PREDICATE_HOW_APPLIED parse( InputStream inputStream, XmlParseOptions options ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static PREDICATE_HOW_APPLIED parse( Reader reader ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static PREDICATE_HOW_APPLIED parse( Reader reader, XmlParseOptions options ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static PREDICATE_HOW_APPLIED parse( String xmlString ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static PREDICATE_HOW_APPLIED parse( String xmlString, XmlParseOptions options ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static PREDICATE_HOW_APPLIED parse( URL url ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class )).getCallHandler().handleCall( null, url );
  }

  // Last of twelve parse overloads, covering six input kinds, each with and without options;
  // TYPE.get() at the start of each call resolves the type if that has not yet happened.
  public static PREDICATE_HOW_APPLIED parse( URL url, XmlParseOptions options ) {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, url, options );
  }

}
