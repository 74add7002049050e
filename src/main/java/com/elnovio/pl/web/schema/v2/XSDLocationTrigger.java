/*
 * For PCF nodes read from a file under config/web/pcf, sets the xsi namespace and a relative
 * schema location that points to pcf.xsd. Nodes of other types, and nodes with no location or
 * file, are left unchanged.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.PLXMLNode;

import java.io.File;
import java.io.IOException;

public class XSDLocationTrigger implements PCFUpgradeTrigger {

	private static final String PCF_ROOT_DIR_PATH = "config" + File.separator + "web" + File.separator + "pcf" + File.separator;
	/**
	 * The separator is escaped so that a backslash on Windows is read by split as a literal
	 * character, not as a regex escape.
	 */
	private static final String FILE_SEPARATOR_REGEX = "\\" + File.separator;
	private static final String INITIAL_XSD_DIR_PREFIX = "../../../..";
	private static final String NAMESPACE_ATTRIBUTE = "xmlns:xsi";
	private static final String NAMESPACE_URI = "http://www.w3.org/2001/XMLSchema-instance";
	private static final String XSD_ATTRIBUTE = "xsi:noNamespaceSchemaLocation";
	private static final String XSD_FILE_SUFFIX = "/pcf.xsd";

	public void upgrade(PLXMLNode node) {
		if (node instanceof PCFNode) {
      FileNameAndLineNumber location = node.getLocation();
      if (location != null) {
	      File file = location.getFile();
	      if (file != null) {
	        String path;
	        try {
	          path = file.getCanonicalPath();
	        } catch (IOException e) {
	          throw new RuntimeException(e);
	        }
		      int rootIndex = path.indexOf(PCF_ROOT_DIR_PATH);
		      if (rootIndex != -1) {
			      String pcfRoot = path.substring(rootIndex + PCF_ROOT_DIR_PATH.length());
			      String[] pathElements = pcfRoot.split(FILE_SEPARATOR_REGEX);
			      StringBuilder buf = new StringBuilder()
					      .append(INITIAL_XSD_DIR_PREFIX);
			      // One "/.." is added per subdirectory: for claim/new/Foo.pcf there are three
			      // elements, so two are added, giving "../../../../../../pcf.xsd".
			      for (int i = 0; i < pathElements.length - 1; i++) {
				      buf.append("/..");
			      }
			      buf.append(XSD_FILE_SUFFIX);
			      node.setAttributeValue(NAMESPACE_ATTRIBUTE, NAMESPACE_URI);
			      node.setAttributeValue(XSD_ATTRIBUTE, buf.toString());
		      }
	      }
      }

		}
	}
}
