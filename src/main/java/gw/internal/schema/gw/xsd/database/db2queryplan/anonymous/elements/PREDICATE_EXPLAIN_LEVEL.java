/*
 * Models an XML element named EXPLAIN_LEVEL, with no namespace, whose content is the schema string
 * simple type, and gives typed Java access to it over XmlElement. Constructors pass the element
 * name, the element's runtime type and its content type up to XmlElement. Value access and every
 * parse overload work the same way: they look up a property or method by name and signature on the
 * runtime type's type info, invoke it through the returned accessor or call handler, and cast the
 * result.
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
public class PREDICATE_EXPLAIN_LEVEL extends XmlElement implements IXmlGeneratedClass
{
  // Empty namespace URI and empty prefix, so this matches an unqualified EXPLAIN_LEVEL tag.
  public static final QName $QNAME = new QName( "", "EXPLAIN_LEVEL", "" );
  // Resolved by full name on the first get(), under the type system's global lock, then reused;
  // every constructor, value accessor and parse call goes through it.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_EXPLAIN_LEVEL" );
    }
  };
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  // Starts from a fresh, empty schema string instance, so the value is filled in afterwards
  // through setValue or setTypeInstance.
  public PREDICATE_EXPLAIN_LEVEL() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public PREDICATE_EXPLAIN_LEVEL( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  protected PREDICATE_EXPLAIN_LEVEL( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // The cast succeeds only while the stored content is a schema string; the protected constructor
  // accepts any AnyType, so a subclass passing another type makes this throw ClassCastException.
  @Override()
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance( param );
  }

  // Returns java.lang.String, not the schema type, which this class always writes fully qualified;
  // the $Value property is looked up anew on each call.
  public String getValue() {
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  // Static, so handleCall gets null as the receiver; the runtime parse is picked by exact
  // parameter types, so each overload needs a matching signature on the runtime type.
  public static PREDICATE_EXPLAIN_LEVEL parse( byte[] byteArray ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  public static PREDICATE_EXPLAIN_LEVEL parse( byte[] byteArray, XmlParseOptions options ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static PREDICATE_EXPLAIN_LEVEL parse( File file ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static PREDICATE_EXPLAIN_LEVEL parse( File file, XmlParseOptions options ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static PREDICATE_EXPLAIN_LEVEL parse( InputStream inputStream ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static PREDICATE_EXPLAIN_LEVEL parse( InputStream inputStream, XmlParseOptions options ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static PREDICATE_EXPLAIN_LEVEL parse( Reader reader ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static PREDICATE_EXPLAIN_LEVEL parse( Reader reader, XmlParseOptions options ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  // TypeSystem.get(String.class) refers to java.lang.String, which selects the runtime parse that
  // takes a string rather than the File or URL forms.
  public static PREDICATE_EXPLAIN_LEVEL parse( String xmlString ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static PREDICATE_EXPLAIN_LEVEL parse( String xmlString, XmlParseOptions options ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static PREDICATE_EXPLAIN_LEVEL parse( URL url ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class )).getCallHandler().handleCall( null, url );
  }

  // Each input kind (byte array, File, InputStream, Reader, String and URL) has a form with and a
  // form without XmlParseOptions, and all of them are resolved the same way.
  public static PREDICATE_EXPLAIN_LEVEL parse( URL url, XmlParseOptions options ) {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, url, options );
  }

}
