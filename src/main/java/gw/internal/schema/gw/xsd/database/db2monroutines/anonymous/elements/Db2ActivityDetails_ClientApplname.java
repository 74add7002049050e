package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType;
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

/**
 * Java wrapper for the client_applname element in the DB2 monitor namespace; its text content is
 * held in a TpmonType instance, and the real behaviour lives in the type-system type named by
 * TYPE.
 */
public class Db2ActivityDetails_ClientApplname extends XmlElement implements IXmlGeneratedClass {

  /**
   * Namespace and local name must match the schema exactly, since this QName is the tag every
   * instance is built with by the public constructors.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_applname", "");
  /**
   * Resolved lazily under the global type-system lock, so the type is looked up once, on first
   * use, rather than while this class is loading.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // The lookup is by full name string, so renaming or moving the backing type without updating
      // this string breaks every method here at first call.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ClientApplname");
    }

  };
  // Schema-defined type of this element's type instance
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Must name the same simple type that the public constructors and getTypeInstance cast to,
      // or the cast there fails at run time.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.TpmonType");
    }

  };
  /**
   * The same constant appears in the sibling element classes that share TpmonType; keep them equal
   * when changing any one.
   */
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates this element with a new, empty type instance.
   */
  public Db2ActivityDetails_ClientApplname() {
    // Each element gets its own fresh type instance, so two default-built elements never share
    // value state.
    this(new TpmonType());
  }

  /**
   * Creates this element with the specified type instance.
   *
   * @param typeInstance Specifies the type instance to use.
   */
  public Db2ActivityDetails_ClientApplname(TpmonType typeInstance) {
    // Both lazy types are forced here, so the first construction pays for the type lookup and
    // needs the type system available.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets subclasses or the framework supply another tag, type or type instance instead of the
   * fixed ones used by the public constructors.
   */
  protected Db2ActivityDetails_ClientApplname(QName tag, IType eltType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(tag, eltType, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Returns the type instance for this element instance.
   */
  @Override
  public TpmonType getTypeInstance() {
    // The cast holds only while the held instance is a TpmonType; an instance of another AnyType
    // passed through the protected constructor would throw here.
    return (TpmonType) super.getTypeInstance();
  }

  /**
   * Sets the type instance for this element instance.
   *
   * @param param Specifies the type instance to use.
   */
  public void setTypeInstance(TpmonType param) {
    // Narrows the accepted parameter to TpmonType so callers cannot set an unrelated type instance
    // through this class.
    super.setTypeInstance(param);
  }

  /**
   * Returns the value of this element.
   */
  public String getValue() {
    // Reads through the "$Value" property of the backing type rather than a field, so the result
    // follows whatever that accessor returns.
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the value of this element.
   *
   * @param param The value to use.
   */
  public void setValue(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param bytsToParse Specifies an array of bytes giving the Xml.
   */
  public static Db2ActivityDetails_ClientApplname parse(byte[] bytsToParse) {
    // Each parse overload looks up the backing type's static parse method by its exact parameter
    // types and calls it with a null target; the parameter list must match a declared overload or
    // the lookup fails.
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall( null , new Object[] {bytsToParse});
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param bytsToParse Specifies an array of bytes giving the Xml.
   * @param optn Specifies options for parsing.
   */
  public static Db2ActivityDetails_ClientApplname parse(byte[] bytsToParse, XmlParseOptions optn) {
    // The options argument is passed straight through, so null handling of optn is whatever the
    // backing parse method does.
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null , new Object[] {bytsToParse, optn});
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param fileToParse Specifies the Xml file.
   */
  public static Db2ActivityDetails_ClientApplname parse(File fileToParse) {
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall( null , new Object[] {fileToParse});
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param fileToParse Specifies the Xml file.
   * @param optn Specifies options for parsing.
   */
  public static Db2ActivityDetails_ClientApplname parse(File fileToParse, XmlParseOptions optn) {
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null , new Object[] {fileToParse, optn});
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param istreamToParse Specifies the input stream.
   */
  public static Db2ActivityDetails_ClientApplname parse(InputStream istreamToParse) {
    // The stream is handed over as is; whether it is closed afterwards depends on the backing
    // parse method.
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall( null , new Object[] {istreamToParse});
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param istreamToParse Specifies the input stream.
   * @param optn Specifies options for parsing.
   */
  public static Db2ActivityDetails_ClientApplname parse(InputStream istreamToParse, XmlParseOptions optn) {
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null , new Object[] {istreamToParse, optn});
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param readerToParse Specifies the reader.
   */
  public static Db2ActivityDetails_ClientApplname parse(Reader readerToParse) {
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall( null , new Object[] {readerToParse});
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param readerToParse Specifies the reader.
   * @param optn Specifies options for parsing.
   */
  public static Db2ActivityDetails_ClientApplname parse(Reader readerToParse, XmlParseOptions optn) {
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null , new Object[] {readerToParse, optn});
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param xmlToParse Specifies a String giving the Xml.
   */
  public static Db2ActivityDetails_ClientApplname parse(String xmlToParse) {
    // This overload treats the string as XML text, not as a file path or URL.
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall( null , new Object[] {xmlToParse});
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param xmlToParse Specifies a String giving the Xml.
   * @param optn Specifies options for parsing.
   */
  public static Db2ActivityDetails_ClientApplname parse(String xmlToParse, XmlParseOptions optn) {
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null , new Object[] {xmlToParse, optn});
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param urlToParse Specifies a URL that identifies the location of the Xml.
   */
  public static Db2ActivityDetails_ClientApplname parse(URL urlToParse) {
    // Reading from the URL is left to the backing parse method, including any network access and
    // its failures.
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall( null , new Object[] {urlToParse});
  }

  /**
   * Parses an element from the specified XML source.
   *
   * @param urlToParse Specifies a URL that identifies the location of the Xml.
   * @param optn Specifies options for parsing.
   */
  public static Db2ActivityDetails_ClientApplname parse(URL urlToParse, XmlParseOptions optn) {
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null , new Object[] {urlToParse, optn});
  }

}
