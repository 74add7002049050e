/*
 * Stores one arrow point as required x and y attributes, written as decimal strings. The setters
 * format an int into the attribute and the getters turn the stored value back into an int. offset
 * reads both coordinates, adds the deltas and writes them back.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

@SuppressWarnings({"serial"})
public class PointUINode extends PLXMLNode {

  /**
   * Property attribute "x" [Required]
   * Type: IntType
   */
  public final static XMLAttributeDeclaration<Integer> X;

  /**
   * Property attribute "y" [Required]
   * Type: IntType
   */
  public final static XMLAttributeDeclaration<Integer> Y;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    X = attribute("x", Integer.class).required().build();
    Y = attribute("y", Integer.class).required().build();

  }

  public static String getClassDescription() {
    return "UI configuration for a single point in an arrow";
  }

  public String getDefaultElementName() { return "PointUI"; }

  public PointUINode() {}

  // Fills both required attributes at construction.
  public PointUINode(int x, int y) {
    setX(x);
    setY(y);
  }

  // Converts the stored attribute back to an int through the Integer constructor.
  public int getX() {
    return new Integer(getAttributeValue(X));
  }

  public int getY() {
    return new Integer(getAttributeValue(Y));
  }

  // For example, a point at (10,4) offset by (-2,3) ends at (8,7).
  public void offset(int dx, int dy) {
    int x = getX() + dx;
    int y = getY() + dy;
    setX(x);
    setY(y);
  }

  public void setX(int x) {
    setAttributeValue(X, Integer.toString(x));
  }

  public void setY(int y) {
    setAttributeValue(Y, Integer.toString(y));
  }
}
