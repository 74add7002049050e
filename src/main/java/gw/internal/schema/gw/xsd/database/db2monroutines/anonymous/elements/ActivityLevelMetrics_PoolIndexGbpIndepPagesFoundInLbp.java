/*
 * Represents a single XML element whose content is a MetricValueType holding a Long, bound to a
 * runtime type found by its full name. Reading and writing the value and every parse overload run
 * through that type's type info, found by property or method name, rather than through code in
 * this class. The element type and the content type are each looked up once, on demand, and then
 * cached. Construction passes the element name, both types and a content instance up to
 * XmlElement.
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
public class ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp extends XmlElement implements IXmlGeneratedClass
{

  // Qualified name of the element, in the schema namespace with no prefix; it is the name
  // XmlElement gets from the public constructors.
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon","pool_index_gbp_indep_pages_found_in_lbp","");
  // The type is fetched by full name only when get() is first called, under the global type system
  // lock; the IType found is reused afterwards.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp");
    }
  };
  // Lazily resolves the content's simple type, which becomes the schemaDefinedTypeInstanceType
  // argument to XmlElement.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  public ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp()
  {
    // Supplies a new empty MetricValueType as content, so the no-argument form never leaves the
    // element without one.
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp(MetricValueType typeInstance)
  {
    // The get() calls here trigger both type lookups when the first instance of this class is
    // made.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // For subclasses that need a different name or types, or content of any AnyType class rather
  // than MetricValueType.
  protected ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance()
  {
    // Narrows the inherited result; it throws ClassCastException if a subclass gave the protected
    // constructor content that is not a MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance)
  {
    super.setTypeInstance(typeInstance);
  }

  public Long getValue()
  {
    // The "$Value" property is found by name on each call and read through its accessor; the
    // result is cast to Long.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long value)
  {
    // Sets the value through the "$Value" accessor, the same one getValue uses.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( byte[] byteArray )
  {
    // Looks up the parse method taking byte[] on the runtime type, calls its handler with a null
    // receiver and the bytes, and casts what comes back to this class.
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(byte[].class)} ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }

  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( byte[] byteArray, XmlParseOptions options )
  {
    // Each options overload looks up a signature that ends in XmlParseOptions and passes the
    // options after the input, matching that order.
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {byteArray, options} );
  }

  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( File file )
  {
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(File.class)} ).getCallHandler().handleCall( null, new Object[] {file} );
  }

  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( File file, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {file, options} );
  }

  // The parameter types in the IType array must match the argument array position by position,
  // since getMethod picks the overload by that list.
  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( InputStream inputStream )
  {
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(InputStream.class)} ).getCallHandler().handleCall(
          null, new Object[] {inputStream} );
  }

  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( InputStream inputStream, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {inputStream, options} );
  }

  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( Reader reader )
  {
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(Reader.class)} ).getCallHandler().handleCall( null, new Object[] {reader} );
  }

  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( Reader reader, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {reader, options} );
  }

  // The XML text goes in as one String argument, and the lookup on String keeps this overload
  // apart from the File and URL forms.
  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( String xmlString )
  {
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(String.class)} ).getCallHandler().handleCall(
          null, new Object[] {xmlString} );
  }

  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( String xmlString, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {xmlString, options} );
  }

  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( URL url )
  {
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(URL.class)} ).getCallHandler().handleCall( null, new Object[] {url} );
  }

  // There are five input kinds, each with a plain form and an options form, and every one of the
  // ten finds its target method again on each call.
  public static ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( URL url, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)
      TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall(
          null, new Object[] {url, options} );
  }

}
