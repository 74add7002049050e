/*
 * Frame ids for workspace frames, each minted with a distinct integer from one static counter.
 * Equality, hashing, ordering and the string form extend those of FrameId with that integer, so
 * two ids that FrameId alone treats as equal still differ when minted separately.
 */
package com.elnovio.pl.web.navigation;

public class WorkspaceFrameId extends FrameId
{
  private static int _counter = 0;
  private static final Object _wait = new Object();

  private int _uniqueId;

  public static WorkspaceFrameId mintNewFrameId (FrameType type)
  {
    int id;
    // The lock makes the read-and-increment one step, so concurrent callers never get the same
    // number.
    synchronized (_wait)
    {
      id = _counter++;
    }
    return new WorkspaceFrameId(type, id);
  }

  private WorkspaceFrameId (FrameType type, int uniqueId)
  {
    super(type);
    _uniqueId = uniqueId;
  }

  public boolean equals (Object object)
  {
    //noinspection SimplifiableIfStatement
    if (object instanceof WorkspaceFrameId)
    {
      return super.equals(object) && (((WorkspaceFrameId) object)._uniqueId == _uniqueId);
    }
    else
    {
      return false;
    }
  }

  public int hashCode ()
  {
    return super.hashCode() + (_uniqueId * 10);
  }

  public String toString ()
  {
    return super.toString() + "ws=" + _uniqueId;
  }

  public int compareTo (Object object)
  {
    int compare = super.compareTo(object);
    if (compare == 0)
    {
      if (object instanceof WorkspaceFrameId)
      {
        // When FrameId ranks both equal, the one minted first sorts first; for example, 3 against
        // 5 gives -2.
        compare = _uniqueId - ((WorkspaceFrameId) object)._uniqueId;
      }
      else
      {
        compare = 1;
      }
    }
    return compare;
  }

  @Override
  public boolean isInWorkspace ()
  {
    return true;
  }
}
