/*
 * Wraps the XML element num_locks_held, whose content is the schema's simple long type, and
 * exposes that content as a java.lang.Long. Both the element's IType and its content's IType are
 * fetched lazily by full name under the type system's global lock. The two Long names clash, so
 * the schema's Long class is written with its full package in every signature, while the
 * unqualified Long in getValue and setValue means java.lang.Long. Reading or writing the value and
 * each parse overload look up a member of TYPE's type info by name and invoke it reflectively.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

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
 * Element num_locks_held whose content is of the schema type long.
 */
public class Db2UnitOfWork_NumLocksHeld extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Fixed name for each instance created through the public constructors; the empty prefix leaves
   * prefix choice open.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_locks_held", "");

  /**
   * The lookup inside init() happens once, on the first get(), and the global lock makes that
   * first lookup run under the same lock as the rest of the type system.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_NumLocksHeld");
    }
  };

  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Names the schema's built-in long type, the same type as the schema Long class used for the
      // content.
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public Db2UnitOfWork_NumLocksHeld() {
    // The fully qualified name is needed because the unqualified Long in this file means
    // java.lang.Long, not the schema type.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public Db2UnitOfWork_NumLocksHeld(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that bring their own name, types and content; getTypeInstance still casts that
   * content to the schema Long and throws ClassCastException on any other AnyType.
   */
  protected Db2UnitOfWork_NumLocksHeld(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Returns the content object, not the number itself; the number comes from getValue.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  @SuppressWarnings("all")
  public Long getValue() {
    // Unqualified Long here is java.lang.Long; the "$Value" property is looked up on every call
    // and its result cast, so null passes through the cast unchanged.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }      

  /**
   * Finds the static "parse" method on TYPE whose parameter is byte[], calls it with a null
   * receiver and casts the returned element to this class.
   */
  public static Db2UnitOfWork_NumLocksHeld parse(byte[] byteArray) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  /**
   * Options overloads look up a two-parameter "parse" method, the second parameter being
   * XmlParseOptions, and forward the options unchanged.
   */
  public static Db2UnitOfWork_NumLocksHeld parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static Db2UnitOfWork_NumLocksHeld parse(File file) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static Db2UnitOfWork_NumLocksHeld parse(File file, XmlParseOptions options) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static Db2UnitOfWork_NumLocksHeld parse(InputStream inputStream) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static Db2UnitOfWork_NumLocksHeld parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static Db2UnitOfWork_NumLocksHeld parse(Reader reader) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static Db2UnitOfWork_NumLocksHeld parse(Reader reader, XmlParseOptions options) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  /**
   * The String overload treats its argument as the XML text to parse.
   */
  public static Db2UnitOfWork_NumLocksHeld parse(String xmlString) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static Db2UnitOfWork_NumLocksHeld parse(String xmlString, XmlParseOptions options) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  public static Db2UnitOfWork_NumLocksHeld parse(URL url) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  
  /**
   * Last of the eight parse overloads; the source kinds are byte[], File, InputStream, Reader,
   * String and URL, each with and without options.
   */
  public static Db2UnitOfWork_NumLocksHeld parse(URL url, XmlParseOptions options) {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
