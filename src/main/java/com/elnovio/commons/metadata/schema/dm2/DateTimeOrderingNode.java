/*
 * Describes a datetimeordering element that relates two date-time columns through an operator. All
 * three attributes are required, and the column names are restricted to the nmtoken subtype.
 * getOperator turns the stored operator value into an Operator constant through Operator.valueOf.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DateTimeOrderingNode extends PLXMLNode {

  public static final XMLAttributeDeclaration<String> FIRSTCOLUMNNAME =
      XMLNodeMetadataBuilder.attribute("firstcolumnname", String.class).required().asSubType("nmtoken").build();
  public static final XMLAttributeDeclaration<Operator> OPERATOR =
      XMLNodeMetadataBuilder.attribute("operator", Operator.class).required().build();
  public static final XMLAttributeDeclaration<String> SECONDCOLUMNNAME =
      XMLNodeMetadataBuilder.attribute("secondcolumnname", String.class).required().asSubType("nmtoken").build();

  public static String getClassDescription() {
    return "=======================================================================";
  }

  @Override
  public String getDefaultElementName() {
    return "datetimeordering";
  }

  public String getFirstColumnName() {
    return getAttributeValue(FIRSTCOLUMNNAME);
  }

  public Operator getOperator() {
    return Operator.valueOf(getAttributeValue(OPERATOR));
  }

  public String getSecondColumnName() {
    return getAttributeValue(SECONDCOLUMNNAME);
  }
}
