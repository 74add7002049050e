/*
 * Models an XML element with local name SOURCE_NAME and no namespace, whose content is a schema
 * String simple-type object, by delegating to a type that the type system resolves at run time.
 * TYPE and TYPEINSTANCETYPE are looked up lazily under the type system's global lock and shared by
 * all instances and static methods. Constructors pass the qualified name, both types and the
 * content object to XmlElement. getValue, setValue and the parse overloads reach members of TYPE's
 * type info by name and cast what comes back.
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

public class DB2QUERYPLAN_SOURCE_NAME extends XmlElement implements IXmlGeneratedClass {

    /**
     * Supplies a newly constructed schema String as the content object.
     */
    public DB2QUERYPLAN_SOURCE_NAME() {
        this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
    }

    /**
     * Calling get() on both lazy types here resolves them on the first construction if no static
     * call has done so already.
     */
    public DB2QUERYPLAN_SOURCE_NAME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Lets a subclass supply a different name and types; the content is only an AnyType, so a
     * non-String content object can reach the superclass through this path.
     */
    protected DB2QUERYPLAN_SOURCE_NAME(QName qname, IType type, IType schemaDefinedTypeInstance, AnyType anyType) {
        super(qname, type, schemaDefinedTypeInstance, anyType);
    }

    /**
     * The cast throws ClassCastException if the held content is not a schema String.
     */
    @Override
    public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
        return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
    }

    public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
        super.setTypeInstance(typeInstance);
    }
    
    /**
     * String in this class body means java.lang.String, since the schema String type is always
     * written fully qualified. The "$Value" property is fetched from TYPE's type info on each call
     * and its accessor reads this element's value.
     */
    public String getValue() {
        return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
    
    /**
     * Uses the same "$Value" property as getValue, so a value set here is what getValue returns
     * through that accessor.
     */
    public void setValue(String value) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
    }
    /**
     * The parse overloads select the static "parse" method on TYPE's type info by matching
     * parameter types, invoke it with a null receiver, and cast the result to this class; only the
     * input source and the optional XmlParseOptions differ between them.
     */
    public static DB2QUERYPLAN_SOURCE_NAME parse(byte[] bytes) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
    }

    public static DB2QUERYPLAN_SOURCE_NAME parse(byte[] bytes, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, options);
    }

    public static DB2QUERYPLAN_SOURCE_NAME parse(File file) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
    }

    public static DB2QUERYPLAN_SOURCE_NAME parse(File file, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
    }

    public static DB2QUERYPLAN_SOURCE_NAME parse(InputStream stream) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, stream);
    }

    public static DB2QUERYPLAN_SOURCE_NAME parse(InputStream stream, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options);
    }

    public static DB2QUERYPLAN_SOURCE_NAME parse(Reader reader) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
    }

    public static DB2QUERYPLAN_SOURCE_NAME parse(Reader reader, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
    }

    /**
     * Here String is java.lang.String, matching the String.class used to select the method.
     */
    public static DB2QUERYPLAN_SOURCE_NAME parse(String string) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
    }

    public static DB2QUERYPLAN_SOURCE_NAME parse(String string, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, options);
    }

    public static DB2QUERYPLAN_SOURCE_NAME parse(URL url) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
    }

    public static DB2QUERYPLAN_SOURCE_NAME parse(URL url, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
    }

    /**
     * Both the namespace URI and the prefix are empty strings, so only the local part SOURCE_NAME
     * identifies the element.
     */
    public static final QName $QNAME = new QName("", "SOURCE_NAME", "");
    /**
     * Looked up by full type name on the first get() while the type system's global lock is held,
     * then reused.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_NAME");
        }
    };

    /**
     * Resolves the schema String type that the public constructor uses as the declared content
     * type.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
        }
    }; 

    private static final long FINGERPRINT = 9091650529059279050l;

}
