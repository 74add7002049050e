/*
 * Represents a hex-binary simple type from the DB2 monitoring schema whose value is held as a byte
 * array. TYPE resolves the matching type by full name, SCHEMAINFO derives schema info from that
 * type, and the no-argument constructor hands both to HexBinary, so every instance made that way
 * shares them. Reads and writes go through the "$Value" property of the resolved type, looked up
 * anew on each call.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.HexBinary;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class GlobalTransactionIdType extends HexBinary implements IXmlGeneratedClass {

  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "global_transaction_id_type", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.GlobalTransactionIdType");
    }
  };

  /**
   * Calls TYPE.get() inside its own init, so resolving schema info also forces the type lookup if
   * it has not happened yet.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return GlobalTransactionIdType.getSchemaInfoByType(type);
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  public GlobalTransactionIdType() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected GlobalTransactionIdType(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }

  public GlobalTransactionIdType(byte[] value) {
    this();
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Forwards unchanged to the HexBinary accessor; the type-specific pair below works through the
   * reflective property instead.
   */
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

  public byte[] getValue$$gw_xsd_database_db2monroutines_types_simple_GlobalTransactionIdType() {
    return (byte[]) (Object) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue$$gw_xsd_database_db2monroutines_types_simple_GlobalTransactionIdType(byte[] param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

}
