package gw.plugin.util;

/**
 * Gives plugins the next values of the server's named sequences; the server installs the
 * implementation.
 */
public abstract class SequenceUtil {
  private static SequenceUtil _instance;

  /**
   * Null until the server calls setSequenceUtil; each call replaces the instance before it.
   */
  public static SequenceUtil getInstance() {
    return _instance;
  }

  protected static void setSequenceUtil(SequenceUtil util) {
    _instance = util;
  }

  /**
   * The next value of the sequence, at least minValue.
   */
  public abstract long next(long minValue, String sequenceKey);
}
