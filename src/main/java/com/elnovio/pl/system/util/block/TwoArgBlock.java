/*
 * Callback taking two arguments and no result; BlockUtil.runBlock passes arg1 and arg2.
 */
package com.elnovio.pl.system.util.block;

public interface TwoArgBlock
{
  public void run( Object arg1, Object arg2 );
}
