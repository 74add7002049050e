/*
 * Represents the fcm_sends_total element of the DB2 monitoring namespace, a single MetricValueType
 * wrapping a Long. Its constructors give the base XmlElement a fixed name, the element's own
 * runtime type and the content's runtime type, both fetched lazily. Reading and writing the value,
 * and each of the ten parse entry points, go through the type info held by TYPE and are handed to
 * its property accessor or call handler. Nothing here caches those lookups, so each call repeats
 * them.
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

public class ActivityLevelMetrics_FcmSendsTotal extends XmlElement implements IXmlGeneratedClass {

    /**
     * The element's qualified name, reused by the public constructors; the empty third argument
     * sets no prefix.
     */
    public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_sends_total", "" );

    /**
     * A lazy handle to this element's runtime type; the lookup runs on the first get() under the
     * type system's global lock, not during class initialization.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmSendsTotal" );
        }
    };
    /**
     * Lazily resolved type of the element's content, supplied to the base class alongside the
     * content object.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
        }
    };
    private static final long FINGERPRINT = -439312705767404099L;
    
    /**
     * Delegates with a newly created MetricValueType so that the element has content from the
     * start.
     */
    public ActivityLevelMetrics_FcmSendsTotal() {
        this( new MetricValueType() );
    }

    /**
     * Public constructor for caller-supplied content; name and types come from the static fields,
     * so they match every other instance made this way.
     */
    public ActivityLevelMetrics_FcmSendsTotal( MetricValueType typeInstance ) {
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }

    /**
     * Accepts arbitrary name, types and AnyType content; the narrowing cast in getTypeInstance
     * succeeds only if that content is a MetricValueType.
     */
    protected ActivityLevelMetrics_FcmSendsTotal( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
        super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
    }
    /**
     * Returns the base content cast to MetricValueType, giving callers the specific type without a
     * cast of their own.
     */
    @Override
    
    public MetricValueType getTypeInstance() {
      return (MetricValueType)super.getTypeInstance();
    }
    
    /**
     * Typed setter over the base method; limiting the parameter to MetricValueType keeps later
     * reads through getTypeInstance castable.
     */
    public void setTypeInstance( MetricValueType param ) {
      super.setTypeInstance( param );
    }
    
    /**
     * Reads the $Value property by name through the runtime type's accessor each time and casts
     * the result to Long; a null result stays null.
     */
    public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
    }
    
    /**
     * Stores the given Long through the $Value accessor; a null argument is passed on unchanged to
     * the accessor.
     */
    public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
    }
    
    
    
    /**
     * Invokes the runtime type's static parse method taking a byte array, matched by parameter
     * types, with null as the receiver, and casts its return to this class.
     */
    public static ActivityLevelMetrics_FcmSendsTotal parse( byte[] byteArray ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * The options object is added as a second parameter type and a second argument, in the same
     * position in both arrays.
     */
    public static ActivityLevelMetrics_FcmSendsTotal parse( byte[] byteArray, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * Hands the File straight to the runtime parse method without opening it here.
     */
    public static ActivityLevelMetrics_FcmSendsTotal parse( File file ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( File.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              file
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmSendsTotal parse( File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * The stream goes to the runtime method as received; this code does not close it.
     */
    public static ActivityLevelMetrics_FcmSendsTotal parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( InputStream.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              inputStream
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmSendsTotal parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * Reader input passes through unchanged for the runtime overload registered for Reader.
     */
    public static ActivityLevelMetrics_FcmSendsTotal parse( Reader reader ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( Reader.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              reader
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmSendsTotal parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * Overload selection depends only on the IType array, here String, so the argument array must
     * follow it type for type.
     */
    public static ActivityLevelMetrics_FcmSendsTotal parse( String xmlString ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
        new IType[]{
          TypeSystem.get( String.class )
        } ).getCallHandler().handleCall( 
          null , 
            new Object[]{
              xmlString
            }
        );
    }
    
    public static ActivityLevelMetrics_FcmSendsTotal parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * URL overload; this class does not itself open or resolve the URL.
     */
    public static ActivityLevelMetrics_FcmSendsTotal parse( URL url ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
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
     * Final overload; as with the others, the method is looked up fresh on every call.
     */
    public static ActivityLevelMetrics_FcmSendsTotal parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getMethod( "parse", 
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
