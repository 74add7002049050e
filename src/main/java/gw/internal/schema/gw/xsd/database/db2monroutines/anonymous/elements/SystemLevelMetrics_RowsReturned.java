/*
 * Wraps one XML element whose local name is rows_returned, in the namespace held by $QNAME, around
 * a MetricValueType content object whose value is read and written as a Long. Every instance
 * shares two lazy type handles, TYPE for this element and TYPEINSTANCETYPE for its content, both
 * resolved under the type system's global lock when first used. The constructors give XmlElement
 * the element name, both handles and the content object. Value access and all parse overloads look
 * up members by name on TYPE's type information and invoke them reflectively.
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
 * The element name and content type are fixed at construction unless a subclass uses the protected
 * constructor.
 */
public class SystemLevelMetrics_RowsReturned extends XmlElement implements IXmlGeneratedClass {

    /**
     * QName instance to identify a the global xml element
     */
    public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "rows_returned", "" );

    /**
     * TypeReference to the Path Type
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        // Invoked on the first TYPE.get(), so the type is looked up by full name lazily, at first
        // construction, value access or parse.
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsReturned" );
        }
    };

    /**
     * TypeReference to the Path SMV Type
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        protected IType init() {
            // Supplies the content type that the public constructors hand XmlElement as the
            // schema-defined type of each content object.
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );        }
    };

    /**
     * Create an instance of a global element.
     */
    public SystemLevelMetrics_RowsReturned() {
        // Uses a new MetricValueType as content, so the element starts with whatever value that
        // object holds.
        this( new MetricValueType() );
    }

    public SystemLevelMetrics_RowsReturned(MetricValueType typeInstance) {
        // The first construction through here forces both lazy type lookups, because both handles
        // are read to build the element.
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }

    /**
     * Takes any AnyType content; if a subclass passes something other than a MetricValueType,
     * getTypeInstance will throw ClassCastException.
     */
    protected SystemLevelMetrics_RowsReturned(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
    }

    /**
     * Gets the value of the typeInstance property
     */
    public MetricValueType getTypeInstance() {
        // The cast is valid for content from the public constructors or setTypeInstance, whose
        // parameters admit only MetricValueType.
        return (MetricValueType) super.getTypeInstance();
    }

    /**
     * Sets the value of the typeInstance property
     */
    public void setTypeInstance(MetricValueType value) {
        // Keeping this parameter typed as MetricValueType preserves the cast in getTypeInstance
        // for content set through this class.
        super.setTypeInstance(value);
    }

    /**
     * Gets the value of the value property
     */
    public Long getValue() {
        // Resolves the $Value property from TYPE's type information on each call and reads it
        // through the accessor as a Long.
        return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
    }

    /**
     * Sets the value of the value property
     */
    public void setValue(Long value) {
        // Shares the $Value property and accessor with getValue, so writes here are visible to
        // reads there.
        TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
    }

    public static SystemLevelMetrics_RowsReturned parse(byte[] document) {
        // Looks up the parse method taking a byte array and calls it with a null receiver, since
        // there is no instance before parsing; the result is cast to this class.
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsReturned parse(byte[] document, XmlParseOptions options) {
        // Adds XmlParseOptions to the looked-up signature and forwards the options as the second
        // argument.
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsReturned parse(File document) {
        // Selection is by exact parameter type, so TYPE must declare a parse overload taking a
        // File.
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsReturned parse(File document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsReturned parse(InputStream document) {
        // Hands an InputStream source straight to the resolved method.
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsReturned parse(InputStream document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsReturned parse(Reader document) {
        // Reader input takes the same route, repeating the reflective lookup on every call.
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsReturned parse(Reader document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsReturned parse(String document) {
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsReturned parse(String document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsReturned parse(URL document) {
        // A URL source is resolved and invoked like the other single-argument overloads, and its
        // result is cast to this class.
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsReturned parse(URL document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    /**
     * Fingerprint generated from an Xml Schema
     */
    private final static long FINGERPRINT = -439312705767404099L;    // DO NOT CHANGE THIS

}
