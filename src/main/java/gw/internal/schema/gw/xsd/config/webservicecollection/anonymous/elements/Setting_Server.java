/*
 * Represents one namespaced server XML element, whose content is a schema string, as a typed Java
 * object. The element's runtime type and its string content type are resolved lazily. Construction
 * gives both to XmlElement together with the content instance. Text access and every parse
 * overload go through reflective type info: the "$Value" property or a static parse method is
 * found by name on the runtime type, called, and its result cast. Because of this, calls repeat
 * their lookup each time, and only the two resolved types are held.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements;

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

public class Setting_Server extends XmlElement implements IXmlGeneratedClass {

  /**
   * The name has a namespace URI and an empty prefix; an unqualified server element does not match
   * it.
   */
  public static final QName $QNAME = new QName("http://elnovio.com/config/webservicecollection", "server", "");

  /**
   * Resolved once by full name under the type system's global lock and reused by every
   * constructor, accessor and parse call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server");
    }
  };

  /**
   * Expected content type, the schema simple string, resolved lazily under the same lock.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

  private static final long FINGERPRINT = 4156206517062818664L;

  /**
   * Builds the element around a new string content instance through the typed constructor.
   */
  public Setting_Server() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Forces both lazy types to resolve, because XmlElement needs the name, the element type, the
   * content type and the instance in one constructor call.
   */
  public Setting_Server(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass entry point that skips the fixed name and the lazily resolved types.
   */
  protected Setting_Server(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited content to the string type. If content of another type was set through
   * the superclass, the cast throws ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * Only string content is accepted by this typed setter.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  /**
   * Finds the "$Value" property by name on each call, reads it for this element and casts the
   * result to java.lang.String.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads.
   */
  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the static parse method taking byte[], calls it with a null receiver and casts the
   * returned element to this class.
   */
  public static Setting_Server parse(byte[] byteArray) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Adds XmlParseOptions to the lookup's parameter types and forwards the options object as given.
   */
  public static Setting_Server parse(byte[] byteArray, XmlParseOptions options) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Setting_Server parse(File file) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Setting_Server parse(File file, XmlParseOptions options) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static Setting_Server parse(InputStream inputStream) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Setting_Server parse(InputStream inputStream, XmlParseOptions options) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Setting_Server parse(Reader reader) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Setting_Server parse(Reader reader, XmlParseOptions options) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * String here is java.lang.String, since the schema string type is written fully qualified
   * wherever it is used.
   */
  public static Setting_Server parse(String xmlString) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Setting_Server parse(String xmlString, XmlParseOptions options) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static Setting_Server parse(URL url) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * If the call handler returns an object that is not of this class, the cast throws
   * ClassCastException.
   */
  public static Setting_Server parse(URL url, XmlParseOptions options) {
    return (Setting_Server) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
