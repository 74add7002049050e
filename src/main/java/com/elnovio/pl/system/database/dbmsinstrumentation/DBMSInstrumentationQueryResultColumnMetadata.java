package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.google.common.base.Preconditions;

import gw.datatype.JdbcType;

/**
 * Describes the metadata for a column in a repeated query when displayed in the resource usage log
 */
public class DBMSInstrumentationQueryResultColumnMetadata implements Cloneable {

  /*
   * This enum is used to identify the parts of the report for the purpose of getting a style that
   * highlights some parts of it.
   */
  enum Level {

    /**
     * PRIMARY has no style class, so its header cells carry no class attribute.
     */
    PRIMARY(null),
    SECONDARY("secondary"),
    TERTIARY("tertiary");

    private final String _styleClassName;

    Level(String styleClassName) {
      _styleClassName = styleClassName;
    }

    public String getStyleClassName() {
      return _styleClassName;
    }
  }

  private String _name; // The name of the column
  private JdbcType _class; // The JDBC type of the column
  private int _displayLength; // The length when shown in a report or log file
  private int _scale; // The scale to be shown (for BigDecimal columns)
  private boolean _linkToID; // Link this column to a query?
  private HTMLCellDisplay _htmlCellDisplay; //How this column value should be displayed when conveyed to HTML
  private boolean _canBeAggregated; // Is this column aggregated across multiple ID values?
  private boolean _wrappable; // Is the text wrappable?

  /**
   * Private; instances are created through the Builder.
   */
  private DBMSInstrumentationQueryResultColumnMetadata(String name, JdbcType type, int displayLength, int scale, boolean linkToID,
                                                       HTMLCellDisplay htmlCellDisplay, boolean canBeAggregated, boolean wrappable) {
    _name = name;
    _class = type;
    _displayLength = displayLength;
    _scale = scale;
    _linkToID = linkToID;
    _htmlCellDisplay = htmlCellDisplay;
    _canBeAggregated = canBeAggregated;
    _wrappable = wrappable;
  }

  public HTMLCellDisplay getHtmlCellDisplay() {
    return _htmlCellDisplay;
  }

  public String getName() {
    return _name;
  }

  public JdbcType getClazz() {
    return _class;
  }

  public int getDisplayLength() {
    return _displayLength;
  }

  public int getScale() {
    return _scale;
  }

  public boolean isLinkToID() {
    return _linkToID;
  }

  public boolean isCanBeAggregated() {
    return _canBeAggregated;
  }

  public boolean isWrappable() {
    return _wrappable;
  }

  public Level getLevel() {
    return _level;
  }

  public String getHint() {
    return _hint;
  }

  /**
   * A Builder class that encapsulates the construction
   */
  public static class Builder {
    /**
     * Each setter below changes this single prototype and create returns a shallow clone, so one
     * builder can produce several instances that later calls do not alter.
     */
    private DBMSInstrumentationQueryResultColumnMetadata _prototype;

    private Builder(String name, JdbcType type, int displayLength) {
      // The defaults are scale 0, no ID link, no cell display, not aggregated and wrappable.
      _prototype = new DBMSInstrumentationQueryResultColumnMetadata(
          Preconditions.checkNotNull(name, "name cannot be null"),
          Preconditions.checkNotNull(type, "type cannot be null"),
          displayLength, 0, false, null, false, true
      );
    }

    public Builder withDisplayLength(int displayLength) {
      _prototype._displayLength = displayLength;
      return this;
    }

    public Builder withScale(int scale) {
      _prototype._scale = scale;
      return this;
    }

    public Builder linkToID() {
      _prototype._linkToID = true;
      return this;
    }

    public Builder withHTMLCellDisplay(HTMLCellDisplay display) {
      _prototype._htmlCellDisplay = display;
      return this;
    }

    public Builder canBeAggregated() {
      _prototype._canBeAggregated = true;
      return this;
    }

    public Builder noWrap() {
      _prototype._wrappable = false;
      return this;
    }

    public Builder secondary() {
      _prototype._level = Level.SECONDARY;
      return this;
    }

    public Builder tertiary() {
      _prototype._level = Level.TERTIARY;
      return this;
    }

    public Builder withHint(String hint) {
      _prototype._hint = hint;
      return this;
    }

    public DBMSInstrumentationQueryResultColumnMetadata create() {
      try {
        return (DBMSInstrumentationQueryResultColumnMetadata) _prototype.clone();
      } catch (CloneNotSupportedException e) {
        // Cannot happen since this class implements Cloneable and clone calls super.clone.
        throw new RuntimeException("Unable to clone prototype - should be impossible");
      }
    }
  }

  /*
   * Fields only needed for some instances
   */
  private Level _level = Level.PRIMARY;
  private String _hint = null;

  /**
   * Each factory sets a default display length for its type, e.g. 50 for VARCHAR and 15 for
   * INTEGER; withDisplayLength can override it.
   */
  public static Builder varchar(String name) {
    return new Builder(name, JdbcType.VARCHAR, 50);
  }

  public static Builder decimal(String name) {
    return new Builder(name, JdbcType.DECIMAL, 50);
  }

  public static Builder integer(String name) {
    return new Builder(name, JdbcType.INTEGER, 15);
  }

  public static Builder bigint(String name) {
    return new Builder(name, JdbcType.BIGINT, 20);

  }

  public static Builder bit(String name) {
    return new Builder(name, JdbcType.BIT, 10);
  }

  public static Builder bool(String name) {
    return new Builder(name, JdbcType.BOOLEAN, 30);
  }

  public static Builder timestamp(String name) {
    return new Builder(name, JdbcType.TIMESTAMP, 20);
  }

  public static Builder builder(String name, JdbcType type) {
    return new Builder(name, type, 50);
  }

  public String getHeaderHTML() {
    return getHeaderHTML(true, getName());
  }

  /**
   * The name and hint are inserted as given, with no HTML escaping.
   */
  public String getHeaderHTML(boolean useHTMLHeaderCell, String name) {
    String cellTag = useHTMLHeaderCell ? "th" : "td";
    String styleClassName = getLevel().getStyleClassName();
    String styleClassAttribute = styleClassName != null ? " class=\"" + styleClassName + "\"" : "";
    String body = name;

    if (getHint() != null) { body = "<span title=\"" + getHint() + "\">" + body + "</span>"; }

    return "<" + cellTag + styleClassAttribute + ">" + "<strong>" + body + "</strong></" + cellTag + ">";
  }

  @Override
  public boolean equals(Object obj) {
    // Equality is identity, so two clones with equal fields are unequal; hashCode on the name is
    // still consistent with this.
    return this == obj;
  }

  @Override
  public int hashCode() {
    return _name.hashCode();
  }

  @Override
  protected Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
