/*
 * Sets up inbound integration services at startup from the integration configuration. It registers
 * thread pools and work agents (file, JMS, DB and custom adapters) with a config admin service and
 * records each returned service id under its configured name. It then resolves and caches the live
 * instances. start reads the config and runs doStart, which configures and resolves thread pools
 * before configuring the adapters, then resolves the work agents and opens a latch. The public
 * getters block on that latch, then return a cached instance or fall back to a timed lookup by the
 * stored id.
 */
package com.elnovio.pl.integration.inbound.service;

import com.google.common.base.Preconditions;
import com.elnovio.execution.ThreadPool;
import com.elnovio.integration.cm.ConfigAdmin;
import com.elnovio.integration.inbound.db.DatabaseAdapter;
import com.elnovio.integration.inbound.files.FileAdapter;
import com.elnovio.integration.inbound.jms.JMSAdapter;
import com.elnovio.integration.inbound.util.OSGiUtils;
import com.elnovio.pl.integration.inbound.InboundIntegrationService;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.inbound.config.assembler.CustomIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.assembler.DbIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.assembler.FileIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.assembler.InboundIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.assembler.JMSIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.assembler.ThreadPoolAssembly;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.ServiceDescriptor;

import gw.api.integration.inbound.WorkAgent;
import gw.api.system.PLConfigParameters;
import gw.plugin.Plugins;
import gw.plugin.integration.inbound.InboundIntegrationHandlerPlugin;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class InboundIntegrationServiceImpl implements InboundIntegrationService {
    /**
     * Used as the Preconditions.checkNotNull message, so a missing descriptor, id or resolved
     * service fails with a NullPointerException carrying this text.
     */
    static final String WORK_AGENT_SERVICE_NOT_CONFIGURED = "Work Agent Service not configured";
    static final String THREAD_POOL_NOT_CONFIGURED = "Thread Pool not configured";

    /**
     * Assigned by start before doStart runs; every configure* method reads its lists, so none of
     * them may run before start.
     */
    private InboundIntegrationAssembly config = null;
    /*
     * Thread pool name to the descriptor of the thread pool service
     * configured through the configuration management service.
     */
    private Map<String, ServiceDescriptor> TP2PID = new ConcurrentHashMap<String, ServiceDescriptor>();

    /*
     * Integration name to the descriptor of the work agent service
     * configured through the configuration management service.
     */
    private Map<String, ServiceDescriptor> CMP2PID = new ConcurrentHashMap<String, ServiceDescriptor>();
    /**
     * Integration name to handler plugin name, filled together with CMP2PID by
     * addConfiguredService and read only by getHandler.
     */
    private Map<String, String> CMP2HNDL = new ConcurrentHashMap<String, String>();

    /**
     * Make preparetp and preparecmps do their work at most once; each flag is set only after its
     * loop finishes, so a lookup that throws leaves it false.
     */
    private AtomicBoolean _preparetp = new AtomicBoolean(false);
    private AtomicBoolean _preparecmp = new AtomicBoolean(false);

    /**
     * Caches of resolved instances keyed by configured name, filled by preparetp and preparecmps
     * and consulted first by the getters.
     */
    private Map<String, ThreadPool> TPNAME2INST = new ConcurrentHashMap<String, ThreadPool>();
    private Map<String, WorkAgent> CMPNAME2INST = new ConcurrentHashMap<String, WorkAgent>();

    /**
     * Count of one: opened by preparecmps after the work agents resolve, or by the catch in
     * doStart on failure. Either way, it is opened at most once per start.
     */
    private final CountDownLatch _serviceReadyLatch = new CountDownLatch(1);

    public static void init() {
        // Only registers a fresh instance; nothing is configured until start is called on it.
        PLDependencies.setInboundIntegrationRuntimeManager(new InboundIntegrationServiceImpl());
    }

    private void waitForServiceReady() {
        try {
            _serviceReadyLatch.await();
        } catch (InterruptedException e) {
            // Wraps the interruption in an unchecked exception so the getters need not declare
            // InterruptedException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void start() throws Exception {
        config = PLDependencies.getIntegrationConfig().getIntegrationConfig();
        doStart();
    }

    @Override
    public void stop() throws Exception {
        // Nothing to do on stop.
    }

    /**
     * Thread pools are configured and resolved before any adapter is configured. Single failing
     * entries are absorbed by configureThreadPool and configureService, which return null. So this
     * catch sees failures from getCM, from the config lists, or from a lookup in preparetp or
     * preparecmps that finds nothing within the timeout. The getters are then released and work
     * with whatever was registered before the failure.
     */
    private void doStart() {
        try {
            ConfigAdmin cm = getCM();
            configureThreadPools(cm);
            preparetp();
            configureFileAdapters(cm);
            configureJMSAdapters(cm);
            configureDBAdapters(cm);
            configureCustomAdapters(cm);
            preparecmps();
        } catch (Exception e) {
            PLLoggerCategory.INTEGRATION.error(
                    "Inbound integration configuration error", e);
            _serviceReadyLatch.countDown();
        }
    }

    /**
     * Resolves each registered pool, waiting up to the plugin startup timeout, and calls init
     * before caching it. A name mismatch is only logged; the pool is still cached under the
     * configured name.
     */
    private synchronized void preparetp() {
        if (!_preparetp.get()) {
            for (Map.Entry<String, ServiceDescriptor> tp : TP2PID.entrySet()) {
                String name = tp.getKey();
                ServiceDescriptor sd = tp.getValue();
                String pid = sd.getServiceId();
                ThreadPool tpi = lookupThreadPool(name);
                if (tpi != null) {
                    tpi.init();
                    String tpname = tpi.name();
                    if (!name.equals(tpname)) {
                        PLLoggerCategory.INTEGRATION.warn(
                                "Thread pool name mismatch {} {} {}", name,
                                tpname, pid);
                    }
                    TPNAME2INST.put(name, tpi);
                }
            }
            this._preparetp.compareAndSet(false, true);
        }
    }

    /**
     * Opens the latch that every public getter waits on, so until this runs getWorkAgentService,
     * getThreadPool and getHandler block. If doStart throws before reaching here, doStart
     * releases the latch itself, so those callers do not wait forever.
     */
    private synchronized void preparecmps() {
        PLLoggerCategory.INTEGRATION_WORKAGENT.info("Configuring Work Agents");
        if (!_preparecmp.get()) {
            for (Map.Entry<String, ServiceDescriptor> cmp : CMP2PID.entrySet()) {
                String name = cmp.getKey();
                ServiceDescriptor sd = cmp.getValue();
                String pid = sd.getServiceId();
                // lookupComponent throws when the service is not available within the timeout,
                // which aborts the loop and sends control to the catch in doStart, skipping the
                // countDown below.
                WorkAgent wa = lookupComponent(name);
                if (wa != null) {
                    CMPNAME2INST.put(name, wa);
                    PLLoggerCategory.INTEGRATION
                            .info("Component: " + name + " -> " + pid);
                }
            }
            this._preparecmp.compareAndSet(false, true);
            _serviceReadyLatch.countDown();
        }
        PLLoggerCategory.INTEGRATION_WORKAGENT.info("Work Agent Configured");
    }

    /**
     * Fetches ConfigAdmin anew on every call, including each lookup, and throws
     * IllegalStateException if it is absent.
     */
    private ConfigAdmin getCM() {
        OSGiUtils ou = PLDependencies.getServiceManager()
                .getService(OSGiUtils.class).get();
        ConfigAdmin cm = (ConfigAdmin) ou.lookupService(ConfigAdmin.class.getName());
        if (cm == null) {
            throw new IllegalStateException(
                    "Unable to find Config Admin service");
        }
        return cm;
    }

    private InboundIntegrationHandlerPlugin getHandlerPlugin(String pname) {
        // Class.cast throws ClassCastException if the named plugin is not an
        // InboundIntegrationHandlerPlugin.
        return InboundIntegrationHandlerPlugin.class
                .cast(Plugins.get(pname));
    }

    /**
     * Returns null either when configuration throws (logged) or when cm returns null;
     * configureThreadPools then registers nothing for that pool.
     */
    private String configureThreadPool(ConfigAdmin cm, Map<String, Object> props) {
        try {
            String pid = cm.configure(
                    ThreadPool.class.getCanonicalName(), props);
            if (pid != null) {
                PLLoggerCategory.INTEGRATION.info("Configured {}", pid);
            }
            return pid;
        } catch (Exception e) {
            PLLoggerCategory.INTEGRATION.warn(
                    "Configuring integration service thread pool failed "
                            + props, e);
            return null;
        }
    }

    /**
     * tgt only labels the warning; every adapter kind is configured under the WorkAgent type, with
     * the adapter details carried in props.
     */
    private String configureService(ConfigAdmin cm, String tgt,
            Map<String, Object> props) {
        try {
            String pid = cm.configure(
                    WorkAgent.class.getCanonicalName(), props);
            if (pid != null) {
                PLLoggerCategory.INTEGRATION.info("Configured {}", pid);
            }
            return pid;
        } catch (Exception e) {
            PLLoggerCategory.INTEGRATION.warn(
                    "Configuring integration service failed " + tgt + " "
                            + props, e);
            return null;
        }
    }

    private void configureThreadPools(ConfigAdmin cm) {
        PLLoggerCategory.INTEGRATION
                .info("Configuring integration thread pools");
        // The first pool with a given name wins and later ones are warned and skipped. For
        // example, two pools named "a": the first is registered and the second is skipped. If the
        // first got a null pid, it is not recorded, so the second is attempted.
        for (ThreadPoolAssembly tp : config.get_threadpools()) {
            Set<String> tps = TP2PID.keySet();
            String tpName = tp.get_name();
            if (tps.contains(tpName)) {
                PLLoggerCategory.INTEGRATION
                        .warn("Duplicate thread pool detected, check integration config for duplicates names! {}",
                                tpName);
                continue;
            }
            String pid = configureThreadPool(cm, tp.get_properties());
            if (pid != null) {
                addConfiguredThreadPool(tp.get_name(), pid, tp.get_properties());
            }
        }
    }

    private void configureFileAdapters(ConfigAdmin cm) {
        PLLoggerCategory.INTEGRATION_FILE.info(
                "Configuring inbound file integrations");
        for (FileIntegrationAssembly fia : config.get_fileadapters()) {
            // CMP2PID is shared by all four adapter kinds, so a name already taken by any earlier
            // adapter, of any kind, causes this one to be skipped.
            Set<String> cmps = CMP2PID.keySet();
            String name = fia.get_name();
            if (cmps.contains(name)) {
                PLLoggerCategory.INTEGRATION_FILE
                        .warn("Duplicate integration detected, check integration config for duplicates names! {}",
                                name);
                continue;
            }
            String pid = configureService(cm,
                    FileAdapter.class.getSimpleName(), fia.get_properties());
            if (pid != null) {
                addConfiguredService(name, fia.get_pluginhandler(), pid,
                        fia.get_properties());
            }
        }
    }

    private void configureJMSAdapters(ConfigAdmin cm) {
        PLLoggerCategory.INTEGRATION_JMS.info(
                "Configuring inbound JMS integrations");
        for (JMSIntegrationAssembly jia : config.get_jmsadapters()) {
            String name = jia.get_name();
            Set<String> cmps = CMP2PID.keySet();
            if (cmps.contains(name)) {
                PLLoggerCategory.INTEGRATION_JMS
                        .warn("Duplicate integration detected, check integration config for duplicates names! {}",
                                name);
                continue;
            }
            String pid = configureService(cm, JMSAdapter.class.getSimpleName(),
                    jia.get_properties());
            if (pid != null) {
                addConfiguredService(name, jia.get_pluginhandler(), pid,
                        jia.get_properties());
            }
        }
    }

    private void configureDBAdapters(ConfigAdmin cm) {
        PLLoggerCategory.INTEGRATION.info(
                "Configuring inbound DB integrations");
        for (DbIntegrationAssembly dia : config.get_dbadapters()) {
            Set<String> cmps = CMP2PID.keySet();
            String name = dia.get_name();
            if (cmps.contains(name)) {
                PLLoggerCategory.INTEGRATION
                        .warn("Duplicate integration detected, check integration config for duplicates names! {}",
                                name);
                continue;
            }
            String pid = configureService(cm,
                    DatabaseAdapter.class.getSimpleName(), dia.get_properties());
            if (pid != null) {
                addConfiguredService(name, dia.get_pluginhandler(), pid,
                        dia.get_properties());
            }
        }
    }

    private void configureCustomAdapters(ConfigAdmin cm) {
        PLLoggerCategory.INTEGRATION.info(
                "Configuring inbound custom integrations");
        for (CustomIntegrationAssembly cia : config.get_customadapters()) {
            Set<String> cmps = CMP2PID.keySet();
            String name = cia.get_name();
            if (cmps.contains(name)) {
                PLLoggerCategory.INTEGRATION
                        .warn("Duplicate integration detected, check integration config for duplicates names! {}",
                                name);
                continue;
            }
            // Custom adapters use their own configured work agent name as the log label.
            String pid = configureService(cm, cia.getworkagent(),
                    cia.get_properties());
            if (pid != null) {
                addConfiguredService(name, cia.get_pluginhandler(), pid,
                        cia.get_properties());
            }
        }
    }

    private void addConfiguredThreadPool(String name, String pid,
            Map<String, Object> props) {
        // Keeps a string-valued copy of the properties alongside the service id.
        TP2PID.put(name, new ServiceDescriptor(pid, convert(props)));
    }

    /**
     * Get wait timeout in milliseconds.
     */
    private Integer getWaitTimeout() {
        // Converts the configured seconds to milliseconds: a value of 30 gives 30000.
        return PLConfigParameters.PluginStartupTimeout.getValue() * 1000;
    }

    private void addConfiguredService(String name, String handler, String pid,
            Map<String, Object> props) {
        // Plain put; uniqueness is enforced by the duplicate checks in the configure* callers, not
        // here.
        CMP2PID.put(name, new ServiceDescriptor(pid, convert(props)));
        CMP2HNDL.put(name, handler);
    }

    /**
     * String.valueOf maps each value to text, so {port=8080} becomes {port="8080"} and a null
     * value becomes "null".
     */
    private Map<String, String> convert(Map<String, Object> props) {
        Map<String, String> _p = new HashMap<String, String>();
        for (Map.Entry<String, Object> p : props.entrySet()) {
            _p.put(p.getKey(), String.valueOf(p.getValue()));
        }
        return _p;
    }

    @Override
    public WorkAgent getWorkAgentService(String workAgentName) {
        this.waitForServiceReady();
        WorkAgent wa = CMPNAME2INST.get(workAgentName);
        if (wa != null) {
            return wa;
        }
        return lookupComponent(workAgentName);
    }

    private WorkAgent lookupComponent(String workAgentName) {
        ServiceDescriptor sd = CMP2PID.get(workAgentName);
        Preconditions.checkNotNull(sd, WORK_AGENT_SERVICE_NOT_CONFIGURED);
        String pid = sd.getServiceId();
        Preconditions.checkNotNull(pid, WORK_AGENT_SERVICE_NOT_CONFIGURED);
        // Blocks up to getWaitTimeout milliseconds for the service registered under pid.
        WorkAgent wa = (WorkAgent) getCM()
                .getConfiguredService(pid, WorkAgent.class.getCanonicalName(),
                        getWaitTimeout());
        Preconditions.checkNotNull(wa, WORK_AGENT_SERVICE_NOT_CONFIGURED);
        return wa;
    }

    @Override
    public ThreadPool getThreadPool(String threadPoolName) {
        this.waitForServiceReady();
        ThreadPool tp = TPNAME2INST.get(threadPoolName);
        if (tp != null) {
            return tp;
        }
        return lookupThreadPool(threadPoolName);
    }

    private ThreadPool lookupThreadPool(String threadPoolName) {
        ServiceDescriptor sd = TP2PID.get(threadPoolName);
        Preconditions.checkNotNull(sd, THREAD_POOL_NOT_CONFIGURED);
        String pid = sd.getServiceId();
        Preconditions.checkNotNull(pid, THREAD_POOL_NOT_CONFIGURED);
        ThreadPool tp = (ThreadPool) getCM()
                .getConfiguredService(pid,
                        ThreadPool.class.getCanonicalName(), getWaitTimeout());
        Preconditions.checkNotNull(tp, THREAD_POOL_NOT_CONFIGURED);
        return tp;
    }

    @Override
    public InboundIntegrationHandlerPlugin getHandler(String componentName) {
        this.waitForServiceReady();

        String ph = CMP2HNDL.get(componentName);
        return getHandlerPlugin(ph);
    }
}
