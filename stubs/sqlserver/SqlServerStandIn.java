// A plain stand-in for a Microsoft SQL Server, not a rebuild of one: SQL Server can't run here, so
// this small listener on localhost lets the app's own driver (jTDS, jdbc:jtds:sqlserver://host:port)
// connect and run the app's statements. It speaks only the part of the TDS 7.1 protocol that jTDS
// sends for them (login, SQL batches, the static server cursors jTDS opens for a scrollable query:
// sp_cursoropen, sp_cursorfetch, sp_cursorclose; results as int, float, bit and nvarchar columns,
// row counts and errors) and runs each statement on an in-memory H2 database in its MSSQLServer
// mode, one database per name given at login, opened with the login's user and password. jTDS's
// own session batches (SET..., @@MAX_PRECISION, transactions) are answered here.
package sqlserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;

public class SqlServerStandIn implements Runnable {
	private final ServerSocket listener;

	/** Listens on 127.0.0.1:port (0 picks a free port, see getPort). */
	public SqlServerStandIn(int port) throws IOException {
		listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(this, "sql-server-stand-in");
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return listener.getLocalPort();
	}

	public void close() throws IOException {
		listener.close();
	}

	public void run() {
		while (!listener.isClosed()) {
			try {
				final Socket s = listener.accept();
				Thread t = new Thread(() -> session(s), "sql-server-stand-in session");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	private void session(Socket s) {
		Connection db = null;
		HashMap<Integer, Cursor> cursors = new HashMap<>();
		try (Socket socket = s) {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			OutputStream out = socket.getOutputStream();
			while (true) {
				int type = in.read();
				if (type < 0)
					return;
				byte[] msg = readMessage(in, type);
				Reply r = new Reply();
				if (type == 0x10) {
					db = login(msg, r);
					if (db == null) {
						r.send(out, 4);
						return;
					}
				} else if (type == 0x01)
					batch(db, new String(msg, StandardCharsets.UTF_16LE), r);
				else if (type == 0x06) // attention
					r.done(0x20, 0);
				else if (type == 0x03)
					rpc(db, cursors, msg, r);
				r.send(out, 4);
			}
		} catch (IOException e) {
			// the client went away
		} finally {
			try {
				if (db != null)
					db.close();
			} catch (SQLException ignored) {
			}
		}
	}

	/** The body of one message: its packets up to the one marked last. */
	private static byte[] readMessage(DataInputStream in, int type) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		while (true) {
			int status = in.read();
			int length = in.readUnsignedShort();
			in.skipBytes(4);
			byte[] b = new byte[length - 8];
			in.readFully(b);
			body.write(b);
			if ((status & 1) != 0)
				return body.toByteArray();
			in.read(); // the next packet's type
		}
	}

	private static Connection login(byte[] m, Reply r) throws IOException {
		String user = field(m, 40, false), password = field(m, 44, true), database = field(m, 68, false);
		if (database.isEmpty())
			database = "master";
		try {
			Connection db = DriverManager.getConnection("jdbc:h2:mem:" + database
					+ ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;DB_CLOSE_DELAY=-1", user, password);
			ByteArrayOutputStream ack = new ByteArrayOutputStream();
			ack.write(1);
			ack.write(new byte[] {7, 1, 0, 0}); // TDS 7.1
			bVarchar(ack, "SQL Server stand-in");
			ack.write(new byte[] {8, 0, 0, 0});
			r.token(0xAD, ack.toByteArray());
			ByteArrayOutputStream env = new ByteArrayOutputStream();
			env.write(1); // database
			bVarchar(env, database);
			bVarchar(env, "master");
			r.token(0xE3, env.toByteArray());
			r.token(0xE3, new byte[] {7, 5, 9, 4, (byte) 0xD0, 0, 52, 0}); // collation, as jTDS needs it
			r.done(0, 0);
			return db;
		} catch (SQLException e) {
			r.error(18456, "Login failed for user '" + user + "'.");
			r.done(0x02, 0);
			return null;
		}
	}

	/** A login field given by its offset/length pair; the password is unscrambled as TDS scrambles it. */
	private static String field(byte[] m, int at, boolean password) {
		int offset = (m[at] & 0xFF) | (m[at + 1] & 0xFF) << 8, chars = (m[at + 2] & 0xFF) | (m[at + 3] & 0xFF) << 8;
		byte[] b = new byte[chars * 2];
		for (int i = 0; i < b.length; i++) {
			int x = m[offset + i] & 0xFF;
			if (password) {
				x ^= 0xA5;
				x = (x & 0x0F) << 4 | x >> 4;
			}
			b[i] = (byte) x;
		}
		return new String(b, StandardCharsets.UTF_16LE);
	}

	/** Runs the batch's statements (one a line, as jTDS sends its own) and writes their results. */
	private static void batch(Connection db, String sql, Reply r) throws IOException {
		String[] lines = sql.split("\r\n");
		for (int i = 0; i < lines.length; i++) {
			int more = i < lines.length - 1 ? 1 : 0;
			String line = lines[i].trim(), upper = line.toUpperCase();
			try {
				if (upper.equals("SELECT @@MAX_PRECISION")) {
					try (ResultSet rs = db.createStatement().executeQuery("SELECT CAST(38 AS INT)")) {
						rows(rs, r, more);
					}
				} else if (upper.startsWith("SET IMPLICIT_TRANSACTIONS")) {
					db.setAutoCommit(upper.endsWith("OFF"));
					r.done(more, 0);
				} else if (upper.startsWith("IF @@TRANCOUNT > 0 COMMIT")) {
					db.commit();
					r.done(more, 0);
				} else if (upper.startsWith("IF @@TRANCOUNT > 0 ROLLBACK")) {
					db.rollback();
					r.done(more, 0);
				} else if (upper.startsWith("SET ") || line.isEmpty())
					r.done(more, 0);
				else
					try (Statement st = db.createStatement()) {
						if (st.execute(line))
							rows(st.getResultSet(), r, more);
						else
							r.done(more | (st.getUpdateCount() >= 0 ? 0x10 : 0), Math.max(st.getUpdateCount(), 0));
					}
			} catch (SQLException e) {
				r.error(e.getErrorCode(), e.getMessage());
				r.done(more | 0x02, 0);
			}
		}
	}

	/** COLMETADATA, a ROW a row, DONE with the count. */
	private static void rows(ResultSet rs, Reply r, int more) throws SQLException, IOException {
		Cursor c = new Cursor(rs, false);
		r.token(0x81, c.meta);
		for (Object[] row : c.rows)
			r.token(0xD1, c.row(row));
		r.done(more | 0x10, c.rows.size());
	}

	/** The remote procedure calls of jTDS's server cursors, by the ids TDS 7.1 gives them. */
	private static void rpc(Connection db, HashMap<Integer, Cursor> cursors, byte[] m, Reply r) throws IOException {
		int at = 0;
		while (at < m.length) {
			int id = (m[at + 2] & 0xFF) | (m[at + 3] & 0xFF) << 8;
			at += 6; // 0xFFFF (a procedure given by id), the id, the option flags
			ArrayList<Object> p = new ArrayList<>();
			while (at < m.length && (m[at] & 0xFF) != 0x80) {
				at += 1 + (m[at] & 0xFF) * 2 + 1; // name, status
				int type = m[at++] & 0xFF;
				if (type == 0x26) { // INTN
					int len = m[at + 1];
					p.add(len == 0 ? null : (int) le(m, at + 2, len));
					at += 2 + len;
				} else { // NVARCHAR (2-byte lengths) or NTEXT (4-byte lengths), after their collation
					int size = type == 0x63 ? 4 : 2;
					at += size + 5;
					long len = le(m, at, size);
					at += size;
					p.add(len == 0xFFFF && size == 2 ? null : new String(m, at, (int) len, StandardCharsets.UTF_16LE));
					at += len == 0xFFFF && size == 2 ? 0 : len;
				}
			}
			at++;
			boolean more = at < m.length;
			try {
				if (id == 2) { // sp_cursoropen(@cursor out, @stmt, @scrollopt, @ccopt, @rowcount): static, no rows yet
					Cursor c;
					try (Statement st = db.createStatement()) {
						c = new Cursor(st.executeQuery((String) p.get(1)), true);
					}
					int handle = cursors.size() + 1;
					while (cursors.containsKey(handle))
						handle++;
					cursors.put(handle, c);
					r.token(0x81, c.meta);
					r.token(0xA5, c.info);
					r.doneInProc(0);
					r.status();
					r.value(handle);
					r.value((Integer) p.get(2));
					r.value((Integer) p.get(3));
					r.value(c.rows.size());
				} else if (id == 7) { // sp_cursorfetch(@cursor, @fetchtype, @rownum, @nrows)
					Cursor c = cursors.get(p.get(0));
					int type = (Integer) p.get(1);
					if (type == 0x100) { // info: the position and the row count
						r.status();
						r.value(c.position);
						r.value(c.rows.size());
					} else {
						int n = (Integer) p.get(3), k = (Integer) p.get(2), total = c.rows.size();
						int start = type == 1 ? 1 : type == 2 ? c.position + c.fetched : type == 4 ? c.position - n
								: type == 8 ? Math.max(1, total - n + 1) : type == 0x10 ? (k < 0 ? total + k + 1 : k)
								: type == 0x20 ? c.position + k : c.position;
						c.position = start < 1 ? 0 : start > total ? -1 : start;
						c.fetched = c.position > 0 ? Math.min(n, total - start + 1) : 0;
						r.body.write(new byte[] {(byte) 0x81, (byte) 0xFF, (byte) 0xFF}); // no metadata again
						for (int i = 0; i < c.fetched; i++)
							r.token(0xD1, c.row(c.rows.get(start - 1 + i)));
						r.doneInProc(c.fetched);
						r.status();
					}
				} else if (id == 9) { // sp_cursorclose(@cursor)
					cursors.remove(p.get(0));
					r.status();
				} else
					throw new SQLException("The SQL Server stand-in runs no procedure " + id);
				r.doneProc(more ? 1 : 0, 0);
			} catch (SQLException e) {
				r.error(e.getErrorCode(), e.getMessage());
				r.doneProc((more ? 1 : 0) | 0x02, 0);
			}
		}
	}

	/** A result read whole: its COLMETADATA (for a server cursor with the hidden ROWSTAT column last, and its COLINFO) and its rows. */
	private static class Cursor {
		final ArrayList<Object[]> rows = new ArrayList<>();
		final int[] kind;
		final byte[] meta, info;
		final boolean rowstat;
		int position, fetched;

		Cursor(ResultSet rs, boolean rowstat) throws SQLException, IOException {
			this.rowstat = rowstat;
			ResultSetMetaData md = rs.getMetaData();
			int n = md.getColumnCount(), all = n + (rowstat ? 1 : 0);
			kind = new int[all];
			ByteArrayOutputStream o = new ByteArrayOutputStream(), colinfo = new ByteArrayOutputStream();
			le(o, all, 2);
			for (int c = 0; c < all; c++) {
				o.write(new byte[] {0, 0, 9, 0}); // user type, flags: nullable, updatable unknown
				switch (c == n ? Types.INTEGER : md.getColumnType(c + 1)) {
					case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER:
						kind[c] = 4;
						o.write(new byte[] {0x26, 4});
						break;
					case Types.BIGINT:
						kind[c] = 8;
						o.write(new byte[] {0x26, 8});
						break;
					case Types.REAL: case Types.FLOAT: case Types.DOUBLE: case Types.DECIMAL: case Types.NUMERIC:
						kind[c] = 'F';
						o.write(new byte[] {0x6D, 8});
						break;
					case Types.BIT: case Types.BOOLEAN:
						kind[c] = 'B';
						o.write(new byte[] {0x68, 1});
						break;
					default: // as text, 4000 characters at most
						kind[c] = 'S';
						o.write(new byte[] {(byte) 0xE7, 0x40, 0x1F, 9, 4, (byte) 0xD0, 0, 52});
				}
				bVarchar(o, c == n ? "ROWSTAT" : md.getColumnLabel(c + 1));
				colinfo.write(new byte[] {(byte) (c + 1), 0, (byte) (c == n ? 0x10 : 0)});
			}
			meta = o.toByteArray();
			info = colinfo.toByteArray();
			while (rs.next()) {
				Object[] row = new Object[all];
				for (int c = 0; c < n; c++)
					row[c] = kind[c] == 'S' ? rs.getString(c + 1) : rs.getObject(c + 1);
				if (rowstat)
					row[n] = 1; // fetched
				rows.add(row);
			}
			rs.close();
		}

		byte[] row(Object[] values) throws IOException {
			ByteArrayOutputStream o = new ByteArrayOutputStream();
			for (int c = 0; c < kind.length; c++) {
				Object v = values[c];
				if (kind[c] == 'S') {
					String s = (String) v;
					if (s != null && s.length() > 4000)
						s = s.substring(0, 4000);
					byte[] b = s == null ? null : s.getBytes(StandardCharsets.UTF_16LE);
					le(o, b == null ? 0xFFFF : b.length, 2);
					if (b != null)
						o.write(b);
				} else if (v == null)
					o.write(0);
				else if (kind[c] == 'F') {
					o.write(8);
					le(o, Double.doubleToLongBits(((Number) v).doubleValue()), 8);
				} else if (kind[c] == 'B') {
					o.write(1);
					o.write((Boolean) v ? 1 : 0);
				} else {
					o.write(kind[c]);
					le(o, ((Number) v).longValue(), kind[c]);
				}
			}
			return o.toByteArray();
		}
	}

	private static void bVarchar(ByteArrayOutputStream o, String s) throws IOException {
		o.write(s.length());
		o.write(s.getBytes(StandardCharsets.UTF_16LE));
	}

	private static void le(ByteArrayOutputStream o, long v, int bytes) {
		for (int i = 0; i < bytes; i++)
			o.write((int) (v >> (8 * i)));
	}

	private static long le(byte[] b, int at, int bytes) {
		long v = 0;
		for (int i = bytes - 1; i >= 0; i--)
			v = v << 8 | (b[at + i] & 0xFF);
		return bytes == 4 ? (int) v : v;
	}

	/** The tokens of one reply, sent as packets of at most 4096 bytes. */
	private static class Reply {
		final ByteArrayOutputStream body = new ByteArrayOutputStream();

		/** A token with a two-byte length before its data (or, for COLMETADATA and ROW, none). */
		void token(int type, byte[] data) throws IOException {
			body.write(type);
			if (type != 0x81 && type != 0xD1)
				le(body, data.length, 2);
			body.write(data);
		}

		void done(int status, int count) {
			done(0xFD, status, count);
		}

		void doneInProc(int count) {
			done(0xFF, 0x11, count);
		}

		void doneProc(int status, int count) {
			done(0xFE, status, count);
		}

		private void done(int token, int status, int count) {
			body.write(token);
			le(body, status, 2);
			le(body, 0, 2);
			le(body, count, 4);
		}

		/** RETURNSTATUS 0: the procedure ran. */
		void status() {
			body.write(0x79);
			le(body, 0, 4);
		}

		/** RETURNVALUE: the next output parameter, an int. */
		void value(int v) {
			body.write(0xAC);
			le(body, 0, 2);
			body.write(0); // no name
			body.write(1); // an output parameter
			le(body, 0, 4);
			body.write(0x26);
			body.write(4);
			body.write(4);
			le(body, v, 4);
		}

		void error(int number, String text) throws IOException {
			ByteArrayOutputStream e = new ByteArrayOutputStream();
			le(e, number, 4);
			e.write(1); // state
			e.write(16); // class: an error of the statement
			le(e, text.length(), 2);
			e.write(text.getBytes(StandardCharsets.UTF_16LE));
			bVarchar(e, "stand-in");
			bVarchar(e, "");
			le(e, 1, 2); // line
			token(0xAA, e.toByteArray());
		}

		void send(OutputStream out, int type) throws IOException {
			byte[] b = body.toByteArray();
			int at = 0, packet = 1;
			do {
				int n = Math.min(4088, b.length - at);
				boolean last = at + n == b.length;
				out.write(new byte[] {(byte) type, (byte) (last ? 1 : 0), (byte) ((n + 8) >> 8), (byte) (n + 8), 0, 0, (byte) packet++, 0});
				out.write(b, at, n);
				at += n;
			} while (at < b.length);
			out.flush();
		}
	}
}
