/*
 * Models one XML element, whose qualified name is fixed by $QNAME and whose content is a
 * Db2StringType_64 value. The element keeps no state of its own: each constructor hands the name,
 * both type handles and a content instance to XmlElement, which holds them. getValue and setValue
 * reach the value through a reflective "$Value" property on the element's runtime type. Each
 * static parse overload looks up a "parse" method with a matching signature on that type and calls
 * it, so both the value accessors and the parse overloads depend on TYPE resolving by name.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;

public class Db2ActivityDetails_PackageVersionId extends XmlElement implements IXmlGeneratedClass {

  /**
   * The prefix is empty. The public constructors pass this name to XmlElement, so every instance
   * built through them carries it.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "package_version_id", "");
  /**
   * Resolved lazily under the type system's global lock, so the lookup by full name runs on the
   * first get() and not when the class loads. getValue, setValue and every parse overload call
   * get() each time they run.
   */
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_PackageVersionId");
    }
  };
  /**
   * Type of the element's content, resolved the same lazy way and passed to XmlElement next to
   * TYPE.
   */
  private final static LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){ 
    protected gw.lang.reflect.IType init() {    
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_64");
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a freshly constructed content instance, so the element has content from the start.
   */
  public Db2ActivityDetails_PackageVersionId() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_64());
  }

  /**
   * The first construction through this constructor triggers both lazy type lookups, because it
   * calls get() on TYPE and TYPEINSTANCETYPE.
   */
  public Db2ActivityDetails_PackageVersionId(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_64 typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }  

  /**
   * Lets subclasses supply their own name, types and any AnyType content. If that content is not a
   * Db2StringType_64, getTypeInstance will throw ClassCastException.
   */
  protected Db2ActivityDetails_PackageVersionId(javax.xml.namespace.QName qname, gw.lang.reflect.IType t, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, t, typeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the content held by XmlElement. The cast fails at run time if the content was set from
   * an instance of another type.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_64 getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_64) super.getTypeInstance();
  }
  
  /**
   * Accepts only Db2StringType_64, which keeps the cast in getTypeInstance valid for content set
   * through this method.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_64 typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the "$Value" property on TYPE's type info at every call and casts what its accessor
   * returns to String. A property of another value type would fail here at run time, not at
   * compile time.
   */
  public java.lang.String getValue() {
    return (java.lang.String) (TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue( (this) );
  }
  
  /**
   * Writes through the same "$Value" accessor, with this element as the target object.
   */
  public void setValue(java.lang.String value) {
    (TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue((this), (value) );
  }
  
  /**
   * Builds a one-element signature holding the type-system type of byte[], finds the "parse"
   * method with exactly that signature, and invokes it with a null receiver because no instance
   * exists yet. The returned object is cast to this class.
   */
  public static Db2ActivityDetails_PackageVersionId parse(byte[] byteIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{ byteIS } );
  }

  /**
   * Same lookup, but with a two-element signature (the input type, then XmlParseOptions), so the
   * options reach the parser unchanged.
   */
  public static Db2ActivityDetails_PackageVersionId parse(byte[] byteIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ byteIS, options } );
  }

  /**
   * The signature key is java.io.File, and the file is passed as the single argument.
   */
  public static Db2ActivityDetails_PackageVersionId parse(File fileIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{ fileIS } );
  }

  public static Db2ActivityDetails_PackageVersionId parse(File fileIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.File.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ fileIS, options } );
  }

  /**
   * Keyed on java.io.InputStream. The stream is handed over as is, and this method does not close
   * it itself.
   */
  public static Db2ActivityDetails_PackageVersionId parse(java.io.InputStream inputStreamIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{ inputStreamIS } );
  }

  public static Db2ActivityDetails_PackageVersionId parse(java.io.InputStream inputStreamIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ inputStreamIS, options } );
  }

  /**
   * Keyed on java.io.Reader, for input that is already characters rather than bytes.
   */
  public static Db2ActivityDetails_PackageVersionId parse(java.io.Reader readerIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{ readerIS } );
  }

  public static Db2ActivityDetails_PackageVersionId parse(java.io.Reader readerIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.io.Reader.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ readerIS, options } );
  }

  /**
   * Keyed on java.lang.String, so the String overload of the type's parse is chosen rather than
   * the File or URL one.
   */
  public static Db2ActivityDetails_PackageVersionId parse(String stringIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{ stringIS } );
  }

  public static Db2ActivityDetails_PackageVersionId parse(String stringIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.lang.String.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ stringIS, options } );
  }

  /**
   * Keyed on java.net.URL. The method lookup runs again on every call, because neither the method
   * nor its call handler is kept.
   */
  public static Db2ActivityDetails_PackageVersionId parse(java.net.URL urlIS) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{ urlIS } );
  }

  public static Db2ActivityDetails_PackageVersionId parse(java.net.URL urlIS, XmlParseOptions options) { 
    IType type = TYPE.get();
    return (Db2ActivityDetails_PackageVersionId) type.getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(java.net.URL.class),gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ urlIS, options } );
  }

}
