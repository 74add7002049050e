/*
 * Builds a node tree from SAX events, keeping a stack whose depth follows element nesting.
 * startElement asks the parser context for a node made from the qName, initialises it from the
 * attributes and pushes it. characters appends non-blank text to the node on top. endElement pops
 * that node, trims its text, finishes it, and then either adds it to the node now on top or, when
 * the stack is left empty, stores it as the root that getRoot returns. Subclasses decide how
 * unknown columns and SAX exceptions are handled.
 */
package com.elnovio.commons.xml.parser;

import gw.xml.TextNode;
import gw.xml.parser2.BaseAbstractNode;
import gw.xml.parser2.ConfigParserContext;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class ConfigHandler extends DefaultHandler {
  private ConfigParserContext _parser;
  private Stack _stack = new Stack();
  // final root
  private Object _root = null;
  private boolean _topLevelOnly;

  public ConfigHandler(ConfigParserContext parser) {
    _parser = parser;
  }

  public ConfigParserContext getParserContext() {

    return _parser;
  }

  public Object getRoot() {
    return _root;
  }

  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    try {
      // In top-level-only mode only the outermost element, met while the stack is empty, is built.
      // Each nested element gets a placeholder, so every push still has a matching pop.
      if (_topLevelOnly && _stack.size() != 0) {
        pushOnStack(new IGNORE_ELEMENT());
      } else {
        BaseAbstractNode element = _parser.makeChildElement(qName);
        element.initFromNameAndAttributes(_parser, qName, attributes);
        pushOnStack(element);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure is wrapped in a SAXException with the original as its cause, so the SAX parser
      // aborts and reports it.
      throw new SAXException("Exception in ConfigHandler.startElement", e);
    }
  }

  protected void pushOnStack(BaseAbstractNode element) {
    _stack.push(element);
  }


  public void endElement(String uri, String localName, String qName) throws SAXException {
    try {
      if (!_stack.isEmpty()) // Handle case of no root element?
      {
        BaseAbstractNode ended = (BaseAbstractNode) _stack.pop();
        if (ended instanceof TextNode) {
          TextNode textNode = (TextNode) ended;
          textNode.trimText();
        }
        // Set up the parent if we have one
        if (!_stack.isEmpty()) {
          Object newTop = _stack.peek();
          ended.setParent((BaseAbstractNode) newTop);
        }

        // nodeFinished runs after the parent link is set but before the node is added to that
        // parent.
        ended.nodeFinished();
        // Add finished element to our parent or assign as root
        if (!_stack.isEmpty()) {

          Object newTop = _stack.peek();
          // Placeholders are popped but never attached, so they leave no trace in the tree.
          if (!(ended instanceof IGNORE_ELEMENT)) {
            if (newTop instanceof ParentNode) {
              ParentNode parent = (ParentNode) newTop;
              parent.addChild(ended);
              ended.setParent((BaseAbstractNode) newTop);
            } else {
              // A real node whose parent on the stack is not a ParentNode stops the parse.
              throw new SAXException("Node " + qName + " assigned to invalid parent " + newTop);
            }
          }
        } else {
          _root = ended;
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new SAXException("Exception in ConfigHandler.endElement", e);
    }
  }

  public void characters(char[] ch, int start, int length) throws SAXException {
    // Whitespace-only runs are dropped, so indentation between elements never reaches a non-text
    // node or triggers the error below.
    if (isNotBlank(ch, start, length)) {
      String data = new String(ch, start, length);
      try {
        if (!_stack.isEmpty()) {
          Object top = _stack.peek();
          if (top instanceof TextNode) {
            TextNode txt = (TextNode) top;
            txt.addText(data);
          } else {
            throw new SAXException("String data " + data + " assigned to invalid node " + top);
          }
        }
      } catch (Exception e) {
        throw new SAXException("Exception in ConfigHandler.textElement", e);
      }
    }
  }

  private boolean isNotBlank(char[] ch, int start, int length) {
    for (int i = start; i < start + length; i++) {
      if (!Character.isWhitespace(ch[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * Recoverable parse errors go to the context with file name, line and column, and they are not
   * rethrown here.
   */
  public void error(SAXParseException e) throws SAXException {
    _parser.error("Parse Error in file " + _parser.getFileName() + " at line " + e.getLineNumber() + ", column "
        + e.getColumnNumber(), e);
  }

  protected abstract void handleSAXException(SAXException e);

  public abstract void handleUnknownColumn(BaseAbstractNode node, String colName, String colValue);

  /**
   * Takes effect only for elements started after it is set, because startElement reads the flag on
   * every call.
   */
  public void setParseTopLevelElementsOnly(boolean b) {
    _topLevelOnly = b;
  }
}
