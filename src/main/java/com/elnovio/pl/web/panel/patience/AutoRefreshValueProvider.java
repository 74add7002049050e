/*
 * Supplies the "delay" and "eventId" template tags, each of which writes one field of the provider
 * passed in at render time. The shared instance from getInstance registers both tag handlers,
 * while instances built with the public constructor carry the values; a handler casts whatever
 * provider it receives to this class to read them.
 */
package com.elnovio.pl.web.panel.patience;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.template.AbstractTemplateValueProvider;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.TemplateValueHandler;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

public class AutoRefreshValueProvider extends AbstractTemplateValueProvider
{

  private Integer _delay;
  private String _eventId;
  /**
   * Created by getInstance on its first call and reused after that.
   */
  private static AutoRefreshValueProvider _instance;

  private AutoRefreshValueProvider()
  {
    registerTag("delay", new TemplateValueHandler() {
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        // Writes the delay as decimal text, so the provider's delay must be non-null when this tag
        // is rendered.
        context.write(((AutoRefreshValueProvider) valueProvider)._delay.toString());
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });
    registerTag("eventId", new TemplateValueHandler() {
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        context.write(((AutoRefreshValueProvider) valueProvider)._eventId);
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });
  }

  public AutoRefreshValueProvider(Integer delay, String eventId)
  {
    _delay = delay;
    _eventId = eventId;
  }

  public static AutoRefreshValueProvider getInstance()
  {
     if (_instance == null) {
       _instance = new AutoRefreshValueProvider();
     }
     return _instance;
  }

}
