package com.elnovio.pl.web.render.ext;

/**
 * Command types sent from the server to the client.
 */
public enum ExtCommand {
  /**
   * Constant names are what the client receives, so renaming one changes the command sent.
   */
  hide,
  showErrors,
  updateData,
  disable,
  remove,
  replaceItems,
  replace,
  replaceMatches,
  exitPoint,
  updateProgBar,
  focusId,
  updateValues,
  updateProp,
  reflectionInit,
  updateSum,
  updateAlt,
  hideMatches,
  docCmd,
  warnUnsavedWork,
  updateAppConfig,
  serverResponseTime,
  restoreScroll
}
