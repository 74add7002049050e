package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;
import java.net.URL;

/**
 * Element wrapper for max_coord_stmt_exec_time_arg whose content is a MaxCoordStmtExecTimeArgType
 * instance. Every accessor and parse method here goes through the runtime type found by name in
 * TYPE instead of touching fields directly, so renaming a property string breaks only at runtime.
 */
public class Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg extends XmlElement implements IXmlGeneratedClass {
  /**
   * Child element names, all in the same namespace as $QNAME and with an empty prefix, so output
   * uses whatever prefix the writer assigns.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_StmtValueData = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_data", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_StmtValueIndex = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_index", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_StmtValueIsnull = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isnull", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_StmtValueIsreopt = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isreopt", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_StmtValueType = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_type", "" );
  /**
   * Name of this element itself; both public constructors pass it to the superclass, so every
   * instance made through them carries this name.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time_arg", "" );

  /**
   * Resolved on first get() under the type system's global lock, so class loading does not force a
   * type lookup and concurrent first calls see one result.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      // The lookup string must match this class's full name minus the gw.internal.schema prefix;
      // if they drift apart, TYPE.get() cannot find the type and every accessor fails.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg" );
    }
  };
  /**
   * Schema type of the content, checked by the superclass against the instance passed in; kept
   * lazy and under the same lock as TYPE for the same reason.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.MaxCoordStmtExecTimeArgType");
    }
  };

  /**
   * The same value appears in the sibling timestamp element, so it is shared across classes built
   * from one schema rather than unique to this class.
   */
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts with a fresh, empty content instance, so the children below are unset until assigned.
   */
  public Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.MaxCoordStmtExecTimeArgType());
  }

  /**
   * The caller's instance becomes this element's content; a type different from TYPEINSTANCETYPE
   * is left to the superclass to accept or reject.
   */
  public Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg( gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.MaxCoordStmtExecTimeArgType typeInstance ) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets subclasses supply their own name and types and accepts any AnyType content, skipping the
   * fixed $QNAME and TYPEINSTANCETYPE.
   */
  protected Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the return type only; the cast fails with ClassCastException if content of another
   * type was set through the protected constructor.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.MaxCoordStmtExecTimeArgType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.MaxCoordStmtExecTimeArgType) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.MaxCoordStmtExecTimeArgType param ) {
    super.setTypeInstance(param);
  }

  /**
   * This code was generated. Returns a String object from the value stored in the StmtValueData property.
   * @return the value of a java.lang.String from the StmtValueData property
   */
  public java.lang.String StmtValueData(){
    // Returns the text form of the child; StmtValueData_elem below gives the child element object
    // itself.
    return (java.lang.String) (TYPE.get()).getTypeInfo().getProperty("StmtValueData").getAccessor().getValue(this);
  }

  /**
   * This code was generated. Sets the StmtValueData property with the specified java.lang.String object.
   * @param param the value to set, type: java.lang.String
   */
  public void setStmtValueData$(java.lang.String param){
    (TYPE.get()).getTypeInfo().getProperty("StmtValueData").getAccessor().setValue(this, param);
  }

  /**
   * Element-level view of the same child as StmtValueData, for when the element object is needed
   * and not just its value.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueData StmtValueData_elem() {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) (TYPE.get()).getTypeInfo().getProperty("StmtValueData_elem").getAccessor().getValue(this);
  }

  public void setStmtValueData_elem$( MaxCoordStmtExecTimeArgType_StmtValueData param ) {
    (TYPE.get()).getTypeInfo().getProperty("StmtValueData_elem").getAccessor().setValue(this, param);
  }

  /**
   * This code was generated. Returns a Integer object from the value stored in the StmtValueIndex property.
   * @return the value of a java.lang.Integer from the StmtValueIndex property
   */
  public java.lang.Integer StmtValueIndex(){
    // Boxed Integer, so an absent child can come back as null; unboxing it into an int would
    // throw.
    return (java.lang.Integer) (TYPE.get()).getTypeInfo().getProperty("StmtValueIndex").getAccessor().getValue(this);
  }

  /**
   * This code was generated. Sets the StmtValueIndex property with the specified java.lang.Integer object.
   * @param param the value to set, type: java.lang.Integer
   */
  public void setStmtValueIndex$(java.lang.Integer param){
    (TYPE.get()).getTypeInfo().getProperty("StmtValueIndex").getAccessor().setValue(this, param);
  }

  /**
   * Element-level view of the StmtValueIndex child.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIndex StmtValueIndex_elem() {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) (TYPE.get()).getTypeInfo().getProperty("StmtValueIndex_elem").getAccessor().getValue(this);
  }

  public void setStmtValueIndex_elem$( MaxCoordStmtExecTimeArgType_StmtValueIndex param ) {
    (TYPE.get()).getTypeInfo().getProperty("StmtValueIndex_elem").getAccessor().setValue(this, param);
  }

  /**
   * This code was generated. Returns a String object from the value stored in the StmtValueIsnull property.
   * @return the value of a java.lang.String from the StmtValueIsnull property
   */
  public java.lang.String StmtValueIsnull(){
    // Kept as a String as the type declares it, not converted to a boolean.
    return (java.lang.String) (TYPE.get()).getTypeInfo().getProperty("StmtValueIsnull").getAccessor().getValue(this);
  }

  /**
   * This code was generated. Sets the StmtValueIsnull property with the specified java.lang.String object.
   * @param param the value to set, type: java.lang.String
   */
  public void setStmtValueIsnull$(java.lang.String param){
    (TYPE.get()).getTypeInfo().getProperty("StmtValueIsnull").getAccessor().setValue(this, param);
  }

  /**
   * Element-level view of the StmtValueIsnull child.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIsnull StmtValueIsnull_elem() {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) (TYPE.get()).getTypeInfo().getProperty("StmtValueIsnull_elem").getAccessor().getValue(this);
  }

  public void setStmtValueIsnull_elem$( MaxCoordStmtExecTimeArgType_StmtValueIsnull param ) {
    (TYPE.get()).getTypeInfo().getProperty("StmtValueIsnull_elem").getAccessor().setValue(this, param);
  }

  /**
   * This code was generated. Returns a String object from the value stored in the StmtValueIsreopt property.
   * @return the value of a java.lang.String from the StmtValueIsreopt property
   */
  public java.lang.String StmtValueIsreopt(){
    // Also a String, with no boolean conversion.
    return (java.lang.String) (TYPE.get()).getTypeInfo().getProperty("StmtValueIsreopt").getAccessor().getValue(this);
  }

  /**
   * This code was generated. Sets the StmtValueIsreopt property with the specified java.lang.String object.
   * @param param the value to set, type: java.lang.String
   */
  public void setStmtValueIsreopt$(java.lang.String param){
    (TYPE.get()).getTypeInfo().getProperty("StmtValueIsreopt").getAccessor().setValue(this, param);
  }

  /**
   * Element-level view of the StmtValueIsreopt child.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIsreopt StmtValueIsreopt_elem() {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) (TYPE.get()).getTypeInfo().getProperty("StmtValueIsreopt_elem").getAccessor().getValue(this);
  }

  public void setStmtValueIsreopt_elem$( MaxCoordStmtExecTimeArgType_StmtValueIsreopt param ) {
    (TYPE.get()).getTypeInfo().getProperty("StmtValueIsreopt_elem").getAccessor().setValue(this, param);
  }

  /**
   * This code was generated. Returns a String object from the value stored in the StmtValueType property.
   * @return the value of a java.lang.String from the StmtValueType property
   */
  public java.lang.String StmtValueType(){
    // Text form of the StmtValueType child.
    return (java.lang.String) (TYPE.get()).getTypeInfo().getProperty("StmtValueType").getAccessor().getValue(this);
  }

  /**
   * This code was generated. Sets the StmtValueType property with the specified java.lang.String object.
   * @param param the value to set, type: java.lang.String
   */
  public void setStmtValueType$(java.lang.String param){
    (TYPE.get()).getTypeInfo().getProperty("StmtValueType").getAccessor().setValue(this, param);
  }

  /**
   * Element-level view of the StmtValueType child.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueType StmtValueType_elem() {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) (TYPE.get()).getTypeInfo().getProperty("StmtValueType_elem").getAccessor().getValue(this);
  }

  public void setStmtValueType_elem$( MaxCoordStmtExecTimeArgType_StmtValueType param ) {
    (TYPE.get()).getTypeInfo().getProperty("StmtValueType_elem").getAccessor().setValue(this, param);
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlBytes - the xml bytes to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(byte[] xmlBytes) {
     // Static call, so the handler gets null as the receiver; the cast assumes the parsed root is
     // this element.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, xmlBytes );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlBytes - the xml bytes to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(byte[] xmlBytes, gw.xml.XmlParseOptions options) {
     // Same as above, with parse options passed through unchanged.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlBytes, options );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlFile - the xml file to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(File xmlFile) {
     // Reads the whole document from the file through the runtime type's parse method.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, xmlFile );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlFile - the xml file to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(File xmlFile, gw.xml.XmlParseOptions options) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlFile, options );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlIS - the xml input stream to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(java.io.InputStream xmlIS) {
     // The stream is handed on as it is; this method does not close it.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, xmlIS );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlIS - the xml input stream to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(java.io.InputStream xmlIS, gw.xml.XmlParseOptions options) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlIS, options );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlReader - the xml reader to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(java.io.Reader xmlReader) {
     // Character input, so the encoding is already fixed by the reader.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, xmlReader );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlReader - the xml reader to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(java.io.Reader xmlReader, gw.xml.XmlParseOptions options) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlReader, options );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xml - the xml string to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(String xml) {
     // Parses the document text held in the string.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, xml );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xml - the xml string to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(String xml, gw.xml.XmlParseOptions options) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options );
  }

  /**
   * returns the results of the parsed xml instance
   * @param url - the url to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(URL url) {
     // The content is fetched from the URL by the runtime parse method.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url );
  }

  /**
   * returns the results of the parsed xml instance
   * @param url - the url to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg parse(URL url, gw.xml.XmlParseOptions options) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options );
  }
}
