package gw.api.webservice;

import gw.api.system.server.Runlevel;

import java.io.ObjectStreamException;

/**
 * Web service view of the server {@link Runlevel runlevels}.
 * <p/>
 * This class is immutable. Its constructor is private.
 */
public enum WSRunlevel
{
  /**
   * Corresponds to {@link Runlevel#SHUTDOWN}.
   */
  SHUTDOWN        (Runlevel.SHUTDOWN),
  /**
   * Corresponds to {@link Runlevel#NODAEMONS}.
   */
  NODAEMONS       (Runlevel.NODAEMONS),
  /**
   * Corresponds to {@link Runlevel#DAEMONS}.
   */
  DAEMONS         (Runlevel.DAEMONS),
  /**
   * Corresponds to {@link Runlevel#MULTIUSER}.
   */
  MULTIUSER       (Runlevel.MULTIUSER)
  ;

  /**
   * Server runlevel this value maps to, fixed at construction.
   */
  private Runlevel _serverRunlevel;

  // guarantees that the first runlevel is at slot 0 and last is at length - 1.
  private static final WSRunlevel[] INORDER =
    { SHUTDOWN, NODAEMONS, DAEMONS, MULTIUSER };
  /**
   * Indexed by ordinal, so the entries must stay in the same order as the constants and INORDER.
   */
  private static final String[] RUNLEVELNAMES =
    { "SHUTDOWN", "NODAEMONS", "DAEMONS", "MULTIUSER" };

  private WSRunlevel(Runlevel serverRunlevel)
  {
    _serverRunlevel = serverRunlevel;
  }

  /**
   * Returns the {@link WSRunlevel} object whose ordinal corresponds to the specified {@code num}.
   *
   * @param num a runlevel's zero-based ordinal value.
   *            <br>{@code num} can be as high as {@link #ordinal()} {@link #MULTIUSER MULTIUSER}.
   * @return the {@link WSRunlevel} object whose ordinal corresponds to the specified {@code num}.
   * @throws IndexOutOfBoundsException if {@code num} is an invalid runlevel value.
   */
  public static WSRunlevel getRunlevel(int num)
  {
    // Valid numbers are 0 to 3, e.g. 1 gives NODAEMONS.
    if (num < 0 || num >= INORDER.length)
    {
      throw new IndexOutOfBoundsException("invalid run level " + num);
    }
    // we don't care that we are returning a reference to the actual WSRunlevel inorder array
    // since the WSRunlevel class is immutable
    return INORDER[num];
  }

  /**
   * Returns the corresponding {@link Runlevel runlevel}.
   *
   * @param inner a {@code WSRunlevel} object.
   * @return the corresponding {@link Runlevel runlevel}.
   * @throws NullPointerException if {@code inner} is {@code null}.
   * @see #getRunlevel
   */
  public static Runlevel getRunlevel(WSRunlevel inner)
  {
    // automatic null pointer exception here, which is nice
    return inner.getRunlevel();
  }

  /**
   * Returns the corresponding {@link Runlevel runlevel}.
   *
   * @return the corresponding {@link Runlevel runlevel}.
   * @see #getRunlevel
   */
  public Runlevel getRunlevel()
  {
    return _serverRunlevel;
  }

  public WSRunlevel getNextHighest()
  {
    WSRunlevel retVal = null;
    // MULTIUSER has no higher level, so null is returned for it.
    if (ordinal() + 1 < INORDER.length)
    {
      retVal = INORDER[ordinal() + 1];
    }
    return retVal;
  }

  public WSRunlevel getNextLowest()
  {
    WSRunlevel retVal = null;
    // SHUTDOWN has no lower level, so null is returned for it.
    if (ordinal() > 0)
    {
      retVal = INORDER[ordinal() - 1];
    }
    return retVal;
  }

  public boolean isEarlier(WSRunlevel inner)
  {
    // Order is declaration order, with SHUTDOWN earliest. A null argument throws
    // NullPointerException.
    return ordinal() < inner.ordinal();
  }

  public boolean isLater(WSRunlevel inner)
  {
    return ordinal() > inner.ordinal();
  }

  /**
   * Names come from RUNLEVELNAMES, not name(), so that table must match the constants.
   */
  public String toString()
  {
    String retVal;
    if (ordinal() < 0 || ordinal() > RUNLEVELNAMES.length)
    {
      retVal = "UNKNOWN";
    }
    else
    {
      retVal = RUNLEVELNAMES[ordinal()];
    }
    return retVal;
  }

  private Object readResolve() throws ObjectStreamException
  {
    // we don't care that we are returning a reference to the actual WSRunlevel inorder array
    // since the WSRunlevel class is immutable
    return INORDER[ordinal()];
  }
}
