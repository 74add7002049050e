/*
 * Looks up SystemParameter rows by name and builds raw SQL text to insert, update or delete a
 * parameter by name. The lookup runs a query restricted to one name and returns the processor's
 * single result. The three builders only return strings; they do not execute anything. Table and
 * column names come from the entity metadata, and every caller-supplied value goes through
 * appendStringLiteral.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.SystemParameterStub;
import com.elnovio.pl.system.archive.SqlStringBuilder;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.pl.upgrader.entity.SystemParameter;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public class SystemParameterImpl extends SystemParameterStub implements SystemParameterInternal {
    // Builds a query on the SystemParameter type with an equality restriction on the name column,
    // then casts the processor's only result to SystemParameter.
    public static SystemParameter get(String name) {
        Query q = new QueryImpl(SystemParameter.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareEquals(SystemParameter.NAME_PROP.get(), name, false);
        DBQueryProcessor processor = q.getProcessor();
        return (SystemParameter)processor.getOnlyResult();
    }

    /**
     * Returns SQL statement for inserting passed parameter into the SystemParameter table.
     */
    public static String getSQLForInsertIntoSystemParameter(String name, String value) {
        SqlStringBuilder sql = new SqlStringBuilder();
        // Appending the type and property objects writes the table and column names from entity
        // metadata, so the text follows any renaming in the metadata.
        sql.append("INSERT INTO ").append(SystemParameter.TYPE.get());
        sql.append(" (").append(SystemParameter.NAME_PROP.get()).append(", ").append(SystemParameter.VALUE_PROP.get());
        sql.append(") ");
        // Name and value are appended as string literals, not as plain text; for example ("a",
        // "b") yields INSERT INTO table (name column, value column) VALUES(literal a, literal b).
        sql.append("VALUES(").appendStringLiteral(name).append(", ").appendStringLiteral(value).append(")");
        return sql.toString();
    }

    /**
     * Returns SQL statement for updating passed parameter's value in the SystemParameter table.
     */
    public static String getSQLForUpdatingSystemParameter(String name, String value) {
        SqlStringBuilder sql = new SqlStringBuilder();
        sql.append("UPDATE ").append(SystemParameter.TYPE.get());
        // The trailing space keeps SET and WHERE apart, because the next append begins directly
        // with WHERE.
        sql.append(" SET ").append(SystemParameter.VALUE_PROP.get()).append(" = ").appendStringLiteral(value).append(" ");
        sql.append("WHERE ").append(SystemParameter.NAME_PROP.get()).append(" = ").appendStringLiteral(name);
        return sql.toString();
    }

    /**
     * Returns SQL statement for deleting passed parameter from the SystemParameter table.
     */
    public static String getSQLForDeleteFromSystemParameter(String name) {
        SqlStringBuilder sql = new SqlStringBuilder();
        sql.append("DELETE FROM ").append(SystemParameter.TYPE.get());
        // There is no WHERE-less form, so only the rows whose name matches the given name are
        // targeted.
        sql.append(" WHERE ").append(SystemParameter.NAME_PROP.get()).append(" = ").appendStringLiteral(name);
        return sql.toString();
    }
}
