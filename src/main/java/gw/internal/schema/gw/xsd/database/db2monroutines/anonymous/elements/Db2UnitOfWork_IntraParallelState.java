/*
 * Models one XML element whose local name is "intra_parallel_state" and whose simple content is a
 * Db2StringType_3, exposed to callers as a java.lang.String. Constructors pass XmlElement the
 * element's QName, the element's runtime IType and the content IType, together with the content
 * object. getValue, setValue and every parse overload fetch the type info from TYPE and
 * reflectively find either the "$Value" property or a static "parse" method on each call. The full
 * type names in the two lazy holders must therefore resolve before any instance is built or
 * parsed.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

public class Db2UnitOfWork_IntraParallelState extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * The public constructors pass this QName. A subclass going through the protected constructor
   * supplies its own QName instead.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "intra_parallel_state", "" );

  /**
   * Computed once, on the first get(), while holding the type system's global lock. All later
   * calls return the cached IType. Constructors, value accessors and parse overloads all start
   * from TYPE.get().
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState");
    }
  };
  /**
   * Names the content type handed to XmlElement. Only the public typed constructor reads this
   * holder, since the protected constructor takes the type as an argument.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_3");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;


  /**
   * Creates a fresh Db2StringType_3 for each element, so two no-arg elements never share a content
   * object.
   */
  public Db2UnitOfWork_IntraParallelState() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_3() );
  }

  /**
   * The first construction through this path forces both lazy holders to resolve, because each is
   * read with get() here.
   */
  public Db2UnitOfWork_IntraParallelState( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_3 typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Accepts any AnyType as content for subclasses. Content of another class than Db2StringType_3
   * is stored here but makes getTypeInstance fail with ClassCastException.
   */
  protected Db2UnitOfWork_IntraParallelState( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast narrows the inherited value to Db2StringType_3. A null content value is returned as
   * null, since casting null never fails.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_3 getTypeInstance( ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_3)super.getTypeInstance();
  }

  /**
   * Restricts the replacement content to Db2StringType_3 at compile time, then lets XmlElement
   * store it.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_3 param) {
    super.setTypeInstance(param);
  }

  /**
   * Every call repeats the type-info and property lookup before reading "$Value". The String cast
   * rejects any non-String result with ClassCastException, while null is returned unchanged.
   */
  public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * The String cast accepts null, so a null argument reaches the "$Value" accessor unchanged, and
   * any check on the text is left to that accessor.
   */
  public void setValue( java.lang.String param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, (java.lang.String) param );
  }

  /**
   * Chooses the static "parse" method whose parameter ITypes are exactly [byte[]]. It calls that
   * method with a null receiver because the method is static, and casts its result to this element
   * class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( byte[] byteArray ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray );
  }

  /**
   * The extra XmlParseOptions type makes this a distinct lookup key, so the options reach a
   * different resolved method from the single-argument form.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( byte[] byteArray , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray , options );
  }

  /**
   * Keyed on java.io.File. Like all these overloads, it resolves the method afresh on each call
   * rather than caching it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( java.io.File file ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, file );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( java.io.File file , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, file , options );
  }

  /**
   * Keyed on java.io.InputStream, which feeds raw bytes to the resolved method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( java.io.InputStream is ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, is );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( java.io.InputStream is , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, is , options );
  }

  /**
   * Keyed on java.io.Reader for character input. The options variant below adds XmlParseOptions to
   * the key.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( java.io.Reader reader ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, reader );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( java.io.Reader reader , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, reader , options );
  }

  /**
   * Because the key is String's IType, text that happens to name a file or address still goes to
   * this method, not to the File or URL variants.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( String string ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(null, string );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( String string , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, string , options );
  }

  /**
   * Keyed on java.net.URL. This overload and the one below are the last pair, mirroring the
   * byte[], File, InputStream, Reader and String pairs above.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( java.net.URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, url );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState parse( java.net.URL url , gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{ gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, url , options );
  }

}
