/*
 * Represents an unqualified XML element named DEADLOCKS whose content is a schema Long, as a typed
 * subclass of XmlElement. Two lazily resolved type handles feed the constructors. TYPE also backs
 * the value accessors and every parse overload. Value reads and writes and all parsing go through
 * properties or methods looked up on TYPE's type info and invoked reflectively. So each such call
 * first forces TYPE to resolve its full type name through TypeSystem.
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

@SuppressWarnings({"UnusedDeclaration", "ALL"})
public class DB2NEWPKGCACHE_DEADLOCKS extends XmlElement implements IXmlGeneratedClass
{

  // The namespace URI and prefix are both empty, so the element's name is the bare local name
  // alone.
  public static final QName $QNAME = new QName( "", "DEADLOCKS", "" );
  // On the first get(), init runs under the type system's global lock, and later calls reuse the
  // cached IType.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS" );
    }
  };
  // Type of the element's content, handed to the superclass as the schema-defined instance type;
  // the Long-typed overrides below depend on it.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  // Delegates with a newly constructed Long type instance, so the element always has content to
  // hold a value.
  public DB2NEWPKGCACHE_DEADLOCKS()  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  // The get() calls here resolve both lazy types the first time any instance is built.
  public DB2NEWPKGCACHE_DEADLOCKS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance)  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  // Takes any AnyType along with caller-chosen name and types. getTypeInstance casts to Long, so a
  // subclass that passes another kind of instance makes that getter throw ClassCastException.
  protected DB2NEWPKGCACHE_DEADLOCKS( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  // Looks up the "$Value" property on TYPE's type info and reads it through its accessor on every
  // call, casting the result to java.lang.Long.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  // Writes through the same "$Value" property accessor that getValue reads.
  public void setValue( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  private static final long FINGERPRINT = 5855801708258795276L;

  // Each parse overload finds the type info's parse method whose parameter types match its own. It
  // invokes that method through the call handler with a null receiver, as a static call, and casts
  // the result to this class.
  public static DB2NEWPKGCACHE_DEADLOCKS parse( byte[] byteArray )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  // Both parameter types are listed in the lookup, so this selects the overload that also accepts
  // XmlParseOptions.
  public static DB2NEWPKGCACHE_DEADLOCKS parse( byte[] byteArray, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static DB2NEWPKGCACHE_DEADLOCKS parse( File file )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_DEADLOCKS parse( File file, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_DEADLOCKS parse( InputStream inputStream )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static DB2NEWPKGCACHE_DEADLOCKS parse( InputStream inputStream, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static DB2NEWPKGCACHE_DEADLOCKS parse( Reader reader )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_DEADLOCKS parse( Reader reader, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_DEADLOCKS parse( String string )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, string );
  }

  public static DB2NEWPKGCACHE_DEADLOCKS parse( String string, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, options );
  }

  // The URL form follows the same lookup-and-invoke path; its single-argument lookup selects the
  // overload without options.
  public static DB2NEWPKGCACHE_DEADLOCKS parse( URL url )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_DEADLOCKS parse( URL url, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
