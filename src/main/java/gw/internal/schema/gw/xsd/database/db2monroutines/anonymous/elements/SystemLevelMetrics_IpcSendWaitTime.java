/*
 * Gives typed Java access to the XML element ipc_send_wait_time, whose content is a
 * MetricValueType holding a Long value. The constructors pass XmlElement the element's qualified
 * name, its type-system type and the schema type of its content. The value accessors and all ten
 * parse overloads only delegate: each resolves TYPE, fetches a property or method from its type
 * info by name, and invokes it reflectively. Both lazy types are resolved once, on first use,
 * under the type system's global lock, and are shared by every instance.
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

public class SystemLevelMetrics_IpcSendWaitTime extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name that the public constructors give to XmlElement: the namespace URI plus the
   * local name ipc_send_wait_time, with an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "ipc_send_wait_time", "");
  /**
   * Type-system type of this element, looked up by full name on the first get() only; all
   * reflective value and parse calls begin from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcSendWaitTime");} };
  /**
   * Schema type of the element's content, handed to XmlElement together with the content instance
   * as its schema-defined type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");} };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds the element around a freshly created, empty MetricValueType as its content.
   */
  public SystemLevelMetrics_IpcSendWaitTime() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_IpcSendWaitTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Allows a subclass to supply a different name, types and any AnyType content; nothing here
   * checks that the content is a MetricValueType.
   */
  protected SystemLevelMetrics_IpcSendWaitTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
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
   * Resolves the "$Value" property through the type info on each call, with nothing cached here,
   * and casts what it returns to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" property accessor that getValue reads from; a null argument
   * is forwarded unchanged.
   */
  public void setValue(Long $value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,$value);
  }


  /**
   * Every parse overload picks the parse method on the type info by its exact parameter-type list,
   * invokes it with a null receiver since it is static, and casts the result to this class.
   */
  public static SystemLevelMetrics_IpcSendWaitTime parse( byte[] byteArray) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
  }
  /**
   * The XmlParseOptions overloads look up the two-parameter signature with the options second,
   * matching the order of the argument array.
   */
  public static SystemLevelMetrics_IpcSendWaitTime parse( byte[] byteArray,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, xmlParseOptions});
  }
  public static SystemLevelMetrics_IpcSendWaitTime parse( File file) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
  }
  public static SystemLevelMetrics_IpcSendWaitTime parse( File file,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, xmlParseOptions});
  }
  public static SystemLevelMetrics_IpcSendWaitTime parse( InputStream inputStream) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }
  public static SystemLevelMetrics_IpcSendWaitTime parse( InputStream inputStream,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, xmlParseOptions});
  }
  public static SystemLevelMetrics_IpcSendWaitTime parse( Reader reader) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }
  public static SystemLevelMetrics_IpcSendWaitTime parse( Reader reader,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, xmlParseOptions});
  }
  public static SystemLevelMetrics_IpcSendWaitTime parse( String string) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {string});
  }
  public static SystemLevelMetrics_IpcSendWaitTime parse( String string,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {string, xmlParseOptions});
  }
  public static SystemLevelMetrics_IpcSendWaitTime parse( URL url) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
  }
  public static SystemLevelMetrics_IpcSendWaitTime parse( URL url,  XmlParseOptions xmlParseOptions) {
    return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, xmlParseOptions});
  }
}
