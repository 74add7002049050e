/*
 * Runtime element built from a PostOnChangeElementConfig; its lifecycle hooks only defer to the
 * base element, and getConfig casts the compiled element back to that config type.
 */
package com.elnovio.pl.web.value.postonchange;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;

public class PostOnChangeElement extends PCFElement {
  public PostOnChangeElement(PostOnChangeElementConfig config) {
    super( config );
  }

  protected void onPostCreate(PCFVerificationContext pcfVerificationContext) {
    super.onPostCreate(pcfVerificationContext);
  }

  protected void onEnter() {
    super.onEnter();
  }

  public PostOnChangeElementConfig getConfig() {
    return (PostOnChangeElementConfig) getCompiledElement();
  }
}
