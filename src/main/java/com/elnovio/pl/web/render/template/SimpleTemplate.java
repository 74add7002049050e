package com.elnovio.pl.web.render.template;

import com.elnovio.pl.web.render.RenderContext;

import gw.pl.util.ArgCheck;
import gw.pl.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This implementation of WebTemplate uses a tag structure similar to the
 * JSP structure:
 *    &lt;%=<i>symbol</i>%&gt;
 * Each such tag is replaced by the output of the value provider's handler for the symbol.
 */
public class SimpleTemplate implements WebTemplate {
  private List _parts;

  /**
   * Parses the file once; render only replays the parts.
   */
  public SimpleTemplate(File file, RenderTemplateValueProvider valueProvider) {
    parseTemplate(file, valueProvider);
  }

  public void render(RenderContext context, RenderTemplateValueProvider valueProvider) {
    try {
      for (int i = 0; i < _parts.size(); i++) {
        TemplatePart templatePart = (TemplatePart) _parts.get(i);
        templatePart.write(context, valueProvider);
      }
    } catch (IOException e) {
      throw new RuntimeException("Template write failed", e);
    }
  }

  public Class getValueProviderClass() {
    return StaticTemplateValueProvider.class;
  }


  /**
   * Splits text around <%= name %> tags, e.g. "a<%=x%>b" gives "a", handler x, "b". An empty
   * constant part is kept between adjacent tags.
   */
  private void parseTemplate(File templateFile, RenderTemplateValueProvider valueProvider) {
    try {
      String templateSource = FileUtil.getContent(templateFile);
      _parts = new ArrayList();

      int index = templateSource.indexOf("<%=");
      int end = 0;
      while (index != -1) {
        // At this point, templateSource.substring(end, index) must be copied
        // to the output directly. Then:
        _parts.add(new SimpleTemplate.ConstantTemplatePart(templateSource.substring(end, index)));
        // Looks for the first "%>" after the opener; a missing one rejects the whole file.
        end = templateSource.indexOf("%>", index);
        if (end == -1) {
          throw new IllegalArgumentException("Template file "
                  + templateFile.getName() + " has an argument that's not closed");
        }
        // templateSource.substring(index + 3, end) must be extracted
        // and its variable value copied to the output directly
        TemplateValueHandler block = valueProvider.getBlock(templateSource.substring(index + 3, end).trim());
        _parts.add(new SimpleTemplate.VariableTemplatePart(block));
        // Update end to be past this tag's closing delimiter
        end+=2;
        index = templateSource.indexOf("<%=", end);
      }
      // The text after the last tag, or the whole file if it has no tags.
      _parts.add(new SimpleTemplate.ConstantTemplatePart(templateSource.substring(end)));

    } catch (IOException e) {
      throw new RuntimeException("Failed reading template file "
              + templateFile.getName(), e);
    }
  }

  private static class ConstantTemplatePart implements TemplatePart {
    private String _part;

    public ConstantTemplatePart(String part) {
      _part = part;
    }

    public void write(RenderContext context, RenderTemplateValueProvider valueProvider) throws IOException {
      context.getOut().write(_part);
    }
  }

  private static class VariableTemplatePart implements TemplatePart {
    private TemplateValueHandler _block;

    public VariableTemplatePart(TemplateValueHandler block) {
      ArgCheck.nonNull(block, "block");
      _block = block;
    }

    public void write(RenderContext context, RenderTemplateValueProvider valueProvider) throws IOException {
      if (_block != null) {
        _block.handleValue(context, valueProvider);
      }
    }

  }

  private interface TemplatePart {
    public void write(RenderContext context, RenderTemplateValueProvider valueProvider) throws IOException;
  }

}
