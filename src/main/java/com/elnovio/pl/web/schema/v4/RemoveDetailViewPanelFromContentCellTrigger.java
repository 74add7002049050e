/*
 * Upgrade trigger that replaces a ContentCell holding a DetailViewPanel with a FormatCell carrying
 * a fresh ID. A visitor walks the panel: labels become text inputs, several input kinds are copied
 * unchanged, other input types become TextInputs, and anything else is dropped with a log line.
 * The new cell is inserted before the old one, and then the old one is removed.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.current.FormatCellNode;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.api.databuilder.UniqueKeyGenerator;
import gw.xml.XMLNodeVisitor;
import gw.xml.parser2.PLXMLNode;

public class RemoveDetailViewPanelFromContentCellTrigger implements PCFUpgradeTrigger {

  @Override
  public void upgrade(final PLXMLNode node) {
    // Only content cells with a DetailViewPanel child are changed; every other node returns
    // untouched.
    if (!(node instanceof ContentCellNode)) {
      return;
    }

    final DetailViewPanelNode panel = node.getChildElement(DetailViewPanelNode.class);
    if (panel == null) {
      return;
    }

    // The parent is captured before the transform because the new cell has to be placed at the old
    // node's position later.
    PLXMLNode parent = node.getParent();
    final PLXMLNode formatCell = node.transform(FormatCellNode.class);
    formatCell.setAttributeValue(FormatCellNode.ID, genID());
    panel.visitAllForUpgrade(new XMLNodeVisitor<PLXMLNode>() {
      @Override
      public void visit(PLXMLNode n) {
        PLXMLNode copyInput = null;
        // The checks are tested in order: labels first, then the kinds kept as they are, then any
        // remaining InputTypeNode, which is converted to a TextInput.
        if (n instanceof LabelNode) {
          copyInput = transformLabelToTextInput((LabelNode) n);
        } else if (n instanceof ContentInputNode
            || n instanceof TextInputNode
            || n instanceof NoteBodyInputNode
            || n instanceof InputIteratorNode) {
          copyInput = n;
        } else if (n instanceof InputTypeNode) {
          TextInputNode textInput = (TextInputNode) n.transform(TextInputNode.class);
          copyInput = textInput;
        }
        if (copyInput == null) {
          LOG.info("node: " + n.getElementName() +  " was removed within DetailViewPanel");
        } else {
          // Existing IDs are kept; a generated ID is added only when the copied input has none.
          if (copyInput.getAttributeValue(InputTypeNode.ID) == null) {
            copyInput.setAttributeValue(FormatCellNode.ID, genID());
          }
          formatCell.addChild(copyInput);
        }
      }
    });
    // Insert first, then remove, so the format cell takes the content cell's exact place among its
    // siblings.
    parent.addChildElementBefore(formatCell, node);
    parent.removeChildElement(node);
  }

  /**
   * Makes a "PCFUpgrade" prefix plus the next key from UniqueKeyGenerator, so each call gives a
   * new ID.
   */
  private String genID() {
    return "PCFUpgrade" + UniqueKeyGenerator.get().nextKey();
  }

  /**
   * The label's text moves into the value, its label attribute is dropped, and labelAbove is set
   * to true.
   */
  private TextInputNode transformLabelToTextInput(LabelNode label) {
    TextInputNode textInput = (TextInputNode) label.transform(TextInputNode.class);
    textInput.setAttributeValue(TextInputNode.LABEL_ABOVE, "true");
    textInput.removeAttributeValue(TextInputNode.LABEL.getAttributeName());
    textInput.setAttributeValue(TextInputNode.VALUE, label.getAttributeValue(LabelNode.LABEL));
    return textInput;
  }
}
