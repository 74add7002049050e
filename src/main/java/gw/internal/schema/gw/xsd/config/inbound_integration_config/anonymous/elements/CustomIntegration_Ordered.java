/*
 * Element wrapper for an unqualified ordered element whose content is a schema string. Each
 * instance pairs the element name with a type instance, by default a new empty string instance,
 * and exposes the text through the element type's $Value property. The static parse overloads do
 * no parsing themselves. Each one finds the parse method on the resolved element type that matches
 * its parameter types, calls it statically and casts the result back to this class. Both type
 * lookups are lazy and run on the first constructor or parse call.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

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

public class CustomIntegration_Ordered extends XmlElement implements IXmlGeneratedClass {

  /**
   * An empty namespace URI means the element is matched by its local name only.
   */
  public static final QName $QNAME = new QName("", "ordered", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Ordered");
    }
  };

  /**
   * The declared type of the element's content. Both public constructors pass it to XmlElement
   * next to the actual instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Starts from a fresh, empty string instance and delegates, so both public constructors share
   * one path.
   */
  public CustomIntegration_Ordered() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Fixes the element name to $QNAME, so every instance built here carries the ordered name.
   */
  public CustomIntegration_Ordered(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose the name, both types and any AnyType instance. That is why
   * getTypeInstance has to cast.
   */
  protected CustomIntegration_Ordered(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the return type by a cast. A non-string instance stored through the protected
   * constructor would throw ClassCastException here.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * Overload with the narrowed parameter type that delegates unchanged to the inherited setter.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  /**
   * Spelled java.lang.String to set it apart from the schema String type in the other signatures.
   * The text is read through the $Value property.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes the text through the same $Value property that getValue reads.
   */
  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up the parse method whose single parameter is byte[] and calls it with a null receiver,
   * as for a static method. The lookup repeats on every call.
   */
  public static CustomIntegration_Ordered parse(byte[] byteArray) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Same lookup with XmlParseOptions as the second parameter. The IType array must list the types
   * in the order the arguments are passed.
   */
  public static CustomIntegration_Ordered parse(byte[] byteArray, XmlParseOptions options) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static CustomIntegration_Ordered parse(File file) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static CustomIntegration_Ordered parse(File file, XmlParseOptions options) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static CustomIntegration_Ordered parse(InputStream inputStream) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static CustomIntegration_Ordered parse(InputStream inputStream, XmlParseOptions options) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static CustomIntegration_Ordered parse(Reader reader) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static CustomIntegration_Ordered parse(Reader reader, XmlParseOptions options) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Plain String here is java.lang.String, so this picks the overload that takes the XML text
   * itself.
   */
  public static CustomIntegration_Ordered parse(String xmlString) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static CustomIntegration_Ordered parse(String xmlString, XmlParseOptions options) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  /**
   * The URL forms differ from the others only in the parameter type used to select the method.
   * Reading from the source is left to the method that is found.
   */
  public static CustomIntegration_Ordered parse(URL url) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static CustomIntegration_Ordered parse(URL url, XmlParseOptions options) {
    return (CustomIntegration_Ordered) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
