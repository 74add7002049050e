/*
 * Wraps one XML element whose content is a String-valued simple type. It gives Java callers typed
 * access to an element type that is registered in the runtime TypeSystem. Two type handles are
 * resolved lazily by full name: TYPE for the element and TYPEINSTANCETYPE for its Long-valued
 * simple content. The constructors pass both handles to XmlElement together with $QNAME. The value
 * accessors and all parse overloads do no work themselves: they look up a property or method on
 * TYPE's type info and invoke it reflectively, repeating that lookup on every call.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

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

public class Db2Connection_ApplicationHandle extends XmlElement implements IXmlGeneratedClass {
  /**
   * Element local name and namespace with an empty prefix. The public constructors always use it;
   * a subclass can substitute its own name through the protected constructor.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "application_handle", "");
  /**
   * Resolved on the first get() under the TypeSystem global lock and reused afterwards. The full
   * name must therefore be known to the type system before any constructor, accessor or parse call
   * runs.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ApplicationHandle");
    }
  };
  /**
   * Read only by the explicit-instance constructor, which hands the simple type to XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Constructor allowing instantiation of XmlElement with implied type instance
   */
  public Db2Connection_ApplicationHandle() {
    // Starts from a newly constructed ApplicationHandleType, so the element can be built first and
    // given its value later through setValue.
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType());
  }

  /**
   * Constructor allowing instantiation of XmlElement with explicit type instance
   */
  public Db2Connection_ApplicationHandle(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType typeInstance) {
    // Evaluating both lazy handles here means the first construction may wait on the global lock
    // while the types resolve.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Constructor allowing instantiation of XmlElement from an external subclass
   */
  protected Db2Connection_ApplicationHandle(QName qname, IType realType, IType typeInstanceType, AnyType typeInstance) {
    // The caller must pair the name, type handles and content correctly, because getTypeInstance
    // casts the stored content back to ApplicationHandleType.
    super(qname, realType, typeInstanceType, typeInstance);
  }


  /**
   * Gets the type instance backing this XmlElement
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType getTypeInstance() {
    // The cast throws ClassCastException if the protected constructor stored some other AnyType.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType) super.getTypeInstance();
  }

  /**
   * Sets the type instance backing this XmlElement
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Returns the primitive value of this XmlElement.
   */
  public Long getValue() {
    // Fetches the "$Value" accessor from TYPE on each call and casts its result to Long, so the
    // registered property must yield a Long.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the primitive value of this XmlElement.
   */
  public void setValue(Long value) {
    // Writes through the same "$Value" accessor that getValue reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static Db2Connection_ApplicationHandle parse(byte[] byteArray) {
    // Finds the registered parse method whose parameter types match the argument array in count
    // and order. It calls that method with a null receiver and casts the result to this class.
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static Db2Connection_ApplicationHandle parse(byte[] byteArray, XmlParseOptions options) {
    // Adds XmlParseOptions as both the second parameter type and the second argument; the two
    // lists must stay aligned.
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Db2Connection_ApplicationHandle parse(File file) {
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Db2Connection_ApplicationHandle parse(File file, XmlParseOptions options) {
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static Db2Connection_ApplicationHandle parse(InputStream inputStream) {
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Db2Connection_ApplicationHandle parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Db2Connection_ApplicationHandle parse(Reader reader) {
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Db2Connection_ApplicationHandle parse(Reader reader, XmlParseOptions options) {
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static Db2Connection_ApplicationHandle parse(String xmlString) {
    // Uses the same lookup-and-invoke pattern keyed on String; the method lookup is not cached
    // between calls.
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Db2Connection_ApplicationHandle parse(String xmlString, XmlParseOptions options) {
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }


  public static Db2Connection_ApplicationHandle parse(URL url) {
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static Db2Connection_ApplicationHandle parse(URL url, XmlParseOptions options) {
    return (Db2Connection_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
