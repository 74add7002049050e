/*
 * Declares three constants: src, gunit and test.
 */
package com.elnovio.commons.metadata.schema.dm2;

public enum SourceType
{
  src,
  gunit,
  test
}
