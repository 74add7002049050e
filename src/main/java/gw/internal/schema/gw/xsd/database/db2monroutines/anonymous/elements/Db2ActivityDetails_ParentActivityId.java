/*
 * Models one XML element, named by $QNAME, whose content is an IncrementingIdType value read and
 * written as an Integer. XmlElement holds all instance state; this class only supplies the name,
 * the two lazily resolved type handles and the content instance through its constructors. Value
 * access and every parse overload go through the element's runtime type: getValue and setValue use
 * the reflective "$Value" property, and each parse finds a "parse" method on TYPE whose parameter
 * types match its own arguments, then invokes it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;

public class Db2ActivityDetails_ParentActivityId extends XmlElement implements IXmlGeneratedClass {

  /**
   * The prefix is empty. The public constructors pass this name to XmlElement, so every instance
   * built through them carries it.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "parent_activity_id", "");
  /**
   * Resolved on the first get() under the type system's global lock, not at class load. Every
   * accessor and parse call repeats get(), which returns the already resolved type after the first
   * time.
   */
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ParentActivityId");
    }
  };
  /**
   * Content type for this element. Db2ActivityDetails_ParentUowId resolves the same type name.
   */
  private final static LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){ 
    protected gw.lang.reflect.IType init() {    
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.IncrementingIdType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Starts the element with a new IncrementingIdType instance as its content.
   */
  public Db2ActivityDetails_ParentActivityId() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType());
  }

  /**
   * Passes both resolved types along with the content, so XmlElement knows the element type and
   * the content type from construction on.
   */
  public Db2ActivityDetails_ParentActivityId(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }  

  /**
   * Subclasses can supply any name, types and AnyType content through here. Content that is not an
   * IncrementingIdType makes getTypeInstance throw ClassCastException.
   */
  protected Db2ActivityDetails_ParentActivityId(javax.xml.namespace.QName qname, gw.lang.reflect.IType t, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, t, typeInstanceType, typeInstance);
  }
  
  /**
   * The cast narrows what XmlElement stores and holds only while the stored content really is an
   * IncrementingIdType.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType) super.getTypeInstance();
  }
  
  /**
   * Restricting the parameter to IncrementingIdType keeps the cast in getTypeInstance valid for
   * content set this way.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Fetches the "$Value" property from TYPE's type info at every call and casts the accessor's
   * result to Integer. A non-Integer value would raise ClassCastException here.
   */
  public java.lang.Integer getValue() {
    return (java.lang.Integer) (TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue( (this) );
  }
  
  /**
   * Stores the Integer through the same "$Value" accessor, with this element as the target object.
   */
  public void setValue(java.lang.Integer value) {
    (TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue((this), (value) );
  }
  
  /**
   * Finds the "parse" method whose only parameter is the type-system type of byte[] and calls it
   * with a null receiver, since the call needs no existing element. The result is cast to this
   * class.
   */
  public static Db2ActivityDetails_ParentActivityId parse(byte[] byteIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{ byteIS } );
  }

  /**
   * The signature has two entries, byte[] then XmlParseOptions, so the lookup selects the
   * options-taking parse and the options are passed straight through.
   */
  public static Db2ActivityDetails_ParentActivityId parse(byte[] byteIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ byteIS, options } );
  }

  /**
   * The lookup key is java.io.File, so the type's File overload is the one called.
   */
  public static Db2ActivityDetails_ParentActivityId parse(File fileIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{ fileIS } );
  }

  public static Db2ActivityDetails_ParentActivityId parse(File fileIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.File.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ fileIS, options } );
  }

  /**
   * Keyed on java.io.InputStream. This method hands the stream over and does not close it itself.
   */
  public static Db2ActivityDetails_ParentActivityId parse(java.io.InputStream inputStreamIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{ inputStreamIS } );
  }

  public static Db2ActivityDetails_ParentActivityId parse(java.io.InputStream inputStreamIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ inputStreamIS, options } );
  }

  /**
   * Keyed on java.io.Reader, the character-based counterpart of the InputStream overload.
   */
  public static Db2ActivityDetails_ParentActivityId parse(java.io.Reader readerIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{ readerIS } );
  }

  public static Db2ActivityDetails_ParentActivityId parse(java.io.Reader readerIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.Reader.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ readerIS, options } );
  }

  /**
   * Keyed on java.lang.String, so the lookup selects the String overload rather than the File or
   * URL one.
   */
  public static Db2ActivityDetails_ParentActivityId parse(String stringIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{ stringIS } );
  }

  public static Db2ActivityDetails_ParentActivityId parse(String stringIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.lang.String.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ stringIS, options } );
  }

  /**
   * Keyed on java.net.URL. Like the other overloads, it repeats the type-info lookup at every call
   * instead of keeping the method.
   */
  public static Db2ActivityDetails_ParentActivityId parse(java.net.URL urlIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{ urlIS } );
  }

  public static Db2ActivityDetails_ParentActivityId parse(java.net.URL urlIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentActivityId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.net.URL.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ urlIS, options } );
  }

}
