/*
 * Binds a fixed element name to a type resolved by name in the type system, with
 * Db2StatementTextType as the content type. The element and content type handles are static lazy
 * variables, so every instance shares one lookup of each. Construction pushes the name, both
 * handles and a content object into XmlElement. Reading or writing the value and every parse
 * overload go back through the element type's type info on each call rather than through code in
 * this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StatementTextType;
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

public class Db2ActivityDetails_EffStmtText extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Qualified name given to XmlElement by both public constructors; the protected constructor
   * takes its name from the caller instead.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "eff_stmt_text", "");

  /**
   * Public, so code outside the class can reach the same cached handle; get() runs init under the
   * global lock on first use and returns the cached result afterwards.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EffStmtText" );
    }
  };

  /**
   * Private handle for the content type, resolved the same way and passed to XmlElement by the
   * public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StatementTextType" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates to the typed constructor with a new Db2StatementTextType, so no instance built here
   * starts without content.
   */
  public Db2ActivityDetails_EffStmtText() {
    this(new Db2StatementTextType());
  }

  public Db2ActivityDetails_EffStmtText(Db2StatementTextType typeInstanceParam) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstanceParam);
  }

  /**
   * Exists for subclasses; its AnyType parameter bypasses the content-type check that the public
   * constructors get from their parameter type.
   */
  protected Db2ActivityDetails_EffStmtText(QName name, IType type, IType typeInstanceType, AnyType typeInstanceParam) {
    super(name, type, typeInstanceType, typeInstanceParam);
  }
  /**
   * The cast fails with ClassCastException if XmlElement holds content of another class.
   */
  @Override
  public Db2StatementTextType getTypeInstance() {
    return (Db2StatementTextType) super.getTypeInstance();
  }

  /**
   * Narrows the type at compile time only; the value is stored by XmlElement and read back by
   * getTypeInstance.
   */
  public void setTypeInstance(Db2StatementTextType param) {
    super.setTypeInstance(param);
  }

  //----------------------------------------------------------------------------------------------------------------------
  // Wrapper Methods
  //----------------------------------------------------------------------------------------------------------------------

  // Value access and parsing are delegated to the runtime type through its type info.
  public String getValue() {
    // No caching: each call fetches the type info and the "$Value" property again before reading,
    // though TYPE.get() is cheap after the first call.
    return ((String) TYPE.get().getTypeInfo().
  getProperty("$Value").getAccessor().getValue(this));
  }

  public void setValue(String param) {
    // The accessor receives this element as target and the string as given.
    TYPE.get().getTypeInfo().
    getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static Db2ActivityDetails_EffStmtText parse(byte readByte[]){
    // A null receiver marks a static call; the parse method is matched on exact parameter types,
    // here byte[], and the cast to Object passes the array as a single argument.
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, (Object) readByte);
  }

  public static Db2ActivityDetails_EffStmtText parse(byte readByte[], XmlParseOptions parseOptions){
    // Options are forwarded untouched; what they change is up to the runtime parse.
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readByte, parseOptions);
  }

  public static Db2ActivityDetails_EffStmtText parse(File readFile){
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, readFile);
  }

  public static Db2ActivityDetails_EffStmtText parse(File readFile, XmlParseOptions parseOptions){
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readFile, parseOptions);
  }

  public static Db2ActivityDetails_EffStmtText parse(InputStream readInputStream){
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, readInputStream);
  }

  public static Db2ActivityDetails_EffStmtText parse(InputStream readInputStream, XmlParseOptions parseOptions){
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readInputStream, parseOptions);
  }

  public static Db2ActivityDetails_EffStmtText parse(Reader readReader){
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, readReader);
  }

  public static Db2ActivityDetails_EffStmtText parse(Reader readReader, XmlParseOptions parseOptions){
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readReader, parseOptions);
  }

  public static Db2ActivityDetails_EffStmtText parse(String readString){
    // The string is handed over as is; how the runtime parse reads it is not decided here.
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, readString);
  }

  public static Db2ActivityDetails_EffStmtText parse(String readString, XmlParseOptions parseOptions){
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readString, parseOptions);
  }

  public static Db2ActivityDetails_EffStmtText parse(URL readURL){
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, readURL);
  }

  public static Db2ActivityDetails_EffStmtText parse(URL readURL, XmlParseOptions parseOptions){
    // Like each parse overload, the result is cast to this class, so the runtime parse must return
    // this element type.
    return (Db2ActivityDetails_EffStmtText) TYPE.get().getTypeInfo().
  getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, readURL, parseOptions);
  }
}
