package com.elnovio.pl.system.service.data;

/**
 * Exposes the ID field of an object.
 */
public interface Idable
{
  /** Returns the ID, regardless of how it is stored.
   */
  String getId();
}
