/*
 * Models one XML element named last_metrics_update whose content is a schema dateTime value, on
 * top of a type that lives in the Gosu type system. The element type and the content type are each
 * resolved once, lazily, from their full names. Both are then passed with the content object to
 * the XmlElement base constructor. Reading and writing the value and every parse overload go
 * through the element type's type info, either its "$Value" property accessor or a "parse" method
 * chosen by parameter types. None of them works until that Gosu type can be resolved.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

@SuppressWarnings({"UnusedDeclaration", "IncorrectParentheses", "RedundantCast", "deprecation"})
public class Db2PkgCacheStmtDetails_LastMetricsUpdate extends XmlElement implements IXmlGeneratedClass
{

  // Element name and namespace shared by every instance built through the public constructors; the
  // empty third argument leaves the prefix unset.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "last_metrics_update", "" );
  // The lookup runs inside init() on the first get(), under the type system's global lock, so
  // concurrent first callers resolve it once and all later calls reuse the handle.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_LastMetricsUpdate" );
    }
  };

  // Content type handle, private because only the constructors below need it, to declare to the
  // base class what kind of content the element carries.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.DateTime" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099l;

  // Delegates with a new, empty dateTime content object, so a default instance always has content
  // of the declared type.
  public Db2PkgCacheStmtDetails_LastMetricsUpdate()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime() );
  }

  public Db2PkgCacheStmtDetails_LastMetricsUpdate( final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime typeInstance )
  {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Subclass entry point that accepts content of any schema type without checking it; content that
  // is not a dateTime makes getTypeInstance throw ClassCastException.
  protected Db2PkgCacheStmtDetails_LastMetricsUpdate( javax.xml.namespace.QName namespaceQName, IType gosuType, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( namespaceQName, gosuType, typeInstanceType, typeInstance );
  }

  // The cast is valid for instances built by the public constructors or updated through
  // setTypeInstance, since those accept only dateTime content.
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime) super.getTypeInstance();
  }

  public void setTypeInstance( final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime param )
  {
    super.setTypeInstance( param );
  }

  // Goes through the "$Value" property accessor of the element type, so the XmlDateTime returned
  // is what that property computes from the current content.
  public gw.xml.date.XmlDateTime getValue()
  {
    return (gw.xml.date.XmlDateTime)((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  // Stores through the same "$Value" accessor, so getValue afterwards returns this value.
  public void setValue( final gw.xml.date.XmlDateTime param )
  {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
    }

  // Asks the element type for a "parse" method with the exact signature [byte[]], calls it with a
  // null receiver because it is static, and casts the result to this class.
  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( byte[] bytes )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[]{ bytes } );
  }

  // Adds XmlParseOptions as the second signature entry; the argument array matches that order,
  // bytes then opts.
  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( byte[] bytes, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ bytes, opts } );
  }

  // The [File] signature picks the overload that reads from the file.
  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( java.io.File file )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( java.io.File file, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ file, opts } );
  }

  // Byte-stream input; the stream is handed over as is, and this code neither reads it nor closes
  // it.
  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( java.io.InputStream inputStream )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream, opts } );
  }

  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( java.io.Reader reader )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( java.io.Reader reader, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader, opts } );
  }

  // The String is the XML text itself, selected by the [String] signature.
  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( String string )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[]{ string } );
  }

  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( String string, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ string, opts } );
  }

  // Signature [URL] selects the overload that reads the document from the URL.
  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( java.net.URL url )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  public static Db2PkgCacheStmtDetails_LastMetricsUpdate parse( java.net.URL url, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_LastMetricsUpdate) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ url, opts } );
  }



}
