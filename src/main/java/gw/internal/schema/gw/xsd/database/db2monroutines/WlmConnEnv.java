/*
 * Binds the wlm_conn_env XML element to a Java class with typed access to its release attribute
 * and its three child elements. Every getter, setter and parse method first resolves the element's
 * runtime type through TYPE. It then looks up a property or method on that type by name and calls
 * it through its accessor or call handler. The class adds no instance fields, so all element data
 * lives in XmlElement and in the backing type instance.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.WlmConnEnv_Collectactdata;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.WlmConnEnv_Collectactpartition;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.WlmConnEnv_Collectsectionactuals;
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

public class WlmConnEnv
        extends XmlElement
        implements IXmlGeneratedClass
{


    /**
     * QNames of this element, its attribute and its child elements
     */
    public static final QName $ATTRIBUTE_QNAME_Release = new QName("", "release", "");
    /**
     * The child elements use the same namespace as $QNAME, while the release attribute above is
     * declared with an empty namespace.
     */
    public static final QName $ELEMENT_QNAME_Collectactdata = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "collectactdata", "");
    public static final QName $ELEMENT_QNAME_Collectactpartition = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "collectactpartition", "");
    public static final QName $ELEMENT_QNAME_Collectsectionactuals = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "collectsectionactuals", "");
    public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_conn_env", "");
    /**
     * This Type's corresponding IType
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        // Runs on the first TYPE.get(), and later calls reuse the resolved type; every method
        // below goes through this value.
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.WlmConnEnv");
        }
    };
    /**
     * The IType of this element's type instance
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        // Resolves the anonymous complex type that holds this element's content, which is separate
        // from TYPE, the element's own type.
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.types.complex.WlmConnEnv");
        }
    };
    private final static long FINGERPRINT = -439312705767404099L;


    /**
     * Create an empty WlmConnEnv element
     */
    public WlmConnEnv() {
        // Creates a new, empty instance of the anonymous complex type and passes it to the typed
        // constructor, so the element never starts without content.
        this(new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.WlmConnEnv());
    }

    /**
     * Create a WlmConnEnv element using the given type instance
     *
     * @param typeInstance The type instance backing this element
     */
    public WlmConnEnv(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.WlmConnEnv typeInstance) {
        // Passing both resolved types here runs the two lazy lookups, so the first construction
        // resolves the types if nothing has done so yet.
        super($QNAME, ((IType) TYPE.get()), ((IType) TYPEINSTANCETYPE.get()), typeInstance);
    }

    /**
     * Lets a subclass give its own root name and types; this constructor does no type check on the
     * instance it passes in.
     */
    protected WlmConnEnv(QName root, IType type, IType typeInstanceType, AnyType typeInstance) {
        super(root, type, typeInstanceType, typeInstance);
    }


    /**
     * The cast throws ClassCastException if a subclass passed some other AnyType to the protected
     * constructor.
     */
    public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.WlmConnEnv getTypeInstance() {
        return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.WlmConnEnv) super.getTypeInstance();
    }


    /**
     * Set this element's instance
     *
     * @param typeInstance The instance to set on this element
     */
    public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.WlmConnEnv typeInstance) {
        // The parameter type accepts only the anonymous complex type, which keeps the cast in
        // getTypeInstance valid for instances set this way.
        super.setTypeInstance(typeInstance);
    }


    /**
     * Looks up the property by its string name on each call, so a name that does not match the
     * type's property list fails only at run time. This form gives the child's value as a String,
     * while Collectactdata_elem gives the child element itself.
     */
    public String Collectactdata() {
        return ((String) ((IType) TYPE.get()).getTypeInfo().getProperty("Collectactdata").getAccessor().getValue(this));
    }

    /**
     * The trailing $ is part of the setter's name; it writes through the same named property that
     * the getter above reads.
     */
    public void setCollectactdata$(String value) {
        ((IType) TYPE.get()).getTypeInfo().getProperty("Collectactdata").getAccessor().setValue(this, value);
    }

    /**
     * Returns the child element object instead of its text, which gives access to more than its
     * string value.
     */
    public WlmConnEnv_Collectactdata Collectactdata_elem() {
        return ((WlmConnEnv_Collectactdata) ((IType) TYPE.get()).getTypeInfo().getProperty("Collectactdata_elem").getAccessor().getValue(this));
    }

    public void setCollectactdata_elem$(WlmConnEnv_Collectactdata value) {
        ((IType) TYPE.get()).getTypeInfo().getProperty("Collectactdata_elem").getAccessor().setValue(this, value);
    }

    /**
     * Works the same way as Collectactdata, with the child's name used as the property key.
     */
    public String Collectactpartition() {
        return ((String) ((IType) TYPE.get()).getTypeInfo().getProperty("Collectactpartition").getAccessor().getValue(this));
    }

    public void setCollectactpartition$(String value) {
        ((IType) TYPE.get()).getTypeInfo().getProperty("Collectactpartition").getAccessor().setValue(this, value);
    }

    /**
     * Element form of Collectactpartition, read through the matching _elem property.
     */
    public WlmConnEnv_Collectactpartition Collectactpartition_elem() {
        return ((WlmConnEnv_Collectactpartition) ((IType) TYPE.get()).getTypeInfo().getProperty("Collectactpartition_elem").getAccessor().getValue(this));
    }

    public void setCollectactpartition_elem$(WlmConnEnv_Collectactpartition value) {
        ((IType) TYPE.get()).getTypeInfo().getProperty("Collectactpartition_elem").getAccessor().setValue(this, value);
    }

    /**
     * Works the same way as Collectactdata, for the collectsectionactuals child.
     */
    public String Collectsectionactuals() {
        return ((String) ((IType) TYPE.get()).getTypeInfo().getProperty("Collectsectionactuals").getAccessor().getValue(this));
    }

    public void setCollectsectionactuals$(String value) {
        ((IType) TYPE.get()).getTypeInfo().getProperty("Collectsectionactuals").getAccessor().setValue(this, value);
    }

    /**
     * Element form of Collectsectionactuals, read through the matching _elem property.
     */
    public WlmConnEnv_Collectsectionactuals Collectsectionactuals_elem() {
        return ((WlmConnEnv_Collectsectionactuals) ((IType) TYPE.get()).getTypeInfo().getProperty("Collectsectionactuals_elem").getAccessor().getValue(this));
    }

    public void setCollectsectionactuals_elem$(WlmConnEnv_Collectsectionactuals value) {
        ((IType) TYPE.get()).getTypeInfo().getProperty("Collectsectionactuals_elem").getAccessor().setValue(this, value);
    }

    /**
     * Reads the release attribute as a boxed Long, so callers must handle a possible null before
     * unboxing.
     */
    public java.lang.Long Release() {
        return ((java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().getValue(this));
    }

    public void setRelease$(java.lang.Long value) {
        ((IType) TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().setValue(this, value);
    }

    /**
     * Finds the type's parse method by its exact parameter types and calls it with a null receiver
     * because the method is static. The result is cast to WlmConnEnv.
     */
    public static WlmConnEnv parse(byte[] byteArray) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
    }

    /**
     * Same lookup as above, but it also takes the XmlParseOptions type, so a different overload on
     * the type handles the call.
     */
    public static WlmConnEnv parse(byte[] byteArray, XmlParseOptions parseOptions) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
    }

    /**
     * Each overload below differs only in its input source, which picks the matching parse
     * overload on the type.
     */
    public static WlmConnEnv parse(File file) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
    }

    public static WlmConnEnv parse(File file, XmlParseOptions parseOptions) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, parseOptions);
    }

    public static WlmConnEnv parse(InputStream inputStream) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
    }

    public static WlmConnEnv parse(InputStream inputStream, XmlParseOptions parseOptions) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, parseOptions);
    }

    public static WlmConnEnv parse(Reader reader) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
    }

    public static WlmConnEnv parse(Reader reader, XmlParseOptions parseOptions) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
    }

    /**
     * Takes the XML text itself rather than a path to a file.
     */
    public static WlmConnEnv parse(String xmlString) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
    }

    public static WlmConnEnv parse(String xmlString, XmlParseOptions parseOptions) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, parseOptions);
    }

    /**
     * Dispatches to the type's parse overload that takes a URL, so the content is read from that
     * URL.
     */
    public static WlmConnEnv parse(URL url) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
    }

    /**
     * Same URL form as above, with the options passed on to the type's parse method.
     */
    public static WlmConnEnv parse(URL url, XmlParseOptions parseOptions) {
        return (WlmConnEnv) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, parseOptions);
    }


}
