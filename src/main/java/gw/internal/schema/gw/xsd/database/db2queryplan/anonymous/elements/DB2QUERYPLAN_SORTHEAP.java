/*
 * Models an XML element with local name SORTHEAP and no namespace, whose content is a schema Long
 * simple-type object, as a Java class over a type that the type system resolves at run time. The
 * two lazily resolved types, TYPE and TYPEINSTANCETYPE, are fetched under the type system's global
 * lock on first use and then shared by every instance and static call. Constructors pass the name,
 * both types and the content object to XmlElement. Value access and each parse overload look up a
 * property or method by name on TYPE's type info, invoke it reflectively, and cast the result to
 * this class or to java.lang.Long.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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

public class DB2QUERYPLAN_SORTHEAP extends XmlElement implements IXmlGeneratedClass {

    /**
     * Starts from a newly constructed schema Long content object rather than a caller-supplied
     * one.
     */
    public DB2QUERYPLAN_SORTHEAP() {
        this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
    }

    /**
     * The calls to TYPE.get() and TYPEINSTANCETYPE.get() force both lazy lookups, so the first
     * instance built pays for resolving the types.
     */
    public DB2QUERYPLAN_SORTHEAP(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Protected so a subclass can pass its own name and types; the content is typed only as
     * AnyType here, so nothing at this point checks that it is a schema Long.
     */
    protected DB2QUERYPLAN_SORTHEAP(QName qname, IType type, IType schemaDefinedTypeInstance, AnyType anyType) {
        super(qname, type, schemaDefinedTypeInstance, anyType);
    }

    /**
     * Narrows the inherited result with a cast, which throws ClassCastException if the stored
     * content is not a schema Long, for instance after the protected constructor received some
     * other AnyType.
     */
    @Override
    public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
        return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
    }

    public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
        super.setTypeInstance(typeInstance);
    }
    
    /**
     * Long here is java.lang.Long, because only the schema type is written fully qualified; the
     * value is read through the "$Value" property, which is looked up by name on TYPE's type info
     * on every call.
     */
    public Long getValue() {
        return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
    
    /**
     * Writes through the same "$Value" accessor that getValue reads, so the two must keep using
     * the same property name.
     */
    public void setValue(Long value) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
    }
    /**
     * Each parse overload finds the static "parse" method on TYPE's type info by its parameter
     * types and calls its handler with a null receiver, since the method is static. It then casts
     * the returned element to this class; the overloads differ only in the input source and in
     * whether XmlParseOptions are passed.
     */
    public static DB2QUERYPLAN_SORTHEAP parse(byte[] bytes) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
    }

    public static DB2QUERYPLAN_SORTHEAP parse(byte[] bytes, XmlParseOptions options) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, options);
    }

    public static DB2QUERYPLAN_SORTHEAP parse(File file) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
    }

    public static DB2QUERYPLAN_SORTHEAP parse(File file, XmlParseOptions options) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
    }

    public static DB2QUERYPLAN_SORTHEAP parse(InputStream stream) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, stream);
    }

    public static DB2QUERYPLAN_SORTHEAP parse(InputStream stream, XmlParseOptions options) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options);
    }

    public static DB2QUERYPLAN_SORTHEAP parse(Reader reader) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
    }

    public static DB2QUERYPLAN_SORTHEAP parse(Reader reader, XmlParseOptions options) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
    }

    public static DB2QUERYPLAN_SORTHEAP parse(String string) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
    }

    public static DB2QUERYPLAN_SORTHEAP parse(String string, XmlParseOptions options) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, options);
    }

    public static DB2QUERYPLAN_SORTHEAP parse(URL url) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
    }

    public static DB2QUERYPLAN_SORTHEAP parse(URL url, XmlParseOptions options) {
        return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
    }

    /**
     * Empty namespace URI and empty prefix, so the name consists of the local part SORTHEAP alone.
     */
    public static final QName $QNAME = new QName("", "SORTHEAP", "");
    /**
     * Resolved once by full type name on the first get(), under the type system's global lock, so
     * concurrent first callers share a single lookup.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SORTHEAP");
        }
    };

    /**
     * The schema Long type that the public constructor declares as the element's content type.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
        }
    }; 

    private static final long FINGERPRINT = 9091650529059279050l;

}
