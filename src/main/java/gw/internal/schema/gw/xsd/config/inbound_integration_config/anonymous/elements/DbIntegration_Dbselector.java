/*
 * Wraps a single XML element named dbselector whose content is a schema string, and binds it to a
 * runtime type that the type system looks up by full name. Construction pairs the element name
 * with two lazily resolved types, the element type from TYPE and the content type from
 * TYPEINSTANCETYPE, and hands both to XmlElement together with a string type instance. Reading or
 * writing the value, and every parse overload, go through TYPE: they look up a property or method
 * on its type info, invoke it reflectively, and cast the result back.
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

public class DbIntegration_Dbselector extends XmlElement implements IXmlGeneratedClass {
  public final static QName $QNAME = new QName("", "dbselector", "");

  /**
   * Public so callers can reach the element's runtime type; get() returns what init finds under
   * this full name, and the lazy var is built with the type system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.DbIntegration_Dbselector");
    }
  };
  /**
   * Resolves the schema string type that describes the element's content; it is passed to
   * XmlElement as the schema-defined type instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  public DbIntegration_Dbselector() {
    // A fresh schema string instance becomes the content, so a new element starts without a value
    // of its own.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public DbIntegration_Dbselector(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Both lazy vars are read here, so the type system must be able to resolve both names when the
    // first instance is built.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content, in place of the fixed
   * QName and string content that the public constructors use.
   */
  protected DbIntegration_Dbselector(QName name, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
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
    // The $Value property is looked up by name on each call, read through its accessor with this
    // element as the target, and cast to java.lang.String.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.String value) {
    // Writes through the same $Value accessor that getValue reads, so a value set here is what
    // getValue returns.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static DbIntegration_Dbselector parse(byte[] byteArray) {
        // Each parse overload finds the parse method on the runtime type whose parameter types
        // match its own, calls it with a null receiver because the method is static, and casts the
        // result to this class.
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,byteArray);
    }

  public static DbIntegration_Dbselector parse(byte[] byteArray, XmlParseOptions options) {
        // The overloads that take options add XmlParseOptions to the method lookup and pass the
        // options object on to the call unchanged.
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,byteArray,options);
    }

  public static DbIntegration_Dbselector parse(File file) {
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
    }

  public static DbIntegration_Dbselector parse(File file, XmlParseOptions options) {
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,file,options);
    }

  public static DbIntegration_Dbselector parse(InputStream inputStream) {
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,inputStream);
    }

  public static DbIntegration_Dbselector parse(InputStream inputStream, XmlParseOptions options) {
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,inputStream,options);
    }

  public static DbIntegration_Dbselector parse(Reader reader) {
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,reader);
    }

  public static DbIntegration_Dbselector parse(Reader reader, XmlParseOptions options) {
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,reader,options);
    }

  public static DbIntegration_Dbselector parse(java.lang.String xmlString) {
        // String here means java.lang.String, because this class refers to the schema string type
        // only by its full name.
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,xmlString);
    }

  public static DbIntegration_Dbselector parse(java.lang.String xmlString, XmlParseOptions options) {
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString,options);
    }

  public static DbIntegration_Dbselector parse(URL url) {
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null,url);
    }

  public static DbIntegration_Dbselector parse(URL url, XmlParseOptions options) {
        return (DbIntegration_Dbselector)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,url,options);
    }

}
