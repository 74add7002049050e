/*
 * Wraps the CPU_SPEED XML element, whose content is a schema string, as a typed element object.
 * Its lazily resolved TYPE handle connects the class to the type system. The constructors pass it
 * to XmlElement, getValue and setValue use its "$Value" property, and each parse overload looks up
 * and calls the matching "parse" method on it. Content is typed as the schema String wrapper,
 * while the value accessors work with java.lang.String.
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

/**
 * Behaviour beyond the typed casts lives in XmlElement and in the type registered under TYPE's
 * name.
 */
@SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal", "RedundantCast"})
public class DB2QUERYPLAN_CPU_SPEED extends XmlElement implements IXmlGeneratedClass {
  // Element name CPU_SPEED with no namespace and no prefix, used by both public constructors.
  public static final QName $QNAME = new QName( "", "CPU_SPEED", "" );

  // Found by full name on first get() while holding the global type-system lock; all constructors,
  // accessors and parse overloads use it.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_CPU_SPEED" );
    }
  };
  // Declared content type, the simple string type, which the public constructors pass beside TYPE.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  // Builds the element around a new, empty schema String so it can exist before a value is set.
  public DB2QUERYPLAN_CPU_SPEED() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  // First use resolves both lazy types; the declared content type is fixed to simple String.
  public DB2QUERYPLAN_CPU_SPEED( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Takes any name, types and AnyType content, leaving out the fixed CPU_SPEED values.
  protected DB2QUERYPLAN_CPU_SPEED( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // Narrowing cast; it throws ClassCastException when the content came from the protected
  // constructor as another AnyType.
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  // Only the schema String wrapper is accepted, which keeps getTypeInstance's cast valid.
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  //direct access to the value of the element
  public String getValue() {
    // Reads "$Value" through TYPE's type info on every call; bare String means java.lang.String,
    // because the schema String class is always fully qualified in this file.
    return (String) ( (IType) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  //direct access to the value of the element
  public void setValue( String value ) {
    ( (IType) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  // Finds "parse" on TYPE by the parameter type byte[], calls it with a null receiver and casts
  // the result to this class.
  public static DB2QUERYPLAN_CPU_SPEED parse( byte[] byteArray ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[]{ byteArray } );
  }

  // With XmlParseOptions added to the lookup, the two-argument parse is used and receives the
  // options.
  public static DB2QUERYPLAN_CPU_SPEED parse( byte[] byteArray, XmlParseOptions options ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ byteArray, options } );
  }

  public static DB2QUERYPLAN_CPU_SPEED parse( File file ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ) } ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static DB2QUERYPLAN_CPU_SPEED parse( File file, XmlParseOptions options ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ file, options } );
  }

  // The lookup uses the declared type InputStream, not the argument's runtime class.
  public static DB2QUERYPLAN_CPU_SPEED parse( InputStream inputStream ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  public static DB2QUERYPLAN_CPU_SPEED parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream, options } );
  }

  public static DB2QUERYPLAN_CPU_SPEED parse( Reader reader ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  public static DB2QUERYPLAN_CPU_SPEED parse( Reader reader, XmlParseOptions options ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader, options } );
  }

  // String.class is java.lang.String, which picks the text overload over the File and URL ones.
  public static DB2QUERYPLAN_CPU_SPEED parse( String xmlString ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[]{ xmlString } );
  }

  public static DB2QUERYPLAN_CPU_SPEED parse( String xmlString, XmlParseOptions options ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ xmlString, options } );
  }

  public static DB2QUERYPLAN_CPU_SPEED parse( URL url ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  // URL with options, resolved and cast the same way as every other overload.
  public static DB2QUERYPLAN_CPU_SPEED parse( URL url, XmlParseOptions options ) {
    return (DB2QUERYPLAN_CPU_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ url, options } );
  }
}
