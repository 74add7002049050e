/*
 * Static helpers for parsing PCF files into node trees and converting those trees into element
 * configs. The default node factory is built lazily from the class map's node packages, and it
 * interns data. parseFile wraps PLXMLParser, registers the node map as creation callback and
 * reduces failures to the two parse exception types. Conversion uses a converter that links each
 * config to its source node and sets up that node's editing context.
 */
package com.elnovio.pl.web.config.loader;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFConfigFile;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.current.PCFNode;

import gw.pl.util.ExceptionUtil;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.AbstractXMLNode;
import gw.xml.ReflectiveXMLNodeFactory;
import gw.xml.XMLInternData;
import gw.xml.XMLNodeFactory;
import gw.xml.XMLParseException;
import gw.xml.parser2.NewNodeToOldNodeConverter;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.XMLNodeConvertible;

import java.io.File;

import org.xml.sax.SAXParseException;

public class PCFFileParser {

  public static final String NODE_CLASS_SUFFIX = "Node";

  public static final LockingLazyVar<XMLNodeFactory<AbstractXMLNode>> XML_NODE_FACTORY = new LockingLazyVar<XMLNodeFactory<AbstractXMLNode>>() {
    @Override
    protected XMLNodeFactory<AbstractXMLNode> init() {
      // The factory is built on the first get and reused after that.
      return createNodeFactory(PLDependencies.getPCFClassMap().getNodePackages());
    }
  };

  public static PCFNode parseFileWithCommentedElements(File f) throws SAXParseException, XMLParseException {
    // No callback is registered, so nodes parsed here are not added to any node map.
    return parseFile(f, getXmlNodeFactory(), null, true);
  }

  public static PCFNode parseFile(File f, XMLNodeFactory factory, PCFNodeMap callback,
                                  boolean handleCommentedElements) throws SAXParseException, XMLParseException {
    try {
      PLXMLParser parser = new PLXMLParser(factory);
      parser.setCreationCallback(callback);
      return (PCFNode) (handleCommentedElements ? parser.parseFileHandlingCommentedElements(f) : parser.parseFile(f));
    } catch (Exception e) {
      SAXParseException parseException = ExceptionUtil.findExceptionOfTypeInCausalityChain(SAXParseException.class, e);
      if (parseException != null) {
        throw parseException;
      } else if (e instanceof XMLParseException) {
        throw (XMLParseException) e;
      }
      return null;
    }
  }

  public static PLXMLNode parseOldFile(File f, XMLNodeFactory factory, PCFNodeMap callback) {
    // Unlike parseFile, this passes parser exceptions through unchanged and casts to PLXMLNode.
    PLXMLParser parser = new PLXMLParser(factory);
    parser.setCreationCallback(callback);
    return (PLXMLNode) parser.parseFile(f);
  }

  public static XMLNodeFactory<AbstractXMLNode> createNodeFactory(String... nodePackages) {
    ReflectiveXMLNodeFactory nodeFactory = new PCFXMLNodeFactory(nodePackages);
    nodeFactory.setClassSuffix(NODE_CLASS_SUFFIX);
    return (XMLNodeFactory) nodeFactory;
  }

  public static PCFConfigFile convertTree(PCFNode topNode, PCFConfigFactory configFactory) {
    NewNodeToOldNodeConverter converter = new PCFNewNodeToOldNodeConverter(configFactory);
    return (PCFConfigFile) converter.convertTree(topNode);
  }

  public static PCFElementConfig convertElement(PLXMLNode node, PCFConfigFactory configFactory) {
    NewNodeToOldNodeConverter converter = new PCFNewNodeToOldNodeConverter(configFactory);
    return (PCFElementConfig) converter.convertTree(node);
  }

  public static PCFNodeMap createCallback() {
    // Each call returns a new, empty map.
    return new PCFNodeMap();
  }

  public static XMLNodeFactory<AbstractXMLNode> getXmlNodeFactory() {
    return XML_NODE_FACTORY.get();
  }

  private static class PCFNewNodeToOldNodeConverter extends NewNodeToOldNodeConverter {
    public PCFNewNodeToOldNodeConverter(PCFConfigFactory factory) {
      super(factory);
    }

    @Override
    protected void initNode(PLXMLNode newNode, XMLNodeConvertible oldNode) {
      ((PCFElementConfig) oldNode).setXMLNode(newNode);
      ((AbstractPCFXMLNode) newNode).setupEditingContext((PCFElementConfig) oldNode);
      super.initNode(newNode, oldNode);
    }
  }

  private static class PCFXMLNodeFactory extends ReflectiveXMLNodeFactory implements XMLInternData {
    public PCFXMLNodeFactory(String... nodePackages) {
      super(nodePackages);
    }

    public boolean shouldIntern() {
      // Returning true enables interning for nodes built by this factory.
      return true;
    }
  }
}
