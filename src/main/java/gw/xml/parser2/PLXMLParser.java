/*
 * Builds one-off parsers and runs them over a file, stream, reader or string, returning the root
 * node. Plain variants wrap a name-to-class map or a class list in a SimpleXMLNodeFactory and
 * produce PLXMLNode trees. XSD variants use an XSDBasedXMLNodeFactory for a namespace and produce
 * XSDBasedXMLNode trees. The parsing itself is inherited from XMLParserBase; the static helpers
 * only pick the factory and, when validation is asked for, the schema source. Each helper creates
 * its own parser, so no parser state is carried between calls.
 */
package gw.xml.parser2;

import gw.xml.IXMLNodeParserCallbacks;
import gw.xml.SimpleXMLNodeFactory;
import gw.xml.XMLNodeFactory;
import gw.xml.XMLParserBase;
import gw.xml.xsd.typeloader.XSDBasedXMLNode;
import gw.xml.xsd.typeloader.XSDBasedXMLNodeFactory;
import gw.xml.xsd.typeloader.XSDTypeLoaderBase;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;

public class PLXMLParser<T extends IXMLNodeParserCallbacks> extends XMLParserBase<T> {

  public PLXMLParser(XMLNodeFactory<T> nodeFactory) {
    super(nodeFactory);
  }

  public PLXMLParser(XMLNodeFactory<T> nodeFactory, SAXParser saxParser) {
    super(nodeFactory, saxParser);
  }

  public static PLXMLNode parseFile(Map<String, Class<? extends PLXMLNode>> nodeMap, File file) {
    PLXMLParser<PLXMLNode> parser = new PLXMLParser<PLXMLNode>(new SimpleXMLNodeFactory<PLXMLNode>(nodeMap));
    return parser.parseFile(file);
  }

  public static PLXMLNode parseFile(File file, List<Class<? extends PLXMLNode>> nodeClasses) {
    PLXMLParser<PLXMLNode> parser = new PLXMLParser<PLXMLNode>(new SimpleXMLNodeFactory<PLXMLNode>(nodeClasses));
    return parser.parseFile(file);
  }

  public static PLXMLNode parseInputStream(InputStream in, String fileName, List<Class<? extends PLXMLNode>> nodeClasses) {
    PLXMLParser<PLXMLNode> parser = new PLXMLParser<PLXMLNode>(new SimpleXMLNodeFactory<PLXMLNode>(nodeClasses));
    return parser.parseInputStream(in, fileName);
  }

  public static PLXMLNode parseInputStream(Map<String, Class<? extends PLXMLNode>> nodeMap, InputStream stream, String fileName) {
    PLXMLParser<PLXMLNode> parser = new PLXMLParser<PLXMLNode>(new SimpleXMLNodeFactory<PLXMLNode>(nodeMap));
    return parser.parseInputStream(stream, fileName);
  }

  public static PLXMLNode parseReader(Map<String, Class<? extends PLXMLNode>> nodeMap, Reader reader, String fileName) {
    PLXMLParser<PLXMLNode> parser = new PLXMLParser<PLXMLNode>(new SimpleXMLNodeFactory<PLXMLNode>(nodeMap));
    return parser.parseReader(reader, fileName);
  }

  /**
   * Overloads without a validating flag pass false, so no schema is looked up and the inherited
   * parse receives a null source.
   */
  public static XSDBasedXMLNode parseFileWithXSD(File f, String namespace) {
    return parseFileWithXSD(f, namespace, false);
  }

  public static XSDBasedXMLNode parseInputStreamWithXSD(InputStream stream, String fileName, String namespace) {
    return parseInputStreamWithXSD(stream, fileName, namespace, false);
  }

  public static XSDBasedXMLNode parseStringWithXSD(String xml, String fileName, String namespace) {
    return parseStringWithXSD(xml, fileName, namespace, false);
  }

  public static XSDBasedXMLNode parseFileWithXSD(File f, String namespace, boolean validating) {
    PLXMLParser<XSDBasedXMLNode> parser = new PLXMLParser<XSDBasedXMLNode>(new XSDBasedXMLNodeFactory(namespace));
    // With validating true, the namespace's schema is fetched from the XSD type loaders before
    // parsing and its XSD source is handed to the parse; with false the source argument is null.
    return parser.parseFile(f, validating ? XSDTypeLoaderBase.getSchemaFromXSDTypeLoaders(namespace).getXSDSource() : null);
  }

  public static XSDBasedXMLNode parseInputStreamWithXSD(InputStream stream, String fileName, String namespace, boolean validating) {
    PLXMLParser<XSDBasedXMLNode> parser = new PLXMLParser<XSDBasedXMLNode>(new XSDBasedXMLNodeFactory(namespace));
    return parser.parseInputStream(stream, fileName, validating ? XSDTypeLoaderBase.getSchemaFromXSDTypeLoaders(namespace).getXSDSource() : null);
  }

  public static XSDBasedXMLNode parseStringWithXSD(String xml, String fileName, String namespace, boolean validating) {
    PLXMLParser<XSDBasedXMLNode> parser = new PLXMLParser<XSDBasedXMLNode>(new XSDBasedXMLNodeFactory(namespace));
    return parser.parseString(xml, fileName, validating ? XSDTypeLoaderBase.getSchemaFromXSDTypeLoaders(namespace).getXSDSource() : null);
  }

  /**
   * Passes true and a null third argument to the inherited three-argument parseFile, using this
   * instance's factory rather than building a new parser.
   */
  public T parseFileHandlingCommentedElements(File file) {
    return parseFile(file, true, null);
  }

  /**
   * The fallback node class reported to XMLParserBase is PLXMLNode for every T, including parsers
   * built for XSDBasedXMLNode.
   */
  protected Class<T> getDefaultNodeClass() {
    return (Class<T>) PLXMLNode.class;
  }
}
