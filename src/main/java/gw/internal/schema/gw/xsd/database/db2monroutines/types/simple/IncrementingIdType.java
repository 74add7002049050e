/*
 * Models an integer simple type from the DB2 monitoring schema, extending the base Int type. Its
 * type is fetched by full name and its schema info derived from that type, each lazily and under
 * the type system's global lock, and the no-argument constructor passes both to Int. The value is
 * stored and read through the reflective "$Value" property; the Int-suffixed overrides defer to
 * Int itself.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class IncrementingIdType extends Int implements IXmlGeneratedClass {

  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "incrementing_id_type", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.IncrementingIdType");
    }
  };

  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return IncrementingIdType.getSchemaInfoByType(type);
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  public IncrementingIdType() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected IncrementingIdType(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }

  /**
   * Delegates to this() before storing the value, so the property write happens on an instance
   * already tied to its type and schema info.
   */
  public IncrementingIdType(java.lang.Integer value) {
    this();
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  @Override
  @Deprecated
  public java.lang.Integer getValue$$gw_xsd_w3c_xmlschema_types_simple_Int() {
    return super.getValue$$gw_xsd_w3c_xmlschema_types_simple_Int( );
  }

  @Override
  @Deprecated
  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_Int(java.lang.Integer  param) {
    super.setValue$$gw_xsd_w3c_xmlschema_types_simple_Int( param );
  }

  public java.lang.Integer getValue$$gw_xsd_database_db2monroutines_types_simple_IncrementingIdType() {
    return (java.lang.Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes the Integer through the "$Value" property accessor of the resolved type, fetched again
   * on each call.
   */
  public void setValue$$gw_xsd_database_db2monroutines_types_simple_IncrementingIdType(java.lang.Integer  param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

}
