/*
 * Marker subtype of BulkDBOperation that adds no members, used to tag bulk deletes.
 */
package com.elnovio.pl.system.bundle;

public interface BulkDBDeleteOperation
  extends BulkDBOperation
{
}
