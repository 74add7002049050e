package com.elnovio.pl.system;

/**
 * Simple pair class to maintain an association between an int and a string.
 */
public class IntStringPair {
   /**
    * Both fields are set once in the constructor and never reassigned, so an instance holds the
    * same pair for its lifetime.
    */
   private int _int;
   private String _string;

   public IntStringPair(int i, String s) {
      _int = i;
      _string = s;
   }

   public int getInt() {
      return _int;
   }

   public String getString() {
      return _string;
   }
}
