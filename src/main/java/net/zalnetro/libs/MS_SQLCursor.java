/*
 * Declares a cursor over a SQL Server query result: a row is chosen with Position and its columns
 * are read by name, or by index through the getters ending in 2, with ColumnCount and
 * GetColumnName linking indexes to names.
 */
package net.zalnetro.libs;

import java.sql.SQLException;

// The cursor members of MSSQLCursor (SQL Server), which implements this interface.
public interface MS_SQLCursor {

	void Close() throws SQLException;

	int ColumnCount() throws SQLException;

	byte[] GetBlob(String ColumnName) throws SQLException;

	/**
	 * Takes the column by index rather than by name, the pairing every getter ending in 2 follows.
	 */
	byte[] GetBlob2(int ColumnIndex) throws SQLException;

	String GetColumnName(int ColumnIndex) throws SQLException;

	double GetDouble(String ColumnName) throws SQLException;

	double GetDouble2(int ColumnIndex) throws SQLException;

	int GetInt(String ColumnName) throws SQLException;

	int GetInt2(int ColumnIndex) throws SQLException;

	long GetLong(String ColumnName) throws SQLException;

	long GetLong2(int ColumnIndex) throws SQLException;

	int GetPosition();

	String GetString(String ColumnName) throws SQLException;

	String GetString2(int ColumnIndex) throws SQLException;

	boolean IsInitialized();

	/**
	 * Unlike GetPosition and RowCount, this is declared to throw SQLException, so callers must
	 * catch or pass it on.
	 */
	void Position(int position) throws SQLException;

	int RowCount();

}
