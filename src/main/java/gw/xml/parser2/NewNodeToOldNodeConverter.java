package gw.xml.parser2;

import gw.util.Stack;
import gw.xml.XMLNodeVisitor;
import gw.xml.XMLParseException;

/**
 * Class contains functionality for converting a PlatformXMLNode into an old XMLNode (as they are used in the Config
 * system).
 * The recommended way to execute this functionality is to create an instance of {@link NewNodeToOldNodeConverter}
 * and invoke the {@link #convertTree(PLXMLNode)} method.
 * Extension classes can override the {@link #initNode(PLXMLNode, gw.xml.parser2.XMLNodeConvertible)} method to do more,
 * but only do this after invoking super.initNode().  If the specified class is not
 * sufficient, it is possible to override this class and the {@link #convertTree(PLXMLNode)} method. However, be sure to
 * carefully examine the {@link #convertTree(PLXMLNode)} method and determine if the functionality is still valid
 */
public class NewNodeToOldNodeConverter {

  /**
   * The visitor and the stack make an instance unsafe to share across threads or concurrent
   * conversions.
   */
  private Visitor _visitor = new Visitor();
  private Stack<XMLNodeConvertible> _nodes = new Stack<XMLNodeConvertible>();
  private XMLNodeConvertibleFactory _factory;

  public NewNodeToOldNodeConverter(XMLNodeConvertibleFactory factory) {
    _factory = factory;
  }

  public XMLNodeConvertible convertTree(PLXMLNode topLevelNode) {
    return convertNode(topLevelNode);
  }

  /**
   * Returns null for elements the factory does not know, and their subtrees are skipped.
   */
  private XMLNodeConvertible convertNode(PLXMLNode node) {
    try {
      XMLNodeConvertible abstractNode = _factory.makeChildElement(node.getElementName());
      if (abstractNode != null) {
        //## todo: handle namespace
        initNode(node, abstractNode);
        // Pushed before the children are visited, so nested calls attach themselves to this node.
        _nodes.push(abstractNode);
        node.eachChild(_visitor);
        if (!_nodes.isEmpty()) {
          XMLNodeConvertible ended = _nodes.pop();
          if (!_nodes.isEmpty()) {
            XMLNodeConvertible newTop = _nodes.peek();
            // The parent is set before nodeFinished so it can see the parent, then set again after
            // addChild.
            ended.setParent(newTop);
          }
          ended.nodeFinished();
          if (!_nodes.isEmpty()) {
            XMLNodeConvertible newTop = _nodes.peek();
            newTop.addChild(ended);
            ended.setParent(newTop);
          }

        }
      }
      return abstractNode;
    } catch (NodeConversionException e) {
      throw e;
    } catch (Throwable t) {
      throw new NodeConversionException(node, t);
    }
  }

  protected void initNode(PLXMLNode newNode, XMLNodeConvertible oldNode) {
    oldNode.initNode(newNode.getElementName(), newNode.getLocation(), newNode.getAttributes(), newNode.getText());
  }

  private class Visitor implements XMLNodeVisitor<PLXMLNode> {

    /**
     * Commented-out nodes and their subtrees are skipped.
     */
    public void visit(PLXMLNode node) {
      if (!node.isCommented()) {
        convertNode(node);
      }
    }
  }

  /**
   * An exception extending {@link gw.xml.XMLParseException} that is thrown for exceptions occurring during the
   * conversion of new platform XML model into the XMLNode model (which is used in the config system)
   */
  private static class NodeConversionException extends XMLParseException {

    private NodeConversionException(PLXMLNode node, Throwable cause) {
      super("Error occurred while converting node. Cause: " + cause.getClass() + " Cause Message: " + cause.getMessage(), cause, node.getLocation());
    }
  }
}
