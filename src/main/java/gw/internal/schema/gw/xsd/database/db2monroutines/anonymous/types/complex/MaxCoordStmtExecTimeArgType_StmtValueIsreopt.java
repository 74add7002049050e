/*
 * Represents a string-valued XML type with an integer "id" attribute, backed by the runtime type
 * system instead of Java fields. TYPE looks up the type by its full name, and SCHEMAINFO derives
 * schema info from it; the no-argument constructor needs both and passes them to the string base
 * class. Value and attribute getters and setters resolve the named property accessor on each call
 * and delegate to it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

public class MaxCoordStmtExecTimeArgType_StmtValueIsreopt
  extends gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_10
  implements gw.internal.xml.IXmlGeneratedClass
{
  
  /**
   * The attribute name has no namespace and no prefix, so it matches a plain "id" attribute.
   */
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Id = new javax.xml.namespace.QName( "", "id", "" );
  
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsreopt" ); }};
  
  /**
   * init() calls TYPE.get() before getSchemaInfoByType, so the schema info is derived from the
   * resolved type.
   */
  private static final gw.util.concurrent.LockingLazyVar<Object> SCHEMAINFO = new gw.util.concurrent.LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {protected Object init() {gw.lang.reflect.IType t = (gw.lang.reflect.IType) TYPE.get(); return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsreopt.getSchemaInfoByType(t);}};
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  public MaxCoordStmtExecTimeArgType_StmtValueIsreopt() {
    super((gw.lang.reflect.IType) TYPE.get(), SCHEMAINFO.get());
  }
  
  protected MaxCoordStmtExecTimeArgType_StmtValueIsreopt(gw.lang.reflect.IType type, Object info) {
    super(type, info);
  }
  
  public MaxCoordStmtExecTimeArgType_StmtValueIsreopt(java.lang.String Value) {
    // The object must already hold its type and schema info, which this() supplies, before the
    // "$Value" accessor can write into it.
    this();
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, Value);
  }
  
  @Override
  public java.lang.String getValue() {
    // Override that routes the read through the "$Value" property of this type rather than through
    // the base class.
    return (java.lang.String )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  @Override
  public void setValue(java.lang.String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  public java.lang.Integer Id() {
    // Reads the "id" attribute through the "Id" property; the name is an unchecked string and must
    // match the resolved type.
    return (java.lang.Integer )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Id").getAccessor().getValue(this);
  }
  
  public void setId$(java.lang.Integer value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Id").getAccessor().setValue(this, value);
  }
  
}
