/*
 * Describes how a branch arrow is drawn: an optional layout id, a required visible flag and an
 * ordered list of PointUI children. Visibility is stored as text and read back leniently, and the
 * point list is replaced wholesale.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class ArrowUINode extends PLXMLNode {
    public static String getClassDescription() {
        return "UI configuration for a branch that appears as an arrow in Studio";
    }

    @Override
    public String getDefaultElementName() {
        return "ArrowUI";
    }

    private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
        public static final XMLAttributeDeclaration<String> LAYOUTID = b.attribute("layoutid", String.class).build();
        public static final XMLAttributeDeclaration<Boolean> VISIBLE = b.attribute("visible", Boolean.class).required().build();

    public static final XMLChildListDeclaration<PointUINode> POINT_U_IS = b.childList("PointUI", PointUINode.class).build();

    /**
     * visible must be non-null, because toString is called on it.
     */
    public void setVisible(Boolean visible) {
        setAttributeValue(VISIBLE, visible.toString());
    }

    public void setVisible(String visible) {
        setAttributeValue(VISIBLE, visible);
    }

    public List<PointUINode> getPoints() {
        return getChildList(POINT_U_IS);
    }

    public boolean isVisible() {
        // A missing attribute counts as visible. Any other value that is not a case-insensitive
        // "true" parses to false, so "yes" gives false.
        return getAttributeValue(VISIBLE) == null || Boolean.valueOf(getAttributeValue(VISIBLE));
    }

    public void setPoints(List<PointUINode> newPoints) {
        // Clears the list first, so the result holds exactly newPoints in their order. An empty
        // list leaves no points.
        clearChildList(POINT_U_IS);
        for (PointUINode point : newPoints) {
            addChildElement(POINT_U_IS, point);
        }
    }
}
