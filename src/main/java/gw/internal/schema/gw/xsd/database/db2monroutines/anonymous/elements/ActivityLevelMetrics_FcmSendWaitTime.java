/*
 * Wraps one XML element, fcm_send_wait_time in the DB2 monitoring namespace, whose content is a
 * MetricValueType carrying a single Long. Construction binds the element name and two lazily
 * resolved runtime types to the base XmlElement. The value accessors and every parse overload do
 * no work of their own: each fetches the runtime type info from TYPE and delegates through a
 * property accessor or a method call handler. TYPE must therefore resolve to a type that declares
 * a $Value property and static parse methods with the matching parameter lists.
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

public class ActivityLevelMetrics_FcmSendWaitTime extends XmlElement implements IXmlGeneratedClass {

    /**
     * Namespace URI plus local name identify the element; the prefix argument is empty, so no
     * prefix is fixed here.
     */
    public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_send_wait_time", "" );

    /**
     * Resolved by full name on the first get() rather than at class load, guarded by the type
     * system's global lock; every accessor and parse method in this class reaches the runtime
     * through this handle.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmSendWaitTime" );
        }
    };
    /**
     * Runtime type of the content object, passed to the base class as the schema-defined instance
     * type; only the public content-taking constructor reads it.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
        }
    };
    private static final long FINGERPRINT = -439312705767404099L;
    
    /**
     * Starts from a fresh MetricValueType, so an element built this way has content on which a
     * value can be set.
     */
    public ActivityLevelMetrics_FcmSendWaitTime() {
        this( new MetricValueType() );
    }

    /**
     * Fixes this element's name and both types, so only the content object differs between
     * instances built this way.
     */
    public ActivityLevelMetrics_FcmSendWaitTime( MetricValueType typeInstance ) {
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }

    /**
     * Lets a caller supply name, types and content directly. Content arrives as AnyType, so it
     * must be a MetricValueType if getTypeInstance is later called, or that getter's cast throws
     * ClassCastException.
     */
    protected ActivityLevelMetrics_FcmSendWaitTime( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
        super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
    }
    /**
     * Narrows the base getter's return type with a cast; the cast holds for instances from the
     * public constructors, which start with a MetricValueType.
     */
    @Override
    
    public MetricValueType getTypeInstance() {
      return (MetricValueType)super.getTypeInstance();
    }
    
    /**
     * Overload that accepts only MetricValueType at compile time, keeping content compatible with
     * the cast in getTypeInstance; the base method does the actual replacement.
     */
    public void setTypeInstance( MetricValueType param ) {
      super.setTypeInstance( param );
    }
    
    /**
     * Looks up the $Value property on the runtime type info on every call and reads it through its
     * accessor; the result is cast to Long, so a null from the accessor comes back as null.
     */
    public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
    }
    
    /**
     * Writes through the same $Value accessor that getValue reads, so both go through the runtime
     * type's own handling of the content.
     */
    public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
    }
    
    
    
    /**
     * Finds the runtime parse overload by its exact parameter-type list and invokes it with a null
     * receiver because the method is static; the result is cast to this class.
     */
    public static ActivityLevelMetrics_FcmSendWaitTime parse( byte[] byteArray ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( byte[].class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              byteArray
            }
        );
    }
    
    /**
     * Same lookup as the one-argument form, with XmlParseOptions appended to both the type array
     * and the argument array, which must stay in the same order.
     */
    public static ActivityLevelMetrics_FcmSendWaitTime parse( byte[] byteArray, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              byteArray, options
            }
        );
    }
    
    /**
     * The File is handed over as-is; no reading happens in this method.
     */
    public static ActivityLevelMetrics_FcmSendWaitTime parse( File file ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( File.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              file
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmSendWaitTime parse( File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              file, options
            }
        );
    }
    
    /**
     * This method neither wraps nor closes the stream itself.
     */
    public static ActivityLevelMetrics_FcmSendWaitTime parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( InputStream.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              inputStream
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmSendWaitTime parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              inputStream, options
            }
        );
    }
    
    /**
     * A Reader already yields characters, so any byte-to-character decoding has happened before
     * this call.
     */
    public static ActivityLevelMetrics_FcmSendWaitTime parse( Reader reader ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( Reader.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              reader
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmSendWaitTime parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              reader, options
            }
        );
    }
    
    /**
     * The String class in the type array is what selects the runtime overload; that array must
     * list exactly the Java types of the arguments that follow.
     */
    public static ActivityLevelMetrics_FcmSendWaitTime parse( String xmlString ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( String.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              xmlString
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmSendWaitTime parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              xmlString, options
            }
        );
    }
    
    /**
     * The URL is passed through untouched; this class opens no connection.
     */
    public static ActivityLevelMetrics_FcmSendWaitTime parse( URL url ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( URL.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              url
            }
        );
    }
    
    /**
     * Like every parse here, this overload queries the type info again on each call and keeps no
     * reference to the looked-up method.
     */
    public static ActivityLevelMetrics_FcmSendWaitTime parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              url, options
            }
        );
    }
    
    }
