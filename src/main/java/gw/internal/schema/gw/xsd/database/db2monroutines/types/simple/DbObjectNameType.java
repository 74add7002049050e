/*
 * Represents a string simple type from the DB2 monitoring schema namespace, binding each instance
 * to a lazily resolved type and its schema info. The value lives behind the "$Value" property of
 * that type, which getValue and setValue reach by reflection on every call.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class DbObjectNameType extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String implements IXmlGeneratedClass {

  /**
   * Qualified name of the schema type, in the DB2 monitoring namespace with an empty prefix.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "db_object_name_type", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectNameType");
    }
  };

  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return DbObjectNameType.getSchemaInfoByType(type);
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  public DbObjectNameType() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  /**
   * Lets a subclass pass its own type and schema info instead of the ones held by TYPE and
   * SCHEMAINFO.
   */
  protected DbObjectNameType(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }

  public DbObjectNameType(String value) {
    this();
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  @Override
  public String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  @Override
  public void setValue(String  param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

}
