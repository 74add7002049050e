/*
 * Represents the rows_read element of the DB2 monitoring schema as an XmlElement holding a
 * MetricValueType instance as its content. The element and content types are found by full name in
 * the type system when first needed, and the public constructors give them, along with the QName,
 * to XmlElement. Value access and the parse overloads all delegate to methods and properties found
 * reflectively on the runtime element type.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class ActivityLevelMetrics_RowsRead extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI and the local name rows_read, with an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "rows_read", "");
  /**
   * Public lazily resolved element type; init() runs on the first get(), under TypeSystem's global
   * lock, and the resolved type backs every reflective call in this class.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsRead");
    }
  };
  /**
   * Content type resolved the same way; only the public constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Supplies a MetricValueType made by its no-argument constructor, then delegates to the typed
   * constructor.
   */
  public ActivityLevelMetrics_RowsRead()
  {
    this(new MetricValueType());
  }
  
  /**
   * First construction resolves both lazy types, so a missing type name fails here rather than
   * later.
   */
  public ActivityLevelMetrics_RowsRead(final gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Protected path for subclasses; the content is typed as AnyType and its kind is not checked
   * here.
   */
  protected ActivityLevelMetrics_RowsRead(final javax.xml.namespace.QName qname, final gw.lang.reflect.IType elementType, final gw.lang.reflect.IType typeInstanceType, final gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance)
  {
    super( qname, elementType, typeInstanceType, typeInstance );
  }
  
  /**
   * Casts the inherited content to MetricValueType, the only kind the public constructors and
   * setTypeInstance supply.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance(){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }
  
  /**
   * Accepts only MetricValueType so getTypeInstance's cast keeps holding.
   */
  public void setTypeInstance(final gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param){
    super.setTypeInstance(param);
  }
  
  /**
   * Looks up the '$Value' property on the runtime type's type info each time and reads it through
   * that property's accessor; the result is cast to Long, and null stays null.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same accessor getValue reads from.
   */
  public void setValue(java.lang.Long param)
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Finds the static parse method taking byte[], calls it with a null receiver and casts the
   * returned element to this class.
   */
  public static ActivityLevelMetrics_RowsRead parse(byte[] byteArray)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, new Object[] { byteArray } );
  }
  
  public static ActivityLevelMetrics_RowsRead parse(byte[] byteArray, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { byteArray, options } );
  }
  
  public static ActivityLevelMetrics_RowsRead parse(java.io.File file)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall( null, new Object[] { file } );
  }
  
  /**
   * Adds XmlParseOptions to the lookup and forwards options unchanged after the file.
   */
  public static ActivityLevelMetrics_RowsRead parse(java.io.File file, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { file, options } );
  }
  
  public static ActivityLevelMetrics_RowsRead parse(java.io.InputStream istream)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall( null, new Object[] { istream } );
  }
  
  public static ActivityLevelMetrics_RowsRead parse(java.io.InputStream istream, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { istream, options } );
  }
  
  /**
   * The Reader overload matches on java.io.Reader and passes the reader on as given.
   */
  public static ActivityLevelMetrics_RowsRead parse(java.io.Reader reader)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall( null, new Object[] { reader } );
  }
  
  public static ActivityLevelMetrics_RowsRead parse(java.io.Reader reader, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { reader, options } );
  }
  
  public static ActivityLevelMetrics_RowsRead parse(java.lang.String xmlString)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, new Object[] { xmlString } );
  }
  
  public static ActivityLevelMetrics_RowsRead parse(java.lang.String xmlString, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
  }
  
  public static ActivityLevelMetrics_RowsRead parse(java.net.URL url)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall( null, new Object[] { url } );
  }
  
  /**
   * The final overload pairs a URL with options, following the same per-call lookup and cast as
   * the others.
   */
  public static ActivityLevelMetrics_RowsRead parse(java.net.URL url, gw.xml.XmlParseOptions options)
  {
    return (ActivityLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { url, options } );
  }
}
