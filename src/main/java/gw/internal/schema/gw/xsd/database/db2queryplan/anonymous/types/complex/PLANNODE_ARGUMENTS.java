/*
 * Gives typed access to a complex XML type holding a repeated ARGUMENT element, exposed as a List
 * through the runtime type resolved by TYPE. As with the other classes in this package, TYPE and
 * SCHEMAINFO resolve lazily under the type system's global lock at first construction, SCHEMAINFO
 * after TYPE because its init() reads TYPE.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.List;

import javax.xml.namespace.QName;

public class PLANNODE_ARGUMENTS extends AnyType implements IXmlGeneratedClass {
  public static final QName $ELEMENT_QNAME_ARGUMENT = new QName( "", "ARGUMENT", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_ARGUMENTS" );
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
  public PLANNODE_ARGUMENTS() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected PLANNODE_ARGUMENTS( final IType type, final Object SCHEMA_INFO ) {
    super( type, SCHEMA_INFO );
  }

  /**
   * The cast to List of ARGUMENT is unchecked, so the item types are not verified here; a wrong
   * item fails only when it is read as ARGUMENT.
   */
  public List<gw.internal.schema.gw.xsd.database.db2queryplan.ARGUMENT> ARGUMENT() {
    return (List<gw.internal.schema.gw.xsd.database.db2queryplan.ARGUMENT>) TYPE.get().getTypeInfo().getProperty("ARGUMENT").getAccessor().getValue(this );
  }

  /**
   * Passes the whole list to the property's setValue with this instance as target.
   */
  public void setARGUMENT$(List<gw.internal.schema.gw.xsd.database.db2queryplan.ARGUMENT> param) {
    TYPE.get().getTypeInfo().getProperty("ARGUMENT").getAccessor().setValue(this, param );
  }

}
