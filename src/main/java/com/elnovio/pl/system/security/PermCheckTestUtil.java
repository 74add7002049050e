package com.elnovio.pl.system.security;

/**
* Test utilities for PermCheck
*/
public class PermCheckTestUtil {
   /**
    * Drops any nesting left over on this thread so that tests start from 0.
    */
   public static void reset() {
     PermCheck.reset();
   }
}
