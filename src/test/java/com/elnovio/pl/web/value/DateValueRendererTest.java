/*
 * Checks that a date input on the Japanese imperial calendar gets the pattern "G yy/MM/dd" as its
 * emptyText property. A Japanese locale with the imperial calendar on is made current through a
 * proxy provider, and the old provider is put back in finally. The render context proxy records
 * each writeExtProperty name and value in a map.
 */
package com.elnovio.pl.web.value;

import static org.junit.Assert.assertEquals;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.CurrentLocaleProvider;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.metadata.schema.i18n.GWLocaleNode;
import com.elnovio.pl.web.render.RenderContext;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DateValueRendererTest {

  @Test
  public void japaneseCalendarDateShowsTheDateHintAsEmptyText() {
    // The locale node gives ja_JP as code and typecode with empty extra maps; the override turns
    // the imperial calendar on.
    final GWLocale locale = new GWLocale(new GWLocaleNode() {
      public String getCode() { return "ja_JP"; }
      public String getName() { return "Japanese"; }
      public String getTypecode() { return "ja_JP"; }
    }, Collections.emptyMap(), Collections.emptyList()) {
      public boolean isJapaneseImperialCalendarEnabled() { return true; }
    };
    final GWLanguage language = new GWLanguage("ja");
    CurrentLocaleProvider oldProvider = MetadataDependencies.getCurrentLocaleProvider();
    // The proxy answers getCurrentLocale with the locale and any other method with the language.
    MetadataDependencies.setCurrentLocaleProvider((CurrentLocaleProvider) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[]{CurrentLocaleProvider.class},
        (proxy, method, args) -> method.getName().equals("getCurrentLocale") ? locale : language));
    // The overrides force a date-only, Japanese-calendar widget with empty invalid text; methods
    // with no modifier can be overridden here only because the test shares the widget's package.
    DateValueWidget widget = new DateValueWidget(new DateValueWidgetConfig()) {
      boolean isUseJapaneseCalendar() { return true; }
      boolean isTimeOnly() { return false; }
      boolean isDateAndTime() { return false; }
      String getInvalidText() { return ""; }
    };
    final Map<String, Object> props = new HashMap<>();
    RenderContext context = (RenderContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[]{RenderContext.class}, (proxy, method, args) -> {
          if (method.getName().equals("writeExtProperty")) {
            props.put((String) args[0], args[1]);
          }
          // Every context method, writeExtProperty included, returns null.
          return null;
        });
    // The finally block restores the provider even if rendering throws, so later tests see the old
    // one.
    try {
      new DateValueRenderer().renderExtAdditionalEditProperties(context, widget);
    } finally {
      MetadataDependencies.setCurrentLocaleProvider(oldProvider);
    }
    // G is the era letter of date patterns, so the hint shows the era before a two-digit year.
    assertEquals("G yy/MM/dd", props.get("emptyText"));
  }
}
