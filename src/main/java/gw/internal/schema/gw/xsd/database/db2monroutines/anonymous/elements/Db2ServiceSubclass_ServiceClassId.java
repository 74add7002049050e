/*
 * Wraps one XML element, named by $QNAME, whose content is a DbObjectIdType simple value exposed
 * as an Integer. The two static lazy holders resolve the element type and the content type from
 * TypeSystem on first use. The constructors hand those types to XmlElement. The value accessors
 * and every parse overload dispatch through TYPE's type info, and the class declares no
 * per-instance fields of its own.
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

/**
 * The {@code service_class_id} element of a DB2 service subclass.
 */
public class Db2ServiceSubclass_ServiceClassId
    extends XmlElement
    implements IXmlGeneratedClass
{

    /**
     * Qualified name with local name "service_class_id" and an empty prefix, used by the public
     * constructors for every new element.
     */
    public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "service_class_id", "");
    /**
     * The lookup runs on the first get() and is guarded by the type system's global lock, so
     * concurrent first callers go through that lock rather than racing.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceClassId");
        }
    };

    /**
     * Resolves the content type in the same lazy way; only the typed constructor reads it.
     */
    private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");
        }
    };
    private final static long FINGERPRINT = -439312705767404099L;

    /**
     * Starts from a new DbObjectIdType instance as content.
     */
    public Db2ServiceSubclass_ServiceClassId() {
        this(new DbObjectIdType());
    }

    /**
     * Every public construction path ends here and pairs $QNAME with the two resolved types, so
     * calling it forces both lazy lookups.
     */
    public Db2ServiceSubclass_ServiceClassId(DbObjectIdType typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Subclass hook that takes any AnyType; the cast in getTypeInstance throws a
     * ClassCastException unless the content is a DbObjectIdType.
     */
    protected Db2ServiceSubclass_ServiceClassId(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
    }

    /**
     * Covariant override that returns the stored instance typed as DbObjectIdType.
     */
    @Override
    public DbObjectIdType getTypeInstance() {
        return ((DbObjectIdType) super.getTypeInstance());
    }

    /**
     * Overloads the inherited setter and accepts only a DbObjectIdType at compile time.
     */
    public void setTypeInstance(DbObjectIdType param) {
        super.setTypeInstance(param);
    }

    /**
     * Reads the "$Value" property, found by name on TYPE's type info with the lookup repeated on
     * every call, and casts it to Integer; null passes through as null.
     */
    public Integer getValue() {
        return ((Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
    }

    /**
     * Writes through the same "$Value" accessor that getValue reads.
     */
    public void setValue(Integer param) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }

    /**
     * Resolves parse on TYPE by the exact parameter-type array, invokes it with a null receiver as
     * a static call, and casts the result.
     */
    public static Db2ServiceSubclass_ServiceClassId parse(byte[] byteArray) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[] .class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
    }

    public static Db2ServiceSubclass_ServiceClassId parse(byte[] byteArray, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[] .class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
    }

    public static Db2ServiceSubclass_ServiceClassId parse(File file) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
    }

    /**
     * Options overloads add XmlParseOptions to both the lookup key and the argument array, and the
     * values must appear in the same order as the key's types.
     */
    public static Db2ServiceSubclass_ServiceClassId parse(File file, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
    }

    public static Db2ServiceSubclass_ServiceClassId parse(InputStream inputStream) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
    }

    public static Db2ServiceSubclass_ServiceClassId parse(InputStream inputStream, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
    }

    public static Db2ServiceSubclass_ServiceClassId parse(Reader reader) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
    }

    public static Db2ServiceSubclass_ServiceClassId parse(Reader reader, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
    }

    /**
     * A String argument selects the overload keyed on String.class, which is separate from the
     * File and URL overloads.
     */
    public static Db2ServiceSubclass_ServiceClassId parse(String xmlString) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
    }

    public static Db2ServiceSubclass_ServiceClassId parse(String xmlString, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
    }

    public static Db2ServiceSubclass_ServiceClassId parse(URL url) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
    }

    /**
     * Like every overload, this casts the handler's Object result to this class, so a result of
     * any other type would throw a ClassCastException.
     */
    public static Db2ServiceSubclass_ServiceClassId parse(URL url, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceClassId) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
    }

}
