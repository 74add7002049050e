/*
 * Presents script parameters as the properties of the ScriptParameters type, with no methods,
 * constructors or events. The property set is built on the first property request from the
 * parameter packs that ScriptParameterController returns. It is then served from the name map and
 * the list held in Properties. If ConfigFileAccess.INSTANCE holds no value when the set is built,
 * the set is empty.
 */
package gw.lang;

import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.pl.system.gosu.ScriptParameterPropertyInfo;
import com.elnovio.pl.system.gosu.entity.ScriptParameterPack;
import com.elnovio.pl.system.rule.ScriptParameterController;

import gw.lang.reflect.BaseJavaTypeInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IEventInfo;
import gw.lang.reflect.IExplicitTypeInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.MethodList;
import gw.lang.reflect.TypeInfoUtil;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ScriptParametersTypeInfo extends BaseJavaTypeInfo implements IExplicitTypeInfo
{
  /**
   * Built on the first get(), so script parameters are not read until a property is requested.
   */
  private final LockingLazyVar<Properties> _properties = new LockingLazyVar<Properties>() {
    @Override
    protected Properties init() {
      return new Properties();
    }
  };

  public ScriptParametersTypeInfo() {
    super(ScriptParameters.class);
  }

  @Override
  public List<? extends IPropertyInfo> getProperties() {
    return _properties.get().getPropertiesList();
  }

  @Override
  public IPropertyInfo getProperty(CharSequence property) {
    return _properties.get().getPropertyByName(property);
  }

  @Override
  public MethodList getMethods() {
    return MethodList.EMPTY;
  }

  @Override
  public List<? extends IConstructorInfo> getConstructors() {
    return Collections.emptyList();
  }

  @Override
  public List<? extends IEventInfo> getEvents() {
    return Collections.emptyList();
  }

  @Override
  public IEventInfo getEvent( CharSequence strEvent ) {
    return null;
  }

  private class Properties
  {
    private final Map<CharSequence, IPropertyInfo> _propertiesByName;
    private final List<IPropertyInfo> _properties;

    public Properties() {
      final ScriptParameterPack[] scriptParams = getAllScriptParameters();
      _propertiesByName = new CiHashMap<CharSequence, IPropertyInfo>();
      for (ScriptParameterPack paramPack : scriptParams) {
        // A pack whose name is already in the map replaces the earlier entry, so each key keeps
        // the last pack.
        _propertiesByName.put(paramPack.getName(), new ScriptParameterPropertyInfo(ScriptParametersTypeInfo.this, paramPack));
      }
      // Built after the loop so that it reflects the final contents of the map.
      _properties = TypeInfoUtil.makeSortedUnmodifiableRandomAccessListFromFeatures(_propertiesByName);
    }

    public List<? extends IPropertyInfo> getPropertiesList()
    {
      return _properties;
    }

    public IPropertyInfo getPropertyByName( CharSequence name )
    {
      return _propertiesByName.get( name );
    }

    private ScriptParameterPack[] getAllScriptParameters() {
      // With no configuration access, no parameters are read and the type exposes no properties.
      if( ConfigFileAccess.INSTANCE.get() == null ) {
        return new ScriptParameterPack[0];
      }
      return ScriptParameterController.getScriptParameters();
    }
  }
}
