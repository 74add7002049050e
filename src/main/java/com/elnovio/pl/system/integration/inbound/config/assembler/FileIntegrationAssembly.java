/*
 * Settings for a file-based integration: the constructor presets the FileAdapter work agent and
 * osgiservice true, and the add methods record the incoming, processing, done and error
 * directories, charset, processing mode and directory creation as strings.
 */
package com.elnovio.pl.system.integration.inbound.config.assembler;

public class FileIntegrationAssembly extends AbstractIntegrationAssembly {

	public FileIntegrationAssembly () {
		putOp("workagentimpl","com.elnovio.integration.inbound.files.FileAdapter");
		putOp("osgiservice","true");
	}

	public void addincoming(String i) {
		putOp("incoming",i);
	}

	public void addprocessing(String p) {
		putOp("processing",p);
	}

	public void adderror(String e) {
		putOp("error",e);
	}

	public void adddone(String d) {
		putOp("done",d);
	}

	public void addcharset(String c) {
		putOp("charset",c);
	}

	public void addprocessingmode(String p) {
		putOp("processingmode",p);
	}

	public void addcreatedirectories(String c) {
		putOp("createdirectories",c);
	}
}
