/*
 * Wraps an XML complex type holding a repeated STATEMENT element, exposed as a List. Each accessor
 * resolves TYPE, finds the "STATEMENT" property in its type info and delegates to that property's
 * accessor. The public constructor forces the shared lazy TYPE and then SCHEMAINFO, while the
 * protected one lets a subclass pass its own values.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.List;

import javax.xml.namespace.QName;

public class DB2QUERYPLAN_STATEMENTS extends AnyType implements IXmlGeneratedClass {

  public DB2QUERYPLAN_STATEMENTS() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected DB2QUERYPLAN_STATEMENTS(IType type, Object SCHEMA_INFO) {
    super(type, SCHEMA_INFO);
  }

  /**
   * The cast to List of STATEMENT is unchecked, so elements are not type-checked at this point.
   */
  public List<gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT> STATEMENT() {
    return (List<gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT>) ((IType) TYPE.get()).getTypeInfo().getProperty("STATEMENT").getAccessor().getValue(this);
  }

  /**
   * Passes the list to the property accessor as given.
   */
  public void setSTATEMENT$(List<gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT> arrSTATEMENT) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("STATEMENT").getAccessor().setValue(this, arrSTATEMENT);
  }
  public static final QName $ELEMENT_QNAME_STATEMENT = new QName("", "STATEMENT", "");


  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_STATEMENTS" );
    }
  };
  /**
   * Resolves TYPE before looking up its schema info.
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
