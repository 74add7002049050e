/*
 * Wraps one XML element, named by $QNAME, whose content is a MemberType simple value exposed as a
 * Short. TYPE and TYPEINSTANCETYPE resolve the runtime types from TypeSystem lazily. The
 * constructors pass those types to XmlElement, while getValue, setValue and every parse overload
 * forward to the property and methods found on TYPE's type info. Both type names must therefore
 * resolve before any instance is built or parsed.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType;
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
 * The {@code member} element of a DB2 service subclass.
 */
public class Db2ServiceSubclass_Member
    extends XmlElement
    implements IXmlGeneratedClass
{

    /**
     * Namespace, local name "member" and an empty prefix; the public constructors stamp every
     * instance with this name.
     */
    public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "member", "");
    /**
     * Resolved by full name on the first get(), under the type system's global lock, so loading
     * this class does not itself touch the type system.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_Member");
        }
    };

    /**
     * Names the simple type that XmlElement records as the schema-defined type of this element's
     * content.
     */
    private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MemberType");
        }
    };
    private final static long FINGERPRINT = -439312705767404099L;

    /**
     * Delegates with a freshly built MemberType as content, which setValue or setTypeInstance can
     * later fill or replace.
     */
    public Db2ServiceSubclass_Member() {
        this(new MemberType());
    }

    public Db2ServiceSubclass_Member(MemberType typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Accepts any AnyType so subclasses can supply content, but getTypeInstance casts to
     * MemberType, so other content would raise a ClassCastException there.
     */
    protected Db2ServiceSubclass_Member(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
    }

    @Override
    public MemberType getTypeInstance() {
        return ((MemberType) super.getTypeInstance());
    }

    /**
     * An overload, not an override: this signature admits only a MemberType at compile time.
     */
    public void setTypeInstance(MemberType param) {
        super.setTypeInstance(param);
    }

    /**
     * Looks up the "$Value" property on each call and reads it through its accessor; casting null
     * to Short yields null rather than failing.
     */
    public Short getValue() {
        return ((Short) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
    }

    public void setValue(Short param) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }

    /**
     * Each parse overload finds the parse method on TYPE whose parameter types match exactly,
     * calls its handler with a null receiver as for a static method, and casts the returned
     * element to this class.
     */
    public static Db2ServiceSubclass_Member parse(byte[] byteArray) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[] .class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
    }

    /**
     * The options variant keys the lookup on both parameter types, which selects the two-argument
     * method, and passes the options along.
     */
    public static Db2ServiceSubclass_Member parse(byte[] byteArray, XmlParseOptions options) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[] .class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
    }

    public static Db2ServiceSubclass_Member parse(File file) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
    }

    public static Db2ServiceSubclass_Member parse(File file, XmlParseOptions options) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
    }

    public static Db2ServiceSubclass_Member parse(InputStream inputStream) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
    }

    public static Db2ServiceSubclass_Member parse(InputStream inputStream, XmlParseOptions options) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
    }

    public static Db2ServiceSubclass_Member parse(Reader reader) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
    }

    public static Db2ServiceSubclass_Member parse(Reader reader, XmlParseOptions options) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
    }

    public static Db2ServiceSubclass_Member parse(String xmlString) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
    }

    public static Db2ServiceSubclass_Member parse(String xmlString, XmlParseOptions options) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
    }

    public static Db2ServiceSubclass_Member parse(URL url) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
    }

    /**
     * Method lookup and dispatch repeat on every call; nothing is cached between parses.
     */
    public static Db2ServiceSubclass_Member parse(URL url, XmlParseOptions options) {
        return (Db2ServiceSubclass_Member) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
    }

}
