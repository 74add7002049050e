package com.elnovio.pl.web.config;

import com.elnovio.pl.web.config.codegen.GeneratesClassCode;

/**
 * Helpers that map runtime PCF elements back to the configs they were compiled from.
 */
public class PCFTypeUtil {
  
  /**
   * First looks for the nearest ancestor compiled from config itself. If none is found, it matches
   * by class and id against the nearest code-generating ancestor config. Returns null if neither
   * is found.
   */
  @SuppressWarnings("unchecked")
  public static <T extends PCFElement> T getWidget(PCFElementConfig config, Object element) {
    PCFElement widget = (PCFElement)element;
    while (widget != null && widget.getCompiledElement() != config) {
      widget = widget.getParent();
    }
    if (widget == null) {
      // No ancestor matches the config itself; walk up to the nearest config that generates class code
      // and look for an element compiled from that config instead
      widget = (PCFElement)element;
      while (config != null && !GeneratesClassCode.Util.hasCode(config)) {
        config = config.getParent();
      }
      while (widget != null && !isSameConfig(widget.getCompiledElement(), config)) {
        widget = widget.getParent();
      }
    }
    return (T) widget;
  }

  /**
   * Configs with a null id never match unless they are the same instance.
   */
  public static boolean isSameConfig(PCFElementConfig config1, PCFElementConfig config2) {
    if (config1 == config2) {
      return true;
    }
    if (config1 != null && config2 != null) {
      return config1.getClass().equals(config2.getClass())
          && (config1.getId() != null && config2.getId() != null) && config1.getId().equals(config2.getId());
    }
    return false;
  }
}
