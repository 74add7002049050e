/*
 * Models a hex-binary simple type from the DB2 monitoring schema as a byte-array value on top of
 * the base HexBinary type. Construction pulls the lazily resolved type and its schema info, both
 * guarded by the type system's global lock, and passes them to the superclass. The type-specific
 * accessors read and write the bytes through the reflective "$Value" property, while the
 * HexBinary-suffixed overrides only forward to the superclass.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.simple;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.HexBinary;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class ExecutableIdType extends HexBinary implements IXmlGeneratedClass {

  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "executable_id_type", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ExecutableIdType");
    }
  };

  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return ExecutableIdType.getSchemaInfoByType(type);
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  public ExecutableIdType() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected ExecutableIdType(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }

  /**
   * Calls this() first so the byte array is written into an instance already bound to its type and
   * schema info.
   */
  public ExecutableIdType(byte[] value) {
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

  public byte[] getValue$$gw_xsd_database_db2monroutines_types_simple_ExecutableIdType() {
    // The cast through Object turns the accessor's result into byte[]; a ClassCastException
    // follows if the property holds something else.
    return (byte[]) (Object) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue$$gw_xsd_database_db2monroutines_types_simple_ExecutableIdType(byte[] param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

}
