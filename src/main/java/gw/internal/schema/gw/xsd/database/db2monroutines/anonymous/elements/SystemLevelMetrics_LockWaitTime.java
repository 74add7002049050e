/*
 * Models one XML element named lock_wait_time whose content is a MetricValueType, and gives typed
 * Java access to that content. The element's runtime type and its content type are both looked up
 * by full name from the TypeSystem the first time they are needed. They are then handed to the
 * XmlElement base together with the qualified name. Reading and writing the long value, and every
 * parse overload, go through reflective property and method lookups on that runtime type rather
 * than through logic in this class, so TYPE must resolve before any of them can work.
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

public class SystemLevelMetrics_LockWaitTime extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The public constructors pass this qualified name to the base for every instance they build;
   * the prefix is empty, so no prefix is fixed here.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_wait_time", "");
  /**
   * Resolved on the first get() while the TypeSystem global lock is held, so the name lookup runs
   * when the type is first needed and not while this class loads; the public constructors,
   * getValue, setValue and each parse all depend on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTime");
    }
  };
  /**
   * The content type that every element built by the public constructors is declared to hold; it
   * is passed to the base as the schema-defined type instance type.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;
  public SystemLevelMetrics_LockWaitTime()
  {
    // Starts from a fresh MetricValueType, so an element built this way has a type instance from
    // the outset.
    this(new MetricValueType());
  }

  public SystemLevelMetrics_LockWaitTime(MetricValueType typeInstance)
  {
    // Calling get() on both lazy types here means that building the first element triggers both
    // TypeSystem lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name and types, and accepts any AnyType as content, unlike the
   * public constructor, which takes only a MetricValueType.
   */
  protected SystemLevelMetrics_LockWaitTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance()
  {
    // The cast succeeds only while the stored instance is a MetricValueType, which holds for
    // instances set through the public constructors and the typed setter.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param)
  {
    // Hands the typed instance straight to the base setter, replacing the element's content.
    super.setTypeInstance(param);
  }

  public java.lang.Long getValue()
  {
    // The "$Value" property is looked up on the runtime type again on every call, and its accessor
    // reads the element's simple content, which this method casts to Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param)
  {
    // Writes through the same "$Value" accessor that getValue reads, so both methods use one path
    // to the element's content.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
    
  // Parsing is delegated to the matching parse method of the runtime type.
  public static SystemLevelMetrics_LockWaitTime parse(byte[] byteArray) {
      // The method is found by name plus the exact parameter types listed, and handleCall receives
      // null as its receiver because parse is static; the argument array must follow the same
      // order as those types.
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{byteArray} );
  }
  
  public static SystemLevelMetrics_LockWaitTime parse(byte[] byteArray, XmlParseOptions options) {
      // The same lookup, with XmlParseOptions added as the second parameter type, and the options
      // forwarded unchanged beside the bytes.
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{ byteArray, options } );
  }

  public static SystemLevelMetrics_LockWaitTime parse(java.io.File file) {
      // Selected by the File parameter type; the resolved method does all the reading, and this
      // wrapper only casts what it returns.
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{file} );
  }
  
  public static SystemLevelMetrics_LockWaitTime parse(java.io.File file, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{file, options} );
  }

  public static SystemLevelMetrics_LockWaitTime parse(java.io.InputStream stream) {
      // The cast back to this class throws ClassCastException if the resolved parse returns some
      // other element type.
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{stream} );
  }
  
  public static SystemLevelMetrics_LockWaitTime parse(java.io.InputStream stream, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{stream, options} );
  }

  public static SystemLevelMetrics_LockWaitTime parse(java.io.Reader reader) {
      // A Reader source, matched by its own parameter type, so the character-based parse overload
      // is the one invoked.
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{reader} );
  }
  
  public static SystemLevelMetrics_LockWaitTime parse(java.io.Reader reader, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{reader, options} );
  }

  public static SystemLevelMetrics_LockWaitTime parse(java.lang.String str) {
      // Nothing is cached between calls: the type info, the method and its call handler are all
      // fetched anew on each parse.
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{str} );
  }
  
  public static SystemLevelMetrics_LockWaitTime parse(java.lang.String str, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{str, options} );
  }

  public static SystemLevelMetrics_LockWaitTime parse(java.net.URL url) {
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{url} );
  }
  
  public static SystemLevelMetrics_LockWaitTime parse(java.net.URL url, XmlParseOptions options) {
      // The last overload pairs a URL with options; like every parse here, it passes null as the
      // receiver and the arguments in declared order.
      return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{url, options} );
  }

}
