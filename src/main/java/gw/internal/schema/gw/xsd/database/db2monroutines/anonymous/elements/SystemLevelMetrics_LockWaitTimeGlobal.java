/*
 * Models one XML element named lock_wait_time_global that holds a MetricValueType, the same
 * content type as the lock_wait_time and lock_waits elements. Its runtime type is resolved by full
 * name from the TypeSystem on first use and passed to the XmlElement base along with the qualified
 * name and the content type. The value accessors and all of the parse overloads call into that
 * runtime type reflectively, by property name or by method name and parameter types. Constructing
 * an element or calling any of these methods therefore first needs TYPE to resolve.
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

import javax.xml.namespace.QName;

public class SystemLevelMetrics_LockWaitTimeGlobal extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The element name differs from that of the lock_wait_time element only by its _global suffix;
   * the namespace is the same and the prefix is empty.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_wait_time_global", "");
  /**
   * Its init runs under the TypeSystem global lock on the first get(), and later gets reuse the
   * resolved type, so the lookup by full name is not repeated for each element.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTimeGlobal");
    }
  };
  /**
   * Names the simple type that holds the element's long value; it is private because callers reach
   * the content only through getTypeInstance and getValue.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;
  public SystemLevelMetrics_LockWaitTimeGlobal()
  {
    // A default element is built around a new, empty MetricValueType rather than a null content.
    this(new MetricValueType());
  }

  public SystemLevelMetrics_LockWaitTimeGlobal(MetricValueType typeInstance)
  {
    // Both lazy types resolve here if they have not yet, so the first construction pays for the
    // TypeSystem lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * A subclass path that bypasses $QNAME and the lazy types, taking the name, both types and any
   * AnyType content from the caller.
   */
  protected SystemLevelMetrics_LockWaitTimeGlobal(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance()
  {
    // Narrows the base result by casting, which works as long as the content is a MetricValueType,
    // as the public constructors and the typed setter ensure.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param)
  {
    // Replaces the content through the base setter, with the parameter typed to the element's
    // declared content type.
    super.setTypeInstance(param);
  }

  public java.lang.Long getValue()
  {
    // Looks up the "$Value" property on the runtime type each time and reads it through its
    // accessor; the result is cast to Long to match the long content.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param)
  {
    // Stores the value through the same "$Value" property accessor that getValue uses, rather than
    // touching the type instance directly.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
    
  // Parsing is delegated to the matching parse method of the runtime type.
  public static SystemLevelMetrics_LockWaitTimeGlobal parse(byte[] byteArray) {
      // getMethod matches on the name and the listed parameter types, so the type list and the
      // Object array must agree in count and order; the receiver is null since no instance exists
      // yet.
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{byteArray} );
  }
  
  public static SystemLevelMetrics_LockWaitTimeGlobal parse(byte[] byteArray, XmlParseOptions options) {
      // Adds XmlParseOptions as a second parameter type, so a different parse overload is
      // selected, and the options travel in the second slot of the argument array.
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{ byteArray, options } );
  }

  public static SystemLevelMetrics_LockWaitTimeGlobal parse(java.io.File file) {
      // Delegates reading of the file entirely to the resolved method; this wrapper only casts its
      // result to this class.
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{file} );
  }
  
  public static SystemLevelMetrics_LockWaitTimeGlobal parse(java.io.File file, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{file, options} );
  }

  public static SystemLevelMetrics_LockWaitTimeGlobal parse(java.io.InputStream stream) {
      // Takes a byte stream, matched by the InputStream parameter type; if the resolved method
      // returns another type, the cast throws ClassCastException.
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{stream} );
  }
  
  public static SystemLevelMetrics_LockWaitTimeGlobal parse(java.io.InputStream stream, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{stream, options} );
  }

  public static SystemLevelMetrics_LockWaitTimeGlobal parse(java.io.Reader reader) {
      // The Reader overload selects the character-based parse, distinct from the InputStream one
      // above.
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{reader} );
  }
  
  public static SystemLevelMetrics_LockWaitTimeGlobal parse(java.io.Reader reader, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{reader, options} );
  }

  public static SystemLevelMetrics_LockWaitTimeGlobal parse(java.lang.String str) {
      // Each call fetches the type info, the method and the call handler again; no lookup result
      // is kept between parses.
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{str} );
  }
  
  public static SystemLevelMetrics_LockWaitTimeGlobal parse(java.lang.String str, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{str, options} );
  }

  public static SystemLevelMetrics_LockWaitTimeGlobal parse(java.net.URL url) {
      // The URL overload follows the same shape: one parameter type, a one-element argument array
      // and a null receiver.
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{url} );
  }
  
  public static SystemLevelMetrics_LockWaitTimeGlobal parse(java.net.URL url, XmlParseOptions options) {
      // Pairs a URL with options, forwarded in declared order, the same as every other options
      // overload.
      return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{url, options} );
  }

}
