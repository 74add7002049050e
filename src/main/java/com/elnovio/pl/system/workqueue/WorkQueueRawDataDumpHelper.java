/*
 * Dumps work-queue history into CSV files in a directory. For each configured queue it writes one
 * file of worker tasks, joined with the executor's app server name, and one file of process
 * history, both limited to a start and end date and sorted newest first. Column lists are the
 * entity's database-backed properties minus chosen exclusions, and the same list drives the header
 * and the positional reading of each row. A formatter turns values into cells; the task formatter
 * expands the custom instrumentation JSON column into one cell per configured field. Any failure
 * is wrapped in a UserDisplayableException.
 */
package com.elnovio.pl.system.workqueue;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Lists;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.domain.batchprocessing.impl.ProcessHistoryInternal;
import com.elnovio.pl.domain.workqueue.impl.InstrumentedWorkerTaskInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;
import gw.pl.util.GwOutputProcessor;
import gw.pl.util.csv.CSVBuilder;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.processes.WorkQueueInstrumentation;
import gw.processes.WorkQueueInstrumentationFieldType;

import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;

import net.sf.cotta.TDirectory;

import org.json.JSONException;

public class WorkQueueRawDataDumpHelper {

    /**
     * Writes two files per queue, named from the queue code with the suffixes _tasks.csv and
     * _writers.csv.
     */
    public void instrumentationToCsv(final TDirectory directory, final Date startTime, final Date endTime) {

        try {

            for (final WorkQueue<?, ?> queue : PLDependencies.getDistributedWorkerManager().getConfiguredQueues()) {
                final WorkQueue<?, ?> _queue = queue;

                final BatchProcessType queueType = queue.getQueueType();

                // Each anonymous GwOutputProcessor defers the query and CSV writing to its write
                // method, which receives the file's Writer.
                directory.file(queueType.getCode() + "_tasks.csv").write(new GwOutputProcessor() {
                    @Override
                    public void write(Writer writer) throws IOException {
                        WorkQueueRawDataDumpHelper.this.workerTasksToCSV(writer, _queue, startTime, endTime);
                    }
                });

                directory.file(queueType.getCode() + "_writers.csv").write(new GwOutputProcessor() {
                    @Override
                    public void write(Writer writer) throws IOException {
                        WorkQueueRawDataDumpHelper.this.processHistoryToCsv(writer, queueType, startTime, endTime);
                    }
                });
            }

        } catch (final Exception e) {
            // Any exception, including I/O errors from a write, stops the remaining queues and is
            // reported with this message.
            throw new UserDisplayableException("An error occurred writing the history zip file.", e);
        }
    }

    private void workerTasksToCSV(final Writer writer, final WorkQueue<?, ?> queue, final Date startTime, final Date endTime) throws IOException {

        // App server name comes first, so it is column 0 of each task row; profiler data and
        // public ID are left out of the task columns.
        List<IEntityPropertyInfo> columnsToSelect = Lists.<IEntityPropertyInfo>newArrayList(InstrumentedWorkExecutor.APPSERVERNAME_PROP.get());
        columnsToSelect.addAll(getDbPropertiesOfEntity(InstrumentedWorkerTask.TYPE.get(),
                InstrumentedWorkerTask.PROFILERDATA_PROP.get(), InstrumentedWorkerTask.PUBLICID_DYNPROP.get(InstrumentedWorkerTask.TYPE.get())));

        IQueryResult<InstrumentedWorkerTask, QueryRow> result = InstrumentedWorkerTaskInternal.Finder.joinWithExecutors(queue.getQueueType(),
                startTime, endTime, columnsToSelect);
        // Start time descending, with ties broken by ID descending so rows sharing a start time
        // keep a fixed order.
        result.orderByDescending(InstrumentedWorkerTask.STARTTIME_PROP.get()).thenByDescending(InstrumentedWorkerTask.ID_PROP.get());

        // The instrumentation fields are copied into a sorted map so header and value cells both
        // iterate the field names in the same sorted order.
        toCsv(writer, columnsToSelect, result, new InstrumentedWorkerTaskFormatter(ImmutableSortedMap.copyOf(queue.getInstrumentationFields())));
    }

    private void processHistoryToCsv(final Writer writer, BatchProcessType queueType, final Date startTime, final Date endTime) throws IOException {
        // Profiler data, public ID and bean version are excluded from the history columns.
        List<IEntityPropertyInfo> columnsToSelect = getDbPropertiesOfEntity(ProcessHistory.TYPE.get(),
                ProcessHistory.PROFILERDATA_PROP.get(), ProcessHistory.PUBLICID_DYNPROP.get(ProcessHistory.TYPE.get()),
                ProcessHistory.BEANVERSION_PROP.get());
        IQueryResult<ProcessHistory, QueryRow> result = ProcessHistoryInternal.Finder.processHistory(queueType, startTime, endTime, columnsToSelect);
        result.orderByDescending(ProcessHistory.STARTDATE_PROP.get());

        toCsv(writer, columnsToSelect, result, new CSVFormatter());
    }

    /**
     * Keeps properties that have a database column and are not in the exclusion set, in the order
     * the entity's iterator yields them; an empty exclusion list keeps every column property.
     */
    private List<IEntityPropertyInfo> getDbPropertiesOfEntity(IEntityType entity, IEntityPropertyInfo... excludeColumns) {
        Set<IEntityPropertyInfo> skip = ImmutableSet.copyOf(excludeColumns);
        List<IEntityPropertyInfo> columns = Lists.newArrayList();
        Iterator<IEntityPropInfoInternal> propertiesItr = entity.getEntityProperties();
        while (propertiesItr.hasNext()) {
            IEntityPropInfoInternal prop = propertiesItr.next();
            if (prop.isColumnInDb() && !skip.contains(prop)) {
                columns.add(prop);
            }
        }
        return columns;
    }

    /**
     * Precondition: the query selected exactly these columns in this order, since each row value
     * is read by position and paired with the column at the same index.
     */
    private void toCsv(Writer writer, List<IEntityPropertyInfo> columns, IQueryResult<?, QueryRow> result, CSVFormatter formatter) throws IOException {
        CSVBuilder csv = new CSVBuilder(writer);
        for (IEntityPropertyInfo column : columns) {
            formatter.formatHeader(csv, column);
        }
        csv.newLine();

        for (QueryRow row : result) {
            // Column index restarts at 0 for every row.
            int i = 0;
            for (IEntityPropertyInfo column : columns) {
                Object value = row.getColumn(i++);
                formatter.formatValue(csv, column, value);
            }
            csv.newLine();
        }

    }

    private static class CSVFormatter {

        /**
         * Year/month/day with 24-hour time; each formatter instance holds its own
         * SimpleDateFormat.
         */
        private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        void formatHeader(CSVBuilder csv, IEntityPropertyInfo column) throws IOException {
            csv.addEscaped(column.getOwnersType().getRelativeName() + "." + column.getName());
        }

        void formatValue(CSVBuilder csv, IEntityPropertyInfo column, Object value) throws IOException {
            formatValue(csv, value);
        }

        /**
         * Dates are formatted and escaped, keys are written as their raw value, numbers, booleans
         * and null are added unescaped, and anything else is turned into a string and escaped.
         */
        protected void formatValue(CSVBuilder csv, Object value) throws IOException {
            if (value instanceof Date) {
                csv.addEscaped(printDate((Date) value));
            } else if (value instanceof Key) {
                csv.add(((Key) value).getValue());
            } else if (value instanceof Number || value instanceof Boolean || value == null) {
                csv.add(value);
            } else {
                csv.addEscaped(value + "");
            }
        }

        private String printDate(Date date) {
            if (date == null) {
                return "";
            } else {
                return DATE_FORMAT.format(date);
            }
        }
    }

    /**
     * Inner class that changes only the custom instrumentation data column; every other column
     * falls back to CSVFormatter.
     */
    private class InstrumentedWorkerTaskFormatter extends CSVFormatter {

      final SortedMap<String, WorkQueueInstrumentationFieldType> _instrumentationFields;

      public InstrumentedWorkerTaskFormatter(SortedMap<String, WorkQueueInstrumentationFieldType> instrumentationFields) {
        _instrumentationFields = instrumentationFields;
      }

      @Override
      void formatHeader(CSVBuilder csv, IEntityPropertyInfo column) throws IOException {
        // An ordinary column gets one header; the custom data column gets one per field, so fields
        // a and b become Owner.Column.a and Owner.Column.b.
        if (!column.equals(InstrumentedWorkerTask.CUSTOMINSTRUMENTATIONDATA_PROP.get())) {
          super.formatHeader(csv, column);
        }
        else {
          for (String name : _instrumentationFields.keySet()) {
            csv.addEscaped(column.getOwnersType().getRelativeName() + "." + column.getName() + "." + name);
          }
        }
      }

      @Override
      void formatValue(CSVBuilder csv, IEntityPropertyInfo column, Object value) throws IOException {
        if (!column.equals(InstrumentedWorkerTask.CUSTOMINSTRUMENTATIONDATA_PROP.get())) {
          super.formatValue(csv, column, value);
        }
        else {
          // If parsing fails, instrumentation stays null and each field cell becomes "Parse
          // Error", so the row keeps as many cells as the header.
          WorkQueueInstrumentation instrumentation = null;
          try {
            // The column value is cast to String and parsed against the configured fields.
            instrumentation = WorkQueueInstrumentation.fromJSON(_instrumentationFields, (String) value);
          }
          catch (JSONException ex) {
            PLLoggerCategory.WORK_QUEUE_INSTRUMENTED.error("Cannot parse WorkQueueInstrumentation from the following JSON: " + value, ex);
          }
          for (String name : _instrumentationFields.keySet()) {
            formatValue(csv, instrumentation != null ? instrumentation.getObject(name) : "Parse Error");
          }
        }
      }
    }
}
