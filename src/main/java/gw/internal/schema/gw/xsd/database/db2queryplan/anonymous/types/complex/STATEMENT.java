/*
 * Gives Java code typed access to one XML complex type whose eleven child elements each appear
 * twice: as a plain String value and as a typed element object. Each getter and setter gets the
 * runtime type from the lazily resolved TYPE and looks up a property by name in its type info. It
 * then hands the read or write to that property's accessor, so this class declares no instance
 * fields of its own. The static block builds the element QNames, then sets up TYPE and SCHEMAINFO.
 * SCHEMAINFO is derived from TYPE, so its first get also resolves TYPE.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_DELETABLE;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_EXPLAIN_LEVEL;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERYNO;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERYTAG;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERY_DEGREE;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_SECTNO;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STATEMENT_TEXT;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STATEMENT_TYPE;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STMTNO;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_TOTAL_COST;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_UPDATABLE;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Instances carry only the type and schema info passed up to AnyType; the String and _elem
 * accessor pairs below reach the same child through two property names, one suffixed with _elem.
 */
public class STATEMENT
  extends AnyType
  implements IXmlGeneratedClass
{
  /**
   * Each QName is created in the static block with an empty namespace URI and empty prefix, so it
   * denotes an unqualified element whose local part equals the property name its accessor pair
   * looks up.
   */
  public final static QName $ELEMENT_QNAME_DELETABLE;
  public final static QName $ELEMENT_QNAME_EXPLAIN_LEVEL;
  public final static QName $ELEMENT_QNAME_QUERYNO;
  public final static QName $ELEMENT_QNAME_QUERYTAG;
  public final static QName $ELEMENT_QNAME_QUERY_DEGREE;
  public final static QName $ELEMENT_QNAME_SECTNO;
  public final static QName $ELEMENT_QNAME_STATEMENT_TEXT;
  public final static QName $ELEMENT_QNAME_STATEMENT_TYPE;
  public final static QName $ELEMENT_QNAME_STMTNO;
  public final static QName $ELEMENT_QNAME_TOTAL_COST;
  public final static QName $ELEMENT_QNAME_UPDATABLE;
  /**
   * Resolved on first get rather than at class load; the lookup string drops the
   * gw.internal.schema prefix of this class's own package.
   */
  public final static LockingLazyVar<IType> TYPE;
  /**
   * Derived from TYPE inside its own init, so it cannot be computed before TYPE is resolved.
   */
  private final static LockingLazyVar<Object> SCHEMAINFO;
  private final static long FINGERPRINT = 9091650529059279050L;
  
  /**
   * Evaluates TYPE.get() and then SCHEMAINFO.get() as arguments, so the first instance created
   * this way forces both lazy lookups; later instances reuse the stored values.
   */
  public STATEMENT() {
    super(TYPE.get(), SCHEMAINFO.get());
  }
  
  /**
   * Lets a subclass supply its own type and schema info, skipping the lazy values of this class
   * entirely.
   */
  protected STATEMENT(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }
  
  /**
   * Repeats the TYPE, type-info and property lookup on every call instead of caching the accessor;
   * the string must match the property name exactly. The result is cast to String, so a property
   * yielding another type throws ClassCastException here.
   */
  public String DELETABLE() {
    return (String) TYPE.get().getTypeInfo().getProperty("DELETABLE").getAccessor().getValue(this);
  }
  
  /**
   * The trailing dollar sign keeps the setter name apart from the getter; the write goes through
   * the same named property the getter reads.
   */
  public void setDELETABLE$(String value) {
    TYPE.get().getTypeInfo().getProperty("DELETABLE").getAccessor().setValue(this, value);
  }
  
  /**
   * Returns the child as its element wrapper type rather than as text, through the separate
   * DELETABLE_elem property.
   */
  public STATEMENT_DELETABLE DELETABLE_elem() {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getProperty("DELETABLE_elem").getAccessor().getValue(this);
  }
  
  public void setDELETABLE_elem$(STATEMENT_DELETABLE value) {
    TYPE.get().getTypeInfo().getProperty("DELETABLE_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Same String pattern as DELETABLE; only the property name differs.
   */
  public String EXPLAIN_LEVEL() {
    return (String) TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL").getAccessor().getValue(this);
  }
  
  public void setEXPLAIN_LEVEL$(String value) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL").getAccessor().setValue(this, value);
  }
  
  public STATEMENT_EXPLAIN_LEVEL EXPLAIN_LEVEL_elem() {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL_elem").getAccessor().getValue(this);
  }
  
  public void setEXPLAIN_LEVEL_elem$(STATEMENT_EXPLAIN_LEVEL value) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Returned as String even though the element name suggests a number; any numeric parsing is up
   * to the caller.
   */
  public String QUERYNO() {
    return (String) TYPE.get().getTypeInfo().getProperty("QUERYNO").getAccessor().getValue(this);
  }
  
  public void setQUERYNO$(String value) {
    TYPE.get().getTypeInfo().getProperty("QUERYNO").getAccessor().setValue(this, value);
  }
  
  public STATEMENT_QUERYNO QUERYNO_elem() {
    return (STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getProperty("QUERYNO_elem").getAccessor().getValue(this);
  }
  
  public void setQUERYNO_elem$(STATEMENT_QUERYNO value) {
    TYPE.get().getTypeInfo().getProperty("QUERYNO_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Shares the read pattern of the other String getters: resolve TYPE, find the named property,
   * read through its accessor.
   */
  public String QUERYTAG() {
    return (String) TYPE.get().getTypeInfo().getProperty("QUERYTAG").getAccessor().getValue(this);
  }
  
  public void setQUERYTAG$(String value) {
    TYPE.get().getTypeInfo().getProperty("QUERYTAG").getAccessor().setValue(this, value);
  }
  
  public STATEMENT_QUERYTAG QUERYTAG_elem() {
    return (STATEMENT_QUERYTAG) TYPE.get().getTypeInfo().getProperty("QUERYTAG_elem").getAccessor().getValue(this);
  }
  
  public void setQUERYTAG_elem$(STATEMENT_QUERYTAG value) {
    TYPE.get().getTypeInfo().getProperty("QUERYTAG_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * The underscore inside the property name is part of the lookup string and must match it
   * exactly.
   */
  public String QUERY_DEGREE() {
    return (String) TYPE.get().getTypeInfo().getProperty("QUERY_DEGREE").getAccessor().getValue(this);
  }
  
  public void setQUERY_DEGREE$(String value) {
    TYPE.get().getTypeInfo().getProperty("QUERY_DEGREE").getAccessor().setValue(this, value);
  }
  
  public STATEMENT_QUERY_DEGREE QUERY_DEGREE_elem() {
    return (STATEMENT_QUERY_DEGREE) TYPE.get().getTypeInfo().getProperty("QUERY_DEGREE_elem").getAccessor().getValue(this);
  }
  
  public void setQUERY_DEGREE_elem$(STATEMENT_QUERY_DEGREE value) {
    TYPE.get().getTypeInfo().getProperty("QUERY_DEGREE_elem").getAccessor().setValue(this, value);
  }
  
  public String SECTNO() {
    return (String) TYPE.get().getTypeInfo().getProperty("SECTNO").getAccessor().getValue(this);
  }
  
  public void setSECTNO$(String value) {
    TYPE.get().getTypeInfo().getProperty("SECTNO").getAccessor().setValue(this, value);
  }
  
  public STATEMENT_SECTNO SECTNO_elem() {
    return (STATEMENT_SECTNO) TYPE.get().getTypeInfo().getProperty("SECTNO_elem").getAccessor().getValue(this);
  }
  
  public void setSECTNO_elem$(STATEMENT_SECTNO value) {
    TYPE.get().getTypeInfo().getProperty("SECTNO_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * STATEMENT_TEXT here is a property of this type; its element form uses the class
   * STATEMENT_STATEMENT_TEXT, whose name repeats the outer type's name as a prefix.
   */
  public String STATEMENT_TEXT() {
    return (String) TYPE.get().getTypeInfo().getProperty("STATEMENT_TEXT").getAccessor().getValue(this);
  }
  
  public void setSTATEMENT_TEXT$(String value) {
    TYPE.get().getTypeInfo().getProperty("STATEMENT_TEXT").getAccessor().setValue(this, value);
  }
  
  public STATEMENT_STATEMENT_TEXT STATEMENT_TEXT_elem() {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getProperty("STATEMENT_TEXT_elem").getAccessor().getValue(this);
  }
  
  public void setSTATEMENT_TEXT_elem$(STATEMENT_STATEMENT_TEXT value) {
    TYPE.get().getTypeInfo().getProperty("STATEMENT_TEXT_elem").getAccessor().setValue(this, value);
  }
  
  public String STATEMENT_TYPE() {
    return (String) TYPE.get().getTypeInfo().getProperty("STATEMENT_TYPE").getAccessor().getValue(this);
  }
  
  public void setSTATEMENT_TYPE$(String value) {
    TYPE.get().getTypeInfo().getProperty("STATEMENT_TYPE").getAccessor().setValue(this, value);
  }
  
  public STATEMENT_STATEMENT_TYPE STATEMENT_TYPE_elem() {
    return (STATEMENT_STATEMENT_TYPE) TYPE.get().getTypeInfo().getProperty("STATEMENT_TYPE_elem").getAccessor().getValue(this);
  }
  
  public void setSTATEMENT_TYPE_elem$(STATEMENT_STATEMENT_TYPE value) {
    TYPE.get().getTypeInfo().getProperty("STATEMENT_TYPE_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * STMTNO and SECTNO follow the same pair pattern; each has its own element class.
   */
  public String STMTNO() {
    return (String) TYPE.get().getTypeInfo().getProperty("STMTNO").getAccessor().getValue(this);
  }
  
  public void setSTMTNO$(String value) {
    TYPE.get().getTypeInfo().getProperty("STMTNO").getAccessor().setValue(this, value);
  }
  
  public STATEMENT_STMTNO STMTNO_elem() {
    return (STATEMENT_STMTNO) TYPE.get().getTypeInfo().getProperty("STMTNO_elem").getAccessor().getValue(this);
  }
  
  public void setSTMTNO_elem$(STATEMENT_STMTNO value) {
    TYPE.get().getTypeInfo().getProperty("STMTNO_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Cost is exposed as text; converting it to a number is the caller's job, as the return type
   * allows nothing else.
   */
  public String TOTAL_COST() {
    return (String) TYPE.get().getTypeInfo().getProperty("TOTAL_COST").getAccessor().getValue(this);
  }
  
  public void setTOTAL_COST$(String value) {
    TYPE.get().getTypeInfo().getProperty("TOTAL_COST").getAccessor().setValue(this, value);
  }
  
  public STATEMENT_TOTAL_COST TOTAL_COST_elem() {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getProperty("TOTAL_COST_elem").getAccessor().getValue(this);
  }
  
  public void setTOTAL_COST_elem$(STATEMENT_TOTAL_COST value) {
    TYPE.get().getTypeInfo().getProperty("TOTAL_COST_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Last String property in the file; it mirrors DELETABLE above with a different property name.
   */
  public String UPDATABLE() {
    return (String) TYPE.get().getTypeInfo().getProperty("UPDATABLE").getAccessor().getValue(this);
  }
  
  public void setUPDATABLE$(String value) {
    TYPE.get().getTypeInfo().getProperty("UPDATABLE").getAccessor().setValue(this, value);
  }
  
  public STATEMENT_UPDATABLE UPDATABLE_elem() {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getProperty("UPDATABLE_elem").getAccessor().getValue(this);
  }
  
  /**
   * The last setter uses the same pattern: the value goes to the UPDATABLE_elem property accessor
   * unchanged.
   */
  public void setUPDATABLE_elem$(STATEMENT_UPDATABLE value) {
    TYPE.get().getTypeInfo().getProperty("UPDATABLE_elem").getAccessor().setValue(this, value);
  }
  
  static {
    // QNames are set before TYPE and SCHEMAINFO, but none of them depends on the lazy values, so
    // their order among themselves carries no meaning.
    $ELEMENT_QNAME_DELETABLE = new QName("", "DELETABLE", "");
    $ELEMENT_QNAME_EXPLAIN_LEVEL = new QName("", "EXPLAIN_LEVEL", "");
    $ELEMENT_QNAME_QUERYNO = new QName("", "QUERYNO", "");
    $ELEMENT_QNAME_QUERYTAG = new QName("", "QUERYTAG", "");
    $ELEMENT_QNAME_QUERY_DEGREE = new QName("", "QUERY_DEGREE", "");
    $ELEMENT_QNAME_SECTNO = new QName("", "SECTNO", "");
    $ELEMENT_QNAME_STATEMENT_TEXT = new QName("", "STATEMENT_TEXT", "");
    $ELEMENT_QNAME_STATEMENT_TYPE = new QName("", "STATEMENT_TYPE", "");
    $ELEMENT_QNAME_STMTNO = new QName("", "STMTNO", "");
    $ELEMENT_QNAME_TOTAL_COST = new QName("", "TOTAL_COST", "");
    $ELEMENT_QNAME_UPDATABLE = new QName("", "UPDATABLE", "");
    // Runs init on the first get while holding the type system's global lock, so threads racing on
    // first use share one resolved type.
    TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

      protected IType init() {
        // Looks the type up by its full schema name in the global TypeSystem.
        return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.STATEMENT");
      }

    };
    // Uses the same global lock as TYPE, so computing schema info, which calls TYPE.get() inside
    // init, takes one lock rather than two separate ones.
    SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {

      protected Object init() {
        // Fetches TYPE before asking for schema info, which gives SCHEMAINFO its dependency on
        // TYPE.
        IType type = (IType) TYPE.get();
        return getSchemaInfoByType(type);
      }

    };
  }
  
}
