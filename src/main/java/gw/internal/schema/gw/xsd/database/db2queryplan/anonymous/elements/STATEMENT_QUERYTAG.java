/*
 * Wraps the unqualified XML element QUERYTAG, whose content is an XML Schema string, as a Java
 * class bound to a Gosu type with the same full name. The element's Gosu type and its content type
 * are each resolved lazily from the type system on first use, then shared by every instance.
 * Constructors pass the element name, those two types and a content object to XmlElement. Reading
 * and writing the value, and every parse overload, work by reflection on the Gosu type's members
 * rather than by Java logic here, so those members must exist with matching signatures at run
 * time.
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

public class STATEMENT_QUERYTAG extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Empty namespace URI and empty prefix, so this names a QUERYTAG element that belongs to no
   * namespace.
   */
  public static final QName $QNAME = new QName("", "QUERYTAG", "");
  /**
   * Gosu type: gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERYTAG
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      // Runs once, under the type system's global lock, the first time TYPE.get() is called; later
      // calls return the cached type.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERYTAG");
    }
  };
  /**
   * Gosu type of the element's content, the XML Schema simple String type, resolved lazily in the
   * same way as TYPE.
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
   * Starts the element with a new, empty simple String content object.
   */
  public STATEMENT_QUERYTAG() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public STATEMENT_QUERYTAG(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Calling get() on both lazy holders here means the first construction is what triggers both
    // type lookups.
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own element name, Gosu types and content of any AnyType subtype;
   * getTypeInstance still casts the content to the simple String type.
   */
  protected STATEMENT_QUERYTAG(QName elementQName, IType gosuType, IType typeInstanceType, AnyType typeInstance)
  {
    super(elementQName, gosuType, typeInstanceType, typeInstance);
  }

  @Override
  @SuppressWarnings({"RedundantCast"})
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    // The cast holds for elements built through the public constructors, which store only simple
    // String content.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String impl) {
    super.setTypeInstance(impl);
  }

  /**
   * Finds the Gosu property named $Value on this element's type and reads it through its accessor
   * with this element as receiver; the lookup is repeated on every call.
   */
  public String getValue() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor that getValue reads from.
   */
  public void setValue( String impl ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, impl);
  }

  /**
   * Looks up the static Gosu method parse whose parameter types are the Gosu types of the given
   * Java classes, invokes it with a null receiver and the arguments, and casts the result to this
   * class; here the source is a byte array.
   */
  public static STATEMENT_QUERYTAG parse(final byte[] byteArray) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  /**
   * Same lookup with XmlParseOptions added as the second parameter type, so the caller's options
   * reach the Gosu parser.
   */
  public static STATEMENT_QUERYTAG parse(final byte[] byteArray, final XmlParseOptions options) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  public static STATEMENT_QUERYTAG parse(final File file) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  public static STATEMENT_QUERYTAG parse(final File file, final XmlParseOptions options) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  public static STATEMENT_QUERYTAG parse(final InputStream inputStream) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  public static STATEMENT_QUERYTAG parse(final InputStream inputStream, final XmlParseOptions options) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  /**
   * Reader source; the call handler receives the reader unchanged.
   */
  public static STATEMENT_QUERYTAG parse(final Reader reader) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  public static STATEMENT_QUERYTAG parse(final Reader reader, final XmlParseOptions options) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  public static STATEMENT_QUERYTAG parse(final String string) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }
  public static STATEMENT_QUERYTAG parse(final String string, final XmlParseOptions options) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }
  /**
   * URL source; the two URL overloads are the last pair of the same byte array, File, InputStream,
   * Reader, String and URL pattern.
   */
  public static STATEMENT_QUERYTAG parse(final URL url) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  public static STATEMENT_QUERYTAG parse(final URL url, final XmlParseOptions options) {
    return (STATEMENT_QUERYTAG) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
