/*
 * Models the forceindex element, which holds three boolean flags choosing which databases an index
 * must be created on even when index generation would drop it as redundant. The flags are for DB2,
 * Oracle and SQL Server. Each one is declared with a default of false and read through its own
 * accessor.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ForceIndexNode extends PLXMLNode {
    public static final XMLAttributeDeclaration<Boolean> DB2;
    public static final XMLAttributeDeclaration<Boolean> ORACLE;
    public static final XMLAttributeDeclaration<Boolean> SQLSERVER;

    static {
        new XMLNodeMetadataBuilder();
        // Defaults are given as the string false, so an element lacking the attribute reports
        // false for that database.
        DB2 = XMLNodeMetadataBuilder.attribute("db2", Boolean.class).withDefault("false").build();
        ORACLE = XMLNodeMetadataBuilder.attribute("oracle", Boolean.class).withDefault("false").build();
        SQLSERVER = XMLNodeMetadataBuilder.attribute("sqlserver", Boolean.class).withDefault("false").build();
    }

    public static String getClassDescription() {
        return "Referred to by: INDEX.  Used to force an index to be created when running against 1 or more databases.  " +
                "This is useful because the index generation algorithm can throw away some declared indexes as being redundant and" +
                " 1 or more of those indexes may be required to work around an optimizer problem. " +
                "db2 - optional, whether or not index should be forced when running against DB2 " +
                "oracle - optional, whether or not index should be forced when running against Oracle " +
                "sqlserver - optional, whether or not index should be forced when running against SQL Server";
    }

    @Override
    public String getDefaultElementName() {
        return "forceindex";
    }

    /**
     * Each accessor turns the typed attribute value into a primitive boolean; isOracle and
     * isSqlserver follow the same pattern for their flags.
     */
    public boolean isDb2() {
        return Boolean.valueOf(getAttributeValue(DB2));
    }

    public boolean isOracle() {
        return Boolean.valueOf(getAttributeValue(ORACLE));
    }

    public boolean isSqlserver() {
        return Boolean.valueOf(getAttributeValue(SQLSERVER));
    }
}
