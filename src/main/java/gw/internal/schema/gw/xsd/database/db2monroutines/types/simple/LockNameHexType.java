/*
 * Represents a hex-binary simple type from the DB2 monitoring schema as a byte array on top of
 * HexBinary. The type is resolved lazily by full name and its schema info derived from it, both
 * under the type system's global lock, and each instance is built from the pair. Reads and writes
 * use the reflective "$Value" property of that type, and the HexBinary-suffixed overrides just
 * call the superclass.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.HexBinary;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class LockNameHexType extends HexBinary implements IXmlGeneratedClass {

  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_name_hex_type", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.LockNameHexType");
    }
  };

  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return LockNameHexType.getSchemaInfoByType(type);
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  public LockNameHexType() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected LockNameHexType(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }

  /**
   * Runs this() first so the value lands on an instance already bound to its type and schema info.
   */
  public LockNameHexType(byte[] value) {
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

  public byte[] getValue$$gw_xsd_database_db2monroutines_types_simple_LockNameHexType() {
    return (byte[]) (Object) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores the array through the "$Value" property accessor, looking the property up again on each
   * call.
   */
  public void setValue$$gw_xsd_database_db2monroutines_types_simple_LockNameHexType(byte[] param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

}
