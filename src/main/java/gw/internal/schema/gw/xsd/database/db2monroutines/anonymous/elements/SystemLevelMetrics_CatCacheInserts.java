/*
 * Models one XML element named cat_cache_inserts in a fixed namespace, whose content is a
 * MetricValueType, on top of the XmlElement base. Both type descriptors are looked up by full name
 * only on first use and are held in static fields shared by all instances. Constructors pass the
 * element name and descriptors to the base class. The value accessors and every parse overload
 * delegate to reflective property and method lookups on the resolved descriptor, so none of them
 * works until TYPE resolves.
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

public class SystemLevelMetrics_CatCacheInserts extends XmlElement implements IXmlGeneratedClass {
  /**
   * Element name handed to the base class by the public constructors; the protected constructor
   * may supply a different one.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "cat_cache_inserts", "");
  /**
   * Descriptor for this element; init() performs the full-name lookup, guarded by the type
   * system's global lock given to the lazy holder.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheInserts");
    }
  };
  /**
   * Descriptor for the content type, resolved the same lazy way and read only by the public
   * constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds a new MetricValueType for each element, so default-built elements never share content.
   */
  public SystemLevelMetrics_CatCacheInserts() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_CatCacheInserts(MetricValueType typeInstance) {
    // Calling both get() methods here forces both lookups on first construction, so a failed
    // lookup surfaces when the element is built.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets subclasses pass their own name, descriptors and any AnyType content; getTypeInstance
   * still casts to MetricValueType and throws ClassCastException for other content.
   */
  protected SystemLevelMetrics_CatCacheInserts(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the base result by a cast; null content passes the cast unchanged.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Accepts only MetricValueType, which keeps the content compatible with the getter's cast.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the "$Value" property accessor on every call, with no caching; null passes the cast,
   * but a non-Long result throws ClassCastException.
   */
  public java.lang.Long getValue() {
    return ((java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }

  /**
   * Writes through the same "$Value" accessor, so any conversion or checking of the value happens
   * in the type system, not here.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the descriptor's parse method whose single parameter type is byte[] and invokes it with
   * a null target, as for a static call; the lookup repeats on each call, and the untyped result
   * is cast to this class.
   */
  public static SystemLevelMetrics_CatCacheInserts parse(byte[] byteArray) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray}));
  }

  /**
   * Same dispatch, but the lookup must match both byte[] and XmlParseOptions; options are
   * forwarded as given.
   */
  public static SystemLevelMetrics_CatCacheInserts parse(byte[] byteArray, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options}));
  }

  /**
   * File variant; reading the file is left entirely to the resolved parse method.
   */
  public static SystemLevelMetrics_CatCacheInserts parse(File file) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class)).getCallHandler().handleCall(null, new Object[]{file}));
  }

  public static SystemLevelMetrics_CatCacheInserts parse(File file, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options}));
  }

  /**
   * InputStream variant; the stream is forwarded untouched to the resolved method.
   */
  public static SystemLevelMetrics_CatCacheInserts parse(InputStream inputStream) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream}));
  }

  public static SystemLevelMetrics_CatCacheInserts parse(InputStream inputStream, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options}));
  }

  /**
   * Reader variant; it differs from its siblings only in the parameter type that selects the
   * method.
   */
  public static SystemLevelMetrics_CatCacheInserts parse(Reader reader) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class)).getCallHandler().handleCall(null, new Object[]{reader}));
  }

  public static SystemLevelMetrics_CatCacheInserts parse(Reader reader, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options}));
  }

  /**
   * Selects the overload that takes a String and passes the argument through unchanged.
   */
  public static SystemLevelMetrics_CatCacheInserts parse(String xmlString) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class)).getCallHandler().handleCall(null, new Object[]{xmlString}));
  }

  public static SystemLevelMetrics_CatCacheInserts parse(String xmlString, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options}));
  }

  /**
   * URL variant; obtaining the content from the URL is left to the resolved method.
   */
  public static SystemLevelMetrics_CatCacheInserts parse(URL url) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class)).getCallHandler().handleCall(null, new Object[]{url}));
  }

  /**
   * URL plus options; both parameter types must match a method on the descriptor, or the lookup
   * fails.
   */
  public static SystemLevelMetrics_CatCacheInserts parse(URL url, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options}));
  }
}
