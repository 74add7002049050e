/*
 * Writes a text entry for each bean a bundle inserts, updates or removes, once IDs are assigned,
 * either as one info message per bean to an slf4j Logger or appended to an Appendable. Each
 * instance has one sink: the logger constructors leave the appender null and the others leave the
 * logger null. Constructors given no sink reuse a per-thread StringBuilder, so every such callback
 * on a thread adds to the same buffer, which getLocalAppender reads. afterSetIds calls log for
 * each bean, and log calls serializeChanges to format it.
 */
package gw.api.system.logging;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.transaction.AbstractBundleTransactionCallback;

import java.io.IOException;

import org.slf4j.Logger;

/**
 * Callback to produce detailed log of the changes in the bundle changes.
 */
public class DetailLoggingBundleTransactionCallback
    extends AbstractBundleTransactionCallback
{
  private final Logger _logger;
  private final Appendable _appender;

  /**
   * Per-thread buffer shared by every instance built without a sink; nothing here clears it, so it
   * keeps growing until a caller swaps it through setLocalAppender.
   */
  private static final ThreadLocal<Appendable> _threadAppender = new ThreadLocal<Appendable>();

  public DetailLoggingBundleTransactionCallback(Bundle bundle, Logger logger) {
    _logger = logger;
    _appender = null;
  }

  public DetailLoggingBundleTransactionCallback(Bundle bundle, Appendable appender) {
    _logger = null;
    _appender = appender;
  }

  public DetailLoggingBundleTransactionCallback(Bundle bundle) {
    // The first such callback on a thread creates and stores the buffer, so later callbacks on
    // that thread write to the same one.
    Appendable appender = _threadAppender.get();
    if (appender == null) {
      appender = new StringBuilder();
      _threadAppender.set(appender);
    }
    _logger = null;
    _appender = appender;
  }

  public DetailLoggingBundleTransactionCallback(Logger logger) {
    super();
    _logger = logger;
    _appender = null;
  }

  public DetailLoggingBundleTransactionCallback(Appendable appender) {
    super();
    _logger = null;
    _appender = appender;
  }

  public DetailLoggingBundleTransactionCallback() {
    super();
    // Same lazy per-thread buffer setup as the bundle-taking variant.
    Appendable appender = _threadAppender.get();
    if (appender == null) {
      appender = new StringBuilder();
      _threadAppender.set(appender);
    }
    _logger = null;
    _appender = appender;
  }

  public static Appendable getLocalAppender() {
    return _threadAppender.get();
  }
  /**
   * Setting null here makes the next sink-less constructor on this thread start a fresh
   * StringBuilder.
   */
  public static void setLocalAppender(Appendable appender) {
    _threadAppender.set(appender);
  }

  @Override
  public void afterSetIds(Bundle bundle) {
    // Beans are logged in a fixed order: inserted, then updated, then removed. A display name is
    // passed only when the bean's internal view reports having one; otherwise null, so no quoted
    // name is written. An IOException from the sink is rethrown unchecked.
    try {
      for (KeyableBean bean: bundle.getInsertedBeans()) {
        log("Add", bean, InternalMethods.asKeyableBeanInternal(bean).hasDisplayName()?bean.getDisplayName():null);
      }
      for (KeyableBean bean: bundle.getUpdatedBeans()) {
        log("Update", bean, InternalMethods.asKeyableBeanInternal(bean).hasDisplayName()?bean.getDisplayName():null);
      }
      for (KeyableBean bean: bundle.getRemovedBeans()) {
        log("Remove", bean, InternalMethods.asKeyableBeanInternal(bean).hasDisplayName()?bean.getDisplayName():null);
      }
    } catch (IOException ioe) {
      throw new RuntimeException("Cannot log commit", ioe);
    }
  }

  protected void log(String action, KeyableBean bean, String displayName) throws IOException {
    // With a logger, each entry is built in a fresh StringBuilder and logged on its own. Otherwise
    // it goes to the shared sink, and a newline is added because serializeChanges writes no
    // trailing separator.
    if (_logger != null) {
      _logger.info(serializeChanges(new StringBuilder(), action, bean, displayName));
    } else {
      serializeChanges(_appender, action, bean, displayName);
      _appender.append("\n");
    }
  }

  /**
   * Writes a header, then one tab-indented line per changed field. For example, Update Contact#42
   * [abc:1] followed by a new line with -Status 'open'->'closed'.
   */
  protected String serializeChanges(Appendable sb, String action, KeyableBean bean, String displayName) throws IOException {
    sb   .append(action).append(" ")
        .append(bean.getIntrinsicType().getRelativeName())
        .append("#")
        .append(Long.toString(bean.getID().getValue()))
        .append(" [")
        .append(bean.getPublicID()).append("] ");

    if (displayName != null) {
      sb.append("\"").append(displayName).append("\"");
    }
    for (IEntityPropertyInfo fld: InternalMethods.asKeyableBeanInternal(bean).getChangedFieldsForRow()) {
      // ID and PublicID already appear in the header. Denormalized fields, and fields that are
      // neither a column nor a link, are also left out.
      if (fld.getName().equals("ID")
              || fld.getName().equals("PublicID")
              || InternalMethods.asIEntityPropInfoInternal(fld).isDenorm()
              || !(InternalMethods.asIQueryablePropertyInfoInternal(fld).isColumn() || InternalMethods.asIQueryablePropertyInfoInternal(fld).isLink())
              ){
        continue;
      }

      Object toVal = bean.getFieldValue(fld);
      Object frmVal = bean.getOriginalValue(fld);

      sb.append("\n\t-").append(fld.getName()).append(" ");

      // Key and bean values print as type#id, and other values print quoted through toString. A
      // null prints nothing, so a field set from null reads -Field ->'x'.
      if (frmVal instanceof Key) {
        Key id = (Key)frmVal;
        sb.append(id.getType().getRelativeName())
                .append("#")
                .append(Long.toString(id.getValue()));
      } else if (frmVal instanceof KeyableBean) {
        Key id = ((KeyableBean)frmVal).getID();
        sb.append(id.getType().getRelativeName())
                .append("#")
                .append(Long.toString(id.getValue()));
      } else {
        if (frmVal != null) {
          sb.append("'").append(frmVal.toString()).append("'");
        }
      }

      sb.append("->");

      if (toVal instanceof Key) {
        Key id = (Key)toVal;
        sb.append(id.getType().getRelativeName())
                .append("#")
                .append(Long.toString(id.getValue()));
      } else if (toVal instanceof KeyableBean) {
        Key id = ((KeyableBean)toVal).getID();
        sb.append(id.getType().getRelativeName())
                .append("#")
                .append(Long.toString(id.getValue()));
      } else {
        if (toVal != null) {
          sb.append("'").append(toVal.toString()).append("'");
        }
      }
    }
    // Returns everything in sb, including earlier entries when it is the shared buffer; log uses
    // the result only on the logger path.
    return sb.toString();
  }
}
