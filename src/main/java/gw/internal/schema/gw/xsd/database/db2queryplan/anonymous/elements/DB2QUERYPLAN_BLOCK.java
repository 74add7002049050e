/*
 * Represents one XML element whose local name is BLOCK, with no namespace, and whose content is an
 * XSD string, as a typed Java object. Two type handles, resolved lazily by full name from the type
 * system, describe the element itself and its string content, and both are passed to the
 * XmlElement base when an instance is created. Reading or writing the value and each parse
 * overload go through the element's runtime type information, locating a property or method by
 * name and invoking it reflectively. The class contributes no parsing or conversion logic itself.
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
public class DB2QUERYPLAN_BLOCK extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Constant quick representation of the local name for this element
   */
  public static final QName $QNAME = new QName( "", "BLOCK", "" );

  /**
   * This is the IType representation of this class.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      // Evaluated on the first TYPE.get() while the type system's global lock is held; all
      // constructors, value accessors and parse overloads need this name to resolve to a loadable
      // type.
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_BLOCK" );
    }
  };

  /**
   * Resolves the content type to the simple string type, in contrast to the long-valued elements,
   * and the public constructor passes it to the base class as the declared content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Constructor to build an instance of this class.
   */
  public DB2QUERYPLAN_BLOCK()
  {
    // Begins with a new string wrapper, so every element built this way has a non-null type
    // instance behind its value accessors.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  /**
   * Constructor to construct the object wrapping a value of the type specified by the content model for this type.
   */
  public DB2QUERYPLAN_BLOCK( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance )
  {
    // Resolving both lazy handles here makes the first construction perform the two type lookups,
    // which later constructions then reuse.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }


  /**
   * Subclasses may pass any name, types and content; the content should still be the string
   * wrapper, or the cast in getTypeInstance fails.
   */
  protected DB2QUERYPLAN_BLOCK( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * This property returns the Enhanced type instance representing the type specified by the content model
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance()
  {
    // Relies on the stored instance being the string wrapper, as set by the public constructors
    // and the typed setter.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * This property sets the Enhanced type instance representing the type specified by the content model
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param )
  {
    super.setTypeInstance( param );
  }

  /**
   * This property returns the value of an XSD Element for simple types
   */
  public java.lang.String getValue() {return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);}
  /**
   * Each value accessor resolves the "$Value" property from this type's info on every call and
   * applies its accessor to this element; the getter casts to java.lang.String, and the setter
   * forwards the argument as given.
   */
  public void setValue(java.lang.String param) {TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);}
  // Static parse methods delegate to the type system's parse implementations for this type.

  public static DB2QUERYPLAN_BLOCK parse( byte[] byteArray )
  {
    // Choosing the parse method by exact parameter types, here one byte array, the overload
    // invokes it with a null receiver because it is static and casts the result to this class.
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  public static DB2QUERYPLAN_BLOCK parse( byte[] byteArray, XmlParseOptions opts )
  {
    // Appending XmlParseOptions to the parameter types selects the two-argument parse, and the
    // options object is forwarded without change.
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, opts} );
  }

  public static DB2QUERYPLAN_BLOCK parse( File file )
  {
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static DB2QUERYPLAN_BLOCK parse( File file, XmlParseOptions opts )
  {
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, opts} );
  }

  public static DB2QUERYPLAN_BLOCK parse( InputStream inputStream )
  {
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static DB2QUERYPLAN_BLOCK parse( InputStream inputStream, XmlParseOptions opts )
  {
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, opts} );
  }

  public static DB2QUERYPLAN_BLOCK parse( Reader reader )
  {
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static DB2QUERYPLAN_BLOCK parse( Reader reader, XmlParseOptions opts )
  {
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, opts} );
  }

  public static DB2QUERYPLAN_BLOCK parse( String xmlString )
  {
    // The type info, method and handler are looked up again on every call; nothing here stores
    // them between calls.
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static DB2QUERYPLAN_BLOCK parse( String xmlString, XmlParseOptions opts )
  {
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, opts} );
  }

  public static DB2QUERYPLAN_BLOCK parse( URL url )
  {
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static DB2QUERYPLAN_BLOCK parse( URL url, XmlParseOptions opts )
  {
    // Should the handler return an object of another class, the cast throws ClassCastException; a
    // null result is returned as null.
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, opts} );
  }


}
