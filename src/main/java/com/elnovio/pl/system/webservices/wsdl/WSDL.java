/*
 * Models one SOAP web service. It builds an Axis WSDD deployment document from the service type's
 * methods, documentation and declared exceptions, deploys that document into an engine, and then
 * runs GWEmitter to produce WSDL bytes, which are cached as a WSDLFingerprint. Publishing must
 * come before generation, because generation looks the service up in the engine by name. The cache
 * and the published flag are cleared together by unpublish or invalidateIfContainedType, and the
 * next getWsdl call redeploys and regenerates. Equality, hashing and ordering all use only the
 * service name.
 */
package com.elnovio.pl.system.webservices.wsdl;

import com.elnovio.pl.system.webservices.IJavaRpcAPI;
import com.elnovio.pl.system.webservices.PLWSDLRegistry;
import com.elnovio.pl.system.webservices.SOAPAuthAndContextHandler;
import com.elnovio.pl.system.webservices.axis.GWEmitter;
import com.elnovio.pl.system.webservices.axis.GWRpcProvider;
import com.elnovio.pl.system.webservices.axis.GWServiceDesc;

import gw.api.webservice.exception.BadIdentifierException;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.ServerStateException;
import gw.lang.reflect.AnnotationReflectUtil;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.module.IModule;
import gw.pl.logging.LoggerCategory;
import gw.util.CaseInsensitiveSet;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.axis.AxisEngine;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.WSDDEngineConfiguration;
import org.apache.axis.constants.Style;
import org.apache.axis.deployment.wsdd.WSDDDeployment;
import org.apache.axis.deployment.wsdd.WSDDDocument;
import org.apache.axis.description.ServiceDesc;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.TypeMappingRegistryImpl;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.utils.ByteArrayOutputStream;
import org.apache.axis.utils.XMLUtils;
import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class WSDL implements Comparable<WSDL> {

  /**
   * Used twice: written as a WSDD parameter in buildWSDDDocument, then read back through
   * service.getOption during generation, so both places must use the same key.
   */
  public static final String OPTION_WSDL_TARGETNAMESPACE = "wsdlTargetNamespace";
  public static final String OPTION_EXTRACLASSES = "extraClasses";

  /**
   * Service name under which Axis deploys and looks up the service; it is also the sole key for
   * equals, hashCode and compareTo.
   */
  private String _name;
  private IType _javaInterface;
  private IType _implClass;
  private String _namespace;
  /**
   * Cached generated WSDL; null means it must be regenerated on the next getWsdl call.
   */
  private WSDLFingerprint _wsdl;
  private boolean _isPublished = false;
  /**
   * Type names emitted into the last generated WSDL, replaced on each generation and matched
   * case-insensitively on invalidation. It is empty until the first generation, so until then only
   * the implementation class name can trigger invalidation.
   */
  private CaseInsensitiveSet<CharSequence> _typeNames = new CaseInsensitiveSet<CharSequence>();
  private List<String> _errors = new ArrayList<String>();
  private List<String> _warnings = new ArrayList<String>();

  /**
   * Only valid for IJavaRpcAPI, and that is checked only when assertions are enabled. The name is
   * the short class name, so IJavaRpcAPI gives "IJavaRpcAPI".
   */
  @SuppressWarnings("unchecked")
  public WSDL(Class iFace, Class clazz, String namespace) {
    assert IJavaRpcAPI.class.equals(iFace) : "This constructor may only be called with IJavaRpcAPI as a web service.";
    _name = ClassUtils.getShortClassName(iFace);
    _implClass = TypeSystem.get(clazz);
    _javaInterface = TypeSystem.get(iFace);
    _namespace = namespace;
  }

  /**
   * A Gosu class serves as both the exported interface and the implementation; its relative name
   * becomes the service name.
   */
  public WSDL(IGosuClass clazz, String namespace) {
    _name = clazz.getRelativeName();
    _namespace = namespace;
    _implClass = clazz;
    _javaInterface = clazz;
  }

  public String getName() {
    return _name;
  }

  /**
   * Two instances with the same name are equal even if they wrap different classes, which matches
   * hashCode and compareTo.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    WSDL wsdl = (WSDL) o;

    if (!_name.equals(wsdl._name)) return false;

    return true;
  }

  public int hashCode() {
    return _name.hashCode();
  }

  public IType getJavaInterface() {
    return _javaInterface;
  }

  public IType getImplClass() {
    return _implClass;
  }

  public String getImplClassName() {
    return _implClass.getName();
  }

  public String getNamespace() {
    return _namespace;
  }

  public List<String> getErrors() {
    return _errors;
  }

  public List<String> getWarnings() {
    return _warnings;
  }

  /**
   * Deploys under the type system lock after flushing the call context. The published flag is set
   * only if deployment returns without throwing, and the lock is released either way.
   */
  public void publish(AxisEngine server) throws Exception {
    TypeSystem.lock();
    try {
      SOAPAuthAndContextHandler.flushCallContext();
      publishWithoutGenerate(server);
      _isPublished = true;
    } finally {
      TypeSystem.unlock();
    }
  }

  /**
   * Resets only this object's cache and flag, so the next getWsdl call redeploys and regenerates.
   */
  public void unpublish() {
    _wsdl = null;
    _isPublished = false;
  }

  /**
   * Generates the wsdl for this class.
   */
  public void forceGetWSDL(AxisEngine server, String locationURL) throws Exception {
    // Always regenerates, but the document is discarded rather than stored in _wsdl. Only
    // _typeNames is refreshed as a side effect.
    if (!_isPublished) {
      publish(server);
    }
    generateUnsortedWSDL(server, locationURL);
  }

  /**
   * Generates the wsdl for this class
   * @return the wsdl if there is one
   */
  public WSDLFingerprint getWsdl(AxisEngine server, String locationURL) {
    // Generate the WSDL within the module of the interface type
    IModule module = getJavaInterface().getTypeLoader().getModule();
    // Types are resolved within the interface's module; the module is popped in finally so the
    // stack stays balanced on failure.
    TypeSystem.pushModule(module);
    try {
      if (!_isPublished) {
          publish(server);
      }
      if (_wsdl == null) {
        // We've been invalidated.  Regenerate WSDL.
        Document doc = generateUnsortedWSDL(server, locationURL);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        XMLUtils.DocumentToStream(doc, baos);
        byte[] retVal = baos.toByteArray();
        _wsdl = new WSDLFingerprint(retVal);
      }
    } catch (Throwable t) {
      LoggerCategory.PLUGIN.error("could not generate wsdl for " + getName(), t);
    } finally {
      TypeSystem.popModule(module);
    }
    return _wsdl;
  }

  public int compareTo(WSDL o) {
    return this._name.compareTo(o._name);
  }

  /**
   * Recurses up the supertype chain first, so a change to a subtype of a type used in the WSDL
   * also invalidates, for example a subclass of a bean the service returns. Names the type system
   * cannot resolve skip the supertype walk and are only compared directly, ignoring case.
   */
  public boolean invalidateIfContainedType(String fullyQualifiedTypeName) {
    IType type = TypeSystem.getByFullNameIfValid(fullyQualifiedTypeName);
    if (type != null) {
      IType superType = type.getSupertype();
      if (superType != null) {
        if (invalidateIfContainedType(superType.getName())) {
          return true;
        }
      }
    }

    if (_implClass.getName().equalsIgnoreCase(fullyQualifiedTypeName) || _typeNames.contains(fullyQualifiedTypeName)) {
      _wsdl = null;
      _isPublished = false;
      return true;
    }

    return false;
  }

  /**
   * Publishes the web service to the engine specified.
   */
  void publishWithoutGenerate(AxisEngine engine) throws Exception {

    Document deployDoc = buildWSDDDocument();

    // Wraps the generated DOM and deploys its single service into the engine's current WSDD
    // deployment, replacing any earlier service of the same name.
    WSDDDocument wsddDoc = new WSDDDocument(deployDoc);
    EngineConfiguration config = engine.getConfig();
    // Assumes a WSDD-based engine configuration; any other configuration fails this cast.
    WSDDDeployment deployment = ((WSDDEngineConfiguration) config).getDeployment();
    wsddDoc.deploy(deployment);
    // Keeps the engine from persisting the redeployed configuration, then reloads global options
    // so the change takes effect.
    engine.setShouldSaveConfig(false);
    engine.refreshGlobalOptions();
  }

  /**
   * Requires the service to be deployed under getName(). Returns null when the service description
   * is not a GWServiceDesc.
   */
  private Document generateUnsortedWSDL(AxisEngine server,
                                        String url)
          throws ClassNotFoundException, IOException,
          WSDLException, SAXException, ParserConfigurationException {

    Document doc = null;

    // Set up our emitter to generate the Java2WSDL style WSDL
    SOAPService service = server.getService(getName());

    ServiceDesc rawServiceDesc = service.getInitializedServiceDesc(null);
    if (rawServiceDesc instanceof GWServiceDesc) {
      GWServiceDesc serviceDesc = (GWServiceDesc) rawServiceDesc;
      serviceDesc.initializeForGeneration();
      GWEmitter emitter = new GWEmitter();

      emitter.setStyle(Style.RPC);
      emitter.setVersionMessage("");
      String targetNamespace = (String) service.getOption(OPTION_WSDL_TARGETNAMESPACE);
      emitter.setIntfNamespace(targetNamespace);
      emitter.setLocationUrl(url);
      emitter.setServiceDesc(serviceDesc);
      // A fresh type mapping registry on each run keeps mappings from earlier generations out of
      // this one.
      TypeMappingRegistryImpl reg = new TypeMappingRegistryImpl();
      emitter.setTypeMappingRegistry(reg);
      String extraClasses = (String) service.getOption(OPTION_EXTRACLASSES);
      // The option value is the comma-separated exception class list written by buildWSDDDocument.
      if (extraClasses != null && extraClasses.length() > 0)
        emitter.setExtraClasses(extraClasses);
      doc = emitter.emit(0);
      // Records the types this WSDL references, for later use by invalidateIfContainedType.
      _typeNames = emitter.getTypeNames();
    }
    return doc;
  }

  /**
   * Builds the WSDD deployment document: one service element with handler parameters, the service
   * documentation, and one operation per exported method, each with its parameters and faults.
   * Throws DuplicateExportedMethodsException on a name and parameter count clash. Returns null if
   * no DOM document can be created.
   */
  private Document buildWSDDDocument() {

    Element deployment;
    Element service;
    Document retVal = null;

    try {
      retVal = XMLUtils.newDocument();
      deployment = retVal.createElementNS("http://xml.apache.org/axis/wsdd/", "deployment");
      retVal.appendChild(deployment);
      service = retVal.createElementNS("http://xml.apache.org/axis/wsdd/", "service");
      deployment.appendChild(service);
      service.setAttribute("name", getName());
      // The "Handler" provider together with the handlerClass parameter makes Axis instantiate
      // GWRpcProvider for this service.
      service.setAttribute("provider", "Handler");

      addAttribute(retVal, service, "handlerClass", GWRpcProvider.class.getName());
      addAttribute(retVal, service, "className", getImplClass().getName());
      // Every method is allowed; the operation elements below describe the exported ones.
      addAttribute(retVal, service, "allowedMethods", "*");

      PLWSDLRegistry registry = new PLWSDLRegistry();
      List<String> list = new ArrayList<String>();
      for(Class clazz : registry.getExceptionClasses()) {
        list.add(clazz.getName());
      }
      if  (list.isEmpty() == false) {
        // The list's toString gives "[a.X, b.Y]"; the substring strips the brackets, leaving "a.X,
        // b.Y".
        String additionalClasses = list.toString();
        addAttribute(retVal, service, OPTION_EXTRACLASSES, additionalClasses.substring(1, additionalClasses.length() - 1));
      }
      addAttribute(retVal, service, OPTION_WSDL_TARGETNAMESPACE, getNamespace());

      IType iFace = getJavaInterface();

      List<IMethodInfo> allMethods = new ArrayList<IMethodInfo>();
      allMethods.addAll(iFace.getTypeInfo().getMethods());

      // Sorted by name and then parameter count, so operations are emitted in a deterministic
      // order.
      Collections.sort(allMethods, new WSDLMethodComparator());
      // get the documentation from the class
      ITypeInfo typeInfo = getJavaInterface().getTypeInfo();
      // Without type info, the service gets no documentation and no operations, only the
      // parameters added above.
      if (typeInfo != null) {

        Set<WSMethodSignature> methodSignatureSet = new HashSet<WSMethodSignature>();


        String documentation = typeInfo.getDescription();

        if (typeInfo.isDeprecated()) {
          // mark the type as deprecated
          String deprecatedReason = AnnotationReflectUtil.evalDeprecationReason(typeInfo);
          documentation += "\n@deprecated";
          // For example, the reason "use find" appends "\n@deprecated use find\n"; with no reason,
          // "\n@deprecated\n" is appended.
          documentation += (!StringUtils.isEmpty(deprecatedReason)) ? " " + deprecatedReason + "\n" : "\n";
        }
        String value = documentation;
        WSDL.createDocumentationElement(retVal,service,value);

        for (IMethodInfo data : allMethods) {
          // Only methods that GWServiceDesc accepts for SOAP become operations.
          if (GWServiceDesc.belongsOnSOAP(iFace, data)) {
            // Overloads are told apart only by parameter count. find(a) and find(a, b) are
            // allowed, but find(a) and find(b) throw on the second one.
            WSMethodSignature signature = new WSMethodSignature(data.getDisplayName(), data.getParameters().length);
            boolean isUnique = methodSignatureSet.add(signature);
            if (!isUnique) {
              throw new DuplicateExportedMethodsException(getName() + " exports two duplicate methods " +  signature +  ".  Methods with the same name and the same number of parameters " +
                      "are not allowed.  Either rename one of the methods or give them different numbers " +
                      "of parameters");
            }
            Element operation = retVal.createElementNS("http://xml.apache.org/axis/wsdd/", "operation");
            operation.setAttribute("name", data.getDisplayName());

            WSDL.createDocumentationElement(retVal, operation, buildDescription(data));

            IParameterInfo parameterTypes[] = data.getParameters();

            for (IParameterInfo parameterData : parameterTypes) {
              Element parameter = retVal.createElementNS("http://xml.apache.org/axis/wsdd/", "parameter");
              parameter.setAttribute("name", parameterData.getName());
              // A QName with an empty namespace prints just its local part, so the type is the
              // bare relative name, for example "String".
              parameter.setAttribute("type", new QName("", parameterData.getFeatureType().getRelativeName()).toString());

              WSDL.createDocumentationElement(retVal, parameter, AnnotationReflectUtil.evalParameterDecription(parameterData));

              operation.appendChild(parameter);
            }

            StringWriter writer = new StringWriter();
            SerializationContext context = new SerializationContext(writer, null);
            context.setPretty(true);

      //If the operation declares that it can throw one of the following exceptions
      // the default fault for it is not added again
      boolean declaresPermissionException = false;
      boolean declaresServerStateException = false;
      boolean declaresBadIdentifierException = false;

      List<IExceptionInfo> exceptions = AnnotationReflectUtil.evalThrowsInfos(data);
      for (IExceptionInfo exception : exceptions) {
        //We build up the WSDD for each of the exceptions
        String exceptionClassName = exception.getName();

        // Skip java exceptions.  For now, we are only generating
        // deployment elements for Elnovio exceptions.
        if (exceptionClassName.startsWith("java.") || exceptionClassName.startsWith("javax.")
                || exceptionClassName.equals("org.apache.axis.AxisFault")) {
          continue;
        }

        String name = exception.getDisplayName();

        if (exceptionClassName.equals(PermissionException.class.getName())) {
          declaresPermissionException = true;
        }
        else if (exceptionClassName.equals(ServerStateException.class.getName())) {
          declaresServerStateException = true;
        }
        else if (exceptionClassName.equals(BadIdentifierException.class.getName())) {
          declaresBadIdentifierException = true;
        }
        String type = new QName("", exception.getExceptionType().getRelativeName()).toString();
        Element fault = WSDL.createFaultElement(retVal, name, exceptionClassName, type);
        //Now add it to the operation
        operation.appendChild(fault);

      }
      //Add the default faults that were not declared
      if (!declaresServerStateException) {
        WSDL.createFaultElementFromExceptionClass(ServerStateException.class, retVal, operation);
      }
      if (!declaresPermissionException) {
        WSDL.createFaultElementFromExceptionClass(PermissionException.class, retVal, operation);
      }
      if (!declaresBadIdentifierException) {
        WSDL.createFaultElementFromExceptionClass(BadIdentifierException.class, retVal, operation);
      }
            // The operation is attached only after its duplicate check, parameters and faults are
            // complete.
            service.appendChild(operation);
          }
        }
      }
    } catch (ParserConfigurationException e) {
    }
    return retVal;
  }

  /**
   * Creates a Fault Element given an exception class.  Should only be used for internal Elnovio computed classes
   * that can be thrown but are not explicitly declared in a @throws annotation
   * @param exceptionClass the *published* Elnovio Exception class
   * @param retVal the document in which to create the element
   * @param operation the operation/method element to add the fault to
   */
  private static void createFaultElementFromExceptionClass(Class<? extends Exception> exceptionClass, Document retVal,
          Element operation) {
    // Looks the class up in the type system before building the fault; the result is not kept.
    String exceptionClassName = exceptionClass.getName();
    TypeSystem.getByFullName(exceptionClassName);

    // For PermissionException this gives name and class
    // "gw.api.webservice.exception.PermissionException" and type "PermissionException".
    String type = new QName("", exceptionClass.getSimpleName()).toString();

    Element fault = WSDL.createFaultElement(retVal, exceptionClassName, exceptionClassName, type);
    operation.appendChild(fault);
  }

  private static Element createFaultElement(Document document, String name,
          String exceptionClassName, String type) {
    Element fault = document.createElementNS("http://xml.apache.org/axis/wsdd/", "fault");

    // The namespace is empty, so every fault's qname is simply "fault".
    String qName = new QName("", "fault").toString();
    fault.setAttribute("name", name);
    fault.setAttribute("qname", qName);
    fault.setAttribute("class", exceptionClassName);
    fault.setAttribute("type", type);
    return fault;
  }

  /**
   * Appends a WSDD parameter child carrying the given name and value attributes.
   */
  private static void addAttribute(Document retVal, Element service, String paramName, String paramValue) {
    Element handlerParam;
    handlerParam = retVal.createElementNS("http://xml.apache.org/axis/wsdd/", "parameter");
    service.appendChild(handlerParam);
    handlerParam.setAttribute("name", paramName);
    handlerParam.setAttribute("value", paramValue);
  }

  /**
   * The text goes in as a DOM text node, so markup characters are escaped on serialization rather
   * than parsed.
   */
  private static void createDocumentationElement(Document document, Element parent, String documentation) {
    Element paramDocumentation = document.createElementNS("http://xml.apache.org/axis/wsdd/", "documentation");
    Text paramDocVal = document.createTextNode(documentation);
    paramDocumentation.appendChild(paramDocVal);
    parent.appendChild(paramDocumentation);
  }

  private static String buildDescription(IMethodInfo data) {
    StringBuilder out = new StringBuilder();
    out.append(data.getDescription());
    if (data.isDeprecated()) {
      out.append("\n<br>").append("@deprecated ");
      String depReason = AnnotationReflectUtil.evalDeprecationReason(data);
      if (depReason != null && depReason.length() > 0) {
        out.append(depReason);
      }
    }
    return out.toString();
  }

  /**
   * Non-Gosu types are always valid; a Gosu type is invalid while its declarations or header are
   * still compiling.
   */
  public boolean isValid() {
    return !(getJavaInterface() instanceof IGosuClass) || !(((IGosuClass) getJavaInterface()).isCompilingDeclarations() || ((IGosuClass) getJavaInterface()).isCompilingHeader());
  }

  /**
   * Puts nulls first, then orders by getName and then by parameter count, for example a(1) < a(2)
   * < b(0).
   */
  private static class WSDLMethodComparator implements Comparator<IMethodInfo> {
    public int compare(IMethodInfo o1, IMethodInfo o2) {
      if (null == o1) {
        return o2 == null ? 0 : -1;
      } else if (null == o2) {
        return 1;
      } else {
        int compareValue = o1.getName().compareTo(o2.getName());
        if (compareValue == 0) {
          compareValue = o1.getParameters().length - o2.getParameters().length;
        }
        return compareValue;
      }
    }
  }

  /**
   * Returns the cache without publishing or generating; null when invalidated or never generated.
   */
  public WSDLFingerprint getWsdl() {
    return _wsdl;
  }

  public String toString() {
    return getName();
  }
}
