/*
 * Exposes a script parameter pack as a static, read-only Gosu property. The name, description and
 * typekey come straight from the pack, and the feature type is BigDecimal for decimal parameters,
 * otherwise the pack property's own type. Reads go through a lazily created inner accessor. It
 * looks the parameter up by name in the script parameter cache and, when the cache has none,
 * returns the pack's default value coerced to the feature type. Any attempt to write throws an
 * evaluation exception.
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.pl.domain.scriptparameter.impl.ScriptParameterImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.gosu.entity.ScriptParameterPack;

import gw.config.CommonServices;
import gw.lang.GosuShop;
import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.scriptparameter.typekey.ScriptParameterType;
import gw.util.GosuExceptionUtil;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class ScriptParameterPropertyInfo extends BaseFeatureInfo implements IPropertyInfo
{
  private IPropertyAccessor _accessor;
  private ScriptParameterPack _paramPack;

  public ScriptParameterPropertyInfo( IFeatureInfo container, ScriptParameterPack paramPack )
  {
    super( container );
    _paramPack = paramPack;
  }

  @Override
  public String getName()
  {
    return _paramPack.getName();
  }

  public ScriptParameterPack getParamPack()
  {
    return _paramPack;
  }

  public ScriptParameterType getTypeName()
  {
    return _paramPack.getTypeTypekey();
  }

  public IType getFeatureType()
  {
    // Decimal parameters report BigDecimal whatever type the pack property declares, and the
    // accessor's fallback coercion targets this same type.
    if( _paramPack.getTypeTypekey().equals( ScriptParameterType.TC_DECIMAL.get() ) )
    {
      return TypeSystem.get(BigDecimal.class);
    }

    return _paramPack.getProperty().getFeatureType();
  }

  @Override
  public String getDescription()
  {
    return _paramPack.getDescription();
  }

  public boolean isStatic()
  {
    return true;
  }

  public boolean isReadable()
  {
    return true;
  }

  public boolean isWritable( IType whosAskin )
  {
    // Returns false for every caller type, so the property is never writable; the accessor's
    // setValue backs this up by throwing.
    return false;
  }

  public boolean isWritable()
  {
    return isWritable( null );
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  public boolean isDeprecated()
  {
    return false;
  }

  public String getDeprecatedReason()
  {
    return null;
  }

  public IPropertyAccessor getAccessor()
  {
    // The accessor is created on first request and then reused; it has no fields of its own and
    // reads everything through the enclosing instance.
    if( _accessor != null )
    {
      return _accessor;
    }
    return _accessor = new ScriptParameterPropertyAccessor();
  }

  public IPresentationInfo getPresentationInfo()
  {
    return IPresentationInfo.Default.GET;
  }

//
//  INNER CLASSES
//

  private class ScriptParameterPropertyAccessor
    implements IPropertyAccessor
  {

    /**
     * ctx is ignored because the property is static, so the value depends only on the parameter
     * name.
     */
    public Object getValue( Object ctx )
    {
      try 
      {
        //try to get the script parameter out of the cache
        final ScriptParameterImpl sp = (ScriptParameterImpl) PLDependencies.getScriptParameterCache().getScriptParameterByName( getName() );
        if( sp == null )
        {
          //no script parameter found for this pack, so get the default value from the pack
          Object value = getParamPack().getValueFromPack();
          
          //coerce the pack value to the property's feature type
          value = CommonServices.getCoercionManager().convertValue(value, getFeatureType());

          return value;
        }
        // A cached parameter takes precedence over the pack's default; this property info is
        // handed over so the parameter can resolve its value against it.
        return sp.getValue( ScriptParameterPropertyInfo.this );
      }
      catch( Exception e )
      {
        // Checked exceptions from the cache or the coercion are rethrown unchecked, so getValue
        // need not declare them.
        throw GosuExceptionUtil.forceThrow( e );
      }
    }

    public void setValue( Object ctx, Object value )
    {
      throw GosuShop.createEvaluationException( "An attempt was made to set a Script Parameter value. These are read-only." );
    }
  }

}
