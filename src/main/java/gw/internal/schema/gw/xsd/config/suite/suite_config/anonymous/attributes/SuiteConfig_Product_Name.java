/*
 * Forwards static calls for the unqualified name attribute to a Gosu type looked up lazily by full
 * name. Each of createSimpleValue and the two set overloads finds the matching method on that
 * type's info by parameter types and invokes it statically with a null receiver, so no attribute
 * logic lives in this class.
 */
package gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.attributes;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlSimpleValue;

import javax.xml.namespace.QName;

public class SuiteConfig_Product_Name implements IXmlGeneratedClass {

    /**
     * The QName of this attribute.
     */
    public static final QName $QNAME = new QName(
        "",
        "name",
        ""
    );
    /**
     * The Gosu type of this attribute, resolved lazily from the type system.
     */
    public static final LockingLazyVar<IType> TYPE =
        new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.config.suite.suite_config.anonymous.attributes.SuiteConfig_Product_Name");
        }
    };
    private static final long FINGERPRINT = -5825969333623749959L;

    /**
     * Private empty constructor; only the static members are meant to be used.
     */
    private SuiteConfig_Product_Name() {
    }

    public static XmlSimpleValue createSimpleValue(String param) {
        // The result of the Gosu call is cast to XmlSimpleValue.
        return (XmlSimpleValue) TYPE.get().getTypeInfo().getMethod("createSimpleValue", TypeSystem.get(String.class)).getCallHandler().handleCall(null, param);
    }

    public static void set(AnyType instance, String value) {
        // Sets the attribute on a content instance; the element-based overload below is chosen
        // instead when the first argument is an XmlElement.
        TYPE.get().getTypeInfo().getMethod("set", TypeSystem.get(AnyType.class), TypeSystem.get(String.class)).getCallHandler().handleCall(null, instance, value);
    }

    public static void set(XmlElement rootElement, String attrValue) {
        TYPE.get().getTypeInfo().getMethod("set", TypeSystem.get(XmlElement.class), TypeSystem.get(String.class)).getCallHandler().handleCall(null, rootElement, attrValue);
    }
}
