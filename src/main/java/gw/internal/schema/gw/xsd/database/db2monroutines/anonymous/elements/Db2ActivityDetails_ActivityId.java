package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType;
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
 * Typed wrapper for the activity_id element; its content is an IncrementingIdType and its value
 * reads and writes as an Integer.
 */
@SuppressWarnings("all")
public class Db2ActivityDetails_ActivityId extends XmlElement implements IXmlGeneratedClass {
  /**
   * Binds the activity_id local name in the DB2 monitor namespace with an empty prefix.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "activity_id", "");
  /**
   * Resolved lazily under the type system's global lock; the string must match the type's full
   * name exactly or the lookup fails at first use.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivityId");}
  };
  /**
   * Content schema type that is handed to the superclass for typing the element content.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.IncrementingIdType");}
  };
  /**
   * Same value as the sibling element classes.
   */
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Default content is a new, empty IncrementingIdType.
   */
  public Db2ActivityDetails_ActivityId() {
    this(new IncrementingIdType());
  }
  
  /**
   * The activity_id element, as defined in the XSD, and as defined by the schema
   * type, {@link IncrementingIdType}.
   *
   * @param typeInstance The type instance, of type {@link IncrementingIdType}
   * defined by the schema.
   */
  public Db2ActivityDetails_ActivityId(final IncrementingIdType typeInstance) {
    // The first construction resolves both lazy types, and that may wait on the global lock.
    super($QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance);
    
  }
  
  /**
   * Subclass hook that accepts any AnyType content, bypassing the narrower public constructor.
   */
  protected Db2ActivityDetails_ActivityId( QName $qname, IType type, IType schemaDefinedTypeInstanceType, final AnyType typeInstance ) {
    super($qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * The cast fails if the content was set to a different type through the protected path.
   */
  @Override
  public IncrementingIdType getTypeInstance() {
    return (IncrementingIdType) super.getTypeInstance();
  }
  
  /**
   * Typed setter that delegates to the superclass.
   */
  public void setTypeInstance(IncrementingIdType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * The value of this element as a Integer.
   */
  public Integer getValue() {
    // The value comes reflectively from the "$Value" property, and the Integer cast depends on
    // that property's runtime type.
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * The value of this element as a Integer.
   */
  public void setValue(Integer param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  /**
   * Finds XML content in the passed byte[] and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The byte[] that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed byte[].
   */
  public static Db2ActivityDetails_ActivityId parse(byte[] param) {
  // Reflective static dispatch to the type's parse method, matched by byte[] parameters; the
  // result is cast to this class.
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(byte[].class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds XML content in the passed byte[] and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The byte[] that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed byte[].
   */
  public static Db2ActivityDetails_ActivityId parse(byte[] param, XmlParseOptions options) {
  // The argument order in the Object array must match the IType array: input first, then options.
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(byte[].class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds the XML content in the passed File and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The File that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed File.
   */
  public static Db2ActivityDetails_ActivityId parse(File param) {
  // File overload, using the same lookup pattern.
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(File.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds the XML content in the passed File and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The File that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed File.
   */
  public static Db2ActivityDetails_ActivityId parse(File param, XmlParseOptions options) {
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(File.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds XML content in the passed InputStream and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The InputStream that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed InputStream.
   */
  public static Db2ActivityDetails_ActivityId parse(InputStream param) {
  // The stream is consumed by the handler, and closing it is left to the caller.
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(InputStream.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds XML content in the passed InputStream and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The InputStream that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed InputStream.
   */
  public static Db2ActivityDetails_ActivityId parse(InputStream param, XmlParseOptions options) {
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(InputStream.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds XML content read from the passed Reader and returns a copy of the XML
   * content, as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The Reader that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed Reader.
   */
  public static Db2ActivityDetails_ActivityId parse(java.io.Reader param) {
  // Lookup is keyed on Reader.class, not on the runtime class of the argument.
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(Reader.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds XML content read from the passed Reader and returns a copy of the XML
   * content, as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The Reader that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed Reader.
   */
  public static Db2ActivityDetails_ActivityId parse(java.io.Reader param, XmlParseOptions options) {
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(Reader.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds the XML content in the passed String and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The String that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed String.
   */
  public static Db2ActivityDetails_ActivityId parse(String param) {
  // The String is parsed as XML content.
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(String.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds the XML content in the passed String and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The String that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed String.
   */
  public static Db2ActivityDetails_ActivityId parse(String param, XmlParseOptions options) {
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(String.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
  /**
   * Finds the XML content in the passed URL and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The URL that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed URL.
   */
  public static Db2ActivityDetails_ActivityId parse(java.net.URL param) {
  // URL overload; fetching the content is done by the handler.
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(URL.class)
  } ).getCallHandler().handleCall(null, new Object[]{param});
  }
  
  /**
   * Finds the XML content in the passed URL and returns a copy of the XML content,
   * as an instance of Db2ActivityDetails_ActivityId.
   *
   * @param param The URL that contains the XML content to be parsed.
   * @return An instance of Db2ActivityDetails_ActivityId class, which is a copy of the XML content in
   * the passed URL.
   */
  public static Db2ActivityDetails_ActivityId parse(java.net.URL param, XmlParseOptions options) {
  return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]  {
    TypeSystem.get(URL.class),
    TypeSystem.get(XmlParseOptions.class)
  } ).getCallHandler().handleCall(null, new Object[]{param, options});
  }
  
}
