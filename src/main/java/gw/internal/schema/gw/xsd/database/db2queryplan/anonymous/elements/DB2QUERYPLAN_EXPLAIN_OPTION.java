/*
 * Wraps one XML element named EXPLAIN_OPTION whose content is a schema string, and presents it as
 * a typed Java object built on XmlElement. The element's runtime type and its content type are
 * looked up by full name in TypeSystem the first time they are needed. Each public constructor
 * hands both types, the element name and a content instance to the XmlElement superclass. Reading
 * or writing the text, and every parse overload, goes back through TYPE's type info by member
 * name, so the actual work happens in the runtime type. Construction and parsing therefore both
 * need TypeSystem to resolve those names.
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

public class DB2QUERYPLAN_EXPLAIN_OPTION extends XmlElement implements IXmlGeneratedClass {
  public static final QName $QNAME = new QName("", "EXPLAIN_OPTION", "");
  /**
   * Resolved on the first get() under the TypeSystem global lock, so callers that race on first
   * use share one lookup and later calls reuse the cached IType; the public constructors, the
   * value accessors and every parse overload depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_OPTION");
    }
  };
  /**
   * Content type that the public constructors pass to XmlElement as the schema-defined type of the
   * instance; it is resolved lazily under the same lock as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Starts the element with a freshly constructed string instance, so there is always content for
   * setValue to fill in later.
   */
  public DB2QUERYPLAN_EXPLAIN_OPTION() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public DB2QUERYPLAN_EXPLAIN_OPTION(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, element type and schema-defined content type instead of
   * the fixed ones above. The content is typed only as AnyType here, so it must be a string
   * instance if getTypeInstance is to be called, or that method's cast throws ClassCastException.
   */
  protected DB2QUERYPLAN_EXPLAIN_OPTION(QName qName, IType typeToInstantiate, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qName, typeToInstantiate, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass result with a cast, which holds for instances made by the public
   * constructors or stored through setTypeInstance below.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the $Value property on the element's type info on every call, reads it through that
   * property's accessor and casts the result to String; nothing is cached, so each call repeats
   * the lookup.
   */
  public String getValue() {
    return (String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Goes through the same $Value property and accessor that getValue reads from.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }

  /**
   * Looks up the parse method on TYPE's type info whose parameter types match this overload's,
   * invokes its call handler with no target instance, and casts the returned element. The other
   * overloads follow the same path and differ only in the parameter types they look up.
   */
  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(byte[] xmlBytes) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{xmlBytes});
  }

  /**
   * Adding XmlParseOptions changes the lookup, so the two-parameter parse method is the one found
   * and called.
   */
  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(byte[] xmlBytes, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlBytes, options});
  }

  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(File file) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(File file, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(InputStream in) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(InputStream in, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{in, options});
  }

  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(Reader reader) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(Reader reader, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(String xmlText) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlText});
  }

  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(String xmlText, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlText, options});
  }

  /**
   * The URL is passed on unchanged; opening and reading it are left to the resolved parse method.
   */
  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(URL url) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static DB2QUERYPLAN_EXPLAIN_OPTION parse(URL url, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
