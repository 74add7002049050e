/*
 * Reads the custom settings of a Gosu project file and passes them to a new PlGosucProject. parse
 * accepts root-dir, app-name, target-module and shadow-mode. Each is optional but is checked once
 * and only in that order, the same order PlGosucProject.writeCustom writes them. Settings that
 * were not parsed are still null or false when createProject runs.
 */
package com.elnovio.pl.gosuc;

import gw.lang.gosuc.GosucModule;
import gw.lang.gosuc.GosucProject;
import gw.lang.gosuc.GosucProjectParser;
import gw.lang.gosuc.GosucSdk;
import gw.lang.gosuc.ICustomParser;
import gw.lang.parser.IToken;

import java.util.List;

public class PlCustomParser implements ICustomParser {
  private String _rootDir;
  private String _appName;
  private String _targetModule;
  private boolean _shadowMode;

  public GosucProject createProject(String name, GosucSdk sdk, List<GosucModule> modules, List<String> globalLoaders) {
    return new PlGosucProject(name, sdk, modules, globalLoaders, _rootDir, _appName, _targetModule, _shadowMode);
  }

  // Each value is read as a quoted string token (token type 34)
  public void parse(GosucProjectParser parser) {
    if (parser.matchWord("root-dir", false)) {
      parser.verify(parser.matchOperator(":", false), "Expecting ':' for root directory");
      // The current token is taken before match consumes it, so its text can still be read
      // afterwards.
      IToken t = parser.getTokenizer().getCurrentToken();
      parser.verify(parser.match(null, 34, false), "Expecting root directory name");
      _rootDir = t.getStringValue();
    }
    if (parser.matchWord("app-name", false)) {
      parser.verify(parser.matchOperator(":", false), "Expecting ':' for application code");
      IToken t = parser.getTokenizer().getCurrentToken();
      parser.verify(parser.match(null, 34, false), "Expecting module name");
      _appName = t.getStringValue();
    }
    if (parser.matchWord("target-module", false)) {
      parser.verify(parser.matchOperator(":", false), "Expecting ':' for target module");
      IToken t = parser.getTokenizer().getCurrentToken();
      parser.verify(parser.match(null, 34, false), "Expecting module name");
      _targetModule = t.getStringValue();
    }
    if (parser.matchWord("shadow-mode", false)) {
      parser.verify(parser.matchOperator(":", false), "Expecting ':' for shadow mode");
      IToken t = parser.getTokenizer().getCurrentToken();
      parser.verify(parser.match(null, 34, false), "Expecting true or false");
      // Boolean.valueOf yields true only for "true" in any letter case; any other text gives
      // false.
      _shadowMode = Boolean.valueOf(t.getStringValue());
    }

  }

}
