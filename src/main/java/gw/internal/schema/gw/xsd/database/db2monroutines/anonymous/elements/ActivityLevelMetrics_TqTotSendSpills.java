/*
 * Wraps the XML element tq_tot_send_spills, whose content is a MetricValueType, behind typed
 * constructors, accessors and parse methods. The constructors pass the element name, the runtime
 * type and the content type up to XmlElement. Reading or writing the value and parsing input are
 * not done here: each goes through the runtime type's type info, which is fetched lazily by full
 * name and holds the "$Value" property and the "parse" methods. A call therefore needs the type
 * system to resolve that name at the moment it runs.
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

public class ActivityLevelMetrics_TqTotSendSpills extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Element name used by the public constructors: local part tq_tot_send_spills in the namespace
   * shown, with an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_tot_send_spills", "");
  /**
   * Looked up by full name the first time get() is called, while holding the type system's global
   * lock; later calls reuse the result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqTotSendSpills");
    }
  };
  /**
   * Content type handed to XmlElement; the public constructors and setTypeInstance only accept a
   * MetricValueType, matching it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  
  /**
   * Delegates to the typed constructor with a newly created MetricValueType, so the element never
   * starts without content.
   */
  public ActivityLevelMetrics_TqTotSendSpills() {
    this(  new MetricValueType() );
  }
  
  public ActivityLevelMetrics_TqTotSendSpills(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Subclass hook that accepts any AnyType content; a non-MetricValueType instance here would not
   * fit the cast in getTypeInstance.
   */
  protected ActivityLevelMetrics_TqTotSendSpills(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the inherited result with a cast, which holds for instances set through this class's
   * constructors and setter.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance (MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * The property is found by the name "$Value" on every call rather than cached, and the
   * accessor's result is cast to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
   /**
    * Resolves the static "parse" overload that takes a byte[] on the runtime type and invokes its
    * call handler with null as the receiver, then casts the returned element to this class.
    */
   public static ActivityLevelMetrics_TqTotSendSpills parse( byte[] byteArray ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(
          null, byteArray );
    }
    /**
     * Signature lookup uses both parameter types, so the options object reaches the "parse"
     * overload that takes them.
     */
    public static ActivityLevelMetrics_TqTotSendSpills parse( byte[] byteArray, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, byteArray, options );
    }
    public static ActivityLevelMetrics_TqTotSendSpills parse( File file ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(
          null, file );
    }
    public static ActivityLevelMetrics_TqTotSendSpills parse( File file, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, file, options );
    }
    /**
     * InputStream variant of the same lookup; the stream is passed straight to the handler.
     */
    public static ActivityLevelMetrics_TqTotSendSpills parse( InputStream inputStream ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(
          null, inputStream );
    }
    public static ActivityLevelMetrics_TqTotSendSpills parse( InputStream inputStream, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, inputStream, options );
    }
    public static ActivityLevelMetrics_TqTotSendSpills parse( Reader reader ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(
          null, reader );
    }
    public static ActivityLevelMetrics_TqTotSendSpills parse( Reader reader, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, reader, options );
    }
    /**
     * String variant: the text is handed to the "parse" method whose one parameter is String.
     */
    public static ActivityLevelMetrics_TqTotSendSpills parse( String xmlString ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(
          null, xmlString );
    }
    public static ActivityLevelMetrics_TqTotSendSpills parse( String xmlString, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, xmlString, options );
    }
    public static ActivityLevelMetrics_TqTotSendSpills parse( URL url ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(
          null, url );
    }
    public static ActivityLevelMetrics_TqTotSendSpills parse( URL url, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqTotSendSpills)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, url, options );
    }
}
