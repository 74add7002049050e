/*
 * Static helpers for the model attribute, which has no namespace: each call resolves the runtime
 * type registered under the matching gw.xsd attributes name and forwards to its createSimpleValue
 * or set method. The private constructor keeps the class from being instantiated.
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
public class GxModel_Includes_Include_Model implements IXmlGeneratedClass
{
	public static final QName $QNAME = new QName("", "model", "");
	public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.gx.anonymous.attributes.GxModel_Includes_Include_Model" );
    }
  };
	private static final long FINGERPRINT = 7497489570730193233L;

	private GxModel_Includes_Include_Model() {}
	/**
	 * Finds createSimpleValue taking one String on TYPE's type info and calls it statically with a
	 * null receiver, casting the result to XmlSimpleValue.
	 */
	public static gw.xml.XmlSimpleValue createSimpleValue(java.lang.String value) {
		return (gw.xml.XmlSimpleValue) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("createSimpleValue", new gw.lang.reflect.IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ value });
	}
	/**
	 * Java picks this overload when the caller's static type is AnyType, and it in turn looks up
	 * the set method whose parameters are exactly AnyType and String, in that order.
	 */
	public static void set(AnyType element, java.lang.String value) {
		((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("set", new gw.lang.reflect.IType[]{TypeSystem.get(AnyType.class), TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ element, value });
	}
	/**
	 * Same lookup keyed on XmlElement instead of AnyType, for callers holding the element rather
	 * than its content.
	 */
	public static void set(gw.xml.XmlElement element, java.lang.String value) {
		((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("set", new gw.lang.reflect.IType[]{TypeSystem.get(XmlElement.class), TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ element, value });
	}
}
