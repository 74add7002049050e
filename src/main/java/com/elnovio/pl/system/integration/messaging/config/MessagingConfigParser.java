package com.elnovio.pl.system.integration.messaging.config;

import com.elnovio.pl.system.integration.messaging.schema.MessagingConfigNode;

import gw.xml.ReflectiveHyphenatedXMLNodeFactory;
import gw.xml.XMLNodeFactory;
import gw.xml.parser2.PLXMLParser;

import java.io.File;
import java.io.InputStream;

/**
 * Static helpers that read messaging XML into node objects; the class cannot be instantiated.
 */
public class MessagingConfigParser
{
  /**
   * Reads and parses the messaging config XML file.
   * @param file The file with messaging definition
   * @return Parsed in-memory representation of the messaging defintions.
   */
  public static MessagingConfigNode parseMessagingConfig(File file)
  {
    // Elements are mapped to classes in the package of MessagingConfigNode, with the "Node" suffix
    // added to each class name.
    ReflectiveHyphenatedXMLNodeFactory nodeFactory = new ReflectiveHyphenatedXMLNodeFactory(new String[]{MessagingConfigNode.class.getPackage().getName()});
    nodeFactory.setClassSuffix("Node");
    return new PLXMLParser<MessagingConfigNode>((XMLNodeFactory) nodeFactory).parseFile(file);
  }

  /**
   * Parses messaging defintion from given input stream.
   * @param stream The input stream with messaging definition.
   * @return Parsed in-memory representation of the messaging defintions.
   */
  public static MessagingConfigNode parseMessagingConfig(InputStream stream)
  {
    ReflectiveHyphenatedXMLNodeFactory nodeFactory = new ReflectiveHyphenatedXMLNodeFactory(new String[]{MessagingConfigNode.class.getPackage().getName()});
    nodeFactory.setClassSuffix("Node");
    // The stream has no file name, so a fixed label stands in for the source name in parse
    // messages.
    return new PLXMLParser<MessagingConfigNode>((XMLNodeFactory) nodeFactory).parseInputStream(stream, "in memmory");
  }

  private MessagingConfigParser() {}
}
