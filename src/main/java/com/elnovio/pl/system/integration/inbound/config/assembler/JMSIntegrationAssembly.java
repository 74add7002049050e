/*
 * Settings for a JMS-fed integration: the constructor presets the JMSAdapter work agent and
 * osgiservice true; the add methods store connection factory and destination JNDI names, listener,
 * receive timeout, batch limit and credentials.
 */
package com.elnovio.pl.system.integration.inbound.config.assembler;

public class JMSIntegrationAssembly extends AbstractIntegrationAssembly {

	public JMSIntegrationAssembly() {
		putOp("workagentimpl","com.elnovio.integration.inbound.jms.JMSAdapter");
		putOp("osgiservice","true");
	}

	public void adduser(String u) {
		putOp("user",u);
	}

	public void addpassword(String p) {
		putOp("password",p);
	}

	public void addconnectionfactoryjndi(String cf) {
		putOp("connectionfactoryjndi",cf);
	}

	public void adddestinationjndi(String d) {
		putOp("destinationjndi",d);
	}

	public void addmessagelistener(String ml) {
		putOp("messagelistener",ml);
	}

	public void addmessagereceivetimeout(String t) {
		putOp("messagereceivetimeout",t);
	}

	public void addbatchlimit(String b) {
		putOp("batchlimit",b);
	}
}
