/*
 * Represents one XML element, comp_env_desc, whose content is a CompEnvType holding a byte[]
 * value, and sends nearly all behaviour through the runtime type system. Two lazily resolved type
 * handles, TYPE for the element and TYPEINSTANCETYPE for its content, are passed to XmlElement
 * when an instance is built. The value accessors and every parse overload look up a property or
 * method on TYPE's type info by name, invoke it reflectively, and cast the result back to byte[]
 * or to this class. So the full name held in TYPE has to map to a type the system knows.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.CompEnvType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

/**
 * Passes the element name, both resolved types and the type instance up to XmlElement; the members
 * below narrow the superclass's types to CompEnvType and byte[].
 */
public class Db2PkgCacheStmtDetails_CompEnvDesc extends XmlElement implements IXmlGeneratedClass
{
  //========================================================================
  // Constructors
  //========================================================================
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "comp_env_desc", "" );
  /**
   * Resolves the element's type by full name on the first get() and reuses it after that, with the
   * global type-system lock guarding the first resolution. The name sits in a gw.xsd package, not
   * this Java package, so it resolves to the type-system view of the element, which every accessor
   * and parse method here depends on.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_CompEnvDesc" ); } };
  /**
   * Same lazy lookup for the content type; only the public typed constructor reads it, passing it
   * to XmlElement as the schema-defined type of the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.CompEnvType" ); } };
  private static final long FINGERPRINT = -439312705767404099L;
  public Db2PkgCacheStmtDetails_CompEnvDesc()
  {
    // Starts from a fresh CompEnvType built by its default constructor, then follows the same path
    // as the typed constructor.
    this( new CompEnvType() );
  }
  public Db2PkgCacheStmtDetails_CompEnvDesc( CompEnvType typeInstance )
  {
    // Calling get() here forces both lazy types to resolve, so the first construction pays for two
    // lookups; the element name is always $QNAME.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  protected Db2PkgCacheStmtDetails_CompEnvDesc( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    // Lets a subclass supply its own name, types and any AnyType instance, bypassing $QNAME and
    // the CompEnvType restriction of the public constructors.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  @Override
  public CompEnvType getTypeInstance()
  {
    // The cast holds for instances built by the public constructors or set through setTypeInstance
    // below; any other AnyType subtype, possible through the protected constructor, makes it throw
    // ClassCastException.
    return (CompEnvType) super.getTypeInstance();
  }

  public void setTypeInstance( CompEnvType param )
  {
    // Accepts only a CompEnvType at compile time, which keeps the cast in getTypeInstance valid;
    // storage is left to the superclass.
    super.setTypeInstance( param );
  }





  //========================================================================
  // $Value
  //========================================================================
  public byte[] getValue()
  {
    // Each call looks up the $Value property on TYPE's type info by name and reads it through its
    // accessor, with no caching; a null result stays null through the byte[] cast.
    return (byte[]) ((gw.lang.reflect.IType)Db2PkgCacheStmtDetails_CompEnvDesc.TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the $Value accessor that getValue reads, resolving the property again on every
   * call.
   */
  public void setValue( byte[] param )
  {
    ((gw.lang.reflect.IType)Db2PkgCacheStmtDetails_CompEnvDesc.TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }



  //========================================================================
  // Parse Methods
  //========================================================================
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( byte[] byteArray )
  {
    // Every parse overload follows one pattern: find the parse method on TYPE whose parameter
    // ITypes match the given Java classes, call it with a null receiver, and cast the result. For
    // example, parse(bytes) asks for parse taking the single IType of byte[] and passes {bytes}.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class) }).getCallHandler().handleCall(null, new Object[] { byteArray });
  }
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( byte[] byteArray, gw.xml.XmlParseOptions options )
  {
    // Adding XmlParseOptions as a second parameter type selects the two-argument parse with
    // {byteArray, options}; the one-argument form above is a separate lookup, not this one with
    // null options.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { byteArray, options });
  }
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( java.io.File file )
  {
    // File source; the lookup key is the single IType of java.io.File.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class) }).getCallHandler().handleCall(null, new Object[] { file });
  }
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( java.io.File file, gw.xml.XmlParseOptions options )
  {
    // Parameter ITypes are File then XmlParseOptions, the same order as the argument array.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { file, options });
  }
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( java.io.InputStream stream )
  {
    // InputStream source, same lookup keyed on java.io.InputStream.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class) }).getCallHandler().handleCall(null, new Object[] { stream });
  }
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( java.io.InputStream stream, gw.xml.XmlParseOptions options )
  {
    // The options variant for streams, matched on InputStream plus XmlParseOptions.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { stream, options });
  }
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( java.io.Reader reader )
  {
    // Reader source, keyed on java.io.Reader.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class) }).getCallHandler().handleCall(null, new Object[] { reader });
  }
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( java.io.Reader reader, gw.xml.XmlParseOptions options )
  {
    // Reader plus XmlParseOptions selects the two-argument form.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { reader, options });
  }
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( String str )
  {
    // A String is matched on the IType of String, so it reaches a parse separate from the File and
    // URL overloads.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class) }).getCallHandler().handleCall(null, new Object[] { str });
  }
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( String str, gw.xml.XmlParseOptions options )
  {
    // String with options: the key is String then XmlParseOptions.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { str, options });
  }
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( java.net.URL url )
  {
    // URL source, keyed on java.net.URL.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class) }).getCallHandler().handleCall(null, new Object[] { url });
  }
  public static Db2PkgCacheStmtDetails_CompEnvDesc parse( java.net.URL url, gw.xml.XmlParseOptions options )
  {
    // URL plus XmlParseOptions, the last pairing of a source type with options.
    return (Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { url, options });
  }

}
