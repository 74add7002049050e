/*
 * Static lookup of script parameter values by name, through the type info that the type system
 * holds for ScriptParameters.
 */
package gw.lang;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;

public final class ScriptParameters
{

  private ScriptParameters() {
    //do nothing
  }
  
  public static Object getScriptValue(String name) {
    @SuppressWarnings({"ConstantConditions"}) final IPropertyInfo property = TypeSystem.get(ScriptParameters.class).getTypeInfo().getProperty(name);
    // An unknown name yields null. The accessor is read with a null instance.
    return property == null ? null : property.getAccessor().getValue(null);
  }

}
