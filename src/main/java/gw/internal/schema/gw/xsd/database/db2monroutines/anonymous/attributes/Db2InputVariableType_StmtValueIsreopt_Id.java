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
 * Static helpers for the unqualified id attribute, typed as Integer rather than the Long used by
 * the release attributes; the private constructor means it is never instantiated.
 */
public class Db2InputVariableType_StmtValueIsreopt_Id implements IXmlGeneratedClass {


    /**
     * The QName of this attribute
     */
    public static final QName $QNAME = new QName("", "id", "");
    /**
     * This Type's corresponding IType
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        // Resolved once, lazily, under the global type system lock; the name must match the
        // registered attribute type.
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.attributes.Db2InputVariableType_StmtValueIsreopt_Id");
        }
    };
    private final static long FINGERPRINT = -439312705767404099L;

    private Db2InputVariableType_StmtValueIsreopt_Id() {}


    /**
     * Constructs an XmlSimpleValue for this attribute
     *
     * @return the simple value
     */
    public static XmlSimpleValue createSimpleValue(java.lang.Integer theValue) {
        // The lookup uses Integer as the parameter type; passing a Long-typed signature here would
        // find no registered method.
        return (XmlSimpleValue) ((IType) TYPE.get()).getTypeInfo().getMethod("createSimpleValue", TypeSystem.get(java.lang.Integer.class)).getCallHandler().handleCall(null, theValue);
    }

    /**
     * Set this attribute on the given type instance using the given value
     *
     * @param theSetOnAnyType the type instance to set it on
     * @param theValue        the value to set
     */
    public static void set(AnyType theSetOnAnyType, java.lang.Integer theValue) {
        ((IType) TYPE.get()).getTypeInfo().getMethod("set", TypeSystem.get(AnyType.class), TypeSystem.get(java.lang.Integer.class)).getCallHandler().handleCall(null, theSetOnAnyType, theValue);
    }

    /**
     * Set this attribute on the given XmlElement using the given value
     *
     * @param theSetOnXmlElement the element to set it on
     * @param theValue           the value to set
     */
    public static void set(XmlElement theSetOnXmlElement, java.lang.Integer theValue) {
        ((IType) TYPE.get()).getTypeInfo().getMethod("set", TypeSystem.get(XmlElement.class), TypeSystem.get(java.lang.Integer.class)).getCallHandler().handleCall(null, theSetOnXmlElement, theValue);
    }


}
