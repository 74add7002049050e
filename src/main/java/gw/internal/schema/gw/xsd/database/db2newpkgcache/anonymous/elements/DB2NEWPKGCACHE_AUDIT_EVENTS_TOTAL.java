/*
 * Represents an XML element with no namespace and local name AUDIT_EVENTS_TOTAL whose content is
 * an XML schema Long type instance. Construction binds the element's QName, its lazily resolved
 * runtime type and the Long instance type to the XmlElement superclass. Value access and all parse
 * overloads are dispatched reflectively: each looks up a property or method on the runtime type
 * and invokes it, then casts the result back to this class or to java.lang.Long.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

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

public class DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Empty namespace URI and prefix, so the element name is unqualified.
   */
  public static final QName $QNAME = new QName( "", "AUDIT_EVENTS_TOTAL", "" );
  /**
   * Both lazy vars resolve by full name on first get while holding the type system's global lock.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL" ); }
  };
  /**
   * Declares the schema Long as the expected type of this element's type instance; passed to the
   * superclass in the public typed constructor.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() { return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" ); }
  };
  private final static long FINGERPRINT = 5855801708258795276L;

  public DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL()
  {
    // Starts with a new schema Long instance so the element begins with a type instance of the
    // expected kind.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a caller supply another QName, type and instance type, and accepts any AnyType as
   * instance, so it bypasses the Long-specific wiring above.
   */
  protected DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    // Narrows the superclass result; a type instance set through another path that is not a schema
    // Long would fail this cast.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Here Long is java.lang.Long, since the schema Long is always written with its full name; the
   * value comes from the runtime type's "$Value" property.
   */
  public Long getValue()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * The parameter types passed to getMethod select the matching parse overload on the runtime
   * type; the null first argument to handleCall marks a static call with no receiver.
   */
  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( byte[] byteArray )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }

  /**
   * Each overload with XmlParseOptions appends the options type to the lookup signature and the
   * options object to the argument array in the same position.
   */
  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( byte[] byteArray, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }

  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( File file )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class )} ).getCallHandler().handleCall( null, new Object[] {file} );
  }

  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( File file, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {file, options} );
  }

  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( InputStream inputStream )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class )} ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }

  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( InputStream inputStream, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {inputStream, options} );
  }

  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( Reader reader )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class )} ).getCallHandler().handleCall( null, new Object[] {reader} );
  }

  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( Reader reader, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }

  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( String xmlString )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }

  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( String xmlString, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {xmlString, options} );
  }

  /**
   * A URL source follows the same lookup-and-cast path; the cast fails if the parse method returns
   * a different element class.
   */
  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( URL url )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class )} ).getCallHandler().handleCall( null, new Object[] {url} );
  }

  public static DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL parse( URL url, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {url, options} );
  }
}
