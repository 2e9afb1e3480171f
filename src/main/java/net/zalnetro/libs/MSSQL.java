/*
 * Keeps one JDBC connection to SQL Server through the jTDS driver. setDatabase must run first to
 * build the URL and store the credentials, then OpenConnection. Queries come back either as a
 * scrollable MSSQLCursor or as a list of string rows whose first row holds the column names. Query
 * and its helpers pass data through the metaData, columnCount and arrayResults fields, so the
 * steps must run in that order and only one query at a time.
 */
package net.zalnetro.libs;

import anywheresoftware.b4a.BA;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

@BA.ShortName("MSSQL")
@BA.Version(1.01f)

public class MSSQL {
	
		private Connection conn=null;
		private String pIPAddress;
		private String pDatabaseName;
		private String pUserName;
		private String pPassword;
		String url;
		String driver;
		int columnCount=0;
		int otoID=1;
		ResultSetMetaData metaData;
		ArrayList<String> arrayTablolar = new ArrayList<String>();
		ArrayList<ArrayList<String>> arrayResults=new ArrayList<ArrayList<String>>();
		
		public void setDatabase(String pIP, String pDBName, String pUName, String pPass){
			
			this.pIPAddress=pIP;
			this.pDatabaseName=pDBName;
			this.pUserName=pUName;
			this.pPassword=pPass;
			this.url = "jdbc:jtds:sqlserver://"+
					this.pIPAddress+
					";databaseName="+
					this.pDatabaseName;
			this.driver="net.sourceforge.jtds.jdbc.Driver";
			
		}
		
		/**
		 * Connects only when isClosed reports true, and allows up to 30 seconds for login. A
		 * SQLException returns false, while driver loading errors are rethrown as new exceptions
		 * of the same type. The result is whether a connection is open afterwards.
		 */
		public boolean OpenConnection() throws SQLException, ClassNotFoundException, InstantiationException, IllegalAccessException{
				
			try {
				if (this.isClosed()){
					Class.forName(driver).newInstance();
					DriverManager.setLoginTimeout(30);
					conn = DriverManager.getConnection(url,pUserName,pPassword);
				
				}
							
			} catch (java.lang.ClassNotFoundException e) {
				e.printStackTrace();
				throw new java.lang.ClassNotFoundException();
			}catch (SQLException e) {
				e.printStackTrace();
				return false;
			}catch (InstantiationException ex) {
				ex.printStackTrace();
				throw new java.lang.InstantiationException();
			}catch (IllegalAccessException ex) {
				ex.printStackTrace();
				throw new java.lang.IllegalAccessException();
			}
				return !this.isClosed();
		}
		
		/**
		 * A connection that was never opened, or was released by CloseConnection, counts as
		 * closed.
		 */
		public boolean isClosed()throws SQLException{
			if(conn!=null)
				return conn.isClosed();
			return true;
		}
		
		public void CloseConnection() throws SQLException{
			
			if(conn!=null)
			{
				conn.close();
				conn=null;
			}
		}
		
		/**
		 * The cursor holds the open statement, so its Close must be called to release it.
		 */
		public MSSQLCursor ExecQuery(String SqlStr) throws Exception{
			MSSQLCursor MSSQLResultSet=new MSSQLCursor();
			MSSQLResultSet.mSQLCursor=QueryExecute(SqlStr);
			return MSSQLResultSet;
		}

		
		/**
		 * A table with columns id and name and one row (1, NULL) gives [[id, name], [1, Null]].
		 * Closing the statement also closes the result set.
		 */
		public ArrayList<ArrayList<String>> Query(String SqlStr) throws Exception {
			
			
			ResultSet resultSet = null;
			
			resultSet = QueryExecute(SqlStr);
			
			metaData = resultSet.getMetaData();
			columnCount = metaData.getColumnCount();
			arrayResults=new ArrayList<ArrayList<String>>();
			addHeaders();
			addRows(resultSet);
			resultSet.getStatement().close();
			return arrayResults;
		}
	
		/**
		 * If a column name can't be read, the SQLException is swallowed and no header row is
		 * added, while the data rows still follow.
		 */
		private void addHeaders() {		    	
		    
			try {
			
				ArrayList<String> record=new ArrayList<String>();
				
			    record.clear();
				for (int i = 1; i < columnCount + 1; i++) {
					record.add(metaData.getColumnName(i));
				}
				arrayResults.add(record);
				
			} catch (SQLException ex) {
				
			}
		}
		
		private void addRows(ResultSet rs) throws SQLException {
			
			try {
				
				while (rs.next()) {
					ArrayList<String> record=new ArrayList<String>();
				    record.clear();					
					for (int i = 1; i < columnCount + 1; i++) {
						// A SQL NULL becomes the text "Null", so callers see it the same as a
						// stored string "Null".
						record.add(rs.getString(i)!=null?""+((Object) rs.getString(i)).toString():"Null");
						
					}
					
					arrayResults.add(record);

				}

			} catch (Exception ex) {
				throw ex;
			}
		}
		
		
		/**
		 * The result set is scroll-insensitive and read-only, so the cursor's RowCount and
		 * Position can jump with last and absolute. On failure a rollback is tried, with its own
		 * error only printed, and the error is rethrown wrapped.
		 */
		private ResultSet QueryExecute(String sqlstr) throws SQLException{
			Statement stmt = null;
			ResultSet resultSet = null;
			
			try {
					stmt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );   
					resultSet = stmt.executeQuery(sqlstr);
				} catch (SQLException e) {
					 e.printStackTrace();
					 try {
						 conn.rollback();
					} catch (SQLException e1) {
						e1.printStackTrace();
					}
					 throw new SQLException(e);
				}
			return resultSet;
		}
		
		/**
		 * When pTransactionused is true, auto-commit is turned off and the statement is committed;
		 * when it is false, auto-commit is turned on. The setting stays on the connection for
		 * later calls, and a null flag throws NullPointerException on unboxing.
		 */
		public void ExecuteNonQuery(String sqlstr,Boolean pTransactionused) throws SQLException{
			Statement stmt = null;
			
			try {
					
					
					conn.setAutoCommit(!pTransactionused);
					
					stmt = conn.createStatement();
					stmt.executeUpdate (sqlstr);
					
					if (pTransactionused==true)
					{
						conn.commit();
					}
								
				} catch (SQLException e) {
					e.printStackTrace();
					
					try {
						 conn.rollback();
					} catch (SQLException e1) {
						e1.printStackTrace();
					}
					 throw new SQLException(e);
				}finally {
					if (stmt != null) {
						try {
							stmt.close();
						} catch (SQLException ex) {
							ex.printStackTrace();
						}
					}
				}
		}
		
		/**
		 * Any failure, including no open connection, returns null rather than an empty list.
		 */
		public ArrayList<ArrayList<String>> TableList(){
			
			ArrayList<ArrayList<String>> ArrayTable = new ArrayList<ArrayList<String>>();
			try {
				ArrayTable= Query("SELECT * FROM INFORMATION_SCHEMA.TABLES");
			}catch (Exception e) {
				return null;
			}
			
			return ArrayTable;
			
		}

}
