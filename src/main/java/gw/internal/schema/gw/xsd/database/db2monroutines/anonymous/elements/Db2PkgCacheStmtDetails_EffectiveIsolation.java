/*
 * Represents one XML element, effective_isolation, whose content is a Db2StringType_2 instance
 * exposed as a String value. The element and content types are resolved lazily by full name and
 * handed to XmlElement on construction. Reading or writing the value and every parse overload
 * resolve a property or method on the element's type info by name, call it reflectively, and cast
 * the result to String or to this class. Each of these paths depends on TYPE resolving to a type
 * the system knows.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_2;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

/**
 * Passes the element name, both resolved types and the type instance to XmlElement, then narrows
 * the typed views to Db2StringType_2 and String.
 */
public class Db2PkgCacheStmtDetails_EffectiveIsolation extends XmlElement implements IXmlGeneratedClass
{
  //========================================================================
  // Constructors
  //========================================================================
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "effective_isolation", "" );
  /**
   * Looks up the element's type by full name the first time get() runs and keeps it afterwards,
   * with the global type-system lock guarding that lookup. The name uses a gw.xsd package rather
   * than this Java package, so it reaches the type-system view of the element that every method
   * below invokes through.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_EffectiveIsolation" ); } };
  /**
   * Lazily resolved content type; the public typed constructor is its only reader, passing it to
   * XmlElement as the schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_2" ); } };
  private static final long FINGERPRINT = -439312705767404099L;
  public Db2PkgCacheStmtDetails_EffectiveIsolation()
  {
    // Builds a fresh Db2StringType_2 with its default constructor and sends it down the typed
    // constructor path.
    this( new Db2StringType_2() );
  }
  public Db2PkgCacheStmtDetails_EffectiveIsolation( Db2StringType_2 typeInstance )
  {
    // Both get() calls run here, so the first instance triggers both type lookups; the element
    // name is fixed to $QNAME.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  protected Db2PkgCacheStmtDetails_EffectiveIsolation( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    // For subclasses: takes an arbitrary name, types and any AnyType instance, bypassing both
    // $QNAME and the Db2StringType_2 restriction.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  @Override
  public Db2StringType_2 getTypeInstance()
  {
    // The cast succeeds for instances from the public constructors or setTypeInstance; an instance
    // of another AnyType subtype, reachable through the protected constructor, throws
    // ClassCastException here.
    return (Db2StringType_2) super.getTypeInstance();
  }

  public void setTypeInstance( Db2StringType_2 param )
  {
    // Restricting the parameter to Db2StringType_2 at compile time is what keeps the cast in
    // getTypeInstance valid.
    super.setTypeInstance( param );
  }





  //========================================================================
  // $Value
  //========================================================================
  public String getValue()
  {
    // Both casts name the same type, so this is a single checked cast to String; a null from the
    // accessor passes through as null. The $Value property is looked up by name on every call,
    // with nothing cached.
    return (String)(java.lang.String) ((gw.lang.reflect.IType)Db2PkgCacheStmtDetails_EffectiveIsolation.TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the $Value accessor that getValue reads, looking the property up afresh each
   * time.
   */
  public void setValue( String param )
  {
    ((gw.lang.reflect.IType)Db2PkgCacheStmtDetails_EffectiveIsolation.TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }



  //========================================================================
  // Parse Methods
  //========================================================================
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( byte[] byteArray )
  {
    // Each parse overload finds the parse method on TYPE whose parameter ITypes match the given
    // Java classes, calls it with a null receiver, and casts what it returns. For example,
    // parse(bytes) looks up parse taking the IType of byte[] and passes {bytes}.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class) }).getCallHandler().handleCall(null, new Object[] { byteArray });
  }
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( byte[] byteArray, gw.xml.XmlParseOptions options )
  {
    // With options, the key becomes byte[] then XmlParseOptions and the arguments {byteArray,
    // options}; it is a separate lookup from the one-argument form, not that form with null
    // options.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { byteArray, options });
  }
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( java.io.File file )
  {
    // File source, keyed on the single IType of java.io.File.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class) }).getCallHandler().handleCall(null, new Object[] { file });
  }
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( java.io.File file, gw.xml.XmlParseOptions options )
  {
    // File plus options; parameter ITypes and argument array share the same order.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { file, options });
  }
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( java.io.InputStream stream )
  {
    // InputStream source, keyed on java.io.InputStream.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class) }).getCallHandler().handleCall(null, new Object[] { stream });
  }
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( java.io.InputStream stream, gw.xml.XmlParseOptions options )
  {
    // InputStream followed by XmlParseOptions selects the two-argument parse.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { stream, options });
  }
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( java.io.Reader reader )
  {
    // Reader source, keyed on java.io.Reader.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class) }).getCallHandler().handleCall(null, new Object[] { reader });
  }
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( java.io.Reader reader, gw.xml.XmlParseOptions options )
  {
    // Reader plus options, matched in that order.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { reader, options });
  }
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( String str )
  {
    // A String is matched on the IType of String, so it reaches a parse separate from the File and
    // URL overloads.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class) }).getCallHandler().handleCall(null, new Object[] { str });
  }
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( String str, gw.xml.XmlParseOptions options )
  {
    // String then XmlParseOptions forms the lookup key.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { str, options });
  }
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( java.net.URL url )
  {
    // URL source, keyed on java.net.URL.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class) }).getCallHandler().handleCall(null, new Object[] { url });
  }
  public static Db2PkgCacheStmtDetails_EffectiveIsolation parse( java.net.URL url, gw.xml.XmlParseOptions options )
  {
    // URL plus options, the last source type paired with XmlParseOptions.
    return (Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { url, options });
  }

}
