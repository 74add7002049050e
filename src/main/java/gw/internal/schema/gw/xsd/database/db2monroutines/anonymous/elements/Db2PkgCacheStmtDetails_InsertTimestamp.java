/*
 * Models one XML element named insert_timestamp whose content is a schema dateTime value, as a
 * Java view of a type held in the Gosu type system. Two type handles, TYPE for the element and
 * TYPEINSTANCETYPE for its content, are looked up by full name on first use. The public
 * constructors pass both handles and the content object to the XmlElement base constructor. The
 * value accessors and every parse overload do no work of their own: they fetch TYPE's type info
 * and call either the "$Value" property accessor or the matching "parse" method through it, so the
 * named Gosu type must be loadable before any of them runs.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

@SuppressWarnings({"UnusedDeclaration", "IncorrectParentheses", "RedundantCast", "deprecation"})
public class Db2PkgCacheStmtDetails_InsertTimestamp extends XmlElement implements IXmlGeneratedClass
{

  // Element name given to every instance built through the public constructors; the empty third
  // argument is the prefix, so this code fixes no preferred prefix.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "insert_timestamp", "" );
  // Resolved on the first get() under the type system's global lock, so the name lookup runs once
  // and later calls get the cached handle; nothing is looked up when the class loads.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_InsertTimestamp" );
    }
  };

  // Handle for the content type, resolved lazily under the same lock; the public constructors hand
  // it to the base class next to the content object so the declared type and the actual content
  // agree.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.DateTime" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099l;

  // Starts from a fresh dateTime content object, so until setValue is called, getValue reports
  // whatever that new object holds.
  public Db2PkgCacheStmtDetails_InsertTimestamp()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime() );
  }

  public Db2PkgCacheStmtDetails_InsertTimestamp( final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime typeInstance )
  {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Lets subclasses choose the name, both types and content of any schema type; nothing here
  // checks that the content is a dateTime, and if it is not, getTypeInstance fails with
  // ClassCastException.
  protected Db2PkgCacheStmtDetails_InsertTimestamp( javax.xml.namespace.QName namespaceQName, IType gosuType, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( namespaceQName, gosuType, typeInstanceType, typeInstance );
  }

  // Narrows the inherited getter by a cast; it holds because the public constructors and
  // setTypeInstance accept only dateTime content.
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime) super.getTypeInstance();
  }

  public void setTypeInstance( final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime param )
  {
    super.setTypeInstance( param );
  }

  // Reads through the element type's "$Value" property accessor rather than a field, so the result
  // is whatever that property derives from the current content.
  public gw.xml.date.XmlDateTime getValue()
  {
    return (gw.xml.date.XmlDateTime)((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  // Writes through the same "$Value" accessor that getValue reads, so a value stored here is what
  // the next getValue returns.
  public void setValue( final gw.xml.date.XmlDateTime param )
  {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
    }

  // Finds the static "parse" method whose signature is exactly [byte[]] on the element type and
  // calls it with a null receiver; the result is cast, so a parse that yields another element type
  // fails with ClassCastException.
  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( byte[] bytes )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[]{ bytes } );
  }

  // Same lookup with a two-entry signature [byte[], XmlParseOptions]; the argument array keeps
  // that order, bytes first and then opts.
  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( byte[] bytes, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ bytes, opts } );
  }

  // The single-entry [File] signature selects the file overload of the Gosu parse method.
  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( java.io.File file )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( java.io.File file, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ file, opts } );
  }

  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( java.io.InputStream inputStream )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream, opts } );
  }

  // Character input takes the [Reader] signature, separate from the byte-stream overload above.
  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( java.io.Reader reader )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( java.io.Reader reader, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader, opts } );
  }

  // The String is passed as XML text to the [String] overload.
  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( String string )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[]{ string } );
  }

  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( String string, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ string, opts } );
  }

  // The [URL] signature selects the overload that loads the document from the given URL.
  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( java.net.URL url )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  public static Db2PkgCacheStmtDetails_InsertTimestamp parse( java.net.URL url, gw.xml.XmlParseOptions opts )
  {
    return (Db2PkgCacheStmtDetails_InsertTimestamp) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{ TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ url, opts } );
  }



}
