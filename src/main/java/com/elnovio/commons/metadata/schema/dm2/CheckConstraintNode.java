/*
 * Reads a checkconstraint element attached to an entity. It holds a SQL predicate, an optional
 * predicate for the staging table, a flag saying whether the main predicate also applies to the
 * staging table, and a description. getClassDescription returns the usage rules as text.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class CheckConstraintNode extends PLXMLNode {

    public static final XMLAttributeDeclaration<String> PREDICATE = XMLNodeMetadataBuilder.attribute("predicate", String.class).build();
    /**
     * Defaults to true, so a loadable table's staging table gets the main predicate unless this is
     * set to false.
     */
    public static final XMLAttributeDeclaration<Boolean> APPLICABLETOSTAGINGTABLE = XMLNodeMetadataBuilder.attribute("applicabletostagingtable", Boolean.class).withDefault("true").build();
    public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute("desc", String.class).withDescription("Description of this constraint.").build();
    public static final XMLAttributeDeclaration<String> STAGINGTABLEPREDICATE = XMLNodeMetadataBuilder.attribute("stagingtablepredicate", String.class).build();


    public static String getClassDescription() {
        return "Value of predicate attribute must be a legal sql expression that does not " +
                "contain any table references. NOTE: This means no joins and no subqueries! " +
                "The value of the predicate attribute (and the stagingtablepredicate, if applicable) " +
                "must be expressed in the positive.  (The database layer will translate into the " +
                "negative consistency check.) If table is loadable, then value of applicabletostagingtable " +
                "signifies whether or not the check constraint can be applied unchanged to the " +
                "staging table.  applicabletostagingtable should have a value of false (just to be safe) " +
                "if the value of stagingtablepredicate is non-null. If table is loadable, but the predicate" +
                " cannot be directly applied to the staging table, then the value of the stagingtablepredicate, " +
                "if supplied, will be used in the load validation.  Unlike the predicate attribute, " +
                "the stagingtablepredicate may contain table references. (Check constraint cannot be applied unchanged to the " +
                "staging table if references a column which is not importable, etc.)";
    }

    public String getDefaultElementName() {
        return "checkconstraint";
    }

    public String getPredicate() {
        return this.getAttributeValue(PREDICATE);
    }


    /**
     * Boolean.valueOf gives false for any text other than "true" in any letter case, null
     * included.
     */
    public boolean isApplicableToStagingTable() {
        return Boolean.valueOf(this.getAttributeValue(APPLICABLETOSTAGINGTABLE));
    }
    public String getDesc() {
        return this.getAttributeValue(DESC);
    }
    /**
     * May be null; the class description says it is used in load validation when the main
     * predicate cannot run unchanged on the staging table, and that unlike that predicate it may
     * reference tables.
     */
    public String getStagingTablePredicate() {
        return this.getAttributeValue(STAGINGTABLEPREDICATE);
    }

    /**
     * Assumes the enclosing element is an entity node; any other parent makes the cast throw
     * ClassCastException.
     */
    public EntityNodeBase getParent()
    {
        return (EntityNodeBase) super.getParent();
    }

}
