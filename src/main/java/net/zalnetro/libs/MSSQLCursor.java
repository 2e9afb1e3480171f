/*
 * Wraps a ResultSet from MSSQL.ExecQuery and uses 0-based column and row numbers, adding 1 before
 * each JDBC call. The getters that take a name pass the column label straight through. Position
 * and RowCount need the scrollable result set that ExecQuery creates.
 */
package net.zalnetro.libs;

import anywheresoftware.b4a.BA;

import java.sql.ResultSet;
import java.sql.SQLException;

@BA.ShortName("MSSQLCursor")
public class MSSQLCursor implements MS_SQLCursor{
	
	public ResultSet mSQLCursor = null;

	/**
	 * The statement is read before the result set is closed, because getStatement on a closed
	 * result set throws.
	 */
	public void Close() throws SQLException {
		java.sql.Statement statement = mSQLCursor.getStatement();
		mSQLCursor.close();
		statement.close();
	}

	public int ColumnCount() throws SQLException {
		return mSQLCursor.getMetaData().getColumnCount();
	}

	public byte[] GetBlob(String ColumnName) throws SQLException{
		return mSQLCursor.getBytes(ColumnName);
	}

	public byte[] GetBlob2(int ColumnIndex) throws SQLException {
		return mSQLCursor.getBytes(ColumnIndex+1);
	}

	public String GetColumnName(int ColumnIndex) throws SQLException {
		return mSQLCursor.getMetaData().getColumnName(ColumnIndex + 1);
	}

	public double GetDouble(String ColumnName) throws SQLException {
		return mSQLCursor.getDouble(ColumnName);
	}

	public double GetDouble2(int ColumnIndex) throws SQLException {
		return mSQLCursor.getDouble(ColumnIndex+1);
	}

	public int GetInt(String ColumnName) throws SQLException {
		return mSQLCursor.getInt(ColumnName);
	}

	public int GetInt2(int ColumnIndex) throws SQLException {
		return mSQLCursor.getInt(ColumnIndex+1);
	}

	public long GetLong(String ColumnName) throws SQLException {
		return mSQLCursor.getLong(ColumnName);
	}

	public long GetLong2(int ColumnIndex) throws SQLException {
		return mSQLCursor.getLong(ColumnIndex+1);
	}

	/**
	 * getRow gives 0 when there is no current row, so before the first row this returns -1, the
	 * same as on an error.
	 */
	public int GetPosition() {
		int position;
		try{
			position=mSQLCursor.getRow();
		}catch (Exception e) {
			return -1;
		}
		return position-1;
	}

	public String GetString(String ColumnName) throws SQLException {
		return mSQLCursor.getString(ColumnName);
	}

	public String GetString2(int ColumnIndex) throws SQLException {
		return mSQLCursor.getString(ColumnIndex+1);
	}

	public boolean IsInitialized() {
		return (mSQLCursor==null?false:true);
	}

	public void Position(int position) throws SQLException{
		mSQLCursor.absolute(position+1);
	}

	/**
	 * On row index 2 of 5, last moves to row 5, the count is 5 and absolute(3) returns to the row.
	 * From before the first row, absolute(0) goes back there, and an empty or failing result gives
	 * 0.
	 */
	public int RowCount() {
		int position=this.GetPosition();
		int count;
		try{
				mSQLCursor.last();
				count=mSQLCursor.getRow();
				mSQLCursor.absolute(position + 1);
				return count;
		}catch (Exception e) {
				return 0;
			}

	}

}
