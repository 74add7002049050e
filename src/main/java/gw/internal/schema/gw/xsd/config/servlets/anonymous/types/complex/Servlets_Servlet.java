/*
 * Content type for a single servlet element, carrying its class attribute. The element class of
 * the same name wraps an instance of this as its content. Construction and the attribute accessors
 * depend on the runtime type in TYPE, with schema info derived from it.
 */
package gw.internal.schema.gw.xsd.config.servlets.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

@SuppressWarnings("ALL")
public class Servlets_Servlet extends AnyType implements IXmlGeneratedClass {

  public static final QName $ATTRIBUTE_QNAME_Class = new QName("", "class", "");

  public final static LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.config.servlets.anonymous.types.complex.Servlets_Servlet");
        }
      };

  private final static LockingLazyVar<Object> SCHEMAINFO =
      new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
        protected Object init() {
          IType type = TYPE.get();
          return getSchemaInfoByType(type);
        }
      };

  private static final long FINGERPRINT = 1340016970021597404L;

  /**
   * TYPE.get() runs first as an argument, then SCHEMAINFO.get(), whose initialiser reads TYPE
   * again.
   */
  public Servlets_Servlet() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected Servlets_Servlet(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }

  /**
   * Reads through this content type's own "Class" property, whereas the element class goes through
   * the element type's property.
   */
  public java.lang.String Class() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Class").getAccessor().getValue(this);
  }

  public void setClass$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("Class").getAccessor().setValue(this, value);
  }
}
