/*
 * IOException subclass that carries only a message.
 */
package com.elnovio.pl.web.render.template;

import java.io.IOException;

public class WebTemplateException extends IOException {
  public WebTemplateException(String message) {
    super(message);
  }
}
