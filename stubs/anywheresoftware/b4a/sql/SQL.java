// Stand-in for the B4A SQL library, written from this app's calls: an SQLite database file opened
// with android.database.sqlite (Initialize/ExecQuery/ExecQuery2/ExecNonQuery/ExecNonQuery2/Close)
// and CursorWrapper, the row reader over the android.database.Cursor that ExecQuery returns.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    /** Opens dir/fileName; creates the file if it is missing and createIfNecessary is true. */
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
        if (createIfNecessary)
            flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null, flags);
    }

    public boolean IsInitialized() {
        return db != null && db.isOpen();
    }

    private SQLiteDatabase db() {
        if (db == null)
            throw new RuntimeException("Object should first be initialized (SQL).");
        return db;
    }

    public void ExecNonQuery(String statement) {
        db().execSQL(statement);
    }

    /** Runs statement with the ? placeholders bound to the items of args. */
    public void ExecNonQuery2(String statement, List args) {
        db().execSQL(statement, args.getObject().toArray());
    }

    public Cursor ExecQuery(String query) {
        return ExecQuery2(query, null);
    }

    public Cursor ExecQuery2(String query, String[] stringArgs) {
        return db().rawQuery(query, stringArgs);
    }

    public void Close() {
        if (db != null)
            db.close();
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public int getColumnCount() {
            return getObject().getColumnCount();
        }

        public int getPosition() {
            return getObject().getPosition();
        }

        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }

        /** Column index by name; SQLite names are matched ignoring case. */
        private int column(String name) {
            Cursor c = getObject();
            int i = c.getColumnIndex(name);
            if (i >= 0)
                return i;
            String[] names = c.getColumnNames();
            for (i = 0; i < names.length; i++)
                if (names[i].equalsIgnoreCase(name))
                    return i;
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }

        /** The text of the column, or null when the value is NULL. */
        public String GetString(String column) {
            return GetString2(column(column));
        }

        public String GetString2(int index) {
            return getObject().getString(index);
        }

        /** The number in the column, converted as SQLite converts it (0 when the value is NULL, as for
         *  the SUM of no rows). */
        public Double GetDouble(String column) {
            return GetDouble2(column(column));
        }

        public Double GetDouble2(int index) {
            return getObject().getDouble(index);
        }

        public int GetInt(String column) {
            return GetInt2(column(column));
        }

        public int GetInt2(int index) {
            return getObject().getInt(index);
        }

        public void Close() {
            getObject().close();
        }
    }
}
