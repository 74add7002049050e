/*
 * Backs the unqualified XML element dbprocessor, whose content is an XSD simple string, with an
 * XmlElement subclass. Lazy holders resolve the element type and the string content type by name
 * through TypeSystem, and the constructors hand both to the superclass. The value accessors and
 * the parse overloads for each input source call into TYPE's type info reflectively on every use
 * and cast what comes back.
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

public class DbIntegration_Dbprocessor extends XmlElement implements IXmlGeneratedClass {
  /**
   * The namespace URI and prefix are empty, so only a dbprocessor element with no namespace
   * matches.
   */
  public final static QName $QNAME = new QName( "", "dbprocessor", "" );
  /**
   * First get() resolves the type under the global lock and later calls reuse it; every reflective
   * call in this class goes through it.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.DbIntegration_Dbprocessor");
    }
  };
  /**
   * Holds the schema string type given to the superclass as the declared content type.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

  private final static long FINGERPRINT = 5418137097317092753L;

  public DbIntegration_Dbprocessor() {
    // Gives the superclass a new String content object instead of null.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public DbIntegration_Dbprocessor(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Constructing the first instance resolves both lazy types here.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected DbIntegration_Dbprocessor(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // A subclass passing a non-String AnyType would make getTypeInstance fail with
    // ClassCastException.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Only String instances can be set through this method, matching the cast in getTypeInstance.
    super.setTypeInstance(typeInstance);
  }

  public String getValue() {
    // The $Value property is fetched from the type info on each call and its value cast to
    // java.lang.String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String value) {
    // Writes through the same $Value accessor that getValue reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static DbIntegration_Dbprocessor parse(byte[] byteArray) {
    // Locates parse by exact parameter types, invokes it statically with a null receiver and casts
    // the element returned.
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static DbIntegration_Dbprocessor parse(byte[] byteArray, XmlParseOptions options) {
    // Forwards options unchanged to the two-parameter parse.
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static DbIntegration_Dbprocessor parse(File file) {
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DbIntegration_Dbprocessor parse(File file, XmlParseOptions options) {
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DbIntegration_Dbprocessor parse(InputStream inputStream) {
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static DbIntegration_Dbprocessor parse(InputStream inputStream, XmlParseOptions options) {
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static DbIntegration_Dbprocessor parse(Reader reader) {
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DbIntegration_Dbprocessor parse(Reader reader, XmlParseOptions options) {
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static DbIntegration_Dbprocessor parse(String xmlString) {
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static DbIntegration_Dbprocessor parse(String xmlString, XmlParseOptions options) {
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static DbIntegration_Dbprocessor parse(URL url) {
    // As in the other overloads, the getMethod parameter types must name a parse that exists for
    // the lookup to succeed.
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static DbIntegration_Dbprocessor parse(URL url, XmlParseOptions options) {
    return (DbIntegration_Dbprocessor) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
