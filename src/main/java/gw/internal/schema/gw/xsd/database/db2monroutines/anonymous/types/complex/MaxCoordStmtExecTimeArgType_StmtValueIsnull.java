/*
 * Wraps a string-valued XML type that carries an integer "id" attribute. The class resolves its
 * runtime type by its full name, derives schema info from that type, and passes both to the string
 * base class on construction. The text value is read and written through the "$Value" property and
 * the attribute through "Id", each by fetching the named accessor from the type info on every
 * call.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

public class MaxCoordStmtExecTimeArgType_StmtValueIsnull
  extends gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_10
  implements gw.internal.xml.IXmlGeneratedClass
{
  
  /**
   * Unqualified attribute name: the namespace URI and the prefix are both empty.
   */
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Id = new javax.xml.namespace.QName( "", "id", "" );
  
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsnull" ); }};
  
  /**
   * Computed from TYPE.get() inside init(), which fixes the resolution order as the type first,
   * then the schema info.
   */
  private static final gw.util.concurrent.LockingLazyVar<Object> SCHEMAINFO = new gw.util.concurrent.LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {protected Object init() {gw.lang.reflect.IType t = (gw.lang.reflect.IType) TYPE.get(); return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgType_StmtValueIsnull.getSchemaInfoByType(t);}};
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  public MaxCoordStmtExecTimeArgType_StmtValueIsnull() {
    super((gw.lang.reflect.IType) TYPE.get(), SCHEMAINFO.get());
  }
  
  protected MaxCoordStmtExecTimeArgType_StmtValueIsnull(gw.lang.reflect.IType type, Object info) {
    super(type, info);
  }
  
  public MaxCoordStmtExecTimeArgType_StmtValueIsnull(java.lang.String Value) {
    // Delegating to this() first binds the instance to its type and schema info, and only then
    // does the accessor store the given string as "$Value".
    this();
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, Value);
  }
  
  @Override
  public java.lang.String getValue() {
    // Overrides the base getter so the value comes from the "$Value" property of this type, cast
    // to String.
    return (java.lang.String )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  @Override
  public void setValue(java.lang.String value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  public java.lang.Integer Id() {
    // Boxed Integer taken from the "Id" accessor; a stored value of another type makes the cast
    // throw ClassCastException.
    return (java.lang.Integer )((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Id").getAccessor().getValue(this);
  }
  
  public void setId$(java.lang.Integer value) {
    ((gw.lang.reflect.IType) TYPE.get()).getTypeInfo().getProperty("Id").getAccessor().setValue(this, value);
  }
  
}
