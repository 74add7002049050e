// Stand-in for the scripting language's runtime (not the maker's code): a block of two arguments.
package gw.lang.function;

public interface Function2<P0, P1, R> extends IBlock {
  R invoke(P0 p0, P1 p1);

  @SuppressWarnings("unchecked")
  default Object invokeWithArgs(Object... args) {
    if (args.length != 2) throw new IllegalArgumentException("Expected 2 arguments, got " + args.length);
    return invoke((P0) args[0], (P1) args[1]);
  }
}
