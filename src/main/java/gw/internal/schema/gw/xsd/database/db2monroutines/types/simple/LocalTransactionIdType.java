/*
 * Represents a hex-binary simple type in the DB2 monitoring namespace, carrying its value as a
 * byte array. The resolved type and its schema info are computed lazily under the type system's
 * global lock and given to HexBinary at construction. Type-specific accessors go through the
 * reflective "$Value" property, and the HexBinary-suffixed ones forward to the superclass
 * unchanged.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.HexBinary;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class LocalTransactionIdType extends HexBinary implements IXmlGeneratedClass {

  /**
   * Namespace URI and local name identifying this schema type, with an empty prefix.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "local_transaction_id_type", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.LocalTransactionIdType");
    }
  };

  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return LocalTransactionIdType.getSchemaInfoByType(type);
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  public LocalTransactionIdType() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  /**
   * Used by subclasses that supply their own type and schema info, bypassing the lazy fields here.
   */
  protected LocalTransactionIdType(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }

  public LocalTransactionIdType(byte[] value) {
    this();
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  @Override
  @Deprecated
  public byte[] getValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary() {
    return super.getValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary( );
  }

  @Override
  @Deprecated
  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary(byte[]  param) {
    super.setValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary( param );
  }

  public byte[] getValue$$gw_xsd_database_db2monroutines_types_simple_LocalTransactionIdType() {
    // The double cast turns the accessor's result into byte[]; a value of any other kind fails
    // with ClassCastException.
    return (byte[]) (Object) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue$$gw_xsd_database_db2monroutines_types_simple_LocalTransactionIdType(byte[] param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

}
