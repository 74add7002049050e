/*
 * Kinds of upgrade statement that the per-table analysis tells apart.
 */
package com.elnovio.pl.system.database.upgrade.info;

enum StatementType {
  Update,
  InsertSelect
}
