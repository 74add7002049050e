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
 * Typed Java view of one XML element whose content is a MetricValueType. All behaviour beyond
 * casting is delegated to the type system through TYPE, so this class and the type registered
 * under the name in TYPE must stay in step.
 */
public class ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages extends XmlElement implements IXmlGeneratedClass
  {
    /**
     * Definition of the element name of this object
     * Global element name
     */
    public static final QName $QNAME;

    /** Definition of the element this object is built on (Global element '{http://www.ibm.com/xmlns/prod/db2/mon}pool_queued_async_temp_index_pages') */
    public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        // Resolved on first use under the type system's global lock, not at class load, so loading
        // this class does not force the type system to resolve the element type.
        protected IType init() {
          // The looked-up name drops the "gw.internal.schema" prefix of this class's own package.
          // Lookup is by string, so a rename is only caught at run time.
          return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages" );
        }
      };

    /**
     * Schema type of the element content, passed to the superclass as the schema definition. It is
     * lazy and locked for the same reason as TYPE.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = 
      new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        protected IType init() {
          return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
        }
      };

    /**
     * Not read anywhere in this class. The Reqs element class carries the same value.
     */
    private static final long FINGERPRINT = -439312705767404099L;


    static {
      // Empty prefix, so no namespace prefix is set on the element name.
      $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_index_pages", "" );
    }

    /**
     * Starts with a fresh, empty MetricValueType as content.
     */
    public ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages()
    {
      this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
    }

    public ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance)
    {
      // Both lazy types are forced here, so the first construction can block on the global lock.
      super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }

    protected ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages( QName qname, IType type, IType schemaDefinition, AnyType typeInstance )
    {
      super( qname, type, schemaDefinition, typeInstance );
    }

    /**
     * The cast holds only while every content instance set on this element is a MetricValueType.
     * The typed setter keeps that, but the protected constructor accepts any AnyType.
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
     * Reads the "$Value" property through the runtime type info rather than a field, so a missing
     * property only fails at run time. The result is cast to Long.
     */
    public java.lang.Long getValue() {
      return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
    }

    /**
     * Writes through the same "$Value" accessor as getValue, so the two stay consistent with each
     * other.
     */
    public void setValue(java.lang.Long value) {
      TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
    }

    /**
     * Parses a byte[] into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( byte[] byteFile )
    {
      // Each parse overload looks up the "parse" method with the matching parameter types and
      // calls it statically (null receiver). The result is cast to this class, so every overload
      // depends on such a method existing for each argument type.
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteFile );
    }

    /**
     * Parses a byte[] into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( byte[] byteFile, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteFile, options );
    }

    /**
     * Parses a File into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( File file )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
    }

    /**
     * Parses a File into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( File file, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( InputStream istream )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, istream );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( InputStream istream, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, istream, options );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( Reader reader )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( Reader reader, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( String stringData )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, stringData );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( String stringData, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, stringData, options );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( URL URLData )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, URLData );
    }

    /**
     * Parses an XML instance document into a new instance of the generated class.
     *
     * @param options specifies how to parse the XML. Can specify how to handle missing non-nillable attributes and XML validation
     */
    public static ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages parse( URL URLData, XmlParseOptions options )
    {
      return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, URLData, options );
    }
  }
