/*
 * Wraps one XML element, act_rejected_total in the DB2 monitoring namespace, whose content is a
 * MetricValueType and whose value is read and written as a Long. Each constructor passes the
 * element name, the element type and the content type to XmlElement, together with the content
 * instance. The getter, the setter and every parse overload look up a property or method by name
 * on the type held in TYPE, call its accessor or handler, and cast the result. Because that lookup
 * happens on each call, no method object is cached in this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.namespace.QName;

/**
 * The number of activities that were rejected.
 */
public class SystemLevelMetrics_ActRejectedTotal extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "act_rejected_total", "" );
  /**
   * Element type looked up by full name the first time it is requested, with the type system's
   * global lock supplied to guard initialisation.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The name omits the gw.internal.schema prefix that this class's own package carries.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRejectedTotal");
    }
  };
  /**
   * Type of the content instance, passed to XmlElement next to the element type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;
  
  /**
   * Builds the element around a newly constructed MetricValueType.
   */
  public SystemLevelMetrics_ActRejectedTotal() {
    this( new MetricValueType() );
  }
  
  /**
   * Supplies $QNAME and both resolved types, so only the content varies between instances made
   * here.
   */
  public SystemLevelMetrics_ActRejectedTotal( MetricValueType typeInst ) {
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInst );
  }
  
  /**
   * Lets a subclass pick its own name and types, and accepts any AnyType as content.
   */
  protected SystemLevelMetrics_ActRejectedTotal( QName qname, IType elementType, IType typeInstanceType, AnyType typeInst ) {
    super( qname, elementType, typeInstanceType, typeInst );
  }

  /**
   * Get the type instance for the SystemLevelMetrics_ActRejectedTotal element.
   */
  public MetricValueType getTypeInstance() {
    // The cast relies on the content having come through the public constructors or the setter,
    // which take only MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Set the type instance for the SystemLevelMetrics_ActRejectedTotal element.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

    public Long getValue() {
      // Finds the $Value property by name on every call, reads it via its accessor and casts to
      // Long.
      return (Long)((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
  
    /**
     * Writes through the $Value accessor that getValue reads from.
     */
    public void setValue( java.lang.Long param ) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }

  
  /**
   * Matches parse on byte[] and calls its handler with a null receiver, as for a static method,
   * then casts the result to this class.
   */
  public static SystemLevelMetrics_ActRejectedTotal parse( byte[] text ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, text);
  }

  public static SystemLevelMetrics_ActRejectedTotal parse( byte[] text, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, text, options);
  }

  public static SystemLevelMetrics_ActRejectedTotal parse( File fileOrFileName ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, fileOrFileName);
  }

  public static SystemLevelMetrics_ActRejectedTotal parse( File fileOrFileName, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, fileOrFileName, options);
  }

  public static SystemLevelMetrics_ActRejectedTotal parse( InputStream stream ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, stream);
  }

  /**
   * Matches on InputStream and XmlParseOptions and passes both to the handler.
   */
  public static SystemLevelMetrics_ActRejectedTotal parse( InputStream stream, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options);
  }

  public static SystemLevelMetrics_ActRejectedTotal parse( Reader reader ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_ActRejectedTotal parse( Reader reader, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * Matches the String overload and returns the parsed element after the cast.
   */
  public static SystemLevelMetrics_ActRejectedTotal parse( String text ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, text);
  }

  public static SystemLevelMetrics_ActRejectedTotal parse( String text, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, text, options);
  }

  public static SystemLevelMetrics_ActRejectedTotal parse( java.net.URL url ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * Adds XmlParseOptions to both the method match and the call arguments.
   */
  public static SystemLevelMetrics_ActRejectedTotal parse( java.net.URL url, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }


}
