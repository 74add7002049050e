/*
 * Wraps one XML element named OBJECT_TYPE that holds a simple string type instance as its content.
 * TYPE and TYPEINSTANCETYPE are resolved through TypeSystem by full name on first use and passed
 * to XmlElement when an element is built. Reading or writing the value and every parse overload go
 * through TYPE's type info, fetching a member by name and signature and invoking it, so each
 * depends on the resolved type exposing that member.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

public class OBJECT_OBJECT_TYPE extends XmlElement implements IXmlGeneratedClass {
    /**
     * Name the public constructors pass to the superclass; subclasses may supply a different one
     * through the protected constructor.
     */
    public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "OBJECT_TYPE", "");
    /**
     * Lazy so the type lookup waits until first use; the global type system lock serializes that
     * first resolution.
     */
    public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_TYPE");
        }
    };
    
    /**
     * Describes the content type the element carries; kept private because only the constructors
     * need it.
     */
    private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
        }
    };
    
    private static final long FINGERPRINT = 9091650529059279050L;

    /**
     * Delegates with a newly created string instance, so the element never starts without content.
     */
    public OBJECT_OBJECT_TYPE() {
        this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
    }

    public OBJECT_OBJECT_TYPE(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
        // Calling TYPE.get() and TYPEINSTANCETYPE.get() here resolves both handles if no earlier
        // call has.
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)typeInstance);
    }

    /**
     * Content is typed only as AnyType; if it is not the schema string type, the cast in
     * getTypeInstance fails with ClassCastException.
     */
    protected OBJECT_OBJECT_TYPE(javax.xml.namespace.QName qname, IType xmlType, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
        super(qname, xmlType, typeInstanceType, typeInstance);
    }

    @Override
    public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
        return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
    }

    /**
     * Narrower than the inherited setter's content type, so content stored through it keeps
     * getTypeInstance's cast valid.
     */
    public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
        super.setTypeInstance(param);
    }

    /**
     * Gets the (simple or Element Only) value of this element.
     */
    public String getValue() {
        // The $Value accessor is fetched from TYPE's type info on every call and its result cast
        // to java.lang.String.
        return (String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }

    /**
     * Sets the (simple or Element Only) value of this element.
     */
    public void setValue(String param) {
        // Goes through the same per-call $Value lookup as getValue, with this element as the
        // target object.
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
    }
    
    /**
     * The static parse method is located by the parameter list TypeSystem.get(byte[].class) and
     * invoked with null as receiver; the result is cast to this class.
     */
    public static OBJECT_OBJECT_TYPE parse(byte[] byteArray)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,byteArray);
    }
    
    /**
     * Adds XmlParseOptions as a second parameter type in the lookup and forwards the options as
     * given.
     */
    public static OBJECT_OBJECT_TYPE parse(byte[] byteArray, gw.xml.XmlParseOptions xmlParseOptions)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,byteArray, xmlParseOptions);
    }
    
    public static OBJECT_OBJECT_TYPE parse(File file)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
    }
    
    public static OBJECT_OBJECT_TYPE parse(File file, gw.xml.XmlParseOptions xmlParseOptions)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,file, xmlParseOptions);
    }
    
    public static OBJECT_OBJECT_TYPE parse(InputStream inputStream)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,inputStream);
    }
    
    public static OBJECT_OBJECT_TYPE parse(InputStream inputStream, gw.xml.XmlParseOptions xmlParseOptions)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,inputStream, xmlParseOptions);
    }
    
    public static OBJECT_OBJECT_TYPE parse(Reader reader)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,reader);
    }
    
    public static OBJECT_OBJECT_TYPE parse(Reader reader, gw.xml.XmlParseOptions xmlParseOptions)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,reader, xmlParseOptions);
    }
    
    /**
     * Matched on java.lang.String, the plain Java string, not on the schema string type.
     */
    public static OBJECT_OBJECT_TYPE parse(String string)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class)).getCallHandler().handleCall(null,string);
    }
    
    public static OBJECT_OBJECT_TYPE parse(String string, gw.xml.XmlParseOptions xmlParseOptions)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,string, xmlParseOptions);
    }
    
    public static OBJECT_OBJECT_TYPE parse(URL url)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class)).getCallHandler().handleCall(null,url);
    }
    
    /**
     * Like every other overload, both parameter types are resolved through TypeSystem.get on each
     * call before the method lookup.
     */
    public static OBJECT_OBJECT_TYPE parse(URL url, gw.xml.XmlParseOptions xmlParseOptions)  {
        return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,url, xmlParseOptions);
    }
    
}
