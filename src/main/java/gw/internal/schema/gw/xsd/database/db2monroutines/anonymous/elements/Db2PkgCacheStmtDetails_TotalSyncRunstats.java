/*
 * Wraps one XML element whose content is a schema long, tying the element's qualified name to two
 * type-system types that are looked up by full name. The constructors pass the name, the element
 * type, the content type and a content instance to XmlElement. Reading or writing the value, and
 * every parse overload, contain no logic of their own. Each looks up a property or static method
 * on TYPE's runtime type info and invokes it reflectively, so all of them depend on the type
 * system resolving the name given in TYPE.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long;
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

public class Db2PkgCacheStmtDetails_TotalSyncRunstats extends XmlElement implements IXmlGeneratedClass {

    /**
     * Qualified element name with an empty prefix. Both public constructors pass it to XmlElement,
     * so each instance built through them carries this name.
     */
    public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats", "" );
    /**
     * Element type shared by the constructors, getValue, setValue and all parse overloads. The
     * full-name lookup in init runs when get is first called, under the type system's global lock.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalSyncRunstats" );
        }
    };
    /**
     * Schema content type that XmlElement receives as the declared type of the content instance.
     * It is resolved in the same lazy way as TYPE.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
        }
    };
    private static final long FINGERPRINT = -439312705767404099L;


    /**
     * Starts with a freshly built Long content instance, so getTypeInstance has an object to
     * return before any parse or setter call.
     */
    public Db2PkgCacheStmtDetails_TotalSyncRunstats() {
        this( new Long() );
    }

    public Db2PkgCacheStmtDetails_TotalSyncRunstats(Long typeInstance) {
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }

    /**
     * Lets a subclass supply another name, other types and any AnyType content. Because
     * getTypeInstance casts to Long, content that is not a Long makes that call throw
     * ClassCastException.
     */
    protected Db2PkgCacheStmtDetails_TotalSyncRunstats(QName qname, IType xmlElementIType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super( qname, xmlElementIType, schemaDefinedTypeInstanceType, typeInstance );
    }

    /**
     * Narrows the superclass result by a cast. The public constructors and the typed setter below
     * store a Long, which keeps this cast valid for them.
     */
    @Override
    public Long getTypeInstance() {
        return (Long)super.getTypeInstance();
    }

    public void setTypeInstance(Long param) {
        super.setTypeInstance( param );
    }

    /**
     * Reads the "$Value" property through the runtime type info rather than the content object.
     * The result is cast to the platform's java.lang.Long, which is not the imported schema Long.
     */
    public java.lang.Long getValue() {
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
    }

    /**
     * Writes through the same reflective "$Value" accessor that getValue reads, with this element
     * as the target.
     */
    public void setValue(java.lang.Long param) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
    }

    /**
     * Finds the static parse method whose parameter list is exactly byte[] and calls it with a
     * null receiver, since it is static. The returned object is cast to this class.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(byte[] byteArray) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( byte[].class ) }).getCallHandler().handleCall( null, new Object[] { byteArray } );
    }

    /**
     * Same lookup with byte[] and XmlParseOptions as the parameter list. The options are forwarded
     * unchanged.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(byte[] byteArray, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) }).getCallHandler().handleCall( null, new Object[] { byteArray, options } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(File file) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( File.class ) }).getCallHandler().handleCall( null, new Object[] { file } );
    }

    /**
     * The IType array must list File then XmlParseOptions, in the same order as the argument
     * array, for getMethod to match.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(File file, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { file, options } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(InputStream inputStream) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] { TypeSystem.get( InputStream.class ) }).getCallHandler().handleCall( null, new Object[] { inputStream } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(InputStream inputStream, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { inputStream, options } );
    }

    /**
     * Reader variant, dispatched the same reflective way.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(Reader reader) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( Reader.class )}).getCallHandler().handleCall( null, new Object[] { reader } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(Reader reader, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { reader, options } );
    }

    /**
     * xmlString holds the XML text itself, not a path.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(String xmlString) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( String.class ) }).getCallHandler().handleCall( null, new Object[] { xmlString } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(String xmlString, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(URL url) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( URL.class ) }).getCallHandler().handleCall( null, new Object[] { url } );
    }

    /**
     * Last of the twelve overloads. TYPE is cached, but getMethod runs again on every call.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstats parse(URL url, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstats)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { url, options } );
    }

}
