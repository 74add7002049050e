/*
 * Upgrades a value widget or input group from the older flat post-on-change attributes to a nested
 * PostOnChangeNode child. upgrade first asks canBeApplied, which accepts only ValueAttributes or
 * InputGroupNode instances carrying at least one of the three old attributes, logging each
 * candidate it examines. When postOnChange parses as true, an existing or newly added child
 * receives the copied values; in every applied case the three old attributes are then stripped
 * from the node.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.api.system.PLLoggerCategory;
import gw.xml.parser2.PLXMLNode;

public class PostOnChangeTrigger implements PCFUpgradeTrigger {

  public final static String OLD_POST_ON_CHANGE_ATTR    = "postOnChange";
  public final static String OLD_ON_CHANGE_ATTR         = "onChange";
  public final static String OLD_DISABLE_ON_ENTER_ATTR  = "disablePostOnEnter";

  
  @Override
  public void upgrade(PLXMLNode node) {
    if (canBeApplied(node)) {
      // Boolean.parseBoolean yields false for a missing or non-true value, so onChange and
      // disablePostOnEnter set without postOnChange=true are dropped rather than moved.
      if (Boolean.parseBoolean(node.getAttributeValue(OLD_POST_ON_CHANGE_ATTR))) {
        PostOnChangeNode pocNode = node.getChildElement(PostOnChangeNode.class);
        // Reuses a child already present instead of adding a second PostOnChangeNode.
        if (pocNode == null) {
          pocNode = new PostOnChangeNode();
          node.addChild(pocNode);
        }
        
        node.removeAttributeValue(OLD_POST_ON_CHANGE_ATTR);
        
        if (node.containsAttribute(OLD_ON_CHANGE_ATTR)) {
          pocNode.setAttributeValue(PostOnChangeNode.ON_CHANGE, node.getAttributeValue(PostOnChangeNode.ON_CHANGE));
        }
        if (node.containsAttribute(OLD_DISABLE_ON_ENTER_ATTR)) {
          pocNode.setAttributeValue(PostOnChangeNode.DISABLE_POST_ON_ENTER, node.getAttributeValue(PostOnChangeNode.DISABLE_POST_ON_ENTER));
        }
      }
      
      // in any case, remove the old attributes since they're no longer valid in the respective nodes
      node.removeAttributeValue(OLD_POST_ON_CHANGE_ATTR);
      node.removeAttributeValue(OLD_ON_CHANGE_ATTR);
      node.removeAttributeValue(OLD_DISABLE_ON_ENTER_ATTR);
    }
  }

  public boolean canBeApplied(PLXMLNode node) {
    if (node instanceof ValueAttributes || node instanceof InputGroupNode) {
      PLLoggerCategory.SERVER.info(" Examining " + node.getLocation() + "," + node.getElementName());
      if (node.containsAttribute(OLD_POST_ON_CHANGE_ATTR) ||
          node.containsAttribute(OLD_ON_CHANGE_ATTR)|| 
          node.containsAttribute(OLD_DISABLE_ON_ENTER_ATTR)){
        PLLoggerCategory.SERVER.info("   " +  node.getLocation() + "," + node.getElementName() + " contains postOnChange or onChange or disableOnEnter");
        return true;
      }
    }
    return false;
  }
}
