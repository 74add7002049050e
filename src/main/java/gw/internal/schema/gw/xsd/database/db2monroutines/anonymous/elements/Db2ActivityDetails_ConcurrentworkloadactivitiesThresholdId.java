/*
 * Wraps one XML element with a fixed qualified name whose content is a DbObjectIdType instance,
 * and routes its value access and parsing through the runtime type system rather than direct code.
 * Two lazily resolved type handles are passed to the XmlElement superclass by the public
 * constructors: TYPE for the element and TYPEINSTANCETYPE for its content. getValue, setValue and
 * the parse overloads each look up a property or method by name on TYPE's type info and invoke it
 * reflectively. TYPE must therefore resolve to a type that declares "$Value" and every matching
 * parse signature.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

public class Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId
  extends XmlElement
  implements IXmlGeneratedClass
{
  
  /**
   * Element name built from a namespace URI, a local part and an empty prefix; the public
   * constructors give every instance this name.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentworkloadactivities_threshold_id", "" );
  
  /**
   * Looked up by full type name on the first get(), while holding the type system's global lock,
   * and then reused; every constructor and static method below depends on this lookup succeeding.
   */
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override protected gw.lang.reflect.IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId");
    }
  };
  
  /**
   * Content type handed to the superclass next to TYPE, so the element's body is typed as
   * DbObjectIdType rather than a general AnyType.
   */
  private final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override protected gw.lang.reflect.IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");
    }
  };
  
  private final static long FINGERPRINT = -439312705767404099L;
    
  /**
   * Starts from a new DbObjectIdType, so the element has content from the start.
   */
  public Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId() {
    this(new DbObjectIdType());
  }
  
  public Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId(DbObjectIdType instance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), instance);
  }
  
  /**
   * Lets a subclass supply its own name, types and any AnyType content, whereas the public
   * constructors pin these to $QNAME, TYPE and TYPEINSTANCETYPE.
   */
  protected Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId(javax.xml.namespace.QName qname,
                                                                       IType type,
                                                                       IType typeinstType,
                                                                       AnyType instance) {
    super(qname, type, typeinstType, instance);
  }
  
  @Override
  public DbObjectIdType getTypeInstance()
  {
    // Narrows the inherited result by a cast, so content that is not a DbObjectIdType, as the
    // protected constructor allows, makes this throw ClassCastException.
    return (DbObjectIdType) super.getTypeInstance();
  }
  
  /**
   * Overload typed to DbObjectIdType that forwards straight to the superclass setter.
   */
  public void setTypeInstance(DbObjectIdType param)
  {
    super.setTypeInstance(param);
  }
  
  /**
   * Fetches the "$Value" property from TYPE's type info on each call and casts its result to
   * Integer; a null result passes the cast as null.
   */
  public Integer getValue()
  {
    return (Integer) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same "$Value" accessor, so any conversion or checking of the Integer
   * happens in that accessor, not here.
   */
  public void setValue(Integer param)
  {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Finds the parse method taking byte[] on TYPE's type info, calls it with a null receiver as for
   * a static method, and casts the result to this class; the method lookup is repeated on every
   * call.
   */
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(byte[] xmlBytes)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(
        null,
        xmlBytes
        );
  }
  
  /**
   * Same dispatch as the one-argument form, with the method matched on both parameter types and
   * the options passed as the second argument.
   */
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(byte[] xmlBytes, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        xmlBytes, options
        );
  }
  
  /**
   * Matched on the java.io.File parameter type; otherwise the same as the byte[] form.
   */
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(File xmlFile)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(
        null,
        xmlFile
        );
  }
  
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(File xmlFile, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        xmlFile, options
        );
  }
  
  /**
   * Matched on the InputStream parameter type.
   */
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(InputStream xmlInputStream)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(
        null,
        xmlInputStream
        );
  }
  
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(InputStream xmlInputStream, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        xmlInputStream, options
        );
  }
  
  /**
   * Matched on the Reader parameter type.
   */
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(Reader xmlReader)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(
        null,
        xmlReader
        );
  }
  
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(Reader xmlReader, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        xmlReader, options
        );
  }
  
  /**
   * Matched on the String parameter type.
   */
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(String xmlString)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(
        null,
        xmlString
        );
  }

  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(String xmlString, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        xmlString, options
        );
  }

  /**
   * Matched on the java.net.URL parameter type.
   */
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(URL xmlURL)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(
        null,
        xmlURL
        );
  }
  
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId parse(URL xmlURL, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId)((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        xmlURL, options
        );
  }
}
