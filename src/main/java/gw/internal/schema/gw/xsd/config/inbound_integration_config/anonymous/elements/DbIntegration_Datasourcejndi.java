/*
 * Models the unqualified XML element datasourcejndi, whose text content is an XSD simple string,
 * as an XmlElement. The element type and the string content type are found by name through
 * TypeSystem in lazy holders, and the constructors give both to the superclass. Reading or writing
 * the value and parsing from bytes, files, streams, readers, strings or URLs all go reflectively
 * through TYPE's type info, with the result cast to this class.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class DbIntegration_Datasourcejndi extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace URI and prefix make this a match only for datasourcejndi without a namespace.
   */
  public final static QName $QNAME = new QName( "", "datasourcejndi", "" );
  /**
   * Looked up once, on the first get(), under the type system's global lock and cached after that;
   * getValue, setValue and every parse depend on it.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.DbIntegration_Datasourcejndi");
    }
  };
  /**
   * The declared content type, the schema string type; read only by the public constructor.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

  private final static long FINGERPRINT = 5418137097317092753L;

  public DbIntegration_Datasourcejndi() {
    // A new String type instance is created here, so the content object given to the superclass on
    // this path is not null.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public DbIntegration_Datasourcejndi(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // The first construction forces both lazy types to resolve through these get() calls.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected DbIntegration_Datasourcejndi(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Subclasses may supply any AnyType instance here; getTypeInstance would then throw
    // ClassCastException if it is not a String.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    // Narrows the superclass result by cast only, with no type check.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Restricting the parameter to String keeps the cast in getTypeInstance sound for instances
    // set here.
    super.setTypeInstance(typeInstance);
  }

  public String getValue() {
    // No caching: the $Value accessor is fetched from the type info on every call.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String value) {
    // Uses the same $Value accessor as getValue, so a value written here is what the getter reads
    // back.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static DbIntegration_Datasourcejndi parse(byte[] byteArray) {
    // Finds parse by its parameter types, calls it with a null receiver as a static method, and
    // casts the result to this class.
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static DbIntegration_Datasourcejndi parse(byte[] byteArray, XmlParseOptions options) {
    // Passes options through untouched to the two-parameter parse.
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static DbIntegration_Datasourcejndi parse(File file) {
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DbIntegration_Datasourcejndi parse(File file, XmlParseOptions options) {
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DbIntegration_Datasourcejndi parse(InputStream inputStream) {
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static DbIntegration_Datasourcejndi parse(InputStream inputStream, XmlParseOptions options) {
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static DbIntegration_Datasourcejndi parse(Reader reader) {
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DbIntegration_Datasourcejndi parse(Reader reader, XmlParseOptions options) {
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static DbIntegration_Datasourcejndi parse(String xmlString) {
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static DbIntegration_Datasourcejndi parse(String xmlString, XmlParseOptions options) {
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static DbIntegration_Datasourcejndi parse(URL url) {
    // The parameter types given to getMethod must match a parse that exists, or the lookup fails.
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static DbIntegration_Datasourcejndi parse(URL url, XmlParseOptions options) {
    return (DbIntegration_Datasourcejndi) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
