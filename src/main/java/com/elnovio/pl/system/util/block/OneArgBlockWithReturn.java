/*
 * Typed one-argument callback returning R, run by BlockUtil.runBlockWithReturn.
 */
package com.elnovio.pl.system.util.block;

public interface OneArgBlockWithReturn<A,R>
{
  public R run( A arg1 );
}
