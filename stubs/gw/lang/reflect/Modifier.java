// Stand-in for the scripting language's runtime (not the maker's code): modifier bits, as java.lang.reflect.Modifier plus set-helpers.
package gw.lang.reflect;

public class Modifier
{
  public static final int PUBLIC = java.lang.reflect.Modifier.PUBLIC;
  public static final int PRIVATE = java.lang.reflect.Modifier.PRIVATE;
  public static final int PROTECTED = java.lang.reflect.Modifier.PROTECTED;
  public static final int STATIC = java.lang.reflect.Modifier.STATIC;
  public static final int FINAL = java.lang.reflect.Modifier.FINAL;
  public static final int ABSTRACT = java.lang.reflect.Modifier.ABSTRACT;
  public static final int CLASS_MEMBER = 0x00100000;

  public static int setBit( int modifiers, boolean bSet, int bit )
  {
    return bSet ? modifiers | bit : modifiers & ~bit;
  }

  public static int setPublic( int modifiers, boolean bSet )
  {
    return setBit( modifiers, bSet, PUBLIC );
  }

  public static int setPrivate( int modifiers, boolean bSet )
  {
    return setBit( modifiers, bSet, PRIVATE );
  }

  public static int setProtected( int modifiers, boolean bSet )
  {
    return setBit( modifiers, bSet, PROTECTED );
  }

  public static int setStatic( int modifiers, boolean bSet )
  {
    return setBit( modifiers, bSet, STATIC );
  }

  public static int setFinal( int modifiers, boolean bSet )
  {
    return setBit( modifiers, bSet, FINAL );
  }

  public static int setClassMember( int modifiers, boolean bSet )
  {
    return setBit( modifiers, bSet, CLASS_MEMBER );
  }

  public static boolean isClassMember( int modifiers )
  {
    return (modifiers & CLASS_MEMBER) != 0;
  }

  public static boolean isPublic( int modifiers )
  {
    return (modifiers & PUBLIC) != 0;
  }

  public static boolean isPrivate( int modifiers )
  {
    return (modifiers & PRIVATE) != 0;
  }

  public static boolean isProtected( int modifiers )
  {
    return (modifiers & PROTECTED) != 0;
  }

  public static boolean isStatic( int modifiers )
  {
    return (modifiers & STATIC) != 0;
  }

  public static boolean isFinal( int modifiers )
  {
    return (modifiers & FINAL) != 0;
  }

  public static boolean isAbstract( int modifiers )
  {
    return (modifiers & ABSTRACT) != 0;
  }
}
