package gw.pl.util.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reads and writes IXMLSerializable objects as XML. Each object is an element named by its XSI
 * type; its state is held in attributes and child elements of that element. A codec made on a
 * reader parses the whole document at once; one made on a writer writes the document when the
 * top-level object element has been written.
 */
public class XMLCodec {
  /**
   * Read before falling back to the element name. Writing never sets it and names the element by
   * the type instead.
   */
  public static final String XSI_TYPE_ATTRIBUTE = "xsi:type";

  private final Document _document;
  private final Writer _writer;
  private Node _currentNode;

  public XMLCodec(Reader reader) throws IOException {
    _document = DOMWriter.load(reader);
    _writer = null;
    // Reading starts at the document node, so the first lookup matches the document element
    // itself.
    _currentNode = _document;
  }

  public XMLCodec(Writer writer) {
    _document = DOMWriter.create();
    _writer = writer;
    _currentNode = _document;
  }

  public Node getCurrentNode() {
    return _currentNode;
  }

  public Document getDocument() {
    return _document;
  }

  // ---- reading

  private Element currentElement() {
    // At the document level, attribute calls go to the document element. That element must exist,
    // or this returns null and the caller throws.
    return _currentNode instanceof Document ? ((Document) _currentNode).getDocumentElement() : (Element) _currentNode;
  }

  /**
   * Finds the named element: the document element when reading from the top, else a child of
   * the current element.
   */
  private Element findElement(String tag) {
    if (_currentNode instanceof Document) {
      Element root = ((Document) _currentNode).getDocumentElement();
      // At the top, only the document element is matched, and only by its qualified name.
      return root != null && tag.equals(root.getNodeName()) ? root : null;
    }
    NodeList children = _currentNode.getChildNodes();
    // Looks at direct children only, and the first match wins.
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element && tag.equals(child.getNodeName())) {
        return (Element) child;
      }
    }
    return null;
  }

  public String readStringAttribute(String name) {
    Element element = currentElement();
    // A missing attribute gives null rather than the empty string getAttribute returns.
    return element.hasAttribute(name) ? element.getAttribute(name) : null;
  }

  public int readIntAttribute(String name) {
    String value = readStringAttribute(name);
    // A missing or empty attribute gives 0, and surrounding spaces are allowed (" 12 " gives 12).
    // Any other non-number throws NumberFormatException.
    return value == null || value.length() == 0 ? 0 : Integer.parseInt(value.trim());
  }

  public boolean readBooleanAttribute(String name) {
    // Only "true", in any case, gives true. A missing attribute gives false.
    return Boolean.parseBoolean(readStringAttribute(name));
  }

  public String readStringElement(String tag) {
    Element element = findElement(tag);
    // getTextContent joins all descendant text, not just direct text.
    return element == null ? null : element.getTextContent();
  }

  /**
   * Reads the object held by the named element, using the class registered for its XSI type.
   */
  public Object readObjectElement(String tag) throws IOException {
    Element element = findElement(tag);
    return element == null ? null : readObject(element);
  }

  /**
   * Reads the objects held by the child elements of the named element.
   */
  public List readListElement(String tag) throws IOException {
    List<Object> list = new ArrayList<Object>();
    Element element = findElement(tag);
    if (element == null) {
      // A missing element gives an empty list, never null.
      return list;
    }
    NodeList children = element.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      // Text nodes, such as whitespace between elements, are skipped.
      if (child instanceof Element) {
        list.add(readObject((Element) child));
      }
    }
    return list;
  }

  private Object readObject(Element element) throws IOException {
    // Without xsi:type the element name is the type. An unregistered type throws
    // IllegalArgumentException.
    String xsiType = element.hasAttribute(XSI_TYPE_ATTRIBUTE) ? element.getAttribute(XSI_TYPE_ATTRIBUTE) : element.getNodeName();
    IXMLSerializable object = XMLObjectSerializerRegistry.newInstance(xsiType);
    // The position is restored even when read throws, so the caller resumes at the parent element.
    Node saved = _currentNode;
    _currentNode = element;
    try {
      return object.read(this);
    } finally {
      _currentNode = saved;
    }
  }

  // ---- writing

  public void writeStringAttribute(String name, String value) {
    // Null writes nothing, so reading it back gives null.
    if (value != null) {
      currentElement().setAttribute(name, value);
    }
  }

  public void writeIntAttribute(String name, int value) {
    currentElement().setAttribute(name, String.valueOf(value));
  }

  public void writeBooleanAttribute(String name, boolean value) {
    currentElement().setAttribute(name, String.valueOf(value));
  }

  public void writeStringElement(String tag, String value) {
    // Null writes no element, so reading it back gives null.
    if (value != null) {
      Element element = _document.createElement(tag);
      element.setTextContent(value);
      _currentNode.appendChild(element);
    }
  }

  /**
   * Writes an element named tag holding one object element per item.
   */
  public void writeListElement(String tag, Collection<?> items) throws IOException {
    Element element = _document.createElement(tag);
    // Appended even for null items, so null and empty lists both read back as an empty list.
    _currentNode.appendChild(element);
    if (items != null) {
      for (Object item : items) {
        writeObjectElement(element, item);
      }
    }
    // Written at the top, the list element is the document element, so the document is output now.
    if (_currentNode == _document) {
      flushDocument();
    }
  }

  /**
   * Writes the object as a child element of parent. Written at the top of the document, the
   * document goes to the writer at once.
   */
  public void writeObjectElement(Node parent, Object obj) throws IOException {
    // An object that is not IXMLSerializable throws ClassCastException, and null throws
    // NullPointerException.
    IXMLSerializable serializable = (IXMLSerializable) obj;
    Element element = _document.createElement(serializable.getXSIType());
    // A document holds a single element, so only one top-level object can be written per codec.
    parent.appendChild(element);
    Node saved = _currentNode;
    _currentNode = element;
    try {
      serializable.write(this, obj);
    } finally {
      _currentNode = saved;
    }
    // Only a top-level write outputs the document. Nested writes stay in the DOM until then.
    if (parent == _document) {
      flushDocument();
    }
  }

  private void flushDocument() {
    // A codec made on a reader has no writer and never outputs anything.
    if (_writer != null) {
      // Always written indented.
      DOMWriter.write(_document, _writer, true);
    }
  }

  public void close() {
    // Only resets the position. It does not flush or close the writer.
    _currentNode = _document;
  }

  // ---- Externalizable support

  /**
   * Writes the object as an XML string to the object stream.
   */
  public static void writeExternal(ObjectOutput out, IXMLSerializable obj) throws IOException {
    StringWriter writer = new StringWriter();
    XMLCodec codec = new XMLCodec(writer);
    // Written at the top, so the document is flushed into the StringWriter before it is read
    // below.
    codec.writeObjectElement(codec.getCurrentNode(), obj);
    // writeUTF rejects text whose encoded form exceeds 65535 bytes, throwing
    // UTFDataFormatException.
    out.writeUTF(writer.toString());
  }

  /**
   * Fills the object from an XML string written by writeExternal.
   */
  public static void readExternal(ObjectInput in, IXMLSerializable obj) throws IOException {
    XMLCodec codec = new XMLCodec(new StringReader(in.readUTF()));
    // Starts at the document element so obj reads its own attributes and children. The XSI type is
    // not looked up, obj is filled in place, and read's return value is ignored.
    codec._currentNode = codec._document.getDocumentElement();
    obj.read(codec);
  }
}
