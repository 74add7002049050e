package com.elnovio.pl.system.webservices;

import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.webservices.axis.GWEmitter;
import com.elnovio.pl.system.webservices.axis.GWIDKeyFactory;
import com.elnovio.pl.system.webservices.wsdl.WSDL;
import com.elnovio.pl.system.webservices.wsdl.WSDLRegistry;

import gw.lang.reflect.TypeSystem;
import gw.pl.util.FileUtil;
import gw.pl.util.webservices.Globals;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.WSDDEngineConfiguration;
import org.apache.axis.deployment.wsdd.WSDDDeployment;
import org.apache.axis.deployment.wsdd.WSDDDocument;
import org.apache.axis.deployment.wsdd.WSDDService;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.server.AxisServer;
import org.apache.axis.utils.XMLUtils;
import org.apache.axis.wsdl.fromJava.Emitter;
import org.apache.axis.wsdl.fromJava.EmitterFactory;
import org.w3c.dom.Document;

/**
 * Owns publication of the internal WSDD-deployed services and the external WSDL services on one
 * Axis server, with deploy, undeploy and redeploy guarded by the instance lock.
 */
public class WebServices
{
  private WSDLRegistry _registry;
  /**
   * Indicates if external web services have been published (or not).
   * Guards against publishing them more than once.
   */
  private boolean _started = false;

  private AxisServer _server;

  private boolean _deployed;

  /**
   * Installs a new instance as the shared web services dependency; calling it again replaces the
   * earlier instance.
   */
  public static synchronized void init() {

    PLDependencies.setWebServices(new WebServices(WSDLRegistry.getWSDLRegistry()));

  }

  /**
   * The key factory and the emitter creator are set up here, once per instance, so WSDL generation
   * after construction goes through GWEmitter.
   */
  WebServices(WSDLRegistry registry)
  {
    _registry = registry;
    GWIDKeyFactory.init();

    // Register GWEmitter as the emitter used for WSDL generation.
    //
    EmitterFactory.setCreator(
      new EmitterFactory.EmitterCreator()
      {
        public Emitter createEmitter() {
          return new GWEmitter();
        }
      });
    
  }

  /**
   * Runs only once until undeploy; a second call returns at once, even with a different server.
   */
  public synchronized void deploy(AxisServer server) throws Exception
  {
    if(_deployed)
      return;

    // The first server seen is kept for redeploy and is never replaced by later calls.
    if(_server == null)
      _server = server;

    // Set before any publishing, so a failure in the internal step leaves the flag set without the
    // undeploy below running.
    _deployed = true;
    PLLoggerCategory.SERVER_RUNLEVEL.debug("Web services starting up");

    initAxisEngine(server);
    //internal services have to be published before publishAPIs locks the TypeSystem
    publishInternalAPIs(server);
    PLLoggerCategory.SERVER_RUNLEVEL.debug("Web services started");

    // A failure while publishing external services unpublishes every registered WSDL and clears
    // both flags, so a later deploy can retry; the original exception is rethrown.
    try {
        publishAPIs(server);
        server.refreshGlobalOptions();
    } catch (Exception e) {
        undeploy();
        throw e;
    }
  }

    /**
     * Does nothing unless deployed; it unpublishes only the registry WSDLs and leaves the
     * WSDD-deployed internal services in the Axis configuration.
     */
    private synchronized void undeploy() throws Exception
    {
        if(!_deployed)
            return;

        _deployed = false;

        PLLoggerCategory.SERVER_RUNLEVEL.debug("Unpublishing " + getName() + " web services");

        for (Iterator i = getRegistry().getAllWSDL().iterator(); i.hasNext();)
        {
          WSDL wsdl = (WSDL) i.next();
          wsdl.unpublish();
        }

        // Cleared so the next publishAPIs publishes again instead of skipping.
        _started = false;

        PLLoggerCategory.SERVER_RUNLEVEL.debug("Unpublished " + getName() + " web services");
        PLLoggerCategory.SERVER_RUNLEVEL.debug("Web services shut down");

    }

    /**
     * Does nothing before the first deploy, since no server is known yet.
     */
    public synchronized void redeploy() throws Exception {
        if(_server!=null) {
            undeploy();
            deploy(_server);
        }
    }

  public WSDLRegistry getRegistry()
  {
    return _registry;
  }

  private String getName()
  {
    return Version.getAppName();
  }

  private void initAxisEngine(AxisServer ae) throws InterruptedException {
      // Keeps Axis from writing the deployed services back to its configuration file.
      ae.setShouldSaveConfig(false);
  }

    public VirtualDirectory getWebServicesDir()
    {
        return PLConfigResourceKeys.WEB_SERVICES_DIR.getDir();
    }

    /**
     * Load, initialize, and publish all of the INTERNAL web services.
     * Must be called before the TypeSystem is locked.
     */
    private void publishInternalAPIs(AxisServer server) throws Exception {
        //collect all WSDD files from the existing web services directories
        List<File> wsddFiles = new ArrayList<File>();
        VirtualDirectory webServicesDir = getWebServicesDir();
        // Only directories that exist are scanned, and only their top level, since the last
        // argument is false.
        for (File dir : webServicesDir.resolveFilesThatExist()) {
            wsddFiles.addAll(Arrays.asList(FileUtil.getFilesInDirectory(dir, "wsdd", false)));
        }

        //deploy each wsddFile
        for (int cntr = 0; cntr < wsddFiles.size(); cntr++) {
            // The stream is never closed here.
            FileInputStream fis = new FileInputStream(wsddFiles.get(cntr));
            org.w3c.dom.Document document = XMLUtils.newDocument(fis);
            WSDDDocument wsddDoc = new WSDDDocument(document);
            EngineConfiguration config = server.getConfig();
            WSDDDeployment deployment = ((WSDDEngineConfiguration) config).getDeployment();
            // Merges this file's services into the live server deployment, so later files add to
            // it.
            wsddDoc.deploy(deployment);

            //the services that were deployed from the wsdd above
            WSDDService[] wsddServices = wsddDoc.getDeployment().getServices();

            for (int i = 0; i < wsddServices.length; i++) {
                WSDDService wsddService = wsddServices[i];

                //initialize the service description now, before the TypeSystem is locked
                SOAPService service = server.getService(wsddService.getQName().getLocalPart());
                // Forces the service description to be built now; a service name the server does
                // not know gives a null service and fails here.
                service.getInitializedServiceDesc(null);
            }
        }
        // Applied once after all files are deployed, not per file.
        server.refreshGlobalOptions();
    }

  /**
   * Locks the TypeSystem, then loads, initializes, and publishes all the
   * external web services.
   */
  private void publishAPIs(AxisServer server) throws Exception
  {
    // The lock covers the whole publish, and the finally block releases it even when a WSDL fails
    // to publish.
    TypeSystem.lock();
    try
    {
      if (!_started)
      {
        PLLoggerCategory.SERVER_RUNLEVEL.info("Publishing " + getName() + " web services ...");

        // Set before any WSDL is generated, so XML parsed while publishing uses the default entity
        // expansion limit.
        Globals.setDefaultEntityExpansionLimit();

        for (Iterator i = getRegistry().getAllWSDL().iterator(); i.hasNext();)
        {
          WSDL wsdl = (WSDL) i.next();
          PLLoggerCategory.SERVER_RUNLEVEL.info("Publishing " + wsdl.getName());
          // Obtain the registered namespace from the registry, and do a forced getWSDL
          // on that.  This will ensure our web services have been exposed.
          //
          wsdl.forceGetWSDL(server, wsdl.getNamespace());
        }

        // Only reached when every WSDL published; on a failure the flag stays false.
        _started = true;
        PLLoggerCategory.SERVER_RUNLEVEL.info("Published " + getName() + " web services.");
      }
    }
    finally
    {
      TypeSystem.unlock();
    }
  }

  public boolean isStarted()
  {
    return _started;
  }
}
