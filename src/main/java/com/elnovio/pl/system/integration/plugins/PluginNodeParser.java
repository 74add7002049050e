/*
 * Parses plugin XML, from a file or an input stream, into a PluginNode tree. It uses a reflective
 * node factory that looks for node classes in PluginNode's package with the class suffix Node,
 * then optionally validates the result against the schema. Each call builds a new factory and
 * parser.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.plugin.schema.PluginNode;

import gw.xml.ReflectiveHyphenatedXMLNodeFactory;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.SchemaValidationResults;

import java.io.File;
import java.io.InputStream;

public class PluginNodeParser {

  public static PluginNode parsePlugin(File pluginFile, SchemaValidationResults schemaValidationResults) {
    ReflectiveHyphenatedXMLNodeFactory nodeFactory = new ReflectiveHyphenatedXMLNodeFactory(new String[]{PluginNode.class.getPackage().getName()});
    nodeFactory.setClassSuffix("Node");
    PLXMLParser<PluginNode> parser = new PLXMLParser<PluginNode>(nodeFactory);
    PluginNode pluginNode = parser.parseFile(pluginFile);
    validate(pluginNode, schemaValidationResults);
    return pluginNode;
  }

  public static PluginNode parsePlugin(InputStream stream, SchemaValidationResults schemaValidationResults) {
    ReflectiveHyphenatedXMLNodeFactory nodeFactory = new ReflectiveHyphenatedXMLNodeFactory(new String[]{PluginNode.class.getPackage().getName()});
    nodeFactory.setClassSuffix("Node");
    PLXMLParser<PluginNode> parser = new PLXMLParser<PluginNode>(nodeFactory);
    // A stream has no file name, so a fixed label is passed as the source name.
    PluginNode pluginNode = parser.parseInputStream(stream, "in memmory");
    validate(pluginNode, schemaValidationResults);
    return pluginNode;
  }

  public static void validate(PluginNode pluginNode, SchemaValidationResults schemaValidationResults) {
    // Validation is skipped entirely when no results holder is given.
    if (schemaValidationResults != null) {
      pluginNode.validateSchema(schemaValidationResults);
    }
  }

}
