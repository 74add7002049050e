/*
 * Stores a step box's position and size as required integer attributes, plus an optional layout
 * id, all kept as strings on the node. A new box starts at 0,0 with the default width and height.
 * The geometry helpers read the attributes back through a parser that treats a missing value as
 * zero.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class BoxUINode extends PLXMLNode {
    public static String getClassDescription() {
        return "UI configuration for a step that appears as a box in Studio";
    }

    @Override
    public String getDefaultElementName() {
        return "BoxUI";
    }

    /**
     * These declarations use static calls on the builder class rather than a per-class builder
     * instance.
     */
    public static final XMLAttributeDeclaration<Integer> X = XMLNodeMetadataBuilder.attribute("x", Integer.class).required().build();
    public static final XMLAttributeDeclaration<Integer> Y = XMLNodeMetadataBuilder.attribute("y", Integer.class).required().build();
    public static final XMLAttributeDeclaration<Integer> WIDTH = XMLNodeMetadataBuilder.attribute("width", Integer.class).required().build();
    public static final XMLAttributeDeclaration<Integer> HEIGHT = XMLNodeMetadataBuilder.attribute("height", Integer.class).required().build();
    public static final XMLAttributeDeclaration<String> LAYOUTID = XMLNodeMetadataBuilder.attribute("layoutid", String.class).build();

    public static final int DEFAULT_WIDTH = 10;
    public static final int DEFAULT_HEIGHT = 3;

    public BoxUINode() {
        setX(0);
        setY(0);
        setWidth(DEFAULT_WIDTH);
        setHeight(DEFAULT_HEIGHT);
    }

    public int getX() {
        return getIntValue(getAttributeValue(X));
    }

    public int getY() {
        return getIntValue(getAttributeValue(Y));
    }

    public void setX(int x) {
        setAttributeValue(X, Integer.toString(x));
    }

    public void setY(int y) {
        setAttributeValue(Y, Integer.toString(y));
    }

    public int getWidth() {
        return getIntValue(getAttributeValue(WIDTH));
    }

    public int getHeight() {
        return getIntValue(getAttributeValue(HEIGHT));
    }

    /**
     * Moves the box in place; for example, x=4 with dx=-6 gives x=-2. Negative coordinates are not
     * rejected.
     */
    public void offset(int dx, int dy) {
        setX(this.getX() + dx);
        setY(this.getY() + dy);
    }

    /**
     * Uses half-open bounds: with x=0 and width=10, points 0 through 9 are inside and 10 is not.
     */
    public boolean contains(int x, int y) {
        int boxX = getX();
        int boxY = getY();
        return x >= boxX && y >= boxY && x < boxX + getWidth() && y < boxY + getHeight();
    }

    public void setWidth(int width) {
        setAttributeValue(WIDTH, Integer.toString(width));
    }

    public void setHeight(int height) {
        setAttributeValue(HEIGHT, Integer.toString(height));
    }

    /**
     * A missing attribute reads as 0. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    private int getIntValue(String value) {
        if (value == null) {
            return 0;
        }
        return Integer.parseInt(value);
    }
}
