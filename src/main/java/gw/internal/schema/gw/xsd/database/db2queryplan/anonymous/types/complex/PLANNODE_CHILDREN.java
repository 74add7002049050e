/*
 * Gives typed access to a complex XML type holding a repeated CHILD element, exposed as a List
 * through the runtime type resolved by TYPE. Constructing an instance resolves TYPE and then
 * SCHEMAINFO under the type system's global lock once; the protected constructor lets subclasses
 * pass their own type and schema info instead.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.List;

import javax.xml.namespace.QName;

public class PLANNODE_CHILDREN extends AnyType implements IXmlGeneratedClass {
  public static final QName $ELEMENT_QNAME_CHILD = new QName( "", "CHILD", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_CHILDREN" );
    }
  };

  private static final LockingLazyVar<Object> SCHEMAINFO =
      new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
        @Override
        protected Object init() {
          IType type = TYPE.get();
          return getSchemaInfoByType( type );
        }
      };
  private static final long FINGERPRINT = 9091650529059279050L;
  public PLANNODE_CHILDREN() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected PLANNODE_CHILDREN( final IType type, final Object SCHEMA_INFO ) {
    super( type, SCHEMA_INFO );
  }

  /**
   * The property is looked up by the string "CHILD" on each call, and the generic cast is
   * unchecked, so a mistyped item fails only when it is read as CHILD.
   */
  public List<gw.internal.schema.gw.xsd.database.db2queryplan.CHILD> CHILD() {
    return (List<gw.internal.schema.gw.xsd.database.db2queryplan.CHILD>) TYPE.get().getTypeInfo().getProperty("CHILD").getAccessor().getValue(this );
  }

  /**
   * Hands the given list to the property accessor as one value for this instance.
   */
  public void setCHILD$(List<gw.internal.schema.gw.xsd.database.db2queryplan.CHILD> param) {
    TYPE.get().getTypeInfo().getProperty("CHILD").getAccessor().setValue(this, param );
  }

}
