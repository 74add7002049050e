/*
 * Wraps one XML element, act_completed_total in the DB2 monitoring namespace, whose content is a
 * MetricValueType and whose value is read and written as a Long. Each constructor passes the
 * element name, the element type and the content type to XmlElement, together with the content
 * instance. The value accessors and every parse overload work indirectly: each looks up a property
 * or method by name on the type held in TYPE, calls through the accessor or call handler it gets
 * back, and casts what comes out.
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
 * The number of activities that were aborted.
 */
public class SystemLevelMetrics_ActAbortedTotal extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "act_aborted_total", "" );
  /**
   * Element type looked up by name on first use rather than when the class loads, with the type
   * system's global lock passed in to guard that initialisation. The getters, the setters and the
   * parse overloads all depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The lookup name starts at gw.xsd and leaves out the gw.internal.schema prefix of this
      // class's own package.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActAbortedTotal");
    }
  };
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;
  
  /**
   * Uses a newly constructed MetricValueType as the element's content.
   */
  public SystemLevelMetrics_ActAbortedTotal() {
    this( new MetricValueType() );
  }
  
  /**
   * Binds the given content to the fixed name and both looked-up types. Calling it forces TYPE and
   * TYPEINSTANCETYPE to be resolved.
   */
  public SystemLevelMetrics_ActAbortedTotal( MetricValueType typeInst ) {
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInst );
  }
  
  /**
   * Lets a subclass supply its own name and types. Unlike the public constructors, it accepts any
   * AnyType as content.
   */
  protected SystemLevelMetrics_ActAbortedTotal( QName qname, IType elementType, IType typeInstanceType, AnyType typeInst ) {
    super( qname, elementType, typeInstanceType, typeInst );
  }

  /**
   * Get the type instance for the SystemLevelMetrics_ActAbortedTotal element.
   */
  public MetricValueType getTypeInstance() {
    // The cast holds when the content was set by the public constructors or the setter, because
    // those accept only MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Set the type instance for the SystemLevelMetrics_ActAbortedTotal element.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

    /**
     * Looks up the $Value property on the element type on every call, reads it through its
     * accessor and casts the result to Long.
     */
    public Long getValue() {
      return (Long)((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
  
    /**
     * Writes through the same $Value property accessor that getValue reads from.
     */
    public void setValue( java.lang.Long param ) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }

  
  /**
   * Finds the parse method that takes byte[] on the element type and calls its handler with a null
   * receiver, as for a static call, then casts the result to this class.
   */
  public static SystemLevelMetrics_ActAbortedTotal parse( byte[] text ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, text);
  }

  /**
   * Uses the same lookup as the byte[] form, but matches the method on both byte[] and
   * XmlParseOptions and passes the options along.
   */
  public static SystemLevelMetrics_ActAbortedTotal parse( byte[] text, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, text, options);
  }

  public static SystemLevelMetrics_ActAbortedTotal parse( File fileOrFileName ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, fileOrFileName);
  }

  public static SystemLevelMetrics_ActAbortedTotal parse( File fileOrFileName, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, fileOrFileName, options);
  }

  public static SystemLevelMetrics_ActAbortedTotal parse( InputStream stream ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, stream);
  }

  public static SystemLevelMetrics_ActAbortedTotal parse( InputStream stream, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options);
  }

  public static SystemLevelMetrics_ActAbortedTotal parse( Reader reader ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_ActAbortedTotal parse( Reader reader, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static SystemLevelMetrics_ActAbortedTotal parse( String text ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, text);
  }

  public static SystemLevelMetrics_ActAbortedTotal parse( String text, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, text, options);
  }

  public static SystemLevelMetrics_ActAbortedTotal parse( java.net.URL url ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * Passes the URL and options to the parse method matched on both parameter types, looking it up
   * again on each call.
   */
  public static SystemLevelMetrics_ActAbortedTotal parse( java.net.URL url, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }


}
