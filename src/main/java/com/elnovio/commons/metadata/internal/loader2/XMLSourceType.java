/*
 * Two kinds of metadata source: datamodel and typelist.
 */
package com.elnovio.commons.metadata.internal.loader2;

public enum XMLSourceType
{
  DATAMODEL,
  TYPELIST
}
