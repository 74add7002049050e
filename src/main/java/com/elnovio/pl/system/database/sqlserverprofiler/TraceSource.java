/*
 * Reads SQL Server trace events, either from trace files through fn_trace_gettable or from a table
 * that holds trace rows, and rebuilds prepared-statement activity from them. processEvents pairs
 * sp_prepexec, sp_execute and sp_unprepare calls by handle and groups the resulting
 * StatementExecution objects per spid in _statementExecutionsBySPID. The getters and
 * shredInfoIntoDatabase only see data after processEvents has filled that map. Every query is
 * built from getTableExpression, appended to _instrumentationSQL and run through the shared
 * _context. getInstrumentationQueries returns whatever that context reports.
 */
package com.elnovio.pl.system.database.sqlserverprofiler;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContextBase;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentedInstrumentationQuery;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.BootstrapTransaction;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.datatype.JdbcType;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.util.GWRunnable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class TraceSource {

	private String _traceFile;
	private int _numFiles;
	private String _tableName;
	/**
	 * Set by the constructor that was used, and getTableExpression picks the trace-file form or
	 * the table name from it.
	 */
	private final boolean _useTraceFile;
	/**
	 * Each query string built by this class is appended here, so the list grows with every call
	 * and is never cleared.
	 */
	private List<String> _instrumentationSQL = new ArrayList<String>();
	/**
	 * Maps each spid to its prepared statements in the order their sp_prepexec events were read.
	 * Only processEvents adds to it and nothing clears it, so a second call appends to the lists
	 * already there.
	 */
	private Map<Integer,List<StatementExecution>> _statementExecutionsBySPID = new HashMap<Integer,List<StatementExecution>>();
	private InstrumentationContextBase _context = new InstrumentationContextBase();

	/**
	 * Created only by the trace-file constructor. processEvents passes it to StatementExecution
	 * when attaching showplan XML.
	 */
	DocumentBuilder _documentbuilder;


	/**
	 * numFiles becomes the second argument of fn_trace_gettable.
	 */
	public TraceSource(String traceFile, int numFiles) {
		_traceFile = traceFile;
		_numFiles = numFiles;
		_useTraceFile = true;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			_documentbuilder = f.newDocumentBuilder();
		} catch (Exception e) {
			// Parser configuration failures are rethrown unchecked, so construction either yields
			// a builder or fails outright.
			throw new RuntimeException(e);
		}
	}

	public TraceSource(String tableName) {
		_tableName = tableName;
		_useTraceFile = false;
	}

	private String getTableExpression() {
		if (_useTraceFile) {
			// quotes in the file path are doubled so they stay inside the SQL string literal
			String traceFile = _traceFile == null ? null : _traceFile.replace("'", "''");
			// For example, a path C:\t\o'k.trc with numFiles 3 gives
			// fn_trace_gettable('C:\t\o''k.trc', 3).
			return "fn_trace_gettable('" + traceFile + "', " + _numFiles + ")";
		} else {
			// The table name is placed into the FROM clause exactly as given.
			return _tableName;
		}
	}

	/**
	 * Retrieve the start time of the last "set implicit_transactions on" batch
	 * @param targetSPID - the spid of the process for which the begin tran occurred.  If this is known, it will minimize the amount of data selected from the event log
	 * @param intervalStartTime
	 * @param intervalEndTime
	 * @return - the timestamp of the last "begin tran"
	 */
	public Date getTimestampOfStartTransaction(Integer targetSPID, Date intervalStartTime, Date intervalEndTime) {
		Date date = null;
		StringBuilder sb = new StringBuilder();
		// Only EventClass 13 rows whose text starts with "set implicit_transactions on" count, and
		// MAX picks the latest of them.
		sb.append("SELECT MAX(StartTime) ")
			.append("FROM ").append(getTableExpression())
			.append(" WHERE EventClass = 13 AND TextData LIKE 'set implicit_transactions on%'");
		if (targetSPID!=null) {
			sb.append(" AND spid = ").append(targetSPID);
		}
		if (intervalStartTime!=null) {
			// Both time filters are upper bounds here (StartTime at or before the interval start,
			// EndTime at or before the interval end), so the search covers batches that began no
			// later than the interval start.
			sb.append(" AND StartTime <= ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(intervalStartTime), JdbcType.TIMESTAMP));
		}
		if (intervalEndTime!=null) {
			sb.append(" AND EndTime <= ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(intervalEndTime), JdbcType.TIMESTAMP));
		}
		_instrumentationSQL.add(sb.toString());
		JdbcType[] classes = new JdbcType[] {JdbcType.TIMESTAMP};
		List<Object[]> rawEvents = _context.read(classes, sb.toString(), "Get timestamp for end of transaction");
		// date stays null when no row comes back.
		if (rawEvents.size()>0) {
			Object[] rawEvent = rawEvents.get(0);
			date = (Date) rawEvent[0];
		}
		return date;
	}

	/**
	 * Retrieve the start time of the first SQL:BatchCompleted event
	 * @param targetSPID - the spid of the process to look at.  If this is known, it will minimize the amount of data selected from the event log
	 * @param intervalStartTime
	 * @param intervalEndTime
	 * @return - the timestamp of the first commit
	 */
	public Date getTimestampOfFirstCommit(Integer targetSPID, Date intervalStartTime, Date intervalEndTime) {
		Date date = null;
		StringBuilder sb = new StringBuilder();
		// MIN over EventClass 12 rows that start at or after the interval start and end by the
		// interval end yields the earliest such batch in the window.
		sb.append("SELECT MIN(StartTime) ")
			.append("FROM ").append(getTableExpression())
			.append(" WHERE EventClass = 12 ");
		if (targetSPID!=null) {
			sb.append(" AND spid = ").append(targetSPID);
		}
		if (intervalStartTime!=null) {
			sb.append(" AND StartTime >= ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(intervalStartTime), JdbcType.TIMESTAMP));
		}
		if (intervalEndTime!=null) {
			sb.append(" AND EndTime <= ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(intervalEndTime), JdbcType.TIMESTAMP));
		}
		_instrumentationSQL.add(sb.toString());
		JdbcType[] classes = new JdbcType[] {JdbcType.TIMESTAMP};
		List<Object[]> rawEvents = _context.read(classes, sb.toString(), "Get timestamp for end of transaction");
		if (rawEvents.size()>0) {
			Object[] rawEvent = rawEvents.get(0);
			date = (Date) rawEvent[0];
		}
		return date;
	}

	/**
	 * The event type values of events we care about are
	 * 10 - RPC:Completed
	 * 122 - Performance:Showplan XML
	 * 146 - Performance:Showplan XML Statistics Profile
	 * @return An SQL statement
	 */
	private String buildSQLToGetEvents(Integer targetSPID, Date intervalStartTime, Date intervalEndTime) {
		StringBuilder sb = new StringBuilder();
		// The column order must match the nine JdbcType entries in processEvents, because rows are
		// read by position.
		sb.append("SELECT EventClass, spid, textdata, Duration, StartTime, EndTime, Reads, Writes, CPU ")
			.append("FROM ").append(getTableExpression()).append(" WHERE EventClass IN (10, 122, 146) ");
		if (targetSPID!=null) {
			sb.append(" AND spid = ").append(targetSPID);
		}
		if (intervalStartTime!=null) {
			sb.append(" AND StartTime >= ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(intervalStartTime), JdbcType.TIMESTAMP));
		}
		if (intervalEndTime!=null) {
			sb.append(" AND EndTime <= ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(intervalEndTime), JdbcType.TIMESTAMP));
		}
		_instrumentationSQL.add(sb.toString());
		return sb.toString();
	}

	public List<InstrumentedInstrumentationQuery> getInstrumentationQueries() {
		return _context.getInstrumentedQueries();
	}


	public Map<Integer,List<StatementExecution>> getStatementExecutionsBySPID() {
		return _statementExecutionsBySPID;
	}

	/**
	 * No types means the predicate alone decides what is kept.
	 */
	public List<StatementExecution> getStatementExecutionsBySPID(int spid, SQLStatementType... types) {
		// A spid not seen by processEvents gives an empty list. The copy keeps filtering from
		// touching the stored list.
		List<StatementExecution> stored = _statementExecutionsBySPID.get(spid);
		List<StatementExecution> ses = stored == null ? new ArrayList<StatementExecution>() : new ArrayList<StatementExecution>(stored);
		CollectionUtils.filter(ses, StatementExecution.getSQLStatementTypePredicate(types));
		return ses;
	}

	/**
	 * Rebuilds the statements and parameters tables from the in-memory map. Each
	 * StatementExecution becomes one statements row, and each parameter value of each execution
	 * becomes one parameters row holding only ids. For a statement with id 1, two parameters and
	 * two executions with values a,b then c,d, the parameters rows are (1,1,1), (1,1,2), (1,2,1),
	 * (1,2,2) and the statements row stores "a, b, c, d".
	 */
	public void shredInfoIntoDatabase() {
		// A failed drop, for instance on a missing table, is only printed, so table creation still
		// runs.
		dropTable("statements");
		dropTable("parameters");
		createTables();
		String insertStatementsPrefix = "INSERT INTO statements(id, sqltext, sqltextfingerprint, sqlstatementtype, numparameters, numexecs, parameters, spid) VALUES (";
		String insertParametersPrefix = "INSERT INTO parameters(statementid, executionnumber, parameternumber) VALUES (";
		// Ids start at 1 and keep counting across all spids, so they stay unique within one run.
		// Their order follows the HashMap key iteration.
		int stmtID = 1;
		final DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport(); 
		for (Integer spid : _statementExecutionsBySPID.keySet()) {
			List<StatementExecution> ses = _statementExecutionsBySPID.get(spid);
			for (StatementExecution se : ses) {
				final String text = se.getSqlText();
				final String fingerprint = se.getSqlTextFingerPrint();
				final String statementType = se.getSqlStatementType().getName();
				final int numParams = se.getNumParams();
				int executionNumber = 1;
				StringBuilder paramsSB = new StringBuilder();
				// The separator goes before every value except the very first one across all
				// executions, so the values of all executions form a single flat list.
				boolean firstParamAllExecutions = true;
				for (ExecutionInstance ei : se.getExecutionInstances()) {
					int parameterNumber = 1;
					String[] parameterValues = ei.getParameterValues();
					for (String paramValue : parameterValues) {
						if (!firstParamAllExecutions) {
							paramsSB.append(", ");
						} else {
							firstParamAllExecutions = false;
						}
						paramsSB.append(paramValue);
						// The parameter value itself is not written to this table. It only appears
						// in the concatenated list on the statements row.
						StringBuilder sb = new StringBuilder();
						sb.append(insertParametersPrefix)
							.append(stmtID).append(", ")
							.append(executionNumber).append(", ")
							.append(parameterNumber).append(")");
						final String sql = sb.toString();
						GWRunnable operation = new GWRunnable() {
							@Override
							public void run() {
								DatabaseDependencies.getDatabase().update(sql);
							};
						};
						// Each row gets its own transaction, so a failed insert is printed and
						// skipped while the rest still go in.
						BootstrapTransaction tx = new BootstrapTransaction(operation);
						try {
							ServerDependencies.getTransactionManager().execute(tx);
						} catch (TransactionException e) {
							System.out.println("Exception during insert " + sql + "\n" + e);
						}
						parameterNumber++;
					}
					executionNumber++;
				}
				StringBuilder sb = new StringBuilder();
				// Text columns are rendered as SQL literals by DBSupport. The counts and the spid
				// are appended as plain numbers.
				sb.append(insertStatementsPrefix)
					.append(stmtID).append(", ")
					.append(dbSupport.getSQLStringValue(text, JdbcType.VARCHAR)).append(", ")
					.append(dbSupport.getSQLStringValue(fingerprint, JdbcType.VARCHAR)).append(", ")
					.append(dbSupport.getSQLStringValue(statementType, JdbcType.VARCHAR)).append(", ")
					.append(numParams).append(", ")
					.append(se.getNumExecutions()).append(", ")
					.append(dbSupport.getSQLStringValue(paramsSB.toString(), JdbcType.VARCHAR)).append(", ")
					.append(spid)
					.append(")");
				final String sql = sb.toString();
				GWRunnable operation = new GWRunnable() {
					@Override
					public void run() {
						DatabaseDependencies.getDatabase().update(sql);
					};
				};
				BootstrapTransaction tx = new BootstrapTransaction(operation);
				try {
					ServerDependencies.getTransactionManager().execute(tx);
				} catch (TransactionException e) {
					System.out.println("Exception during insert " + sql + "\n" + e);
				}
				// The increment comes after the statements insert, so the parameters rows written
				// above share this statement's id.
				stmtID++;
			}
		}
	}

	/**
	 * Runs the drop in its own transaction and reports failure only on standard output.
	 */
	private void dropTable(final String tableName) {
		GWRunnable operation = new GWRunnable() {
			@Override
			public void run() {
				DatabaseDependencies.getDatabase().update("DROP TABLE " + tableName);
			};
		};
		BootstrapTransaction tx = new BootstrapTransaction(operation);
		try {
			ServerDependencies.getTransactionManager().execute(tx);
		} catch (TransactionException e) {
			System.out.println("Exception dropping table " + tableName + "\n" + e);
		}
	}

	private void createTables() {
		final String createTable1 = "CREATE TABLE statements(id int, sqltext varchar(max), sqltextfingerprint varchar(40), sqlstatementtype varchar(20), numparameters int, numexecs int, parameters varchar(max), spid int)";
		final String createTable2 = "CREATE TABLE parameters(statementid int, executionnumber int, parameternumber int)";
		GWRunnable operation = new GWRunnable() {
			@Override
			public void run() {
				DatabaseDependencies.getDatabase().update(createTable1);
			};
		};
		// The two creates run in separate transactions, so a failure of the first does not stop
		// the second.
		BootstrapTransaction tx = new BootstrapTransaction(operation);
		try {
			ServerDependencies.getTransactionManager().execute(tx);
		} catch (TransactionException e) {
			System.out.println("Exception creating table " + createTable1 + "\n" + e);
		}

		operation = new GWRunnable() {
			@Override
			public void run() {
				DatabaseDependencies.getDatabase().update(createTable2);
			};
		};
		tx = new BootstrapTransaction(operation);
		try {
			ServerDependencies.getTransactionManager().execute(tx);
		} catch (TransactionException e) {
			System.out.println("Exception creating table " + createTable2 + "\n" + e);
		}
	}

	/**
	 * The built query has no ORDER BY, so events are handled in whatever order the source returns
	 * them. Pairing depends on the sp_prepexec row for a handle being read before its sp_execute
	 * and sp_unprepare rows.
	 */
	public void processEvents(Integer targetSPID, Date intervalStartTime, Date intervalEndTime) {
		JdbcType[] classes = new JdbcType[] {JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.CLOB, JdbcType.DECIMAL, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL};
		List<Object[]> rawEvents = _context.read(classes, buildSQLToGetEvents(targetSPID, intervalStartTime, intervalEndTime), "Get trace events");

		// Holds handles from sp_prepexec that have not yet been unprepared. A later sp_prepexec
		// with the same handle replaces the earlier entry.
		Map<Integer, StatementExecution> activeRequestsByProcid = new HashMap<Integer, StatementExecution>();
		Map<Integer, StatementExecution> lastStatementExecutionBySpid = new HashMap<Integer, StatementExecution>();
		// Showplan text waits here per spid until the next sp_prepexec on that spid takes it.
		Map<Integer, String> showplanXMLStatisticsProfileBySpid = new HashMap<Integer, String>();
		Map<Integer, String> showplanXMLBySpid = new HashMap<Integer, String>();

		// Increases by one for each sp_prepexec recorded, giving each statement its position in
		// the read order.
		long completionOrder = 0;
		for (Object[] rawEvent : rawEvents) {
			Integer eventClass = (Integer) rawEvent[0];
			Integer spid = (Integer) rawEvent[1];
			String textData = (String) rawEvent[2];
			BigDecimal duration = (BigDecimal) rawEvent[3];
			Date startTime = (Date) rawEvent[4];
			Date endTime = (Date) rawEvent[5];
			BigDecimal reads = (BigDecimal) rawEvent[6];
			BigDecimal writes = (BigDecimal) rawEvent[7];
			BigDecimal cpu = (BigDecimal) rawEvent[8];
			switch (eventClass.intValue()) {
				// RPC:Completed text is checked for sp_prepexec first, then sp_unprepare, then
				// sp_execute. Text matching none of them is ignored.
				case 10 : // 10 - RPC:Completed
					int prepExecIndex = textData.indexOf("exec sp_prepexec ");
					if (prepExecIndex>0) {
						int procidIndex = textData.indexOf("@p1=");
						// The handle runs from just after "@p1=" up to the next carriage return
						// (char 13). For example, text with "@p1=42" followed by a carriage return
						// yields 42.
						int spaceIndex = textData.indexOf((char)13, procidIndex);
						int procid = -1;
						try {
							// A handle that is not a number leaves procid at -1. The statement is
							// still recorded, but no later sp_execute can be matched to it.
							procid = Integer.parseInt(textData.substring(procidIndex + 4, spaceIndex));
						} catch (NumberFormatException nfe) {
						}
						StatementExecution se = new StatementExecution(textData, completionOrder++);
						ExecutionInstance ei = new ExecutionInstance(duration, startTime, endTime, reads, writes, cpu);
						// The first execution's parameter values come from the statement's own
						// text.
						ei.parseParameterValues(se.getSqlAndValuesText(), se.getNumParams());
						se.addExecutionInstance(ei);
						if (procid!=-1) {
							activeRequestsByProcid.put(procid, se);
						}
						List<StatementExecution> ses = _statementExecutionsBySPID.get(spid);
						if (ses == null) {
							ses = new ArrayList<StatementExecution>();
							_statementExecutionsBySPID.put(spid, ses);
						}
						ses.add(se);
						lastStatementExecutionBySpid.put(spid, se);
						// Showplans seen earlier on this spid are attached to this new statement
						// and then cleared, so each pending plan goes to at most one statement.
						String showplanXMLStatisticsProfile = showplanXMLStatisticsProfileBySpid.get(spid);
						if (showplanXMLStatisticsProfile != null) {
							se.setShowplanXMLStatisticsProfile(_documentbuilder, showplanXMLStatisticsProfile);
							showplanXMLStatisticsProfileBySpid.remove(spid);
						}
						String showplanXML = showplanXMLBySpid.get(spid);
						if (showplanXML != null) {
							se.setShowplanXML(_documentbuilder, showplanXML);
							showplanXMLBySpid.remove(spid);
						}
					} else {
						int unprepareIndex = textData.indexOf("exec sp_unprepare ");
						if (unprepareIndex>=0) {
							// 18 is the length of "exec sp_unprepare ", so the text is expected to
							// begin with that marker. For example, "exec sp_unprepare 42" yields
							// 42.
							int procid = Integer.parseInt(textData.substring(18));
							// Removing the handle means later sp_execute calls on it are no longer
							// matched.
							StatementExecution se = activeRequestsByProcid.remove(procid);
							if (se!=null) {
								se.setUnprepareTime(startTime);
							}
						} else {
							int executeIndex = textData.indexOf("exec sp_execute ");
							if (executeIndex>=0) {
								int commaIndex = textData.indexOf(",");
								// 16 is the length of "exec sp_execute ". For "exec sp_execute
								// 42,N'x'" the handle is 42, and the parameters are parsed from
								// ",N'x'", comma included.
								int procid = Integer.parseInt(textData.substring(16, commaIndex));
								ExecutionInstance ei = new ExecutionInstance(duration, startTime, endTime, reads, writes, cpu);
								StatementExecution se = activeRequestsByProcid.get(procid);
								if (se==null) {
									// This break leaves the switch, so executions of unknown
									// handles are dropped.
									break;
								}
								se.addExecutionInstance(ei);
								ei.parseParameterValues(textData.substring(commaIndex), se.getNumParams());
							}
						}
					}
					break;
				case 122 : // 122 - Performance:Showplan XML
				case 146 : // 146 - Performance:Showplan XML Statistics Profile
					// A plan is kept only once the spid has a recorded statement. A later plan of
					// the same kind replaces one that has not been attached yet.
					StatementExecution se1 = lastStatementExecutionBySpid.get(spid);
					if (se1!=null) {
						if (eventClass.intValue() == 122) {
							showplanXMLBySpid.put(spid, textData);
						} else {
							showplanXMLStatisticsProfileBySpid.put(spid, textData);
						}
					}
					break;
			}
		}
	}

	/**
	 * Used only to turn dates into SQL timestamp literals in the query builders.
	 */
	private Database getDatabase() {
		return DatabaseDependencies.getDatabase();
	}


}
