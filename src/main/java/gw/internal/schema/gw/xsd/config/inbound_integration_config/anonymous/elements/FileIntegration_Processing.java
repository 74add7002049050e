/*
 * Models an unqualified processing XML element whose content is a schema string, keeping the name,
 * types and content in the XmlElement base class. Construction resolves the element's runtime type
 * and its String content type lazily, then hands both to the base class together with the QName.
 * Reading or writing the value, and every parse overload, goes through the runtime type's
 * reflective type info rather than through code in this class; each result is cast back to the
 * Java type.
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

/**
 * This is an inner element for parsing the internal representation of the gw.xsd.config/inbound-integration-config XSD. 
 */  
public class FileIntegration_Processing extends XmlElement implements IXmlGeneratedClass {

  /**
   * Namespace URI and prefix are both empty, so this names a processing element with no namespace;
   * the public constructors pass it to the base class.
   */
  public static final QName $QNAME = new QName("", "processing", "");
  /**
   * Looked up on the first get() while holding the type system's global lock, then reused; every
   * constructor, value accessor and parse overload reads it, so this name must match the runtime
   * type's full name.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Processing");
    }
    
  };
  /**
   * Schema-defined content type given to the base class; it names the same simple String type that
   * the no-argument constructor instantiates.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  public FileIntegration_Processing() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public FileIntegration_Processing(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Calling get() on both lazy holders here forces their lookup the first time any instance is
    // built.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, type and content, but getTypeInstance casts the base
   * result to the String schema type, so other AnyType content can make that cast fail.
   */
  protected FileIntegration_Processing(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String myTypeInstance) {
    super.setTypeInstance(myTypeInstance);
  }

  public String getValue() {
    // Reads through the runtime type's $Value property accessor instead of the content object; the
    // type info and property are fetched again on every call and the result is cast to
    // java.lang.String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String value) {
    // Writes through the same $Value accessor that getValue reads, keeping both sides consistent.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static FileIntegration_Processing parse(byte[] bytes) {
    // Finds the runtime parse method whose parameter types match exactly, invokes it with a null
    // receiver as a static call, and casts the returned element to this class; the lookup repeats
    // on each call.
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
  }

  public static FileIntegration_Processing parse(byte[] bytes, XmlParseOptions parseOptions) {
    // Options are added to both the method lookup and the call arguments and passed on unchanged.
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, parseOptions);
  }

  public static FileIntegration_Processing parse(File file) {
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static FileIntegration_Processing parse(File file, XmlParseOptions parseOptions) {
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
  }

  public static FileIntegration_Processing parse(InputStream is) {
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, is);
  }

  public static FileIntegration_Processing parse(InputStream is, XmlParseOptions parseOptions) {
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, is, parseOptions);
  }

  public static FileIntegration_Processing parse(Reader reader) {
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static FileIntegration_Processing parse(Reader reader, XmlParseOptions parseOptions) {
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }

  public static FileIntegration_Processing parse(String string) {
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
  }

  public static FileIntegration_Processing parse(String string, XmlParseOptions parseOptions) {
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, parseOptions);
  }

  public static FileIntegration_Processing parse(URL url) {
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static FileIntegration_Processing parse(URL url, XmlParseOptions parseOptions) {
    return (FileIntegration_Processing) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
  }
}
