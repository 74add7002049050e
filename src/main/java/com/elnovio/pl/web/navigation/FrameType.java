/*
 * Fixed set of frame categories, each with a name, a visibility flag and a priority. The private
 * constructor limits instances to the three constants, and equality is identity. fromString maps
 * the exact lowercase names back to the constants.
 */
package com.elnovio.pl.web.navigation;

import java.io.Serializable;

/**
 *  A type, or category, of frame.
 *
 */
public class FrameType implements Comparable, Serializable
{

  public static final FrameType MAIN = new FrameType( "main", true, 1 );
  public static final FrameType PRINT = new FrameType( "print", false, 2 );
  /**
   * PRINT and WORKSPACE share priority 2, so they have the same hash and compareTo returns 0
   * between them even though equals is false.
   */
  public static final FrameType WORKSPACE = new FrameType( "workspace", true, 2 );
  
  public static final FrameType[] ALL_TYPES = {FrameType.MAIN, FrameType.PRINT, FrameType.WORKSPACE};

  private boolean _isVisable;
  private String _name;
  private int _priority;

  private FrameType(String name, boolean visable, int priority) {
    _isVisable = visable;
    _name = name;
    _priority = priority;
  }


  public boolean isVisable() {
    return _isVisable;
  }



  public boolean equals( Object object ) {
    return object == this;
  }

  public int hashCode() {
    return _priority;
  }



  public String getName() {
    return _name;
  }


  public String toString() {
    return getName()+" frame";
  }
  
    public static FrameType fromString(String type)
    {
        if ("main".equals(type)) {
            return MAIN;
        }
        else if ("workspace".equals(type)) {
            return WORKSPACE;
        }
        else if ("print".equals(type)) {
            return PRINT;
        }
        // Unknown, differently cased or null input gives null.
        return null;
    }


  public int compareTo( Object object ) {
    // Example: MAIN against WORKSPACE gives 1 - 2 = -1, so MAIN sorts first.
    return _priority - ((FrameType) object)._priority;
  }

}
