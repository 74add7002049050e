package com.elnovio.pl.system.util;

import java.io.IOException;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Helpers for DOM trees.
 */
public class XMLUtil {

  private XMLUtil() {
  }

  /**
   * Writes the node and its subtree as XML, without an XML declaration.
   *
   * @param indent true to put each element on a line of its own, indented by its depth
   */
  public static void writeFragment(Writer writer, Node node, boolean indent) throws IOException {
    try {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      // With no declaration, the output can be placed inside another XML document.
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
      if (indent) {
        // An Apache transformer property; a transformer that does not know it writes the default
        // indentation.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      }
      transformer.transform(new DOMSource(node), new StreamResult(writer));
      // The writer is flushed but not closed; it stays the caller's.
      writer.flush();
    } catch (TransformerException e) {
      // Callers handle a single IOException, which keeps the transformer failure as its cause.
      IOException ioe = new IOException("Cannot write XML: " + e.getMessage());
      ioe.initCause(e);
      throw ioe;
    }
  }
}
