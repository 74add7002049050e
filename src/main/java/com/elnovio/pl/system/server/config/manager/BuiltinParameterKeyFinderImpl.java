/*
 * Builds the built-in parameter key map in two steps. It first loads an optional product-specific
 * key class found by a naming convention, then adds the platform keys. The base class serves the
 * result lazily.
 */
package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.system.server.Version;

import gw.api.system.PLConfigParameters;
import gw.api.system.ParameterKey;
import gw.pl.logging.LoggerCategory;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

class BuiltinParameterKeyFinderImpl extends AbstractParameterKeyFinderImpl {

  public BuiltinParameterKeyFinderImpl() {
    super();
  }

  protected LockingLazyVar<Map<String, ParameterKey>> initParamDefsByName() {
    return new LockingLazyVar<Map<String, ParameterKey>>() {
      protected Map<String, ParameterKey> init() {
        return getBuiltinParamDefs();
      }
    };
  }

  public static Map<String, ParameterKey> getBuiltinParamDefs() {
    Map<String, ParameterKey> paramDefsByName = new CiHashMap<String, ParameterKey>();

    // Add any product specific config params, follow convention upper-case-app-code + "ConfigParameters"
    String productCode = Version.getAppCode().toUpperCase();
    // For example, app code "ab" gives ABConfigParameters in the same package as
    // PLConfigParameters.
    String configParameterTypeName = PLConfigParameters.class.getPackage().getName() + "." + productCode + "ConfigParameters";
    try {
      Class<?> aClass = Class.forName(configParameterTypeName);
      // invoke(null) only works if getAllKeys is static; its result is cast without a check, so a
      // non-map return throws ClassCastException, which is not caught below.
      paramDefsByName.putAll((Map<? extends String, ? extends ParameterKey>) aClass.getMethod("getAllKeys").invoke(null));
    } catch (ClassNotFoundException ue) {
      // This is a warning, since PL-only config parameters are valid
      LoggerCategory.CONFIG.warn("Could not find product specific Config parameter class, " + configParameterTypeName +
          " Will allow platform only config parameters");
      //continue, product specific config parameters are optional
      paramDefsByName = new CiHashMap<String, ParameterKey>();
    } catch (IllegalAccessException e) {
      // These failures mean the class was found but could not supply its keys, so startup is
      // stopped with an unchecked exception instead of falling back to platform keys.
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    } catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    }
    // Added last, so a platform key replaces any product key stored under the same name.
    paramDefsByName.putAll(PLConfigParameters.getKeyMap());

    return paramDefsByName;
  }

}
