/*
 * Models a hex-binary simple type from the DB2 monitoring schema with a byte-array value, on top
 * of HexBinary. TYPE resolves the type by full name on first use; SCHEMAINFO calls TYPE.get() and
 * then looks up the schema info, so the two initialise in that order. Constructors hand both to
 * HexBinary, and values move through the reflective "$Value" property of the resolved type.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.HexBinary;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class LockAttributesType extends HexBinary implements IXmlGeneratedClass {

  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_attributes_type", "");

  /**
   * Guarded by the type system's global lock, so first uses from several threads wait on that one
   * lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.LockAttributesType");
    }
  };

  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return LockAttributesType.getSchemaInfoByType(type);
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  public LockAttributesType() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected LockAttributesType(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }

  public LockAttributesType(byte[] value) {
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

  /**
   * Reads the bytes through the "$Value" property accessor; the cast fails if the stored value is
   * not a byte array.
   */
  public byte[] getValue$$gw_xsd_database_db2monroutines_types_simple_LockAttributesType() {
    return (byte[]) (Object) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue$$gw_xsd_database_db2monroutines_types_simple_LockAttributesType(byte[] param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

}
