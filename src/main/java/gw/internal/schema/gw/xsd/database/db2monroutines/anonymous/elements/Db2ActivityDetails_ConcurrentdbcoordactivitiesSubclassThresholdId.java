/*
 * Wraps a single XML element whose content is a DbObjectIdType and whose simple value is read and
 * written as an Integer. Two lazy handles, TYPE for the element and TYPEINSTANCETYPE for its
 * content, are resolved by full name through the type system under its global lock. The
 * constructors hand both handles and the QName to XmlElement. The value accessors and every parse
 * overload reach their behaviour through TYPE's type info rather than through fields of this
 * class, so the property and method lookups are repeated on each call.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType;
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

public class Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId extends XmlElement
        implements IXmlGeneratedClass {
    /**
     * The element's namespace and local name; the empty third argument leaves the QName with no
     * prefix.
     */
    public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon",
            "concurrentdbcoordactivities_subclass_threshold_id", "");
    /**
     * Public so other code can get this element's runtime type; init() supplies it on the first
     * get(), and the lookup runs under the type system's global lock.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName(
                    "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId");
        }
    };
    /**
     * The content's schema type, passed to XmlElement next to TYPE so the element knows which
     * simple type its content must have.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(
            TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");
        }
    };
    private static final long FINGERPRINT = -439312705767404099L;

    /**
     * Starts from an empty DbObjectIdType, so a new element always has a content instance even
     * before setValue is called.
     */
    public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId() {
        this(new DbObjectIdType());
    }

    /**
     * Fixes the QName and both types; only the content instance can vary through this public
     * constructor.
     */
    public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId(DbObjectIdType typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Lets a subclass choose its own QName, types and any AnyType content; if that content is not
     * a DbObjectIdType, getTypeInstance below throws ClassCastException.
     */
    protected Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId(QName qname, IType type,
            IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
    }

    /**
     * Narrows the superclass result by cast, relying on the constructors having stored a
     * DbObjectIdType.
     */
    public DbObjectIdType getTypeInstance() {
        return (DbObjectIdType) super.getTypeInstance();
    }

    /**
     * Takes only DbObjectIdType, so this overload cannot put a content instance of another type on
     * the element.
     */
    public void setTypeInstance(DbObjectIdType param) {
        super.setTypeInstance(param);
    }

    /**
     * Reads the "$Value" property through its runtime accessor; the cast requires that accessor to
     * return an Integer or null.
     */
    public Integer getValue() {
        return (Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }

    /**
     * Writes through the same "$Value" accessor that getValue reads, so a value set here comes
     * back from getValue.
     */
    public void setValue(Integer param) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }

    /**
     * Each parse overload selects the "parse" method on TYPE whose parameter types match the given
     * IType array exactly and calls it with a null receiver, since the method is static; for
     * example, this one matches the single byte[] signature and passes the array as its only
     * argument.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(byte[] byteArray) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(byte[].class) }).getCallHandler()
                .handleCall(null, new Object[] { byteArray });
    }

    /**
     * Adds XmlParseOptions as the second parameter type; the argument array must list the values
     * in the same order as the type array.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(byte[] byteArray,
            XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { byteArray, options });
    }

    /**
     * Same lookup keyed on File; the cast assumes the parse method returns an instance of this
     * class.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(File file) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(File.class) }).getCallHandler()
                .handleCall(null, new Object[] { file });
    }

    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(File file,
            XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { file, options });
    }

    /**
     * Keyed on InputStream; the stream is passed through to the parse method as given.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(InputStream inputStream) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(InputStream.class) }).getCallHandler()
                .handleCall(null, new Object[] { inputStream });
    }

    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(InputStream inputStream,
            XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse",
                        new IType[] { TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { inputStream, options });
    }

    /**
     * Keyed on Reader, the character-based counterpart of the InputStream overloads.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(Reader reader) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(Reader.class) }).getCallHandler()
                .handleCall(null, new Object[] { reader });
    }

    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(Reader reader,
            XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { reader, options });
    }

    /**
     * Keyed on String; the string is handed to the parse method as XML text, not as a file path.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(String xmlString) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(String.class) }).getCallHandler()
                .handleCall(null, new Object[] { xmlString });
    }

    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(String xmlString,
            XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { xmlString, options });
    }

    /**
     * Keyed on URL; how the URL is fetched is left entirely to the parse method found on TYPE.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(URL url) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(URL.class) }).getCallHandler()
                .handleCall(null, new Object[] { url });
    }

    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId parse(URL url,
            XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { url, options });
    }
}
