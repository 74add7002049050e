/*
 * Represents the portName element of the webservicecollection config namespace, whose content is a
 * schema QName simple type, as a Java object backed by the runtime type system. Two lazily
 * resolved types drive it: TYPE is the element type, found by its full name, and TYPEINSTANCETYPE
 * is the schema type of the element's content. The constructors hand the element name and both
 * types to XmlElement. The value accessors and every parse overload look up a property or method
 * on TYPE's type info by name, call through it, and cast the result back.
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

public class Setting_Service_PortName extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name the public constructors pass to the superclass; the empty third argument gives
   * the element no namespace prefix.
   */
  public static final QName $QNAME = new QName("http://elnovio.com/config/webservicecollection", "portName", "");

  /**
   * Resolved under the type system's global lock on the first get() and reused afterwards;
   * construction and every reflective call below depend on this name resolving.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service_PortName");
    }
  };

  /**
   * Schema-defined type of the content instance, handed to XmlElement next to the instance itself;
   * resolved lazily, like TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.QName");
    }
  };

  private static final long FINGERPRINT = 4156206517062818664L;
  public Setting_Service_PortName() {
    // Starts from a new QName content instance made by that class's no-argument constructor.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.QName() );
  }

  public Setting_Service_PortName(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.QName typeInstance) {
    // Calling get() here forces both lazy types to resolve the first time any instance is built.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * for subclasses
   */
  protected Setting_Service_PortName(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Accepts any name, types and AnyType content, so the content need not be the QName wrapper
    // that getTypeInstance casts to.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.QName getTypeInstance() {
    // A content instance of another class, which the protected constructor allows, makes this cast
    // throw ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.QName) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.QName typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  public QName getValue() {
    // Looks up the $Value property on TYPE's type info on every call, reads it through its
    // accessor, and casts the result to a javax QName.
    return (QName) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(QName value) {
    // Writes through the same $Value accessor that getValue reads, with the same lookup on each
    // call.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static Setting_Service_PortName parse(byte[] byteArray) {
    // Finds the parse method taking a single byte[] on TYPE's type info and calls it with a null
    // receiver, because the method is static; the returned element is cast to this class.
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class))
        .getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static Setting_Service_PortName parse(byte[] byteArray, XmlParseOptions options) {
    // Same dispatch, but the lookup asks for a second XmlParseOptions parameter and the options
    // are passed as the second argument.
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Setting_Service_PortName parse(File file) {
    // File variant of the reflective dispatch; the parameter types given to getMethod decide which
    // parse overload is chosen.
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class))
        .getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Setting_Service_PortName parse(File file, XmlParseOptions options) {
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static Setting_Service_PortName parse(InputStream inputStream) {
    // InputStream variant; the stream is handed to the looked-up method as is.
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class))
        .getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Setting_Service_PortName parse(InputStream inputStream, XmlParseOptions options) {
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Setting_Service_PortName parse(Reader reader) {
    // Reader variant of the same lookup and call.
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class))
        .getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Setting_Service_PortName parse(Reader reader, XmlParseOptions options) {
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static Setting_Service_PortName parse(String xmlString) {
    // Here the String is XML text to parse, matched by the String parameter type.
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class))
        .getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Setting_Service_PortName parse(String xmlString, XmlParseOptions options) {
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static Setting_Service_PortName parse(URL url) {
    // URL variant; the cast on the result follows the same pattern as the other overloads.
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class))
        .getCallHandler().handleCall(null, new Object[]{url});
  }

  public static Setting_Service_PortName parse(URL url, XmlParseOptions options) {
    return (Setting_Service_PortName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
