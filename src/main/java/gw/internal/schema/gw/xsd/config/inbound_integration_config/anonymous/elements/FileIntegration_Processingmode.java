/*
 * Models an unqualified processingmode XML element that holds a schema string value, with the
 * XmlElement base class storing its name, types and content. Both the element's runtime type and
 * its String content type are resolved by full name on first use and then passed to the base
 * constructor along with the QName. getValue, setValue and all parse overloads do no work
 * themselves: each fetches type info from TYPE, looks up the $Value property or a parse method by
 * exact parameter types, calls it, and casts the result.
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
public class FileIntegration_Processingmode extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace URI and empty prefix, so this matches a processingmode element in no
   * namespace; it is the name both public constructors give the base class.
   */
  public static final QName $QNAME = new QName("", "processingmode", "");
  /**
   * Resolved once, on the first get(), under the type system's global lock; each constructor,
   * accessor and parse method depends on it, so the full name here must be the one the runtime
   * type is registered under.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Processingmode");
    }
    
  };
  /**
   * Passed to the base class as the schema-defined type of the element content; it is the same
   * String type the no-argument constructor creates an instance of.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  public FileIntegration_Processingmode() {
    // Supplies a newly created String type instance so construction always goes through the typed
    // constructor below.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public FileIntegration_Processingmode(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Both get() calls happen here, so building the first instance triggers both type lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass entry point that bypasses the fixed name and types; since getTypeInstance casts to
   * the String schema type, content of another AnyType passed here can make that cast fail.
   */
  protected FileIntegration_Processingmode(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    // The cast gives callers the String schema type without casting themselves.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String myTypeInstance) {
    super.setTypeInstance(myTypeInstance);
  }

  public String getValue() {
    // Goes through the $Value property accessor of the runtime type info, fetched anew on each
    // call, and casts what it returns to java.lang.String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String value) {
    // Uses the same $Value accessor as getValue, so a value written here is read back by the same
    // path.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static FileIntegration_Processingmode parse(byte[] bytes) {
    // Looks up the runtime parse method by exact parameter types, calls it statically with a null
    // receiver, and casts the result to this class; nothing is cached between calls.
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
  }

  public static FileIntegration_Processingmode parse(byte[] bytes, XmlParseOptions parseOptions) {
    // Adds XmlParseOptions to the lookup signature and forwards the options unchanged with the
    // input.
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, parseOptions);
  }

  public static FileIntegration_Processingmode parse(File file) {
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static FileIntegration_Processingmode parse(File file, XmlParseOptions parseOptions) {
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
  }

  public static FileIntegration_Processingmode parse(InputStream is) {
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, is);
  }

  public static FileIntegration_Processingmode parse(InputStream is, XmlParseOptions parseOptions) {
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, is, parseOptions);
  }

  public static FileIntegration_Processingmode parse(Reader reader) {
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static FileIntegration_Processingmode parse(Reader reader, XmlParseOptions parseOptions) {
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }

  public static FileIntegration_Processingmode parse(String string) {
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
  }

  public static FileIntegration_Processingmode parse(String string, XmlParseOptions parseOptions) {
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, parseOptions);
  }

  public static FileIntegration_Processingmode parse(URL url) {
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static FileIntegration_Processingmode parse(URL url, XmlParseOptions parseOptions) {
    return (FileIntegration_Processingmode) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
  }
}
