/*
 * Models one XML element named charset that holds a schema string, tied to a runtime type found by
 * its full name. The constructors give XmlElement the element name, the element type from TYPE,
 * the content type from TYPEINSTANCETYPE and a string content instance. getValue, setValue and the
 * parse overloads reach behaviour through TYPE's type info, calling a named property or method
 * reflectively, and then cast what comes back.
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

public class FileIntegration_Charset extends XmlElement implements IXmlGeneratedClass {
  public final static QName $QNAME = new QName("", "charset", "");

  /**
   * get() yields the IType that init looks up by this full name; the lazy var is constructed with
   * the type system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Charset");
    }
  };
  /**
   * Supplies the schema string type as the declared type of the element's content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  public FileIntegration_Charset() {
    // Starts the element with a newly created schema string as its content.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public FileIntegration_Charset(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Reading both lazy vars here means constructing an instance fails if either type name cannot
    // be resolved.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that need a different name, type or content; the content may be any AnyType,
   * not only a schema string.
   */
  protected FileIntegration_Charset(QName name, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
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
    // Fetches the $Value property from the type info on every call and reads it from this element
    // through its accessor.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.String value) {
    // Uses the same $Value accessor as getValue, so both see the same stored value.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static FileIntegration_Charset parse(byte[] byteArray) {
        // Looks up the static parse method taking a byte array on the runtime type, invokes it
        // with null as the receiver, and casts the returned object to this class.
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,byteArray);
    }

  public static FileIntegration_Charset parse(byte[] byteArray, XmlParseOptions options) {
        // Adds XmlParseOptions to both the signature used in the lookup and the argument list,
        // leaving the options untouched.
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,byteArray,options);
    }

  public static FileIntegration_Charset parse(File file) {
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
    }

  public static FileIntegration_Charset parse(File file, XmlParseOptions options) {
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,file,options);
    }

  public static FileIntegration_Charset parse(InputStream inputStream) {
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,inputStream);
    }

  public static FileIntegration_Charset parse(InputStream inputStream, XmlParseOptions options) {
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,inputStream,options);
    }

  public static FileIntegration_Charset parse(Reader reader) {
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,reader);
    }

  public static FileIntegration_Charset parse(Reader reader, XmlParseOptions options) {
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,reader,options);
    }

  public static FileIntegration_Charset parse(java.lang.String xmlString) {
        // The lookup uses java.lang.String, which is what String means here, not the schema string
        // type.
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,xmlString);
    }

  public static FileIntegration_Charset parse(java.lang.String xmlString, XmlParseOptions options) {
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString,options);
    }

  public static FileIntegration_Charset parse(URL url) {
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null,url);
    }

  public static FileIntegration_Charset parse(URL url, XmlParseOptions options) {
        return (FileIntegration_Charset)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,url,options);
    }

}
