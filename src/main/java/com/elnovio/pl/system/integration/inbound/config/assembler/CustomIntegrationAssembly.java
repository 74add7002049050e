/*
 * Adds free-form key/value settings on top of the shared assembly, with no preset work agent.
 */
package com.elnovio.pl.system.integration.inbound.config.assembler;

public class CustomIntegrationAssembly extends AbstractIntegrationAssembly {

	public CustomIntegrationAssembly() {
	}

	public void addcustomproperty(String k, String v) {
		putOp(k,v);
	}
}
