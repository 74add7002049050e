/*
 * A file-based type compiled from PCF configuration, exposing its config, parse trees, parse
 * errors, compilation state and a second verification pass.
 */
package com.elnovio.pl.web.config;

import gw.lang.parser.IParsedElement;
import gw.lang.reflect.IFileBasedType;

import java.util.List;

public interface IPCFType extends IFileBasedType
{
  PCFTypeParseResultsException getParseResultsException();
  PCFElementConfig getConfig();
  CompilationState getCompilationState();
  void verifySecondPass( PCFVerificationContext verificationCtx );
  
  List<IParsedElement> getParseTrees();

  enum CompilationState
  {
    NotCompiled,
    DeclCompiling,
    DeclCompiled,
    DefnCompiled
  }
}
