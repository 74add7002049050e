/*
 * Extends WSDL port type data with settings from a webservice collection, filtered to the current
 * environment, server, service and port. It also adds a generated method that attaches a
 * transaction-id SOAP header to the next request. Settings are computed lazily once per instance
 * and grouped by concrete setting class, and both the override URL and the configuration provider
 * list are read from that map. The header is added by the generated method and removed after every
 * synchronous or asynchronous operation call, so it affects only the next call.
 */
package gw.internal.xml.ws;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.fs.IFile;
import gw.internal.schema.gw.xsd.config.webservicecollection.ConfigurationProvider;
import gw.internal.schema.gw.xsd.config.webservicecollection.OverrideUrl;
import gw.internal.schema.gw.xsd.config.webservicecollection.Setting;
import gw.internal.schema.gw.xsd.config.webservicecollection.WebserviceCollection;
import gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service;
import gw.internal.schema.gw.xsd.elnovio.soapheaders.TransactionId;
import gw.internal.xml.ws.rt.WsdlOperationInfo;
import gw.internal.xml.ws.rt.WsdlPortImpl;
import gw.internal.xml.ws.typeprovider.Wsdl;
import gw.internal.xml.ws.typeprovider.WsdlPortTypeData;
import gw.internal.xml.ws.typeprovider.WsdlSoapHeadersTypeDataClass;
import gw.internal.xml.xsd.typeprovider.schema.WsdlBindingOperation;
import gw.internal.xml.xsd.typeprovider.schema.WsdlPort;
import gw.internal.xml.xsd.typeprovider.schema.WsdlService;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.MethodInfoBuilder;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class PLWsdlPortTypeData extends WsdlPortTypeData {

  /**
   * Settings grouped by their concrete class, in file order; a class with no matching setting has
   * no key, so lookups return null rather than an empty list.
   */
  private final LockingLazyVar<Map<Class<? extends Setting>, List<Setting>>> _settings;
  /**
   * Resolves each ConfigurationProvider setting's type name through the type system once, and
   * reuses the list for every configure call.
   */
  private final LockingLazyVar<List<IType>> _configurationProviders = new LockingLazyVar<List<IType>>() {
    protected List<IType> init() {
      final List<Setting> configurationProviders = _settings.get().get(ConfigurationProvider.class);
      if (configurationProviders == null) {
        return Collections.emptyList();
      }
      List<IType> providerTypes = new ArrayList<IType>(configurationProviders.size());
      for (Setting provider : configurationProviders) {
        providerTypes.add(TypeSystem.getByFullName(((ConfigurationProvider) provider).TypeName()));
      }
      return providerTypes;
    }
  };

  public PLWsdlPortTypeData(String typeName, WsdlPort preferredPort, Wsdl wsdl, WsdlService service,
                            IFile resourceFile,
                            boolean isService,
                            final LockingLazyVar<WebserviceCollection> wsc,
                            Map<WsdlBindingOperation, WsdlSoapHeadersTypeDataClass> soapHeadersTypeDataByBindingOperation) {
    super(typeName, preferredPort, wsdl, service, resourceFile, isService, soapHeadersTypeDataByBindingOperation);
    // Built in the constructor because it must capture the wsc holder passed in; the collection is
    // not read until the first settings lookup.
    _settings = new LockingLazyVar<Map<Class<? extends Setting>, List<Setting>>>() {
      protected Map<Class<? extends Setting>, List<Setting>> init() {
        return calcApplicableSettings(wsc);
      }
    };
  }

  protected String getOverrideAddress() {
    final List<Setting> urlSetting = _settings.get().get(OverrideUrl.class);
    // When several OverrideUrl settings match, the last one in file order wins; null means there
    // is no override.
    return urlSetting == null ? null : ((OverrideUrl) urlSetting.get(urlSetting.size() - 1)).Url();
  }

  protected void configure(QName serviceName, QName portName, IWsdlConfig config) {
    // Providers run in file order, and each gets a fresh instance per configure call; its
    // configure(QName, QName, config) method is looked up and invoked reflectively.
    for (IType providerType : _configurationProviders.get()) {
      Object instance = providerType.getTypeInfo().getConstructor().getConstructor().newInstance();
      providerType.getTypeInfo().getMethod("configure", JavaTypes.QNAME(), JavaTypes.QNAME(), _wsdlConfigType.get()).getCallHandler().handleCall(instance, serviceName, portName, config);
    }
  }

  /**
   * Walks every setting in the collection once, keeps those that pass the environment, service and
   * port filters, and appends each to the list for its class.
   */
  private Map<Class<? extends Setting>, List<Setting>> calcApplicableSettings(LockingLazyVar<WebserviceCollection> wsc) {
    WebserviceCollection webserviceCollection = wsc.get();
    HashMap<Class<? extends Setting>, List<Setting>> ret = new HashMap<Class<? extends Setting>, List<Setting>>();

    if (webserviceCollection.Settings() != null) {
      for (Setting setting : webserviceCollection.Settings().Setting()) {
        // filter out anything that doesn't match this environment + server
        if (!PLDependencies.getEnvironment().matches(setting.Server(), setting.Env())) {
          continue;
        }

        // if we've specified a service name or port name, use that to
        // filter what services/ports we'll apply any settings to
        Setting_Service service = setting.Service();
        if (service != null) {
          QName specifiedServiceName = service.ServiceName();
          // Once a service element is present, it always filters by service name, and settings for
          // another service are skipped.
          if (!specifiedServiceName.equals(_wsdlDefPort.getService().getQName())) {
            continue;
          }

          QName specifiedPortName = service.PortName();
          // A null port name applies the setting to every port of the named service.
          if (specifiedPortName != null && !specifiedPortName.equals(_wsdlDefPort.getQName())) {
            continue;
          }
        }

        List<Setting> existingSettings = ret.get(setting.getClass());
        if (existingSettings == null) {
          existingSettings = new ArrayList<Setting>(1);
          ret.put(setting.getClass(), existingSettings);
        }
        existingSettings.add(setting);
      }
    }
    return ret;
  }

  @Override
  protected void addPortPropertiesAndMethods(IFeatureInfo container, Wsdl wsdl, List<IPropertyInfo> props, List<IMethodInfo> methods, WsdlPort port) {
    super.addPortPropertiesAndMethods(container, wsdl, props, methods, port);

    // Adds a void method taking a String to the port type, after the inherited properties and
    // methods.
    final MethodInfoBuilder transIdSetBuilder = new MethodInfoBuilder()
        .withName("initializeExternalTransactionIdForNextUse");
    transIdSetBuilder.withReturnType(JavaTypes.pVOID());
    // Define the "transactionId" parameter
    transIdSetBuilder.withParameters(new ParameterInfoBuilder()
        .withName("transactionId")
        .withType(JavaTypes.STRING()));

    // Set the call handler
    transIdSetBuilder.withCallHandler(new IMethodCallHandler() {
      // ctx is the port instance the method is called on; each call appends another TransactionId
      // header, so two calls before an operation leave two headers.
      public Object handleCall(Object ctx, Object... args) {
        WsdlPortImpl port = (WsdlPortImpl) ctx;
        List<XmlElement> headers = port.getConfig().getRequestSoapHeaders();
        TransactionId transId = new TransactionId();
        transId.setText((String) args[0]);
        headers.add(transId);
        return null;
      }
    });
    
    methods.add(transIdSetBuilder.build(container));
  }

  /**
   * The finally removes the header whether the operation returns or throws, so a transaction id
   * set for this call does not carry over to later ones.
   */
  protected Object handleOperationCall(WsdlPortImpl ctx, WsdlOperationInfo opTypeData, Object[] args) {
    try {
      return super.handleOperationCall(ctx, opTypeData, args);
    } finally {
      stripTransactionId(ctx);
    }
  }

  /**
   * The header is stripped once the superclass call returns, whether or not it throws.
   */
  protected Object handleOperationAsyncCall(WsdlPortImpl ctx, WsdlOperationInfo opTypeData, Object[] args) {
    try {
      return super.handleOperationAsyncCall(ctx, opTypeData, args);
    } finally {
      stripTransactionId(ctx);
    }
  }
  
  /**
   * Removes only the first header whose QName matches TransactionId; breaking right after the
   * removal stops iteration over the list that was just modified.
   */
  private void stripTransactionId(WsdlPortImpl ctx) {
    List<XmlElement> headers = ctx.getConfig().getRequestSoapHeaders();
    for (XmlElement el : headers) {
      if (el.getQName().equals(TransactionId.$QNAME)) {
        headers.remove(el);
        break;
      }
    }
  }
  
}
