/*
 * Wraps one XML element whose local name is rows_read, in the namespace held by $QNAME, around a
 * MetricValueType content object whose value is exposed as a Long. TYPE and TYPEINSTANCETYPE are
 * lazy type handles shared across instances and resolved under the type system's global lock on
 * first access. The constructors pass the element name, both handles and the content object to
 * XmlElement. Reading and writing the value, and every parse overload, resolve members by name on
 * TYPE's type information and call them reflectively.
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
 * The element name and content type are set at construction; subclasses can override them only
 * through the protected constructor.
 */
public class SystemLevelMetrics_RowsRead extends XmlElement implements IXmlGeneratedClass {

    /**
     * QName instance to identify a the global xml element
     */
    public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "rows_read", "" );

    /**
     * TypeReference to the Path Type
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        // Runs on the first TYPE.get(), deferring the lookup by full name until an element is
        // first constructed, valued or parsed.
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsRead" );
        }
    };

    /**
     * TypeReference to the Path SMV Type
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        protected IType init() {
            // Resolves the content type that the public constructors give XmlElement as the
            // schema-defined type of the content object.
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );        }
    };

    /**
     * Create an instance of a global element.
     */
    public SystemLevelMetrics_RowsRead() {
        // Delegates with a new MetricValueType, so an element built this way holds that object's
        // starting value.
        this( new MetricValueType() );
    }

    public SystemLevelMetrics_RowsRead(MetricValueType typeInstance) {
        // Passing $QNAME and both handles here triggers both lazy type lookups the first time any
        // element of this class is created.
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }

    /**
     * Accepts any AnyType as content, so a subclass that passes something other than a
     * MetricValueType will see getTypeInstance throw ClassCastException.
     */
    protected SystemLevelMetrics_RowsRead(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
    }

    /**
     * Gets the value of the typeInstance property
     */
    public MetricValueType getTypeInstance() {
        // Safe to cast for content supplied by the public constructors or setTypeInstance, since
        // both accept only MetricValueType.
        return (MetricValueType) super.getTypeInstance();
    }

    /**
     * Sets the value of the typeInstance property
     */
    public void setTypeInstance(MetricValueType value) {
        // Restricting the parameter to MetricValueType is what keeps the cast in getTypeInstance
        // valid.
        super.setTypeInstance(value);
    }

    /**
     * Gets the value of the value property
     */
    public Long getValue() {
        // Fetches the $Value property from TYPE's type information on each call and reads it
        // through its accessor, casting to Long.
        return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
    }

    /**
     * Sets the value of the value property
     */
    public void setValue(Long value) {
        // Uses the same $Value property and accessor as getValue, so a value written here is read
        // back there.
        TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
    }

    public static SystemLevelMetrics_RowsRead parse(byte[] document) {
        // Resolves the parse method whose single parameter is a byte array and calls it with a
        // null receiver, as no element exists before parsing; the result is cast to this class.
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsRead parse(byte[] document, XmlParseOptions options) {
        // Resolves the two-parameter variant, adding XmlParseOptions to the signature and passing
        // the options as the second argument.
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsRead parse(File document) {
        // The File overload is selected purely by parameter type, so TYPE must declare parse with
        // exactly that signature.
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsRead parse(File document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsRead parse(InputStream document) {
        // An InputStream source is passed unchanged to the resolved method.
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsRead parse(InputStream document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsRead parse(Reader document) {
        // Reader input follows the same route, and the method lookup is repeated on every call
        // rather than stored.
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsRead parse(Reader document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsRead parse(String document) {
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsRead parse(String document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    public static SystemLevelMetrics_RowsRead parse(URL document) {
        // A URL source uses the single-argument pattern: signature lookup, null receiver, cast.
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document});
    }

    public static SystemLevelMetrics_RowsRead parse(URL document, XmlParseOptions options) {
        return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( (Object[]) null,  new Object[] {document, options});
    }

    /**
     * Fingerprint generated from an Xml Schema
     */
    private final static long FINGERPRINT = -439312705767404099L;    // DO NOT CHANGE THIS

}
