/*
 * Gives Java code typed access to one complex XML type, with every getter and setter forwarding by
 * property name to the runtime type that TYPE resolves. Construction reads TYPE and then
 * SCHEMAINFO, both computed lazily under the type system's global lock, so the first instance pays
 * for the lookup and later ones reuse it. Simple-valued elements come in pairs: a plain accessor
 * carrying the converted value (String, Long or Double) and an _elem accessor carrying the element
 * object, each backed by its own named property of the same type.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_COLUMN_COUNT;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_COLUMN_NAMES;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_LEVEL;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_NODENAME;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OBJNAME;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_SOURCE_ID;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_STREAM_COUNT;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_TARGET_ID;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class PLANNODE extends AnyType implements IXmlGeneratedClass {
  /**
   * Every QName here has an empty namespace URI and prefix, so it compares equal only to names
   * with no namespace; the accessors below do not use these constants and look properties up by
   * plain string instead.
   */
  public static final QName $ELEMENT_QNAME_ARGUMENTS = new QName( "", "ARGUMENTS", "" );
  public static final QName $ELEMENT_QNAME_CHILDREN = new QName( "", "CHILDREN", "" );
  public static final QName $ELEMENT_QNAME_COLUMN_COUNT = new QName( "", "COLUMN_COUNT", "" );
  public static final QName $ELEMENT_QNAME_COLUMN_NAMES = new QName( "", "COLUMN_NAMES", "" );
  public static final QName $ELEMENT_QNAME_LEVEL = new QName( "", "LEVEL", "" );
  public static final QName $ELEMENT_QNAME_NODENAME = new QName( "", "NODENAME", "" );
  public static final QName $ELEMENT_QNAME_OBJNAME = new QName( "", "OBJNAME", "" );
  public static final QName $ELEMENT_QNAME_OPERATOR = new QName( "", "OPERATOR", "" );
  public static final QName $ELEMENT_QNAME_PREDICATES = new QName( "", "PREDICATES", "" );
  public static final QName $ELEMENT_QNAME_SOURCE_ID = new QName( "", "SOURCE_ID", "" );
  public static final QName $ELEMENT_QNAME_STREAM_COUNT = new QName( "", "STREAM_COUNT", "" );
  public static final QName $ELEMENT_QNAME_TARGET_ID = new QName( "", "TARGET_ID", "" );

  /**
   * The full type name is resolved on the first get(), not when the class loads, so any failure of
   * that lookup shows up at the first construction or accessor call; every accessor in this class
   * starts from this value.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE" );
    }
  };

  /**
   * init() reads TYPE, so resolving the schema info always forces TYPE to resolve first; both lazy
   * values use the same global lock.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO =
      new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
        @Override
        protected Object init() {
          IType type = TYPE.get();
          return getSchemaInfoByType( type );
        }
      };
  /**
   * Declared but not read anywhere in this class.
   */
  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * Binds the new instance to this class's own type and schema info; the super call needs both
   * before any accessor can work.
   */
  public PLANNODE() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass supply its own type and schema info, so neither of this class's lazy lookups
   * runs on this path.
   */
  protected PLANNODE( final IType type, final Object SCHEMA_INFO ) {
    super( type, SCHEMA_INFO );
  }

  /**
   * Each accessor fetches the property by its string name from the type info on every call and
   * casts the result; a value of another runtime class fails here with ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_ARGUMENTS ARGUMENTS() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_ARGUMENTS) TYPE.get().getTypeInfo().getProperty("ARGUMENTS").getAccessor().getValue(this );
  }

  /**
   * Setters end in $ and hand the argument straight to the property accessor's setValue with this
   * instance as target; nothing is checked in this method.
   */
  public void setARGUMENTS$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_ARGUMENTS param) {
    TYPE.get().getTypeInfo().getProperty("ARGUMENTS").getAccessor().setValue(this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_CHILDREN CHILDREN() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_CHILDREN) TYPE.get().getTypeInfo().getProperty("CHILDREN").getAccessor().getValue(this );
  }

  public void setCHILDREN$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_CHILDREN param) {
    TYPE.get().getTypeInfo().getProperty("CHILDREN").getAccessor().setValue(this, param );
  }

  /**
   * The plain form casts the property value to String, while COLUMN_COUNT_elem below returns the
   * element object; the two read different named properties, COLUMN_COUNT and COLUMN_COUNT_elem.
   */
  public String COLUMN_COUNT() {
    return (String) TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT").getAccessor().getValue(this );
  }

  public void setCOLUMN_COUNT$(String param) {
    TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT").getAccessor().setValue(this, param );
  }

  /**
   * Use the _elem form when the element itself, not just its value, has to be read or replaced.
   */
  public PLANNODE_COLUMN_COUNT COLUMN_COUNT_elem() {
    return (PLANNODE_COLUMN_COUNT) TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT_elem").getAccessor().getValue(this );
  }

  public void setCOLUMN_COUNT_elem$(PLANNODE_COLUMN_COUNT param) {
    TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT_elem").getAccessor().setValue(this, param );
  }

  public String COLUMN_NAMES() {
    return (String) TYPE.get().getTypeInfo().getProperty("COLUMN_NAMES").getAccessor().getValue(this );
  }

  public void setCOLUMN_NAMES$(String param) {
    TYPE.get().getTypeInfo().getProperty("COLUMN_NAMES").getAccessor().setValue(this, param );
  }

  public PLANNODE_COLUMN_NAMES COLUMN_NAMES_elem() {
    return (PLANNODE_COLUMN_NAMES) TYPE.get().getTypeInfo().getProperty("COLUMN_NAMES_elem").getAccessor().getValue(this );
  }

  public void setCOLUMN_NAMES_elem$(PLANNODE_COLUMN_NAMES param) {
    TYPE.get().getTypeInfo().getProperty("COLUMN_NAMES_elem").getAccessor().setValue(this, param );
  }

  /**
   * Typed as Long, unlike the String-typed COLUMN_COUNT, COLUMN_NAMES, NODENAME and OBJNAME, so
   * the property mechanism hands back a number here.
   */
  public Long LEVEL() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LEVEL").getAccessor().getValue(this );
  }

  public void setLEVEL$(Long param) {
    TYPE.get().getTypeInfo().getProperty("LEVEL").getAccessor().setValue(this, param );
  }

  public PLANNODE_LEVEL LEVEL_elem() {
    return (PLANNODE_LEVEL) TYPE.get().getTypeInfo().getProperty("LEVEL_elem").getAccessor().getValue(this );
  }

  public void setLEVEL_elem$(PLANNODE_LEVEL param) {
    TYPE.get().getTypeInfo().getProperty("LEVEL_elem").getAccessor().setValue(this, param );
  }

  public String NODENAME() {
    return (String) TYPE.get().getTypeInfo().getProperty("NODENAME").getAccessor().getValue(this );
  }

  public void setNODENAME$(String param) {
    TYPE.get().getTypeInfo().getProperty("NODENAME").getAccessor().setValue(this, param );
  }

  public PLANNODE_NODENAME NODENAME_elem() {
    return (PLANNODE_NODENAME) TYPE.get().getTypeInfo().getProperty("NODENAME_elem").getAccessor().getValue(this );
  }

  public void setNODENAME_elem$(PLANNODE_NODENAME param) {
    TYPE.get().getTypeInfo().getProperty("NODENAME_elem").getAccessor().setValue(this, param );
  }

  public String OBJNAME() {
    return (String) TYPE.get().getTypeInfo().getProperty("OBJNAME").getAccessor().getValue(this );
  }

  public void setOBJNAME$(String param) {
    TYPE.get().getTypeInfo().getProperty("OBJNAME").getAccessor().setValue(this, param );
  }

  public PLANNODE_OBJNAME OBJNAME_elem() {
    return (PLANNODE_OBJNAME) TYPE.get().getTypeInfo().getProperty("OBJNAME_elem").getAccessor().getValue(this );
  }

  public void setOBJNAME_elem$(PLANNODE_OBJNAME param) {
    TYPE.get().getTypeInfo().getProperty("OBJNAME_elem").getAccessor().setValue(this, param );
  }

  /**
   * OPERATOR, like ARGUMENTS, CHILDREN and PREDICATES, has no plain-value form: only the element
   * object is exposed.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR OPERATOR() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getProperty("OPERATOR").getAccessor().getValue(this );
  }

  public void setOPERATOR$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR param) {
    TYPE.get().getTypeInfo().getProperty("OPERATOR").getAccessor().setValue(this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_PREDICATES PREDICATES() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getProperty("PREDICATES").getAccessor().getValue(this );
  }

  public void setPREDICATES$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_PREDICATES param) {
    TYPE.get().getTypeInfo().getProperty("PREDICATES").getAccessor().setValue(this, param );
  }

  /**
   * SOURCE_ID and TARGET_ID share the Long typing of LEVEL, each with a matching _elem accessor.
   */
  public Long SOURCE_ID() {
    return (Long) TYPE.get().getTypeInfo().getProperty("SOURCE_ID").getAccessor().getValue(this );
  }

  public void setSOURCE_ID$(Long param) {
    TYPE.get().getTypeInfo().getProperty("SOURCE_ID").getAccessor().setValue(this, param );
  }

  public PLANNODE_SOURCE_ID SOURCE_ID_elem() {
    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getProperty("SOURCE_ID_elem").getAccessor().getValue(this );
  }

  public void setSOURCE_ID_elem$(PLANNODE_SOURCE_ID param) {
    TYPE.get().getTypeInfo().getProperty("SOURCE_ID_elem").getAccessor().setValue(this, param );
  }

  /**
   * The only Double-typed value in the class; its element form follows as STREAM_COUNT_elem.
   */
  public Double STREAM_COUNT() {
    return (Double) TYPE.get().getTypeInfo().getProperty("STREAM_COUNT").getAccessor().getValue(this );
  }

  public void setSTREAM_COUNT$(Double param) {
    TYPE.get().getTypeInfo().getProperty("STREAM_COUNT").getAccessor().setValue(this, param );
  }

  public PLANNODE_STREAM_COUNT STREAM_COUNT_elem() {
    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getProperty("STREAM_COUNT_elem").getAccessor().getValue(this );
  }

  public void setSTREAM_COUNT_elem$(PLANNODE_STREAM_COUNT param) {
    TYPE.get().getTypeInfo().getProperty("STREAM_COUNT_elem").getAccessor().setValue(this, param );
  }

  public Long TARGET_ID() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TARGET_ID").getAccessor().getValue(this );
  }

  public void setTARGET_ID$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TARGET_ID").getAccessor().setValue(this, param );
  }

  public PLANNODE_TARGET_ID TARGET_ID_elem() {
    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getProperty("TARGET_ID_elem").getAccessor().getValue(this );
  }

  /**
   * Reads and writes go through the same named property, so a getter and setter stay paired only
   * while both use the identical string, here TARGET_ID_elem.
   */
  public void setTARGET_ID_elem$(PLANNODE_TARGET_ID param) {
    TYPE.get().getTypeInfo().getProperty("TARGET_ID_elem").getAccessor().setValue(this, param );
  }

}
