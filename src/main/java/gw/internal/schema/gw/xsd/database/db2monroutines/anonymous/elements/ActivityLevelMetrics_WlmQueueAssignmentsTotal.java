/*
 * Provides a typed Java form of the XML element wlm_queue_assignments_total, whose content is a
 * MetricValueType. Construction passes the element name, the element's runtime type and the
 * content type to XmlElement. getValue and setValue work through the "$Value" property of that
 * runtime type, and the parse overloads call the runtime type's "parse" methods via their call
 * handlers. The runtime type and the content type are both found by full name on first use under
 * the global type system lock.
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

public class ActivityLevelMetrics_WlmQueueAssignmentsTotal extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Name assigned by the public constructors: local part wlm_queue_assignments_total in the
   * namespace given, with an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_assignments_total", "");
  /**
   * Lazily resolved runtime type of this element; the lookup runs in init() on the first get()
   * while the global lock is held, and its result serves all later calls.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_WlmQueueAssignmentsTotal");
    }
  };
  /**
   * Content type registered with XmlElement; kept private because only the constructors need it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  
  /**
   * Creates an empty MetricValueType as content and passes it to the typed constructor, so
   * getTypeInstance has an instance to return.
   */
  public ActivityLevelMetrics_WlmQueueAssignmentsTotal() {
    this(  new MetricValueType() );
  }
  
  /**
   * Binds the element to $QNAME and to both lazily resolved types; calling it triggers their
   * resolution if it has not happened yet.
   */
  public ActivityLevelMetrics_WlmQueueAssignmentsTotal(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * For subclasses that need a different name or type; getTypeInstance assumes the content passed
   * here is a MetricValueType.
   */
  protected ActivityLevelMetrics_WlmQueueAssignmentsTotal(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Casts the inherited instance to MetricValueType, which the public constructors and
   * setTypeInstance guarantee.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance (MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Reads the content value by fetching the "$Value" property from the runtime type's type info on
   * each call and casting the accessor's result to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Sets the value through the same "$Value" accessor, keyed by name, that getValue uses.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
   /**
    * Looks up the static "parse" method that takes a single byte[] on the runtime type, calls it
    * with a null receiver because no instance is involved, and casts the parsed element to this
    * class.
    */
   public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( byte[] byteArray ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(
          null, byteArray );
    }
    /**
     * Matches the overload that takes byte[] and XmlParseOptions and passes options through
     * unchanged.
     */
    public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( byte[] byteArray, XmlParseOptions options ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, byteArray, options );
    }
    public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( File file ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(
          null, file );
    }
    public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( File file, XmlParseOptions options ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, file, options );
    }
    public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( InputStream inputStream ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(
          null, inputStream );
    }
    public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( InputStream inputStream, XmlParseOptions options ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, inputStream, options );
    }
    /**
     * Reader variant; the lookup is keyed on Reader, so only a "parse" method with that parameter
     * type is called.
     */
    public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( Reader reader ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(
          null, reader );
    }
    public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( Reader reader, XmlParseOptions options ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, reader, options );
    }
    public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( String xmlString ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(
          null, xmlString );
    }
    public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( String xmlString, XmlParseOptions options ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, xmlString, options );
    }
    /**
     * URL variant; the handler receives the URL itself, and the location is read inside the called
     * "parse" method.
     */
    public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( URL url ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(
          null, url );
    }
    public static ActivityLevelMetrics_WlmQueueAssignmentsTotal parse( URL url, XmlParseOptions options ) {
      return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, url, options );
    }
}
