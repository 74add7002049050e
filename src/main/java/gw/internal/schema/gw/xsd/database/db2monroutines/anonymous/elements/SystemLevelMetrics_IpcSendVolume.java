/*
 * Gives typed Java access to the XML element ipc_send_volume, whose content is a MetricValueType
 * carrying a Long value. The constructors hand XmlElement the element's qualified name, its own
 * type-system type and the schema type of its content. Value access and all ten parse overloads
 * hold no logic of their own: each resolves TYPE, looks up a property or method on its type info
 * by name, and delegates the call reflectively. The two lazy types are resolved on first use under
 * the type system's global lock and shared by all instances.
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

public class SystemLevelMetrics_IpcSendVolume extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name given to XmlElement by the public constructors: the namespace URI plus the
   * local name ipc_send_volume, with an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "ipc_send_volume", "");
  /**
   * Type-system type of this element, looked up by full name only on the first get(); every
   * reflective getter, setter and parse call starts from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcSendVolume");} };
  /**
   * Schema type expected for the element's content, passed to XmlElement beside the content
   * instance as its schema-defined type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");} };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates the element around a new, empty MetricValueType content instance.
   */
  public SystemLevelMetrics_IpcSendVolume() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_IpcSendVolume(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content; content given here is not
   * checked to be a MetricValueType.
   */
  protected SystemLevelMetrics_IpcSendVolume(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the "$Value" property through the type info on every call, with no caching here, and
   * casts the result to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes the Long through the same "$Value" property accessor that getValue reads; a null
   * argument is passed on as is.
   */
  public void setValue(Long $value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,$value);
  }


  /**
   * Each parse overload finds the parse method on the type info by its exact parameter-type list,
   * calls it with a null receiver because it is static, and casts the result to this class.
   */
  public static SystemLevelMetrics_IpcSendVolume parse( byte[] byteArray) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
  }
  /**
   * Overloads taking XmlParseOptions look up the two-parameter signature with the options second,
   * which matches the order of the argument array.
   */
  public static SystemLevelMetrics_IpcSendVolume parse( byte[] byteArray,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, xmlParseOptions});
  }
  public static SystemLevelMetrics_IpcSendVolume parse( File file) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
  }
  public static SystemLevelMetrics_IpcSendVolume parse( File file,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, xmlParseOptions});
  }
  public static SystemLevelMetrics_IpcSendVolume parse( InputStream inputStream) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }
  public static SystemLevelMetrics_IpcSendVolume parse( InputStream inputStream,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, xmlParseOptions});
  }
  public static SystemLevelMetrics_IpcSendVolume parse( Reader reader) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }
  public static SystemLevelMetrics_IpcSendVolume parse( Reader reader,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, xmlParseOptions});
  }
  public static SystemLevelMetrics_IpcSendVolume parse( String string) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {string});
  }
  public static SystemLevelMetrics_IpcSendVolume parse( String string,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {string, xmlParseOptions});
  }
  public static SystemLevelMetrics_IpcSendVolume parse( URL url) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
  }
  public static SystemLevelMetrics_IpcSendVolume parse( URL url,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, xmlParseOptions});
  }
}
