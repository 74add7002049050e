/*
 * Parses a plugin configuration XML file into a tree of PluginConfigNode objects. Schema
 * validation is run only when the caller asks for it.
 */
package com.elnovio.pl.plugin;

import com.elnovio.pl.plugin.schema.PluginConfigNode;

import gw.xml.ReflectiveHyphenatedXMLNodeFactory;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.SchemaValidationResults;

import java.io.File;

public class PluginConfigParser {
	public static PluginConfigNode parsePluginConfig(File pluginConfigFile, SchemaValidationResults schemaValidationResults) {
		// Element classes are looked up reflectively in the package that holds PluginConfigNode.
		ReflectiveHyphenatedXMLNodeFactory nodeFactory = new ReflectiveHyphenatedXMLNodeFactory(
							 new String[] { PluginConfigNode.class.getPackage().getName() } );
		// The "Node" suffix is added to each looked-up class name, which is how element classes
		// such as PluginConfigNode are matched.
		nodeFactory.setClassSuffix("Node");
		PLXMLParser<PluginConfigNode> parser = new PLXMLParser<PluginConfigNode>(nodeFactory);
		PluginConfigNode pluginConfigNode = parser.parseFile(pluginConfigFile);
		// A null results object skips validation. Otherwise any findings are written into the
		// caller's object and are not returned.
		if (schemaValidationResults != null) {
			pluginConfigNode.validateSchema(schemaValidationResults);
		}
		return pluginConfigNode;
	}
	
	private PluginConfigParser() {}
	
}
