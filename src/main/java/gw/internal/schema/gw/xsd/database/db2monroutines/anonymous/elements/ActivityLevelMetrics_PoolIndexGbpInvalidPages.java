/*
 * Models the pool_index_gbp_invalid_pages element as an XmlElement whose content is a
 * MetricValueType holding a Long value. The constructors pass the element's qualified name and two
 * lazily resolved types (the element type and the content type) to XmlElement. Value access and
 * all ten parse overloads run through the type system: each call resolves TYPE and fetches its
 * type info. It then finds the "$Value" property or the "parse" method whose parameter types
 * match, invokes it and casts the result back. TYPE and TYPEINSTANCETYPE are static, shared by all
 * instances, and resolved once under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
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

public class ActivityLevelMetrics_PoolIndexGbpInvalidPages extends XmlElement implements IXmlGeneratedClass {
  /**
   * The namespace URI, the local name pool_index_gbp_invalid_pages and an empty prefix. The public
   * constructors hand this to XmlElement, so every instance built through them carries this name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_invalid_pages", "" );

  /**
   * Delegates with a freshly created MetricValueType, so the element always has content to read
   * and write the value through.
   */
  public ActivityLevelMetrics_PoolIndexGbpInvalidPages() {
    this(new MetricValueType());
  }

  /**
   * The first construction forces the lazy lookups of TYPE and TYPEINSTANCETYPE. Later
   * constructions reuse the resolved types.
   */
  public ActivityLevelMetrics_PoolIndexGbpInvalidPages(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, element type and content type. The content may be any
   * AnyType, but getTypeInstance expects a MetricValueType.
   */
  protected ActivityLevelMetrics_PoolIndexGbpInvalidPages(QName $qName, IType $type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super($qName, $type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The cast throws ClassCastException if the stored content is not a MetricValueType.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  /**
   * Accepting only MetricValueType keeps the content consistent with the cast in getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * The $Value property is looked up by name on each call, not cached, and read through its
   * accessor. A null result passes the Long cast unchanged.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Writes through the same $Value accessor, so any conversion or checking of param happens there.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up the static parse method taking byte[] on the resolved type and calls it with a null
   * receiver because it is static. The result is cast to this class. The remaining overloads
   * differ only in the parameter types they match.
   */
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(byte[] byteArray) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  /**
   * Adding XmlParseOptions as a second parameter type selects the two-argument parse method.
   */
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(byte[] byteArray, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
  }
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(File file) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(File file, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
  }
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(InputStream inputStream) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(InputStream inputStream, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, parseOptions);
  }
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(Reader reader) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(Reader reader, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(String xmlString) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(String xmlString, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, parseOptions);
  }
  /**
   * The URL is passed as given; opening and reading it is left to the looked-up method.
   */
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(URL url) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  public static ActivityLevelMetrics_PoolIndexGbpInvalidPages parse(URL url, XmlParseOptions parseOptions) {
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
  }

  /**
   * Resolved on first get() by full type name, a name that differs from this Java class's package,
   * and guarded by the type system's global lock. Static initialization sets it before any
   * constructor or static method runs.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpInvalidPages");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * The content type, passed to XmlElement as the schema-defined instance type. It resolves lazily
   * in the same way as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
}
