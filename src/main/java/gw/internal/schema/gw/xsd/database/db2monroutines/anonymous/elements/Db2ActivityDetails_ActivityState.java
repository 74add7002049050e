package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32;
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
 * Typed wrapper for the activity_state element; its content is a Db2StringType_32 and its value
 * reads and writes as a String.
 */
@SuppressWarnings("all")
public class Db2ActivityDetails_ActivityState extends XmlElement implements IXmlGeneratedClass {
  /**
   * Binds the activity_state local name in the DB2 monitor namespace with an empty prefix.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "activity_state", "");
  /**
   * Resolved lazily by full name on first get(), under the type system's global lock.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivityState");}
  };
  /**
   * Content schema type that is given to the superclass for typing the element content.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_32");}
  };
  /**
   * Same value as the sibling element classes.
   */
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Default content is a new Db2StringType_32.
   */
  public Db2ActivityDetails_ActivityState() {
    this(new Db2StringType_32());
  }
  
  /**
   * The activity_state element, as defined in the XSD, and as defined by the
   * schema type, {@link Db2StringType_32}.
   *
   * @param typeInstance The type instance, of type {@link Db2StringType_32}
   * defined by the schema.
   */
  public Db2ActivityDetails_ActivityState(final Db2StringType_32 typeInstance) {
    // Resolves both lazy types, so the first construction may block on the global lock.
    super($QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance);
    
  }
  
  /**
   * Subclass hook whose content is typed only as AnyType.
   */
  protected Db2ActivityDetails_ActivityState( QName $qname, IType type, IType schemaDefinedTypeInstanceType, final AnyType typeInstance ) {
    super($qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * The cast throws if the content is not a Db2StringType_32.
   */
  @Override
  public Db2StringType_32 getTypeInstance() {
    return (Db2StringType_32) super.getTypeInstance();
  }
  
  /**
   * Typed setter that delegates to the superclass.
   */
  public void setTypeInstance(Db2StringType_32 param) {
    super.setTypeInstance(param);
  }
  
  /**
   * The value of this element as a String.
   */
  public String getValue() {
    // Reflective read of "$Value"; the result is cast to String and may be null.
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * The value of this element as a String.
   */
  public void setValue(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  /**
   * Finds XML content in the passed byte[] and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The byte[] that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed byte[].
   */
  public static Db2ActivityDetails_ActivityState parse(byte[] param) {
  // Finds the static parse(byte[]) on the resolved type and invokes it with a null receiver.
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(byte[].class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds XML content in the passed byte[] and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The byte[] that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed byte[].
   */
  public static Db2ActivityDetails_ActivityState parse(byte[] param, XmlParseOptions options) {
  // The options come second, in both the type array and the argument array.
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(byte[].class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds the XML content in the passed File and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The File that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed File.
   */
  public static Db2ActivityDetails_ActivityState parse(File param) {
  // File overload, using the same reflective dispatch.
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(File.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds the XML content in the passed File and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The File that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed File.
   */
  public static Db2ActivityDetails_ActivityState parse(File param, XmlParseOptions options) {
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(File.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds XML content in the passed InputStream and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The InputStream that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed InputStream.
   */
  public static Db2ActivityDetails_ActivityState parse(InputStream param) {
  // The handler reads the stream, and closing it is left to the caller.
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(InputStream.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds XML content in the passed InputStream and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The InputStream that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed InputStream.
   */
  public static Db2ActivityDetails_ActivityState parse(InputStream param, XmlParseOptions options) {
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(InputStream.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds XML content read from the passed Reader and returns a copy of the XML
   * content, as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The Reader that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed Reader.
   */
  public static Db2ActivityDetails_ActivityState parse(java.io.Reader param) {
  // Matched on Reader.class whatever Reader subclass is passed.
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(Reader.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds XML content read from the passed Reader and returns a copy of the XML
   * content, as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The Reader that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed Reader.
   */
  public static Db2ActivityDetails_ActivityState parse(java.io.Reader param, XmlParseOptions options) {
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(Reader.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds the XML content in the passed String and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The String that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed String.
   */
  public static Db2ActivityDetails_ActivityState parse(String param) {
  // The String argument is the XML text itself.
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(String.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds the XML content in the passed String and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The String that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed String.
   */
  public static Db2ActivityDetails_ActivityState parse(String param, XmlParseOptions options) {
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(String.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds the XML content in the passed URL and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The URL that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed URL.
   */
  public static Db2ActivityDetails_ActivityState parse(java.net.URL param) {
  // URL overload; the handler retrieves the content.
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(URL.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds the XML content in the passed URL and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityState.
   *
   * @param param The URL that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityState class, which is a copy of the XML content in
   * the passed URL.
   */
  public static Db2ActivityDetails_ActivityState parse(java.net.URL param, XmlParseOptions options) {
  return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(URL.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
}
