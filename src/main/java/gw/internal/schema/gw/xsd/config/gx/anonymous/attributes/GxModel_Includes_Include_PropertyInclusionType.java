/*
 * Static helpers for the propertyInclusionType attribute, which has no namespace: values are
 * passed as the enum of the same simple name from the gx enums package, written fully qualified
 * because this class has that simple name too. Each call resolves the registered attribute type on
 * first use and forwards to its createSimpleValue or set.
 */
package gw.internal.schema.gw.xsd.config.gx.anonymous.attributes;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

@SuppressWarnings("UnusedDeclaration")
public class GxModel_Includes_Include_PropertyInclusionType implements IXmlGeneratedClass
{
	public static final QName $QNAME = new QName("", "propertyInclusionType", "");
	public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.gx.anonymous.attributes.GxModel_Includes_Include_PropertyInclusionType" );
    }
  };
	private static final long FINGERPRINT = 7497489570730193233L;

	private GxModel_Includes_Include_PropertyInclusionType() {}
	/**
	 * Looks up createSimpleValue keyed on the enum class rather than String, so the lookup array
	 * must name that enum class for the method to be found; the result is cast to XmlSimpleValue.
	 */
	public static gw.xml.XmlSimpleValue createSimpleValue(gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType value) {
		return (gw.xml.XmlSimpleValue) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("createSimpleValue", new gw.lang.reflect.IType[]{TypeSystem.get(gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType.class)}).getCallHandler().handleCall(null, new Object[]{ value });
	}
	/**
	 * Selected when the caller's static type is AnyType; the lookup uses the exact pair AnyType
	 * and the enum class, and calls the method with a null receiver as a static call.
	 */
	public static void set(AnyType element, gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType value) {
		((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("set", new gw.lang.reflect.IType[]{TypeSystem.get(AnyType.class), TypeSystem.get(gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType.class)}).getCallHandler().handleCall(null, new Object[]{ element, value });
	}
	/**
	 * Same forwarding as the AnyType overload, keyed on XmlElement for callers holding the element
	 * itself.
	 */
	public static void set(gw.xml.XmlElement element, gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType value) {
		((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("set", new gw.lang.reflect.IType[]{TypeSystem.get(XmlElement.class), TypeSystem.get(gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType.class)}).getCallHandler().handleCall(null, new Object[]{ element, value });
	}
}
