/*
 * Maps the sort_overflows XML element to a Java class that holds a MetricValueType as its content
 * and reads or writes its value as a Long. A lazily resolved runtime type, TYPE, is the hub.
 * Constructors pass it to XmlElement, the value accessors go through its $Value property, and the
 * parse overloads dispatch to its static parse methods by exact parameter types. Nothing is
 * resolved until the first construction or parse.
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
 * Schema element sort_overflows, typed as MetricValueType.
 */
public class SystemLevelMetrics_SortOverflows extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name given to XmlElement by the public constructors; the protected constructor takes
   * its name from the caller instead.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sort_overflows", "" );
  /**
   * Looks up the runtime type by full name only on the first get(), under the type system's global
   * lock, and reuses the result afterwards.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    protected IType init(){ return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SortOverflows"); }
  };

  /**
   * Second lazy handle, for the content type; constructing an instance calls get() on both
   * handles, so both types must be resolvable by then.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
  public SystemLevelMetrics_SortOverflows() {
    this(new MetricValueType());
  }
    
  /**
   * Wraps the given content directly; the name and both type handles are fixed, so only the
   * content varies between instances made this way.
   */
  public SystemLevelMetrics_SortOverflows(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets the caller choose name, types and content; content that is not a MetricValueType makes
   * the covariant getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_SortOverflows(QName theQName, IType elementType, IType typeInstanceType, AnyType typeInstance) {
    super(theQName, elementType, typeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited return type by a cast, so callers get MetricValueType without casting
   * themselves.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  
  public Long getValue(){
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same $Value accessor that getValue reads, looked up again on each call;
   * what a null argument does is left to that accessor.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param);
  }



  /**
   * Resolves parse(byte[]) on the runtime type and invokes it statically with a null receiver; the
   * returned object is cast to this class.
   */
  public static SystemLevelMetrics_SortOverflows parse(byte[] byteArray) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,  byteArray );
  }
  
  public static SystemLevelMetrics_SortOverflows parse(byte[] byteArray,XmlParseOptions options) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  byteArray,options );
  }

  public static SystemLevelMetrics_SortOverflows parse(File file) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,  file );
  }
  
  public static SystemLevelMetrics_SortOverflows parse(File file,XmlParseOptions options) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  file,options );
  }

  /**
   * Same dispatch for a stream source; the lookup is by parameter types, so the InputStream type
   * must match the parse method exactly.
   */
  public static SystemLevelMetrics_SortOverflows parse(InputStream inputStream) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,  inputStream );
  }
  
  public static SystemLevelMetrics_SortOverflows parse(InputStream inputStream,XmlParseOptions options) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  inputStream,options );
  }

  public static SystemLevelMetrics_SortOverflows parse(Reader reader) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,  reader );
  }
  
  public static SystemLevelMetrics_SortOverflows parse(Reader reader,XmlParseOptions options) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  reader,options );
  }

  public static SystemLevelMetrics_SortOverflows parse(String xmlString) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,  xmlString );
  }

  public static SystemLevelMetrics_SortOverflows parse(String xmlString,XmlParseOptions options) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  xmlString,options );
  }

  public static SystemLevelMetrics_SortOverflows parse(URL url) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null,  url );
  }
  
  /**
   * Last overload; like the others it repeats the method lookup on every call instead of keeping
   * the handler.
   */
  public static SystemLevelMetrics_SortOverflows parse(URL url,XmlParseOptions options) {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  url,options );
  }

  private static final long FINGERPRINT = -439312705767404099L;
   
}
