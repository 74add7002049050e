package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.PCFElementFlag;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.widget.Widget;

public class ToolbarFlagElement extends Widget
{
  /**
   * Standard constructor.
   *
   * @param config the config
   */
  public ToolbarFlagElement(ToolbarFlagElementConfig config)
  {
    super(config);
  }

  /**
   * Returns a value indicating whether the condition is true or not.
   * @return a value indicating whether the condition is true or not
   */
  public boolean isActive()
  {
    // While the value cache is caching, the condition is evaluated once and stored in flags until
    // cached values are cleared; otherwise it is evaluated on each call.
    if (getValueCache() != null && getValueCache().isCaching())
    {
      if (!getFlag(PCFElementFlag.TOOLBAR_FLAG_ACTIVE_REQUEST_CACHE_init))
      {
        setFlag(PCFElementFlag.TOOLBAR_FLAG_ACTIVE_REQUEST_CACHE, isActiveImpl());
        setFlag(PCFElementFlag.TOOLBAR_FLAG_ACTIVE_REQUEST_CACHE_init, true);
      }

      return getFlag(PCFElementFlag.TOOLBAR_FLAG_ACTIVE_REQUEST_CACHE);
    }
    else
    {
      return isActiveImpl();
    }
  }

  protected void onClearCachedValues()
  {
    super.onClearCachedValues();

    // Resetting only the init flag is enough to force re-evaluation on the next call.
    setFlag(PCFElementFlag.TOOLBAR_FLAG_ACTIVE_REQUEST_CACHE_init, false);
  }

  /**
   * Returns a value indicating whether the condition is true or not.
   * @return a value indicating whether the condition is true or not
   */
  private boolean isActiveImpl()
  {
    BaseMethodCall condition = getConfig().getCondition();
    // A missing condition means active; a null or non-TRUE result means inactive.
    return condition == null || Boolean.TRUE.equals(condition.invoke(this));
  }

  /**
   * Returns the name of this element.
   * @return the name
   */
  public String getName()
  {
    return getConfig().getName();
  }

  // == Internal == //

  private ToolbarFlagElementConfig getConfig()
  {
    return (ToolbarFlagElementConfig) getCompiledElement();
  }
}
