/*
 * Represents one XML element, executable_id, whose content is an ExecutableIdType holding a byte[]
 * value. The element type and content type are resolved by full name on first use and passed to
 * XmlElement when an instance is built. The value getter and setter and each parse overload fetch
 * a property or method from the element's type info by name, invoke it reflectively, and cast the
 * result to byte[] or to this class. Every such call relies on TYPE resolving to a known type.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ExecutableIdType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

/**
 * Hands the element name, both resolved types and the type instance to XmlElement, narrowing the
 * typed views to ExecutableIdType and byte[].
 */
public class Db2PkgCacheStmtDetails_ExecutableId extends XmlElement implements IXmlGeneratedClass
{
  //========================================================================
  // Constructors
  //========================================================================
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "executable_id", "" );
  /**
   * Resolves the element's type by full name on the first get() and keeps it for later calls, with
   * the global type-system lock guarding the first resolution. The name lies in a gw.xsd package,
   * not this Java package, so it reaches the type-system view of the element through which all
   * accessors and parse methods here run.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_ExecutableId" ); } };
  /**
   * Lazy content type, read only by the public typed constructor, which gives it to XmlElement as
   * the schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ExecutableIdType" ); } };
  private static final long FINGERPRINT = -439312705767404099L;
  public Db2PkgCacheStmtDetails_ExecutableId()
  {
    // Creates a fresh ExecutableIdType with its default constructor and continues through the
    // typed constructor.
    this( new ExecutableIdType() );
  }
  public Db2PkgCacheStmtDetails_ExecutableId( ExecutableIdType typeInstance )
  {
    // Resolving both lazy types happens here, so the first construction performs the two lookups;
    // the name is always $QNAME.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  protected Db2PkgCacheStmtDetails_ExecutableId( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    // Subclass entry point that accepts any name, types and AnyType instance, skipping $QNAME and
    // the ExecutableIdType restriction.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  @Override
  public ExecutableIdType getTypeInstance()
  {
    // Valid for instances from the public constructors or setTypeInstance below; another AnyType
    // subtype, possible via the protected constructor, raises ClassCastException at this cast.
    return (ExecutableIdType) super.getTypeInstance();
  }

  public void setTypeInstance( ExecutableIdType param )
  {
    // The ExecutableIdType parameter enforces at compile time what getTypeInstance later casts to.
    super.setTypeInstance( param );
  }





  //========================================================================
  // $Value
  //========================================================================
  public byte[] getValue()
  {
    // Looks up $Value by name on TYPE's type info each call and reads it through the accessor,
    // caching nothing; a null result remains null after the byte[] cast.
    return (byte[]) ((gw.lang.reflect.IType)Db2PkgCacheStmtDetails_ExecutableId.TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the $Value accessor that getValue reads, with the property looked up again on
   * each call.
   */
  public void setValue( byte[] param )
  {
    ((gw.lang.reflect.IType)Db2PkgCacheStmtDetails_ExecutableId.TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }



  //========================================================================
  // Parse Methods
  //========================================================================
  public static Db2PkgCacheStmtDetails_ExecutableId parse( byte[] byteArray )
  {
    // All parse overloads find the parse method on TYPE whose parameter ITypes match the given
    // Java classes, call it with a null receiver, and cast the result. For example, parse(bytes)
    // asks for parse taking the IType of byte[] and passes {bytes}.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class) }).getCallHandler().handleCall(null, new Object[] { byteArray });
  }
  public static Db2PkgCacheStmtDetails_ExecutableId parse( byte[] byteArray, gw.xml.XmlParseOptions options )
  {
    // The options form looks up byte[] then XmlParseOptions and passes {byteArray, options}; it is
    // a distinct lookup from the single-argument form, not that form with null options.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { byteArray, options });
  }
  public static Db2PkgCacheStmtDetails_ExecutableId parse( java.io.File file )
  {
    // File source, keyed on java.io.File.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class) }).getCallHandler().handleCall(null, new Object[] { file });
  }
  public static Db2PkgCacheStmtDetails_ExecutableId parse( java.io.File file, gw.xml.XmlParseOptions options )
  {
    // File followed by XmlParseOptions, in the same order as the argument array.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { file, options });
  }
  public static Db2PkgCacheStmtDetails_ExecutableId parse( java.io.InputStream stream )
  {
    // InputStream source, keyed on java.io.InputStream.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class) }).getCallHandler().handleCall(null, new Object[] { stream });
  }
  public static Db2PkgCacheStmtDetails_ExecutableId parse( java.io.InputStream stream, gw.xml.XmlParseOptions options )
  {
    // InputStream plus options picks the two-argument parse.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { stream, options });
  }
  public static Db2PkgCacheStmtDetails_ExecutableId parse( java.io.Reader reader )
  {
    // Reader source, keyed on java.io.Reader.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class) }).getCallHandler().handleCall(null, new Object[] { reader });
  }
  public static Db2PkgCacheStmtDetails_ExecutableId parse( java.io.Reader reader, gw.xml.XmlParseOptions options )
  {
    // Reader then XmlParseOptions forms the key.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { reader, options });
  }
  public static Db2PkgCacheStmtDetails_ExecutableId parse( String str )
  {
    // A String is matched on the IType of String, so it goes to a parse separate from the File and
    // URL overloads.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class) }).getCallHandler().handleCall(null, new Object[] { str });
  }
  public static Db2PkgCacheStmtDetails_ExecutableId parse( String str, gw.xml.XmlParseOptions options )
  {
    // String plus options, matched in that order.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { str, options });
  }
  public static Db2PkgCacheStmtDetails_ExecutableId parse( java.net.URL url )
  {
    // URL source, keyed on java.net.URL.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class) }).getCallHandler().handleCall(null, new Object[] { url });
  }
  public static Db2PkgCacheStmtDetails_ExecutableId parse( java.net.URL url, gw.xml.XmlParseOptions options )
  {
    // URL with XmlParseOptions, the last source type paired with options.
    return (Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { url, options });
  }

}
