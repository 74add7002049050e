/*
 * Holds the single XML element named by $QNAME, whose content is a MetricValueType carrying a
 * Long. The element type and the content type are both found by full name in the TypeSystem, each
 * through a lazy var that resolves once under the global lock. Construction hands those types and
 * a content instance to XmlElement. Reading and writing the value, as well as each parse overload,
 * are reflective calls on the element type's info, so this class only routes calls and casts their
 * results.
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
 * XmlElement supplies the storage for name, type and content; this subclass adds casts to
 * MetricValueType and Long, reflective value access and static parse methods.
 */
public class SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI, local name and empty prefix, used by the public constructors; the protected
   * constructor may substitute another name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_indep_pages_found_in_lbp", "" );
  
  /**
   * Resolves and caches the element's IType on the first get(), under the global TypeSystem lock,
   * so nothing is loaded before the class is first constructed, read or parsed.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType> ( TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            // Must match a type registered in the TypeSystem; it omits the internal.schema segment
            // present in this Java package name.
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp" );
          }
        };
    
  
  /**
   * Resolved lazily in the same way; the public constructor passes it to the base class as the
   * schema-defined type of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType> ( TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
          }
        };
  
  private final static long FINGERPRINT = -439312705767404099L;
  
  /**
   * Uses a new MetricValueType as content, so setValue on a fresh element has an instance to write
   * into.
   */
  public SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp () {
    this (new MetricValueType());
  }
  
  public SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp (MetricValueType typeInstance) {
    // Calling get() on both lazy vars here makes the first construction trigger type resolution.
    super ( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Accepts name, element type, content type and content from the caller, so subclasses can skip
   * $QNAME and the lazy vars.
   */
  protected SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp ( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super ( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Casts the content held by the base class to MetricValueType; any other content type makes the
   * cast throw ClassCastException.
   */
  public MetricValueType getTypeInstance( ) {
    return (MetricValueType) super.getTypeInstance();
  }
  
  /**
   * Accepts only a MetricValueType at compile time, then delegates to the base setter.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance(param);
  }
  
  public java.lang.Long getValue () {
    // Looks the property up on the type info on every call, reads it with this element as receiver
    // and casts the result to Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  public void setValue (java.lang.Long param) {
    // Looks the same property up again and writes through its accessor.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(byte [] bytes) {
    // Resolves the static parse method with a single byte[] parameter, invokes it with a null
    // receiver and casts the returned element to this class.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( byte [].class )} ).getCallHandler().handleCall( null, new Object[] {
      bytes } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(byte [] bytes, gw.xml.XmlParseOptions parseOptions) {
    // Matching is by the IType array, so its order, byte[] then XmlParseOptions, must line up with
    // the argument array.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( byte [].class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      bytes,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(File file) {
    // Keyed on File; the file is forwarded unchanged to the resolved method.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( File.class )} ).getCallHandler().handleCall( null, new Object[] {
      file } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(File file, gw.xml.XmlParseOptions parseOptions) {
    // File with parse options, in that order.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( File.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      file,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(java.io.InputStream inputStream) {
    // Keyed on InputStream; this method neither reads from nor closes the stream.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[] {
      inputStream } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions) {
    // InputStream with parse options.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.InputStream.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      inputStream,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(java.io.Reader reader) {
    // Keyed on Reader, which is forwarded directly.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[] {
      reader } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(java.io.Reader reader, gw.xml.XmlParseOptions parseOptions) {
    // Reader with parse options.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.Reader.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      reader,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(java.lang.String string) {
    // Keyed on String; what the string holds is interpreted only by the resolved parse method.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.lang.String.class )} ).getCallHandler().handleCall( null, new Object[] {
      string } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(java.lang.String string, gw.xml.XmlParseOptions parseOptions) {
    // String with parse options.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.lang.String.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      string,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(java.net.URL url) {
    // Keyed on URL, passed on as is.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[] {
      url } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp parse(java.net.URL url, gw.xml.XmlParseOptions parseOptions) {
    // URL with parse options, the last of the overloads.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.net.URL.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      url,
      parseOptions } );
  }
}
