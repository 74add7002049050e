/*
 * Represents one XML element, stmt_value_type, whose content is a Db2StringType_16 object, and
 * gives typed access to it. The value accessors and every parse overload do no work of their own.
 * Each one gets TYPE from the type system, looks up a property or method on its type info, and
 * calls it reflectively. The constructors pass the qualified name, element type and content type
 * to XmlElement. Building an instance therefore forces both lazy type lookups, and it fails if
 * either name cannot be resolved.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_16;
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

public class MaxCoordStmtExecTimeArgType_StmtValueType extends XmlElement implements IXmlGeneratedClass {
  /**
   * The public constructors pass this name to XmlElement. The third argument is an empty prefix,
   * so no prefix is fixed here.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_type", "" );
  /**
   * The lookup by full name is deferred until the first get(), which runs under the type system's
   * global lock. An unknown name therefore fails at first use rather than when the class loads.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){protected IType init(){return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgType_StmtValueType");}};
  /**
   * This is the type of the content object. It is read only by the constructors, which is why it
   * is private.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){protected IType init(){return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_16");}};
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates the element with a new Db2StringType_16 as content. The content can later be replaced
   * with setTypeInstance, or its text changed with setValue.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueType() {
    this(new Db2StringType_16());
  }

  public MaxCoordStmtExecTimeArgType_StmtValueType(Db2StringType_16 typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that choose their own name and types. It accepts any AnyType, so a subclass
   * passing content other than Db2StringType_16 makes getTypeInstance throw ClassCastException.
   */
  protected MaxCoordStmtExecTimeArgType_StmtValueType(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the base class result by a cast. This holds only while the content was set through
   * this class's constructors or setter.
   */
  public Db2StringType_16 getTypeInstance() {
    return (Db2StringType_16) super.getTypeInstance();
  }
  
  /**
   * Overloads the base setter with a narrower parameter, so callers using this class pass only
   * Db2StringType_16.
   */
  public void setTypeInstance(Db2StringType_16 param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Looks up the "$Value" property again on every call, then reads it through its accessor for
   * this element. The cast requires the property to yield a String or null.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" property that getValue reads, so a value set here is what
   * getValue returns.
   */
  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the "parse" method whose parameter types are exactly byte[] and calls it with a null
   * receiver, since the method is static. The result is then cast to this class.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(byte [] byteArray) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class) } ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }
  
  /**
   * The options object is passed through unchanged as the second argument. The method is chosen by
   * the two-type signature, so it matches only an overload taking XmlParseOptions.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(byte[] byteArray, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }
  
  /**
   * Same lookup-and-call pattern, keyed on File. Any failure in reading or parsing comes from the
   * resolved method.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(File file) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(File.class) } ).getCallHandler().handleCall( null, new Object[] {file} );
  }
  
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(File file, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {file, options} );
  }
  
  /**
   * Keyed on InputStream. The stream is handed over as is; nothing here closes it.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(InputStream stream) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(InputStream.class) } ).getCallHandler().handleCall( null, new Object[] {stream} );
  }
  
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(InputStream stream, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {stream, options} );
  }
  
  /**
   * Keyed on Reader. As with the stream overloads, closing the reader is not handled here.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(Reader reader) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(Reader.class) } ).getCallHandler().handleCall( null, new Object[] {reader} );
  }
  
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(Reader reader, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }
  
  /**
   * Keyed on String. The argument is passed as the only call argument and parsed as XML text by
   * the resolved method.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(String string) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(String.class) } ).getCallHandler().handleCall( null, new Object[] {string} );
  }
  
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(String string, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {string, options} );
  }
  
  /**
   * Keyed on URL. The URL is passed as is to the resolved method.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(URL url) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(URL.class) } ).getCallHandler().handleCall( null, new Object[] {url} );
  }
  
  /**
   * The URL variant with options, matched by the two-type signature like the other option
   * overloads.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueType parse(URL url, XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueType) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {gw.lang.reflect.TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) } ).getCallHandler().handleCall( null, new Object[] {url, options} );
  }
}
