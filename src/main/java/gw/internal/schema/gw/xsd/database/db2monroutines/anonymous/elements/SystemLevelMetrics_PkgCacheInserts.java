/*
 * Models one XML element, named by $QNAME, whose content is a MetricValueType carrying a Long
 * value. The element's type and its content type are resolved lazily by full name from the
 * TypeSystem. The public constructors, the value accessors and the static parse overloads all
 * depend on those resolved types and hold no state of their own. Reading or writing the value and
 * parsing input both go through reflective lookups on the resolved type's info, and this class
 * wraps the results in typed casts.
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
 * Extends XmlElement, which holds the name, type and content; the members here add typed casts,
 * reflective value access and static parse entry points.
 */
public class SystemLevelMetrics_PkgCacheInserts extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI, local name and an empty prefix; the public constructors give this name to the
   * base class, while the protected one accepts any name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pkg_cache_inserts", "" );
  
  /**
   * Resolves this element's IType on the first get() and caches it, with initialization under the
   * global TypeSystem lock, so the type is not loaded until the class is first constructed, read
   * or parsed.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType> ( TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            // This name must match a type the TypeSystem knows; it is not this Java class's own
            // package, which adds internal.schema.
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts" );
          }
        };
    
  
  /**
   * Resolves the content type the same lazy way; the public constructor hands it to the base class
   * as the schema-defined type of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType> ( TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
          }
        };
  
  private final static long FINGERPRINT = -439312705767404099L;
  
  /**
   * A fresh MetricValueType becomes the content, so a new element can be filled in later through
   * setValue or setTypeInstance.
   */
  public SystemLevelMetrics_PkgCacheInserts () {
    this (new MetricValueType());
  }
  
  public SystemLevelMetrics_PkgCacheInserts (MetricValueType typeInstance) {
    // Calling get() on both lazy vars here is what triggers type resolution when the first
    // instance is built.
    super ( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets a caller supply its own name, element type, content type and content, bypassing $QNAME
   * and both lazy vars.
   */
  protected SystemLevelMetrics_PkgCacheInserts ( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super ( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Narrows the base content to MetricValueType; the cast throws ClassCastException if the stored
   * content is of another type.
   */
  public MetricValueType getTypeInstance( ) {
    return (MetricValueType) super.getTypeInstance();
  }
  
  /**
   * The parameter type limits callers to MetricValueType at compile time before delegating to the
   * base setter.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance(param);
  }
  
  public java.lang.Long getValue () {
    // The property is looked up again on every call, read with this element as receiver, and the
    // result cast to Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  public void setValue (java.lang.Long param) {
    // Writes through the same freshly looked-up accessor.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(byte [] bytes) {
    // Resolves the parse method taking a single byte[] and invokes it with a null receiver because
    // it is static; the returned object is cast to this class.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( byte [].class )} ).getCallHandler().handleCall( null, new Object[] {
      bytes } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(byte [] bytes, gw.xml.XmlParseOptions parseOptions) {
    // The lookup matches by the IType array, so it must list byte[] then XmlParseOptions in the
    // same order as the argument array.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( byte [].class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      bytes,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(File file) {
    // Same lookup keyed on File; the file is passed through unchanged.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( File.class )} ).getCallHandler().handleCall( null, new Object[] {
      file } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(File file, gw.xml.XmlParseOptions parseOptions) {
    // File plus parse options, matched in that order.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( File.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      file,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(java.io.InputStream inputStream) {
    // Keyed on InputStream; this method itself neither reads nor closes the stream.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[] {
      inputStream } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions) {
    // InputStream plus parse options.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.InputStream.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      inputStream,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(java.io.Reader reader) {
    // Keyed on Reader, which goes straight to the resolved method.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[] {
      reader } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(java.io.Reader reader, gw.xml.XmlParseOptions parseOptions) {
    // Reader plus parse options.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.io.Reader.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      reader,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(java.lang.String string) {
    // Keyed on String; how the text is interpreted is left to the resolved parse method.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.lang.String.class )} ).getCallHandler().handleCall( null, new Object[] {
      string } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(java.lang.String string, gw.xml.XmlParseOptions parseOptions) {
    // String plus parse options.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.lang.String.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      string,
      parseOptions } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(java.net.URL url) {
    // Keyed on URL, handed over as is.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[] {
      url } );
  }
  
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts parse(java.net.URL url, gw.xml.XmlParseOptions parseOptions) {
    // URL plus parse options, the last overload.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getMethod("parse", new IType [] {
      TypeSystem.get( java.net.URL.class ),
      TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[] {
      url,
      parseOptions } );
  }
}
