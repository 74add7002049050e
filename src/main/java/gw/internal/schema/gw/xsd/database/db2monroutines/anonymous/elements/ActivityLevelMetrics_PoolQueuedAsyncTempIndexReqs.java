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
 * Same pattern as the Pages element but for pool_queued_async_temp_index_reqs. It is a typed view
 * over a MetricValueType, with all real work going through TYPE, so it must match the type
 * registered under the name in TYPE.
 */
public class ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs extends XmlElement implements IXmlGeneratedClass
  {
    /**
     * Definition of the element name of this object
     * Global element name
     */
    public static final QName $QNAME;

    /** Definition of the element this object is built on (Global element '{http://www.ibm.com/xmlns/prod/db2/mon}pool_queued_async_temp_index_reqs') */
    public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        // Lazily resolved under the global type-system lock on first get(), so class loading does
        // not trigger type resolution.
        protected IType init() {
          // String lookup without the "gw.internal.schema" prefix of this package. A mismatch
          // surfaces only at run time.
          return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs" );
        }
      };

    /**
     * Content schema type handed to the superclass. It is lazy and locked like TYPE.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = 
      new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        protected IType init() {
          return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
        }
      };

    /**
     * Unused in this class. It has the same value as in the Pages element class.
     */
    private static final long FINGERPRINT = -439312705767404099L;


    static {
      // Namespace shared with the other monitor elements. The empty prefix means none is declared
      // on the name.
      $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_index_reqs", "" );
    }

    public ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs()
    {
      // Default content is a new, empty MetricValueType.
      this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
    }

    public ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance)
    {
      // First construction forces both lazy types and may wait on the global lock.
      super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }

    protected ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs( QName qname, IType type, IType schemaDefinition, AnyType typeInstance )
    {
      super( qname, type, schemaDefinition, typeInstance );
    }

    /**
     * The cast relies on the content always being a MetricValueType. The protected constructor can
     * pass any AnyType, so subclasses must keep that rule.
     */
    public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance()
    {
        return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType)super.getTypeInstance();
    }

    public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param)
    {
        super.setTypeInstance(param);
    }

    /**
     * Goes through the runtime "$Value" property instead of a field. The cast to Long fails if
     * that property yields another type.
     */
    public java.lang.Long getValue() {
      return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
    }

    /**
     * Uses the same "$Value" accessor as getValue.
     */
    public void setValue(java.lang.Long value) {
      TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
    }

    /**
     * Parses a byte[] into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( byte[] byteFile )
    {
      // All parse overloads resolve a "parse" method by exact parameter types on TYPE and invoke
      // it with a null receiver as a static call. The cast to this class assumes that method
      // returns this element.
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteFile );
    }

    /**
     * Parses a byte[] into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( byte[] byteFile, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteFile, options );
    }

    /**
     * Parses a File into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( File file )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
    }

    /**
     * Parses a File into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( File file, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( InputStream istream )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, istream );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( InputStream istream, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, istream, options );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( Reader reader )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( Reader reader, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( String stringData )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, stringData );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( String stringData, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, stringData, options );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( URL URLData )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, URLData );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs parse( URL URLData, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, URLData, options );
    }
  }
