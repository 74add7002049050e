/*
 * Models one XML element named lock_waits whose content is a MetricValueType carrying a single
 * long value. The qualified name, the element's runtime type and the content type are passed to
 * the XmlElement base when an element is built. The runtime type is looked up lazily by full name
 * from the TypeSystem. getValue, setValue and every parse overload reach the element's data
 * through reflective lookups on that runtime type, so TYPE must resolve before any of them can
 * work.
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

public class SystemLevelMetrics_LockWaits extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name given to the base by the public constructors; it shares its namespace with the
   * lock_wait_time elements, and its prefix is empty.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_waits", "");
  /**
   * Resolved once, on the first get(), while the TypeSystem global lock is held, so concurrent
   * first uses wait on that lock and this class can load before the type system can answer.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaits");
    }
  };
  /**
   * The declared content type that the public constructors pass to the base, matching the
   * MetricValueType parameter they accept.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;
  public SystemLevelMetrics_LockWaits()
  {
    // Wraps a fresh MetricValueType, so a new element begins with empty content rather than none.
    this(new MetricValueType());
  }

  public SystemLevelMetrics_LockWaits(MetricValueType typeInstance)
  {
    // Resolves both lazy types if needed, then gives the base the name, the element type, the
    // content type and the instance.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that need a different name or type; it accepts any AnyType content, which the
   * public constructors do not.
   */
  protected SystemLevelMetrics_LockWaits(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance()
  {
    // The cast holds only if the content is a MetricValueType, as it is after the public
    // constructors or the typed setter.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param)
  {
    // Passes the new content to the base unchanged; after this call, getTypeInstance returns this
    // instance.
    super.setTypeInstance(param);
  }

  public java.lang.Long getValue()
  {
    // Reads through the "$Value" property accessor of the runtime type, which is looked up again
    // on every call, and casts the result to Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long param)
  {
    // Uses the same "$Value" accessor as getValue, so both read and write the element's content
    // along one path.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
    
  // Parsing is delegated to the matching parse method of the runtime type.
  public static SystemLevelMetrics_LockWaits parse(byte[] byteArray) {
      // The parse method is found by name and the exact listed parameter types and invoked with a
      // null receiver because it is static; the array order must match the type list.
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{byteArray} );
  }
  
  public static SystemLevelMetrics_LockWaits parse(byte[] byteArray, XmlParseOptions options) {
      // Adding XmlParseOptions to the type list selects the two-argument parse, with the options
      // passed as the second argument.
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{ byteArray, options } );
  }

  public static SystemLevelMetrics_LockWaits parse(java.io.File file) {
      // All file reading happens in the resolved method; here its result is only cast to this
      // class.
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{file} );
  }
  
  public static SystemLevelMetrics_LockWaits parse(java.io.File file, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{file, options} );
  }

  public static SystemLevelMetrics_LockWaits parse(java.io.InputStream stream) {
      // An InputStream source, matched by its parameter type; a result of any other element type
      // makes the cast throw ClassCastException.
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{stream} );
  }
  
  public static SystemLevelMetrics_LockWaits parse(java.io.InputStream stream, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{stream, options} );
  }

  public static SystemLevelMetrics_LockWaits parse(java.io.Reader reader) {
      // Matching on Reader selects the overload that reads characters rather than bytes.
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{reader} );
  }
  
  public static SystemLevelMetrics_LockWaits parse(java.io.Reader reader, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{reader, options} );
  }

  public static SystemLevelMetrics_LockWaits parse(java.lang.String str) {
      // The type info, the method and the call handler are fetched again on each call, with
      // nothing cached between parses.
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{str} );
  }
  
  public static SystemLevelMetrics_LockWaits parse(java.lang.String str, XmlParseOptions options) {
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{str, options} );
  }

  public static SystemLevelMetrics_LockWaits parse(java.net.URL url) {
      // One parameter type, one argument and a null receiver, the same shape as every
      // single-source overload here.
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{url} );
  }
  
  public static SystemLevelMetrics_LockWaits parse(java.net.URL url, XmlParseOptions options) {
      // The final overload forwards a URL and options in declared order and casts the parsed
      // element to this class.
      return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", 
              TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( 
                  null, 
                  new Object[]{url, options} );
  }

}
