/*
 * Models the XML element audit_subsystem_wait_time in the monitoring namespace, whose content is a
 * MetricValueType holding a Long. Its runtime type is resolved lazily by full name and then used
 * reflectively: getValue and setValue go through the "$Value" property, and each parse overload
 * looks up and calls a same-signature "parse" method on that type. The constructors pass the
 * element name, the runtime type and the content type with the content to XmlElement, so an
 * instance needs no further setup.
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
 * Type: SystemLevelMetrics.AuditSubsystemWaitTime
 */
public class SystemLevelMetrics_AuditSubsystemWaitTime extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Element name given by both public constructors; subclasses using the protected constructor
   * pass their own.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_wait_time", "" );
  /**
   * Resolved by full name in the type system, under its global lock, when first needed. Note the
   * gw.xsd name, which differs from this class's Java package. All value access and parsing go
   * through this type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitTime");
}
  };
  /**
   * Content type, MetricValueType, resolved lazily and passed to the superclass as the
   * schema-defined type of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
}
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates with a newly built MetricValueType, so the element has content to hold a value from
   * the start.
   */
  public SystemLevelMetrics_AuditSubsystemWaitTime() {
    this( new MetricValueType() );
  }

  /**
   * Getting both lazy types here triggers their resolution on first construction if nothing else
   * has done so yet.
   */
  public SystemLevelMetrics_AuditSubsystemWaitTime( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook that accepts any AnyType content and caller-chosen name and types.
   */
  protected SystemLevelMetrics_AuditSubsystemWaitTime( QName name, IType oType, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( name, oType, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The content of this XML element is restricted to the following type: MetricValueType
   */
  @Override
  public MetricValueType getTypeInstance() {
    // Safe to cast while content is set only through the public constructors or the typed setter
    // below.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Sets the content of this XML element to the following type: MetricValueType
   *
   * @param typeInstance The instance of this XML element
   */
  public void setTypeInstance( MetricValueType typeInstance ) {
    // Accepting only MetricValueType here keeps the cast in getTypeInstance true.
    super.setTypeInstance( typeInstance );
  }

  /**
   * The value of this XML element is restricted to the following simple type: MetricValueType
   */
  public Long getValue() {
    // The property is found by name on each call and read through its accessor, and the raw result
    // is cast to Long.
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the value of this XML element to the following simple type: MetricValueType
   *
   * @param value The value of this element
   */
  public void setValue( Long value ) {
    // Uses the same "$Value" accessor as getValue, so the getter returns what this setter wrote.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( byte[] contents ) {
    // Finds the runtime type's "parse" method taking a byte array, invokes it statically with a
    // null receiver, and casts the returned element to this class. The remaining overloads follow
    // the same pattern.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( byte[] contents, XmlParseOptions options ) {
    // Byte-array form with XmlParseOptions; the options type is part of the signature looked up.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( File contents ) {
    // Looks up and calls the File form.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( File contents, XmlParseOptions options ) {
    // File form with parse options.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( InputStream contents ) {
    // Looks up and calls the InputStream form.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( InputStream contents, XmlParseOptions options ) {
    // InputStream form with parse options.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( Reader contents ) {
    // Looks up and calls the Reader form.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( Reader contents, XmlParseOptions options ) {
    // Reader form with parse options.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( String contents ) {
    // Looks up and calls the form that takes the contents as a String.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( String contents, XmlParseOptions options ) {
    // String form with parse options.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( URL contents ) {
    // Looks up and calls the URL form.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitTime parse( URL contents, XmlParseOptions options ) {
    // URL form with parse options; like the other overloads, it re-resolves the method on every
    // call.
    return (SystemLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }
}
