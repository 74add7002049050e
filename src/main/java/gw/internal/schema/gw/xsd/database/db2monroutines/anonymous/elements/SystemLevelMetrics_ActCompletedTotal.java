/*
 * Wraps one XML element, act_completed_total in the DB2 monitoring namespace, whose content is a
 * MetricValueType and whose value is read and written as a Long. Each constructor passes the
 * element name, the element type and the content type to XmlElement, together with the content
 * instance. Reading and writing the value, and every parse overload, go through a property or
 * method looked up by name on the type held in TYPE. The result of each is cast to the expected
 * Java type.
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
 * The number of activities that completed.
 */
public class SystemLevelMetrics_ActCompletedTotal extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Qualified name given to each instance built by the public constructors. The third argument is
   * an empty prefix.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "act_completed_total", "" );
  /**
   * Element type resolved lazily through init, with the type system's global lock passed in to
   * guard it. Every reflective call in this class starts from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActCompletedTotal");
    }
  };
  /**
   * Content type handed to XmlElement next to the element type. It names MetricValueType, which
   * matches the instance the public constructors accept.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;
  
  /**
   * Delegates with a newly constructed MetricValueType as content.
   */
  public SystemLevelMetrics_ActCompletedTotal() {
    this( new MetricValueType() );
  }
  
  /**
   * Fixes the name to $QNAME and takes both types from the lazy holders, so they are resolved here
   * if they have not been already.
   */
  public SystemLevelMetrics_ActCompletedTotal( MetricValueType typeInst ) {
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInst );
  }
  
  /**
   * Gives a subclass full control of the name, the types and the content, which may be any
   * AnyType.
   */
  protected SystemLevelMetrics_ActCompletedTotal( QName qname, IType elementType, IType typeInstanceType, AnyType typeInst ) {
    super( qname, elementType, typeInstanceType, typeInst );
  }

  /**
   * Get the type instance for the SystemLevelMetrics_ActCompletedTotal element.
   */
  public MetricValueType getTypeInstance() {
    // Narrows the stored content to MetricValueType, which the public constructors and the setter
    // ensure.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Set the type instance for the SystemLevelMetrics_ActCompletedTotal element.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

    public Long getValue() {
      // Resolves the $Value property each time it is called and casts the accessor's result to
      // Long.
      return (Long)((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
  
    /**
     * Stores the value through the $Value accessor that getValue also uses.
     */
    public void setValue( java.lang.Long param ) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }

  
  /**
   * Matches the parse method on byte[] and invokes it with no receiver, then casts the returned
   * element to this class.
   */
  public static SystemLevelMetrics_ActCompletedTotal parse( byte[] text ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, text);
  }

  public static SystemLevelMetrics_ActCompletedTotal parse( byte[] text, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, text, options);
  }

  /**
   * Selects the File overload on the element type by its parameter type.
   */
  public static SystemLevelMetrics_ActCompletedTotal parse( File fileOrFileName ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, fileOrFileName);
  }

  public static SystemLevelMetrics_ActCompletedTotal parse( File fileOrFileName, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, fileOrFileName, options);
  }

  public static SystemLevelMetrics_ActCompletedTotal parse( InputStream stream ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, stream);
  }

  public static SystemLevelMetrics_ActCompletedTotal parse( InputStream stream, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options);
  }

  public static SystemLevelMetrics_ActCompletedTotal parse( Reader reader ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_ActCompletedTotal parse( Reader reader, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static SystemLevelMetrics_ActCompletedTotal parse( String text ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, text);
  }

  /**
   * Includes XmlParseOptions in the method match and in the arguments, unlike the one-argument
   * String form.
   */
  public static SystemLevelMetrics_ActCompletedTotal parse( String text, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, text, options);
  }

  public static SystemLevelMetrics_ActCompletedTotal parse( java.net.URL url ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * Looks up the URL-and-options overload anew on each call before invoking it.
   */
  public static SystemLevelMetrics_ActCompletedTotal parse( java.net.URL url, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }


}
