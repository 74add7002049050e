/*
 * Models one XML element named cat_cache_lookups in a fixed namespace, whose content is a
 * MetricValueType, on top of the XmlElement base. The element and content descriptors are looked
 * up by full name on first use and are held in static fields shared by every instance.
 * Constructors hand the name and descriptors to the base class. Reading and writing the value, and
 * each parse overload, delegate to reflective lookups on the resolved descriptor, so TYPE must
 * resolve before any of them can succeed.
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

public class SystemLevelMetrics_CatCacheLookups extends XmlElement implements IXmlGeneratedClass {
  /**
   * Element name passed to the base class by both public constructors; subclasses can substitute
   * another through the protected one.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "cat_cache_lookups", "");
  /**
   * Lazily resolved descriptor for this element; the lookup in init() runs under the type system's
   * global lock passed to the holder.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheLookups");
    }
  };
  /**
   * Content-type descriptor, resolved lazily and used only when the public constructor runs.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Each default-built element gets its own new MetricValueType, so no content is shared.
   */
  public SystemLevelMetrics_CatCacheLookups() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_CatCacheLookups(MetricValueType typeInstance) {
    // Both get() calls force resolution on first construction, so a failed lookup shows up here
    // instead of later.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook that accepts any AnyType content; getTypeInstance casts to MetricValueType and
   * throws ClassCastException if the content is of another type.
   */
  protected SystemLevelMetrics_CatCacheLookups(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The cast narrows the base result; a null content is returned as null.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Restricting the parameter to MetricValueType keeps later getter casts valid.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Resolves the "$Value" property accessor anew on each call; a null value passes the cast, while
   * any non-Long result throws ClassCastException.
   */
  public java.lang.Long getValue() {
    return ((java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }

  /**
   * Uses the same "$Value" accessor for writing, so the type system decides how the Long is stored
   * or checked.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up the descriptor's parse method that takes byte[] and calls it with a null target, as
   * for a static call; the lookup runs on every call, and the returned Object is cast to this
   * class.
   */
  public static SystemLevelMetrics_CatCacheLookups parse(byte[] byteArray) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray}));
  }

  /**
   * Same path with XmlParseOptions as a second matched parameter; options are forwarded unchanged.
   */
  public static SystemLevelMetrics_CatCacheLookups parse(byte[] byteArray, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options}));
  }

  /**
   * File overload; opening and reading the file happen in the resolved method.
   */
  public static SystemLevelMetrics_CatCacheLookups parse(File file) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class)).getCallHandler().handleCall(null, new Object[]{file}));
  }

  public static SystemLevelMetrics_CatCacheLookups parse(File file, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options}));
  }

  /**
   * InputStream overload; the stream goes straight to the resolved parse method.
   */
  public static SystemLevelMetrics_CatCacheLookups parse(InputStream inputStream) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream}));
  }

  public static SystemLevelMetrics_CatCacheLookups parse(InputStream inputStream, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options}));
  }

  /**
   * Reader overload; only the Reader parameter type distinguishes it from the others.
   */
  public static SystemLevelMetrics_CatCacheLookups parse(Reader reader) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class)).getCallHandler().handleCall(null, new Object[]{reader}));
  }

  public static SystemLevelMetrics_CatCacheLookups parse(Reader reader, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options}));
  }

  /**
   * Picks the parse method that takes a String and passes the argument through as is.
   */
  public static SystemLevelMetrics_CatCacheLookups parse(String xmlString) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class)).getCallHandler().handleCall(null, new Object[]{xmlString}));
  }

  public static SystemLevelMetrics_CatCacheLookups parse(String xmlString, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options}));
  }

  /**
   * URL overload; retrieving content from the URL is the resolved method's job.
   */
  public static SystemLevelMetrics_CatCacheLookups parse(URL url) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class)).getCallHandler().handleCall(null, new Object[]{url}));
  }

  /**
   * URL with options; the lookup requires a method matching both parameter types.
   */
  public static SystemLevelMetrics_CatCacheLookups parse(URL url, XmlParseOptions options) {
    return ((SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options}));
  }
}
