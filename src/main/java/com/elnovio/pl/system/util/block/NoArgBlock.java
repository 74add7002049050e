/*
 * Callback with no arguments and no result, run by BlockUtil.runBlock.
 */
package com.elnovio.pl.system.util.block;

public interface NoArgBlock
{
  public void run();
}
