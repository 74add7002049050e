/*
 * Wraps the XML complex type that holds a list of PREDICATE elements and exposes that list as a
 * single list-valued property. Both methods resolve the type through TYPE, look up the property
 * named "PREDICATE" on its type info, and read or write it through that property's accessor, the
 * same way as the other wrappers in this package.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;

import javax.xml.namespace.QName;

public class PLANNODE_PREDICATES extends AnyType implements gw.internal.xml.IXmlGeneratedClass {
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PREDICATE = new QName("", "PREDICATE", "");

  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_PREDICATES");
    }
  };

  private static final gw.util.concurrent.LockingLazyVar<Object> SCHEMAINFO = new gw.util.concurrent.LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      gw.lang.reflect.IType t = TYPE.get();
      return PLANNODE_PREDICATES.getSchemaInfoByType(t);
    }
  };

  private static final long FINGERPRINT = 9091650529059279050l;

  public PLANNODE_PREDICATES() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  protected PLANNODE_PREDICATES(gw.lang.reflect.IType t, Object schemaInfo) {
    super(t, schemaInfo);
  }

  /**
   * The result is cast to a List of PREDICATE without checking its entries; because generic casts
   * are unchecked, an entry of another class fails only when it is read from the list.
   */
  public java.util.List<gw.internal.schema.gw.xsd.database.db2queryplan.PREDICATE> PREDICATE() {
    return (java.util.List<gw.internal.schema.gw.xsd.database.db2queryplan.PREDICATE>) TYPE.get().getTypeInfo().getProperty ( "PREDICATE" ).getAccessor().getValue( this );
  }

  public void setPREDICATE$(java.util.List<gw.internal.schema.gw.xsd.database.db2queryplan.PREDICATE> value) {
    TYPE.get().getTypeInfo().getProperty ( "PREDICATE" ).getAccessor().setValue( this, value );
  }
}
