/*
 * Builds the SQLite database from a bundled SQL script and leaves later opens to SQLiteOpenHelper,
 * which finds the same file by DB_NAME. createDataBase has to run before the helper opens the
 * database, because onCreate adds no tables. A file the helper created first would make
 * createDataBase return early and leave the database with no tables.
 */
package net.raltetix.shwecar.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the app's database. On the first open, createDataBase builds it from the SQL script in
 * assets/shwecar.sql; after that the file under the app's database folder is used as it is.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "shwecar.db";
	private static final String DB_SCRIPT = "shwecar.sql";
	private final Context context;

	public DataBaseHelper(Context context) {
		// The version is 1 and onUpgrade is empty, so raising the version would run no migration.
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	/**
	 * Runs the script's statements, one per ";" at a line end, into a new database file. Does
	 * nothing when the file exists already.
	 */
	public void createDataBase() throws IOException {
		File dbFile = context.getDatabasePath(DB_NAME);
		if (dbFile.exists()) return;
		// openOrCreateDatabase needs the databases folder to exist, and that folder may not exist
		// before the first open.
		dbFile.getParentFile().mkdirs();

		ByteArrayOutputStream script = new ByteArrayOutputStream();
		InputStream in = context.getAssets().open(DB_SCRIPT);
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) script.write(buffer, 0, n);
		} finally {
			in.close();
		}

		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
		try {
			db.beginTransaction();
			// Splits only where a ';' is followed by optional whitespace and a newline, so a ';'
			// inside a statement or a string must not end a line. Pieces that are only whitespace
			// are skipped.
			for (String statement : script.toString("UTF-8").split(";\\s*\n")) {
				if (statement.trim().length() > 0) db.execSQL(statement);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The tables come from the script that createDataBase runs.
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
