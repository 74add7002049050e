/*
 * Pairs an enter hook with an exit hook that callers run around each call.
 */
package com.elnovio.pl.system.integration.plugins;

interface CallBoundary {

  void enter();
  void exit();
}
