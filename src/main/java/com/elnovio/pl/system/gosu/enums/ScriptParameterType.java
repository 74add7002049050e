package com.elnovio.pl.system.gosu.enums;

import com.elnovio.commons.util.AbstractEnumConstant;

import gw.entity.ITypeList;
import gw.entity.TypeKey;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.enums.EnumUtils;

public class ScriptParameterType
      extends AbstractEnumConstant {
  private static HashMap parameterTypeMap;

  static {
    // populate the static map with all the script parameter types.
    parameterTypeMap = new HashMap();
    ITypeList typeList = gw.pl.scriptparameter.typekey.ScriptParameterType.TYPE.get();
    for(int i=0 ; i<typeList.getTypeKeys().size(); i++) {
      TypeKey typeKey = (TypeKey)(typeList.getTypeKeys().get(i));
      ScriptParameterType scriptParameterType = new ScriptParameterType(typeKey);
      // Keyed by unlocalized name, while each instance's value is the typekey code.
      parameterTypeMap.put(typeKey.getUnlocalizedName(), scriptParameterType);
    }


  }

  /**
   * Looks up a script parameter type by its unlocalized name.
   * @param fieldName  the unlocalized name of the type
   */
  public static ScriptParameterType getScriptParameterTypeInstance(String fieldName) {
    return (ScriptParameterType) parameterTypeMap.get(fieldName);
  }

  /**
   * Private constructor.
   */
  private ScriptParameterType(TypeKey typeKey) {
    super(typeKey.getCode(), typeKey.getUnlocalizedName());
  }

  /**
   * Returns a list of script parameter types.
   *
   * @return List of ScriptParameterType enums
   */
  public static List getScriptParameterTypes() {
    // Lists the instances created in the static block, since the constructor is private and only
    // called there.
    return EnumUtils.getEnumList(ScriptParameterType.class);
  }
}
