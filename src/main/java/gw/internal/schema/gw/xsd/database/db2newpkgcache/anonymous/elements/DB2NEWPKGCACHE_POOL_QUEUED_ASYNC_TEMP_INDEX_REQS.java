/*
 * Represents one XML element, POOL_QUEUED_ASYNC_TEMP_INDEX_REQS, with no namespace and a schema
 * long as its content, on top of XmlElement. A lazily resolved element type and a lazily resolved
 * content type are handed to the superclass by the constructors together with the element name.
 * Getting or setting the value and all parse overloads dispatch through the runtime type's
 * reflective type info, resolving TYPE on first use. The parse overloads vary only by document
 * source and by whether XmlParseOptions are given.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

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

public class DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS extends XmlElement implements IXmlGeneratedClass { 


    /**
     * The empty namespace URI and empty prefix leave the element name unqualified; this name is
     * what the public constructors register.
     */
    public final static javax.xml.namespace.QName $QNAME = new QName( "", 
     "POOL_QUEUED_ASYNC_TEMP_INDEX_REQS", 
     "" );


    /**
     * Resolves this element's runtime type by full name once, on the first get(), while holding
     * the type system's global lock; all later calls return the same result.
     */
    public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType> (TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS");
        }
    };


    /**
     * Lazily resolves the schema long simple type declared for the content, which the superclass
     * receives as the declared content type.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType> (TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
        }
    };

    private static final long FINGERPRINT = 5855801708258795276L;

    /**
     * Supplies a new, empty long type instance, so the content is never left unset.
     */
    public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS(){
        this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
    }

    /**
     * The TYPE.get() and TYPEINSTANCETYPE.get() calls trigger both type lookups on the first
     * construction.
     */
    public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance){ 
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Subclasses can pass any name, types and AnyType instance here, skipping the fixed values
     * used above.
     */
    protected DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
    }

    /**
     * Casts the superclass result; a ClassCastException follows if the protected constructor was
     * given a non-long instance.
     */
    public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
        return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
    }

    /**
     * Typed to long so the content set here keeps the declared kind.
     */
    public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
        super.setTypeInstance(typeInstance);
    }

    /**
     * Fetches the "$Value" property from the runtime type on every call and reads it through its
     * accessor; setValue uses the same property's accessor to write.
     */
    public java.lang.Long getValue() {
        return (java.lang.Long) (TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }

    public void setValue(java.lang.Long rhs) {
        (TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue( this, rhs);
    }

    /**
     * Looks up the static parse method by its byte array parameter type, calls it with a null
     * receiver since it is static, and casts the returned element.
     */
    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(byte[] doc) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class)}).getCallHandler().handleCall(null,new Object[]{doc});
    }

    /**
     * The two-parameter signature carries the given options through to the parser.
     */
    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(byte[] doc, gw.xml.XmlParseOptions opt) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{doc, opt});
    }

    /**
     * Dispatches on the File parameter type in the same way.
     */
    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(java.io.File doc) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( File.class)}).getCallHandler().handleCall(null,new Object[]{doc});
    }

    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(java.io.File doc, gw.xml.XmlParseOptions opt) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{doc, opt});
    }

    /**
     * Dispatches on the InputStream parameter type.
     */
    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(java.io.InputStream doc) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( InputStream.class)}).getCallHandler().handleCall(null,new Object[]{doc});
    }

    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(java.io.InputStream doc, gw.xml.XmlParseOptions opt) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{doc, opt});
    }

    /**
     * Dispatches on the Reader parameter type.
     */
    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(java.io.Reader doc) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( Reader.class)}).getCallHandler().handleCall(null,new Object[]{doc});
    }

    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(java.io.Reader doc, gw.xml.XmlParseOptions opt) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{doc, opt});
    }

    /**
     * The String passed here is treated as the document text by the parse method.
     */
    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(java.lang.String doc) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class)}).getCallHandler().handleCall(null,new Object[]{doc});
    }

    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(java.lang.String doc, gw.xml.XmlParseOptions opt) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{doc, opt});
    }

    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(java.net.URL doc) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class)}).getCallHandler().handleCall(null,new Object[]{doc});
    }

    /**
     * Last overload: URL source together with parse options.
     */
    public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS parse(java.net.URL doc, gw.xml.XmlParseOptions opt) {
        return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{doc, opt});
    }

}
