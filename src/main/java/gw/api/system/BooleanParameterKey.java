/*
 * Boolean-valued parameter key that parses stored strings with Boolean.valueOf. Its overrides only
 * cast the base class's chained setters back to this type, so chains such as
 * key.nullOK().withDynamic() keep the subclass type.
 */
package gw.api.system;

import java.util.Map;

public class BooleanParameterKey extends ParameterKey<Boolean> {
  public BooleanParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk) {
    // No default, no dependency, and marked required.
    super(keyMap, tag, localOk, null, null, true);
  }

  public BooleanParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, Boolean dfalt) {
    super(keyMap, tag, localOk, dfalt, null, true);
  }

  public BooleanParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, Boolean dfalt, ParameterKey dependsOn, boolean required) {
    super(keyMap, tag, localOk, dfalt, dependsOn, required);
  }

  @Override
  BooleanParameterKey nullOK() {
    // The cast cannot fail because the base method returns this.
    return (BooleanParameterKey) super.nullOK();
  }

  @Override
  BooleanParameterKey withPermanent() {
    return (BooleanParameterKey) super.withPermanent();
  }

  @Override
  BooleanParameterKey withSemiPermanent() {
    return (BooleanParameterKey) super.withSemiPermanent();
  }

  @Override
  BooleanParameterKey withRequired() {
    return (BooleanParameterKey) super.withRequired();
  }

  @Override
  public Class getType() {
    return Boolean.class;
  }

  @Override
  public Object fromString(String value) {
    // Gives true only for "true" in any letter case; anything else, null included, gives false and
    // never throws.
    return Boolean.valueOf(value);
  }

  @Override
  public BooleanParameterKey withDynamic() {
    return (BooleanParameterKey) super.withDynamic();
  }

  @Override
  BooleanParameterKey dependsOn(ParameterKey parameterKey) {
    return (BooleanParameterKey) super.dependsOn(parameterKey);
  }
}
