/*
 * Holds a string value with an integer "id" attribute and exposes both through the runtime type
 * system instead of through Java fields. TYPE resolves the type by its full name, SCHEMAINFO
 * derives schema info from that type, and the no-argument constructor passes both up to the string
 * base class. Getters and setters fetch the property accessor by name on each call and delegate to
 * it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

public class Db2InputVariableType_StmtValueIsreopt
  extends gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_10
  implements gw.internal.xml.IXmlGeneratedClass
{
  
  /**
   * The empty URI means the attribute name is not namespace-qualified, unlike the element names in
   * the sibling complex types.
   */
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Id = new javax.xml.namespace.QName( "", "id", "" );
  
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsreopt" ); }};
  
  /**
   * This depends on TYPE, whose get() is called inside init(), so the two lazy values are resolved
   * in a fixed order.
   */
  private static final gw.util.concurrent.LockingLazyVar<Object> SCHEMAINFO = new gw.util.concurrent.LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {protected Object init() {gw.lang.reflect.IType t = (gw.lang.reflect.IType) TYPE.get(); return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsreopt.getSchemaInfoByType(t);}};
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  public Db2InputVariableType_StmtValueIsreopt() {
    super((gw.lang.reflect.IType) TYPE.get(), SCHEMAINFO.get());
  }
  
  protected Db2InputVariableType_StmtValueIsreopt(gw.lang.reflect.IType type, Object info) {
    super(type, info);
  }
  
  public Db2InputVariableType_StmtValueIsreopt(java.lang.String Value) {
    // Chaining to this() before the write is required, because the accessor operates on an
    // instance that already holds its type and schema info.
    this();
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, Value);
  }
  
  @Override
  public java.lang.String getValue() {
    return (java.lang.String )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  @Override
  public void setValue(java.lang.String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  public java.lang.Integer Id() {
    // Returns a boxed Integer that is cast from the accessor's result; the property name is a
    // plain string and must stay in step with the type.
    return (java.lang.Integer )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Id").getAccessor().getValue(this);
  }
  
  public void setId$(java.lang.Integer value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Id").getAccessor().setValue(this, value);
  }
  
}
