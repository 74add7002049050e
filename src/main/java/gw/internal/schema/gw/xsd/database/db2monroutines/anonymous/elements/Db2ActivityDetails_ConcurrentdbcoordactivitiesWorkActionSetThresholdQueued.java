/*
 * Wraps the XML element concurrentdbcoordactivities_work_action_set_threshold_queued, whose
 * content is a ThresholdYesNoType and whose value is exposed as a Short. The instance adds nothing
 * to XmlElement's state. Its element type and content type are resolved lazily by full name
 * through the TypeSystem. Reading or writing the value and parsing XML are all forwarded, by
 * reflection, to members found on the element type's type info. Constructing through either public
 * constructor requires both type lookups to succeed first.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType;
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

@SuppressWarnings("all")
public class Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued extends XmlElement implements IXmlGeneratedClass {

  /**
   * Name the public constructors bind every instance to; subclasses can pass a different QName
   * through the protected constructor.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_queued", "");

  /**
   * Element type, looked up by full name on the first get() with the type system's global lock
   * handed to the holder. The value accessors, parse methods and public constructors all call
   * get() on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued");
    }
  };

  /**
   * Content schema type, resolved the same lazy way and read only when the public constructor
   * passes it to XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType");
      }
    };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates default ThresholdYesNoType content first, so a new element never starts without a
   * content instance.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued() {
    this(new ThresholdYesNoType());
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued(ThresholdYesNoType typeinstance) {
    // Both lazy lookups run here on first construction, before XmlElement receives the name, the
    // two types and the content.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeinstance);
  }

  /**
   * Content may be any AnyType here, so a subclass can store content that getTypeInstance's cast
   * to ThresholdYesNoType would reject with ClassCastException.
   */
  protected Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeinstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeinstance);
  }

  /**
   * Casts the content XmlElement holds back to ThresholdYesNoType.
   */
  public ThresholdYesNoType getTypeInstance() {
    return (ThresholdYesNoType) super.getTypeInstance();
  }

  public void setTypeInstance(ThresholdYesNoType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the $Value property on TYPE's type info on every call and casts what its accessor
   * returns to Short. A null value stays null, and any conversion from the content's form is done
   * inside the accessor.
   */
  public Short getValue() {
    return (Short) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Stores through the same $Value accessor, which is responsible for any conversion or range
   * checking of the Short.
   */
  public void setValue(Short param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * The parse overloads all follow one pattern. They describe their own parameter classes as an
   * IType array, here only byte[], and use it to pick the matching parse from the type info. They
   * invoke it with a null receiver as a static call and cast the returned element to this class.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(byte[] xmlBytes) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes});
  }

  /**
   * With options, the signature searched for is parse(byte[], XmlParseOptions), and the arguments
   * go in the same order: {xmlBytes, options}.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(byte[] xmlBytes, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes, options});
  }

  /**
   * The File is passed on unopened; reading it is done by the parse method that is looked up.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(File xmlFile) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(File xmlFile, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlFile, options});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(InputStream xmlStream) {
    // The stream goes through as is; this method does not read or close it.
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(InputStream xmlStream, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream, options});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(Reader xmlStream) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(Reader xmlStream, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlStream, options});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(String xmlString) {
    // xmlString is the XML document text, not a path; the String parameter type is what selects
    // this overload.
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(String xmlString, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(URL xmlUrl) {
    // Only the URL object is passed; opening it is left to the parse method that is looked up.
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{xmlUrl});
  }

  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued parse(URL xmlUrl, XmlParseOptions options) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlUrl, options});
  }

}
