/*
 * Resolves an exit-point parameter's value and the name it takes in the outgoing URL. The encoded
 * value uses URL form encoding in ISO-8859-1, and the URL name falls back to the variable's own
 * name.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.symbol.VariableElement;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

/**
 *  At runtime, this is resolved into an actual string to put into the URL.
 *
 */
public class ExitPointParameter extends VariableElement {

  private static final Charset PARAMETER_ENCODING = Charset.forName("ISO-8859-1");

  public ExitPointParameter( ExitPointParameterConfig config ) {
    super( config );
  }


  public String getEncodedParamValue() {
    Object paramValue = getValue();
    try {
      // A null value stays null; otherwise toString is encoded, so a space becomes "+".
      return paramValue == null ? null : URLEncoder.encode( paramValue.toString(), PARAMETER_ENCODING.name() );
    } catch (UnsupportedEncodingException e) {
      // ISO-8859-1 is a charset every Java platform must support, so this branch is not expected
      // to run.
      throw new RuntimeException( e );
    }
  }

  public String getUrlParam() {
    return getExitPointParameterConfig().getUrlParam() == null
        ? getName()
        : getExitPointParameterConfig().getUrlParam();
  }


  private ExitPointParameterConfig getExitPointParameterConfig() {
    return (ExitPointParameterConfig) getCompiledElement();
  }
}
