/*
 * Models one XML element named max_coord_stmt_exec_time whose content is a schema long value, on
 * top of a type held in the Gosu type system. The element type and the content type are resolved
 * by full name on first use and passed to the XmlElement base constructor with the content object.
 * The value accessors convert through the element type's "$Value" property, which exposes the
 * content as a java.lang.Long. The parse overloads do no parsing themselves: each looks up the
 * "parse" method whose parameter types match its own and calls it, so the named Gosu type must
 * resolve before any of them can run.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

@SuppressWarnings({"UnusedDeclaration", "IncorrectParentheses", "RedundantCast", "deprecation"})
public class Db2PkgCacheStmtDetails_MaxCoordStmtExecTime extends XmlElement implements IXmlGeneratedClass
{

  // Element name and namespace used by every instance built through the public constructors; the
  // empty third argument means no preferred prefix.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time", "" );
  // Resolved on the first get() under the type system's global lock, so the name lookup happens
  // once and all later calls, including each parse, reuse the cached handle.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTime" );
    }
  };

  // Handle for the schema long content type; the public constructors hand it to the base class
  // with the content object.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099l;

  // Starts from a new, empty long content object, so the element has content of the declared type
  // before any value is set.
  public Db2PkgCacheStmtDetails_MaxCoordStmtExecTime()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public Db2PkgCacheStmtDetails_MaxCoordStmtExecTime( final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }

  // For subclasses: accepts any schema content type unchecked; content that is not a long makes
  // getTypeInstance throw ClassCastException.
  protected Db2PkgCacheStmtDetails_MaxCoordStmtExecTime( javax.xml.namespace.QName namespaceQName, IType gosuType, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( namespaceQName, gosuType, typeInstanceType, typeInstance );
  }

  // Narrowing cast, valid because the public constructors and setTypeInstance only accept long
  // content.
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance( final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param )
  {
    super.setTypeInstance( param );
  }

  // Reads the "$Value" property through its accessor, so the boxed Long comes from that property's
  // conversion of the current content rather than from a field here.
  public java.lang.Long getValue()
  {
    return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  // Writes through the same accessor getValue reads, so a value set here comes back from the next
  // getValue.
  public void setValue( final java.lang.Long param )
  {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
    }

  // Looks up the static "parse" method with exact signature [byte[]], calls it with a null
  // receiver and casts the result; any other element type coming back raises ClassCastException.
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( byte[] bytes )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[]{ bytes } );
  }

  // Two-entry signature [byte[], XmlParseOptions], with the arguments passed in the same order.
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( byte[] bytes, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ bytes, opts } );
  }

  // Selects the [File] overload.
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( java.io.File file )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( java.io.File file, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ file, opts } );
  }

  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( java.io.InputStream inputStream )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream, opts } );
  }

  // Character input goes to the [Reader] overload, which is separate from the InputStream ones
  // above.
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( java.io.Reader reader )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( java.io.Reader reader, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader, opts } );
  }

  // The String holds the XML text and selects the [String] overload.
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( String string )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[]{ string } );
  }

  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( String string, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ string, opts } );
  }

  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( java.net.URL url )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  // Signature [URL, XmlParseOptions]; the URL comes first, then the options, matching the argument
  // array.
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTime parse( java.net.URL url, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ url, opts } );
  }



}
