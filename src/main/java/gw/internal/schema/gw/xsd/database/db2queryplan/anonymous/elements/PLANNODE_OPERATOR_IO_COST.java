/*
 * Holds an XML element named IO_COST whose content is a schema Double type instance, as a subclass
 * of XmlElement. Two lazy holders find the element type and the content type by full name on first
 * use. The constructors feed the fixed name, both types and the content to the superclass. Value
 * access uses the element type's $Value property, and each parse overload locates the type's parse
 * method by parameter types and calls it, so behaviour lives in the type system.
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

public class PLANNODE_OPERATOR_IO_COST extends XmlElement implements IXmlGeneratedClass {
  /**
   * An empty namespace URI and prefix make IO_COST an unqualified element name.
   */
  public static final QName $QNAME = new QName("", "IO_COST", "");

  /**
   * The element type, looked up while holding the global type-system lock the first time get runs
   * and kept afterwards. It is public so other code can share it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_IO_COST");
    }
  };

  /**
   * Content type handed to XmlElement by the public constructor as the schema-defined type of the
   * instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Double");
    }
  };

  private static final long FINGERPRINT = 9091650529059279050l;

  /**
   * Creates the element with a new schema Double as content, to be given a value later through
   * setValue or setTypeInstance.
   */
  public PLANNODE_OPERATOR_IO_COST() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double());
  }

  /**
   * The first construction triggers resolution of both lazy types, since both are read here before
   * the superclass call.
   */
  public PLANNODE_OPERATOR_IO_COST(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Gives subclasses full control over the name, the types and the content, which may be any
   * AnyType.
   */
  protected PLANNODE_OPERATOR_IO_COST(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Downcasts the superclass content. If non-Double content was stored through the protected
   * constructor, this throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

  /**
   * Keeps the content a schema Double by accepting only that type.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param) {
    super.setTypeInstance(param);
  }

  /**
   * Goes to TYPE's type info each time, takes its $Value property and reads this element's value
   * via the accessor. The result is cast to Double.
   */
  public Double getValue() {
    return (Double) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Counterpart of getValue, writing through the $Value accessor of the same type info.
   */
  public void setValue(Double param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the static byte[] overload of parse on the element type, calls it with no receiver, and
   * casts the returned element to this class.
   */
  public static PLANNODE_OPERATOR_IO_COST parse(byte[] byteArray) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(byte[].class)
    }).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * The options are appended to the argument array in the same position as XmlParseOptions in the
   * parameter-type list.
   */
  public static PLANNODE_OPERATOR_IO_COST parse(byte[] byteArray, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(byte[].class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  /**
   * File variant. Choosing the overload depends only on the IType array given to getMethod.
   */
  public static PLANNODE_OPERATOR_IO_COST parse(File file) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(File.class)
    }).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static PLANNODE_OPERATOR_IO_COST parse(File file, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(File.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * InputStream variant of the same reflective lookup and call.
   */
  public static PLANNODE_OPERATOR_IO_COST parse(InputStream inputStream) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(InputStream.class)
    }).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static PLANNODE_OPERATOR_IO_COST parse(InputStream inputStream, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(InputStream.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  /**
   * Reader variant. Only the parameter type and the argument change from the other overloads.
   */
  public static PLANNODE_OPERATOR_IO_COST parse(Reader reader) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(Reader.class)
    }).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static PLANNODE_OPERATOR_IO_COST parse(Reader reader, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(Reader.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Uses the String overload of the type system's parse. The cast fails if a different element
   * class comes back.
   */
  public static PLANNODE_OPERATOR_IO_COST parse(String xmlString) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(String.class)
    }).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static PLANNODE_OPERATOR_IO_COST parse(String xmlString, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(String.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static PLANNODE_OPERATOR_IO_COST parse(URL url) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(URL.class)
    }).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * URL with options, completing the paired overloads for each input kind.
   */
  public static PLANNODE_OPERATOR_IO_COST parse(URL url, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_IO_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(URL.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
