/*
 * Represents the EXPLAIN_REQUESTER XML element, whose content is a schema string, as a Java
 * subclass of XmlElement. Two lazily resolved ITypes, one for the element and one for its string
 * content, are found by full name in TypeSystem and passed to the superclass on construction. The
 * text value is read and written through the $Value property of the element's type info instead of
 * a field in this class. Each static parse overload calls a same-named parse method located on
 * that type info by parameter types, so parsing also depends on TypeSystem resolving the element
 * type.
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

public class DB2QUERYPLAN_EXPLAIN_REQUESTER extends XmlElement implements IXmlGeneratedClass {
  public static final QName $QNAME = new QName("", "EXPLAIN_REQUESTER", "");
  /**
   * Computed once on the first get() while holding the TypeSystem global lock; afterwards the
   * cached IType is returned. The public constructors, getValue, setValue and all parse overloads
   * call get() on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_REQUESTER");
    }
  };
  /**
   * Type of the element's content, passed to XmlElement as the schema-defined instance type; it is
   * resolved lazily and under the same lock as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Delegates to the one-argument constructor with a new string instance, so the element never
   * starts without a content object.
   */
  public DB2QUERYPLAN_EXPLAIN_REQUESTER() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public DB2QUERYPLAN_EXPLAIN_REQUESTER(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass replace the name and both types. Because the instance is typed only as
   * AnyType, it must be a string instance for the cast in getTypeInstance to succeed; otherwise
   * that cast throws ClassCastException.
   */
  protected DB2QUERYPLAN_EXPLAIN_REQUESTER(QName qName, IType typeToInstantiate, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qName, typeToInstantiate, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the instance kept by the superclass back to the string type that the public constructors
   * and setTypeInstance store.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the $Value property from the type info and reads it through the property's accessor
   * each time it is called, casting the result to String.
   */
  public String getValue() {
    return (String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Uses the same $Value property accessor as getValue, but to write.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }

  /**
   * Finds the parse method on TYPE's type info whose signature matches this overload's single
   * parameter, calls its handler with no target instance and casts the result. Every other
   * overload does the same with its own parameter types.
   */
  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(byte[] xmlBytes) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{xmlBytes});
  }

  /**
   * The added XmlParseOptions parameter makes the lookup select the two-parameter parse method.
   */
  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(byte[] xmlBytes, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlBytes, options});
  }

  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(File file) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(File file, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(InputStream in) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(InputStream in, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{in, options});
  }

  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(Reader reader) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(Reader reader, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * The text passes through unchanged; any parse failure comes from the resolved parse method.
   */
  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(String xmlText) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlText});
  }

  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(String xmlText, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlText, options});
  }

  /**
   * The URL is handed over as is, and the resolved parse method opens and reads it.
   */
  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(URL url) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static DB2QUERYPLAN_EXPLAIN_REQUESTER parse(URL url, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
