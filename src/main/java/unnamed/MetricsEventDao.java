/*
 * SQLite storage for pending metrics events, read and deleted in batches. The database opens
 * lazily through a LazyValue kept in holder.database.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stored metrics events: table metrics_event_table, a uuid key and the serialized event bytes.
 * holder.database opens the database on first use.
 */
public final class MetricsEventDao extends SQLiteOpenHelper {
    public final LazyHolder holder = new LazyHolder(0);

    public MetricsEventDao(Context context) {
        super(context, "metrics_events.db", null, 1);
        // Opening is deferred to the first query, so building the DAO touches no file.
        holder.database = new LazyValue(this::getWritableDatabase);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table is created only when the file is first made. With version 1, onUpgrade never
        // has work to do.
        db.execSQL("CREATE TABLE IF NOT EXISTS metrics_event_table (uuid TEXT PRIMARY KEY NOT NULL, metrics_event BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private SQLiteDatabase database() {
        // Every query shares the one writable connection built by the LazyValue.
        return (SQLiteDatabase) ((LazyValue) holder.database).getValue();
    }

    /**
     * The stored events, oldest first: uuid to the event's serialized text.
     */
    public Map<String, String> load() {
        Map<String, String> events = new LinkedHashMap<>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = database().query("metrics_event_table", new String[]{"uuid", "metrics_event"},
                null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                // A LinkedHashMap keeps the rowid order of the query. The blob is decoded with the
                // shared default charset.
                events.put(cursor.getString(0), new String(cursor.getBlob(1), TextCharsets.DEFAULT));
            }
        }
        return events;
    }

    public void delete(Iterable<String> uuids) {
        SQLiteDatabase db = database();
        // All deletes commit together. A non-exclusive transaction lets readers continue
        // meanwhile.
        db.beginTransactionNonExclusive();
        try {
            for (String uuid : uuids) {
                db.delete("metrics_event_table", "uuid = ?", new String[]{uuid});
            }
            db.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, ending the transaction rolls every
            // delete back. An empty list commits nothing.
            db.endTransaction();
        }
    }
}
