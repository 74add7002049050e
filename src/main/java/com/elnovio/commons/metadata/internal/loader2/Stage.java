/*
 * Four loading stages, whose ordinals follow this declaration order.
 */
package com.elnovio.commons.metadata.internal.loader2;

public enum Stage
{
  ENTITY,
  DELEGATE,
  TYPELIST,
  FIELD
}
