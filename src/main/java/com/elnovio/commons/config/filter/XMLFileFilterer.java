/*
 * Filters an XML stream by content labels. It builds a NodeFilterImpl from the include and exclude
 * sets and parses the input into FilteringXMLNode nodes that drop rejected children as they are
 * attached. It then writes the remaining root tree to the output.
 */
package com.elnovio.commons.config.filter;

import gw.xml.XMLNodeFactory;
import gw.xml.parser2.PLXMLParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

public class XMLFileFilterer {

  public static void filterXMLFile (InputStream input, OutputStream output,
                                    Set<String> includes, Set<String> excludes) throws IOException {

    NodeFilter filter = new NodeFilterImpl(includes, excludes);
    XMLNodeFactory factory = new FilteringXMLNodeFactory(filter);
    PLXMLParser<FilteringXMLNode> parser = new PLXMLParser<FilteringXMLNode>(factory);
    FilteringXMLNode rootNode = parser.parseInputStream(input, "filter");
    rootNode.writeTo(output);
  }
}
