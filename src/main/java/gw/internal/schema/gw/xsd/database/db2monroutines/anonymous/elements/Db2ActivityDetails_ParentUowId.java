/*
 * Models one XML element, named by $QNAME, whose content is an IncrementingIdType value exposed as
 * an Integer. The constructors pass the name, two lazily resolved type handles and the content to
 * XmlElement, which keeps all instance state. getValue and setValue go through a reflective
 * "$Value" property. The static parse overloads each pick a "parse" method on TYPE by the exact
 * types of their own parameters and call it, casting the result back to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;

public class Db2ActivityDetails_ParentUowId extends XmlElement implements IXmlGeneratedClass {

  /**
   * The prefix is empty. The public constructors pass this name to XmlElement, so every instance
   * built through them carries it.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "parent_uow_id", "");
  /**
   * Looked up by full name under the type system's global lock the first time get() runs. The
   * accessors and parse overloads all depend on this lookup succeeding.
   */
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ParentUowId");
    }
  };
  /**
   * Same content type name as Db2ActivityDetails_ParentActivityId uses, resolved lazily and handed
   * to XmlElement.
   */
  private final static LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){ 
    protected gw.lang.reflect.IType init() {    
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.IncrementingIdType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Gives the new element a freshly constructed IncrementingIdType as its content.
   */
  public Db2ActivityDetails_ParentUowId() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType());
  }

  /**
   * Calling get() on both lazy types here means the first construction pays for their lookups.
   */
  public Db2ActivityDetails_ParentUowId(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }  

  /**
   * Open to subclasses with any name, types and AnyType content. Content of another type makes
   * getTypeInstance throw ClassCastException.
   */
  protected Db2ActivityDetails_ParentUowId(javax.xml.namespace.QName qname, gw.lang.reflect.IType t, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, t, typeInstanceType, typeInstance);
  }
  
  /**
   * Casts the content stored by XmlElement back to IncrementingIdType. The cast fails if the
   * content was supplied as another AnyType.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType) super.getTypeInstance();
  }
  
  /**
   * Taking only IncrementingIdType keeps getTypeInstance's cast valid for content set through this
   * method.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Resolves the "$Value" property on each call and casts its accessor's result to Integer, so a
   * mismatch shows up only at run time.
   */
  public java.lang.Integer getValue() {
    return (java.lang.Integer) (TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue( (this) );
  }
  
  /**
   * Writes the Integer through the "$Value" accessor, with this element as the target object.
   */
  public void setValue(java.lang.Integer value) {
    (TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue((this), (value) );
  }
  
  /**
   * The one-entry signature holding byte[]'s type-system type picks the matching "parse" method.
   * It is invoked with a null receiver because no element exists yet, and its result is cast to
   * this class.
   */
  public static Db2ActivityDetails_ParentUowId parse(byte[] byteIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{ byteIS } );
  }

  /**
   * Two-entry signature, input type first and XmlParseOptions second, which routes the call to the
   * options-taking parse.
   */
  public static Db2ActivityDetails_ParentUowId parse(byte[] byteIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ byteIS, options } );
  }

  /**
   * The lookup key is java.io.File, and the file goes in as the single argument.
   */
  public static Db2ActivityDetails_ParentUowId parse(File fileIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{ fileIS } );
  }

  public static Db2ActivityDetails_ParentUowId parse(File fileIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.File.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ fileIS, options } );
  }

  /**
   * Keyed on java.io.InputStream. The stream is passed through, and this method does not close it
   * itself.
   */
  public static Db2ActivityDetails_ParentUowId parse(java.io.InputStream inputStreamIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{ inputStreamIS } );
  }

  public static Db2ActivityDetails_ParentUowId parse(java.io.InputStream inputStreamIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ inputStreamIS, options } );
  }

  /**
   * Keyed on java.io.Reader, for character input.
   */
  public static Db2ActivityDetails_ParentUowId parse(java.io.Reader readerIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{ readerIS } );
  }

  public static Db2ActivityDetails_ParentUowId parse(java.io.Reader readerIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.Reader.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ readerIS, options } );
  }

  /**
   * Keyed on java.lang.String, so the String overload is chosen over the File and URL ones.
   */
  public static Db2ActivityDetails_ParentUowId parse(String stringIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{ stringIS } );
  }

  public static Db2ActivityDetails_ParentUowId parse(String stringIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.lang.String.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ stringIS, options } );
  }

  /**
   * Keyed on java.net.URL. The type-info and method lookups repeat on every call, because nothing
   * is kept between calls.
   */
  public static Db2ActivityDetails_ParentUowId parse(java.net.URL urlIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{ urlIS } );
  }

  public static Db2ActivityDetails_ParentUowId parse(java.net.URL urlIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_ParentUowId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.net.URL.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ urlIS, options } );
  }

}
