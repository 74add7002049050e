/*
 * Typed three-argument callback returning R, run by BlockUtil.runBlockWithReturn.
 */
package com.elnovio.pl.system.util.block;

public interface ThreeArgBlockWithReturn<F,S,T,R>
{
  public R run( F arg1, S arg2, T arg3 );
}
