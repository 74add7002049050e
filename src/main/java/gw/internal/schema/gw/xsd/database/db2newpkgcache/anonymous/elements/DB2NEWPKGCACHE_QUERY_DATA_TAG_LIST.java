/*
 * Maps an unqualified XML element named QUERY_DATA_TAG_LIST, whose content is a schema string,
 * onto a Java class built on gw.xml.XmlElement. Construction hands the element name and two lazily
 * resolved type-system types to the superclass. getValue, setValue and the parse overloads
 * delegate by reflection, looking up the "$Value" property or a "parse" method on the resolved
 * element type and calling it. Both lazy types are static and resolved once under the type
 * system's global lock, so their names must be known to the type system before first use.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

public class DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * An empty namespace URI and an empty prefix make this element unqualified; only its local name
   * identifies it.
   */
  public static final javax.xml.namespace.QName $QNAME =
      new javax.xml.namespace.QName("", "QUERY_DATA_TAG_LIST", "");

  /**
   * Looked up by full name on the first get(), while the type system's global lock is held; the
   * constructors, the value accessors and every parse overload share this single resolved type.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE =
      new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @java.lang.Override
        protected gw.lang.reflect.IType init()
        {
          return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST");
        }
      };
  /**
   * Content root type, the schema simple String; it is read only by the public one-argument
   * constructor.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE =
      new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @java.lang.Override
        protected gw.lang.reflect.IType init()
        {
          return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
        }
      };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Supplies a new, empty String content object so that the element built here always has a type
   * instance.
   */
  public DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Resolves both lazy types on first use and fixes the element name and String root type for the
   * instance.
   */
  public DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME,TYPE.get(),TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook that takes an arbitrary name, element type, root type and AnyType content rather
   * than the fixed values.
   */
  protected DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST(javax.xml.namespace.QName name, gw.lang.reflect.IType elementType, gw.lang.reflect.IType typeInstanceRootType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(name, elementType, typeInstanceRootType, typeInstance);
  }


  /**
   * Casts the superclass's content to the String type; this depends on the content being the
   * simple String, which the public constructors ensure.
   */
  @java.lang.Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  /**
   * Restricts callers to String content before delegating to the superclass setter.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance)
  {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Each call fetches the "$Value" property from the element type's info, reads it for this
   * element through the property accessor, and casts the result to String.
   */
  public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so getValue returns what was
   * set here; the argument is not altered before the call.
   */
  public void setValue(java.lang.String $value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, $value);
  }

  /**
   * Every parse overload resolves "parse" on the element type's info by matching its exact array
   * of parameter types, calls it with a null receiver because the target is static, and casts the
   * returned element; this one matches [byte[]].
   */
  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(byte[] bytes) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new java.lang.Object[]{bytes});
  }

  /**
   * Adds XmlParseOptions as the second entry in both the type array and the argument array,
   * keeping the two aligned.
   */
  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(byte[] bytes, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new java.lang.Object[]{bytes, options});
  }

  /**
   * Matches the signature [File] and passes the file as the sole argument.
   */
  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(java.io.File xmlFile) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new java.lang.Object[]{xmlFile});
  }

  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(java.io.File xmlFile, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new java.lang.Object[]{xmlFile, options});
  }

  /**
   * Input-stream form, resolved with the signature [InputStream].
   */
  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(java.io.InputStream xmlStream) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new java.lang.Object[]{xmlStream});
  }

  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(java.io.InputStream xmlStream, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new java.lang.Object[]{xmlStream, options});
  }

  /**
   * Reader form, resolved with the signature [Reader].
   */
  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(java.io.Reader xmlReader) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new java.lang.Object[]{xmlReader});
  }

  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(java.io.Reader xmlReader, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new java.lang.Object[]{xmlReader, options});
  }

  /**
   * The string holds XML markup, not a path; the lookup uses the signature [String].
   */
  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(java.lang.String xmlString) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new java.lang.Object[]{xmlString});
  }

  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new java.lang.Object[]{xmlString, options});
  }

  /**
   * URL form, resolved with the signature [URL] and given the URL as is.
   */
  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(java.net.URL xmlUrl) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new java.lang.Object[]{xmlUrl});
  }

  public static DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST parse(java.net.URL xmlUrl, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new java.lang.Object[]{xmlUrl, options});
  }
}
