/*
 * Wraps one XML element whose content is an XML Schema long, tying a fixed qualified name to an
 * element type and a content type that are resolved lazily. Constructors resolve both types and
 * hand them, with a content object, to the XmlElement base class, which holds the element's state.
 * Value access and the parse overloads find a property or method by name on the resolved element
 * type and invoke it reflectively. Two classes named Long meet in this file, the schema simple
 * type and java.lang.Long, so the schema one is always written fully qualified.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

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

/**
 * XML element for the DB2 monitor element uow_log_space_used.
 */
public class Db2UnitOfWork_UowLogSpaceUsed extends XmlElement implements IXmlGeneratedClass {

  /**
   * The namespace URI and the local name for this element, with an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "uow_log_space_used", "");
  /**
   * The element type is looked up by full name when get() first needs it. The type system's global
   * lock serializes that first lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowLogSpaceUsed");
    }
  };

  /**
   * The content type is the built-in XML Schema long type, resolved lazily like the element type
   * and read only by the public typed constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Creates a new schema-long content object. The full package name is required because an
   * unqualified Long in this file means java.lang.Long.
   */
  public Db2UnitOfWork_UowLogSpaceUsed() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Forces both lazy lookups on first use, then lets the base class store the name, both types and
   * the given content.
   */
  public Db2UnitOfWork_UowLogSpaceUsed(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Gives subclasses their own name and types. The content is only AnyType, so it is not checked
   * against the schema long type here.
   */
  protected Db2UnitOfWork_UowLogSpaceUsed(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the base getter to the schema long content type. The cast throws ClassCastException if
   * a subclass stored another AnyType subtype.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Restricts the content argument to the schema long type and leaves storage to the base class.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * This Long is java.lang.Long, the boxed value read reflectively from the "$Value" property on
   * each call. Unboxing the result to long throws NullPointerException if the property yields
   * null.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes the boxed value through the same "$Value" property accessor that getValue reads.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the static "parse" method on the element type whose single parameter is byte[]. It calls
   * that method with a null receiver and casts the result to this class, and the remaining
   * overloads repeat this with other input types.
   */
  public static Db2UnitOfWork_UowLogSpaceUsed parse(byte[] byteArray) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Includes XmlParseOptions in the method lookup and forwards the options object unchanged.
   */
  public static Db2UnitOfWork_UowLogSpaceUsed parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static Db2UnitOfWork_UowLogSpaceUsed parse(File file) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static Db2UnitOfWork_UowLogSpaceUsed parse(File file, XmlParseOptions options) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static Db2UnitOfWork_UowLogSpaceUsed parse(InputStream inputStream) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static Db2UnitOfWork_UowLogSpaceUsed parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static Db2UnitOfWork_UowLogSpaceUsed parse(Reader reader) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static Db2UnitOfWork_UowLogSpaceUsed parse(Reader reader, XmlParseOptions options) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static Db2UnitOfWork_UowLogSpaceUsed parse(String xmlString) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static Db2UnitOfWork_UowLogSpaceUsed parse(String xmlString, XmlParseOptions options) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  /**
   * A URL source uses the same lookup-and-call pattern. Any reading or parse failure comes from
   * the invoked method, since nothing here catches it.
   */
  public static Db2UnitOfWork_UowLogSpaceUsed parse(URL url) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static Db2UnitOfWork_UowLogSpaceUsed parse(URL url, XmlParseOptions options) {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
