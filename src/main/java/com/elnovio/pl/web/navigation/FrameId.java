/*
 * Identifies a static frame by its FrameType; two ids are equal when they hold the same type
 * instance, and ordering follows the type's priority.
 */
package com.elnovio.pl.web.navigation;

import org.apache.commons.lang.ObjectUtils;

/**
 *  A generic id for a static frame that can't be in the workspace.  For frames in the workspace, use Worksheet.
 *
 */
public class FrameId implements Comparable
{

  public static final FrameId MAIN = new FrameId( FrameType.MAIN );
  public static final FrameId PRINT = new FrameId( FrameType.PRINT );

  private FrameType _type;

  protected FrameId( FrameType type ) {
    _type = type;
  }


  public FrameType getType() {
    return _type;
  }



  public boolean equals( Object object ) {
    // FrameType equality is identity, so == here agrees with FrameType.equals.
    return ( object instanceof FrameId) &&   ( (FrameId) object )._type == _type;
  }

  public int hashCode() {
    return _type.hashCode();
  }

  public String toString() {
    return "Static Frame = "+_type.toString();
  }
  

  public int compareTo( Object object ) {
    // A non-FrameId argument fails the cast with ClassCastException.
    return _type.compareTo(  ((FrameId) object)._type );
  }


  public static boolean isInWorkspace( FrameId id ) {
    // Any id other than MAIN and PRINT counts as in the workspace, including null, which equals
    // neither.
    return ObjectUtils.equals( id, MAIN ) == false && ObjectUtils.equals( id, PRINT ) == false;
  }

  public boolean isInWorkspace() {
    return false;
  }
}
