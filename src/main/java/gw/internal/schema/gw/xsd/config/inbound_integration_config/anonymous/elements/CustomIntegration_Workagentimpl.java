/*
 * Wraps the unqualified XML element workagentimpl, whose content is an XSD simple string, on top
 * of XmlElement. Two lazy holders look up the element type and the string content type by name
 * through TypeSystem, and the constructors pass both to the superclass. Value access and every
 * parse overload fetch a property or method from TYPE's type info on each call, invoke it
 * reflectively and cast the result back.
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

public class CustomIntegration_Workagentimpl extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and prefix are both empty, so this name matches workagentimpl only when it has
   * no namespace.
   */
  public final static QName $QNAME = new QName( "", "workagentimpl", "" );
  /**
   * Resolved on the first get() while holding the type system's global lock, then cached; the
   * value accessors and all parse overloads below depend on it.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Workagentimpl");
    }
  };
  /**
   * Names the schema string type used as the declared content type; only the public constructor
   * reads it.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

  private final static long FINGERPRINT = 5418137097317092753L;

  public CustomIntegration_Workagentimpl() {
    // Supplies a new String type instance, so this path never hands the superclass a null content
    // object.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public CustomIntegration_Workagentimpl(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // The get() calls mean the first construction also triggers both lazy lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets subclasses pass their own name, types and any AnyType instance; a non-String instance
   * would make getTypeInstance throw ClassCastException.
   */
  protected CustomIntegration_Workagentimpl(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Accepting only a String keeps the cast in getTypeInstance valid for instances set this way.
    super.setTypeInstance(typeInstance);
  }

  public String getValue() {
    // The $Value property is looked up again on every call, and its result is cast to
    // java.lang.String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static CustomIntegration_Workagentimpl parse(byte[] byteArray) {
    // Each parse overload finds the parse method whose parameter types match, calls it with a null
    // receiver because it is static, and casts the returned element to this class.
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static CustomIntegration_Workagentimpl parse(byte[] byteArray, XmlParseOptions options) {
    // The options variant selects the two-parameter parse and forwards options as given.
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static CustomIntegration_Workagentimpl parse(File file) {
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static CustomIntegration_Workagentimpl parse(File file, XmlParseOptions options) {
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static CustomIntegration_Workagentimpl parse(InputStream inputStream) {
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static CustomIntegration_Workagentimpl parse(InputStream inputStream, XmlParseOptions options) {
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static CustomIntegration_Workagentimpl parse(Reader reader) {
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static CustomIntegration_Workagentimpl parse(Reader reader, XmlParseOptions options) {
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static CustomIntegration_Workagentimpl parse(String xmlString) {
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static CustomIntegration_Workagentimpl parse(String xmlString, XmlParseOptions options) {
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static CustomIntegration_Workagentimpl parse(URL url) {
    // Any new overload must pass getMethod the exact parameter types of an existing parse, or the
    // lookup will not match.
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static CustomIntegration_Workagentimpl parse(URL url, XmlParseOptions options) {
    return (CustomIntegration_Workagentimpl) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
