/*
 * Builds, parses and writes DOM documents with the standard JAXP parser and transformer factories.
 * Each call makes its own namespace-aware builder or transformer, so no parser state is shared
 * between calls. Failures while loading surface as IOException; failures while building or writing
 * surface as RuntimeException.
 */
package gw.pl.util.xml;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Creates, loads and writes DOM documents.
 */
public final class DOMWriter {
  /**
   * Spaces per nesting level when write is asked to indent with a negative amount.
   */
  private static final int DEFAULT_INDENT = 2;

  private DOMWriter() {
  }

  private static DocumentBuilder newBuilder() {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Namespace-aware parsing keeps the namespace URI and local name of each parsed element and
      // attribute.
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      // Rethrown unchecked so that create and the load methods need not declare a parser
      // configuration error.
      throw new RuntimeException(e);
    }
  }

  public static Document create() {
    return newBuilder().newDocument();
  }

  public static Document load(InputStream in) throws IOException {
    try {
      return newBuilder().parse(in);
    } catch (SAXException e) {
      // Malformed XML becomes an IOException that keeps the parser's message, so callers handle it
      // like a read failure.
      throw new IOException(e.getMessage(), e);
    }
  }

  public static Document load(Reader in) throws IOException {
    try {
      return newBuilder().parse(new org.xml.sax.InputSource(in));
    } catch (SAXException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  public static void write(Document doc, Writer writer, boolean indent) {
    // -1 picks DEFAULT_INDENT when indenting and is unused otherwise.
    write(doc, writer, indent, -1);
  }

  /**
   * Writes the document as UTF-8 XML; when indent is set, nested elements are indented by
   * indentAmount spaces (the default amount when negative).
   */
  public static void write(Document doc, Writer writer, boolean indent, int indentAmount) {
    try {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
      if (indent) {
        // The amount is set through a transformer-specific output property; for example, -1 gives
        // 2 spaces and 4 gives 4.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount",
            String.valueOf(indentAmount < 0 ? DEFAULT_INDENT : indentAmount));
      }
      transformer.transform(new DOMSource(doc), new StreamResult(writer));
      // Flushed so the text reaches the writer's target before returning; the writer is not
      // closed.
      writer.flush();
    } catch (TransformerException e) {
      throw new RuntimeException(e);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
