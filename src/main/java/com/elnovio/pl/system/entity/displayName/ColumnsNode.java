/*
 * Reads the Columns element of the display-name XML and returns its Column children as ColumnNode
 * objects, one per child element.
 */
package com.elnovio.pl.system.entity.displayName;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class ColumnsNode extends PLXMLNode {

    public static final XMLChildListDeclaration<ColumnNode> COLUMNS = XMLNodeMetadataBuilder.childList("Column", ColumnNode.class).build();

    @Override
    public String getDefaultElementName() {
        return "Columns";
    }

    public List<ColumnNode> getColumns() {
      return getChildList(COLUMNS);
    }
}
