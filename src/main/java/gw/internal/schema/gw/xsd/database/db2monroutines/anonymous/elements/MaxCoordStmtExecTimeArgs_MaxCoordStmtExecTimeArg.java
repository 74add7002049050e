/*
 * Represents the element max_coord_stmt_exec_time_arg, whose content is a
 * MaxCoordStmtExecTimeArgType holding five child elements: data, index, isnull, isreopt and type.
 * Each child has two property pairs. The plain pair reads or writes the child's simple value (a
 * String, or an Integer for the index). The _elem pair reads or writes the child element object
 * itself, such as MaxCoordStmtExecTimeArgType_StmtValueType for the type child. Every accessor and
 * parse overload works the same way: it fetches TYPE lazily, looks up a named property or method
 * on its type info, and calls it reflectively. No Java fields hold child state.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.MaxCoordStmtExecTimeArgType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg extends XmlElement implements IXmlGeneratedClass {
  /**
   * These five names identify the child elements that the property pairs below read and write.
   * None of them is used elsewhere in this class.
   */
  public static final QName $ELEMENT_QNAME_StmtValueData = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_data", "" );
  public static final QName $ELEMENT_QNAME_StmtValueIndex = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_index", "" );
  public static final QName $ELEMENT_QNAME_StmtValueIsnull = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isnull", "" );
  public static final QName $ELEMENT_QNAME_StmtValueIsreopt = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isreopt", "" );
  public static final QName $ELEMENT_QNAME_StmtValueType = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_type", "" );
  /**
   * The name given to the element by the public constructors.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time_arg", "" );
  /**
   * The type is resolved by full name on the first get(), under the type system's global lock. All
   * property and method lookups below start from it, so an unresolvable name makes every accessor
   * fail.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){protected IType init(){return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg");}};
  /**
   * The content type. Only the constructors read it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){protected IType init(){return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.MaxCoordStmtExecTimeArgType");}};
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts with a new MaxCoordStmtExecTimeArgType as content. Children are then populated only
   * through the setters below or by replacing the content.
   */
  public MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg() {
    this(new MaxCoordStmtExecTimeArgType());
  }

  /**
   * Wraps existing content. All child accessors then read and write that object's children through
   * the type info.
   */
  public MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg(MaxCoordStmtExecTimeArgType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Takes AnyType for subclasses. Content of another type would make getTypeInstance's cast throw
   * ClassCastException.
   */
  protected MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * A cast of the base class result. It is valid as long as the content came from the constructors
   * or setter of this class.
   */
  public MaxCoordStmtExecTimeArgType getTypeInstance() {
    return (MaxCoordStmtExecTimeArgType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MaxCoordStmtExecTimeArgType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Reads the stmt_value_data child's simple value through the "StmtValueData" property. It
   * returns null when the property accessor yields no value.
   */
  public String StmtValueData() {
    return (String) TYPE.get().getTypeInfo().getProperty( "StmtValueData" ).getAccessor().getValue( this );
  }

  /**
   * The trailing $ separates this setter's name from the getter-style method above. It writes
   * through the same property the getter reads.
   */
  public void setStmtValueData$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "StmtValueData" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the child element object, not its text. This gives access to the element as a whole,
   * while StmtValueData() returns only its value.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueData StmtValueData_elem() {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) TYPE.get().getTypeInfo().getProperty( "StmtValueData_elem" ).getAccessor().getValue( this );
  }

  /**
   * Replaces the whole child element through the "StmtValueData_elem" property. After this,
   * StmtValueData() reflects the new element's value, because both read the same child.
   */
  public void setStmtValueData_elem$( MaxCoordStmtExecTimeArgType_StmtValueData param ) {
    TYPE.get().getTypeInfo().getProperty( "StmtValueData_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * The index is exposed as a boxed Integer, so null can be returned when the accessor yields no
   * value. Unboxing the result into an int would then throw.
   */
  public Integer StmtValueIndex() {
    return (Integer) TYPE.get().getTypeInfo().getProperty( "StmtValueIndex" ).getAccessor().getValue( this );
  }

  public void setStmtValueIndex$( Integer param ) {
    TYPE.get().getTypeInfo().getProperty( "StmtValueIndex" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the index child as an element object. This is the element-level counterpart of
   * StmtValueIndex().
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIndex StmtValueIndex_elem() {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) TYPE.get().getTypeInfo().getProperty( "StmtValueIndex_elem" ).getAccessor().getValue( this );
  }

  public void setStmtValueIndex_elem$( MaxCoordStmtExecTimeArgType_StmtValueIndex param ) {
    TYPE.get().getTypeInfo().getProperty( "StmtValueIndex_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * The isnull flag is typed as a String, not a Boolean. Callers compare its text rather than
   * testing a boolean.
   */
  public String StmtValueIsnull() {
    return (String) TYPE.get().getTypeInfo().getProperty( "StmtValueIsnull" ).getAccessor().getValue( this );
  }

  public void setStmtValueIsnull$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "StmtValueIsnull" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the isnull child element. Its value is what StmtValueIsnull() reads.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIsnull StmtValueIsnull_elem() {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull) TYPE.get().getTypeInfo().getProperty( "StmtValueIsnull_elem" ).getAccessor().getValue( this );
  }

  public void setStmtValueIsnull_elem$( MaxCoordStmtExecTimeArgType_StmtValueIsnull param ) {
    TYPE.get().getTypeInfo().getProperty( "StmtValueIsnull_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Like isnull, the isreopt flag is exposed as a String through the "StmtValueIsreopt" property.
   */
  public String StmtValueIsreopt() {
    return (String) TYPE.get().getTypeInfo().getProperty( "StmtValueIsreopt" ).getAccessor().getValue( this );
  }

  public void setStmtValueIsreopt$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "StmtValueIsreopt" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the isreopt child as an element object through its _elem property.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIsreopt StmtValueIsreopt_elem() {
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt) TYPE.get().getTypeInfo().getProperty( "StmtValueIsreopt_elem" ).getAccessor().getValue( this );
  }

  public void setStmtValueIsreopt_elem$( MaxCoordStmtExecTimeArgType_StmtValueIsreopt param ) {
    TYPE.get().getTypeInfo().getProperty( "StmtValueIsreopt_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads the text of the stmt_value_type child. That child is the
   * MaxCoordStmtExecTimeArgType_StmtValueType element returned by StmtValueType_elem().
   */
  public String StmtValueType() {
    return (String) TYPE.get().getTypeInfo().getProperty( "StmtValueType" ).getAccessor().getValue( this );
  }

  public void setStmtValueType$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "StmtValueType" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the child as its own element class. Its getValue() and this class's StmtValueType()
   * read the same text through different type infos.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueType StmtValueType_elem() {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getProperty( "StmtValueType_elem" ).getAccessor().getValue( this );
  }

  /**
   * Replaces the type child through the "StmtValueType_elem" property. It accepts an element built
   * with that class's constructors.
   */
  public void setStmtValueType_elem$( MaxCoordStmtExecTimeArgType_StmtValueType param ) {
    TYPE.get().getTypeInfo().getProperty( "StmtValueType_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Every parse overload finds the static "parse" method whose parameter types exactly match the
   * given ITypes, calls it with a null receiver, and casts the result to this class.
   */
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(byte [] byteArray) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class) } ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }
  
  /**
   * Options are passed through unchanged. Matching on both parameter types selects the overload
   * that takes XmlParseOptions.
   */
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(byte[] byteArray, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }
  
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(File file) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(File.class) } ).getCallHandler().handleCall( null, new Object[] {file} );
  }
  
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(File file, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {file, options} );
  }
  
  /**
   * Passes the stream as given; this method does not close it.
   */
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(InputStream stream) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(InputStream.class) } ).getCallHandler().handleCall( null, new Object[] {stream} );
  }
  
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(InputStream stream, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {stream, options} );
  }
  
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(Reader reader) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(Reader.class) } ).getCallHandler().handleCall( null, new Object[] {reader} );
  }
  
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(Reader reader, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }
  
  /**
   * Parses XML text held in the string through the resolved String overload.
   */
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(String string) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(String.class) } ).getCallHandler().handleCall( null, new Object[] {string} );
  }
  
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(String string, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {string, options} );
  }
  
  /**
   * Passes the URL to the resolved method, which performs any reading of its content.
   */
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(URL url) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(URL.class) } ).getCallHandler().handleCall( null, new Object[] {url} );
  }
  
  /**
   * The URL variant with options, resolved by the same two-type signature as the other option
   * overloads.
   */
  public static MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg parse(URL url, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {url, options} );
  }
}
