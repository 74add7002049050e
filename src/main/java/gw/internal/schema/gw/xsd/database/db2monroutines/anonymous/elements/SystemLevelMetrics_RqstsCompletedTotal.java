/*
 * Binds the rqsts_completed_total XML element to a Java class whose content is a MetricValueType,
 * and exposes its value as a Long. Every instance operation and parse overload works through the
 * runtime type held in TYPE. getValue and setValue go through that type's $Value property
 * accessor. Each parse overload looks up the matching static parse method by parameter types and
 * invokes it. Both lazy type handles are resolved on first use, so the first constructor call or
 * parse pays for the lookups.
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
 * Schema element rqsts_completed_total, typed as MetricValueType.
 */
public class SystemLevelMetrics_RqstsCompletedTotal extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI plus local name identify the element; the public constructors hand this name to
   * XmlElement, so every instance built through them carries it.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "rqsts_completed_total", "" );
  /**
   * Resolved once, on the first get(), by full type name while holding the type system's global
   * lock; the constructors, the value accessors and every parse overload depend on this handle.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    protected IType init(){ return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RqstsCompletedTotal"); }
  };

  /**
   * Content-type handle passed to XmlElement next to the instance itself, so the element records
   * which type its content was declared with.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
  /**
   * Supplies a new MetricValueType as content, so a caller can set the value afterwards without
   * building the content object first.
   */
  public SystemLevelMetrics_RqstsCompletedTotal() {
    this(new MetricValueType());
  }
    
  public SystemLevelMetrics_RqstsCompletedTotal(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Accepts any AnyType content, unlike the public constructor; if that content is not a
   * MetricValueType, a later getTypeInstance call throws ClassCastException.
   */
  protected SystemLevelMetrics_RqstsCompletedTotal(QName theQName, IType elementType, IType typeInstanceType, AnyType typeInstance) {
    super(theQName, elementType, typeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  
  /**
   * The property and its accessor are looked up through type info on every call rather than
   * cached; the result is cast to Long, so a null from the accessor is returned as null.
   */
  public Long getValue(){
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param);
  }



  /**
   * Each parse overload finds the static method named parse whose parameter types match its own,
   * then calls its handler with a null receiver because the method is static; the result is cast
   * to this class, so a handler returning another type throws ClassCastException.
   */
  public static SystemLevelMetrics_RqstsCompletedTotal parse(byte[] byteArray) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,  byteArray );
  }
  
  /**
   * The options variant must match the two-parameter parse method, byte[] then XmlParseOptions, or
   * the method lookup finds nothing.
   */
  public static SystemLevelMetrics_RqstsCompletedTotal parse(byte[] byteArray,XmlParseOptions options) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  byteArray,options );
  }

  public static SystemLevelMetrics_RqstsCompletedTotal parse(File file) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,  file );
  }
  
  public static SystemLevelMetrics_RqstsCompletedTotal parse(File file,XmlParseOptions options) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  file,options );
  }

  public static SystemLevelMetrics_RqstsCompletedTotal parse(InputStream inputStream) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,  inputStream );
  }
  
  public static SystemLevelMetrics_RqstsCompletedTotal parse(InputStream inputStream,XmlParseOptions options) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  inputStream,options );
  }

  public static SystemLevelMetrics_RqstsCompletedTotal parse(Reader reader) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,  reader );
  }
  
  public static SystemLevelMetrics_RqstsCompletedTotal parse(Reader reader,XmlParseOptions options) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  reader,options );
  }

  public static SystemLevelMetrics_RqstsCompletedTotal parse(String xmlString) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,  xmlString );
  }

  public static SystemLevelMetrics_RqstsCompletedTotal parse(String xmlString,XmlParseOptions options) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  xmlString,options );
  }

  public static SystemLevelMetrics_RqstsCompletedTotal parse(URL url) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null,  url );
  }
  
  public static SystemLevelMetrics_RqstsCompletedTotal parse(URL url,XmlParseOptions options) {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,  url,options );
  }

  private static final long FINGERPRINT = -439312705767404099L;
   
}
