/*
 * Wraps one XML element, named by $QNAME, whose content is a DbObjectNameType simple value exposed
 * as a String. TYPE and TYPEINSTANCETYPE resolve the element and content types from TypeSystem
 * only when first read. The constructors hand those types to XmlElement, and the value accessors
 * and all parse overloads reach their logic through properties and methods looked up on TYPE's
 * type info. Every construction or parse call therefore depends on both type names resolving.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType;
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
 * Service subclass name
 */
public class Db2ServiceSubclass_ServiceSubclassName
    extends XmlElement
    implements IXmlGeneratedClass
{

    /**
     * Element name with local part "service_subclass_name" and no prefix; every instance from the
     * public constructors carries it.
     */
    public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "service_subclass_name", "");
    /**
     * Public so other code can reach the element's runtime type; the lookup waits until the first
     * get() and runs under the type system's global lock.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSubclassName");
        }
    };

    /**
     * Holds the content's simple type, which is passed to XmlElement as the schema-defined
     * type-instance type.
     */
    private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectNameType");
        }
    };
    private final static long FINGERPRINT = -439312705767404099L;

    /**
     * Supplies a new DbObjectNameType so the element always starts with a content instance to hold
     * its value.
     */
    public Db2ServiceSubclass_ServiceSubclassName() {
        this(new DbObjectNameType());
    }

    /**
     * Reading both lazy holders here resolves them if no earlier call has done so.
     */
    public Db2ServiceSubclass_ServiceSubclassName(DbObjectNameType typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * For subclasses that choose their own name, types and content; content that is not a
     * DbObjectNameType would fail the cast in getTypeInstance.
     */
    protected Db2ServiceSubclass_ServiceSubclassName(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
    }

    /**
     * Returns the inherited instance narrowed by a cast to DbObjectNameType.
     */
    @Override
    public DbObjectNameType getTypeInstance() {
        return ((DbObjectNameType) super.getTypeInstance());
    }

    /**
     * Restricts the argument to DbObjectNameType at compile time by overloading the inherited
     * setter.
     */
    public void setTypeInstance(DbObjectNameType param) {
        super.setTypeInstance(param);
    }

    /**
     * Fetches the "$Value" property by name on each call and returns the accessor's result cast to
     * String; a null result stays null.
     */
    public String getValue() {
        return ((String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
    }

    /**
     * Sets the value through the same accessor that getValue uses.
     */
    public void setValue(String param) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }

    /**
     * Finds the parse method on TYPE whose parameter list is exactly byte[], calls it with a null
     * receiver, and casts the element it returns.
     */
    public static Db2ServiceSubclass_ServiceSubclassName parse(byte[] byteArray) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[] .class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
    }

    /**
     * The two-element key picks the options-taking method, and the options go second in the
     * argument array to match.
     */
    public static Db2ServiceSubclass_ServiceSubclassName parse(byte[] byteArray, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[] .class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
    }

    public static Db2ServiceSubclass_ServiceSubclassName parse(File file) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
    }

    public static Db2ServiceSubclass_ServiceSubclassName parse(File file, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
    }

    /**
     * InputStream and Reader sources use the same dispatch and differ only in the parameter type
     * used as the lookup key.
     */
    public static Db2ServiceSubclass_ServiceSubclassName parse(InputStream inputStream) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
    }

    public static Db2ServiceSubclass_ServiceSubclassName parse(InputStream inputStream, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
    }

    public static Db2ServiceSubclass_ServiceSubclassName parse(Reader reader) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
    }

    public static Db2ServiceSubclass_ServiceSubclassName parse(Reader reader, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
    }

    public static Db2ServiceSubclass_ServiceSubclassName parse(String xmlString) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
    }

    public static Db2ServiceSubclass_ServiceSubclassName parse(String xmlString, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
    }

    public static Db2ServiceSubclass_ServiceSubclassName parse(URL url) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
    }

    /**
     * Ends the overload set; each call redoes the type-info lookup, because nothing is cached in
     * this class.
     */
    public static Db2ServiceSubclass_ServiceSubclassName parse(URL url, XmlParseOptions options) {
        return (Db2ServiceSubclass_ServiceSubclassName) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
    }

}
