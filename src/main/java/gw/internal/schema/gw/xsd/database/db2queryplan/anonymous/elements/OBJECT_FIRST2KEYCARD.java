/*
 * Binds the unqualified XML element FIRST2KEYCARD, whose content is an XML Schema string, to a
 * Java class built on XmlElement. Two types are resolved lazily and shared by the constructors,
 * accessors and parse methods: the element's own type-system type and the schema string type. Each
 * is looked up once, on first use, under the global type-system lock. Getting or setting the value
 * and parsing any input dispatch reflectively through the element type's runtime type info, with
 * no parsing or conversion done here.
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

public class OBJECT_FIRST2KEYCARD extends XmlElement implements IXmlGeneratedClass {
    /**
     * Empty namespace URI and empty prefix, so this name matches only an unprefixed FIRST2KEYCARD
     * tag with no namespace; every instance from the public constructors carries it.
     */
    public static final QName $QNAME = new QName("","FIRST2KEYCARD","");
    /**
     * Lazily resolved on the first get() under the global type-system lock, so concurrent first
     * callers share one lookup; all constructors, value accessors and parse overloads read it.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType> (TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST2KEYCARD");
        }
    };
    /**
     * Schema type of the element content, given to XmlElement as schemaType by the public
     * constructors.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType> (TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
        }
    };
    private static final long FINGERPRINT = 9091650529059279050L;
    /**
     * Wraps a new schema string instance, so a freshly made element already has a content holder.
     */
    public OBJECT_FIRST2KEYCARD(){
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
    }

    /**
     * Only the content instance comes from the caller; the name, the element type and the schema
     * type are fixed.
     */
    public OBJECT_FIRST2KEYCARD(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Subclasses can supply any name, types and AnyType binding; a binding that is not a schema
     * string makes getTypeInstance throw ClassCastException.
     */
    protected OBJECT_FIRST2KEYCARD(QName qname, IType elementType, IType schemaType, AnyType bindingType) {
        super(qname, elementType, schemaType, bindingType);
    }

    /**
     * Narrowing the inherited AnyType is valid for content from the public constructors or
     * setTypeInstance, both of which take only the schema string type.
     */
    public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
        return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
    }

    public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
        super.setTypeInstance(param);
    }


  /**
   * Looks up "$Value" by name on each call, with no caching, and reads it via the accessor; the
   * cast targets java.lang.String, because the unqualified String in this file is the JDK type and
   * not the schema one.
   */
  public String getValue(){    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Same per-call "$Value" lookup as getValue, writing through the accessor's setValue with this
   * element as the target.
   */
  public void setValue(String param){    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload picks the type-info method named parse whose parameter types match its
   * Java argument classes, invokes it with a null receiver as a static call, and casts the result
   * to this class.
   */
  public static OBJECT_FIRST2KEYCARD parse(byte[] byteArray){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

/**
 * The options variants only add XmlParseOptions to the matched signature and pass options as the
 * second argument.
 */
public static OBJECT_FIRST2KEYCARD parse(byte[] byteArray, XmlParseOptions options){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

public static OBJECT_FIRST2KEYCARD parse(File file){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

public static OBJECT_FIRST2KEYCARD parse(File file, XmlParseOptions options){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

public static OBJECT_FIRST2KEYCARD parse(InputStream inputStream){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

public static OBJECT_FIRST2KEYCARD parse(InputStream inputStream, XmlParseOptions options){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

public static OBJECT_FIRST2KEYCARD parse(Reader reader){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

public static OBJECT_FIRST2KEYCARD parse(Reader reader, XmlParseOptions options){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

/**
 * The String here holds the XML text itself, whereas the File and URL overloads point to where the
 * text is read from.
 */
public static OBJECT_FIRST2KEYCARD parse(String xmlString){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

public static OBJECT_FIRST2KEYCARD parse(String xmlString, XmlParseOptions options){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

public static OBJECT_FIRST2KEYCARD parse(URL url){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

public static OBJECT_FIRST2KEYCARD parse(URL url, XmlParseOptions options){          return (OBJECT_FIRST2KEYCARD) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }


}
