/*
 * Content type that holds a list of servlet elements, built on AnyType. The runtime type and its
 * schema info are resolved lazily, on first construction. The list is read and replaced through
 * the runtime "Servlet" property rather than a field.
 */
package gw.internal.schema.gw.xsd.config.servlets.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

@SuppressWarnings("ALL")
public class Servlets extends AnyType implements IXmlGeneratedClass {

  /**
   * Same name as the servlet element class's $QNAME, identifying the child elements returned by
   * Servlet().
   */
  public static final QName $ELEMENT_QNAME_Servlet = new QName("http://elnovio.com/servlet", "servlet", "");

  public final static LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.config.servlets.anonymous.types.complex.Servlets");
        }
      };

  /**
   * Initialised from TYPE, so the type is resolved before its schema info; each is looked up once
   * and shared by every instance.
   */
  private final static LockingLazyVar<Object> SCHEMAINFO =
      new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
        protected Object init() {
          IType type = TYPE.get();
          return getSchemaInfoByType(type);
        }
      };

  private static final long FINGERPRINT = 1340016970021597404L;

  public Servlets() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected Servlets(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }

  /**
   * Cast to a list of servlet elements, so the runtime property must return that element type.
   */
  public java.util.List<gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet> Servlet() {
    return (java.util.List<gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet>) TYPE.get().getTypeInfo().getProperty("Servlet").getAccessor().getValue(this);
  }

  public void setServlet$(java.util.List<gw.internal.schema.gw.xsd.config.servlets.anonymous.elements.Servlets_Servlet> value) {
    TYPE.get().getTypeInfo().getProperty("Servlet").getAccessor().setValue(this, value);
  }
}
