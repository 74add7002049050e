/*
 * Gives typed Java access to an unqualified XML element named DIAGLOG_WRITES_TOTAL, whose content
 * is a schema Long, by extending XmlElement. Construction supplies the superclass with the element
 * name and two type handles resolved lazily by full name. Getting and setting the value and
 * parsing from bytes, files, streams, readers, strings or URLs do not read fields. Instead they
 * ask TYPE's type info for a named property or method and call it, which resolves TYPE on first
 * use.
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
public class DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL extends XmlElement implements IXmlGeneratedClass
{

  // With an empty namespace URI and prefix, only the local part identifies this element.
  public static final QName $QNAME = new QName( "", "DIAGLOG_WRITES_TOTAL", "" );
  // LockingLazyVar defers the lookup until the first get(). The lookup runs while holding
  // TypeSystem's global lock, and the resolved type is kept for later calls.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL" );
    }
  };
  // Names the schema simple type Long as the content type. The superclass receives it as the
  // schema-defined instance type.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  // Builds a fresh Long instance as content, so callers need not supply one.
  public DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL()  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  // Resolving TYPE and TYPEINSTANCETYPE happens here at the latest, because both get() calls run
  // before the superclass constructor.
  public DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance)  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  // Subclasses choose the name, types and content here. The content must still be a Long, or the
  // covariant getTypeInstance cast fails with ClassCastException.
  protected DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // Narrows the superclass result to Long by cast; it holds for instances built through the public
  // constructors.
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  // Restricts the setter's parameter to Long, keeping the getter's cast valid when content is
  // replaced.
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  // Reads the "$Value" property through its accessor from TYPE's type info. The property is looked
  // up again on each call, and the result is cast to java.lang.Long.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  // Sets the content through that same "$Value" accessor instead of touching the type instance
  // directly.
  public void setValue( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  private static final long FINGERPRINT = 5855801708258795276L;

  // Finds the parse method taking byte[] on TYPE's type info and invokes it with a null receiver
  // as a static call. It then casts the result to this class, as every overload below does with
  // its own argument types.
  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( byte[] byteArray )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  // Adding XmlParseOptions to the lookup selects the two-parameter parse method.
  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( byte[] byteArray, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( File file )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( File file, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  // Stream input takes the same path, keyed on InputStream.
  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( InputStream inputStream )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( InputStream inputStream, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( Reader reader )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( Reader reader, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  // The String variant is matched by String.class, so the lookup finds the overload taking text.
  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( String string )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, string );
  }

  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( String string, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, options );
  }

  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( URL url )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  // Last overload: URL plus options. Like all the others, it resolves TYPE first if no earlier
  // call has done so.
  public static DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL parse( URL url, XmlParseOptions options )
  {
    return (DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
