/*
 * Represents an XML element named FIRST_COMM_COST whose content is held in a schema Double type
 * instance. Two lazily resolved types anchor the class: TYPE, the element's own type, and
 * TYPEINSTANCETYPE, the content type. Both are looked up by full name from the type system the
 * first time they are read. Construction hands the name, both types and the content object to
 * XmlElement. Value access and every parse overload go through TYPE's type info, invoking its
 * $Value property or a matching parse method reflectively, so the real work happens in the type
 * system rather than here.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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

public class PLANNODE_OPERATOR_FIRST_COMM_COST extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace URI and prefix, so the element name is unqualified, with only the local part
   * FIRST_COMM_COST.
   */
  public static final QName $QNAME = new QName("", "FIRST_COMM_COST", "");

  /**
   * Public handle on the element type, resolved while holding TypeSystem's global lock on the
   * first get and then reused by the constructors, the value accessors and every parse method.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_FIRST_COMM_COST");
    }
  };

  /**
   * The content type that XmlElement receives as the schema-defined type of the instance; only the
   * public constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Double");
    }
  };

  private static final long FINGERPRINT = 9091650529059279050l;

  /**
   * Starts from a newly constructed schema Double as content, so a value must be supplied
   * afterwards through setValue or setTypeInstance.
   */
  public PLANNODE_OPERATOR_FIRST_COMM_COST() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double());
  }

  /**
   * Passes the fixed $QNAME and both resolved types. Reading TYPE and TYPEINSTANCETYPE here
   * triggers their first lookup if no other code has read them yet.
   */
  public PLANNODE_OPERATOR_FIRST_COMM_COST(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose its own name, types and any AnyType content instead of the fixed ones
   * used by the public constructors.
   */
  protected PLANNODE_OPERATOR_FIRST_COMM_COST(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited getter. The cast throws ClassCastException if content of another type
   * was stored, for example through the protected constructor.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

  /**
   * Accepts only a schema Double, which keeps the content in the type that getTypeInstance casts
   * to.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the $Value property from TYPE's type info on every call and reads it through its
   * accessor with this element as the receiver. No lookup result is cached here.
   */
  public Double getValue() {
    return (Double) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor, so whatever conversion the property performs happens
   * in the type system and not in this class.
   */
  public void setValue(Double param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the parse method whose single parameter type is byte[], calls it with a null receiver
   * because it is static, and casts the returned element to this class.
   */
  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(byte[] byteArray) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(byte[].class)
    }).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Same lookup with XmlParseOptions as a second parameter type, so the options are forwarded to
   * the type system's parse as given.
   */
  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(byte[] byteArray, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(byte[].class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  /**
   * File overload. The IType array lists the parameter types that getMethod uses to choose among
   * the parse overloads.
   */
  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(File file) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(File.class)
    }).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(File file, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(File.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * InputStream variant. Only the parameter type in the lookup and the single argument differ from
   * the other parse methods.
   */
  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(InputStream inputStream) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(InputStream.class)
    }).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(InputStream inputStream, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(InputStream.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(Reader reader) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(Reader.class)
    }).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(Reader reader, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(Reader.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * String overload. The returned object is cast, so a result of another element class would throw
   * ClassCastException.
   */
  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(String xmlString) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(String.class)
    }).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(String xmlString, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(String.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(URL url) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(URL.class)
    }).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * URL with options, the last of the pairs: each input kind has one overload without options and
   * one with options.
   */
  public static PLANNODE_OPERATOR_FIRST_COMM_COST parse(URL url, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(URL.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
