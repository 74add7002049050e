/*
 * Resolves a mode value to an IType through a CiHashMap filled from alternating mode and type
 * entries, returning a default type when nothing matches. Lookups coerce the mode to a String
 * first. When _debugging is true, each lookup records the map and mode in static fields that
 * getDebugInfo returns.
 */
package gw.api.web.tools;

import gw.config.CommonServices;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.util.CiHashMap;

public class ModeMap {
   private IType _defaultType;
   private CiHashMap _map;
   private static boolean _debugging;
   private static ModeMap _lastModeMap;
   private static Object _lastMode;

   public ModeMap(Object[] strValueTypePairs, IType defaultType) {
      _map = new CiHashMap();
      _defaultType = defaultType;
      // The pair check runs only with assertions enabled; otherwise an odd length reads past the
      // end and throws ArrayIndexOutOfBoundsException.
      assert strValueTypePairs.length % 2 == 0 : "Must pass in an array of string/type pairs";
      for (int i = 0; i < strValueTypePairs.length; i++) {
         String mode = (String) strValueTypePairs[i];
         // Advancing the index inside the loop makes each iteration consume one string/type pair.
         i++;
         IType type = (IType) strValueTypePairs[i];

         _map.put(mode, type);
      }
   }

   public IType get(Object mode) {
      if (_debugging) {
         _lastModeMap = this;
         _lastMode = mode;
      }
      // A null mode is looked up as a null key without coercion; a miss of either kind falls back
      // to _defaultType.
      IType type = (IType) _map.get(mode == null ? null : coerceToString(mode));
      if (type == null)
      {
        type = _defaultType;
      }
      return type;
   }

   private String coerceToString(Object mode) {
      return (String) CommonServices.getCoercionManager().convertValue(mode, JavaTypes.STRING());
   }

   /**
    * The static fields are shared by all instances, so this reports only the most recent recorded
    * lookup.
    */
   public static Object[] getDebugInfo() {
      return new Object[]{_lastMode, _lastModeMap};
   }
}
