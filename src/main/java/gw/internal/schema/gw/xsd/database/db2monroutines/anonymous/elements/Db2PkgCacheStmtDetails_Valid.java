/*
 * Represents one XML element whose content is of the schema type Db2StringType_1, with its value
 * exposed as a Java String. The constructors give XmlElement the qualified name, the element type
 * and the content type, which are resolved lazily by full name. The getters, setters and parse
 * overloads reach behaviour through TYPE's runtime type info, by property name or by method name
 * and parameter types. They therefore need the type system to resolve the names in TYPE and
 * TYPEINSTANCETYPE.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_1;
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

public class Db2PkgCacheStmtDetails_Valid extends XmlElement implements IXmlGeneratedClass {

    /**
     * Qualified element name with an empty prefix, passed to XmlElement by both public
     * constructors.
     */
    public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "valid", "" );
    /**
     * Element type shared by construction, value access and parsing. init looks it up by full name
     * on the first get, under the type system's global lock.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_Valid" );
        }
    };
    /**
     * Content type handed to XmlElement as the declared type of the Db2StringType_1 instance. Its
     * lookup is also deferred until first use.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_1" );
        }
    };
    private static final long FINGERPRINT = -439312705767404099L;


    /**
     * Begins with a new Db2StringType_1 content object, so getTypeInstance can return one before
     * any parse or setter call.
     */
    public Db2PkgCacheStmtDetails_Valid() {
        this( new Db2StringType_1() );
    }

    public Db2PkgCacheStmtDetails_Valid(Db2StringType_1 typeInstance) {
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }

    /**
     * Subclass hook that takes any AnyType content. Content that is not a Db2StringType_1 makes
     * getTypeInstance's cast throw ClassCastException.
     */
    protected Db2PkgCacheStmtDetails_Valid(QName qname, IType xmlElementIType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super( qname, xmlElementIType, schemaDefinedTypeInstanceType, typeInstance );
    }

    /**
     * Casts the superclass content to Db2StringType_1. The typed constructor and setter here store
     * only that type.
     */
    @Override
    public Db2StringType_1 getTypeInstance() {
        return (Db2StringType_1)super.getTypeInstance();
    }

    public void setTypeInstance(Db2StringType_1 param) {
        super.setTypeInstance( param );
    }

    /**
     * Reads "$Value" through the reflective accessor and casts the result to String. The value is
     * handled as plain text, not as the schema type object.
     */
    public java.lang.String getValue() {
        return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
    }

    /**
     * Writes a String through the same "$Value" accessor that getValue uses, with this element as
     * the target.
     */
    public void setValue(java.lang.String param) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
    }

    /**
     * Looks up the static parse method with exactly byte[] as its parameters and calls it with a
     * null receiver. The result is cast to this class.
     */
    public static Db2PkgCacheStmtDetails_Valid parse(byte[] byteArray) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( byte[].class ) }).getCallHandler().handleCall( null, new Object[] { byteArray } );
    }

    /**
     * Adds XmlParseOptions to both arrays in the same position, so getMethod matches the
     * two-argument form.
     */
    public static Db2PkgCacheStmtDetails_Valid parse(byte[] byteArray, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) }).getCallHandler().handleCall( null, new Object[] { byteArray, options } );
    }

    public static Db2PkgCacheStmtDetails_Valid parse(File file) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( File.class ) }).getCallHandler().handleCall( null, new Object[] { file } );
    }

    public static Db2PkgCacheStmtDetails_Valid parse(File file, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { file, options } );
    }

    /**
     * InputStream variant, dispatched like the others.
     */
    public static Db2PkgCacheStmtDetails_Valid parse(InputStream inputStream) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] { TypeSystem.get( InputStream.class ) }).getCallHandler().handleCall( null, new Object[] { inputStream } );
    }

    public static Db2PkgCacheStmtDetails_Valid parse(InputStream inputStream, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { inputStream, options } );
    }

    public static Db2PkgCacheStmtDetails_Valid parse(Reader reader) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( Reader.class )}).getCallHandler().handleCall( null, new Object[] { reader } );
    }

    /**
     * Reader with options. Arguments are forwarded in the order the IType array declares them.
     */
    public static Db2PkgCacheStmtDetails_Valid parse(Reader reader, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { reader, options } );
    }

    /**
     * The string is XML text to parse.
     */
    public static Db2PkgCacheStmtDetails_Valid parse(String xmlString) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( String.class ) }).getCallHandler().handleCall( null, new Object[] { xmlString } );
    }

    public static Db2PkgCacheStmtDetails_Valid parse(String xmlString, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
    }

    public static Db2PkgCacheStmtDetails_Valid parse(URL url) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( URL.class ) }).getCallHandler().handleCall( null, new Object[] { url } );
    }

    /**
     * Last of the twelve overloads. getMethod runs on every call, while TYPE is resolved only
     * once.
     */
    public static Db2PkgCacheStmtDetails_Valid parse(URL url, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_Valid)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { url, options } );
    }

}
