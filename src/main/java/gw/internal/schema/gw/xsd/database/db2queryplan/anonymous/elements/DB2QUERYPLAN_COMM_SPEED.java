/*
 * Wraps the COMM_SPEED XML element, whose content is a schema double, as a typed element object. A
 * lazily resolved TYPE handle drives the class. The constructors hand it to XmlElement, the value
 * accessors go through its "$Value" property, and each parse overload locates and calls a "parse"
 * method on it by parameter types. Content is held as the schema Double wrapper, and getValue
 * returns a java.lang.Double.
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
 * Apart from typed casts, the work is delegated to XmlElement and to the type found under TYPE's
 * registered name.
 */
@SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal", "RedundantCast"})
public class DB2QUERYPLAN_COMM_SPEED extends XmlElement implements IXmlGeneratedClass {
  // Unqualified name COMM_SPEED with empty namespace and prefix; the public constructors always
  // use it.
  public static final QName $QNAME = new QName( "", "COMM_SPEED", "" );

  // Resolved once, on first get(), under the type system's global lock; constructors, getValue,
  // setValue and all parse overloads depend on it.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_COMM_SPEED" );
    }
  };
  // Declared content type, the simple double type, which the public constructors pass to
  // XmlElement.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  // Supplies an empty schema Double as content so an element can be built without a value.
  public DB2QUERYPLAN_COMM_SPEED() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
  }

  // Resolves both lazy types on first use; the content type passed up is always simple Double.
  public DB2QUERYPLAN_COMM_SPEED( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance ) {
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Bypasses the fixed COMM_SPEED name and types, accepting any AnyType as content.
  protected DB2QUERYPLAN_COMM_SPEED( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // The cast fails with ClassCastException if content other than a schema Double was supplied
  // through the protected constructor.
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

  // Restricting the parameter to the schema Double wrapper keeps the narrowing cast in
  // getTypeInstance sound.
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  //direct access to the value of the element
  public Double getValue() {
    // Each call looks up "$Value" afresh through TYPE's type info; the bare Double here is
    // java.lang.Double, since the schema class is always written with its full package.
    return (Double) ( (IType) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  //direct access to the value of the element
  public void setValue( Double value ) {
    ( (IType) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  // Looks up "parse" on TYPE by the parameter type byte[], invokes it statically with a null
  // target and casts the result to this class.
  public static DB2QUERYPLAN_COMM_SPEED parse( byte[] byteArray ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[]{ byteArray } );
  }

  // Adding XmlParseOptions to the parameter-type array selects the two-argument parse, which
  // receives the options as its second argument.
  public static DB2QUERYPLAN_COMM_SPEED parse( byte[] byteArray, XmlParseOptions options ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ byteArray, options } );
  }

  public static DB2QUERYPLAN_COMM_SPEED parse( File file ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ) } ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static DB2QUERYPLAN_COMM_SPEED parse( File file, XmlParseOptions options ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ file, options } );
  }

  // Chosen by the declared parameter type InputStream, so a subclass stream still uses this
  // lookup.
  public static DB2QUERYPLAN_COMM_SPEED parse( InputStream inputStream ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  public static DB2QUERYPLAN_COMM_SPEED parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream, options } );
  }

  public static DB2QUERYPLAN_COMM_SPEED parse( Reader reader ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  public static DB2QUERYPLAN_COMM_SPEED parse( Reader reader, XmlParseOptions options ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader, options } );
  }

  // String.class is java.lang.String here, selecting the parse method for text rather than the
  // File or URL ones.
  public static DB2QUERYPLAN_COMM_SPEED parse( String xmlString ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[]{ xmlString } );
  }

  public static DB2QUERYPLAN_COMM_SPEED parse( String xmlString, XmlParseOptions options ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ xmlString, options } );
  }

  public static DB2QUERYPLAN_COMM_SPEED parse( URL url ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  // URL with options, following the same lookup-and-cast pattern as the overloads above.
  public static DB2QUERYPLAN_COMM_SPEED parse( URL url, XmlParseOptions options ) {
    return (DB2QUERYPLAN_COMM_SPEED) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ url, options } );
  }
}
