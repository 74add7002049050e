/*
 * Wraps the unqualified XML element QUERY_DEGREE, holding XML Schema string content, as a Java
 * class tied to a Gosu type of the same full name. Two static lazy holders resolve that Gosu type
 * and the content type once and share them across all instances. Constructors feed the element
 * name, the two types and a content object to XmlElement. The value accessors and each parse
 * overload delegate by reflection to members of the Gosu type, so a property named $Value and
 * parse methods with matching parameter types have to exist there.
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

public class STATEMENT_QUERY_DEGREE extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI and prefix are both empty, matching a QUERY_DEGREE element with no namespace.
   */
  public static final QName $QNAME = new QName("", "QUERY_DEGREE", "");
  /**
   * Gosu type: gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERY_DEGREE
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      // Evaluated only on the first TYPE.get(), while holding the type system's global lock; the
      // resulting type is cached afterwards.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERY_DEGREE");
    }
  };
  /**
   * Content type for the element, the XML Schema simple String type, loaded lazily like TYPE.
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
   * Delegates with a freshly created, empty simple String as the element's content.
   */
  public STATEMENT_QUERY_DEGREE() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public STATEMENT_QUERY_DEGREE(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Both lazy holders are read here, so building the first instance performs both Gosu type
    // lookups.
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook that accepts any name, Gosu types and AnyType content; content that is not a
   * simple String would make the getTypeInstance cast fail.
   */
  protected STATEMENT_QUERY_DEGREE(QName elementQName, IType gosuType, IType typeInstanceType, AnyType typeInstance)
  {
    super(elementQName, gosuType, typeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited return type to the simple String content type by casting what XmlElement
   * stores.
   */
  @Override
  @SuppressWarnings({"RedundantCast"})
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * Accepting only the simple String type keeps the cast in getTypeInstance valid after a
   * replacement.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String impl) {
    super.setTypeInstance(impl);
  }

  /**
   * Reads the $Value property of this element's Gosu type through the property accessor, passing
   * this element as receiver, and casts to a Java String; type info and property are looked up
   * again on each call.
   */
  public String getValue() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Mirrors getValue, handing the new string to the same $Value accessor.
   */
  public void setValue( String impl ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, impl);
  }

  /**
   * Finds the static Gosu parse method by matching parameter types built from the Java classes,
   * calls its handler with a null receiver, and casts the returned element to this class; this
   * variant parses a byte array.
   */
  public static STATEMENT_QUERY_DEGREE parse(final byte[] byteArray) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  /**
   * Adds XmlParseOptions as a second parameter type and forwards the options with the byte array.
   */
  public static STATEMENT_QUERY_DEGREE parse(final byte[] byteArray, final XmlParseOptions options) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  public static STATEMENT_QUERY_DEGREE parse(final File file) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  public static STATEMENT_QUERY_DEGREE parse(final File file, final XmlParseOptions options) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  /**
   * InputStream source, forwarded to the Gosu parse method as is.
   */
  public static STATEMENT_QUERY_DEGREE parse(final InputStream inputStream) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  public static STATEMENT_QUERY_DEGREE parse(final InputStream inputStream, final XmlParseOptions options) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  public static STATEMENT_QUERY_DEGREE parse(final Reader reader) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  public static STATEMENT_QUERY_DEGREE parse(final Reader reader, final XmlParseOptions options) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  /**
   * String source; the lookup uses the Gosu type of java.lang.String, not the XML Schema String
   * type used for content.
   */
  public static STATEMENT_QUERY_DEGREE parse(final String string) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }
  public static STATEMENT_QUERY_DEGREE parse(final String string, final XmlParseOptions options) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }
  public static STATEMENT_QUERY_DEGREE parse(final URL url) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  /**
   * URL plus options, the last overload of the same lookup, invoke and cast pattern.
   */
  public static STATEMENT_QUERY_DEGREE parse(final URL url, final XmlParseOptions options) {
    return (STATEMENT_QUERY_DEGREE) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
