/*
 * Represents one XML element, tcpip_recv_volume, whose content is a MetricValueType carrying a
 * Long value. The class keeps no data of its own and works through the type system. TYPE and
 * TYPEINSTANCETYPE resolve the element type and its content type by full name on first use, and
 * the constructors pass both to XmlElement. getValue, setValue and every parse overload look up a
 * property or method on TYPE's type info and invoke it through an accessor or call handler. $QNAME
 * is set in the static block during class initialization, before any constructor can read it.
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
import java.net.URL;

import javax.xml.namespace.QName;

@SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal", "RedundantCast"})
public class SystemLevelMetrics_TcpipRecvVolume extends XmlElement implements IXmlGeneratedClass {
  // Element name used by the public constructors. It is final but assigned in the static block
  // below rather than inline.
  public static final QName $QNAME;

  // The type is resolved on the first get(), under the type system's global lock, and reused
  // afterwards. Every property and method lookup in this class starts from it, so the full-name
  // string must match the registered type exactly.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume");
    }
  };
  // Content type handed to XmlElement as the schema-defined type of the instance. It is resolved
  // lazily under the same lock as TYPE.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };


  // Starts from a new MetricValueType as content, so the element is usable without the caller
  // building one.
  public SystemLevelMetrics_TcpipRecvVolume() {
    this(new MetricValueType());
  }

  // Fixes the element name and both types, so only the content object differs between instances
  // built here.
  public SystemLevelMetrics_TcpipRecvVolume(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Lets a subclass choose its own name and types. typeInstance may be any AnyType here, which the
  // cast in getTypeInstance then has to accept.
  protected SystemLevelMetrics_TcpipRecvVolume(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Narrows the inherited result to MetricValueType. Content of another AnyType subtype, passed in
  // through the protected constructor, makes this cast throw ClassCastException.
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  // Accepts only MetricValueType, so content set through this overload keeps the cast in
  // getTypeInstance valid.
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  // Fetches the $Value property accessor on every call, with no caching, and casts the result to
  // Long. The property name is a string literal, so a mismatch with the type info appears only at
  // run time.
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Writes through the same $Value accessor that getValue reads, so both go through whatever
  // storage the type system uses for the content.
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  private static final long FINGERPRINT = -439312705767404099L;
  // Finds the type's parse method by its exact parameter types and calls its handler with a null
  // receiver, as a static call. The result is cast to this class. The method lookup is repeated on
  // every call.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(byte[] xml) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, xml);
  }
  // Same as the one-argument form, with options passed on as the handler's second argument.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(byte[] xml, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml,options);
  }
  // The File is passed on unchanged, so any reading of it happens inside the parse handler.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(File xml) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, xml);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(File xml, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml,options);
  }
  // The stream is passed on as given. This method neither opens nor closes it.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(InputStream xml) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, xml);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(InputStream xml, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml,options);
  }
  // As with the stream, the Reader is handed over unchanged and left open here.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(java.io.Reader xml) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, xml);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(java.io.Reader xml, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml,options);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(String xml) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xml);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(String xml, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml,options);
  }
  // The URL is passed on unchanged, so any fetch of its content happens inside the handler.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(URL xml) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, xml);
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume parse(URL xml, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml,options);
  }
  static {
    // The empty third argument is the QName prefix, so no particular prefix is requested for this
    // element.
    $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_recv_volume", "");
  }
}
