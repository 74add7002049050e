/*
 * Joins prepared-statement preparation with the update row-count callback.
 */
package com.elnovio.pl.system.database.sqlhandler;

public interface PreparedUpdateStatementHandler extends PreparedStatementHandler, UpdateHandler {
}
