/*
 * Declares a single callback that receives the name of a blocked class.
 */
package com.elnovio.pl.system.integration.plugins;

interface BlockedClassHandler {

  void handleBlockedClass(String blockedClassName);
}
