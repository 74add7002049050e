/*
 * Defines two constant keys, red and blue, each built through TypeSafeKey with the one key map
 * this class shares and creates on first use.
 */
package com.elnovio.pl.system.util;

import com.elnovio.commons.util.TypeSafeKey;

import java.util.HashMap;

/**
 * TypeSafeKey example
 * 
 */
public class SampleKey extends TypeSafeKey
{
   public static final SampleKey red = new SampleKey("Red");
   public static final SampleKey blue = new SampleKey("Blue");

   private SampleKey(Object keyData)
   {
       super( getKeyMap(), keyData );
   }

   /**
    * This field has no initializer on purpose, because the constants above fill it first, and an
    * initializer would run after them and replace the map.
    */
   private static HashMap _keyMap;

   public static HashMap getKeyMap()
   {
       if (_keyMap == null)  _keyMap = new HashMap();

       return _keyMap;
   }
}
