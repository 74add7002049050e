/*
 * Represents the rows_modified element of the DB2 monitoring schema as an XmlElement that wraps a
 * MetricValueType content instance. The element type and the content type are resolved lazily by
 * full name through the type system, and the public constructors pass both, plus the QName, to
 * XmlElement. getValue, setValue and all parse overloads call into the runtime type's reflective
 * type info, so they work only once that type can be resolved.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class ActivityLevelMetrics_RowsModified extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The QName carries the namespace URI, the local name rows_modified and an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "rows_modified", "");
  /**
   * init() is deferred until get() is first called and runs under the global type-system lock; it
   * supplies the type info used by the accessors and parse methods below.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsModified");
    }
  };
  /**
   * Resolves the MetricValueType content type, used only by the public constructor below.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Builds a fresh MetricValueType and delegates, so this element never starts without content.
   */
  public ActivityLevelMetrics_RowsModified()
  {
    this(new MetricValueType());
  }
  
  /**
   * Both lazy types are resolved here; if the type system cannot find either name, the failure
   * appears at this first construction.
   */
  public ActivityLevelMetrics_RowsModified(final gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Accepts any AnyType content along with caller-chosen QName and types; no check ties them to
   * rows_modified.
   */
  protected ActivityLevelMetrics_RowsModified(final javax.xml.namespace.QName qname, final gw.lang.reflect.IType elementType, final gw.lang.reflect.IType typeInstanceType, final gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance)
  {
    super( qname, elementType, typeInstanceType, typeInstance );
  }
  
  /**
   * Casts the inherited content to MetricValueType, matching what the public constructors and
   * setTypeInstance supply.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance(){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }
  
  /**
   * Restricting the parameter to MetricValueType keeps getTypeInstance's cast consistent.
   */
  public void setTypeInstance(final gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param){
    super.setTypeInstance(param);
  }
  
  /**
   * Gets the value via the '$Value' property accessor found on the runtime type's type info on
   * each call, then casts it to Long; a null value passes through.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Uses the same '$Value' accessor as getValue, so a value set here is what getValue returns
   * through that accessor.
   */
  public void setValue(java.lang.Long param)
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Looks up the static parse method whose single parameter type is byte[], invokes it with a null
   * target and casts the returned element to this class.
   */
  public static ActivityLevelMetrics_RowsModified parse(byte[] byteArray)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, new Object[] { byteArray } );
  }
  
  public static ActivityLevelMetrics_RowsModified parse(byte[] byteArray, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { byteArray, options } );
  }
  
  /**
   * The File overload follows the same lookup, matching on java.io.File.
   */
  public static ActivityLevelMetrics_RowsModified parse(java.io.File file)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall( null, new Object[] { file } );
  }
  
  public static ActivityLevelMetrics_RowsModified parse(java.io.File file, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { file, options } );
  }
  
  public static ActivityLevelMetrics_RowsModified parse(java.io.InputStream istream)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall( null, new Object[] { istream } );
  }
  
  /**
   * With options, the lookup adds XmlParseOptions as the second parameter type and forwards both
   * arguments in order.
   */
  public static ActivityLevelMetrics_RowsModified parse(java.io.InputStream istream, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { istream, options } );
  }
  
  public static ActivityLevelMetrics_RowsModified parse(java.io.Reader reader)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall( null, new Object[] { reader } );
  }
  
  public static ActivityLevelMetrics_RowsModified parse(java.io.Reader reader, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { reader, options } );
  }
  
  public static ActivityLevelMetrics_RowsModified parse(java.lang.String xmlString)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, new Object[] { xmlString } );
  }
  
  /**
   * Matches on String and XmlParseOptions, treating xmlString as XML text.
   */
  public static ActivityLevelMetrics_RowsModified parse(java.lang.String xmlString, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
  }
  
  public static ActivityLevelMetrics_RowsModified parse(java.net.URL url)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall( null, new Object[] { url } );
  }
  
  /**
   * The URL overloads end the set; each overload performs a fresh method lookup per call.
   */
  public static ActivityLevelMetrics_RowsModified parse(java.net.URL url, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { url, options } );
  }
}
