// Stand-in for the scripting language's runtime (not the maker's code): a value that has a next and previous value in steps of some unit.
package gw.lang.reflect.interval;

public interface ISequenceable<E extends ISequenceable<E, S, U>, S, U> extends Comparable<E>
{
  E nextInSequence( S step, U unit );

  E nextNthInSequence( S step, U unit, int iIndex );

  E previousInSequence( S step, U unit );

  E previousNthInSequence( S step, U unit, int iIndex );
}
