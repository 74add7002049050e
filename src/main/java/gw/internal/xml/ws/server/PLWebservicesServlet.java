/*
 * Extends the base web-services servlet with platform behavior: it reads servlet settings from the
 * platform's Webservices configuration parameters, serves and indexes extra generated schemas, and
 * rewrites each generated WSDL so every operation declares the gw-authentication and gw-locale
 * SOAP headers. For each request, beforeInvoke takes the idle read lock and waits for the server
 * runlevel. preUnmarshal then checks availability, permissions, locale and external transaction in
 * that order. afterInvoke releases the lock, ends profiling and reports timing. Cleanup that must
 * run after the call is queued as callables on the finallyList passed to preUnmarshal, and
 * per-request state lives in ThreadLocals, so all three hooks must run on one thread.
 */
package gw.internal.xml.ws.server;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.service.context.ServiceTokenManager;
import com.elnovio.pl.system.servlet.ServletUtilities;
import com.elnovio.pl.system.transaction.CommitOptions;
import com.elnovio.pl.web.controller.WebServlet;

import gw.api.profiler.WebServiceProfiler;
import gw.api.server.AvailabilityLevel;
import gw.api.system.PLConfigParameters;
import gw.api.system.ParameterKey;
import gw.api.system.server.Runlevel;
import gw.api.util.ConfigAccess;
import gw.api.xsd.XSDPublishHelper;
import gw.fs.IFile;
import gw.internal.schema.gw.xsd.elnovio.soapheaders.Authentication;
import gw.internal.schema.gw.xsd.elnovio.soapheaders.Locale;
import gw.internal.schema.gw.xsd.elnovio.soapheaders.TransactionId;
import gw.internal.schema.gw.xsd.gw.gw_pl_wsdl_additions.Address;
import gw.internal.schema.gw.xsd.w3c.soap12.Binding;
import gw.internal.schema.gw.xsd.w3c.soap12.Header;
import gw.internal.schema.gw.xsd.w3c.soap12.enums.UseChoice;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TBindingOperation_Input;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TBinding_Operation;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Binding;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Message;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Service;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TMessage_Part;
import gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TService_Port;
import gw.internal.schema.gw.xsd.w3c.xmlschema.Import;
import gw.internal.xml.xsd.typeprovider.IXmlSchemaElementTypeData;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ReflectUtil;
import gw.lang.reflect.TypeSystem;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;
import gw.plugin.security.WebservicesAuthenticationContext;
import gw.plugin.security.WebservicesAuthenticationPlugin;
import gw.util.GosuExceptionUtil;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.ws.WebServiceException;
import gw.xml.ws.WsiAuthenticationException;
import gw.xml.ws.WsiRequestLocal;
import gw.xml.ws.annotation.ExternalTransactionIdRequiredException;
import gw.xml.ws.annotation.IWsiCheckDuplicateExternalTransaction;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.xml.namespace.QName;

public class PLWebservicesServlet extends WebservicesServletBase
{
  /**
   * Holds the profiler that preUnmarshal creates for the current request, so afterInvoke can end
   * profiling; it stays unset when preUnmarshal skips profiling because of the runlevel.
   */
  private static final WsiRequestLocal<WebServiceProfiler> WSI_REQUEST_PROFILER = new WsiRequestLocal();
  /**
   * Longest wait, in milliseconds (60 * 1000 = 60000), that checkAvailability allows for the
   * server to reach an operation's required runlevel.
   */
  public static final int TIMEOUT_60_SECS = 60 * 1000;
  /**
   * When set through setGeneratingWsiLocal, WSDL post-processing makes paths for local generation:
   * postConfigureWebservicePath returns a namespace-based directory, the soap-headers import gets
   * two extra ../ segments, and no address elements are added to ports.
   */
  private boolean _generatingWsiLocal;

  /**
   * Resolves the permissions annotation type lazily, under a lock, on the first get();
   * checkPermissions uses it for the operation-level lookup.
   */
  final LockingLazyVar<IType> PermAnnoType = new LockingLazyVar<IType>() {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xml.ws.annotation.WsiPermissions" );
    }
  };

  /**
   * Annotation type that marks operations or services for external transaction handling; resolved
   * on first use by handleExternalTransaction.
   */
  final LockingLazyVar<IType> TransAnnoType = new LockingLazyVar<IType>() {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xml.ws.annotation.WsiCheckDuplicateExternalTransaction" );
    }
  };

  /**
   * Resolves the same type name as PermAnnoType; checkPermissions uses this one for the
   * service-level lookup and to read the RequiredPermissions property.
   */
  final LockingLazyVar<IType> PermissionAnnoType = new LockingLazyVar<IType>() {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xml.ws.annotation.WsiPermissions" );
    }
  };

  /**
   * Availability annotation type; checkAvailability looks for it on the operation first, then on
   * the service.
   */
  final LockingLazyVar<IType> AvailAnnoType = new LockingLazyVar<IType>() {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xml.ws.annotation.WsiAvailability" );
    }
  };

  /**
   * True only if the PerfTiming type resolves at construction; every timing step checks it, and
   * PerfTiming is then called by name through reflection.
   */
  private final boolean _perfTimingExists;

  public PLWebservicesServlet()
  {
    super();
    _perfTimingExists = TypeSystem.getByFullNameIfValid( "com.elnovio.commons.performance.gmeter.PerfTiming" ) != null;
  }

  public PLWebservicesServlet( boolean wsiLocal )
  {
    // beforeInvoke skips its runlevel wait when isWsiLocal is true.
    super( wsiLocal );
    _perfTimingExists = TypeSystem.getByFullNameIfValid( "com.elnovio.commons.performance.gmeter.PerfTiming" ) != null;
  }
  
  @Override
  public void init(ServletConfig config) throws ServletException
  {
    // The platform servlet environment is set up before super.init, so base initialization runs
    // with it in place.
    ServletUtilities.initServletEnvironment(config.getServletContext());
    super.init(config);
  }

  @Override
  protected String getStringValue(ServletConfig config, String suffix, String dflt) {
    // Looks up a platform parameter named Webservices plus the suffix; a suffix of Foo checks the
    // key WebservicesFoo.
    final ParameterKey<String> key =
        PLConfigParameters.getKeyMap().get("Webservices" + suffix);
    if (key != null) {
      final String val = key.getValue();
      // A missing key, null value or empty string falls through to the base lookup with the
      // default, so a blank parameter never overrides the servlet config.
      if (val != null && val.length() > 0) {
        return val;
      }
    }
    return super.getStringValue(config, suffix, dflt);
  }

  @Override
  protected boolean getBooleanValue(ServletConfig config, String suffix, boolean dflt) {
    final ParameterKey<Boolean> key =
        PLConfigParameters.getKeyMap().get("Webservices" + suffix);
    if (key != null) {
      final Boolean val = key.getValue();
      // Unlike the string variant, any non-null Boolean, false included, wins over the base
      // lookup.
      if (val != null) {
        return val;
      }
    }
    return super.getBooleanValue(config, suffix, dflt);
  }

  /**
   * This no-argument form only refreshes through onRefreshTypeSystem; the path-based overload
   * reads an availability file.
   */
  protected void initAvailable()
  {
    onRefreshTypeSystem();
  }
  
  protected void printIndexBody(DftreeNode rootNode, String xsdRoot) throws IOException
  {
    // Sections are printed in a fixed order: web services, schemas, generated schemas, then WSDLs.
    printIndexWebServices(rootNode, xsdRoot);

    // TreeSets keep the extracted schema and WSDL names sorted and without duplicates before
    // printing.
    Set<String> xsdFiles = new TreeSet<String>();
    Set<String> wsdlFiles = new TreeSet<String>();
    extractXmlResourcesForIndex(xsdFiles, wsdlFiles);

    printIndexSchemas(rootNode, xsdRoot, xsdFiles);
    printIndexGeneratedSchemas(rootNode, xsdRoot);
    printIndexWSDLs(rootNode, xsdRoot, wsdlFiles);
  }

  @Override
  protected void doGetXSD(WebservicesResponseAdapter response, String xsdPath) throws ServletException
  {
    try
    {
      // Paths registered as additional generated schemas are streamed here with an XML content
      // type and status 200; any other path goes to the base implementation.
      if (XSDPublishHelper.getAdditionalPaths().contains(xsdPath))
      {
        response.setContentType("text/xml");
        response.setStatus(javax.servlet.http.HttpServletResponse.SC_OK);

        XSDPublishHelper.outputSchema(xsdPath, response.getOutputStream());
      }
      else
      {
        super.doGetXSD(response, xsdPath);
      }
    }
    catch (IOException ex)
    {
      // I/O failures while writing are wrapped so the caller sees a ServletException.
      throw new ServletException(ex);
    }
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public String postConfigureWebservicePath( IType type, String path )
  {
    // With generation on, path out/ and namespace a.b give out/a/b/; with generation off, the
    // result is empty whatever the input path.
    return _generatingWsiLocal ? path + type.getNamespace().replace( '.', '/' ) + "/" : "";
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void postConfigureWebservice( IType type, WsiServiceInfo info )
  {
    // soapHeaders
    IXmlSchemaElementTypeData soapHeadersTypeInfo = (IXmlSchemaElementTypeData)Authentication.TYPE.get();
    // Adds the soap headers schema to the service's schema set so it is published with the
    // service.
    info.getSchemas().add(soapHeadersTypeInfo.getSchemaIndex());

    StringBuilder soapHeadersSchemaPath = new StringBuilder();
    if (_generatingWsiLocal)
    {
      // Additional ../ to get to the root of the out directory
      soapHeadersSchemaPath.append("../../");
    }
    // Adds one ../ per dot in the full type name to climb back to the schema root; a.b.Svc has two
    // dots and yields ../../gw/xsd/elnovio/soapheaders.xsd, or
    // ../../../../gw/xsd/elnovio/soapheaders.xsd with the local-generation prefix.
    for (int i = 0; i < countDots(type); i++)
    {
      soapHeadersSchemaPath.append("../");
    }
    soapHeadersSchemaPath.append("gw/xsd/elnovio/soapheaders.xsd");
    //Add the import for the Elnovio Authentication and Locale soap headers

    Import imprt = new Import();
    try
    {
      imprt.setSchemaLocation$( new URI( soapHeadersSchemaPath.toString() ) );
      imprt.setNamespace$( new URI( Authentication.$QNAME.getNamespaceURI() ) );
    }
    catch (URISyntaxException e)
    {
      // The checked URI exception is rethrown unchecked, so the method declares no checked
      // exceptions.
      throw GosuExceptionUtil.forceThrow( e );
    }
    // The import goes in at index 0 because XML Schema requires imports before the schema's
    // declarations.
    info.getSchema().getChildren().add(0, imprt);

    // The header message QNames below are built in this target namespace so they resolve to the
    // messages that addGwSoapHeader adds.
    String tns = info.getWsdl().TargetNamespace().toString();

    if (!_generatingWsiLocal) {
      // Combines the app code in ${...} form, /ws/ and the type name as a path; for app code X and
      // type a.b.Svc this gives ${X}/ws/a/b/Svc.
      final String gwAddress = "${"+Version.getAppCode()+"}/ws/" + type.getName().replace('.', '/');

      for (TDefinitions_Service service : info.getWsdl().Service()) {
        for (TService_Port port : service.Port()) {
          Address gwAddr = new Address();
          // SOAP 1.2 ports get the bare address and SOAP 1.1 ports the /soap11 suffix; a port name
          // ending in neither stops generation with IllegalStateException.
          if (port.Name().endsWith("Soap12Port")) {
            gwAddr.setLocation$(gwAddress);
          } else if (port.Name().endsWith("Soap11Port")) {
            gwAddr.setLocation$(gwAddress+"/soap11");
          } else {
            throw new IllegalStateException("Unrecognized port name: "+port.Name());
          }
          port.addChild(gwAddr);
        }
      }
    }

    // Declares the headers' namespace on the WSDL so the message parts' element QNames can be
    // written with a prefix.
    info.getWsdl().declareNamespace(Authentication.$QNAME);

    // gw-authentication
    addGwSoapHeader(info, "gw-authentication", Authentication.$QNAME);

    // gw-locale
    addGwSoapHeader(info, "gw-locale", Locale.$QNAME);

    // The SOAP 1.2 and SOAP 1.1 checks are independent tests on the binding's extension child.
    // Each matching branch adds the same two header references to the input of every operation in
    // that binding.
    for (TDefinitions_Binding binding : info.getWsdl().Binding()) {
      // SOAP 1.2 binding
      if (binding.getChild(Binding.$QNAME) != null) {
        for (TBinding_Operation operation : binding.Operation()) {
          final TBindingOperation_Input input = operation.Input();

          Header authHdr = new Header();
          authHdr.setMessage$(new QName(tns, "gw-authentication"));   // must match what we added above
          authHdr.setPart$("gw-authentication");
          authHdr.setUse$(UseChoice.Literal);
          input.addChild(authHdr);

          Header localeHdr = new Header();
          localeHdr.setMessage$(new QName(tns, "gw-locale"));   // must match what we added above
          localeHdr.setPart$("gw-locale");
          localeHdr.setUse$(UseChoice.Literal);
          input.addChild(localeHdr);
        }
      }

      // SOAP 1.1 binding
      if (binding.getChild(gw.internal.schema.gw.xsd.w3c.soap11.Binding.$QNAME) != null) {
        for (TBinding_Operation operation : binding.Operation()) {
          final TBindingOperation_Input input = operation.Input();

          gw.internal.schema.gw.xsd.w3c.soap11.Header authHdr = new gw.internal.schema.gw.xsd.w3c.soap11.Header();
          authHdr.setMessage$(new QName(tns, "gw-authentication"));   // must match what we added above
          authHdr.setPart$("gw-authentication");
          authHdr.setUse$(gw.internal.schema.gw.xsd.w3c.soap11.enums.UseChoice.Literal);
          input.addChild(authHdr);

          gw.internal.schema.gw.xsd.w3c.soap11.Header localeHdr = new gw.internal.schema.gw.xsd.w3c.soap11.Header();
          localeHdr.setMessage$(new QName(tns, "gw-locale"));   // must match what we added above
          localeHdr.setPart$("gw-locale");
          localeHdr.setUse$(gw.internal.schema.gw.xsd.w3c.soap11.enums.UseChoice.Literal);
          input.addChild(localeHdr);
        }
      }
    }
  }

  /**
   * Builds a WSDL message with one part, both named after the header and pointing at the given
   * element; the name must match the message and part strings used for the binding headers in
   * postConfigureWebservice.
   */
  private void addGwSoapHeader(WsiServiceInfo info, String name, QName element) {
    TDefinitions_Message auth = new TDefinitions_Message();
    auth.setName$(name);
    TMessage_Part authPart = new TMessage_Part();
    authPart.setName$(name);
    authPart.setElement$(element);
    auth.Part().add(authPart);
    info.getWsdl().Message().add(auth);
  }

  /**
   * Counts '.' characters by repeatedly cutting the name after the first dot: a name without a dot
   * returns 0, and a.b.Svc returns 2.
   */
  private int countDots(IType type)
  {
    int count = 0;
    String nm = type.getName();
    int idx;
    do
    {
      idx = nm.indexOf('.');
      if (idx >= 0)
      {
        count++;
        nm = nm.substring(idx + 1);
      }
    } while (idx >= 0);
    return count;
  }

  /**
   * Adds a Generated Schemas node with one link per additional published schema, each URL being
   * xsdRoot followed by the path; doGetXSD serves these same paths directly.
   */
  protected void printIndexGeneratedSchemas(DftreeNode root, String xsdRoot) throws IOException {
	DftreeNode childNode = new DftreeNode("Generated Schemas");
	root.addChild(childNode);
    for (String filename : XSDPublishHelper.getAdditionalPaths()) {

	    final String url = xsdRoot + filename;
    	addDftreeChild(childNode, filename, url);   	  
      }
	  
  }
  
  @Override
  protected boolean initAvailable(final String realPath)
  {
    // Sources are tried in order: a config file on disk, then the first match in the global
    // module's file repository, then the base implementation; the first source found is read and
    // true is returned.
    final File file = ConfigAccess.getConfigFile(realPath);
    if (file != null)
    {    	
      try
      {
        readAvailable(new FileInputStream(file));
        return true;
      }
      catch (IOException e)
      {
        // A source that exists but cannot be read is a hard failure; the next source is not tried.
        throw new RuntimeException("initAvailable from path " + file, e);
      }
    }
    final IFile resfile = TypeSystem
      .getGlobalModule()
      .getFileRepository()
      .findFirstFile(realPath);
    if (resfile != null)
    {    	
      try
      {
        readAvailable(resfile.openInputStream());
        return true;
      }
      catch (IOException e)
      {
        throw new RuntimeException("initAvailable from module "
          + resfile,
          e);
      }
    }
    return super.initAvailable(realPath);
  }

  // timing and profiling
  ThreadLocal<Long> _timeBefore = new ThreadLocal<Long>();
  /**
   * The service and operation names are set in preUnmarshal and read back in afterInvoke for the
   * timing report; like _timeBefore, they are per thread.
   */
  ThreadLocal<String> _serviceName = new ThreadLocal<String>();
  ThreadLocal<String> _opName = new ThreadLocal<String>();

  @Override
  protected final void beforeInvoke(WebservicesRequest req, WebservicesResponseAdapter resp)
  {
    super.beforeInvoke(req, resp);
    // Takes a read share of the idle lock for the whole request; afterInvoke releases it, so the
    // two must stay paired.
    WebServlet.getIdleLock().lockRead();
    // The target is the starting runlevel, capped at SHUTDOWN: when SHUTDOWN comes earlier than
    // the starting level, SHUTDOWN becomes the target.
    Runlevel targetLevel = InitTab.getStartingRunlevel();
    if (Runlevel.SHUTDOWN.isEarlier(targetLevel)) {
      targetLevel = Runlevel.SHUTDOWN;
    }
    if (!isWsiLocal()) {
      // Only non-local requests block until the server reaches the target, with a timeout argument
      // of 0.
      if (InitTab.getInstance().getRunLevel().isEarlier(targetLevel)) {
        InitTab.getInstance().waitForRunLevel(targetLevel, 0);
      }
    }
    if (_perfTimingExists) {
      // The start time is recorded per thread, and only when PerfTiming exists.
      _timeBefore.set(System.currentTimeMillis());
    }

  }

  @Override
  protected final void afterInvoke(WebservicesRequest req, WebservicesResponseAdapter resp)
  {
    WebServlet.getIdleLock().unlockRead();
    // Read before super.afterInvoke runs; it is null when preUnmarshal did not create a profiler
    // for this request.
    WebServiceProfiler profiler = WSI_REQUEST_PROFILER.get();
    super.afterInvoke(req, resp);
    if (profiler != null)
    {
      profiler.maybeExitProfiling();
    }

    if (_perfTimingExists) {
      long timeAfter = System.currentTimeMillis();
      // Reports the round trip by reflection with elapsed milliseconds cast to int (start 1000,
      // end 1500 gives 500), the names stored in preUnmarshal, -1 for the other numeric arguments
      // and an empty list.
      ReflectUtil.invokeStaticMethod(
        "com.elnovio.commons.performance.gmeter.PerfTiming",
        "roundTrip",
        new Object[]{
          -1,
          (int) (timeAfter - _timeBefore.get()),
          -1,
          _serviceName.get(),
          _opName.get(),
          Collections.emptyList()});
    }
  }

  /**
   * Called before the SOAP Body text is unmarshaled.  This is a hook to
   * enforce Resource Level security.
   *
   * @param type the web service type
   * @param headersFromEnvelope the Envelope:Header node, may be null
   * @param body the Envelope:Body node
   * @param method the invoked operation, or null
   * @param finallyList A list of functions which should be called before exiting the servlet
   * @param request the servlet request for accessing the HttpServletRequest
   * @param opName the QName of the invoked operation
   */
  @SuppressWarnings({"UnusedDeclaration"})
  public void preUnmarshal(IType type,
                           XmlElement headersFromEnvelope,
                           XmlElement body,
                           IMethodInfo method,
                           List<Callable> finallyList,
                           WebservicesRequest request,
                           QName opName) throws IOException
  {
    // These names are what afterInvoke reports; only the operation QName's local part is kept, so
    // {ns}doWork yields doWork.
    if (_perfTimingExists) {
      _opName.set(opName.getLocalPart());
      _serviceName.set(type.getName());
    }
    // Profiling starts only at NODAEMONS or later. The profiler key is first put into this
    // thread's request-local map with null, then set; a null method is profiled under the name
    // document.
    if (!InitTab.getInstance().getRunLevel().isEarlier(Runlevel.NODAEMONS))
    {
      getRequestLocalMapForCurrentThread().put(WSI_REQUEST_PROFILER, null);
      WebServiceProfiler profiler = new WebServiceProfiler(type.getName(),
                                                           method == null ? "document" : method.getDisplayName());
      WSI_REQUEST_PROFILER.set(profiler);
      profiler.maybeEnterProfiling();
    }
    // Availability is checked first, so a call the runlevel cannot serve fails before
    // authentication. Permissions come next and may install a service token. Locale and external
    // transaction follow, each queuing its own cleanup on finallyList.
    checkAvailability(type, method, opName);
    checkPermissions(type, method, finallyList, request, headersFromEnvelope);
    checkLocale(headersFromEnvelope, finallyList);
    handleExternalTransaction(type, method, headersFromEnvelope, finallyList);
  }

  /**
   * Absent headers, or a missing or nil locale element, leave the current language unchanged; an
   * unknown locale code throws WebServiceException before any cleanup is queued.
   */
  private void checkLocale(XmlElement type, List<Callable> finallyList) {
    if (type != null) {      
      final Locale locale = (Locale) type.getChild(Locale.$QNAME);
      if (locale != null && !locale.isNil()) {
        final GWLanguage current = GWLanguage.parseLocaleCode( locale.getText() );
        if( current == null ) {
          throw new WebServiceException("Locale "+locale.getText()+" not found");
        }
        // The reset to a null language is queued before the language is set, so it runs after the
        // call.
        finallyList.add(new Callable()
        {
          public Object call() throws Exception
          {
            MetadataDependencies.getCurrentLocaleProvider().setCurrentLanguage(null);
            return null;
          }
        });
        MetadataDependencies.getCurrentLocaleProvider().setCurrentLanguage(current);
      }
    }

  }

  private void checkPermissions(IType webservice, IMethodInfo bodyElement, List<Callable> finallyList, WebservicesRequest request, XmlElement type) {
    // Default when neither the operation nor the service carries the annotation: the single
    // TC_SOAPADMIN permission.
    SystemPermissionType[] requiredPermissions = new SystemPermissionType[] { SystemPermissionType.TC_SOAPADMIN.get()};
    // The operation-level annotation wins; the service-level one is used only when the method is
    // null or has none.
    IAnnotationInfo perm = bodyElement == null ? null : bodyElement.getAnnotation(PermAnnoType.get());
    if (perm == null) {
      perm = webservice.getTypeInfo().getAnnotation(PermissionAnnoType.get());
    }
    if (perm != null) {
      Object p = perm.getInstance();
      // RequiredPermissions is read by reflection from the annotation instance; an empty array
      // means the call needs no authentication.
      requiredPermissions = (SystemPermissionType[]) PermissionAnnoType.get().getTypeInfo().getProperty("RequiredPermissions").getAccessor().getValue(p);
    }

    User user = null;
    boolean pluginEnabled = false;
    // check authentication
    PluginConfig pluginConfig = PLDependencies.getPluginConfig();
    // Authentication runs only when the plugin is configured and enabled; otherwise user stays
    // null and pluginEnabled false.
    if (pluginConfig != null && pluginConfig.isPluginEnabled(WebservicesAuthenticationPlugin.class)) {
      try {
        final WebservicesAuthenticationPlugin plugin = pluginConfig.getPlugin(WebservicesAuthenticationPlugin.class);
        pluginEnabled = true;
        // The plugin receives the SOAP header element, the HTTP request and its headers; a null
        // result leaves the call unauthenticated.
        user = plugin.authenticate(new WebservicesAuthenticationContext(
          type,
          request.getHttpServletRequest(),
          request.getHttpHeaders()));
        if (user != null) {
          final ServiceTokenManager stm = PLDependencies.getServiceTokenManager();
          final CommonDependencies commonDependencies = PLDependencies.getCommonDependencies();
          // The token's cleanup is queued before the token is installed for this thread and its
          // timeout suspended; after the call, the cleanup clears the thread's token and removes
          // it.
          final ServiceToken token = stm.createAuthenticatedToken(user);
          finallyList.add(new Callable() { public Object call() throws Exception {
            // clean up the service token if it exists
            commonDependencies.setServiceToken(null);
            stm.removeToken(token);
            return null;
          }});
          commonDependencies.setServiceToken(token);
          stm.suspendTokenTimeout(token);
        }
      } catch (PluginException ex) {
        // plugin unavailable; the call is treated as unauthenticated
      }
    }

    // check permission
    if (requiredPermissions.length > 0) {
      // When permissions are required, a missing user fails with a message that tells "no plugin"
      // apart from "plugin gave no user".
      if (user == null) {
        if (!pluginEnabled) {
          throw new WsiAuthenticationException("This webservice call requires authentication, but no authentication service is available");
        } else {
          throw new WsiAuthenticationException("This webservice call requires authentication");
        }
      }
      for( SystemPermissionType requiredPermission : requiredPermissions ) {
        // Every listed permission must be held; the first missing one aborts the call with its
        // code in the message.
        if (!InternalMethods.asUserInternal(user).hasCustomPermission(null, requiredPermission)) {
          throw new WsiAuthenticationException("User is missing \""+requiredPermission.getCode()+"\" permission, which is required for this webservice call");
        }
      }
    }

  }

  private void checkAvailability(IType webservice, IMethodInfo operation, QName opQName) {
    // Without an annotation the operation requires MAINTENANCE; the operation's annotation wins
    // over the service's.
    AvailabilityLevel availibilityLevel = AvailabilityLevel.MAINTENANCE;
    IAnnotationInfo avail = operation == null ? null : operation.getAnnotation(AvailAnnoType.get());
    if (avail == null) {
      avail = webservice.getTypeInfo().getAnnotation(AvailAnnoType.get());
    }
    if (avail != null) {
      Object a = avail.getInstance();
      availibilityLevel = (AvailabilityLevel) AvailAnnoType.get().getTypeInfo().getProperty("Availability").getAccessor().getValue(a);
    }
    // make sure we're available
    Runlevel requiredRunlevel = availibilityLevel.getRunlevel();
    Runlevel ourLevel = InitTab.getInstance().getRunLevel();
    // Below the required level, a starting runlevel that is itself below it means the server is
    // not set to reach it, so the call fails at once; otherwise it waits up to 60 seconds.
    if (ourLevel.isEarlier(requiredRunlevel)) {
      if (InitTab.getInstance().getStartingRunlevel().isEarlier(requiredRunlevel)) {
        AvailabilityLevel availLevel = AvailabilityLevel.getAvailabilityLevel(ourLevel);
        // Unknown(...) appears when the current runlevel maps to no availability level.
        String sLevel = availLevel == null ? "Unknown( " + ourLevel + " )" : availLevel.toString();
        throw new WebServiceException("Insufficient runlevel for operation " + opQName + ". " +
          "Required: " + availibilityLevel + ", Actual: " + sLevel);
      }
      try {
        InitTab.getInstance().waitForRunLevel(requiredRunlevel, TIMEOUT_60_SECS);
      } catch (Throwable th) {
        // Any Throwable from the wait becomes a WebServiceException that keeps the original
        // message.
        throw new WebServiceException("On waiting for runlevel " + availibilityLevel + " on operation " + opQName + ": " + th.getMessage());
      }
    }

  }

  private void handleExternalTransaction(IType webservice, IMethodInfo param, XmlElement type, List<Callable> finallyList) {
    // As with permissions, the operation's annotation takes precedence over the service's.
    IAnnotationInfo trans = param == null ? null : param.getAnnotation(TransAnnoType.get());
    if (trans == null) {
      trans = webservice.getTypeInfo().getAnnotation(TransAnnoType.get());
    }
    if (trans != null) {
      // A header transaction ID goes into the thread's commit options for this call, and a queued
      // callable clears them afterwards; without an ID, the call fails only if the annotation's
      // Required flag is true.
      String transactionId = getTransactionId(type);
      if (transactionId != null) {
        final CommitOptions commitOptions = new CommitOptions();
        commitOptions.setTransactionId(transactionId);
        CommitOptions.setThreadCommitOptions(commitOptions);
        finallyList.add(new Callable()
        {
          public Object call()
          {
            CommitOptions.clearThreadCommitOptions();
            return null;
          }
        });
      } else {
        if (((IWsiCheckDuplicateExternalTransaction) trans.getInstance()).getRequired()) {
          throw new ExternalTransactionIdRequiredException();
        }
      }
    }

  }

  /**
   * Returns the TransactionId header value, or null when the headers are absent or the element is
   * missing or nil.
   */
  private String getTransactionId(XmlElement type) {
    if (type == null) return null;
    final TransactionId idEl = (TransactionId) type.getChild(TransactionId.$QNAME);
    if (idEl != null && !idEl.isNil()) {
      return idEl.getValue();
    }
    return null;
  }
  /**
   * Switches WSDL post-processing between local generation and served mode; it must be set before
   * the postConfigure methods run, which read it.
   */
  public void setGeneratingWsiLocal(boolean generatingWsiLocal)
  {
    _generatingWsiLocal = generatingWsiLocal;
  }
}
