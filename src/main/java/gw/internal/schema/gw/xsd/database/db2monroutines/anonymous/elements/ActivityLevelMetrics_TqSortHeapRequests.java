/*
 * Represents one XML element named tq_sort_heap_requests whose content is a MetricValueType, and
 * gives it typed Java access. Construction binds the element name, its runtime type and its
 * content type to XmlElement. getValue and setValue then read and write the "$Value" property
 * through the runtime type's type info. Each static parse overload looks up a matching "parse"
 * method on that same type info and invokes it. Both types are resolved lazily by full name under
 * the type system's global lock, so every path depends on those names resolving.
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

public class ActivityLevelMetrics_TqSortHeapRequests extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Qualified name given to every element built by the public constructors: the namespace URI, the
   * local name tq_sort_heap_requests and an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_requests", "");
  /**
   * Resolved by init() on the first get(), under the global type system lock, then reused; the
   * constructors, the value accessors and all parse overloads reach the runtime type through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqSortHeapRequests");
    }
  };
  /**
   * Schema type of the element's content, handed to XmlElement alongside the element type so it
   * knows what kind of type instance the element holds.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  
  /**
   * Starts the element with a new, empty MetricValueType so a type instance is present from
   * construction on.
   */
  public ActivityLevelMetrics_TqSortHeapRequests() {
    this(  new MetricValueType() );
  }
  
  public ActivityLevelMetrics_TqSortHeapRequests(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass supply its own name and types; getTypeInstance casts to MetricValueType, so
   * the instance passed here needs to be one for that getter to work.
   */
  protected ActivityLevelMetrics_TqSortHeapRequests(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance (MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Each call looks up the "$Value" property by name on the type info and casts what its accessor
   * returns to Long; the name must match the property the runtime type exposes.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes through the same "$Value" accessor that getValue reads from.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
   /**
    * Finds the "parse" method whose single parameter is byte[] on the type info and calls its
    * handler with a null receiver, because the method is static and no instance exists yet; the
    * result is cast to this class.
    */
   public static ActivityLevelMetrics_TqSortHeapRequests parse( byte[] byteArray ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(
          null, byteArray );
    }
    /**
     * The two-parameter signature is matched exactly, and options are forwarded as the second
     * argument.
     */
    public static ActivityLevelMetrics_TqSortHeapRequests parse( byte[] byteArray, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, byteArray, options );
    }
    /**
     * Same lookup-and-invoke pattern keyed on File; the method found on the type info must take
     * exactly these parameter types.
     */
    public static ActivityLevelMetrics_TqSortHeapRequests parse( File file ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(
          null, file );
    }
    public static ActivityLevelMetrics_TqSortHeapRequests parse( File file, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, file, options );
    }
    public static ActivityLevelMetrics_TqSortHeapRequests parse( InputStream inputStream ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(
          null, inputStream );
    }
    public static ActivityLevelMetrics_TqSortHeapRequests parse( InputStream inputStream, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, inputStream, options );
    }
    public static ActivityLevelMetrics_TqSortHeapRequests parse( Reader reader ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(
          null, reader );
    }
    public static ActivityLevelMetrics_TqSortHeapRequests parse( Reader reader, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, reader, options );
    }
    public static ActivityLevelMetrics_TqSortHeapRequests parse( String xmlString ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(
          null, xmlString );
    }
    public static ActivityLevelMetrics_TqSortHeapRequests parse( String xmlString, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, xmlString, options );
    }
    public static ActivityLevelMetrics_TqSortHeapRequests parse( URL url ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(
          null, url );
    }
    public static ActivityLevelMetrics_TqSortHeapRequests parse( URL url, XmlParseOptions options ) {
      return (ActivityLevelMetrics_TqSortHeapRequests)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
          null, url, options );
    }
}
