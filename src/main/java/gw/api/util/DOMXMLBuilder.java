/*
 * Builds a W3C DOM document through chained calls. The constructor parses a one-element document
 * whose root has the given name, and with() returns an ElementBuilder on that root. Each
 * withElement call returns a child builder linked to its parent, so end() can climb back up. Every
 * builder shares the outer instance's single Document, so create() returns the same whole document
 * from any depth, and the static write sends a document to a Writer through XMLUtil.
 */
package gw.api.util;

import com.elnovio.pl.system.util.XMLUtil;

import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DOMXMLBuilder {
  /**
   * These preambles are only constants; nothing in this class writes them.
   */
  public static final String XML_PREAMBLE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
  public static final String HTML_PREAMBLE = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n";
  private final Document _doc;

  public static void write(Writer writer, Document doc) throws IOException {
    XMLUtil.writeFragment(writer, doc, true);
  }

  public DOMXMLBuilder(String docRoot) throws ParserConfigurationException, IOException, SAXException {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // The root name is spliced into markup, so refuse DOCTYPE declarations (no entity expansion)
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    factory.setExpandEntityReferences(false);
    DocumentBuilder db = factory.newDocumentBuilder();
    // The root name is wrapped as an empty element, e.g. "root" is parsed as <root/>; a name that
    // isn't well-formed XML makes parse throw SAXException.
    _doc = db.parse(new InputSource(new StringReader("<" + docRoot + "/>")));
  }

  public ElementBuilder with() {
    return new ElementBuilder(null, _doc.getDocumentElement());
  }

  public class ElementBuilder {

    private final Element _elm;
    /**
     * Null for the root builder; set for each child so end() can return to the builder that
     * created it.
     */
    private final ElementBuilder _parent;

    private ElementBuilder(ElementBuilder parent, Element element) {
      _parent = parent;
      _elm = element;
    }

    public ElementBuilder withAttribute(String attrName, String value) {
      _elm.setAttribute(attrName, value);
      return this;
    }

    public ElementBuilder withAttributeNS(String namespaceURI, String attrName, String value) {
      _elm.setAttributeNS(namespaceURI, attrName, value);
      return this;
    }

    public ElementBuilder withIdAttribute(String attrName, boolean isId) {
      _elm.setIdAttribute(attrName, isId);
      return this;
    }

    public ElementBuilder withIdAttributeNS(String namespaceURI, String attrName, boolean isId) {
      _elm.setIdAttributeNS(namespaceURI, attrName, isId);
      return this;
    }

    public ElementBuilder withCDATA(String content) {
      Node node = _doc.createCDATASection(content);
      _elm.appendChild(node);
      return this;
    }

    public ElementBuilder withProcessingInstruction(String target, String data) {
      Node node = _doc.createProcessingInstruction(target, data);
      _elm.appendChild(node);
      return this;
    }

    public ElementBuilder withElement(String name) {
      Element element = _doc.createElement(name);
      _elm.appendChild(element);
      // Returns the child's builder, so later calls act on the new element until end() is called.
      return new ElementBuilder(this, element);
    }

    public ElementBuilder withElementNS(String namespaceURI, String name) {
      Element element = _doc.createElementNS(namespaceURI, name);
      _elm.appendChild(element);
      return new ElementBuilder(this, element);
    }

    public ElementBuilder withText(String text) {
      Text node = _doc.createTextNode(text);
      _elm.appendChild(node);
      return this;
    }

    public ElementBuilder withComment(String comment) {
      Comment node = _doc.createComment(comment);
      _elm.appendChild(node);
      return this;
    }

    /**
     * Returns the shared document no matter which element this builder points at.
     */
    public Document create() {
      return _doc;
    }

    public ElementBuilder end() {
      // On the root builder end() returns the root itself, so extra end() calls do no harm.
      return _parent == null ? this : _parent;
    }
  }

}
