/*
 * Represents the gx-model XML element as a typed wrapper over XmlElement, where each property
 * accessor and parse entry point forwards to the runtime type registered under
 * "gw.xsd.config.gx.GxModel". The element's own type and the anonymous complex type of its content
 * are resolved lazily, under the type system's global lock, and then shared by all instances.
 * Construction binds the element name and both types to a content object. The accessors and parse
 * overloads look up a property or method on that type's info by name, and by parameter types for
 * methods, on every call, then cast the untyped result.
 */
package gw.internal.schema.gw.xsd.config.gx;

import gw.internal.schema.gw.xsd.config.gx.anonymous.elements.GxModel_Includes;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

@SuppressWarnings("UnusedDeclaration")
public class GxModel extends XmlElement implements IXmlGeneratedClass
{
	/**
	 * The type attribute has no namespace, while the includes child element uses the namespace of
	 * $QNAME; the property accessors below look up "Includes" and "Type" by property name and do
	 * not read these constants.
	 */
	public static final QName $ATTRIBUTE_QNAME_Type = new QName("", "type", "");
	public static final QName $ELEMENT_QNAME_Includes = new QName("http://elnovio.com/gx", "includes", "");
	public static final QName $QNAME = new QName("http://elnovio.com/gx", "gx-model", "");

	/**
	 * Resolved on the first get() while holding TypeSystem's global lock and reused afterwards, so
	 * every accessor and parse call below shares one lookup of the element type.
	 */
	public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.gx.GxModel" );
    }
  };
  /**
   * Type of the content object, as distinct from TYPE, which is the element type; the second
   * constructor needs both, so both must resolve before any GxModel can be built.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
    new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      protected IType init() {
        return TypeSystem.getByFullName( "gw.xsd.config.gx.anonymous.types.complex.GxModel" );
      }
    };
	private static final long FINGERPRINT = 7497489570730193233L;

	/**
	 * Builds the element around a fresh anonymous GxModel content object, so new GxModel() behaves
	 * like new GxModel(new ...complex.GxModel()).
	 */
	public GxModel() {
		this(new gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel());
	}

  /**
   * The first construction of any GxModel triggers resolution of TYPE and TYPEINSTANCETYPE, and
   * the element is always named by $QNAME.
   */
  public GxModel( gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel typeInstance )
  {
    super( $QNAME, ((gw.lang.reflect.IType)TYPE.get()), ((gw.lang.reflect.IType)TYPEINSTANCETYPE.get()), typeInstance);
	}

  /**
   * Lets a subclass supply its own name, types and AnyType content; getTypeInstance casts the
   * content to the anonymous GxModel type, so content of another AnyType makes that cast throw
   * ClassCastException.
   */
  protected GxModel( javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
	}

  /**
   * Narrows the superclass result with a cast; the setter below accepts only the anonymous GxModel
   * type, which keeps the cast valid for content set through it.
   */
  public gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel getTypeInstance() {
		return (gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel)super.getTypeInstance();
	}

	public void setTypeInstance(gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel typeInstance) {
		super.setTypeInstance(typeInstance);
	}
  /**
   * Reads through the accessor of the "Includes" property on TYPE's type info, found by name on
   * each call; setIncludes$ writes through the same accessor, so the name must match what the type
   * info exposes.
   */
  public GxModel_Includes Includes() {
    return (GxModel_Includes)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Includes").getAccessor().getValue(this);
  }
  public void setIncludes$( GxModel_Includes p ) {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Includes").getAccessor().setValue(this, p);
  }
  /**
   * Same accessor path as Includes(), for the "Type" property; the value is cast to String, and
   * setType$ writes it back through the same accessor.
   */
  public String Type() {
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Type").getAccessor().getValue(this);
  }
  public void setType$( String p ) {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Type").getAccessor().setValue(this, p);
  }
	/**
	 * Every parse overload finds the static parse method on TYPE's type info by its exact
	 * parameter types, calls it with a null receiver, and casts the result to GxModel; the IType
	 * array and the argument array must list the same types in the same order.
	 */
	public static GxModel parse(byte[] bytes) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{ bytes });
  }
  /**
   * The options variants add XmlParseOptions as a second parameter to both arrays, selecting a
   * different overload of the same parse method.
   */
  public static GxModel parse(byte[] bytes, gw.xml.XmlParseOptions opts) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ bytes, opts });
  }
  public static GxModel parse(java.io.File file) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{ file });
  }
  public static GxModel parse(java.io.File file, gw.xml.XmlParseOptions opts) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ file, opts });
  }
  public static GxModel parse(java.io.InputStream is) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{ is });
  }
  public static GxModel parse(java.io.InputStream is, gw.xml.XmlParseOptions opts) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ is, opts });
  }
  public static GxModel parse(java.io.Reader reader) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{ reader });
  }
  public static GxModel parse(java.io.Reader reader, gw.xml.XmlParseOptions opts) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ reader, opts });
  }
  public static GxModel parse(String string) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ string });
  }
  public static GxModel parse(String string, gw.xml.XmlParseOptions opts) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ string, opts });
  }
  public static GxModel parse(java.net.URL url) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{ url });
  }
  public static GxModel parse(java.net.URL url, gw.xml.XmlParseOptions opts) {
    return (GxModel)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.net.URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ url, opts });
  }

}
