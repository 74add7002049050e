/*
 * Loads the inbound integration XML when started and keeps the assembled result until stopped.
 * init registers a new instance with PLDependencies; start parses the configured file and replaces
 * the assembly, stop swaps in an empty one, and getIntegrationConfig returns whichever is current,
 * an empty assembly before start.
 */
package com.elnovio.pl.system.integration.inbound.config.internal;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.inbound.config.InboundIntegrationConfig;
import com.elnovio.pl.system.integration.inbound.config.assembler.InboundIntegrationAssembly;
import com.elnovio.pl.system.integration.inbound.config.parser.InboundIntegrationParser;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.Integration;

import java.io.File;

public class InboundIntegrationConfigImpl implements InboundIntegrationConfig {

	/**
	 * Starts empty so getIntegrationConfig returns an empty assembly rather than null before
	 * start.
	 */
	private InboundIntegrationAssembly config = new InboundIntegrationAssembly();

	protected InboundIntegrationConfigImpl() {
	}

	/**
	 * Internal initialization point.
	 */
	public static synchronized void init() {
		PLDependencies.setIntegrationConfig(new InboundIntegrationConfigImpl());
	}

	@Override
	public void start() throws Exception {
		parseconfig();
	}

	@Override
	public void stop() throws Exception {
		config = new InboundIntegrationAssembly();
	}

	/**
	 * A parse failure surfaces as a RuntimeException from the parser and leaves the previous
	 * assembly in place.
	 */
	private void parseconfig() {
		File integrationConfigFile = PLConfigResourceKeys.INTEGRATION_CONFIG_XML.getFile();
	  Integration cfg = InboundIntegrationParser.parseConfig(integrationConfigFile);
	  config = InboundIntegrationParser.assembleConfig(cfg);
	}

	@Override
	public InboundIntegrationAssembly getIntegrationConfig() {
		return config;
	}

}
