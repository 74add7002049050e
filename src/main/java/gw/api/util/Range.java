package gw.api.util;

import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import gw.lang.PublishInGosu;

import java.util.Comparator;

/**
 *  A class to represent a range of values or contiguous portion of a linearly ordered set.
 * All {@code Range} instances must have an {@linkplain #getComparator() ordering}.
 * The ordering may be either the natural ordering or a Comparator provided by the caller.
 * The {@code Range} is either open, closed, or half open
 * at each end, meaning that the respective boundaries are or are not
 * themselves considered to be part of the range.
 *
 * The following methods are provided for applying standard semantics to the construction
 * of {@code Range} instances:
 *
 * <ul>
 *   <li>The corresponding methods have names that describe what classes of ranges they
 *       create.
 *   <li>{@link #all()} is provided to represent a range that includes all values (
 *       {@code all().includes(someObject)} will always return true).
 *   <li>A null start or end means the range is unbounded at that end.
 *   <li>A range is {@link #isEmpty empty} if both ends are defined and {@link #getStart()} is
 *       greater than {@link #getEnd()}, or they are equal and at least one end is open.
 * </ul>
 *
 */
@PublishInGosu
public class Range<T> {

  /**
   * Both ends are null and so unbounded. The open flags have no effect there, because a null bound
   * always passes the end tests.
   */
  private static final Range ALL = new Range(naturalOrder(), null, true, null, true);

  private final Comparator<? super T> _cmp;
  private final T _start;
  private final boolean _openStart;
  private final T _end;
  private final boolean _openEnd;

  /**
   * Only the comparator is checked. The bounds may be null, meaning unbounded, and start greater
   * than end gives an empty range rather than an error.
   */
  public Range(Comparator<? super T> cmp, T start, boolean openStart, T end, boolean openEnd) {
    Preconditions.checkNotNull(cmp);
    _cmp = cmp;
    _start = start;
    _openStart = openStart;
    _end = end;
    _openEnd = openEnd;
  }

  /**
   * Guava's natural ordering is a singleton, so ranges built from it have equal comparators and
   * can be intersected.
   */
  public static <T extends Comparable> Comparator<T> naturalOrder() {
    return (Comparator<T>) Ordering.natural();
  }

  public static <T> Range<T> all() {
    // This unchecked cast is sound only because ALL holds no bound values of any type.
    return (Range<T>)ALL;
  }

  public static <T extends Comparable> Range<T> open(T startExclusive, T endExclusive) {
    return open(naturalOrder(), startExclusive, endExclusive);
  }

  public static <T extends Comparable> Range<T> closed(T startInclusive, T endInclusive) {
    return closed(naturalOrder(), startInclusive, endInclusive);
  }

  public static <T extends Comparable> Range<T> openClosed(T startExclusive, T endInclusive) {
    return openClosed(naturalOrder(), startExclusive, endInclusive);
  }

  public static <T extends Comparable> Range<T> closedOpen(T startInclusive, T endExclusive) {
    return closedOpen(naturalOrder(), startInclusive, endExclusive);
  }

  public static <T extends Comparable> Range<T> after(T startExclusive) {
    return after(naturalOrder(), startExclusive);
  }

  public static <T extends Comparable> Range<T> from(T startInclusive) {
    return from(naturalOrder(), startInclusive);
  }

  public static <T extends Comparable> Range<T> before(T endExclusive) {
    return before(naturalOrder(), endExclusive);
  }

  public static <T extends Comparable> Range<T> through(T endInclusive) {
    return through(naturalOrder(), endInclusive);
  }

  public static <T> Range<T> open(Comparator<? super T> cmp, T startExclusive, T endExclusive) {
    return new Range<T>(cmp, startExclusive, true, endExclusive, true);
  }

  public static <T> Range<T> closed(Comparator<? super T> cmp, T startInclusive, T endInclusive) {
    return new Range<T>(cmp, startInclusive, false, endInclusive, false);
  }

  public static <T> Range<T> openClosed(Comparator<? super T> cmp, T startExclusive, T endInclusive) {
    return new Range<T>(cmp, startExclusive, true, endInclusive, false);
  }

  public static <T> Range<T> closedOpen(Comparator<? super T> cmp, T startInclusive, T endExclusive) {
    return new Range<T>(cmp, startInclusive, false, endExclusive, true);
  }

  public static <T> Range<T> after(Comparator<? super T> cmp, T startExclusive) {
    // A null end means unbounded, so the open end flag has no effect here.
    return open(cmp, startExclusive, null);
  }

  public static <T> Range<T> from(Comparator<? super T> cmp, T startInclusive) {
    return closedOpen(cmp, startInclusive, null);
  }

  public static <T> Range<T> before(Comparator<? super T> cmp, T endExclusive) {
    return open(cmp, null, endExclusive);
  }

  public static <T> Range<T> through(Comparator<? super T> cmp, T endInclusive) {
    return openClosed(cmp, null, endInclusive);
  }

  public boolean includes(T obj) {
    return (_openStart ? isAfterStart(obj) : isOnOrAfterStart(obj))
        && (_openEnd ? isBeforeEnd(obj) : isOnOrBeforeEnd(obj));
  }

  public Range<T> intersect(Range<T> other) {
    // Comparators are matched with equals, not by behaviour. Two separate but equivalent
    // comparator instances are rejected unless their class overrides equals.
    if (!_cmp.equals(other._cmp)) {
      throw new IllegalArgumentException("Cannot intersect ranges with different comparators. This range: " + this +
          ", comparator: " + _cmp + "; other range: " + other + ", comparator: " + other._cmp);
    }
    T newStart;
    boolean newOpenStart;
    T newEnd;
    boolean newOpenEnd;
    // A null start is unbounded, so the other range's start, with its open flag, wins. If both are
    // null the result stays unbounded.
    if (_start == null) {
      newStart = other._start;
      newOpenStart = other._openStart;
    } else if (other._start == null) {
      newStart = _start;
      newOpenStart = _openStart;
    } else {
      int cmp = _cmp.compare(_start, other._start);
      // The intersection keeps the later start. For example [1, 5] with (3, 9] gives start 3,
      // open.
      if (cmp < 0) {
        newStart = other._start;
        newOpenStart = other._openStart;
      } else if (cmp > 0) {
        newStart = _start;
        newOpenStart = _openStart;
      } else {
        newStart = _start;
        // When both starts are equal, the bound is open if either side is open. For example [2,
        // ...) with (2, ...) gives (2, ...).
        newOpenStart = _openStart || other._openStart;
      }
    }
    if (_end == null) {
      newEnd = other._end;
      newOpenEnd = other._openEnd;
    } else if (other._end == null) {
      newEnd = _end;
      newOpenEnd = _openEnd;
    } else {
      int cmp = _cmp.compare(_end, other._end);
      // The intersection keeps the earlier end, the mirror image of the start rule.
      if (cmp < 0) {
        newEnd = _end;
        newOpenEnd = _openEnd;
      } else if (cmp > 0) {
        newEnd = other._end;
        newOpenEnd = other._openEnd;
      }else {
        newEnd = _end;
        newOpenEnd = _openEnd || other._openEnd;
      }
    }
    // Disjoint inputs are not reported as errors. For example [1, 2] with [5, 6] gives [5, 2],
    // which isEmpty reports as true.
    return new Range<T>(_cmp, newStart, newOpenStart, newEnd, newOpenEnd);
  }

  public boolean isEmpty() {
    final boolean result;
    if (_start != null && _end != null) {
      int cmp = _cmp.compare(_start, _end);
      // Equal bounds hold one point only when both ends are closed. [3, 3] is not empty, while [3,
      // 3) and (3, 3] are.
      result = cmp > 0 || (cmp == 0 && (_openStart || _openEnd));
    } else {
      // With either end unbounded, the range is never reported empty.
      result = false;
    }
    return result;
  }

  public Comparator<? super T> getComparator() {
    return _cmp;
  }

  public T getStart() {
    return _start;
  }

  public boolean isOpenStart() {
    return _openStart;
  }

  public T getEnd() {
    return _end;
  }

  public boolean isOpenEnd() {
    return _openEnd;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Range range = (Range) o;

    if (_openEnd != range._openEnd) return false;
    if (_openStart != range._openStart) return false;
    // Bounds are compared with equals, not the comparator, so ranges the comparator treats as the
    // same can still be unequal.
    if (!_cmp.equals(range._cmp)) return false;
    if (_end != null ? !_end.equals(range._end) : range._end != null) return false;
    if (_start != null ? !_start.equals(range._start) : range._start != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = _cmp.hashCode();
    result = 31 * result + (_start != null ? _start.hashCode() : 0);
    result = 31 * result + (_openStart ? 1 : 0);
    result = 31 * result + (_end != null ? _end.hashCode() : 0);
    result = 31 * result + (_openEnd ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return (_openStart ? "(" : "[") + _start + ", " + _end + (_openEnd ? ")" : "]");
  }

  ///////////////////////////////////////////////////////////////////////////////
  // UTILITY METHODS - A NULL BOUND IS TREATED AS UNBOUNDED
  ///////////////////////////////////////////////////////////////////////////////
  private boolean isOnOrBeforeEnd(T obj) {
    // The comparator receives obj directly, so a null obj against a non-null bound depends on the
    // comparator. Natural ordering throws on null.
    return _end == null || _cmp.compare(obj, _end) <= 0;
  }

  private boolean isBeforeEnd(T obj) {
    return _end == null || _cmp.compare(obj, _end) < 0;
  }

  private boolean isOnOrAfterStart(T obj) {
    return _start == null || _cmp.compare(obj, _start) >= 0;
  }

  private boolean isAfterStart(T obj) {
    return _start == null || _cmp.compare(obj, _start) > 0;
  }
}
