/*
 * Callback taking one argument and no result; BlockUtil.runBlock passes arg1.
 */
package com.elnovio.pl.system.util.block;

public interface OneArgBlock
{
  public void run( Object arg1 );
}
