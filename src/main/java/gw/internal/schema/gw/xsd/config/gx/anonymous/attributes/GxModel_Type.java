/*
 * Static helpers for the type attribute of the gx-model element, matching
 * GxModel.$ATTRIBUTE_QNAME_Type with an empty namespace: each call resolves the registered
 * attribute type on first use and forwards to its createSimpleValue or set. The private
 * constructor blocks instances.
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
public class GxModel_Type implements IXmlGeneratedClass
{
	public static final QName $QNAME = new QName("", "type", "");
	public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.gx.anonymous.attributes.GxModel_Type" );
    }
  };
	private static final long FINGERPRINT = 7497489570730193233L;

	private GxModel_Type() {}
	/**
	 * Looks up createSimpleValue by a single String parameter and calls it statically with a null
	 * receiver, returning the result cast to XmlSimpleValue.
	 */
	public static gw.xml.XmlSimpleValue createSimpleValue(java.lang.String value) {
		return (gw.xml.XmlSimpleValue) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("createSimpleValue", new gw.lang.reflect.IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ value });
	}
	/**
	 * Used when the argument's static type is AnyType; the set lookup is keyed on exactly AnyType
	 * and String in that order.
	 */
	public static void set(AnyType element, java.lang.String value) {
		((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("set", new gw.lang.reflect.IType[]{TypeSystem.get(AnyType.class), TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ element, value });
	}
	/**
	 * Same call keyed on XmlElement, for callers holding the element rather than its content.
	 */
	public static void set(gw.xml.XmlElement element, java.lang.String value) {
		((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("set", new gw.lang.reflect.IType[]{TypeSystem.get(XmlElement.class), TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ element, value });
	}
}
