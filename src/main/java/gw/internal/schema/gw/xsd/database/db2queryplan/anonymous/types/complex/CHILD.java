/*
 * Wraps an XML complex type with one child, CHILD_ID, which can be read as a Long or as a
 * CHILD_CHILD_ID element object. Each accessor resolves TYPE, finds the property by its string
 * name in the type info and delegates to that property's accessor. TYPE and SCHEMAINFO are lazily
 * resolved statics shared by all instances.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.CHILD_CHILD_ID;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class CHILD extends AnyType implements IXmlGeneratedClass {

  /**
   * Forces TYPE and then SCHEMAINFO on first use.
   */
  public CHILD() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected CHILD(IType type, Object SCHEMA_INFO) {
    super(type, SCHEMA_INFO);
  }

  /**
   * The value is cast to Long, so any other type from the accessor throws ClassCastException.
   */
  public Long CHILD_ID() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("CHILD_ID").getAccessor().getValue(this);
  }

  public void setCHILD_ID$(Long child_id) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("CHILD_ID").getAccessor().setValue(this, child_id);
  }

  public CHILD_CHILD_ID CHILD_ID_elem() {
    return (CHILD_CHILD_ID) ((IType) TYPE.get()).getTypeInfo().getProperty("CHILD_ID_elem").getAccessor().getValue(this);
  }

  public void setCHILD_ID_elem$(CHILD_CHILD_ID child_id_elem) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("CHILD_ID_elem").getAccessor().setValue(this, child_id_elem);
  }
  /**
   * Unqualified element name: the namespace URI and prefix are both empty.
   */
  public static final QName $ELEMENT_QNAME_CHILD_ID = new QName("", "CHILD_ID", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.CHILD" );
    }
  };
  /**
   * Resolves TYPE before fetching the schema info for it.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return getSchemaInfoByType( type );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;
}
