/*
 * Models an XML element with local name SOURCE_SCHEMA and no namespace, whose content is a schema
 * String simple-type object, delegating its behaviour to a type resolved at run time through the
 * type system. The lazy fields TYPE and TYPEINSTANCETYPE are resolved once under the type system's
 * global lock and shared by every instance and every static parse call. Constructors pass the
 * name, both types and the content to XmlElement. Value access and parsing go through the type
 * info of TYPE, looking up the "$Value" property or a "parse" method by name and casting the
 * result.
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

public class DB2QUERYPLAN_SOURCE_SCHEMA extends XmlElement implements IXmlGeneratedClass {

    /**
     * Begins with a new schema String content object instead of one given by the caller.
     */
    public DB2QUERYPLAN_SOURCE_SCHEMA() {
        this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
    }

    /**
     * Reading TYPE and TYPEINSTANCETYPE here triggers their one-time resolution if nothing has
     * triggered it yet.
     */
    public DB2QUERYPLAN_SOURCE_SCHEMA(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Available to subclasses so they can substitute their own name and types; since the content
     * is any AnyType, it may not be a schema String.
     */
    protected DB2QUERYPLAN_SOURCE_SCHEMA(QName qname, IType type, IType schemaDefinedTypeInstance, AnyType anyType) {
        super(qname, type, schemaDefinedTypeInstance, anyType);
    }

    /**
     * Casts the inherited content to the schema String type; a ClassCastException follows if
     * something else was stored.
     */
    @Override
    public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
        return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
    }

    public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
        super.setTypeInstance(typeInstance);
    }
    
    /**
     * The return type is java.lang.String, not the schema String type, which appears only fully
     * qualified. The "$Value" property is looked up by name on TYPE's type info each time and read
     * through its accessor.
     */
    public String getValue() {
        return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
    
    /**
     * Shares the "$Value" property with getValue, so renaming it in one place would split reads
     * from writes.
     */
    public void setValue(String value) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
    }
    /**
     * Each parse overload picks the static "parse" method from TYPE's type info by its exact
     * parameter types, calls it with a null receiver, and casts the returned element; overloads
     * vary only in the input type and the optional XmlParseOptions.
     */
    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(byte[] bytes) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
    }

    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(byte[] bytes, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, options);
    }

    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(File file) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
    }

    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(File file, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
    }

    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(InputStream stream) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, stream);
    }

    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(InputStream stream, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options);
    }

    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(Reader reader) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
    }

    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(Reader reader, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
    }

    /**
     * The String parameter and String.class are java.lang.String, so this selects the overload
     * taking a plain Java string.
     */
    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(String string) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
    }

    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(String string, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, options);
    }

    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(URL url) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
    }

    public static DB2QUERYPLAN_SOURCE_SCHEMA parse(URL url, XmlParseOptions options) {
        return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
    }

    /**
     * Empty namespace URI and prefix leave SOURCE_SCHEMA as the whole name.
     */
    public static final QName $QNAME = new QName("", "SOURCE_SCHEMA", "");
    /**
     * Resolved from its full type name on the first get() under the type system's global lock,
     * then reused.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_SCHEMA");
        }
    };

    /**
     * Names the schema String type that the public constructor gives as the content type.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
        }
    }; 

    private static final long FINGERPRINT = 9091650529059279050l;

}
