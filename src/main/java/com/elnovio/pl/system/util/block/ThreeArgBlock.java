/*
 * Callback taking three arguments and no result; BlockUtil.runBlock passes all three.
 */
package com.elnovio.pl.system.util.block;

public interface ThreeArgBlock
{
  public void run( Object arg1, Object arg2, Object arg3 );
}
