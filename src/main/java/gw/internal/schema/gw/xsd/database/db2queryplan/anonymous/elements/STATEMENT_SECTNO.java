/*
 * Wraps the unqualified XML element SECTNO, whose content is an XML Schema string, as a Java class
 * bound to a Gosu type with the same full name. The Gosu type and the content type are fetched
 * lazily from the type system and shared by all instances. Constructors give XmlElement the
 * element name, both types and a content object. Value access and all parse overloads go through
 * reflection on the Gosu type, so its $Value property and parse methods with the matching
 * parameter types are needed at run time.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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

public class STATEMENT_SECTNO extends XmlElement implements IXmlGeneratedClass
{
  /**
   * No namespace URI and no prefix, so this names a SECTNO element outside any namespace.
   */
  public static final QName $QNAME = new QName("", "SECTNO", "");
  /**
   * Gosu type: gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_SECTNO
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      // Called at most once, on the first TYPE.get(), under the type system's global lock; the
      // cached type is returned after that.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_SECTNO");
    }
  };
  /**
   * Lazily resolved Gosu type for the content, the XML Schema simple String type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Supplies a new, empty simple String as content before delegating.
   */
  public STATEMENT_SECTNO() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Reading both lazy holders here makes the first construction resolve both Gosu types.
   */
  public STATEMENT_SECTNO(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Allows subclasses any element name, Gosu types and AnyType content, though getTypeInstance
   * expects simple String content.
   */
  protected STATEMENT_SECTNO(QName elementQName, IType gosuType, IType typeInstanceType, AnyType typeInstance)
  {
    super(elementQName, gosuType, typeInstanceType, typeInstance);
  }

  @Override
  @SuppressWarnings({"RedundantCast"})
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    // Valid for elements made by the public constructors, which store simple String content only.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * Typed to the simple String so that getTypeInstance's cast continues to hold after a
   * replacement.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String impl) {
    super.setTypeInstance(impl);
  }

  /**
   * Looks up the $Value property on this element's Gosu type info and reads it through its
   * accessor with this element as receiver, casting to a Java String; nothing is cached between
   * calls.
   */
  public String getValue() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the value through the same $Value property accessor.
   */
  public void setValue( String impl ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, impl);
  }

  /**
   * Resolves the static Gosu parse method whose parameter types match the Gosu types of the Java
   * argument classes, calls it with a null receiver and casts the result to this class; this
   * overload takes a byte array.
   */
  public static STATEMENT_SECTNO parse(final byte[] byteArray) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  public static STATEMENT_SECTNO parse(final byte[] byteArray, final XmlParseOptions options) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  /**
   * File source, matched by the Gosu type of java.io.File.
   */
  public static STATEMENT_SECTNO parse(final File file) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  public static STATEMENT_SECTNO parse(final File file, final XmlParseOptions options) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  public static STATEMENT_SECTNO parse(final InputStream inputStream) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  public static STATEMENT_SECTNO parse(final InputStream inputStream, final XmlParseOptions options) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  /**
   * Reader source, passed to the Gosu parse method unchanged.
   */
  public static STATEMENT_SECTNO parse(final Reader reader) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  public static STATEMENT_SECTNO parse(final Reader reader, final XmlParseOptions options) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  /**
   * String source, matched against the Gosu type of java.lang.String rather than the XML Schema
   * String content type.
   */
  public static STATEMENT_SECTNO parse(final String string) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }
  public static STATEMENT_SECTNO parse(final String string, final XmlParseOptions options) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }
  public static STATEMENT_SECTNO parse(final URL url) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  /**
   * URL with XmlParseOptions, the last variant of the same lookup, invoke and cast pattern.
   */
  public static STATEMENT_SECTNO parse(final URL url, final XmlParseOptions options) {
    return (STATEMENT_SECTNO) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
