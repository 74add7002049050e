/*
 * Wraps an XML complex type with three children, ARGUMENT_TYPE, ARGUMENT_VALUE and
 * LONG_ARGUMENT_VALUE. Each child can be read or written as a String or as its own element object.
 * Every getter and setter resolves the runtime type held in TYPE, looks up a property by its
 * string name in that type's info and hands the read or write to the property's accessor, so the
 * class declares no instance fields. TYPE and SCHEMAINFO are resolved lazily and shared by all
 * instances.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_TYPE;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_VALUE;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_LONG_ARGUMENT_VALUE;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class ARGUMENT extends AnyType implements IXmlGeneratedClass {

  /**
   * Resolves TYPE and then SCHEMAINFO on first use; later instances reuse both cached values.
   */
  public ARGUMENT() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  /**
   * Lets a subclass supply its own type and schema info, skipping both lazy lookups.
   */
  protected ARGUMENT(IType type, Object SCHEMA_INFO) {
    super(type, SCHEMA_INFO);
  }

  /**
   * The property name is a plain string, so a misspelled or renamed property fails only when the
   * call runs. The value is cast to String, so any other type from the accessor throws
   * ClassCastException.
   */
  public String ARGUMENT_TYPE() {
    return (String) ((IType) TYPE.get()).getTypeInfo().getProperty("ARGUMENT_TYPE").getAccessor().getValue(this);
  }

  public void setARGUMENT_TYPE$(String argument_type) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("ARGUMENT_TYPE").getAccessor().setValue(this, argument_type);
  }

  /**
   * Reads the separate ARGUMENT_TYPE_elem property and casts it to the element class rather than
   * to text.
   */
  public ARGUMENT_ARGUMENT_TYPE ARGUMENT_TYPE_elem() {
    return (ARGUMENT_ARGUMENT_TYPE) ((IType) TYPE.get()).getTypeInfo().getProperty("ARGUMENT_TYPE_elem").getAccessor().getValue(this);
  }

  public void setARGUMENT_TYPE_elem$(ARGUMENT_ARGUMENT_TYPE argument_type_elem) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("ARGUMENT_TYPE_elem").getAccessor().setValue(this, argument_type_elem);
  }

  public String ARGUMENT_VALUE() {
    return (String) ((IType) TYPE.get()).getTypeInfo().getProperty("ARGUMENT_VALUE").getAccessor().getValue(this);
  }

  public void setARGUMENT_VALUE$(String argument_value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("ARGUMENT_VALUE").getAccessor().setValue(this, argument_value);
  }

  public ARGUMENT_ARGUMENT_VALUE ARGUMENT_VALUE_elem() {
    return (ARGUMENT_ARGUMENT_VALUE) ((IType) TYPE.get()).getTypeInfo().getProperty("ARGUMENT_VALUE_elem").getAccessor().getValue(this);
  }

  public void setARGUMENT_VALUE_elem$(ARGUMENT_ARGUMENT_VALUE argument_value_elem) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("ARGUMENT_VALUE_elem").getAccessor().setValue(this, argument_value_elem);
  }

  public String LONG_ARGUMENT_VALUE() {
    return (String) ((IType) TYPE.get()).getTypeInfo().getProperty("LONG_ARGUMENT_VALUE").getAccessor().getValue(this);
  }

  public void setLONG_ARGUMENT_VALUE$(String long_argument_value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LONG_ARGUMENT_VALUE").getAccessor().setValue(this, long_argument_value);
  }

  public ARGUMENT_LONG_ARGUMENT_VALUE LONG_ARGUMENT_VALUE_elem() {
    return (ARGUMENT_LONG_ARGUMENT_VALUE) ((IType) TYPE.get()).getTypeInfo().getProperty("LONG_ARGUMENT_VALUE_elem").getAccessor().getValue(this);
  }

  public void setLONG_ARGUMENT_VALUE_elem$(ARGUMENT_LONG_ARGUMENT_VALUE long_argument_value_elem) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LONG_ARGUMENT_VALUE_elem").getAccessor().setValue(this, long_argument_value_elem);
  }
  /**
   * Unqualified element names: the namespace URI and prefix are both empty.
   */
  public static final QName $ELEMENT_QNAME_ARGUMENT_TYPE = new QName("", "ARGUMENT_TYPE", "");


  public static final QName $ELEMENT_QNAME_ARGUMENT_VALUE = new QName("", "ARGUMENT_VALUE", "");


  public static final QName $ELEMENT_QNAME_LONG_ARGUMENT_VALUE = new QName("", "LONG_ARGUMENT_VALUE", "");

  /**
   * Looked up by full name on the first get and guarded by the type system's global lock; every
   * accessor reads it on each call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.ARGUMENT" );
    }
  };
  /**
   * Its init calls TYPE.get() first, so the type is resolved before its schema info even when
   * SCHEMAINFO is touched first.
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
