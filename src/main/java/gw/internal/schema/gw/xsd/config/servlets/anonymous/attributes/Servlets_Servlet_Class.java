/*
 * Static entry points for an unqualified attribute named class. On first use they resolve the
 * runtime type held in TYPE, then pass each call on to that type's method with the same name and
 * parameter types. No state is kept beyond that lazily resolved type. The private constructor
 * means the class is reached only through its static members.
 */
package gw.internal.schema.gw.xsd.config.servlets.anonymous.attributes;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlSimpleValue;

import javax.xml.namespace.QName;

@SuppressWarnings({"UnusedDeclaration"})
public class Servlets_Servlet_Class implements IXmlGeneratedClass {

  // Namespace URI and prefix are both empty, so the attribute is matched on its local name alone.
  public static final QName $QNAME = new QName("", "class", "");

  public final static LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.config.servlets.anonymous.attributes.Servlets_Servlet_Class");
        }
      };

  private static final long FINGERPRINT = 1340016970021597404L;

  private Servlets_Servlet_Class() {
  }

  // The string goes to the runtime createSimpleValue unchanged, and the result is cast to
  // XmlSimpleValue.
  public static XmlSimpleValue createSimpleValue(String valueAsString) {
    return (XmlSimpleValue) TYPE.get().getTypeInfo().getMethod("createSimpleValue", TypeSystem.get(String.class))
        .getCallHandler().handleCall(null, valueAsString);
  }

  public static void set(gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType element,
                         String value) {
    TYPE.get().getTypeInfo().getMethod("set", TypeSystem.get(gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType.class), TypeSystem.get(String.class))
        .getCallHandler().handleCall(null, element, value);
  }

  public static void set(gw.xml.XmlElement element,
                         String value) {
    TYPE.get().getTypeInfo().getMethod("set", TypeSystem.get(gw.xml.XmlElement.class), TypeSystem.get(String.class))
        .getCallHandler().handleCall(null, element, value);
  }
}
