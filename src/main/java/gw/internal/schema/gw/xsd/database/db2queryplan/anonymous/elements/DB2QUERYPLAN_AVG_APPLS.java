/*
 * Represents one XML element whose local name is AVG_APPLS, with no namespace, and whose content
 * is an XSD long, as a typed Java object. A pair of lazily resolved type handles, one for the
 * element and one for its long content, is fetched by full name from the type system and given to
 * the XmlElement base during construction. Value access and all parse overloads are routed through
 * the element's runtime type information by property or method name and invoked reflectively. The
 * class adds no parsing or conversion logic of its own.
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
 * This is the object that results when someone parses a file rooted in this element.
 */
@SuppressWarnings("all")
public class DB2QUERYPLAN_AVG_APPLS extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Constant quick representation of the local name for this element
   */
  public static final QName $QNAME = new QName( "", "AVG_APPLS", "" );

  /**
   * This is the IType representation of this class.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      // Executes once TYPE.get() is first called, holding the type system's global lock; the
      // constructors, value accessors and parse overloads all rely on this name resolving to a
      // loadable type.
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_AVG_APPLS" );
    }
  };

  /**
   * Holds the schema type for the element's content, the simple long type, used by the public
   * constructor as the declared content type given to the base class.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Constructor to build an instance of this class.
   */
  public DB2QUERYPLAN_AVG_APPLS()
  {
    // Supplies a new long wrapper so the element never begins without a type instance for getValue
    // and setValue to act on.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Constructor to construct the object wrapping a value of the type specified by the content model for this type.
   */
  public DB2QUERYPLAN_AVG_APPLS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    // Fetching both lazy handles here means the first construction triggers the two type lookups,
    // and later constructions reuse them.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }


  /**
   * For subclasses that pass their own name, types and content; the content should remain the long
   * wrapper, since getTypeInstance casts the stored instance to that type.
   */
  protected DB2QUERYPLAN_AVG_APPLS( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * This property returns the Enhanced type instance representing the type specified by the content model
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    // The cast succeeds as long as the stored instance is the long wrapper, which the public
    // constructors and the typed setter below ensure.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * This property sets the Enhanced type instance representing the type specified by the content model
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param )
  {
    super.setTypeInstance( param );
  }

  /**
   * This property returns the value of an XSD Element for simple types
   */
  public java.lang.Long getValue() {return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);}
  /**
   * Both value accessors find the "$Value" property on this type's info each time and use its
   * accessor on this instance; reading casts to java.lang.Long, and writing hands over the
   * argument as is.
   */
  public void setValue(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);}
  // Static parse methods delegate to the type system's parse implementations for this type.

  public static DB2QUERYPLAN_AVG_APPLS parse( byte[] byteArray )
  {
    // The exact parameter-type list, here a single byte array, picks which parse method runs; it
    // is invoked with a null receiver since it is static, and the result is cast to this class.
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  public static DB2QUERYPLAN_AVG_APPLS parse( byte[] byteArray, XmlParseOptions opts )
  {
    // With XmlParseOptions appended to the parameter types, the two-argument parse is chosen and
    // the options are passed through untouched.
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, opts} );
  }

  public static DB2QUERYPLAN_AVG_APPLS parse( File file )
  {
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static DB2QUERYPLAN_AVG_APPLS parse( File file, XmlParseOptions opts )
  {
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, opts} );
  }

  public static DB2QUERYPLAN_AVG_APPLS parse( InputStream inputStream )
  {
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static DB2QUERYPLAN_AVG_APPLS parse( InputStream inputStream, XmlParseOptions opts )
  {
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, opts} );
  }

  public static DB2QUERYPLAN_AVG_APPLS parse( Reader reader )
  {
    // As in every overload, type info, method and handler are looked up anew on each call rather
    // than stored.
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static DB2QUERYPLAN_AVG_APPLS parse( Reader reader, XmlParseOptions opts )
  {
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, opts} );
  }

  public static DB2QUERYPLAN_AVG_APPLS parse( String xmlString )
  {
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static DB2QUERYPLAN_AVG_APPLS parse( String xmlString, XmlParseOptions opts )
  {
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, opts} );
  }

  public static DB2QUERYPLAN_AVG_APPLS parse( URL url )
  {
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static DB2QUERYPLAN_AVG_APPLS parse( URL url, XmlParseOptions opts )
  {
    // If the handler returns an object of another class, the cast throws ClassCastException; a
    // null return is passed back as null.
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, opts} );
  }


}
