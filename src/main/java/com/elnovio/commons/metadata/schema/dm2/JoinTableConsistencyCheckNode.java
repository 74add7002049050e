package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

/**
 * Checks that each row of this table whose foreign keys of interest are non-null has a matching
 * row in the named join table; it needs at least one matching column.
 */
public class JoinTableConsistencyCheckNode extends PLXMLNode
{
  /**
   * The name of the table that will be joined against.
   */
  public static final XMLAttributeDeclaration<String> JOINTABLE = XMLNodeMetadataBuilder.attribute("jointable", String.class).required().asSubType("nmtoken").build();
  /**
   * runafterpopulatingsourcetables (optional, default="true")
   * Value determines whether or not the consistency check gets run by the loader after populating the source tables.  Hand-coded consistency checks are too complex to programatically transform into loader validations, so we end up running almost all of them after populating the source tables.  However, some checks do not need to be run then, so this attribute can be used to notify the loader of that.
   */
  public static final XMLAttributeDeclaration<Boolean> RUNAFTERPOPULATINGSOURCETABLES = XMLNodeMetadataBuilder.attribute("runafterpopulatingsourcetables", Boolean.class).withDefault("true").withDescription("runafterpopulatingsourcetables (optional, default=\"true\") Value determines whether or not the consistency check gets run by the loader after populating the source tables. Hand-coded consistency checks are too complex to programatically transform into loader validations, so we end up running almost all of them after populating the source tables.  However, some checks do not need to be run then, so this attribute can be used to notify the loader of that.").build();
  /**
   * Columns to match against the join table
   */
  public static final XMLChildListDeclaration<MatchingColumnNode> MATCHINGCOLUMNS = XMLNodeMetadataBuilder.childList("matchingcolumn", MatchingColumnNode.class).atLeastOne().build();


  public static String getClassDescription()
  {
    return "A consistency check that verifies the contents of a table with multiple foreign keys against the contents of a specified join table. Take join table AB, with foreign keys AID to table A and BID to table B and another table ASDF which also contains foreign keys to both tables A and B.  In this case, we often want to ensure that for every row in ASDF with non-null values for both of the foreign keys of interest, there is a matching row in the join table (AB). NOTE: This property has to be declared as it cannot be safely derived.  (The premise is not always true, sometimes because the table may have multiple foreign keys to the same table and sometimes because the semantics are different. (A row may include both a group and a user but the user is not required to be a member of that group.)";
  }

  public String getDefaultElementName()
  {
    return "jointableconsistencycheck";
  }

  public String getJoinTable() {
    return getAttributeValue(JOINTABLE);
  }
  /**
   * Defaults to true. Only the value "false" turns off running the check after the source tables
   * are populated; any other text also turns it off, because Boolean.valueOf only accepts "true".
   */
  public boolean isRunAfterPopulatingSourceTables() {
    return Boolean.valueOf(getAttributeValue(RUNAFTERPOPULATINGSOURCETABLES));
  }

  /**
   * Never empty for valid input, because matchingcolumn is declared atLeastOne.
   */
  public List<MatchingColumnNode> getMatchingColumns() {
    return getChildList(MATCHINGCOLUMNS);
  }


}
