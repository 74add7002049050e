/*
 * Turns the inbound integration XML into an InboundIntegrationAssembly in two steps: parseConfig
 * reads the file into the schema-generated Integration object, and assembleConfig walks it into
 * assembly objects. Assembly happens only when the file's env attribute matches the running
 * environment; otherwise an empty result is returned. Thread pools are built first, then each
 * enabled integration gets a type-specific assembly followed by the shared settings.
 */
package com.elnovio.pl.system.integration.inbound.config.parser;

import static com.elnovio.pl.system.logging.PLLoggerCategory.CONFIG;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.inbound.config.assembler.AbstractIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.assembler.CustomIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.assembler.DbIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.assembler.FileIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.assembler.InboundIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.assembler.JMSIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.assembler.ThreadPoolAssembly;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.CustomIntegration;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.DbIntegration;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.FileIntegration;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.InboundIntegration;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.Integration;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.JmsIntegration;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Parameters;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Threadpools_Threadpool;

import java.io.File;
import java.util.List;

public class InboundIntegrationParser {

	/**
	 * Wraps any parse failure in an unchecked RuntimeException after logging it, so callers such
	 * as the config start-up need not declare checked exceptions.
	 */
	public static Integration parseConfig(File path) {
		CONFIG.info("Parsing " + path);

		try {
			return Integration.parse(path);
		} catch (Exception e) {
			CONFIG.error("Error parsing " + path, e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds a fresh assembly on each call; no state is kept between calls.
	 */
	public static InboundIntegrationAssembly assembleConfig(Integration config) {
		String env = config.Env();
		CONFIG.debug("env: {}",env);
		InboundIntegrationAssembly configimpl = new InboundIntegrationAssembly();

		// For a mismatched env nothing beyond the env value is read, and the returned assembly has
		// every list empty.
		if (PLDependencies.getEnvironment().matchesEnv(env)) {
			List<IntegrationConfig_Threadpools_Threadpool> tps = config.Threadpools().Threadpool();
			// allow threadpool logic
			for (IntegrationConfig_Threadpools_Threadpool tp : tps) {
				String tpName = tp.Name();
				String wjndi = tp.Workmanagerjndi();
				String tptype = tp.Gwthreadpooltype();
				String tpsize = tp.Gwthreadpoolsize();
				CONFIG.debug("tp name: {}, type: {}, size: {}, wmjndi: {}",
					tpName,
					tptype,
					tpsize,
					wjndi
				);

				// A missing disabled flag counts as enabled; a disabled pool is still logged above
				// but not added. The setters drop null values, so an absent size or type leaves no
				// key in the pool's map.
				if (tp.Disabled() != null && tp.Disabled()) continue;
				ThreadPoolAssembly tpc = new ThreadPoolAssembly();
				tpc.setgwthreadpoolname(tpName);
				tpc.setworkmanagerjndi(wjndi);
				tpc.setgwthreadpooltype(tptype);
				tpc.setgwthreadpoolsize(tpsize);
				configimpl.addThreadPool(tpc);
			}
			// allow integration logic
			List<InboundIntegration> integrations = config.Integrations().InboundIntegration();
			for (InboundIntegration ii : integrations) {
				// Stays null when the element is none of the four known types; nothing is then
				// added for it, and the shared settings below are read but not applied.
				AbstractIntegrationAssembly current = null;
				// skip
				if (ii.Disabled() != null && ii.Disabled()) continue;
				// type specific settings
				if (ii instanceof FileIntegration) {
					FileIntegration fi = (FileIntegration) ii;
					String charset = fi.Charset();
					String createdirs = fi.Createdirectories();
					String incoming = fi.Incoming();
					String processing = fi.Processing();
					String done = fi.Done();
					String err = fi.Error();
					String processingmode = fi.Processingmode();
					CONFIG.debug("file_integration: charset: {}, createdirs: {}, incoming: {}, processing: {}, done: {}, err: {}, processingmode: {}",
						charset,
						createdirs,
						incoming,
						processing,
						done,
						err,
						processingmode
					);

					// Starts with the FileAdapter and osgiservice presets from the constructor;
					// missing attributes add no key.
					FileIntegrationAssembly fia = new FileIntegrationAssembly();
					fia.addcharset(charset);
					fia.addcreatedirectories(createdirs);
					fia.addincoming(incoming);
					fia.addprocessing(processing);
					fia.adddone(done);
					fia.adderror(err);
					fia.addprocessingmode(processingmode);
					configimpl.addFileAdapter(fia);
					current = fia;
				}
				if (ii instanceof JmsIntegration) {
					JmsIntegration jms = (JmsIntegration)ii;
					String cf = jms.Connectionfactoryjndi();
					String d = jms.Destinationjndi();
					// The listener value is read from the element's pluginhandler attribute, so
					// for JMS the same value is also stored under pluginhandler by the shared
					// settings below.
					String ml = jms.Pluginhandler();
					String mlt = jms.Messagereceivetimeout();
					String b = jms.Batchlimit();
					String u = jms.User();
					String p = jms.Password();
					// the password is masked in the log
					CONFIG.debug("jms_integration: cf: {}, d: {}, ml: {}, mlt: {}, b: {}, u: {}, p: {}",
						cf,
						d,
						ml,
						mlt,
						b,
						u,
						(p == null ? null : "****")
					);

					JMSIntegrationAssembly jmsi = new JMSIntegrationAssembly();
					jmsi.addconnectionfactoryjndi(cf);
					jmsi.adddestinationjndi(d);
					jmsi.addmessagelistener(ml);
					jmsi.addmessagereceivetimeout(mlt);
					jmsi.addbatchlimit(b);
					jmsi.adduser(u);
					jmsi.addpassword(p);
					configimpl.addJMSAdapter(jmsi);
					current = jmsi;
				}
				if (ii instanceof DbIntegration) {
					DbIntegration db = (DbIntegration) ii;
					String ds = db.Datasourcejndi();
					String dp = db.Dbprocessor();
					String dbsel = db.Dbselector();
					CONFIG.debug("db_integration: ds: {}, dp: {}, dbsel: {}",
						ds,
						dp,
						dbsel
					);

					DbIntegrationAssembly dbia = new DbIntegrationAssembly();
					dbia.adddatasourcejndi(ds);
					dbia.adddbprocessor(dp);
					dbia.adddbselector(dbsel);
					configimpl.addDBAdapter(dbia);
					current = dbia;
				}
				if (ii instanceof CustomIntegration) {
					CustomIntegration ci = (CustomIntegration) ii;
					// Custom integrations have no preset work agent, so the class name comes only
					// from this attribute; if it is absent, getworkagent returns null.
					String wa = ci.Workagentimpl();
					CustomIntegrationAssembly cia = new CustomIntegrationAssembly();
					cia.addworkagentimpl(wa);
					// Parameters share the map with the fixed keys, so a later parameter with the
					// same key replaces an earlier one, and a parameter named ordered is replaced
					// whenever the shared ordered attribute is present.
					for (CustomIntegration_Parameters p : ci.Parameters()) {
						String k = p.Key();
						String v = p.Value();
						CONFIG.debug("custom_integration: k: {}, v: {}",
							k,
							v
						);

						cia.addcustomproperty(k,v);
					}
					configimpl.addCustomAdapter(cia);
					current = cia;
				}
				// superclass settings
				String name = ii.Name();
				String ordered = ii.Ordered();
				String osgi = ii.Osgiservice();
				String poll = ii.Pollinginterval();
				String throttle = ii.Throttleinterval();
				String stoponerr = ii.Stoponerror();
				String transactional = ii.Transactional();
				String threadpool = ii.Threadpool();
				String pluginhandler = ii.Pluginhandler();
				CONFIG.debug("base_props ordered: {}, osgi: {}, poll: {}, throttle: {}, stoponerr: {}, transactional: {}, wa: {}",
					ordered,
					osgi,
					poll,
					throttle,
					stoponerr,
					transactional
				);

				// Shared settings are applied after the type-specific ones, so a non-null
				// osgiservice here replaces the true preset from the subclass constructor, while a
				// null one keeps it.
				if (current != null) {
					// The name is kept only in the field, not in the properties map.
					current.set_name(name);
					current.addordered(ordered);
					current.addosgiservice(osgi);
					current.addpollinginterval(poll);
					current.addthrottleinterval(throttle);
					current.addstoponerror(stoponerr);
					current.addtransactional(transactional);
					current.addthreadpool(threadpool);
					// Stores the handler both in the field returned by get_pluginhandler and in
					// the map.
					current.addpluginhandler(pluginhandler);
				}
			}
		}
		CONFIG.debug("parsed config");
		return configimpl;
	}

}
