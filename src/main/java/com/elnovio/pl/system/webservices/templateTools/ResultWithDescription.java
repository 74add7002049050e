/*
 * Pairs a fixed result value with a ResultsBuffer description that callers build up with lines,
 * warnings, errors and nesting levels, each step delegated to the buffer. Readers receive a
 * separate buffer, never the internal description field.
 */
package com.elnovio.pl.system.webservices.templateTools;

import gw.pl.util.ResultsBuffer;

public class ResultWithDescription<T> {
  private final T result;
  private final ResultsBuffer description;

  public ResultWithDescription(T result) {
    this.result = result;
    description = new ResultsBuffer();
  }

  public void appendDescriptionLine(String string) {
    description.appendLine(string);
  }

  public void appendDescriptionWarning(String warningString) {
    description.appendWarning(warningString);
  }

  public void appendDescriptionError(String errorString) {
    description.appendError(errorString);
  }

  public void pushDescriptionLevel() {
    description.pushLevel();
  }

  public void popDescriptionLevel() {
    description.popLevel();
  }
  public void appendDescriptionBuffer(ResultsBuffer resultsBuffer) {
    description.appendBuffer(resultsBuffer);
  }

  /**
   * Fills a new buffer through appendBuffer rather than returning the field, so a caller that
   * appends to the returned buffer does not add to this object's description.
   */
  public ResultsBuffer getResultsBuffer() {
    ResultsBuffer copy = new ResultsBuffer();
    copy.appendBuffer(description);
    return copy;
  }

  protected T getResult() {
    return result;
  }
}
