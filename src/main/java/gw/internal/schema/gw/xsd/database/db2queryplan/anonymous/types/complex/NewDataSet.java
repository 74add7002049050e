/*
 * Wraps an XML complex type whose content is a repeated DB2QUERYPLAN element, exposed as a List.
 * The getter and the setter each resolve TYPE, look up the "DB2QUERYPLAN" property by name and
 * delegate to that property's accessor. TYPE and SCHEMAINFO are shared lazy statics, and the
 * public constructor resolves both before the superclass receives them.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.List;

import javax.xml.namespace.QName;

public class NewDataSet extends AnyType implements IXmlGeneratedClass {

  public NewDataSet() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected NewDataSet(IType type, Object SCHEMA_INFO) {
    super(type, SCHEMA_INFO);
  }

  /**
   * The cast to List of DB2QUERYPLAN is unchecked, so a mistyped element fails only when it is
   * used.
   */
  public List<gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN> DB2QUERYPLAN() {
    return (List<gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN>) ((IType) TYPE.get()).getTypeInfo().getProperty("DB2QUERYPLAN").getAccessor().getValue(this);
  }

  public void setDB2QUERYPLAN$(List<gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN> arrDB2QUERYPLAN) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("DB2QUERYPLAN").getAccessor().setValue(this, arrDB2QUERYPLAN);
  }
  /**
   * Unqualified element name: the namespace URI and prefix are both empty.
   */
  public static final QName $ELEMENT_QNAME_DB2QUERYPLAN = new QName("", "DB2QUERYPLAN", "");


  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.NewDataSet" );
    }
  };
  /**
   * Resolves TYPE first, then looks up the schema info for that type.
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
