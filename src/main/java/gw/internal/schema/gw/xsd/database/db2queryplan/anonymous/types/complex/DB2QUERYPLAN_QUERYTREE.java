/*
 * Wraps an XML complex type holding a repeated PLANNODE element, exposed as a List. Both accessors
 * resolve TYPE, look up the "PLANNODE" property by its string name and delegate to its accessor,
 * so a renamed property fails only at run time. TYPE and SCHEMAINFO are lazy statics guarded by
 * the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.List;

import javax.xml.namespace.QName;

public class DB2QUERYPLAN_QUERYTREE extends AnyType implements IXmlGeneratedClass {

  public DB2QUERYPLAN_QUERYTREE() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected DB2QUERYPLAN_QUERYTREE(IType type, Object SCHEMA_INFO) {
    super(type, SCHEMA_INFO);
  }

  /**
   * The cast to List of PLANNODE is unchecked, so a wrong element type surfaces only when an
   * element is used.
   */
  public List<gw.internal.schema.gw.xsd.database.db2queryplan.PLANNODE> PLANNODE() {
    return (List<gw.internal.schema.gw.xsd.database.db2queryplan.PLANNODE>) ((IType) TYPE.get()).getTypeInfo().getProperty("PLANNODE").getAccessor().getValue(this);
  }

  /**
   * Passes the list to the property accessor as given.
   */
  public void setPLANNODE$(List<gw.internal.schema.gw.xsd.database.db2queryplan.PLANNODE> arrPLANNODE) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PLANNODE").getAccessor().setValue(this, arrPLANNODE);
  }
  public static final QName $ELEMENT_QNAME_PLANNODE = new QName("", "PLANNODE", "");


  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_QUERYTREE" );
    }
  };
  /**
   * Resolves TYPE first and then looks up its schema info.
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
