/*
 * Represents an XML element named SECTION_TYPE whose content is a schema string, and hands all
 * real work to a runtime type that the type system finds by its full name. Both type handles are
 * looked up lazily on first use. Every value accessor and every parse method goes through that
 * resolved type's reflective info rather than through logic in this class. Construction passes the
 * qualified name, both types and the content object to the XmlElement base, so building any
 * instance forces both lookups.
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

public class DB2NEWPKGCACHE_SECTION_TYPE extends XmlElement implements IXmlGeneratedClass {
  /**
   * Both the namespace URI and the prefix are empty, so the element is identified by its local
   * name alone.
   */
  public final static QName $QNAME = new QName("", "SECTION_TYPE", "");
  /**
   * The lookup runs once, under the type system's global lock, the first time get() is called;
   * later calls return the same IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      @Override
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SECTION_TYPE");
      }
  };
  /**
   * This is the schema type of the element's content, resolved lazily in the same way and passed
   * to the base constructor as the declared content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private final static long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts the element with a fresh string content object, then continues through the one-argument
   * constructor.
   */
  public DB2NEWPKGCACHE_SECTION_TYPE() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Because get() is called on both lazy handles here, the first instance built triggers both type
   * lookups.
   */
  public DB2NEWPKGCACHE_SECTION_TYPE(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and content of any schema type, bypassing the
   * string-typed default.
   */
  protected DB2NEWPKGCACHE_SECTION_TYPE(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }


  /**
   * Narrows the base result; the cast throws if content of another schema type was set through the
   * protected constructor or the base setter.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the "$Value" property on the resolved type by name on every call, reads it through
   * its accessor and casts the result to String.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor, so any conversion or checking happens in the
   * resolved type's property, not here.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }


  /**
   * Each parse overload finds the static "parse" method on the resolved type by its exact
   * parameter types, invokes it with a null receiver and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_SECTION_TYPE parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  /**
   * The extra XmlParseOptions parameter type selects a different method signature, and the options
   * are passed through unchanged.
   */
  public static DB2NEWPKGCACHE_SECTION_TYPE parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_SECTION_TYPE parse(File file) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  public static DB2NEWPKGCACHE_SECTION_TYPE parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  
  public static DB2NEWPKGCACHE_SECTION_TYPE parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  public static DB2NEWPKGCACHE_SECTION_TYPE parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_SECTION_TYPE parse(Reader reader) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static DB2NEWPKGCACHE_SECTION_TYPE parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * The string here is the whole XML text to parse, whereas setValue takes only the element's
   * content.
   */
  public static DB2NEWPKGCACHE_SECTION_TYPE parse(String xmlString) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  public static DB2NEWPKGCACHE_SECTION_TYPE parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static DB2NEWPKGCACHE_SECTION_TYPE parse(URL url) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  public static DB2NEWPKGCACHE_SECTION_TYPE parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
