/*
 * Typed Java view of the servlet element. Each instance is an XmlElement whose content sits in a
 * separate complex type instance. The static parse overloads build such elements from bytes,
 * files, streams, readers, strings or URLs. Every read, write and parse goes through reflection on
 * the runtime type in TYPE, found by property or method name plus exact parameter types, so those
 * names must match what that type exposes.
 */
package gw.internal.schema.gw.xsd.config.servlets.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

@SuppressWarnings("ALL")
public class Servlets_Servlet extends XmlElement implements IXmlGeneratedClass {

  /**
   * Same unqualified name as the attribute class's QName, identifying the class attribute on this
   * element.
   */
  public static final QName $ATTRIBUTE_QNAME_Class = new QName("", "class", "");

  /**
   * Element name passed to XmlElement by the public constructor; unlike the attribute, it carries
   * a namespace URI.
   */
  public static final QName $QNAME = new QName("http://elnovio.com/servlet", "servlet", "");

  /**
   * Resolved once, on the first get(), under the type system's global lock, then reused by every
   * reflective call below.
   */
  public final static LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet");
        }
      };

  /**
   * Type of the content object rather than of the element; XmlElement receives it alongside TYPE
   * when the element is built.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.config.servlets.anonymous.types.complex.Servlets_Servlet");
        }
      };

  private static final long FINGERPRINT = 1340016970021597404L;

  /**
   * Starts with a fresh, empty content object, so this behaves like passing a new complex
   * Servlets_Servlet to the next constructor.
   */
  public Servlets_Servlet() {
    this(new gw.internal.schema.gw.xsd.config.servlets.anonymous.types.complex.Servlets_Servlet());
  }

  /**
   * Fixes the element name to $QNAME; the given object becomes this element's content.
   */
  public Servlets_Servlet(gw.internal.schema.gw.xsd.config.servlets.anonymous.types.complex.Servlets_Servlet typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subtype supply its own name, both types and content, which may be any AnyType rather
   * than the servlet content type.
   */
  protected Servlets_Servlet(QName qnameInstance, IType type, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qnameInstance, type, typeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited result by a cast, so content of another type stored through the base
   * class would throw ClassCastException here.
   */
  public gw.internal.schema.gw.xsd.config.servlets.anonymous.types.complex.Servlets_Servlet getTypeInstance() {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.types.complex.Servlets_Servlet) super.getTypeInstance();
  }

  /**
   * Restricts the argument to the servlet content type, matching the narrowed getter.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.config.servlets.anonymous.types.complex.Servlets_Servlet typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * The value comes from TYPE's "Class" property accessor, evaluated against this element and cast
   * to String.
   */
  public java.lang.String Class() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Class").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "Class" property accessor that Class() reads.
   */
  public void setClass$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("Class").getAccessor().setValue(this, value);
  }

  /**
   * Every parse overload works the same way. It looks up "parse" on TYPE by exact parameter types,
   * calls it with a null receiver because the method is static, and casts the result. The Java
   * overload chosen here decides which runtime overload is looked up.
   */
  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(byte[] content) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class))
        .getCallHandler().handleCall(null, content);
  }

  /**
   * Options are passed straight to the runtime parse; nothing on this side reads them.
   */
  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(byte[] content, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class))
        .getCallHandler().handleCall(null, content, options);
  }

  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(java.io.File source) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class))
        .getCallHandler().handleCall(null, source);
  }

  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(java.io.File source, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class))
        .getCallHandler().handleCall(null, source, options);
  }

  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(java.io.InputStream source) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class))
        .getCallHandler().handleCall(null, source);
  }

  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(java.io.InputStream source, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class))
        .getCallHandler().handleCall(null, source, options);
  }

  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(java.io.Reader source) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class))
        .getCallHandler().handleCall(null, source);
  }

  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(java.io.Reader source, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class))
        .getCallHandler().handleCall(null, source, options);
  }

  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(java.lang.String string) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class))
        .getCallHandler().handleCall(null, string);
  }

  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(java.lang.String string, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class))
        .getCallHandler().handleCall(null, string, options);
  }

  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(java.net.URL source) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class))
        .getCallHandler().handleCall(null, source);
  }

  public static gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet parse(java.net.URL source, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class))
        .getCallHandler().handleCall(null, source, options);
  }
}
