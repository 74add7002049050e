/*
 * Wraps an XML complex type whose only content is a repeated OBJECT element, exposed as a List.
 * The getter and the setter each resolve TYPE, look up the "OBJECT" property by name and delegate
 * to its accessor. The lazily resolved TYPE and SCHEMAINFO are shared by every instance, and the
 * public constructor triggers them in that order.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.List;

import javax.xml.namespace.QName;

public class DB2QUERYPLAN_OBJECTS extends AnyType implements IXmlGeneratedClass {

  public DB2QUERYPLAN_OBJECTS() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected DB2QUERYPLAN_OBJECTS(IType type, Object SCHEMA_INFO) {
    super(type, SCHEMA_INFO);
  }

  /**
   * The cast to a typed List is unchecked, so an element of the wrong type fails only when it is
   * later read as OBJECT.
   */
  public List<gw.internal.schema.gw.xsd.database.db2queryplan.OBJECT> OBJECT() {
    return (List<gw.internal.schema.gw.xsd.database.db2queryplan.OBJECT>) ((IType) TYPE.get()).getTypeInfo().getProperty("OBJECT").getAccessor().getValue(this);
  }

  /**
   * Hands the list to the property accessor unchanged.
   */
  public void setOBJECT$(List<gw.internal.schema.gw.xsd.database.db2queryplan.OBJECT> arrOBJECT) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("OBJECT").getAccessor().setValue(this, arrOBJECT);
  }
  public static final QName $ELEMENT_QNAME_OBJECT = new QName("", "OBJECT", "");


  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_OBJECTS" );
    }
  };
  /**
   * Calls TYPE.get() before asking for schema info, so the type is always resolved first.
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
