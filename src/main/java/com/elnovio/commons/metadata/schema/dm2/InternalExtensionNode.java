package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

/**
 * Internal extension of an entity, declaring database check builders, check constraints,
 * join-table consistency checks and custom consistency checks as child lists.
 */
public class InternalExtensionNode extends EntityExtensionNodeBase
{
  public static final XMLChildListDeclaration<DBCheckBuilderNode> DBCHECKBUILDERS = XMLNodeMetadataBuilder.childList("dbcheckbuilder", DBCheckBuilderNode.class).build();

  @Override
  public String getDefaultElementName()
  {
    return "internalExtension";
  }

  /**
   * Returns the dbcheckbuilder children, the only one of these lists that has an accessor here.
   */
  public List<DBCheckBuilderNode> getDbcheckbuilders() {
    return getChildList(DBCHECKBUILDERS);
  }

  /**
   * Predicate that could be applied as a check constraint. (No references to any other tables.)
   * Each check constraint will translate into a consistency check as we do not currently enforce check constraints in the database.
   */
  public static final XMLChildListDeclaration<CheckConstraintNode> CHECKCONSTRAINTS = XMLNodeMetadataBuilder.childList("checkconstraint", CheckConstraintNode.class).withDescription("Predicate that could be applied as a check constraint. (No references to any other tables.) Each check constraint will translate into a consistency check as we do not currently enforce check constraints in the database.").build();
  /**
   * A consistency check that verifies the contents of a table with multiple foreign keys against the contents of a specified join table.  Take join table AB, with foreign keys AID to table A and BID to table B and another table ASDF which also contains foreign keys to both tables A and B.  In this case, we often want to ensure that for every row in ASDF with non-null values for both of the foreign keys of interest, there is a matching row in the join table (AB).
   * NOTE: This property has to be declared as it cannot be safely derived.  (The premise is not always true, sometimes because the table may have multiple foreign keys to the same table and sometimes because the semantics are different.  (A row may include both a group and a user but the user is not required to be a member of that group.)
   */
  public static final XMLChildListDeclaration<JoinTableConsistencyCheckNode> JOINTABLECONSISTENCYCHECKS = XMLNodeMetadataBuilder.childList("jointableconsistencycheck", JoinTableConsistencyCheckNode.class).build();
  /**
   * Custom consistency checks for this entity.
   */
  public static final XMLChildListDeclaration<CustomConsistencyCheckNode> CUSTOMCONSISTENCYCHECKS = XMLNodeMetadataBuilder.childList("customconsistencycheck", CustomConsistencyCheckNode.class).build();
}
