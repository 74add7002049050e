/*
 * Models an integer-valued XML schema simple type in the DB2 monitoring namespace on top of the
 * base Int type. The type is looked up by full name under the type system's global lock, its
 * schema info is derived from it, and both are handed to the superclass when an instance is made.
 * Values are read and written through the reflective "$Value" property, while the Int-suffixed
 * overrides simply defer to the superclass.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class DbObjectIdType extends Int implements IXmlGeneratedClass {

  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "db_object_id_type", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");
    }
  };

  /**
   * Depends on TYPE, so the type must resolve before schema info can be looked up.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return DbObjectIdType.getSchemaInfoByType(type);
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  public DbObjectIdType() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected DbObjectIdType(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }

  public DbObjectIdType(java.lang.Integer value) {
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

  /**
   * Looks up the "$Value" property on every call; the cast fails if the property holds anything
   * other than an Integer.
   */
  public java.lang.Integer getValue$$gw_xsd_database_db2monroutines_types_simple_DbObjectIdType() {
    return (java.lang.Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue$$gw_xsd_database_db2monroutines_types_simple_DbObjectIdType(java.lang.Integer  param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

}
