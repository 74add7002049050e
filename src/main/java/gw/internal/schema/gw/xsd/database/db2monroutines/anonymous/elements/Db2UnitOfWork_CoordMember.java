/*
 * Models one XML element whose local name is "coord_member" and whose simple content is a
 * MemberType, exposed to callers as a java.lang.Short. The constructors bind the element's QName,
 * its own runtime IType and the content IType to a MemberType instance through XmlElement. Value
 * access and every parse overload go through the type info that TYPE resolves by full name. Each
 * call looks up the "$Value" property or a static "parse" method reflectively, so that name must
 * resolve in the type system before any of them is used.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

public class Db2UnitOfWork_CoordMember extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Both public constructors use this QName. The protected constructor takes its own QName, so a
   * subclass can bind a different element name.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "coord_member", "" );

  /**
   * Resolved on the first get() under the type system's global lock and then reused. It is public
   * so other code can reach the same IType. Every constructor, getValue, setValue and parse
   * overload calls TYPE.get(), so all of them depend on this full name resolving.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember");
    }
  };
  /**
   * The content type that XmlElement receives as the schema-defined type-instance type. Only the
   * public typed constructor reads it; the protected constructor takes this type as a parameter
   * instead.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MemberType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;


  /**
   * Builds a new MemberType on each call, so every no-arg element gets its own content object
   * rather than a shared one.
   */
  public Db2UnitOfWork_CoordMember() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType() );
  }

  /**
   * Hands XmlElement this class's fixed QName and both lazily resolved types. The first
   * construction therefore forces TYPE and TYPEINSTANCETYPE to resolve.
   */
  public Db2UnitOfWork_CoordMember( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass choose its own QName and types. The content parameter is typed as AnyType, so
   * content that is not a MemberType is accepted here but will make getTypeInstance throw
   * ClassCastException.
   */
  protected Db2UnitOfWork_CoordMember( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited result with a cast. A null from the superclass passes through the cast
   * unchanged.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType getTypeInstance( ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType)super.getTypeInstance();
  }

  /**
   * Lets callers replace the content. The parameter type limits them to MemberType at compile time
   * before the call defers to XmlElement.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up "$Value" on the resolved type info on every call and reads it through the property's
   * accessor. The Short cast throws ClassCastException if the accessor yields another type; a null
   * result comes back as null.
   */
  public java.lang.Short getValue() {
    return (java.lang.Short)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads. Short covers -32768 to 32767,
   * so a caller holding an int must narrow it first; for example, (short) 40000 becomes -25536.
   */
  public void setValue( java.lang.Short param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, (java.lang.Short) param );
  }

  /**
   * Each parse overload selects the reflective "parse" method by its exact list of parameter
   * ITypes, here a single byte[]. It invokes that method with a null receiver because no instance
   * exists yet, then casts the result to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( byte[] byteArray ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray );
  }

  /**
   * Adding XmlParseOptions as a second IType changes the lookup key, so this resolves a different
   * method from the one-argument byte[] overload.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( byte[] byteArray , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray , options );
  }

  /**
   * Same lookup pattern, keyed on java.io.File. The options-taking variant below differs only by
   * the extra XmlParseOptions type in the key.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( java.io.File file ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, file );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( java.io.File file , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, file , options );
  }

  /**
   * Keyed on java.io.InputStream. The stream is passed to the resolved method as given.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( java.io.InputStream is ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, is );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( java.io.InputStream is , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, is , options );
  }

  /**
   * Keyed on java.io.Reader, which supplies characters rather than bytes to the resolved method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( java.io.Reader reader ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, reader );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( java.io.Reader reader , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, reader , options );
  }

  /**
   * The key is String's IType, so a String argument always reaches this method, never the File or
   * URL variants, whatever its text contains.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( String string ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(null, string );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( String string , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, string , options );
  }

  /**
   * Keyed on java.net.URL; both URL overloads pass the URL object itself to the resolved method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( java.net.URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, url );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember parse( java.net.URL url , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, url , options );
  }

}
