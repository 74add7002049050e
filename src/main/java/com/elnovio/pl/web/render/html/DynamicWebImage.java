package com.elnovio.pl.web.render.html;

import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import gw.pl.util.ArgCheck;

import org.apache.commons.lang.StringUtils;

/**
 * An extension to WebImage that allows for a dynamically-calculated source.
 * This is useful at times when the image to display is dependent on runtime information.
 */
public class DynamicWebImage extends WebImage {
  private final String _iconDir;
  private final BaseMethodCall _sourceExpr;
  private final PCFThisSymbolProvider _symbolProvider;

  public DynamicWebImage(String iconDir, BaseMethodCall sourceExpr, PCFThisSymbolProvider symbolProvider) {
    // The base image fields stay null because the source is computed on every getSource call.
    super(null, null, null);
    
    ArgCheck.nonNull(iconDir, "iconDir");
    ArgCheck.nonNull(sourceExpr, "sourceExpr");
    ArgCheck.nonNull(symbolProvider, "symbolProvider");
    
    _iconDir = iconDir;
    _sourceExpr = sourceExpr;
    _symbolProvider = symbolProvider;
  }

  @Override
  public String getSource() {
    if (_sourceExpr != null) {
      // The expression is evaluated on each call, so the result can change between renders.
      Object src = _sourceExpr.invoke(_symbolProvider);
      if (src != null) {
        String srcStr = src.toString();
        if (StringUtils.isEmpty(srcStr) == false) {
          // The result is plain concatenation, so iconDir must already end with any separator
          // needed; null or empty results give null.
          return _iconDir + srcStr;
        }
      }
    }
    
    return null;
  }
}
