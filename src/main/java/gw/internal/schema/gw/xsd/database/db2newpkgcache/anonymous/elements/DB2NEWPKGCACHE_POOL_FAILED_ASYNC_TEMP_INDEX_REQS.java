/*
 * Binds the unqualified XML element POOL_FAILED_ASYNC_TEMP_INDEX_REQS, whose content is the schema
 * long type, to a Java subclass of XmlElement. The element type and its content type are looked up
 * by name in the Gosu type system on first use and cached in lazy holders guarded by the global
 * type-system lock. Constructors pass the name, both types and a Long content instance to the
 * superclass. getValue, setValue and every parse overload forward through the element type's
 * reflective type info and hold no state of their own.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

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

public class DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS
    extends XmlElement
    implements IXmlGeneratedClass
{

    /**
     * Empty namespace URI and empty prefix, so the element is identified by its local name alone,
     * with no namespace.
     */
    public final static QName $QNAME = new QName("", "POOL_FAILED_ASYNC_TEMP_INDEX_REQS", ""); //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * Resolved on the first get() and cached afterwards; the global type-system lock serializes
     * that first resolution with other type-system work. Every constructor, value accessor and
     * parse overload reads it.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS"); //$NON-NLS-1$
      }
    };
    /**
     * Schema type of the element content, handed to the superclass so it knows the content is
     * declared as the schema long type.
     */
    private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long"); //$NON-NLS-1$
      }
    };
    private static final long FINGERPRINT = 5855801708258795276L;

    /**
     * Starts the element with a freshly created Long content instance, then follows the same path
     * as the typed constructor.
     */
    public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS() {
        this(new Long());
    }

    /**
     * Both lazy types are resolved here, so building the first instance triggers the type-system
     * lookups.
     */
    public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS(Long typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Lets a subclass supply its own name, types and content; the content is typed only as
     * AnyType, so if it is not a Long the cast in getTypeInstance throws ClassCastException.
     */
    protected DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
    }

    /**
     * Narrows the superclass result to Long by a cast.
     */
    @Override
    public Long getTypeInstance() {
        return ((Long) super.getTypeInstance());
    }

    /**
     * Accepts only Long, which keeps the cast in getTypeInstance valid.
     */
    public void setTypeInstance(Long param) {
        super.setTypeInstance(param);
    }

    /**
     * Looks up the $Value property on the element type's type info on every call and reads it
     * through its accessor, returning a boxed java.lang.Long, not the schema Long wrapper.
     */
    public java.lang.Long getValue() {
        return ((java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this)) ; //$NON-NLS-1$
    }

    /**
     * Writes through the same $Value accessor that getValue reads, so both agree on what the
     * content is.
     */
    public void setValue(java.lang.Long param) {
        ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param) ; //$NON-NLS-1$
    }

    /**
     * Finds the type's parse method whose parameter list is exactly byte[], invokes it with a null
     * receiver because it is static, and casts the result to this class; the lookup is repeated on
     * each call.
     */
    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(byte[] byteArray) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[] .class)}).getCallHandler().handleCall(null, new Object[]{byteArray}) ); //$NON-NLS-1$
    }

    /**
     * Same dispatch, but the lookup key adds XmlParseOptions as a second parameter, so the
     * two-argument overload is chosen.
     */
    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(byte[] byteArray, XmlParseOptions options) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[] .class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options}) ); //$NON-NLS-1$
    }

    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(File file) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file}) ); //$NON-NLS-1$
    }

    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(File file, XmlParseOptions options) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options}) ); //$NON-NLS-1$
    }

    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(InputStream inputStream) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream}) ); //$NON-NLS-1$
    }

    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(InputStream inputStream, XmlParseOptions options) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options}) ); //$NON-NLS-1$
    }

    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(Reader reader) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader}) ); //$NON-NLS-1$
    }

    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(Reader reader, XmlParseOptions options) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options}) ); //$NON-NLS-1$
    }

    /**
     * The lookup keys on String.class, which selects the String overload rather than the File or
     * URL ones.
     */
    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(String xmlString) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString}) ); //$NON-NLS-1$
    }

    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(String xmlString, XmlParseOptions options) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options}) ); //$NON-NLS-1$
    }

    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(URL url) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url}) ); //$NON-NLS-1$
    }

    /**
     * Like every overload above, this relies on the type info exposing a parse method with exactly
     * these parameter types.
     */
    public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS parse(URL url, XmlParseOptions options) {
        return ((DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options}) ); //$NON-NLS-1$
    }

}
