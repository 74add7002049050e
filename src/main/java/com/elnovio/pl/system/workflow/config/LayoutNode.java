/*
 * Keeps the editor layout of a workflow as BoxUI and ArrowUI children, each keyed by its layoutid
 * attribute. Two lazily built maps index those children by layoutid. getBox and getArrow look up
 * the matching map and, on a miss, create a child, attach it to this node and record it in the
 * map. removeBox and removeArrow detach a child and discard the matching map, so the next lookup
 * rebuilds it from the children that remain.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.HashMap;
import java.util.Map;

import static gw.xml.parser2.XMLNodeMetadataBuilder.childList;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class LayoutNode extends PLXMLNode {

  /**
   * Property child element "BoxUI" [Zero or More]
   * Type: BoxUINode optional-list
   */
  public final static XMLChildListDeclaration<BoxUINode> BOX_U_IS;

  /**
   * Property child element "ArrowUI" [Zero or More]
   * Type: ArrowUINode optional-list
   */
  public final static XMLChildListDeclaration<ArrowUINode> ARROW_U_IS;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    BOX_U_IS = childList("BoxUI", BoxUINode.class).build();
    ARROW_U_IS = childList("ArrowUI", ArrowUINode.class).build();

  }

  // Caches of children by layoutid. Null means not yet built or invalidated, and getBoxes or
  // getArrows rebuilds the cache from the child lists.
  private Map<String, BoxUINode> boxes = null;
  private Map<String, ArrowUINode> arrows = null;
  // The most recently created box, read only to offset the position of the next new box.
  private BoxUINode lastBox = null;

  public static String getClassDescription() {
    return "==================================== UI CONFIGURATION ====================================  ==================================== (used in Studio) ====================================  The layout of the workflow steps and branches";
  }

  public String getDefaultElementName() { return "Layout"; }

  public BoxUINode getBox( String layoutId ) {
    BoxUINode boxUI = getBoxes().get(layoutId);
    if (boxUI == null) {
      boxUI = createBox(layoutId);
    }
    return boxUI;
  }

  public ArrowUINode getArrow( String layoutId ) {
    ArrowUINode arrowUI = getArrows().get(layoutId);
    if (arrowUI == null) {
      arrowUI = new ArrowUINode();
      arrowUI.setAttributeValue(ArrowUINode.LAYOUTID, layoutId);
      addChildElement(ARROW_U_IS, arrowUI);
      getArrows().put(layoutId, arrowUI);
    }
    return arrowUI;
  }

  // The new child is registered in the map right away, so a second getBox with the same id returns
  // it instead of creating another.
  private BoxUINode createBox( String layoutId ) {
    BoxUINode boxUI = new BoxUINode();
    boxUI.setAttributeValue(BoxUINode.LAYOUTID, layoutId);
    addChildElement(BOX_U_IS, boxUI);
    getBoxes().put(layoutId, boxUI);

    // Each box after the first one created here sits one unit right and down from the previous
    // one, e.g. (3,5) then (4,6), so new boxes do not stack exactly.
    if (lastBox != null) {
      boxUI.setX(lastBox.getX() + 1);
      boxUI.setY(lastBox.getY() + 1);
    }
    lastBox = boxUI;
    return boxUI;
  }

  // If two children share a layoutid, the later one in child order wins the map entry.
  private Map<String, BoxUINode> getBoxes() {
    if (boxes == null) {
      boxes = new HashMap<String, BoxUINode>();
      for (BoxUINode box : getChildList(LayoutNode.BOX_U_IS)) {
        boxes.put(box.getAttributeValue(BoxUINode.LAYOUTID), box);
      }
    }
    return boxes;
  }

  private Map<String, ArrowUINode> getArrows() {
    if (arrows == null) {
      arrows = new HashMap<String, ArrowUINode>();
      for (ArrowUINode arrow : getChildList(LayoutNode.ARROW_U_IS)) {
        arrows.put(arrow.getAttributeValue(ArrowUINode.LAYOUTID), arrow);
      }
    }
    return arrows;
  }

  // The cache is set to null rather than edited, which forces a rebuild from the remaining
  // children.
  public void removeBox( BoxUINode boxUI ) {
    removeChildElement(boxUI);
    boxes = null;
  }

  public void removeArrow( ArrowUINode arrowUI ) {
    removeChildElement(arrowUI);
    arrows = null;
  }

}
