package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.util.TwoPassComparator;

import gw.internal.ext.org.apache.commons.collections.Transformer;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Contact;
import gw.pl.logging.LoggerFactory;
import gw.pl.note.entity.Note;
import gw.pl.note.typekey.SortByRange;

import org.slf4j.Logger;

public class NoteComparator implements TwoPassComparator {

  public static final SortByRange DEFAULT_SORT_OPTION = SortByRange.TC_DATE.get();

  /**
   * Whether to sort ascending (true) or descending (false).
   */
  private boolean _sortAscending;

  /**
   * Mapping from note to object to use for comparing.
   */
  private NoteTransformer _internalTransformer;


  /**
   * Constructs a comparator for sorting Notes with a specific sort option and {@code boolean} for ascending (true) or
   * descending (false) sort order.
   *
   * @param sortBy        The desired {@code SortByRange} for sorting Notes; null or empty falls back to the default.
   * @param sortAscending If `true` sort in ascending order, if `false` sort in descending order
   */
  public NoteComparator(SortByRange sortBy, boolean sortAscending) {
    _sortAscending = sortAscending;
    // An empty unlocalized name is treated the same as null, so callers can pass a blank option
    // and still get date order.
    if (sortBy == null || sortBy.getUnlocalizedName().length() == 0) {
      sortBy = DEFAULT_SORT_OPTION;
    }
    _internalTransformer = getNoteTransformer(sortBy);
  }

  /**
   * Any unrecognized sort option logs a warning and falls back to date order instead of failing
   * construction.
   */
  protected NoteTransformer getNoteTransformer(SortByRange sortBy) {
    if (sortBy.equals(SortByRange.TC_AUTHOR.get())) {
      return new NoteAuthorTransformer();
    } else if (sortBy.equals(SortByRange.TC_DATE.get())) {
      return new NoteDateTransformer();
    } else if (sortBy.equals(SortByRange.TC_SUBJECT.get())) {
      return new NoteSubjectTransformer();
    } else if (sortBy.equals(SortByRange.TC_TOPIC.get())) {
      return new NoteTopicTransformer();
    } else {
      getLogger().warn("Unable to find a transformer for Note sort order, using NoteDateComparator: " + sortBy);
      return new NoteDateTransformer();
    }
  }


  /**
   * Precalculates Comparison Data for use on subsequent calls to {@link #compare(TwoPassComparisonData, TwoPassComparisonData)}.
   *
   * @param o Object to precalculate comparison data for
   * @return TwoPassComparisonData precalculates comparison data, or null if there is nothing to compare.
   */
  @Override
  public TwoPassComparisonData precalculateComparisonData(Object o) {
    // Returning null here makes the item sort before all non-null items in ascending order and
    // after them in descending order.
    if (o == null) {
      return null;
    }
    Comparable extractedComparisonData = (Comparable) _internalTransformer.transform(o);
    if (extractedComparisonData == null) {
      return null;
    }
    return new NoteComparisonData(extractedComparisonData);
  }

  /**
   * Compares the two specified precalculated comparison data objects; null sorts before non-null. Throws
   * an exception if non-null arguments were not produced by this comparator.
   *
   * @param o1TCD The first {@link TwoPassComparisonData} to be compared.
   * @param o2TCD The second {@link TwoPassComparisonData} to be compared.
   * @return A negative {@code int}, zero, or a positive {@code int} as the first argument is less than, equal to, or
   * greater than the second.
   */
  @Override
  public int compare(TwoPassComparisonData o1TCD, TwoPassComparisonData o2TCD) {
    // Nulls are ordered before the sign is applied, so in descending order nulls move to the end.
    int comparison = 0;
    if (o1TCD == null) {
      comparison = (o2TCD == null) ? 0 : -1;
    } else if (o2TCD == null) {
      comparison = 1;
    } else {
      NoteComparisonData noteData1 = (NoteComparisonData) o1TCD;
      NoteComparisonData noteData2 = (NoteComparisonData) o2TCD;
      // This cast throws ClassCastException for data not produced by this comparator; both values
      // come from the same transformer, so compareTo sees matching types.
      comparison = noteData1.getExtractedObjectToCompare().compareTo(noteData2.getExtractedObjectToCompare());
    }
    // Negating also reverses ties, but zero stays zero.
    return _sortAscending ? comparison : -comparison;
  }

  public OrderByColumn[] getOrderByColumns() {
    // Each call gets a fresh array from the transformer, so flipping directions in place does not
    // carry over to later calls.
    OrderByColumn[] orderByColumns = _internalTransformer.getOrderByColumns();
    if (!_sortAscending) {
      for (int i = 0; i < orderByColumns.length; i++) {
        OrderByColumn orderByColumn = orderByColumns[i];
        orderByColumn.flipDirection();
      }
    }
    return orderByColumns;
  }


  private static class NoteComparisonData implements TwoPassComparisonData {

    private Comparable _extractedObjectToCompare;

    public NoteComparisonData(Comparable extractedObjectToCompare) {
      _extractedObjectToCompare = extractedObjectToCompare;
    }

    public Comparable getExtractedObjectToCompare() {
      return _extractedObjectToCompare;
    }
  }


  /**
   * Interface for a mapping from Note to something that can be compared with compareTo.. used internally
   * for various sort strategies
   */
  protected interface NoteTransformer extends Transformer {
    OrderByColumn[] getOrderByColumns();
  }

  private static class NoteDateTransformer implements NoteTransformer {

    @Override
    public Object transform(Object o) {
      Note note = (Note) o;
      // The date is read through the Note accessor, which in NoteImpl falls back to CreateTime
      // when no authoring date is set.
      return note.getAuthoringDate();
    }

    @Override
    public OrderByColumn[] getOrderByColumns() {
      // CreateTime breaks ties among notes that share an authoring date in the database ordering.
      return new OrderByColumn[]{
          new OrderByColumn("Note.AuthoringDate", 0),
          new OrderByColumn("Note.CreateTime", 0),
      };
    }

  }


  private static class NoteAuthorTransformer implements NoteTransformer {

    @Override
    public Object transform(Object o) {
      Note note = (Note) o;
      User author = note.getAuthor();
      // A missing author or contact yields null, which compare places ahead of named authors.
      if (author == null) {
        return null;
      }
      Contact authorContact = author.getContact();
      if (authorContact == null) {
        return null;
      }
      // In memory the sort is by display name, while the database ordering sorts by last name and
      // then first name, so the two orders can differ.
      return authorContact.getDisplayName();
    }

    @Override
    public OrderByColumn[] getOrderByColumns() {
      return new OrderByColumn[]{
          new OrderByColumn("Note.Author.Contact.LastNameDenorm", 0),
          new OrderByColumn("Note.Author.Contact.FirstNameDenorm", 0)
      };
    }

  }


  private static class NoteSubjectTransformer implements NoteTransformer {

    @Override
    public Object transform(Object o) {
      Note note = (Note) o;
      return note.getSubject();
    }

    @Override
    public OrderByColumn[] getOrderByColumns() {
      return new OrderByColumn[]{
          new OrderByColumn("Note.Subject", 0),
      };
    }

  }

  private static class NoteTopicTransformer implements NoteTransformer {

    @Override
    public Object transform(Object o) {
      Note note = (Note) o;
      return note.getTopic();
    }

    @Override
    public OrderByColumn[] getOrderByColumns() {
      return new OrderByColumn[]{
          new OrderByColumn("Note.Topic", 0),
      };
    }

  }

  private static final Logger getLogger() {
    return LoggerFactory.getLogger(NoteComparator.class);
  }
}
