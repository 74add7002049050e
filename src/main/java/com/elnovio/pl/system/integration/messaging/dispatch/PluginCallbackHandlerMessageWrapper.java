/*
 * Implements PluginCallbackHandler for message plugins: add passes a bean to EntityFactory, and
 * execute runs a callback block through AckHelper.executeMessageOperation inside a profiler frame,
 * with the current session's bundle bound as the thread-local bundle while the block runs.
 */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.external.entity.EntityFactory;
import gw.pl.util.GWRunnable;
import gw.plugin.PluginCallbackHandler;

/**
 * Executes callbacks from within a Message plugin.
 */
public class PluginCallbackHandlerMessageWrapper implements PluginCallbackHandler {

  public PluginCallbackHandlerMessageWrapper() {
  }

  public Object add(Object bean) {
    return EntityFactory.getInstance().addEntity(bean);
  }

  /**
   * Runs the block within AckHelper.executeMessageOperation, with the current session's
   * bundle set as the thread-local bundle.
   */
  public void execute(final Block block) throws Throwable {
    AckHelper.executeMessageOperation(new GWRunnable() {
      public void run() throws Exception {
        ProfilerFrame frame = Profiler.push(ProfilerTag.MESSAGE_PLUGIN_CALLBACK);
        try {
          // Set inside the outer try so the profiler frame is popped even if fetching the bundle
          // fails; the inner finally clears it after the block, and any Throwable from the block
          // is rethrown wrapped in a RuntimeException.
          ThreadLocalBundleProvider.set(ServerDependencies.getTransactionManager().getSession().getBundle());
          try{
            block.run();
          } catch (Throwable t) {
            throw new RuntimeException(t);
          } finally {
            ThreadLocalBundleProvider.clear();
          }
        } finally {
          Profiler.pop(frame);
        }
      }
    });
  }

}
