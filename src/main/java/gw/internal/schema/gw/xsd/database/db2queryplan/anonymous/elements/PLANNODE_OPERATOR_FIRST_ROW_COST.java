/*
 * Models an XML element called FIRST_ROW_COST whose content is a schema Double type instance,
 * built on XmlElement. Its element type, TYPE, and its content type, TYPEINSTANCETYPE, are found
 * by full name in the type system on first use and held for later calls. The constructors pass the
 * fixed name and these types to the superclass. Reads, writes and parsing are delegated to the
 * element type's type info: the $Value property handles the value, and a parse method, chosen by
 * its parameter types, handles each input kind.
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

public class PLANNODE_OPERATOR_FIRST_ROW_COST extends XmlElement implements IXmlGeneratedClass {
  /**
   * Built with an empty namespace URI and prefix, giving an unqualified name whose local part is
   * FIRST_ROW_COST.
   */
  public static final QName $QNAME = new QName("", "FIRST_ROW_COST", "");

  /**
   * Lazily resolved under the type system's global lock. It is public, so code outside the class
   * can reach the same element type that the constructors, accessors and parse methods use.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_FIRST_ROW_COST");
    }
  };

  /**
   * Type describing the element's content, given to XmlElement as the schema-defined type of the
   * instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Double");
    }
  };

  private static final long FINGERPRINT = 9091650529059279050l;

  /**
   * Delegates to the one-argument constructor with a freshly created schema Double, leaving the
   * content to be filled in later.
   */
  public PLANNODE_OPERATOR_FIRST_ROW_COST() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double());
  }

  /**
   * Reading both lazy types here resolves them on first construction, before the superclass
   * constructor receives the name, types and content.
   */
  public PLANNODE_OPERATOR_FIRST_ROW_COST(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook that bypasses the fixed $QNAME and types and accepts any AnyType as content.
   */
  protected PLANNODE_OPERATOR_FIRST_ROW_COST(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the inherited content to a schema Double. Content of another type, which is possible
   * through the protected constructor, makes this cast throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

  /**
   * Typed setter that restricts new content to a schema Double, matching what the getter expects.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param) {
    super.setTypeInstance(param);
  }

  /**
   * Resolves the $Value property through TYPE's type info on each call, then asks its accessor for
   * this element's value and casts the result to Double.
   */
  public Double getValue() {
    return (Double) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores the value through the same property accessor that getValue reads from.
   */
  public void setValue(Double param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up the static parse method taking byte[] on the element type, invokes it with a null
   * instance, and casts the result to this class.
   */
  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(byte[] byteArray) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(byte[].class)
    }).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Adds XmlParseOptions to both the parameter-type list and the argument array. The two must stay
   * in the same order for the call to line up.
   */
  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(byte[] byteArray, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(byte[].class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  /**
   * File input. The lookup rebuilds the IType array on every call.
   */
  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(File file) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(File.class)
    }).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(File file, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(File.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Same pattern for an InputStream source, differing only in the parameter type and the argument.
   */
  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(InputStream inputStream) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(InputStream.class)
    }).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(InputStream inputStream, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(InputStream.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  /**
   * Reader source. The cast on the result fails with ClassCastException if parsing yields another
   * element class.
   */
  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(Reader reader) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(Reader.class)
    }).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(Reader reader, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(Reader.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * String source. It goes through the String overload of the type system's parse.
   */
  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(String xmlString) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(String.class)
    }).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(String xmlString, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(String.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(URL url) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(URL.class)
    }).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Final overload, URL plus options. The parameter-type list and the argument array again match
   * one for one.
   */
  public static PLANNODE_OPERATOR_FIRST_ROW_COST parse(URL url, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
        TypeSystem.get(URL.class),
        TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
