/*
 * Calls a block passed as a plain Object by testing which block interface it implements, then
 * calling its run with only as many of the three supplied arguments as that interface takes. Any
 * extra arguments are ignored. runBlockWithReturn handles the returning interfaces and passes back
 * the block's result; runBlock handles the void ones.
 */
package com.elnovio.pl.system.util.block;

public class BlockUtil
{
  public static Object runBlockWithReturn( Object block, Object arg1, Object arg2, Object arg3 )
  {
    // The checks go from fewest arguments to most, so an object that implements several of these
    // interfaces runs as the first match.
    if( block instanceof NoArgBlockWithReturn )
    {
      return ((NoArgBlockWithReturn)block).run();
    }
    else if( block instanceof OneArgBlockWithReturn )
    {
      return ((OneArgBlockWithReturn)block).run( arg1 );
    }
    else if( block instanceof TwoArgBlockWithReturn )
    {
      return ((TwoArgBlockWithReturn)block).run( arg1, arg2 );
    }
    else if( block instanceof ThreeArgBlockWithReturn )
    {
      return ((ThreeArgBlockWithReturn)block).run( arg1, arg2, arg3 );
    }
    else
    {
      throw new IllegalArgumentException( "Cannot handle a block of type " + block.getClass() );
    }
  }
  
  
  public static void runBlock( Object block, Object arg1, Object arg2, Object arg3 )
  {
    if( block instanceof NoArgBlock )
    {
      ((NoArgBlock)block).run();
    }
    else if( block instanceof OneArgBlock )
    {
      ((OneArgBlock)block).run( arg1 );
    }
    else if( block instanceof TwoArgBlock )
    {
      ((TwoArgBlock)block).run( arg1, arg2 );
    }
    else if( block instanceof ThreeArgBlock )
    {
      ((ThreeArgBlock)block).run( arg1, arg2, arg3 );
    }
    else
    {
      throw new IllegalArgumentException( "Cannot handle a block of type " + block.getClass() );
    }
  }

}
