/*
 * Settings for a database-polled integration; the constructor presets the DatabaseAdapter work
 * agent class and osgiservice true, which later non-null values overwrite.
 */
package com.elnovio.pl.system.integration.inbound.config.assembler;

public class DbIntegrationAssembly extends AbstractIntegrationAssembly {

	public DbIntegrationAssembly() {
		putOp("workagentimpl","com.elnovio.integration.inbound.db.DatabaseAdapter");
		putOp("osgiservice","true");
	}

	public void adddatasourcejndi(String ds) {
		putOp("datasourcejndi",ds);
	}

	public void adddbprocessor(String dp) {
		putOp("dbprocessor",dp);
	}

	public void adddbselector(String s) {
		putOp("dbselector",s);
	}

}
