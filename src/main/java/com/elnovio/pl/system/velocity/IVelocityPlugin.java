/*
 * Plugins implementing this get a VelocityPluginContext from PluginTool.define right after
 * instantiation; other plugin classes get none.
 */
package com.elnovio.pl.system.velocity;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IVelocityPlugin extends InternalPlugin
{
   public void setVelocityPluginContext(final VelocityPluginContext context);
}
