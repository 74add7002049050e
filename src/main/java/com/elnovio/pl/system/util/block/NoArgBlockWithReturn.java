/*
 * Callback with no arguments returning an Object, run by BlockUtil.runBlockWithReturn.
 */
package com.elnovio.pl.system.util.block;

public interface NoArgBlockWithReturn
{
  public Object run();
}
