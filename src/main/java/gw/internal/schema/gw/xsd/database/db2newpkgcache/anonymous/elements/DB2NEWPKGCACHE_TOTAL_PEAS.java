/*
 * Models an unqualified XML element named TOTAL_PEAS whose content is a schema long. Constructors
 * hand XmlElement the element name, its runtime type and the Long content type, so the first
 * construction triggers both lazy type lookups. Value access and every parse overload find a
 * property or method by name and signature on the runtime type's TypeInfo, invoke it reflectively
 * and cast the result. Only the two types are cached, so every value or parse call repeats its
 * lookup.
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

public class DB2NEWPKGCACHE_TOTAL_PEAS extends XmlElement implements IXmlGeneratedClass
{
    /**
     * The namespace URI and prefix are both empty, so the element name is unqualified.
     */
    public static final QName $QNAME = new QName( "", "TOTAL_PEAS", "" );
    /**
     * Resolved by full name on the first get(), while holding the type system's global lock, and
     * reused after that; every constructor, value accessor and parse method reads it.
     */
    public static final LockingLazyVar<IType>                   TYPE                   = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_PEAS" ); }
    }; 
    /**
     * Schema-defined type of the content, passed to XmlElement next to TYPE; only the public
     * constructor uses it.
     */
    private static final LockingLazyVar<IType>                   TYPEINSTANCETYPE         = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() { return  TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" ); }
    }; 
    private static final long FINGERPRINT = 5855801708258795276L;

    /**
     * Starts with a fresh Long content instance rather than null, so a new element has a content
     * object to read and write.
     */
    public DB2NEWPKGCACHE_TOTAL_PEAS() {
        this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
    }

    public DB2NEWPKGCACHE_TOTAL_PEAS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
        super(
            $QNAME,
            TYPE.get(),
            TYPEINSTANCETYPE.get(),
            typeInstance
        );
    }

    /**
     * Lets subclasses supply any name, types and AnyType content; content that is not a simple
     * Long makes the cast in getTypeInstance fail.
     */
    protected DB2NEWPKGCACHE_TOTAL_PEAS(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
    }

    /**
     * Narrows the inherited getter and throws ClassCastException if the stored content is some
     * other AnyType subtype.
     */
    public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
        return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
    }

    /**
     * Accepts only Long content, which keeps the cast in getTypeInstance valid.
     */
    public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
        super.setTypeInstance(typeInstance);
    }

    /**
     * Looks up the $Value property accessor on each call, reads the content through it and casts
     * the result to java.lang.Long.
     */
    public java.lang.Long getValue() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this); }
    /**
     * Writes through the same $Value accessor, which is looked up again on each call.
     */
    public void setValue( java.lang.Long value ) { TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value); }

    /**
     * Finds the static parse method whose only parameter is byte[], calls it with a null receiver
     * and casts the returned element to this class.
     */
    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(byte[] byteArray){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class )}).getCallHandler().handleCall(null, new Object[]{byteArray});
    }

    /**
     * The options overloads add XmlParseOptions to the looked-up signature and pass it as the
     * second argument.
     */
    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(byte[] byteArray, XmlParseOptions options){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
    }

    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(File file){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( File.class )}).getCallHandler().handleCall(null, new Object[]{file});
    }

    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(File file, XmlParseOptions options){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{file, options});
    }

    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(InputStream inputStream){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( InputStream.class )}).getCallHandler().handleCall(null, new Object[]{inputStream});
    }

    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(InputStream inputStream, XmlParseOptions options){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
    }

    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(Reader reader){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( Reader.class )}).getCallHandler().handleCall(null, new Object[]{reader});
    }

    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(Reader reader, XmlParseOptions options){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{reader, options});
    }

    /**
     * Takes the XML text itself, not a path; the String signature picks the matching parse method.
     */
    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(String xmlString){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class )}).getCallHandler().handleCall(null, new Object[]{xmlString});
    }

    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(String xmlString, XmlParseOptions options){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
    }

    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(URL url){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class )}).getCallHandler().handleCall(null, new Object[]{url});
    }

    /**
     * The method lookup happens again on every call, because only the two types are cached.
     */
    public static DB2NEWPKGCACHE_TOTAL_PEAS parse(URL url, XmlParseOptions options){
        return (DB2NEWPKGCACHE_TOTAL_PEAS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{url, options});
    }
}
