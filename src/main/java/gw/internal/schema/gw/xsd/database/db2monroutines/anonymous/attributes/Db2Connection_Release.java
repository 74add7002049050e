package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.attributes;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlSimpleValue;

import javax.xml.namespace.QName;

/**
 * Static helpers for the unqualified release attribute, routed through the registered IType; the
 * private constructor means it is never instantiated.
 */
public class Db2Connection_Release implements IXmlGeneratedClass {


    /**
     * The QName of this attribute
     */
    public static final QName $QNAME = new QName("", "release", "");
    /**
     * This Type's corresponding IType
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        // Resolved once, lazily, under the global type system lock; the name must match the
        // registered attribute type.
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.attributes.Db2Connection_Release");
        }
    };
    private final static long FINGERPRINT = -439312705767404099L;

    private Db2Connection_Release() {}


    /**
     * Constructs an XmlSimpleValue for this attribute
     *
     * @return the simple value
     */
    public static XmlSimpleValue createSimpleValue(java.lang.Long theValue) {
        // Looks up the Long overload by exact parameter type, so the Java signature and the
        // registered method must stay in step; null receiver because the call is static.
        return (XmlSimpleValue) ((IType) TYPE.get()).getTypeInfo().getMethod("createSimpleValue", TypeSystem.get(java.lang.Long.class)).getCallHandler().handleCall(null, theValue);
    }

    /**
     * Set this attribute on the given type instance using the given value
     *
     * @param theSetOnAnyType the type instance to set it on
     * @param theValue        the value to set
     */
    public static void set(AnyType theSetOnAnyType, java.lang.Long theValue) {
        ((IType) TYPE.get()).getTypeInfo().getMethod("set", TypeSystem.get(AnyType.class), TypeSystem.get(java.lang.Long.class)).getCallHandler().handleCall(null, theSetOnAnyType, theValue);
    }

    /**
     * Set this attribute on the given XmlElement using the given value
     *
     * @param theSetOnXmlElement the element to set it on
     * @param theValue           the value to set
     */
    public static void set(XmlElement theSetOnXmlElement, java.lang.Long theValue) {
        ((IType) TYPE.get()).getTypeInfo().getMethod("set", TypeSystem.get(XmlElement.class), TypeSystem.get(java.lang.Long.class)).getCallHandler().handleCall(null, theSetOnXmlElement, theValue);
    }


}
