/*
 * Wraps the no-namespace XML element ARGUMENTS, whose content is a complex type that holds a list
 * of ARGUMENT child elements. Both its element type and its content type are looked up by name in
 * the type system on first use and passed to the XmlElement base. The child list and all parsing
 * are reached through the element type's type info: properties and parse overloads are found by
 * name and invoked reflectively, and the results are cast back.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2queryplan.ARGUMENT;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class PLANNODE_ARGUMENTS extends XmlElement implements IXmlGeneratedClass {
    /**
     * Name of the child element held in the ARGUMENT list, again with no namespace and no prefix.
     */
    public final static QName $ELEMENT_QNAME_ARGUMENT = new QName( "", "ARGUMENT", "" );
    /**
     * Name of this element itself, passed to the base by the public constructors.
     */
    public final static QName $QNAME = new QName( "", "ARGUMENTS", "" );
    /**
     * Resolved on the first get() under the type system's global lock; the list accessors and
     * every parse overload rely on it.
     */
    public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_ARGUMENTS" );
        }
    };

    /**
     * The content type is a complex type whose simple name matches this class, so it is always
     * referred to by its full name.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_ARGUMENTS" );
        }
    };

    private static final long FINGERPRINT = 9091650529059279050L;
    /**
     * Starts with a new, empty-constructed complex type instance, so the element has content from
     * the outset.
     */
    public PLANNODE_ARGUMENTS() {
        this( new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_ARGUMENTS() );
    }
    /**
     * The parameter's type is fully qualified because its simple name PLANNODE_ARGUMENTS would
     * otherwise mean this element class.
     */
    public PLANNODE_ARGUMENTS(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_ARGUMENTS typeInstance) {
        super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
    }
    /**
     * Subclasses can pass any name, types and AnyType content here, skipping the fixed QName and
     * the lazy lookups.
     */
    protected PLANNODE_ARGUMENTS(QName qName, IType elementType, IType typeInstanceType, AnyType typeInstance) {
        super( qName, elementType, typeInstanceType, typeInstance );
    }

    /**
     * The cast holds as long as content comes only from the public constructors or the typed
     * setter below.
     */
    @Override
    public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_ARGUMENTS getTypeInstance() {
        return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_ARGUMENTS) super.getTypeInstance();
    }
    public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_ARGUMENTS param) {
        super.setTypeInstance( param );
    }
    /**
     * Gets the ARGUMENT list through the property accessor on the element type, looking the
     * property up by name on each call; the unchecked cast trusts the accessor to return ARGUMENT
     * items.
     */
    public java.util.List<ARGUMENT> ARGUMENT() {
        return (java.util.List<ARGUMENT>)TYPE.get().getTypeInfo().getProperty("ARGUMENT").getAccessor().getValue(this);
    }
    /**
     * Hands the whole list to the ARGUMENT property accessor, so what it does with the earlier
     * children is left to that accessor.
     */
    public void setARGUMENT$(java.util.List<ARGUMENT> param) {
        TYPE.get().getTypeInfo().getProperty("ARGUMENT").getAccessor().setValue(this, param);
    }
    /**
     * Finds the static parse overload taking byte[] and calls it with a null receiver; if the
     * result is not this class, the cast throws ClassCastException.
     */
    public static PLANNODE_ARGUMENTS parse(byte[] byteArray) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class)).getCallHandler().handleCall(null, (Object) byteArray );
        return (PLANNODE_ARGUMENTS) result;
    }
    /**
     * Matched on both parameter types, with the options forwarded as the second argument.
     */
    public static PLANNODE_ARGUMENTS parse(byte[] byteArray, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) byteArray, (Object) opt );
        return (PLANNODE_ARGUMENTS) result;
    }
    public static PLANNODE_ARGUMENTS parse(java.io.File file) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class)).getCallHandler().handleCall(null, (Object) file );
        return (PLANNODE_ARGUMENTS) result;
    }
    public static PLANNODE_ARGUMENTS parse(java.io.File file, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) file, (Object) opt );
        return (PLANNODE_ARGUMENTS) result;
    }
    public static PLANNODE_ARGUMENTS parse(java.io.InputStream is) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class)).getCallHandler().handleCall(null, (Object) is );
        return (PLANNODE_ARGUMENTS) result;
    }
    public static PLANNODE_ARGUMENTS parse(java.io.InputStream is, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) is, (Object) opt );
        return (PLANNODE_ARGUMENTS) result;
    }
    public static PLANNODE_ARGUMENTS parse(java.io.Reader r) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class)).getCallHandler().handleCall(null, (Object) r );
        return (PLANNODE_ARGUMENTS) result;
    }
    public static PLANNODE_ARGUMENTS parse(java.io.Reader r, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) r, (Object) opt );
        return (PLANNODE_ARGUMENTS) result;
    }
    public static PLANNODE_ARGUMENTS parse(java.lang.String content) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.lang.String.class)).getCallHandler().handleCall(null, (Object) content );
        return (PLANNODE_ARGUMENTS) result;
    }
    public static PLANNODE_ARGUMENTS parse(java.lang.String content, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.lang.String.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) content, (Object) opt );
        return (PLANNODE_ARGUMENTS) result;
    }
    /**
     * URL closes the set of inputs: byte[], File, InputStream, Reader, String and URL, each with
     * and without options, and every call repeats the method lookup.
     */
    public static PLANNODE_ARGUMENTS parse(java.net.URL url) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class)).getCallHandler().handleCall(null, (Object) url );
        return (PLANNODE_ARGUMENTS) result;
    }
    public static PLANNODE_ARGUMENTS parse(java.net.URL url, gw.xml.XmlParseOptions opt) {
        Object result = TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class), TypeSystem.get( gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, (Object) url, (Object) opt );
        return (PLANNODE_ARGUMENTS) result;
    }
}
