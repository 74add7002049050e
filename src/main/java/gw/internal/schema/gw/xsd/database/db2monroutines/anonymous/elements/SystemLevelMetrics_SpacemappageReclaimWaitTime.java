/*
 * Represents the spacemappage_reclaim_wait_time XML element as a Java object with MetricValueType
 * content and a Long value. Construction pins the element name and both lazily resolved types onto
 * XmlElement. getValue and setValue read and write through the runtime type's $Value property.
 * Every parse overload looks up a static parse method with matching parameter types on that
 * runtime type and casts what it returns. The first construction or parse triggers the type
 * lookups under the global lock.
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

/**
 * Schema element spacemappage_reclaim_wait_time, typed as MetricValueType.
 */
public class SystemLevelMetrics_SpacemappageReclaimWaitTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Element identity, namespace URI plus local name, used by the public constructors when calling
   * XmlElement.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "spacemappage_reclaim_wait_time", "" );
  /**
   * Computed on the first get() by full type name while the type system's global lock is held;
   * later calls reuse the same IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    protected IType init(){ return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SpacemappageReclaimWaitTime"); }
  };

  /**
   * Private handle for the content type; it is passed to XmlElement along with the content
   * instance at construction.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
  /**
   * Delegates to the one-argument constructor with a new MetricValueType, so both lazy type
   * handles resolve here on first use.
   */
  public SystemLevelMetrics_SpacemappageReclaimWaitTime() {
    this(new MetricValueType());
  }
    
  public SystemLevelMetrics_SpacemappageReclaimWaitTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Unlike the public constructors, the caller supplies name, types and any AnyType content;
   * content that is not a MetricValueType breaks getTypeInstance with ClassCastException.
   */
  protected SystemLevelMetrics_SpacemappageReclaimWaitTime(QName theQName, IType elementType, IType typeInstanceType, AnyType typeInstance) {
    super(theQName, elementType, typeInstanceType, typeInstance);
  }

  /**
   * Casts the stored content to MetricValueType, which holds for instances made through the public
   * constructors or the typed setter.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  
  /**
   * Reads the value through the $Value property accessor fetched from type info on each call, then
   * casts it to Long; a null result passes through as null.
   */
  public Long getValue(){
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Goes through the same accessor as getValue, so a value set here is what getValue later reads.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param);
  }



  /**
   * Finds the static parse method taking byte[] and calls its handler with a null receiver, since
   * no instance exists yet; the cast fails if the handler returns another type.
   */
  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,  byteArray );
  }
  
  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(byte[] byteArray,XmlParseOptions options) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  byteArray,options );
  }

  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(File file) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,  file );
  }
  
  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(File file,XmlParseOptions options) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  file,options );
  }

  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(InputStream inputStream) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,  inputStream );
  }
  
  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(InputStream inputStream,XmlParseOptions options) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  inputStream,options );
  }

  /**
   * The Reader variant differs only in the parameter type used for the lookup.
   */
  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(Reader reader) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,  reader );
  }
  
  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(Reader reader,XmlParseOptions options) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  reader,options );
  }

  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(String xmlString) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,  xmlString );
  }

  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(String xmlString,XmlParseOptions options) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  xmlString,options );
  }

  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(URL url) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null,  url );
  }
  
  /**
   * The URL form with options picks the two-parameter parse method by URL and XmlParseOptions
   * types, then casts the result like every other overload.
   */
  public static SystemLevelMetrics_SpacemappageReclaimWaitTime parse(URL url,XmlParseOptions options) {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  url,options );
  }

  private static final long FINGERPRINT = -439312705767404099L;
   
}
