/*
 * Represents an unqualified XML element named "error" with XSD simple string content, built on
 * XmlElement. The constructors pass the name, the element type and the string content type to the
 * base class. getValue, setValue and every parse overload reflectively look up a property or
 * method on the lazily resolved TYPE at call time and invoke it. Each parse result is cast back to
 * this class.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class FileIntegration_Error extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Empty namespace URI and prefix, so the element is matched by the local name "error" alone.
   */
  public static final QName $QNAME = new QName("", "error", "");
  /**
   * Resolved by full name on the first get() under the type system's global lock and reused
   * afterwards. The public constructors, the value accessors and the parse methods all need it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
      protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.FileIntegration_Error");
      }
  };
  /**
   * The XSD simple String type, handed to the base class as the type the content instance is
   * expected to have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;
  /**
   * Delegates with a fresh, empty string instance, so a content object always exists.
   */
  public FileIntegration_Error () {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  public FileIntegration_Error (final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * For subclasses that supply their own name and types. Any AnyType is accepted here, but
   * getTypeInstance then fails with ClassCastException unless the instance is the simple String
   * type.
   */
  protected FileIntegration_Error (QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super (qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  /**
   * Casts the stored instance to the simple String type, which the public constructors and
   * setTypeInstance guarantee.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }
  public void setTypeInstance(final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }
  /**
   * The text value comes from the "$Value" property accessor on TYPE's type info, looked up anew
   * on each call, not from a field of this class.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Stores through the same "$Value" accessor, keeping getValue and setValue consistent.
   */
  public void setValue(final java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }
  /**
   * Every parse overload selects the "parse" method by its exact parameter types and invokes it
   * with a null receiver. For example, parse(bytes) resolves parse(byte[]) and passes {bytes}. The
   * cast throws ClassCastException if the result is another element class.
   */
  static public FileIntegration_Error parse(byte[] bytes) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,new Object[]{bytes});
  }
  /**
   * The options object is passed positionally as the second argument; the lookup needs both byte[]
   * and XmlParseOptions to match.
   */
  static public FileIntegration_Error parse(byte[] bytes, gw.xml.XmlParseOptions options) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,new Object[]{bytes,options});
  }
  static public FileIntegration_Error parse(java.io.File file) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null,new Object[]{file});
  }
  static public FileIntegration_Error parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,new Object[]{file,options});
  }
  /**
   * The stream is handed over unchanged; reading and closing are left to the looked-up method.
   */
  static public FileIntegration_Error parse(java.io.InputStream is) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null,new Object[]{is});
  }
  static public FileIntegration_Error parse(java.io.InputStream is, gw.xml.XmlParseOptions options) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,new Object[]{is,options});
  }
  static public FileIntegration_Error parse(java.io.Reader reader) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null,new Object[]{reader});
  }
  static public FileIntegration_Error parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,new Object[]{reader,options});
  }
  /**
   * The string is parsed as XML content, not treated as a location.
   */
  static public FileIntegration_Error parse(java.lang.String xml) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null,new Object[]{xml});
  }
  static public FileIntegration_Error parse(java.lang.String xml, gw.xml.XmlParseOptions options) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,new Object[]{xml,options});
  }
  static public FileIntegration_Error parse(java.net.URL url) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null,new Object[]{url});
  }
  /**
   * Final overload: the URL and options are looked up and passed in that order.
   */
  static public FileIntegration_Error parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (FileIntegration_Error) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,new Object[]{url,options});
  }
}
