/*
 * Declares a fixed list of named, typed parameters to a script host, putting each one as a symbol
 * with a null value. It also keeps an unmodifiable set of the parameter names in lower case, which
 * subclasses can use to test case-insensitively whether a name is declared.
 */
package com.elnovio.pl.system.webservices.templateTools.validation;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;

import gw.api.webservice.templateTools.validation.NameTypePair;
import gw.document.TemplatePluginUtils;
import gw.plugin.script.IScriptHost;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DefaultTemplateSetupBlock implements TemplatePluginUtils.TemplateSetupBlock {

  private List<NameTypePair> paramList;
  private Set<String> definedSymbols;

  /**
   * params is kept by reference, so later changes to that list alter what execute declares. The
   * name set does not change, because wrapping the lazy Collections2.transform view in a HashSet
   * copies it now. Names that differ only in case collapse into one entry.
   */
  public DefaultTemplateSetupBlock(List<NameTypePair> params) {
    this.paramList = params;
    this.definedSymbols = Collections.unmodifiableSet(new HashSet<String>(Collections2.transform(paramList, new Function<NameTypePair, String>() {
      @Override
      public String apply(NameTypePair input) {
        return input.getName().toLowerCase();
      }
    })));
  }

  /**
   * Symbols are put in list order.
   */
  @Override
  public void execute(IScriptHost scriptHost) {
    for (NameTypePair param : paramList) {
      scriptHost.putSymbol(param.getName(), param.getType(), null);
    }
  }

  protected final Set<String> getDefinedSymbolNames() {
    return definedSymbols;
  }

}
