/*
 * Typed two-argument callback returning R, run by BlockUtil.runBlockWithReturn.
 */
package com.elnovio.pl.system.util.block;

public interface TwoArgBlockWithReturn<F,S,R>
{
  public R run( F arg1, S arg2 );
}
