/*
 * Represents an XML element named SORT_OVERFLOWS whose content is a schema long, and hands its
 * work to a runtime type that the type system resolves by its full name. The element type and the
 * content type are each fetched lazily, once, under the global lock. The constructors, value
 * accessors and parse overloads all use these handles, so the first use of any of them triggers
 * resolution. Reading, writing and parsing are done by reflective property and method lookups on
 * the resolved type.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_SORT_OVERFLOWS extends XmlElement implements IXmlGeneratedClass {
  /**
   * The empty namespace URI and prefix mean the element is matched only by its local name.
   */
  public final static QName $QNAME = new QName("", "SORT_OVERFLOWS", "");
  /**
   * The first get() resolves the type while holding the type system's global lock, and the result
   * is kept for every later call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      @Override
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SORT_OVERFLOWS");
      }
  };
  /**
   * This is the declared schema type of the element's content, given to the base constructor next
   * to the element type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private final static long FINGERPRINT = 5855801708258795276L;

  /**
   * Supplies an empty schema long as the content and then takes the typed constructor path.
   */
  public DB2NEWPKGCACHE_SORT_OVERFLOWS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Both lazy handles are forced here, so constructing the first instance performs both type
   * lookups.
   */
  public DB2NEWPKGCACHE_SORT_OVERFLOWS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Accepts content of any schema type, so a subclass can replace the long-typed default.
   */
  protected DB2NEWPKGCACHE_SORT_OVERFLOWS(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }


  /**
   * This is the schema Long wrapper, written with its full name to keep it apart from
   * java.lang.Long, which getValue returns; the cast fails if other content was set through the
   * base class.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Resolves the "$Value" property by name on every call and casts what its accessor returns to
   * java.lang.Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writing goes through the resolved type's "$Value" accessor, which does any conversion the
   * content type needs.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }


  /**
   * Every parse overload looks up the static "parse" method on the resolved type by its exact
   * parameter types, calls it with a null receiver and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  /**
   * Adding XmlParseOptions to the lookup picks the two-argument signature, and the options reach
   * it unchanged.
   */
  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(File file) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  
  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(Reader reader) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * The string argument is complete XML text, not a numeric value; setValue is the way to assign a
   * number directly.
   */
  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(String xmlString) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  /**
   * The URL overloads use the same reflective lookup, so the caller never handles the resolved
   * type directly.
   */
  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(URL url) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  public static DB2NEWPKGCACHE_SORT_OVERFLOWS parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
