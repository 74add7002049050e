package gw.api.database;

/**
 * Represents a range over some type, which may be bounded below, above, both or neither.
 */
public abstract class Range<T> {

  /**
   * Return the beginning of the range
   *
   * @return the beginning of the range
   */
  public abstract T getFirst();

  /**
   * Return the end of the range
   *
   * @return the end of the range
   */
  public abstract T getLast();

  /**
   * @return true if there is both a lower and upper bound to the range
   */
  public boolean isRange() {
    // Both bounds are needed; a one-sided range is not a range here.
    return isLowerBounded() && isUpperBounded();
  }

  /**
   * True if this is the infinite range, false otherwise.
   *
   * @return true if the range has neither a lower nor an upper bound, false otherwise
   */
  public boolean isAll() {
    // Only a range with neither bound is the infinite one.
    return !isLowerBounded() && !isUpperBounded();
  }

  /**
   * @return true if the range has a lower bound, false otherwise
   */
  public abstract boolean isLowerBounded();

  /**
   * @return true if the range has an upper bound, false otherwise
   */
  public abstract boolean isUpperBounded();

  /**
   * @return true if the range includes the bounding lower value
   */
  public boolean isLowerBoundInclusive() {
    // Subclasses that exclude the lower bound must override this; the default includes it.
    return true;
  }

  /**
   * @return true if the range includes the bounding upper value
   */
  public abstract boolean isUpperBoundInclusive();

  /**
   * Provide a human-readable description of the range - primarily for inclusion in a comment string of an SQL query
   * @return the description, empty by default
   */
  public String getCommentForQuery() {
    // Subclasses override this to describe themselves in the SQL comment.
    return "";
  }
}
