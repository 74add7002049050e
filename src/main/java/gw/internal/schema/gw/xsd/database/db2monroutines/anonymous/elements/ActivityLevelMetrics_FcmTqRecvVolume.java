/*
 * Models the fcm_tq_recv_volume element in the DB2 monitoring namespace, whose content is a
 * MetricValueType holding one Long. Instances pair that name with the element's runtime type and
 * the content's runtime type, both resolved lazily, and hand all three to XmlElement. The value
 * getter, the value setter and every parse overload locate a member on the type info from TYPE and
 * delegate to it. These calls depend on that runtime type exposing a $Value property and static
 * parse methods for each parameter list used below.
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

public class ActivityLevelMetrics_FcmTqRecvVolume extends XmlElement implements IXmlGeneratedClass {

    /**
     * Identifies the element by namespace and local name; the empty prefix argument leaves no
     * prefix set here.
     */
    public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recv_volume", "" );

    /**
     * This element's own runtime type, looked up once on first get() under the global type-system
     * lock and then reused by all members.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvVolume" );
        }
    };
    /**
     * Content type handed to XmlElement so the base class knows the schema-defined type of the
     * instance it holds.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
        }
    };
    private static final long FINGERPRINT = -439312705767404099L;
    
    /**
     * Supplies a new, empty MetricValueType so the element is never built here without content.
     */
    public ActivityLevelMetrics_FcmTqRecvVolume() {
        this( new MetricValueType() );
    }

    /**
     * Binds the caller's content to this element's fixed name and resolved types.
     */
    public ActivityLevelMetrics_FcmTqRecvVolume( MetricValueType typeInstance ) {
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }

    /**
     * Open to subclasses and the package; since content is typed as AnyType here, it must be a
     * MetricValueType for getTypeInstance to cast it.
     */
    protected ActivityLevelMetrics_FcmTqRecvVolume( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
        super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
    }
    /**
     * Casts the base content to MetricValueType; a non-MetricValueType instance here throws
     * ClassCastException.
     */
    @Override
    
    public MetricValueType getTypeInstance() {
      return (MetricValueType)super.getTypeInstance();
    }
    
    /**
     * Compile-time restriction of the content type, delegating the actual swap to XmlElement.
     */
    public void setTypeInstance( MetricValueType param ) {
      super.setTypeInstance( param );
    }
    
    /**
     * The Long is obtained through the runtime $Value accessor, looked up by name on every call,
     * then cast.
     */
    public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
    }
    
    /**
     * Mirrors getValue: the $Value property is fetched again and its accessor writes the argument
     * onto this element.
     */
    public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
    }
    
    
    
    /**
     * Resolves the runtime parse method whose only parameter is a byte array and calls it
     * statically with a null receiver; the return is cast to this class.
     */
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( byte[] byteArray ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * Adds XmlParseOptions to both arrays in matching order so the call handler receives arguments
     * matching the looked-up signature.
     */
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( byte[] byteArray, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * The File argument goes to the runtime unchanged; no file access happens in this method.
     */
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( File file ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( File.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              file
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * This wrapper neither buffers nor closes the InputStream.
     */
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( InputStream.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              inputStream
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * Characters from the Reader reach the runtime parse method as supplied.
     */
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( Reader reader ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( Reader.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              reader
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * The String type in the parameter array picks this overload; the argument array must line up
     * with it.
     */
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( String xmlString ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( String.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              xmlString
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * Passes the URL along without opening it here.
     */
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( URL url ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * Last of the ten overloads; each repeats the type-info and method lookup on every call.
     */
    public static ActivityLevelMetrics_FcmTqRecvVolume parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getMethod( "parse", 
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
