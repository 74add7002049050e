/*
 * Maps one XML element of the inbound integration configuration schema to a Java object, with
 * static parse entry points and named accessors for its attributes and child elements. Nothing
 * here reads or writes XML itself: each parse overload and each accessor resolves the Gosu type
 * held in TYPE and calls through that type's type info, so the runtime type system does the real
 * work. TYPE and TYPEINSTANCETYPE are looked up lazily and shared by all instances. The
 * constructors pair the element name, both types and a backing complex-type instance before any
 * accessor can run. Properties are looked up by string name on every call, so those names must
 * stay in step with the schema type.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Ordered;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Osgiservice;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pluginhandler;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Pollinginterval;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Stoponerror;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Threadpool;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Throttleinterval;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.InboundIntegration_Transactional;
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
 * The element name, the element type and the backing type instance are all stored by XmlElement;
 * this class only adds typed views over that stored state.
 */
public class InboundIntegration extends XmlElement implements IXmlGeneratedClass {
    /* Attributes */
    public static final QName $ATTRIBUTE_QNAME_Disabled = new QName("", "disabled", "");
    /**
     * Attribute names have an empty namespace URI and prefix, so attributes are matched
     * unqualified, unlike the element's own name.
     */
    public static final QName $ATTRIBUTE_QNAME_Distributed = new QName("", "distributed", "");
    public static final QName $ATTRIBUTE_QNAME_Name = new QName("", "name", "");

    /* Elements */
    public static final QName $ELEMENT_QNAME_Ordered = new QName("", "ordered", "");
    /**
     * Child element names are unqualified as well; only the root name below carries the schema
     * namespace and the cii prefix.
     */
    public static final QName $ELEMENT_QNAME_Osgiservice = new QName("", "osgiservice", "");
    public static final QName $ELEMENT_QNAME_Pluginhandler = new QName("", "pluginhandler", "");
    public static final QName $ELEMENT_QNAME_Pollinginterval = new QName("", "pollinginterval", "");
    public static final QName $ELEMENT_QNAME_Stoponerror = new QName("", "stoponerror", "");
    public static final QName $ELEMENT_QNAME_Threadpool = new QName("", "threadpool", "");
    public static final QName $ELEMENT_QNAME_Throttleinterval = new QName("", "throttleinterval", "");
    public static final QName $ELEMENT_QNAME_Transactional = new QName("", "transactional", "");

    /**
     * The value constructor passes this name to the superclass, so every instance built through a
     * public constructor carries this name and namespace.
     */
    public static final QName $QNAME = new QName("http://elnovio.com/config/integration/inbound", "inbound-integration", "cii");

    /**
     * The type is resolved on the first get, under the type system's global lock, and then cached,
     * so the by-name lookup runs once. Each parse overload and each property accessor depends on
     * it, and the full name is not checked until that first call.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.InboundIntegration");
        }
    };
    /**
     * This is the content type of the backing instance, kept apart from the element type in TYPE.
     * Within this class only the value constructor reads it.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.types.complex.InboundIntegration");
        }
    };
    private static final long FINGERPRINT = 5418137097317092753L;

    /**
     * Each parse overload looks up a parse method whose parameter types match on TYPE's type info
     * and invokes it with a null receiver, that is, as a static call. The result is cast, so a
     * parse that returned any other element type would throw ClassCastException here.
     */
    public static InboundIntegration parse (byte[] byteArray) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
    }

    /**
     * The options overloads resolve a two-parameter parse, so the order of the parameter-type list
     * must match the order of the argument list passed to handleCall.
     */
    public static InboundIntegration parse (byte[] byteArray, XmlParseOptions options) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
    }

    public static InboundIntegration parse (File file) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
    }

    public static InboundIntegration parse (File file, XmlParseOptions options) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
    }

    /**
     * The overload is chosen by the declared class InputStream; a subclass instance still resolves
     * to this method, because the lookup uses InputStream.class and not the argument's runtime
     * class.
     */
    public static InboundIntegration parse (InputStream inputStream) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
    }

    public static InboundIntegration parse (InputStream inputStream, XmlParseOptions options) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
    }

    public static InboundIntegration parse (Reader reader) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
    }

    public static InboundIntegration parse (Reader reader, XmlParseOptions options) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
    }

    /**
     * The String parameter type picks a different parse from the File and URL overloads, so it is
     * the String value itself that is handed to the parse method.
     */
    public static InboundIntegration parse (String xmlString) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
    }

    public static InboundIntegration parse (String xmlString, XmlParseOptions options) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
    }

    public static InboundIntegration parse (URL url) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
    }

    public static InboundIntegration parse (URL url, XmlParseOptions options) {
        return (InboundIntegration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
    }

    /**
     * Creates an empty backing complex-type instance and passes it to the value constructor, so a
     * new element already has content that accessors can read and write.
     */
    public InboundIntegration() {
        this(new gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.InboundIntegration());
    }

    /**
     * Narrows the superclass value to the complex type. Content of another AnyType supplied
     * through the protected constructor would make this cast throw.
     */
    @Override
    public gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.InboundIntegration getTypeInstance() {
        return (gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.InboundIntegration) super.getTypeInstance();
    }

    /**
     * Accepts only the complex type, which keeps the cast in getTypeInstance valid when content is
     * replaced after construction.
     */
    public void setTypeInstance(gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.InboundIntegration param) {
        super.setTypeInstance(param);
    }

    /**
     * Wraps an existing complex-type instance under this element's name. The first use forces both
     * lazy type lookups.
     */
    public InboundIntegration(gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.InboundIntegration value) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), value);
    }

    /**
     * Lets subclasses supply their own name and types while reusing the superclass storage;
     * nothing is checked here.
     */
    protected InboundIntegration(QName qName, IType type, IType typeType, AnyType typeInstance) {
        super(qName, type, typeType, typeInstance);
    }

    /* Attribute Properties */
    public Boolean Disabled() {
        // Each attribute getter and setter fetches the property by its string name from TYPE's
        // type info on every call and goes through its accessor with this instance. Nothing checks
        // the name at compile time, so it must match the property exactly.
        return (Boolean) TYPE.get().getTypeInfo().getProperty("Disabled").getAccessor().getValue(this);
    }
    /**
     * The setter shares the getter's lookup path, so a renamed property breaks both together.
     */
    public void setDisabled$(Boolean param) {
        TYPE.get().getTypeInfo().getProperty("Disabled").getAccessor().setValue(this, param);
    }
    public Boolean Distributed() {
        return (Boolean) TYPE.get().getTypeInfo().getProperty("Distributed").getAccessor().getValue(this);
    }
    public void setDistributed$(Boolean param) {
        TYPE.get().getTypeInfo().getProperty("Distributed").getAccessor().setValue(this, param);
    }
    /**
     * The Name attribute is typed as String, while Disabled and Distributed are Boolean.
     */
    public String Name() {
        return (String) TYPE.get().getTypeInfo().getProperty("Name").getAccessor().getValue(this);
    }
    public void setName$(String param) {
        TYPE.get().getTypeInfo().getProperty("Name").getAccessor().setValue(this, param);
    }

    /* Element Properties */
    public String Ordered() {
        // Each child element has two views. This accessor reads the Ordered property as a String,
        // while Ordered_elem goes through a separate property and returns the element object.
        return (String) TYPE.get().getTypeInfo().getProperty("Ordered").getAccessor().getValue(this);
    }
    public void setOrdered$(String param) {
        TYPE.get().getTypeInfo().getProperty("Ordered").getAccessor().setValue(this, param);
    }
    /**
     * Returns the element's own wrapper type rather than a plain value; its setter takes a whole
     * element object.
     */
    public InboundIntegration_Ordered Ordered_elem() {
        return (InboundIntegration_Ordered) TYPE.get().getTypeInfo().getProperty("Ordered_elem").getAccessor().getValue(this);
    }
    public void setOrdered_elem$(InboundIntegration_Ordered param) {
        TYPE.get().getTypeInfo().getProperty("Ordered_elem").getAccessor().setValue(this, param);
    }
    public String Osgiservice() {
        return (String) TYPE.get().getTypeInfo().getProperty("Osgiservice").getAccessor().getValue(this);
    }
    public void setOsgiservice$(String param) {
        TYPE.get().getTypeInfo().getProperty("Osgiservice").getAccessor().setValue(this, param);
    }
    public InboundIntegration_Osgiservice Osgiservice_elem() {
        return (InboundIntegration_Osgiservice) TYPE.get().getTypeInfo().getProperty("Osgiservice_elem").getAccessor().getValue(this);
    }
    public void setOsgiservice_elem$(InboundIntegration_Osgiservice param) {
        TYPE.get().getTypeInfo().getProperty("Osgiservice_elem").getAccessor().setValue(this, param);
    }
    public String Pluginhandler() {
        return (String) TYPE.get().getTypeInfo().getProperty("Pluginhandler").getAccessor().getValue(this);
    }
    public void setPluginhandler$(String param) {
        TYPE.get().getTypeInfo().getProperty("Pluginhandler").getAccessor().setValue(this, param);
    }
    public InboundIntegration_Pluginhandler Pluginhandler_elem() {
        return (InboundIntegration_Pluginhandler) TYPE.get().getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().getValue(this);
    }
    public void setPluginhandler_elem$(InboundIntegration_Pluginhandler param) {
        TYPE.get().getTypeInfo().getProperty("Pluginhandler_elem").getAccessor().setValue(this, param);
    }
    /**
     * The polling interval is exposed as a String in the plain view, so any unit or number parsing
     * happens in the caller.
     */
    public String Pollinginterval() {
        return (String) TYPE.get().getTypeInfo().getProperty("Pollinginterval").getAccessor().getValue(this);
    }
    public void setPollinginterval$(String param) {
        TYPE.get().getTypeInfo().getProperty("Pollinginterval").getAccessor().setValue(this, param);
    }
    public InboundIntegration_Pollinginterval Pollinginterval_elem() {
        return (InboundIntegration_Pollinginterval) TYPE.get().getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().getValue(this);
    }
    public void setPollinginterval_elem$(InboundIntegration_Pollinginterval param) {
        TYPE.get().getTypeInfo().getProperty("Pollinginterval_elem").getAccessor().setValue(this, param);
    }
    public String Stoponerror() {
        return (String) TYPE.get().getTypeInfo().getProperty("Stoponerror").getAccessor().getValue(this);
    }
    public void setStoponerror$(String param) {
        TYPE.get().getTypeInfo().getProperty("Stoponerror").getAccessor().setValue(this, param);
    }
    public InboundIntegration_Stoponerror Stoponerror_elem() {
        return (InboundIntegration_Stoponerror) TYPE.get().getTypeInfo().getProperty("Stoponerror_elem").getAccessor().getValue(this);
    }
    public void setStoponerror_elem$(InboundIntegration_Stoponerror param) {
        TYPE.get().getTypeInfo().getProperty("Stoponerror_elem").getAccessor().setValue(this, param);
    }
    /**
     * The Threadpool child follows the same two-view pattern; this class does nothing to resolve
     * the value to an actual pool.
     */
    public String Threadpool() {
        return (String) TYPE.get().getTypeInfo().getProperty("Threadpool").getAccessor().getValue(this);
    }
    public void setThreadpool$(String param) {
        TYPE.get().getTypeInfo().getProperty("Threadpool").getAccessor().setValue(this, param);
    }
    public InboundIntegration_Threadpool Threadpool_elem() {
        return (InboundIntegration_Threadpool) TYPE.get().getTypeInfo().getProperty("Threadpool_elem").getAccessor().getValue(this);
    }
    public void setThreadpool_elem$(InboundIntegration_Threadpool param) {
        TYPE.get().getTypeInfo().getProperty("Threadpool_elem").getAccessor().setValue(this, param);
    }
    public String Throttleinterval() {
        return (String) TYPE.get().getTypeInfo().getProperty("Throttleinterval").getAccessor().getValue(this);
    }
    public void setThrottleinterval$(String param) {
        TYPE.get().getTypeInfo().getProperty("Throttleinterval").getAccessor().setValue(this, param);
    }
    public InboundIntegration_Throttleinterval Throttleinterval_elem() {
        return (InboundIntegration_Throttleinterval) TYPE.get().getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().getValue(this);
    }
    public void setThrottleinterval_elem$(InboundIntegration_Throttleinterval param) {
        TYPE.get().getTypeInfo().getProperty("Throttleinterval_elem").getAccessor().setValue(this, param);
    }
    /**
     * Transactional is read as a String here, not a Boolean, unlike the Disabled and Distributed
     * attributes.
     */
    public String Transactional() {
        return (String) TYPE.get().getTypeInfo().getProperty("Transactional").getAccessor().getValue(this);
    }
    public void setTransactional$(String param) {
        TYPE.get().getTypeInfo().getProperty("Transactional").getAccessor().setValue(this, param);
    }
    public InboundIntegration_Transactional Transactional_elem() {
        return (InboundIntegration_Transactional) TYPE.get().getTypeInfo().getProperty("Transactional_elem").getAccessor().getValue(this);
    }
    /**
     * This setter replaces the whole Transactional child element through its property accessor.
     */
    public void setTransactional_elem$(InboundIntegration_Transactional param) {
        TYPE.get().getTypeInfo().getProperty("Transactional_elem").getAccessor().setValue(this, param);
    }

}
