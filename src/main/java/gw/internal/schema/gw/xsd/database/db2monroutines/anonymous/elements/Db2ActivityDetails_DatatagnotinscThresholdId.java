/*
 * Holds one XML element named by $QNAME whose content is a DbObjectIdType carrying an Integer
 * value. The element's runtime type TYPE and the content type TYPEINSTANCETYPE are resolved lazily
 * and passed to the XmlElement superclass together with the name. getValue, setValue and every
 * parse overload forward to members that TYPE's type info exposes by name, "$Value" or "parse". So
 * changing what TYPE resolves to changes how this class reads, writes and parses.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class Db2ActivityDetails_DatatagnotinscThresholdId extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  
  /**
   * Fixed namespace URI and local part with an empty prefix. Elements built through the public
   * constructors all use it.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datatagnotinsc_threshold_id", "" );
  
  /**
   * Lazily resolved by full name under the type system's global lock, then reused. The property
   * and parse lookups below all start from this type.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatatagnotinscThresholdId" );
    }
  };
  /**
   * Lazy content type given to the superclass, read only by the public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.DbObjectIdType" );
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Creates a fresh DbObjectIdType as the content, so the element starts with a type instance that
   * setValue can write into.
   */
  public Db2ActivityDetails_DatatagnotinscThresholdId() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType());
  }
  
  /**
   * First use resolves both lazy types, since each is read here before the superclass constructor
   * runs.
   */
  public Db2ActivityDetails_DatatagnotinscThresholdId(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * For subclasses that need another name or type. Content that is not a DbObjectIdType will make
   * getTypeInstance fail with ClassCastException.
   */
  protected Db2ActivityDetails_DatatagnotinscThresholdId(javax.xml.namespace.QName qname, IType type,
      IType schemaDefinedTypeInstanceType,
      gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  
  
  
  /**
   * Casts the stored content back to DbObjectIdType for callers.
   */
  @Override
  public DbObjectIdType getTypeInstance() {
    return (DbObjectIdType)super.getTypeInstance();
  }
  
  /**
   * Restricting the parameter to DbObjectIdType keeps the getTypeInstance cast valid for content
   * set here.
   */
  public void setTypeInstance(DbObjectIdType param) {
    super.setTypeInstance(param);
  }
  
  
  /**
   * Goes through TYPE's type info each time: it looks up the "$Value" property, reads it for this
   * element through its accessor and casts the result to Integer.
   */
  public java.lang.Integer getValue() {
    return ((java.lang.Integer)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }
  
  /**
   * Writes through that same accessor, so the Integer passed in is handled by the type system
   * rather than stored in a field of this class.
   */
  public void setValue(java.lang.Integer param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  
  
  /**
   * Looks up the static parse method whose only parameter matches TypeSystem.get(byte[].class),
   * invokes it with a null receiver and casts the result. A one-element argument array {byteArray}
   * lines up with that one-element signature.
   */
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(byte[] byteArray) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  /**
   * The options form extends both arrays to two entries, keeping the signature and the arguments
   * in the same order.
   */
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(byte[] byteArray, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, xmlParseOptions});
  }
  
  /**
   * File input follows the same pattern; only the IType that picks the method changes.
   */
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(java.io.File file) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(java.io.File file, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, xmlParseOptions});
  }
  
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(java.io.InputStream inputStream) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, xmlParseOptions});
  }
  
  /**
   * Reader input is handed to the resolved method unchanged.
   */
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(java.io.Reader reader) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(java.io.Reader reader, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, xmlParseOptions});
  }
  
  /**
   * The xmlStr text is matched by its String type, separate from the Reader and URL overloads.
   */
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(java.lang.String xmlStr) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlStr});
  }
  
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(java.lang.String xmlStr, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlStr, xmlParseOptions});
  }
  
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(java.net.URL url) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  
  /**
   * Lookup fails before anything is read if no parse method with exactly (URL, XmlParseOptions) is
   * declared on TYPE's type info.
   */
  public static Db2ActivityDetails_DatatagnotinscThresholdId parse(java.net.URL url, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnotinscThresholdId)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, xmlParseOptions});
  }
  
  
}
