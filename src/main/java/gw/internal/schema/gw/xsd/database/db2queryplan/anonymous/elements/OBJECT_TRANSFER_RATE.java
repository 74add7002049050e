/*
 * Wraps the no-namespace XML element TRANSFER_RATE, whose content is a schema double, on top of
 * the XmlElement base. The element's own type and its content type are looked up by name in the
 * type system on first use and passed to the base constructor. Value access and parsing are not
 * done here: each method finds a property or a parse overload on the element type's type info,
 * calls it reflectively, and casts the result back to a concrete Java type.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class OBJECT_TRANSFER_RATE extends XmlElement implements IXmlGeneratedClass {
    /**
     * Local name TRANSFER_RATE with an empty namespace URI and an empty prefix; the public
     * constructors pass it to the base, so every instance made through them carries this name.
     */
    public final static QName $QNAME = new QName( "", "TRANSFER_RATE", "" );
    /**
     * Looked up on the first get() rather than when the class loads, with the type system's global
     * lock passed in to guard the lookup; every value and parse method below depends on this type.
     */
    public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TRANSFER_RATE" );
        }
    };

    /**
     * Type of the element's content, read only by the public typed constructor.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );
        }
    };

    private static final long FINGERPRINT = 9091650529059279050L;
    /**
     * Starts from a new Double type instance, so an element built this way never begins without
     * content.
     */
    public OBJECT_TRANSFER_RATE() {
        this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
    }
    /**
     * Double is written fully qualified because the bare name would mean java.lang.Double;
     * building the first instance triggers both lazy type lookups.
     */
    public OBJECT_TRANSFER_RATE(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance) {
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }
    /**
     * Lets subclasses supply their own name, types and any AnyType content, bypassing the fixed
     * QName and the lazy lookups.
     */
    protected OBJECT_TRANSFER_RATE(QName qName, IType elementType, IType typeInstanceType, AnyType typeInstance) {
        super( qName, elementType, typeInstanceType, typeInstance );
    }

    /**
     * Narrows the base return type by a cast, which holds while content is set only through the
     * public constructors or the typed setter below.
     */
    @Override
    public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
        return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
    }
    public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param) {
        super.setTypeInstance( param );
    }
    /**
     * Reads the $Value property through the element type's accessor, looking the property up by
     * name on each call; a null result passes the cast unchanged.
     */
    public java.lang.Double getValue() {
        return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
    public void setValue(java.lang.Double param) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }
    /**
     * Finds the static parse overload taking byte[] on the element type and calls it with a null
     * receiver, since a static call needs no instance; the Object result is cast, so a result of
     * another type fails here with ClassCastException.
     */
    public static OBJECT_TRANSFER_RATE parse(byte[] byteArray) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class)).getCallHandler().handleCall(null, (Object) byteArray );
        return (OBJECT_TRANSFER_RATE) result;
    }
    /**
     * Same dispatch, but the overload is matched on both parameter types and the options are
     * forwarded as the second argument.
     */
    public static OBJECT_TRANSFER_RATE parse(byte[] byteArray, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) byteArray, (Object) opt );
        return (OBJECT_TRANSFER_RATE) result;
    }
    public static OBJECT_TRANSFER_RATE parse(java.io.File file) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class)).getCallHandler().handleCall(null, (Object) file );
        return (OBJECT_TRANSFER_RATE) result;
    }
    public static OBJECT_TRANSFER_RATE parse(java.io.File file, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) file, (Object) opt );
        return (OBJECT_TRANSFER_RATE) result;
    }
    public static OBJECT_TRANSFER_RATE parse(java.io.InputStream is) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class)).getCallHandler().handleCall(null, (Object) is );
        return (OBJECT_TRANSFER_RATE) result;
    }
    public static OBJECT_TRANSFER_RATE parse(java.io.InputStream is, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) is, (Object) opt );
        return (OBJECT_TRANSFER_RATE) result;
    }
    public static OBJECT_TRANSFER_RATE parse(java.io.Reader r) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class)).getCallHandler().handleCall(null, (Object) r );
        return (OBJECT_TRANSFER_RATE) result;
    }
    public static OBJECT_TRANSFER_RATE parse(java.io.Reader r, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) r, (Object) opt );
        return (OBJECT_TRANSFER_RATE) result;
    }
    public static OBJECT_TRANSFER_RATE parse(java.lang.String content) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.lang.String.class)).getCallHandler().handleCall(null, (Object) content );
        return (OBJECT_TRANSFER_RATE) result;
    }
    public static OBJECT_TRANSFER_RATE parse(java.lang.String content, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.lang.String.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) content, (Object) opt );
        return (OBJECT_TRANSFER_RATE) result;
    }
    /**
     * Last input kind; together the overloads accept byte[], File, InputStream, Reader, String and
     * URL, each with and without parse options.
     */
    public static OBJECT_TRANSFER_RATE parse(java.net.URL url) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class)).getCallHandler().handleCall(null, (Object) url );
        return (OBJECT_TRANSFER_RATE) result;
    }
    public static OBJECT_TRANSFER_RATE parse(java.net.URL url, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) url, (Object) opt );
        return (OBJECT_TRANSFER_RATE) result;
    }
}
