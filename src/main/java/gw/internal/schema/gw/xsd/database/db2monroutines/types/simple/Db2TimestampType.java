/*
 * Wraps a string-valued XML schema simple type in the DB2 monitoring namespace, reading and
 * writing its text through the reflective "$Value" property of the type resolved by full name.
 * Both lazy fields share the type system's global lock, and schema info is only computed after
 * TYPE resolves.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class Db2TimestampType extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String implements IXmlGeneratedClass {

  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "db2_timestamp_type", "");

  /**
   * Resolved on first get and reused afterwards; every constructor and accessor below goes through
   * it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2TimestampType");
    }
  };

  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return Db2TimestampType.getSchemaInfoByType(type);
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  public Db2TimestampType() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected Db2TimestampType(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }

  public Db2TimestampType(String value) {
    // Runs the no-argument constructor first so the instance is bound to its type and schema info
    // before the value is stored.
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
