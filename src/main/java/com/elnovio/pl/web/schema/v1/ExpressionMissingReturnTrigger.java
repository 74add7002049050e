package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/** Upgrade trigger that appends '; return null' to a block based expression attribute
 * if need be to force the code block to return a value.
 */
public class ExpressionMissingReturnTrigger implements PCFUpgradeTrigger {
  
  /**
   * Name of the expression attribute that this trigger rewrites on each node.
   */
  private String _attributeName;
  
  public ExpressionMissingReturnTrigger(String attributeName) {
    _attributeName = attributeName;
  }
  
  /**
   * Runs once per node during upgrade and rewrites only the configured attribute.
   */
  @Override
  public void upgrade(PLXMLNode node) {
    addReturnIfNeeded(node, _attributeName);
  }
  
  /**
   * Only block-style values, those containing ';' or '{', are touched; a null or single expression
   * is left as is. Example: "x = 1; foo()" becomes "x = 1; foo(); return null".
   */
  protected void addReturnIfNeeded(PLXMLNode node, String attributeName) {
    String attributeValue = node.getAttributeValue(attributeName);
    // This trigger should apply to all block based expressions, not to single expressions which require no return
    if (attributeValue != null && (attributeValue.contains(";") || attributeValue.contains("{"))) {
      // If there are multiple curlies, this'll give false positive for multiple return statements
      if (!attributeValue.contains("return") || attributeValue.lastIndexOf("return") < attributeValue.lastIndexOf("}")) {
        // Appends an explicit null return so that every path through the block yields a value.
        node.setAttributeValue(attributeName, attributeValue + "; return null");
        LOG.info("The " + attributeName + " attribute at " + node.getLocation() + " did not always return a value.  " +
            "Please check to make sure it was fixed correctly.");
      }
    }
  }
}
