/*
 * Wraps a string-valued XML type that also carries an integer "id" attribute. Construction
 * resolves the runtime type by its full name, then its schema info, and hands both to the
 * string-type base class. Each read or write of the text value or the attribute goes through the
 * resolved type's property accessors, which are looked up by name on every call.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

public class Db2InputVariableType_StmtValueIsnull
  extends gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_10
  implements gw.internal.xml.IXmlGeneratedClass
{
  
  /**
   * Both the namespace URI and the prefix are empty, so this names an unqualified "id" attribute
   * rather than one in an element namespace.
   */
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Id = new javax.xml.namespace.QName( "", "id", "" );
  
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsnull" ); }};
  
  /**
   * init() calls TYPE.get() before getSchemaInfoByType, so the type is resolved before the schema
   * info that is derived from it.
   */
  private static final gw.util.concurrent.LockingLazyVar<Object> SCHEMAINFO = new gw.util.concurrent.LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {protected Object init() {gw.lang.reflect.IType t = (gw.lang.reflect.IType) TYPE.get(); return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsnull.getSchemaInfoByType(t);}};
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  public Db2InputVariableType_StmtValueIsnull() {
    super((gw.lang.reflect.IType) TYPE.get(), SCHEMAINFO.get());
  }
  
  protected Db2InputVariableType_StmtValueIsnull(gw.lang.reflect.IType type, Object info) {
    super(type, info);
  }
  
  public Db2InputVariableType_StmtValueIsnull(java.lang.String Value) {
    // this() must run first so that the instance is bound to its type and schema info before the
    // accessor writes the "$Value" property into it.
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
    // The "Id" string must match a property of the resolved type, and the compiler cannot check
    // it; a stored value that is not an Integer makes the cast throw ClassCastException.
    return (java.lang.Integer )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Id").getAccessor().getValue(this);
  }
  
  public void setId$(java.lang.Integer value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Id").getAccessor().setValue(this, value);
  }
  
}
