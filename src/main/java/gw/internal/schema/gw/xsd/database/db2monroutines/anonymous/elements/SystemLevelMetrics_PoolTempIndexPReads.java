/*
 * Models the pool_temp_index_p_reads element in the namespace from $QNAME as an XmlElement whose
 * content is a MetricValueType with a Long value. The runtime type held lazily in TYPE drives
 * everything. The constructors give it and the MetricValueType type to XmlElement. Each parse
 * overload finds that type's parse method by parameter types and calls it statically. The getValue
 * and setValue pair goes through the type info's $Value property, so no instance fields are
 * declared here.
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

/**
 * Only the public constructors pin down the element name and content type; the protected one lets
 * a subclass pass its own, so $QNAME is not guaranteed on every instance.
 */
public class SystemLevelMetrics_PoolTempIndexPReads extends XmlElement implements IXmlGeneratedClass
{
  //======================================================================================
  // Schema Info
  //======================================================================================
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_index_p_reads", "" );
  /**
   * The first get() resolves the type by name under the type system's global lock, not at class
   * load; constructors, parse overloads and the value accessors all rely on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
    {
      protected IType init()
      {
        // Must equal the name the type system registers, which lacks the gw.internal.schema prefix
        // of this class's Java package.
        return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexPReads" );
      }
    };
  /**
   * Read only in the public constructor, where it names the content type the schema declares for
   * XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
    {
      protected IType init()
      {
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
      }
    };

  private final static long FINGERPRINT = -439312705767404099L;

  public SystemLevelMetrics_PoolTempIndexPReads()
  {
    // Uses a newly made MetricValueType as content, so getValue reports what that instance holds
    // until setValue or setTypeInstance changes it.
    this(new MetricValueType());
  }

  public SystemLevelMetrics_PoolTempIndexPReads(MetricValueType typeInstance)
  {
    // Calling get() on both lazy vars here starts the type lookups on first construction if
    // nothing has done so before.
    super($QNAME, (IType)TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Forwards its arguments as given; content may be any AnyType, which getTypeInstance later casts
   * to MetricValueType.
   */
  protected SystemLevelMetrics_PoolTempIndexPReads(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }


  //======================================================================================
  // Functions
  //======================================================================================
  public static SystemLevelMetrics_PoolTempIndexPReads parse( byte [ ] byteArray )
  {
    // Locates parse on TYPE by the exact parameter list, byte[] here, and invokes it with a null
    // receiver as a static call. The lookup is repeated on every call, and the result is cast to
    // this class.
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get( byte[].class),
          }).getCallHandler().handleCall(null , new Object[]{byteArray});
  }

  public static SystemLevelMetrics_PoolTempIndexPReads parse( byte [ ] byteArray, XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get( byte[].class), TypeSystem.get(XmlParseOptions.class),
          }).getCallHandler().handleCall(null , new Object[]{byteArray, options});
  }

  public static SystemLevelMetrics_PoolTempIndexPReads parse( File file )
  {
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get(File.class),
          }).getCallHandler().handleCall(null , new Object[]{file});
  }

  public static SystemLevelMetrics_PoolTempIndexPReads parse( File file, XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class),
          }).getCallHandler().handleCall(null , new Object[]{file, options});
  }

  public static SystemLevelMetrics_PoolTempIndexPReads parse( InputStream inputStream )
  {
    // The stream is passed straight through, and this method does not close it.
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get(InputStream.class),
          }).getCallHandler().handleCall(null , new Object[]{inputStream});
  }

  public static SystemLevelMetrics_PoolTempIndexPReads parse( InputStream inputStream, XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class),
          }).getCallHandler().handleCall(null , new Object[]{inputStream, options});
  }

  public static SystemLevelMetrics_PoolTempIndexPReads parse( Reader reader )
  {
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get(Reader.class),
          }).getCallHandler().handleCall(null , new Object[]{reader});
  }

  public static SystemLevelMetrics_PoolTempIndexPReads parse( Reader reader, XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class),
          }).getCallHandler().handleCall(null , new Object[]{reader, options});
  }

  public static SystemLevelMetrics_PoolTempIndexPReads parse( String xmlString )
  {
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get(String.class),
          }).getCallHandler().handleCall(null , new Object[]{xmlString});
  }

  public static SystemLevelMetrics_PoolTempIndexPReads parse( String xmlString, XmlParseOptions options )
  {
    // The string and the options appear in the same order in the type array and in the argument
    // array, as getMethod selects the overload by those types.
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class),
          }).getCallHandler().handleCall(null , new Object[]{xmlString, options});
  }

  public static SystemLevelMetrics_PoolTempIndexPReads parse( URL url )
  {
    // The URL form selects the runtime overload registered for URL; fetching its content is up to
    // that method.
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get(URL.class),
          }).getCallHandler().handleCall(null , new Object[]{url});
  }

  public static SystemLevelMetrics_PoolTempIndexPReads parse( URL url, XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{
            TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class),
          }).getCallHandler().handleCall(null , new Object[]{url, options});
  }


  //======================================================================================
  // Types
  //======================================================================================

  public MetricValueType getTypeInstance()
  {
    // Throws ClassCastException when the protected constructor stored content that is not a
    // MetricValueType.
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param)
  {
    // Accepts only a MetricValueType, so content set through this overload keeps the cast in
    // getTypeInstance valid.
    super.setTypeInstance(param);
  }



  public Long getValue()
  {
    // Obtains the $Value accessor from TYPE's type info on each call, reads it for this element,
    // and casts the result to Long.
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Stores through the same $Value accessor, handing a null Long over unchanged for the accessor
   * to deal with.
   */
  public void setValue(Long param)
  {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

}
