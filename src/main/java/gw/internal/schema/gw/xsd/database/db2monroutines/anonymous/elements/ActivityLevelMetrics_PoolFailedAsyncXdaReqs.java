/*
 * Wraps one XML element whose content is a MetricValueType carrying a Long value, and ties this
 * Java class to a runtime type that is looked up by name. Every value accessor and parse overload
 * works through that runtime type's type info rather than through direct code. Both the element's
 * own type and its content type are resolved lazily and cached. The constructors hand the element
 * name, the two resolved types and a content instance to XmlElement.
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

@SuppressWarnings({"UnusedDeclaration", "deprecation", "unchecked", "rawtypes", "UnnecessaryLocalVariableJS"})
public class ActivityLevelMetrics_PoolFailedAsyncXdaReqs extends XmlElement implements IXmlGeneratedClass
{

  // Element name in the schema namespace with an empty prefix; the public constructors pass it to
  // XmlElement.
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon","pool_failed_async_xda_reqs","");
  // Resolved on the first get() while holding the type system's global lock, and cached for every
  // later get().
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncXdaReqs");
    }
  };
  // Same lazy lookup, but for the simple type of the element's content; XmlElement receives it as
  // schemaDefinedTypeInstanceType.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  public ActivityLevelMetrics_PoolFailedAsyncXdaReqs()
  {
    // Starts from a new MetricValueType, so a freshly built element still has a content instance
    // of the schema type.
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_PoolFailedAsyncXdaReqs(MetricValueType typeInstance)
  {
    // Calling get() on both lazy fields here forces the two type lookups the first time an element
    // is constructed.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Lets a subclass supply its own name and types, and any AnyType as content, instead of the
  // fixed values above.
  protected ActivityLevelMetrics_PoolFailedAsyncXdaReqs(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance()
  {
    // The cast holds for elements built by the public constructors or setter; AnyType content of
    // another class passed through the protected constructor would make it throw
    // ClassCastException.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance)
  {
    super.setTypeInstance(typeInstance);
  }

  public Long getValue()
  {
    // Looks up the "$Value" property by name on every call, reads it through the property's
    // accessor and casts the result to Long.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long value)
  {
    // Writes through the same "$Value" accessor that getValue reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( byte[] byteArray )
  {
    // Finds the parse method whose parameter types match byte[] on the runtime type, invokes its
    // handler with a null receiver, and casts the returned object to this class.
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(byte[].class)} ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }

  // Options overloads add XmlParseOptions to the signature used for lookup and pass the options as
  // the second argument, in the same order.
  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( byte[] byteArray, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {byteArray, options} );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( File file )
  {
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(File.class)} ).getCallHandler().handleCall( null, new Object[] {file} );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( File file, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {file, options} );
  }

  // The IType array and the argument array must list parameters in the same order, since getMethod
  // selects the overload by that signature.
  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( InputStream inputStream )
  {
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(InputStream.class)} ).getCallHandler().handleCall(
          null, new Object[] {inputStream} );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( InputStream inputStream, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {inputStream, options} );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( Reader reader )
  {
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(Reader.class)} ).getCallHandler().handleCall(
          null, new Object[] {reader} );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( Reader reader, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {reader, options} );
  }

  // The XML text is passed as a single String argument; lookup is by String, so this overload is
  // never confused with the File or URL forms.
  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( String xmlString )
  {
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(String.class)} ).getCallHandler().handleCall(
          null, new Object[] {xmlString} );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( String xmlString, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {xmlString, options} );
  }

  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( URL url )
  {
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(URL.class)} ).getCallHandler().handleCall(
          null, new Object[] {url} );
  }

  // Each of the five input kinds has a plain form and an options form, and all ten resolve the
  // method again on every call.
  public static ActivityLevelMetrics_PoolFailedAsyncXdaReqs parse( URL url, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {url, options} );
  }

}
