/*
 * Wraps the no-namespace XML element WIDTH, whose content is a schema long, on top of the
 * XmlElement base. Its element type and content type are resolved by name from the type system on
 * first use and given to the base constructor. Reading or writing the value and parsing from any
 * source go through the element type's type info by reflection, and each result is cast to Long or
 * to this class.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class OBJECT_WIDTH extends XmlElement implements IXmlGeneratedClass {
    /**
     * Element name WIDTH, with no namespace and no prefix; the public constructors attach it to
     * every instance they create.
     */
    public final static QName $QNAME = new QName( "", "WIDTH", "" );
    /**
     * Resolved lazily under the type system's global lock; getValue, setValue and every parse
     * overload call get() on it.
     */
    public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_WIDTH" );
        }
    };

    /**
     * Content type, used only when the public typed constructor hands types to the base.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
        }
    };

    private static final long FINGERPRINT = 9091650529059279050L;
    /**
     * A new Long type instance is supplied so the element always starts with a content object.
     */
    public OBJECT_WIDTH() {
        this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
    }
    /**
     * The Long here is the schema simple type, written fully qualified because the bare name would
     * resolve to java.lang.Long.
     */
    public OBJECT_WIDTH(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }
    /**
     * For subclasses that must choose the name, element type and content themselves instead of the
     * fixed values above.
     */
    protected OBJECT_WIDTH(QName qName, IType elementType, IType typeInstanceType, AnyType typeInstance) {
        super( qName, elementType, typeInstanceType, typeInstance );
    }

    /**
     * The cast relies on the content being a schema Long, which the public constructors and the
     * typed setter keep.
     */
    @Override
    public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
        return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
    }
    public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
        super.setTypeInstance( param );
    }
    /**
     * Goes through the $Value property accessor rather than the type instance, repeating the name
     * lookup on every call; the cast to Long lets null through.
     */
    public java.lang.Long getValue() {
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
    public void setValue(java.lang.Long param) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }
    /**
     * Looks up the static parse overload for byte[] on the element type and calls it with a null
     * receiver; a result that is not this class makes the cast throw.
     */
    public static OBJECT_WIDTH parse(byte[] byteArray) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class)).getCallHandler().handleCall(null, (Object) byteArray );
        return (OBJECT_WIDTH) result;
    }
    /**
     * The options object travels as the second argument, and the overload is chosen by both
     * parameter types.
     */
    public static OBJECT_WIDTH parse(byte[] byteArray, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) byteArray, (Object) opt );
        return (OBJECT_WIDTH) result;
    }
    public static OBJECT_WIDTH parse(java.io.File file) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class)).getCallHandler().handleCall(null, (Object) file );
        return (OBJECT_WIDTH) result;
    }
    public static OBJECT_WIDTH parse(java.io.File file, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) file, (Object) opt );
        return (OBJECT_WIDTH) result;
    }
    public static OBJECT_WIDTH parse(java.io.InputStream is) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class)).getCallHandler().handleCall(null, (Object) is );
        return (OBJECT_WIDTH) result;
    }
    public static OBJECT_WIDTH parse(java.io.InputStream is, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) is, (Object) opt );
        return (OBJECT_WIDTH) result;
    }
    public static OBJECT_WIDTH parse(java.io.Reader r) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class)).getCallHandler().handleCall(null, (Object) r );
        return (OBJECT_WIDTH) result;
    }
    public static OBJECT_WIDTH parse(java.io.Reader r, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) r, (Object) opt );
        return (OBJECT_WIDTH) result;
    }
    public static OBJECT_WIDTH parse(java.lang.String content) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.lang.String.class)).getCallHandler().handleCall(null, (Object) content );
        return (OBJECT_WIDTH) result;
    }
    public static OBJECT_WIDTH parse(java.lang.String content, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.lang.String.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) content, (Object) opt );
        return (OBJECT_WIDTH) result;
    }
    /**
     * Each of the twelve overloads repeats the type-info and method lookup per call; none of the
     * results are cached here.
     */
    public static OBJECT_WIDTH parse(java.net.URL url) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class)).getCallHandler().handleCall(null, (Object) url );
        return (OBJECT_WIDTH) result;
    }
    public static OBJECT_WIDTH parse(java.net.URL url, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) url, (Object) opt );
        return (OBJECT_WIDTH) result;
    }
}
