/*
 * Represents one XML element named createdirectories whose content is a schema string, backed by a
 * runtime type resolved by full name. Each instance is built from the element name, the element
 * type held in TYPE, the content type held in TYPEINSTANCETYPE and a string content object, all
 * handed to XmlElement. Value access and all parse overloads avoid direct calls: they ask TYPE's
 * type info for a property or method by name, invoke it, and cast the result to the expected Java
 * type.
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

public class FileIntegration_Createdirectories extends XmlElement implements IXmlGeneratedClass {
  public final static QName $QNAME = new QName("", "createdirectories", "");

  /**
   * Exposes the element's runtime type; get() returns whatever init finds under this full name,
   * and the lazy var is tied to the type system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Createdirectories");
    }
  };
  /**
   * Holds the schema string type, which XmlElement receives as the declared type of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  public FileIntegration_Createdirectories() {
    // Delegates with a newly created schema string, so the element begins with its own empty
    // content object.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public FileIntegration_Createdirectories(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Both lazy vars are read here, so the first construction requires both type names to be
    // resolvable in the type system.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Bypasses the fixed QName and string content type so a subclass can pass its own name, types
   * and AnyType content.
   */
  protected FileIntegration_Createdirectories(QName name, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(name, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String value) {
    super.setTypeInstance(value);
  }

  public java.lang.String getValue() {
    // Resolves the $Value property by name on each call, reads it with this element as the target,
    // and casts the result to java.lang.String.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.String value) {
    // Shares the $Value accessor with getValue, so the value written here is the one read back
    // there.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static FileIntegration_Createdirectories parse(byte[] byteArray) {
        // Every parse overload follows this pattern: look up parse on the runtime type with
        // parameter types matching its own, call it with a null receiver since it is static, and
        // cast the returned object to this class.
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,byteArray);
    }

  public static FileIntegration_Createdirectories parse(byte[] byteArray, XmlParseOptions options) {
        // Passes XmlParseOptions both into the lookup signature and, unchanged, into the call.
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,byteArray,options);
    }

  public static FileIntegration_Createdirectories parse(File file) {
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
    }

  public static FileIntegration_Createdirectories parse(File file, XmlParseOptions options) {
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,file,options);
    }

  public static FileIntegration_Createdirectories parse(InputStream inputStream) {
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,inputStream);
    }

  public static FileIntegration_Createdirectories parse(InputStream inputStream, XmlParseOptions options) {
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,inputStream,options);
    }

  public static FileIntegration_Createdirectories parse(Reader reader) {
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,reader);
    }

  public static FileIntegration_Createdirectories parse(Reader reader, XmlParseOptions options) {
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,reader,options);
    }

  public static FileIntegration_Createdirectories parse(java.lang.String xmlString) {
        // String in this lookup is java.lang.String, because the schema string type appears in
        // this class only by its full name.
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,xmlString);
    }

  public static FileIntegration_Createdirectories parse(java.lang.String xmlString, XmlParseOptions options) {
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString,options);
    }

  public static FileIntegration_Createdirectories parse(URL url) {
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null,url);
    }

  public static FileIntegration_Createdirectories parse(URL url, XmlParseOptions options) {
        return (FileIntegration_Createdirectories)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,url,options);
    }

}
