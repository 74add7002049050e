package com.elnovio.commons.util;

import gw.pl.util.xml.DOMWriter;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Utility class to build an XML document programatically. The general usage pattern is:
 *
 * <pre><code>
 * XMLBuilder builder = new XMLBuilder();
 * builder.beginElement("parent");
 *   builder.beginElement("child");
 *   builder.addText("child's text content");
 *   builder.endElement();
 * builder.endElement();
 * Document doc = builder.getDocument();
 * </code></pre>
 *
 * Alternatively, you can use this:
 * <pre><code>
 * XMLBuilder builder = new XMLBuilder();
 * builder.beginElement("parent");
 *   builder.element("child", "child's text content");
 * builder.endElement();
 * Document doc = builder.getDocument();
 * </code></pre>
 */
public class XMLBuilder {

  // The DOM document
  private Document _doc;
  // The element that is currently being built
  private Element _currentElement;


  /**
   * Create a new XML document with no elements.
   */
  public XMLBuilder() {
    _doc = DOMWriter.create();
  }

  /**
   * Get the document that was created. Only call this after you have called {@link #endElement()}
   * at least once.
   * @return The document that was created.
   */
  public Document getDocument() {
    // A document with no root means beginElement was never called.
    if (_doc.getDocumentElement() == null) {
      throw new IllegalStateException("Cannot get document: no XML has been generated yet");
    }
    // A non-null current element means some beginElement still has no matching endElement, so the
    // tree is incomplete.
    if (_currentElement != null) {
      throw new IllegalStateException("Cannot get document: XML is still being generated (you may need to call endElement)");
    }
    return _doc;
  }

  /**
   * Starts a new element as a child of the current element.
   * Call {@link #endElement()} when done adding child elements
   * @param tagName The XML element tag name
   */
  public void beginElement(String tagName) {
    // Create the new element
    Element element = _doc.createElement(tagName);

    // With no current element the new element must become the document root; a DOM document allows
    // only one root element.
    if (_currentElement == null) {
      // If we don't have a parent, then we are the only top element allowed in the document and will be the root
      if (_doc.getDocumentElement() != null) {
        // Reached when beginElement is called after the root was already closed.
        throw new IllegalStateException("Cannot add more than one top element to a document");
      }
      _doc.appendChild(element);
    }
    else {
      // We have a parent; we will be the child of the current element
      _currentElement.appendChild(element);
    }
    // The new element is now the current element
    _currentElement = element;
  }

  /**
   * Ends the current element and set the current element to the parent of this element.
   * Call this after adding all the necessary child elements to the current element.
   */
  public void endElement() {
    if (_currentElement == null) {
      throw new IllegalStateException("No current element to end");
    }

    // Get our parent
    Node parentNode = _currentElement.getParentNode();

    // Walking up by the DOM parent keeps no separate stack; every element this builder creates is
    // attached to an element or to the document, so one of these branches always applies.
    if (parentNode instanceof Element) {
      _currentElement = (Element)parentNode;
    }
    else if (parentNode instanceof Document) {
      // Our parent is the document, so that means the root element is complete
      // and so we set the current el to null
      _currentElement = null;
    }
  }

  /**
   * Adds text to the current element.
   * @param text The text to add.
   */
  public void addText(String text) {
    if (_currentElement == null) {
      throw new IllegalStateException("No current element to add text to");
    }

    // Null and empty text add no node, so element(tag, null) yields an empty element rather than
    // failing.
    if (StringUtils.isEmpty(text)) {
      return;
    }
    _currentElement.appendChild(_doc.createTextNode(text));
  }

  /**
   * Adds an attribute to the current element.
   * @param name The name of the attribute.
   * @param value The attribute value.
   */
  public void setAttribute(String name, String value) {
    if (_currentElement == null) {
      throw new IllegalStateException("No current element to add text to");
    }

    // Null or empty values skip the attribute entirely, so callers can pass optional values
    // without checks; an attribute that is meant to be empty cannot be written this way.
    if (StringUtils.isEmpty(value)) {
      return;
    }
    _currentElement.setAttribute(name, value);
  }

  /**
   * Adds an empty element to the current element.
   * @param tagName The tag name of the new element.
   */
  public void element(String tagName) {
    // The element overloads nest under the current element and leave the current element as it
    // was, or with no current element they create the root and leave the builder ready for
    // getDocument.
    beginElement(tagName);
    endElement();
  }

  /**
   * Adds an element with text content to the current element.
   * @param tagName The tag name of the new element.
   * @param elementText The text to be added as the new element's content
   */
  public void element(String tagName, String elementText) {
    beginElement(tagName);
    addText(elementText);
    endElement();
  }

  /**
   * Adds an empty element with an attribute to the current element.
   * @param tagName The tag name of the new element.
   * @param attName The name of the new element's first attribute.
   * @param attValue The value of the new element's first attribute.
   */
  public void element(String tagName, String attName, String attValue) {
    beginElement(tagName);
    setAttribute(attName, attValue);
    endElement();
  }

  /**
   * Adds an empty element with two attributes to the current element.
   * @param tagName The tag name of the new element.
   * @param attName1 The name of the new element's first attribute.
   * @param attValue1 The value of the new element's first attribute.
   * @param attName2 The name of the new element's second attribute.
   * @param attValue2 The value of the new element's second attribute.
   */
  public void element(String tagName, String attName1, String attValue1, String attName2, String attValue2) {
    beginElement(tagName);
    setAttribute(attName1, attValue1);
    setAttribute(attName2, attValue2);
    endElement();
  }

  /**
   * Adds an empty element with three attributes to the current element.
   * @param tagName The tag name of the new element.
   * @param attName1 The name of the new element's first attribute.
   * @param attValue1 The value of the new element's first attribute.
   * @param attName2 The name of the new element's second attribute.
   * @param attValue2 The value of the new element's second attribute.
   * @param attName3 The name of the new element's third attribute.
   * @param attValue3 The value of the new element's third attribute.
   */
  public void element(String tagName, String attName1, String attValue1, String attName2, String attValue2, String attName3, String attValue3) {
    beginElement(tagName);
    setAttribute(attName1, attValue1);
    setAttribute(attName2, attValue2);
    setAttribute(attName3, attValue3);
    endElement();
  }

}
