/*
 * Wraps one XML element whose local name is rows_modified, in the namespace held by $QNAME, around
 * a MetricValueType content object whose value is read and written as a Long. Two lazily resolved
 * type handles are shared by every instance: TYPE for this element and TYPEINSTANCETYPE for its
 * content. Each is fetched under the type system's global lock on first use. The constructors hand
 * both handles and the content object to XmlElement. Value access and every parse overload go
 * through TYPE's type information, looking up members by name and invoking them reflectively.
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
 * An instance's element name and content type are fixed when it is built, and only the protected
 * constructor lets a subclass choose different ones.
 */
public class SystemLevelMetrics_RowsModified extends XmlElement implements IXmlGeneratedClass {

    /**
     * QName instance to identify a the global xml element
     */
    public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "rows_modified", "" );

    /**
     * TypeReference to the Path Type
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        // Called on the first TYPE.get(), so the lookup by full name happens when an element is
        // first built, valued or parsed, not when the class loads.
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsModified" );
        }
    };

    /**
     * TypeReference to the Path SMV Type
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        protected IType init() {
            // Supplies the type that XmlElement receives as the schema-defined type of the
            // content, passed by the public constructors alongside each content object.
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );        }
    };

    /**
     * Create an instance of a global element.
     */
    public SystemLevelMetrics_RowsModified() {
        // Supplies a fresh MetricValueType as content so callers need not build one, and the
        // element starts with whatever value that object holds.
        this( new MetricValueType() );
    }

    public SystemLevelMetrics_RowsModified(MetricValueType typeInstance) {
        // Fixes the element name to $QNAME and passes both type handles, so the first construction
        // forces both lazy lookups.
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }

    /**
     * Lets a subclass pass its own name, types and any AnyType content; if that content is not a
     * MetricValueType, getTypeInstance fails with a ClassCastException.
     */
    protected SystemLevelMetrics_RowsModified(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
    }

    /**
     * Gets the value of the typeInstance property
     */
    public MetricValueType getTypeInstance() {
        // The cast holds whenever content came through the public constructors or the setter
        // below, because their parameter types only admit MetricValueType.
        return (MetricValueType) super.getTypeInstance();
    }

    /**
     * Sets the value of the typeInstance property
     */
    public void setTypeInstance(MetricValueType value) {
        // Narrows the inherited setter to MetricValueType, which keeps the cast in getTypeInstance
        // valid for content set through this class.
        super.setTypeInstance(value);
    }

    /**
     * Gets the value of the value property
     */
    public Long getValue() {
        // Looks up the $Value property on TYPE's type information on every call and reads it
        // through the property's accessor, casting the result to Long.
        return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
    }

    /**
     * Sets the value of the value property
     */
    public void setValue(Long value) {
        // Writes through the same $Value accessor that getValue reads, so both methods resolve the
        // property the same way.
        TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
    }

    public static SystemLevelMetrics_RowsModified parse(byte[] document) {
        // Finds the parse method taking a byte array on TYPE's type information and invokes it
        // with a null receiver, since no instance exists yet; the result is cast to this class.
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsModified parse(byte[] document, XmlParseOptions options) {
        // Same lookup, but matched on a byte array plus XmlParseOptions, with the options passed
        // through as the second argument.
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsModified parse(File document) {
        // Matches the parse overload by its File parameter type, so an overload with that exact
        // signature must exist on TYPE.
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsModified parse(File document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsModified parse(InputStream document) {
        // For a stream source the lookup key is InputStream, and the stream is handed to the
        // resolved method unchanged.
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsModified parse(InputStream document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsModified parse(Reader document) {
        // Character input takes the Reader overload; like every variant here, it repeats the
        // method lookup on each call rather than caching it.
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsModified parse(Reader document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsModified parse(String document) {
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsModified parse(String document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsModified parse(URL document) {
        // URL sources follow the same path: signature lookup, null receiver, a single argument and
        // a cast of the result.
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsModified parse(URL document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    /**
     * Fingerprint generated from an Xml Schema
     */
    private final static long FINGERPRINT = -439312705767404099L;    // DO NOT CHANGE THIS

}
