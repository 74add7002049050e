/*
 * Represents one XML element, audit_file_writes_total in the monitoring namespace, whose content
 * is a MetricValueType carrying a Long value. The class does little work itself. TYPE holds the
 * element's runtime type, resolved lazily through the type system, and value access and every
 * parse overload reach that type reflectively by property or method name on each call. The
 * constructors pass the element name, the runtime type, the content type and the content to the
 * XmlElement superclass, so getValue and setValue work as soon as an instance exists.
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
 * Type: SystemLevelMetrics.AuditFileWritesTotal
 */
public class SystemLevelMetrics_AuditFileWritesTotal extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Every instance built by the two public constructors carries this name; the protected
   * constructor takes its name from its caller instead.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "audit_file_writes_total", "" );
  /**
   * The runtime type is found by full name in the type system's gw.xsd namespace, not this Java
   * package, when init() first runs, guarded by the type system's global lock. getValue, setValue
   * and all parse overloads start from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWritesTotal");
}
  };
  /**
   * Runtime type of the content, resolved in the same lazy way and handed to the superclass as the
   * schema-defined content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
}
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a new MetricValueType as content, so a value can be set right after construction.
   */
  public SystemLevelMetrics_AuditFileWritesTotal() {
    this( new MetricValueType() );
  }

  /**
   * Resolves both lazy types if needed, then passes the fixed name, both types and the caller's
   * content to the superclass.
   */
  public SystemLevelMetrics_AuditFileWritesTotal( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses supply their own name and types, and content of any AnyType, not only
   * MetricValueType.
   */
  protected SystemLevelMetrics_AuditFileWritesTotal( QName name, IType oType, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( name, oType, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The content of this XML element is restricted to the following type: MetricValueType
   */
  @Override
  public MetricValueType getTypeInstance() {
    // The cast holds for content that came from the public constructors or setTypeInstance, which
    // accept only MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Sets the content of this XML element to the following type: MetricValueType
   *
   * @param typeInstance The instance of this XML element
   */
  public void setTypeInstance( MetricValueType typeInstance ) {
    // The narrowed parameter type keeps the cast in getTypeInstance valid for callers that use
    // this class's own setter.
    super.setTypeInstance( typeInstance );
  }

  /**
   * The value of this XML element is restricted to the following simple type: MetricValueType
   */
  public Long getValue() {
    // Looks up the "$Value" property on the runtime type at every call, reads it through the
    // property's accessor and casts the result to Long.
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the value of this XML element to the following simple type: MetricValueType
   *
   * @param value The value of this element
   */
  public void setValue( Long value ) {
    // Writes through the same "$Value" accessor that getValue reads, so a value set here is what
    // getValue returns.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( byte[] contents ) {
    // Every parse overload finds the "parse" method on the runtime type whose parameter types
    // match its own, calls it with a null receiver as a static call, and casts the result. This
    // one reads a byte array.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( byte[] contents, XmlParseOptions options ) {
    // As above, with XmlParseOptions added to both the method lookup and the call.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( File contents ) {
    // Same lookup and call, keyed on File.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( File contents, XmlParseOptions options ) {
    // File variant that also passes parse options.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( InputStream contents ) {
    // Same lookup and call, keyed on InputStream.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( InputStream contents, XmlParseOptions options ) {
    // InputStream variant that also passes parse options.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( Reader contents ) {
    // Same lookup and call, keyed on Reader.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( Reader contents, XmlParseOptions options ) {
    // Reader variant that also passes parse options.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( String contents ) {
    // Same lookup and call, keyed on String, which is passed as the contents to parse.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( String contents, XmlParseOptions options ) {
    // String variant that also passes parse options.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( URL contents ) {
    // Same lookup and call, keyed on URL.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall( null, contents );
  }

  public static SystemLevelMetrics_AuditFileWritesTotal parse( URL contents, XmlParseOptions options ) {
    // URL variant that also passes parse options, the last of the ten overloads.
    return (SystemLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, contents, options );
  }
}
