/*
 * Models a single XML element whose content is a schema long. The static name and the two lazily
 * resolved types feed XmlElement when an instance is built. Value access and all parse entry
 * points forward to members found on TYPE's runtime type info by name and parameter types, and
 * their results are cast back to Java types. None of these paths works until the type system can
 * resolve the full names in TYPE and TYPEINSTANCETYPE.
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

public class Db2PkgCacheStmtDetails_TotalSyncRunstatsTime extends XmlElement implements IXmlGeneratedClass {

    /**
     * Qualified name with an empty prefix, given to XmlElement by both public constructors.
     */
    public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats_time", "" );
    /**
     * Element type used by the constructors, the value accessors and the parse overloads. The
     * first get runs init under the type system's global lock, and later gets reuse the result.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalSyncRunstatsTime" );
        }
    };
    /**
     * Declared content type passed to XmlElement next to the instance. Its lookup is deferred the
     * same way as TYPE's.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
        }
    };
    private static final long FINGERPRINT = -439312705767404099L;


    /**
     * Supplies a new Long content object, so the element never starts with no content instance.
     */
    public Db2PkgCacheStmtDetails_TotalSyncRunstatsTime() {
        this( new Long() );
    }

    public Db2PkgCacheStmtDetails_TotalSyncRunstatsTime(Long typeInstance) {
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }

    /**
     * Accepts any AnyType content together with caller-chosen name and types. getTypeInstance
     * still casts to Long, so non-Long content makes that call throw ClassCastException.
     */
    protected Db2PkgCacheStmtDetails_TotalSyncRunstatsTime(QName qname, IType xmlElementIType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super( qname, xmlElementIType, schemaDefinedTypeInstanceType, typeInstance );
    }

    /**
     * Covariant override that casts the stored content to Long. The typed constructor and setter
     * keep that cast valid for the content they store.
     */
    @Override
    public Long getTypeInstance() {
        return (Long)super.getTypeInstance();
    }

    /**
     * Overload limited to Long content, so values set through it satisfy getTypeInstance's cast.
     */
    public void setTypeInstance(Long param) {
        super.setTypeInstance( param );
    }

    /**
     * Fetches "$Value" through the property accessor on TYPE's type info and casts the result to
     * java.lang.Long, the boxed platform type, rather than the schema Long.
     */
    public java.lang.Long getValue() {
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
    }

    /**
     * Sets the value through the same "$Value" accessor that getValue reads, with this element as
     * the target.
     */
    public void setValue(java.lang.Long param) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
    }

    /**
     * Resolves the static parse method by the exact parameter list byte[] and invokes it with a
     * null receiver. The Object it returns is cast to this class.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(byte[] byteArray) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( byte[].class ) }).getCallHandler().handleCall( null, new Object[] { byteArray } );
    }

    /**
     * Same dispatch, with XmlParseOptions added to both the type array and the argument array, in
     * matching order.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(byte[] byteArray, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) }).getCallHandler().handleCall( null, new Object[] { byteArray, options } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(File file) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( File.class ) }).getCallHandler().handleCall( null, new Object[] { file } );
    }

    /**
     * File plus options. The two arrays must stay aligned position by position, or getMethod finds
     * a different method.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(File file, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { file, options } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(InputStream inputStream) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] { TypeSystem.get( InputStream.class ) }).getCallHandler().handleCall( null, new Object[] { inputStream } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(InputStream inputStream, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { inputStream, options } );
    }

    /**
     * Reader variant: the character stream goes to the runtime parse method as is.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(Reader reader) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( Reader.class )}).getCallHandler().handleCall( null, new Object[] { reader } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(Reader reader, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { reader, options } );
    }

    /**
     * Treats the string as XML content to parse.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(String xmlString) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( String.class ) }).getCallHandler().handleCall( null, new Object[] { xmlString } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(String xmlString, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
    }

    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(URL url) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( URL.class ) }).getCallHandler().handleCall( null, new Object[] { url } );
    }

    /**
     * Final overload. Each call repeats the getMethod lookup; only TYPE itself is cached.
     */
    public static Db2PkgCacheStmtDetails_TotalSyncRunstatsTime parse(URL url, XmlParseOptions options) {
        return (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)TYPE.get().getTypeInfo().getMethod("parse",
            new IType[] { TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, new Object[] { url, options } );
    }

}
