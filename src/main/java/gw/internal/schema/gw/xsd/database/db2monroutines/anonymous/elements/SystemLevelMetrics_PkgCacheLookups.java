/*
 * Represents the XML element named by $QNAME, with a MetricValueType as content whose value is
 * exposed as a Long. Two lazy vars look up, by full name, the element's own type and its content
 * type in the TypeSystem the first time either is needed. The public constructors pass both types
 * to XmlElement, and the value getter and setter plus every static parse overload work by
 * reflective lookups on the element type's info. This class therefore keeps no data itself and
 * mostly casts what those lookups return.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;

import javax.xml.namespace.QName;

/**
 * Subclasses XmlElement, which stores name, type and content; only typed wrappers and static parse
 * entry points are added here.
 */
public class SystemLevelMetrics_PkgCacheLookups extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name with an empty prefix; only the public constructors use it, the protected
   * constructor takes its name from the caller.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pkg_cache_lookups", "" );
  
  /**
   * Caches the element's IType after the first get(), resolving it under the global TypeSystem
   * lock so the type loads only when the class is first used.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType> ( TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            // Must name a type known to the TypeSystem, without the internal.schema segment that
            // this Java package has.
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups" );
          }
        };
    
  
  /**
   * Content type, resolved lazily like TYPE and passed to the base class by the public constructor
   * as the schema-defined content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType> ( TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
          }
        };
  
  private final static long FINGERPRINT = -439312705767404099L;
  
  /**
   * Starts from a new MetricValueType, so the element always has content to set a value into.
   */
  public SystemLevelMetrics_PkgCacheLookups () {
    this (new MetricValueType());
  }
  
  public SystemLevelMetrics_PkgCacheLookups (MetricValueType typeInstance) {
    // First construction calls get() on both lazy vars and so forces type resolution.
    super ( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Takes every piece from the caller instead of $QNAME and the lazy vars, for use by subclasses.
   */
  protected SystemLevelMetrics_PkgCacheLookups ( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super ( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Casts the base content to MetricValueType; content of another type makes the cast throw
   * ClassCastException.
   */
  public MetricValueType getTypeInstance( ) {
    return (MetricValueType) super.getTypeInstance();
  }
  
  /**
   * Typed wrapper over the base setter; only a MetricValueType is accepted at compile time.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance(param);
  }
  
  public java.lang.Long getValue () {
    // Fetches the property from the type info on each call instead of caching it, reads it with
    // this element as receiver and casts to Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  public void setValue (java.lang.Long param) {
    // Same per-call lookup, then sets the value through the accessor.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(byte [] bytes) {
    // Looks up the static parse method with one byte[] parameter, calls it with a null receiver
    // and casts the result to this class.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( byte [].class )} ).getCallHandler().handleCall( null, new Object[] {
      bytes } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(byte [] bytes, gw.xml.XmlParseOptions parseOptions) {
    // The type array and the argument array must agree in order, byte[] first and XmlParseOptions
    // second, since the lookup matches on these types.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( byte [].class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      bytes,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(File file) {
    // Keyed on File; the file goes to the resolved method as given.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( File.class )} ).getCallHandler().handleCall( null, new Object[] {
      file } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(File file, gw.xml.XmlParseOptions parseOptions) {
    // File with parse options, in that order.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( File.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      file,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(java.io.InputStream inputStream) {
    // Keyed on InputStream; the stream is neither read nor closed here.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[] {
      inputStream } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions) {
    // InputStream with parse options.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.InputStream.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      inputStream,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(java.io.Reader reader) {
    // Keyed on Reader, forwarded directly.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[] {
      reader } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(java.io.Reader reader, gw.xml.XmlParseOptions parseOptions) {
    // Reader with parse options.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.Reader.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      reader,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(java.lang.String string) {
    // Keyed on String; the resolved method decides how the string is treated.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.lang.String.class )} ).getCallHandler().handleCall( null, new Object[] {
      string } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(java.lang.String string, gw.xml.XmlParseOptions parseOptions) {
    // String with parse options.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.lang.String.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      string,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(java.net.URL url) {
    // Keyed on URL, passed on unchanged.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[] {
      url } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups parse(java.net.URL url, gw.xml.XmlParseOptions parseOptions) {
    // URL with parse options, closing the overload set.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.net.URL.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      url,
      parseOptions } );
  }
}
