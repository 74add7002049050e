/*
 * Models one XML element whose local name is "last_executable_id" and whose simple content is an
 * ExecutableIdType, exposed to callers as a byte array. Construction binds the element's QName,
 * its own IType and the content IType to an ExecutableIdType instance via XmlElement. Reading or
 * writing the value and every parse overload first obtain the type info from TYPE. They then find
 * the "$Value" property or a static "parse" method by name and parameter types, each time they
 * run. Both lazily resolved full names must exist in the type system before the class can be
 * constructed or parsed.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

public class Db2UnitOfWork_LastExecutableId extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * The public constructors use this QName, while the protected constructor lets a subclass pass a
   * different one.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "last_executable_id", "" );

  /**
   * Filled in on the first get() under the type system's global lock and reused afterwards. Every
   * constructor, accessor and parse overload in the class reads it, so it must resolve for any of
   * them to work.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId");
    }
  };
  /**
   * Supplies the content type that the public typed constructor gives XmlElement. The protected
   * constructor bypasses this holder by taking the type as a parameter.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ExecutableIdType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;


  /**
   * Each no-arg call builds its own ExecutableIdType, so elements made this way do not share
   * content.
   */
  public Db2UnitOfWork_LastExecutableId() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ExecutableIdType() );
  }

  /**
   * Reads both lazy holders with get(), so the first element built here triggers their resolution.
   */
  public Db2UnitOfWork_LastExecutableId( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ExecutableIdType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass constructor whose content is only required to be an AnyType. Storing content that is
   * not an ExecutableIdType leads getTypeInstance to throw ClassCastException.
   */
  protected Db2UnitOfWork_LastExecutableId( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the superclass's content to ExecutableIdType. A null content value survives the cast as
   * null.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ExecutableIdType getTypeInstance( ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ExecutableIdType)super.getTypeInstance();
  }

  /**
   * Accepts only ExecutableIdType at compile time and defers storage to XmlElement.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ExecutableIdType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up "$Value" through the type info on every call. The cast verifies only that the result
   * is a byte array, not its length or contents, and a null result is returned as null.
   */
  public byte[] getValue() {
    return (byte[])TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * The array reference goes to the "$Value" accessor as given. The cast adds no length or content
   * check, so an empty or null array reaches the accessor unchanged.
   */
  public void setValue( byte[] param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, (byte[]) param );
  }

  /**
   * The static "parse" method is found by the exact IType list [byte[]] and then called with a
   * null receiver. The returned object is cast to this class, so a result of another type throws
   * ClassCastException.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( byte[] byteArray ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray );
  }

  /**
   * Listing XmlParseOptions after byte[] forms a separate lookup key. This selects the
   * options-aware method, not the one used by the single-argument overload.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( byte[] byteArray , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray , options );
  }

  /**
   * Keyed on java.io.File. The overload with options differs only by the second IType in its key.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( java.io.File file ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, file );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( java.io.File file , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, file , options );
  }

  /**
   * Keyed on java.io.InputStream. The stream object is forwarded untouched to the resolved method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( java.io.InputStream is ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, is );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( java.io.InputStream is , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, is , options );
  }

  /**
   * Keyed on java.io.Reader, for input that is already characters rather than bytes.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( java.io.Reader reader ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, reader );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( java.io.Reader reader , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, reader , options );
  }

  /**
   * The String IType in the key means a String argument always lands here, never on the File or
   * URL overloads, whatever the text says.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( String string ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(null, string );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( String string , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, string , options );
  }

  /**
   * Keyed on java.net.URL. Like every overload above, it repeats the type-info and method lookup
   * on each call instead of caching the method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( java.net.URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, url );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId parse( java.net.URL url , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, url , options );
  }

}
