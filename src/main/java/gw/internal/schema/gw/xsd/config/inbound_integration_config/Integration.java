/*
 * Maps the root configuration element of the inbound integration schema to a Java object: one env
 * attribute plus the integrations and threadpools child elements. Parsing and each accessor
 * dispatch through the Gosu type in TYPE, which is resolved once by name and then cached. The
 * content lives in an IntegrationConfig instance held by the XmlElement superclass. Building
 * through the no-argument or IntegrationConfig constructor fills in the element name and both
 * types before any property is read.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Integrations;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Threadpools;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.IntegrationConfig;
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
 * The content type has a different name from the element here: the element type is Integration,
 * and its content is IntegrationConfig.
 */
public class Integration extends XmlElement implements IXmlGeneratedClass {
    /* Attributes */
    public static final QName $ATTRIBUTE_QNAME_Env = new QName("", "env", "");

    /* Elements */
    public static final QName $ELEMENT_QNAME_Integrations = new QName("", "integrations", "");
    public static final QName $ELEMENT_QNAME_Threadpools = new QName("", "threadpools", "");

    /**
     * The root element name is in the schema namespace with the cii prefix, while the attribute
     * and child names above stay unqualified.
     */
    public static final QName $QNAME = new QName("http://elnovio.com/config/integration/inbound", "integration", "cii");

    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.Integration");
        }
    };
    /**
     * Points at IntegrationConfig, the same class used by getTypeInstance, setTypeInstance and the
     * value constructor. If these disagreed, the cast in getTypeInstance could fail.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.types.complex.IntegrationConfig");
        }
    };
    private static final long FINGERPRINT = 5418137097317092753L;

    /**
     * Uses the same reflective parse dispatch as the other element: the method is found by name
     * and parameter types on TYPE, called with a null receiver, and its result is cast to
     * Integration.
     */
    public static Integration parse (byte[] byteArray) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
    }

    public static Integration parse (byte[] byteArray, XmlParseOptions options) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
    }

    public static Integration parse (File file) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
    }

    public static Integration parse (File file, XmlParseOptions options) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
    }

    public static Integration parse (InputStream inputStream) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
    }

    public static Integration parse (InputStream inputStream, XmlParseOptions options) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
    }

    public static Integration parse (Reader reader) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
    }

    public static Integration parse (Reader reader, XmlParseOptions options) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
    }

    public static Integration parse (String xmlString) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
    }

    public static Integration parse (String xmlString, XmlParseOptions options) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
    }

    public static Integration parse (URL url) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
    }

    public static Integration parse (URL url, XmlParseOptions options) {
        return (Integration) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
    }

    /**
     * Starts with an empty IntegrationConfig so that the accessors have content to read and write.
     */
    public Integration() {
        this(new IntegrationConfig());
    }

    @Override
    public IntegrationConfig getTypeInstance() {
        // The cast holds for content set through the typed constructor or setter. An AnyType of
        // another class passed through the protected constructor would make it throw.
        return (IntegrationConfig) super.getTypeInstance();
    }

    public void setTypeInstance(IntegrationConfig param) {
        super.setTypeInstance(param);
    }

    public Integration(IntegrationConfig value) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), value);
    }

    protected Integration(QName qName, IType type, IType typeType, AnyType typeInstance) {
        super(qName, type, typeType, typeInstance);
    }

    /* Attribute Properties */
    public String Env() {
        // The env attribute is read through the property named Env, looked up anew on every call.
        return (String) TYPE.get().getTypeInfo().getProperty("Env").getAccessor().getValue(this);
    }
    public void setEnv$(String param) {
        TYPE.get().getTypeInfo().getProperty("Env").getAccessor().setValue(this, param);
    }

    /* Element Properties */
    public IntegrationConfig_Integrations Integrations() {
        // Unlike the children of InboundIntegration, these child elements have only an
        // element-typed accessor and no String view.
        return (IntegrationConfig_Integrations) TYPE.get().getTypeInfo().getProperty("Integrations").getAccessor().getValue(this);
    }
    public void setIntegrations$(IntegrationConfig_Integrations param) {
        TYPE.get().getTypeInfo().getProperty("Integrations").getAccessor().setValue(this, param);
    }
    /**
     * The Threadpools child uses the same lookup path; its setter replaces the whole child element
     * object.
     */
    public IntegrationConfig_Threadpools Threadpools() {
        return (IntegrationConfig_Threadpools) TYPE.get().getTypeInfo().getProperty("Threadpools").getAccessor().getValue(this);
    }
    public void setThreadpools$(IntegrationConfig_Threadpools param) {
        TYPE.get().getTypeInfo().getProperty("Threadpools").getAccessor().setValue(this, param);
    }

}
