/*
 * Defines the schema for a CardIterator element, which repeats a required Card child over the
 * elements that its required value expression yields. Attribute and child declarations are built
 * once as static constants. getOrderedFields appends this element's children after whatever the
 * superclass reports, so inherited fields always lead. The Require, Variable and IteratorSort
 * lists form one choice group placed ahead of the Card.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardIteratorNode extends WidgetBaseOptionalIDNode implements AbstractIteratorNode {

    static {
        // Runs before the declarations below because static initializers execute in textual order;
        // the created builder is discarded.
        new PCFXMLNodeMetadataBuilder();
    }

    /**
     * Declares a default of "true" for when the attribute is left out, unlike the visible
     * attribute on CardNode, which sets no default.
     */
    public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
    public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").build();
    public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class).asSubType("typeRef").withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();
    public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
    public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
    public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
    /**
     * The only child marked required here, and declared as a single element rather than a list, so
     * one Card template is repeated.
     */
    public static final XMLChildElementDeclaration<CardNode> CARD = PCFXMLNodeMetadataBuilder.childElement("Card", CardNode.class).required().build();
    /**
     * Arrays.asList yields a fixed-size list, so this constant is only ever copied from, never
     * appended to.
     */
    private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
            new XMLFieldChoiceGroup(
                    REQUIRES,
                    VARIABLES,
                    ITERATOR_SORTS
            ),
            CARD
    );

    public CardIteratorNode() {

    }

    public static String getClassDescription() {
        return "Iterates an arbitrary number of cards";
    }

    @Override
    public List<XMLFieldOrderingElement> getOrderedFields() {
        // Copies into a new ArrayList so the list the superclass returned is not modified.
        // Example: inherited fields [A, B] yield [A, B, choice group, CARD].
        List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
        fields.addAll(FIELD_ORDER);
        return fields;
    }

    @Override
    public String getDefaultElementName() {
        return "CardIterator";
    }
}
