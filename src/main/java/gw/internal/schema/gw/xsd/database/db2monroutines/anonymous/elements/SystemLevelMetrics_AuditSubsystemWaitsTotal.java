/*
 * Wraps the XML element audit_subsystem_waits_total in the monitoring namespace, whose content is
 * a MetricValueType with a Long value. No logic lives here beyond delegation. A lazily resolved
 * runtime type in TYPE is the hub: the "$Value" property on it serves getValue and setValue, and a
 * "parse" method matching each overload's parameter types serves parsing. The constructors supply
 * XmlElement with the element name, that type, the content type and the content.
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
 * Type: SystemLevelMetrics.AuditSubsystemWaitsTotal
 */
public class SystemLevelMetrics_AuditSubsystemWaitsTotal extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Name used by the public constructors; the protected constructor lets a subclass substitute
   * another.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_waits_total", "" );
  /**
   * Found by full name in the type system, in the gw.xsd namespace rather than this package, on
   * first use and under the global type system lock. Value access and every parse overload go
   * through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitsTotal");
}
  };
  /**
   * MetricValueType looked up the same lazy way and given to the superclass as the declared type
   * of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
}
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds a new MetricValueType to serve as content, so setValue can be called immediately.
   */
  public SystemLevelMetrics_AuditSubsystemWaitsTotal() {
    this( new MetricValueType() );
  }

  /**
   * Fixes the element name and both resolved types and hands them, with the given content, to the
   * superclass.
   */
  public SystemLevelMetrics_AuditSubsystemWaitsTotal( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Available to subclasses, which choose name and types and may pass content of any AnyType.
   */
  protected SystemLevelMetrics_AuditSubsystemWaitsTotal( QName name, IType oType, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( name, oType, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The content of this XML element is restricted to the following type: MetricValueType
   */
  @Override
  public MetricValueType getTypeInstance() {
    // The cast relies on content being a MetricValueType, as the public constructors and the typed
    // setter guarantee.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Sets the content of this XML element to the following type: MetricValueType
   *
   * @param typeInstance The instance of this XML element
   */
  public void setTypeInstance( MetricValueType typeInstance ) {
    // The parameter type is narrower than AnyType, which keeps the getter's cast sound for this
    // class's API.
    super.setTypeInstance( typeInstance );
  }

  /**
   * The value of this XML element is restricted to the following simple type: MetricValueType
   */
  public Long getValue() {
    // Resolves "$Value" on the runtime type at every call, reads it through the property accessor
    // and casts the result to Long.
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the value of this XML element to the following simple type: MetricValueType
   *
   * @param value The value of this element
   */
  public void setValue( Long value ) {
    // Writes through the same accessor getValue reads, so the two always see one stored value.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( byte[] contents ) {
    // Looks up the runtime type's "parse" method with a byte-array parameter, calls it with a null
    // receiver because it is static, and casts the result. The overloads below differ only in
    // source type and options.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( byte[] contents, XmlParseOptions options ) {
    // Adds XmlParseOptions to both the signature being looked up and the arguments passed.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( File contents ) {
    // Resolves and calls the File form.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( File contents, XmlParseOptions options ) {
    // File form taking parse options.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( InputStream contents ) {
    // Resolves and calls the InputStream form.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( InputStream contents, XmlParseOptions options ) {
    // InputStream form taking parse options.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( Reader contents ) {
    // Resolves and calls the Reader form.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( Reader contents, XmlParseOptions options ) {
    // Reader form taking parse options.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( String contents ) {
    // Resolves and calls the form whose String argument is the contents to parse.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( String contents, XmlParseOptions options ) {
    // String form taking parse options.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( URL contents ) {
    // Resolves and calls the URL form.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditSubsystemWaitsTotal parse( URL contents, XmlParseOptions options ) {
    // URL form taking parse options; the method lookup runs again on each call, as in every
    // overload.
    return (SystemLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }
}
