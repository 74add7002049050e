/*
 * Stores configuration parameter values keyed by each definition's name, ignoring case. Explicit
 * entries come in through addConfigParams. addDefaultConfigParams then fills only the names still
 * unset, and checkRequiredConfigParams reports what is still missing. Definitions are looked up
 * through the finder. changeParam and removeParam edit single values later, with changeParam
 * routing each change through a callback.
 */
package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.system.server.config.Param;
import com.elnovio.pl.system.service.GWEnvironment;

import gw.api.system.BooleanParameterKey;
import gw.api.system.ParameterKey;
import gw.util.CiHashMap;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 * Holds configuration parameter values by case-insensitive name.
 */
class ParameterMap implements Serializable
{
  /**
   * Maps a raw name to its ParameterKey; the key's getName() is the name every map entry is stored
   * under.
   */
  private ParameterKeyFinder _finder;

  private CiHashMap<String, ParamValue> _paramValuesByName;

  public ParameterMap(GWEnvironment gwEnv, ParameterKeyFinder finder) {
    _finder = finder;
    _paramValuesByName = new CiHashMap<String, ParamValue>();
    // The environment is set on the ConfigFilter class itself, not on this instance, so it is
    // shared state that is in place before addConfigParams filters entries.
    ConfigFilter.setEnv(gwEnv);
  }

  public ParamValue getParamValue(String name) {
    return _paramValuesByName.get(name);
  }

  /**
   * An existing value always wins, so defaults only fill gaps left by earlier explicit entries.
   */
  public void addDefaultConfigParams(Set<String> paramNames, ParamErrorHandler errors) {
    for (String name : paramNames) {
      ParameterKey paramDef = _finder.getParamDef(name);

      // don't override the value if it is set already
      if (_paramValuesByName.containsKey(paramDef.getName())) {
        continue;
      }

      Object defaultValue = getDefault(paramDef);
      if (defaultValue != null) {
        ParamValue paramValue = new ParamValue(defaultValue, paramDef);
        _paramValuesByName.put(paramDef.getName(), paramValue);
      }
      else {
        // warn if the parameter cannot be set
        if (!paramDef.isRequired() && paramDef.getDependsOn() == null && !paramDef.isNullOK()) {
          errors.addBadParameterDefinition(paramDef.getName());
        }
      }
    }
  }

  /**
   * The constant default comes first; otherwise the value currently stored for the referenced key
   * is used. If B defaults to key A and A has no value yet, B gets null.
   */
  private Object getDefault(ParameterKey<?> paramDef) {
    Object defaultValue = paramDef.getDefaultConstant();

    if (defaultValue == null) {
      ParameterKey<?> defaultValueKey = paramDef.getDefaultValueKey();

      if (defaultValueKey != null) {
        ParamValue paramValue = getParamValue(defaultValueKey.getName());
        defaultValue = paramValue == null ? null : paramValue.getValue();
      }
    }

    return defaultValue;
  }

  /**
   * Required parameters are reported when they have no value. For dependent parameters, see the
   * rule below.
   */
  public void checkRequiredConfigParams(Set<String> paramNames, ParamErrorHandler errors) {
    for (String name : paramNames) {
      ParameterKey paramDef = _finder.getParamDef(name);
      if (paramDef.isRequired()) {
        if (getParamValue(paramDef.getName()) == null) {
          errors.addMissingRequiredParameter(paramDef.getName());
        }
        continue;
      }

      // if the parameter depends on another one AND THAT ONE IS NOT REQUIRED THEN WE MUST HAVE A VALUE FOR THIS
      if (paramDef.getDependsOn() != null) {
        ParameterKey dependsDef = paramDef.getDependsOn();
        // Example: X depends on Y, neither has a value, and Y is optional and not boolean, so X is
        // reported. If Y were boolean or required, X would not be reported.
        if (getParamValue(paramDef.getName()) == null &&
          getParamValue(dependsDef.getName()) == null &&
          !dependsDef.isRequired() &&
          !(dependsDef instanceof BooleanParameterKey)) {
          errors.addMissingRequiredParameter(paramDef.getName());
        }
      }
    }
  }

  /**
   * Entries are staged in local maps so a later duplicate is weighed against the earlier one by
   * ConfigFilter.overwriteEntry. Only the survivors are merged at the end.
   */
  public void addConfigParams(List<Param> params, ParamErrorHandler errors) {
    Map<String, ParamValue> paramValueMap = new CiHashMap<String, ParamValue>();
    Map<String, Param> paramMap = new CiHashMap<String, Param>();

    for (Param param : params) {
      ParameterKey paramDef = _finder.getParamDef(param.getName());

      if (paramDef == null) {
        errors.addUndefinedParameter(param.getName());
        continue;
      }

      // Rejects entries that name a server unless the definition allows local values.
      if (!paramDef.isLocalOk() && param.getServer() != null) {
        errors.addIllegalLocalParameter(param.getName());
        continue;
      }

      EnvSpecific envSpecific = ConfigFilter.getEnvSpecific(param);
      if (ConfigFilter.include(envSpecific)) {
        try {
          // A value that fails to parse throws IllegalArgumentException, which is recorded below
          // and the entry is skipped.
          ParamValue paramValue = ParamValue.fromString(param.getValue(), paramDef);

          // if the tuple already exists, try to overwrite it with the new tuple
          Param existing = paramMap.get(paramDef.getName());
          // default is to add the tuple
          ConfigFilter.Result result = ConfigFilter.Result.ADD;

          if (existing != null) {
            EnvSpecific existingEnvSpecific = ConfigFilter.getEnvSpecific(existing);

            result = ConfigFilter.overwriteEntry(envSpecific, existingEnvSpecific);
            if (result.isDuplicate()) {
              errors.addDuplicateParameter(param.getName());
            }
          }

          if (result.isAdd()) {
            // The maps ignore case, so storing under the raw name still matches later lookups by
            // the definition name.
            paramValueMap.put(param.getName(), paramValue);
            paramMap.put(param.getName(), param);
          }
        }
        catch (IllegalArgumentException e) {
          errors.addBadParameterValue(param.getName() + ": " + e.getMessage());
        }
      }
    }

    // The merge replaces any values already held for the same names.
    _paramValuesByName.putAll(paramValueMap);
  }
  
  /**
   * Changes a parameter value, letting the callback refuse the change and notifying it afterwards.
   */
  public void changeParam(String name, Object value, boolean checkMod, ParamChangeCallback callback)
  throws IllegalArgumentException {
    ParameterKey paramDef = _finder.getParamDef(name);

    if (checkMod && !paramDef.isDynamic()) {
      throw new IllegalArgumentException("Parameter " + name + " is not modifiable");
    }

    // Convert from a string if necessary.
    if (value instanceof String) {
      value = paramDef.fromString((String) value);
    }
    ParamValue paramValue = new ParamValue(value, paramDef);

    ParamValue existing = getParamValue(paramDef.getName());

    // don't change anything if the value is the same
    if (existing != null && ObjectUtils.equals(paramValue.getValue(), existing.getValue())) {
      return;
    }

    Object oldValue = existing != null ? existing.getValue() : null;
    
    // If the setting was accepted, commit the new value and send notification.
    if (callback.before(name, oldValue, paramValue.getValue())) {
      _paramValuesByName.put(paramDef.getName(), paramValue);
      callback.after(name, oldValue, paramValue.getValue());
    }
  }

  public void removeParam(String name) {
    ParameterKey paramDef = _finder.getParamDef(name);
    // Removal uses the definition's name, so any casing of name matches.
    _paramValuesByName.remove(paramDef.getName());
  }
}
